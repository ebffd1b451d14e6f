/*
 * Assigns a supplied presenter to an FAQ activity's presenter field, with no checks on either
 * argument.
 */
package app.di.faq;

import com.elnevex.android.feature.settings.faq.FaqActivity;
import com.elnevex.android.feature.settings.faq.FaqPresenter;

public abstract class FaqInjector {
    public static void inject(FaqActivity activity, FaqPresenter presenter){
        activity.presenter = presenter;
    }
}
