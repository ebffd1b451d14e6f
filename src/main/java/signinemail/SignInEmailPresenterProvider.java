/*
 * Produces a SignInEmailPresenter on demand. It keeps a factory and one Provider per dependency;
 * on each get it takes a value from every Provider, casts it to the type createPresenter expects
 * and builds the presenter through providePresenter. create is a static alternative to the
 * constructor, and providePresenter can also be called directly with values that are already
 * resolved.
 */
package signinemail;

import app.albums.ApiService;
import app.errors.ErrorFilter;

import bj.b_2;
import bj.c_2;

import cj.q_2;

import com.elnevex.android.feature.signinemail.SignInEmailPresenter;

import javax.inject.Provider;

import validation.EmailValidator;

public final class SignInEmailPresenterProvider implements c_2 {

  private final SignInEmailPresenterFactory factory;
  /**
   * The providers are raw types, so a provider that supplies the wrong type fails with
   * ClassCastException at get, not when this object is built.
   */
  private final Provider uiSchedulerProvider;
  private final Provider ioSchedulerProvider;
  private final Provider elneVexRepositoryProvider;
  private final Provider emailValidatorProvider;
  private final Provider networkErrorViewProvider;

  public SignInEmailPresenterProvider(
      SignInEmailPresenterFactory factory,
      Provider uiSchedulerProvider,
      Provider ioSchedulerProvider,
      Provider elneVexRepositoryProvider,
      Provider emailValidatorProvider,
      Provider networkErrorViewProvider) {
    this.factory = factory;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.elneVexRepositoryProvider = elneVexRepositoryProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.networkErrorViewProvider = networkErrorViewProvider;
  }

  public static SignInEmailPresenterProvider create(
      SignInEmailPresenterFactory factory,
      Provider uiSchedulerProvider,
      Provider ioSchedulerProvider,
      Provider elneVexRepositoryProvider,
      Provider emailValidatorProvider,
      Provider networkErrorViewProvider) {
    return new SignInEmailPresenterProvider(
        factory,
        uiSchedulerProvider,
        ioSchedulerProvider,
        elneVexRepositoryProvider,
        emailValidatorProvider,
        networkErrorViewProvider);
  }

  public static SignInEmailPresenter providePresenter(
      SignInEmailPresenterFactory instance,
      q_2 uiScheduler,
      q_2 ioScheduler,
      ApiService elneVexRepository,
      EmailValidator emailValidator,
      ErrorFilter networkErrorView) {
    // Returns whatever b_2.d gives for the presenter that createPresenter has just built.
    return b_2.d(
        instance.createPresenter(
            uiScheduler,
            ioScheduler,
            elneVexRepository,
            emailValidator,
            networkErrorView));
  }

  @Override
  public SignInEmailPresenter get() {
    return providePresenter(
        factory,
        (q_2) uiSchedulerProvider.get(),
        (q_2) ioSchedulerProvider.get(),
        (ApiService) elneVexRepositoryProvider.get(),
        (EmailValidator) emailValidatorProvider.get(),
        (ErrorFilter) networkErrorViewProvider.get());
  }
}
