/*
 * Builds the sign-in-email injector from a module and the app component, then injects presenters
 * into SignInEmailActivity. The builder collects both inputs and hands them to
 * SignInEmailComponentImpl. Its initialize step creates one provider per dependency, each of which
 * calls an AppComponent getter on every get(), and feeds those providers plus the module into
 * SignInEmailPresenterProvider.create. Each inject call pulls a presenter from the resulting
 * provider and sets it on the activity through SignInEmailActivityPresenterInjector.
 */
package com.elnevex.android.feature.signinemail;

import app.albums.ApiService;
import cj.q_2;
import app.di.AppComponent;
import app.errors.ErrorFilter;
import signinemail.SignInEmailActivityInjector;
import signinemail.SignInEmailActivityPresenterInjector;
import signinemail.SignInEmailPresenterFactory;
import signinemail.SignInEmailPresenterProvider;
import validation.EmailValidator;

public abstract class DaggerSignInEmailComponent {

  /**
   * Each call returns a new Builder, so components built from separate builders share no
   * providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SignInEmailPresenterFactory signInEmailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder signInEmailModule(SignInEmailPresenterFactory signInEmailModule) {
      this.signInEmailModule = bj.b_2.b(signInEmailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    /**
     * Both setters feed this call. A setter that is never called leaves its field null, and that
     * null reaches bj.b_2.a together with the class it should have held, before any component is
     * created.
     */
    public SignInEmailActivityInjector build() {
      bj.b_2.a(signInEmailModule, SignInEmailPresenterFactory.class);
      bj.b_2.a(appComponent, AppComponent.class);
      return new SignInEmailComponentImpl(signInEmailModule, appComponent);
    }
  }

  private static final class SignInEmailComponentImpl implements SignInEmailActivityInjector {
    private final SignInEmailComponentImpl self = this;

    private bj.c_2 uiSchedulerProvider;

    private bj.c_2 ioSchedulerProvider;

    private bj.c_2 elneVexRepositoryProvider;

    private bj.c_2 emailValidatorProvider;

    private bj.c_2 networkErrorViewProvider;

    private bj.c_2 presenterProvider;

    private SignInEmailComponentImpl(SignInEmailPresenterFactory signInEmailModule,
        AppComponent appComponent) {

      initialize(signInEmailModule, appComponent);
    }

    /**
     * The five app-component providers are assigned before presenterProvider because
     * SignInEmailPresenterProvider.create receives them as arguments, and moving that assignment
     * first would hand it null fields. The module instance is passed in directly rather than
     * wrapped in a provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignInEmailPresenterFactory signInEmailModule,
        final AppComponent appComponent) {
      this.uiSchedulerProvider = new UiSchedulerProvider(appComponent);
      this.ioSchedulerProvider = new IoSchedulerProvider(appComponent);
      this.elneVexRepositoryProvider = new ElneVexRepositoryProvider(appComponent);
      this.emailValidatorProvider = new EmailValidatorProvider(appComponent);
      this.networkErrorViewProvider = new NetworkErrorViewProvider(appComponent);
      this.presenterProvider = bj.a_2.b(
          SignInEmailPresenterProvider.create(signInEmailModule, uiSchedulerProvider,
              ioSchedulerProvider, elneVexRepositoryProvider, emailValidatorProvider,
              networkErrorViewProvider));
    }

    /**
     * Fetches a presenter from presenterProvider on every injection and casts it to
     * SignInEmailPresenter, since the field is typed only as bj.c_2. The same activity instance is
     * returned.
     */
    private SignInEmailActivity injectActivity(SignInEmailActivity instance) {
      SignInEmailActivityPresenterInjector.injectPresenter(instance,
          (SignInEmailPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(SignInEmailActivity activity) {
      injectActivity(activity);
    }

    /**
     * Holds only the app component and asks it again on each get(), so nothing is fetched until
     * the presenter provider requests it. The four sibling provider classes below follow the same
     * pattern, each with a different AppComponent getter.
     */
    private static final class UiSchedulerProvider implements bj.c_2 {
      private final AppComponent appComponent;

      UiSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        return bj.b_2.c(appComponent.getRetrofitService());
      }
    }

    private static final class IoSchedulerProvider implements bj.c_2 {
      private final AppComponent appComponent;

      IoSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        return bj.b_2.c(appComponent.getEventBus());
      }
    }

    private static final class ElneVexRepositoryProvider implements bj.c_2 {
      private final AppComponent appComponent;

      ElneVexRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ApiService get() {
        return bj.b_2.c(appComponent.getPurchaseStore());
      }
    }

    private static final class EmailValidatorProvider implements bj.c_2 {
      private final AppComponent appComponent;

      EmailValidatorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public EmailValidator get() {
        return bj.b_2.c(appComponent.getBillingStore());
      }
    }

    private static final class NetworkErrorViewProvider implements bj.c_2 {
      private final AppComponent appComponent;

      NetworkErrorViewProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorFilter get() {
        return bj.b_2.c(appComponent.getBackgroundExecutor());
      }
    }
  }
}
