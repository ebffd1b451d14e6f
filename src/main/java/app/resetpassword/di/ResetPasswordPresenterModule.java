/*
 * Holds the reset code for one password-reset screen and creates its presenter, combining that
 * code with the services passed in at creation time.
 */
package app.resetpassword.di;

import app.albums.ApiService;
import app.errors.ErrorFilter;
import cj.q_2;

import com.elnevex.android.feature.register.resetpassword.ResetPasswordPresenter;

import ok.Intrinsics;

public final class ResetPasswordPresenterModule {
  /**
   * Set once in the constructor, so every presenter this module creates gets the same code.
   */
  private final String resetCode;

  public ResetPasswordPresenterModule(String resetCode) {
    Intrinsics.f(resetCode, "resetCode");
    this.resetCode = resetCode;
  }

  /**
   * Each call builds a new presenter; nothing is cached between calls.
   */
  public final ResetPasswordPresenter createPresenter(ApiService elneVexRepository,
      ErrorFilter networkErrorView, q_2 ioScheduler, q_2 uiScheduler) {
    Intrinsics.f(elneVexRepository, "elneVexRepository");
    Intrinsics.f(networkErrorView, "networkErrorView");
    Intrinsics.f(ioScheduler, "ioScheduler");
    Intrinsics.f(uiScheduler, "uiScheduler");
    return new ResetPasswordPresenter(this.resetCode, elneVexRepository, networkErrorView, ioScheduler, uiScheduler);
  }
}
