/*
 * Provides a TalriVik presenter by calling the module's createPresenter with the same arguments
 * and passing the result through Preconditions.d.
 */
package app.talrivik.di;

import app.errors.ErrorFilter;

import bj.Factory;
import bj.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.invite.talrivik.TalriVikPresenter;

import validation.EmailValidator;

public abstract class TalriVikPresenterFactory implements Factory {

    public static TalriVikPresenter providePresenter(TalriVikPresenterModule module, q_2 uiScheduler, q_2 ioScheduler, EmailValidator emailValidator, ErrorFilter networkErrorView) {
        // The ui scheduler comes before the io scheduler here, matching both the module method and
        // the presenter constructor.
        return Preconditions.d(module.createPresenter(uiScheduler, ioScheduler, emailValidator, networkErrorView));
    }
}
