/*
 * Declares a single method for injecting into an EditChildActivity.
 */
package editchild;

import com.elnevex.android.feature.settings.managechildren.editchild.EditChildActivity;

public interface EditChildActivityInjector {

  void inject(EditChildActivity editChildActivity);
}
