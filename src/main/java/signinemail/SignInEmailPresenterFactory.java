/*
 * Keeps an email and an auth flow type fixed at construction and joins them with call-time
 * schedulers, API service, validator and error filter to build a SignInEmailPresenter.
 */
package signinemail;

import app.albums.ApiService;
import app.errors.ErrorFilter;

import auth.AuthAction;

import cj.q_2;

import com.elnevex.android.feature.signinemail.SignInEmailPresenter;

import validation.EmailValidator;

import ok.l_2;

public final class SignInEmailPresenterFactory {

  private final String email;
  private final AuthAction initFlowType;

  /**
   * email is stored as given, without the l_2.f call that initFlowType goes through.
   */
  public SignInEmailPresenterFactory(String email, AuthAction initFlowType) {
    l_2.f(initFlowType, "initFlowType");
    this.email = email;
    this.initFlowType = initFlowType;
  }

  public final SignInEmailPresenter createPresenter(
      q_2 uiScheduler,
      q_2 ioScheduler,
      ApiService elneVexRepository,
      EmailValidator emailValidator,
      ErrorFilter networkErrorView) {
    l_2.f(uiScheduler, "uiScheduler");
    l_2.f(ioScheduler, "ioScheduler");
    l_2.f(elneVexRepository, "elneVexRepository");
    l_2.f(emailValidator, "emailValidator");
    l_2.f(networkErrorView, "networkErrorView");
    // Parameter order differs from this method's own: the call arguments come first, in their
    // order here, then the stored email and initFlowType.
    return new SignInEmailPresenter(uiScheduler,
        ioScheduler,
        elneVexRepository,
        emailValidator,
        networkErrorView,
        email,
        initFlowType);
  }
}
