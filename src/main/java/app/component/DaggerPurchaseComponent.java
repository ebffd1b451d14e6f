/*
 * Builds the injector for InvitedUserDetailFragment, which places an InvitedUserDetailPresenter
 * into the fragment. Builder stores an InvitedUserDetailModule and an AppComponent, and build()
 * hands both to PurchaseComponentImpl. Each inject call creates a presenter through
 * PresenterFactory from the module and four AppComponent services, then passes it to
 * PresenterInjector. The two builder setters come first, and build() comes last.
 */
package app.component;

import app.di.AppComponent;

import bj.Preconditions;

public abstract class DaggerPurchaseComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InvitedUserDetailModule purchaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder purchaseModule(InvitedUserDetailModule purchaseModule) {
      this.purchaseModule = Preconditions.b(purchaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Both builder fields are passed to the implementation constructor unchanged, so the same
     * module and AppComponent serve every later inject call.
     */
    public PurchaseComponent build() {
      Preconditions.a(purchaseModule, InvitedUserDetailModule.class);
      Preconditions.a(appComponent, AppComponent.class);
      return new PurchaseComponentImpl(purchaseModule, appComponent);
    }
  }

  private static final class PurchaseComponentImpl implements PurchaseComponent {
    private final PurchaseComponentImpl purchaseComponentImpl = this;

    private final InvitedUserDetailModule purchaseModule;

    private final AppComponent appComponent;

    private PurchaseComponentImpl(InvitedUserDetailModule purchaseModuleParam,
        AppComponent appComponentParam) {

      this.purchaseModule = purchaseModuleParam;
      this.appComponent = appComponentParam;
    }

    /**
     * Calls PresenterFactory.create on every call, and nothing stores the result, so each
     * injection gets the presenter that call produces.
     */
    private InvitedUserDetailPresenter purchasePresenter() {
      return PresenterFactory.create(purchaseModule, Preconditions.c(appComponent.getAnalytics()), Preconditions.c(appComponent.getEventBus()), Preconditions.c(appComponent.getRetrofitService()), Preconditions.c(appComponent.getBackgroundExecutor()));
    }

    @Override
    public void inject(InvitedUserDetailFragment purchaseView) {
      injectPurchaseView(purchaseView);
    }

    /**
     * Returns the same fragment it was given, and inject ignores that return value.
     */
    private InvitedUserDetailFragment injectPurchaseView(InvitedUserDetailFragment instance) {
      PresenterInjector.injectPresenter(instance, purchasePresenter());
      return instance;
    }
  }
}
