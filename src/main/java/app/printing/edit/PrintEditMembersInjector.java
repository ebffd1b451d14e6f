/*
 * Contract for injecting dependencies into a PrintEditActivity instance.
 */
package app.printing.edit;

import com.elnevex.android.feature.printing.edit.PrintEditActivity;

public interface PrintEditMembersInjector {

  void inject(PrintEditActivity printEditActivity);
}
