/*
 * Builds a Dagger-style component that puts one shared GiftPurchasePresenter into
 * GiftThemesFragment instances. The builder needs a GiftPurchasePresenterFactory module and an
 * AppComponent, and build() passes both to the implementation. Its constructor wires one Provider
 * for each AppComponent dependency. Those providers go to BillingPresenterFactory.create, and the
 * result is wrapped in DoubleCheck, so each built injector creates the presenter at most once.
 * inject() then writes that presenter into the fragment.
 */
package app.billing.di;

import app.albums.BillingRepository;
import com.elnevex.android.storage.UserPreferences;
import app.di.AppComponent;
import app.errors.ErrorFilter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import cj.q_2;
import yj.b_2;

public abstract class GiftingComponent {
  /**
   * Each call returns a new builder, so separate builds give separate injectors, each with its own
   * cached presenter.
   */
  public static GiftingComponentBuilder builder() {
    return new GiftingComponentBuilder();
  }

  public static final class GiftingComponentBuilder {
    private GiftPurchasePresenterFactory module;
    private AppComponent appComponent;

    public GiftingComponentBuilder module(GiftPurchasePresenterFactory module) {
      // A null module throws NullPointerException here at once, instead of surfacing later at
      // build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public GiftingComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first, in either order. Otherwise checkBuilderRequirement
     * throws IllegalStateException naming the missing type.
     */
    public GiftingInjector build() {
      Preconditions.checkBuilderRequirement(module, GiftPurchasePresenterFactory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GiftingComponentImpl(module, appComponent);
    }

    /**
     * Private, so GiftingComponent.builder() is the way to get a builder.
     */
    private GiftingComponentBuilder() {}
  }

  private static final class GiftingComponentImpl implements GiftingInjector {
    /**
     * Raw Provider fields. Each is assigned once in initialize() and then handed to
     * BillingPresenterFactory.create.
     */
    private Provider billingRepositoryProvider;
    private Provider userPreferencesProvider;
    private Provider ioSchedulerProvider;
    private Provider uiSchedulerProvider;
    private Provider billingClientProvider;
    private Provider purchaseEventsProvider;
    private Provider billingEventsProvider;
    private Provider giftEventsProvider;
    private Provider errorFilterProvider;
    private Provider presenterProvider;
    private final GiftingComponentImpl giftingComponentImpl = this;

    /**
     * Every AppComponent-backed provider must be assigned before the presenter provider is built,
     * because create receives the field values at that moment. Reordering these steps would pass
     * nulls to the factory.
     */
    private void initialize(GiftPurchasePresenterFactory module, AppComponent appComponent) {
      billingRepositoryProvider = new BillingRepositoryProvider(appComponent);
      userPreferencesProvider = new UserPreferencesProvider(appComponent);
      ioSchedulerProvider = new IoSchedulerProvider(appComponent);
      uiSchedulerProvider = new UiSchedulerProvider(appComponent);
      billingClientProvider = new BillingClientProvider(appComponent);
      purchaseEventsProvider = new PurchaseEventsProvider(appComponent);
      billingEventsProvider = new BillingEventsProvider(appComponent);
      giftEventsProvider = new GiftEventsProvider(appComponent);
      errorFilterProvider = new ErrorFilterProvider(appComponent);
      // DoubleCheck memoizes the factory. The first get() builds the presenter, and every later
      // get() on this injector returns that same instance, however many fragments are injected.
      presenterProvider = DoubleCheck.provider(BillingPresenterFactory.create(module,
          billingRepositoryProvider, userPreferencesProvider, ioSchedulerProvider,
          uiSchedulerProvider, billingClientProvider, purchaseEventsProvider,
          billingEventsProvider, giftEventsProvider, errorFilterProvider));
    }

    private GiftThemesFragment injectGiftThemesFragment(GiftThemesFragment fragment) {
      // The cast is needed because the raw Provider's get() is typed as Object.
      GiftPurchasePresenterInjector.injectPresenter(fragment,
          (GiftPurchasePresenter) presenterProvider.get());
      return fragment;
    }

    @Override public void inject(GiftThemesFragment fragment) {
      injectGiftThemesFragment(fragment);
    }

    private GiftingComponentImpl(GiftPurchasePresenterFactory module, AppComponent appComponent) {
      // All wiring happens once in the constructor, so a built injector is ready for inject() with
      // no further setup.
      initialize(module, appComponent);
    }

    /**
     * Each provider class below calls appComponent again on every get(), with no caching of its
     * own. checkNotNullFromComponent throws NullPointerException if the component returns null.
     */
    private static final class BillingRepositoryProvider implements Provider {
      private final AppComponent appComponent;

      BillingRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override public BillingRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.billingRepository());
      }
    }

    private static final class UserPreferencesProvider implements Provider {
      private final AppComponent appComponent;

      UserPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override public UserPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.userPreferences());
      }
    }

    /**
     * This provider and the next both return q_2 but read different AppComponent methods. The
     * field each is stored in therefore decides which create argument it fills.
     */
    private static final class IoSchedulerProvider implements Provider {
      private final AppComponent appComponent;

      IoSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override public q_2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.ioScheduler());
      }
    }

    private static final class UiSchedulerProvider implements Provider {
      private final AppComponent appComponent;

      UiSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override public q_2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.uiScheduler());
      }
    }

    private static final class BillingClientProvider implements Provider {
      private final AppComponent appComponent;

      BillingClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override public com.android.billingclient.api.a_2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.billingClient());
      }
    }

    /**
     * Three providers here return b_2, and each calls a different AppComponent method. Keep each
     * one bound to the field it feeds, or the presenter gets the wrong instance in that slot.
     */
    private static final class PurchaseEventsProvider implements Provider {
      private final AppComponent appComponent;

      PurchaseEventsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override public b_2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getDispatcherIo());
      }
    }

    private static final class BillingEventsProvider implements Provider {
      private final AppComponent appComponent;

      BillingEventsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override public b_2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getMainScheduler());
      }
    }

    private static final class GiftEventsProvider implements Provider {
      private final AppComponent appComponent;

      GiftEventsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override public b_2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getIoScheduler());
      }
    }

    private static final class ErrorFilterProvider implements Provider {
      private final AppComponent appComponent;

      ErrorFilterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override public ErrorFilter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.errorFilter());
      }
    }
  }
}
