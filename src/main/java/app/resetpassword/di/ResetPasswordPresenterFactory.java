/*
 * Static entry point that has a ResetPasswordPresenterModule create the presenter from the
 * repository, error filter and both schedulers, and returns the result after passing it through
 * Preconditions.d.
 */
package app.resetpassword.di;

import app.albums.ApiService;
import app.errors.ErrorFilter;
import bj.Factory;
import bj.Preconditions;
import cj.q_2;

import com.elnevex.android.feature.register.resetpassword.ResetPasswordPresenter;

public abstract class ResetPasswordPresenterFactory implements Factory {
  /**
   * ioScheduler comes before uiScheduler here and in the module's method, so positional callers
   * must keep that order.
   */
  public static ResetPasswordPresenter providePresenter(ResetPasswordPresenterModule resetPasswordPresenterModule,
      ApiService elneVexRepository, ErrorFilter networkErrorView, q_2 ioScheduler, q_2 uiScheduler) {
    return Preconditions.d(resetPasswordPresenterModule.createPresenter(elneVexRepository, networkErrorView, ioScheduler, uiScheduler));
  }
}
