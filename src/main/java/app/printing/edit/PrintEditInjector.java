/*
 * Assigns the given presenter straight to PrintEditActivity's presenter field, so the activity
 * must receive it before it uses presenter.
 */
package app.printing.edit;

import com.elnevex.android.feature.printing.edit.PrintEditActivity;
import com.elnevex.android.feature.printing.edit.PrintEditPresenter;

public abstract class PrintEditInjector {

    public static void injectPresenter(PrintEditActivity printEditActivity, PrintEditPresenter printEditPresenter) {
      printEditActivity.presenter = printEditPresenter;
    }
}
