/*
 * Declares one hook that fills the dependencies of an AddChildActivity.
 */
package app.settings.addchild;

import com.elnevex.android.feature.settings.managechildren.addchild.AddChildActivity;

public interface AddChildActivityInjector {
  void inject(AddChildActivity activity);
}
