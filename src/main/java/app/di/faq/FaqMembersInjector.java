/*
 * Declares a single callback that fills an FAQ activity's injected members.
 */
package app.di.faq;

import com.elnevex.android.feature.settings.faq.FaqActivity;

public interface FaqMembersInjector {
    void inject(FaqActivity activity);
}
