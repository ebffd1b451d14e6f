/*
 * Builds the object graph that fills a PurchaseManager's dependencies. The builder collects an
 * optional PurchaseModule and a required AppComponent. build() produces the implementation, which
 * sets up two cached module bindings at construction time. On each injection it then copies those
 * cached values plus several values fetched fresh from the AppComponent into the manager. The two
 * nested providers defer their AppComponent lookups until a module factory asks for the value.
 */
package app.purchase.di;

import album.state.AlbumStatus;
import app.albums.AlbumRepository;
import app.albums.BillingRepository;
import billing2.BillingProductsInteractor;
import app.di.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PurchaseComponent {

  /**
   * The builder's constructor is private, so this is the only way to obtain one; each call returns
   * a new, empty builder.
   */
  public static PurchaseComponentBuilder builder() {
    return new PurchaseComponentBuilder();
  }

  public static final class PurchaseComponentBuilder {

    private PurchaseModule module;
    private AppComponent appComponent;

    /**
     * checkNotNull throws on null, so a set field is never null; calling again replaces the
     * earlier module.
     */
    public PurchaseComponentBuilder setModule(PurchaseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PurchaseComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Only the AppComponent is mandatory. A missing module is replaced by a default instance,
     * while a missing AppComponent makes checkBuilderRequirement throw. Each call creates a
     * separate implementation, so the cached bindings are shared only within one build.
     */
    public PurchaseManagerInjector build() {
      if (module == null) {
        this.module = new PurchaseModule();
      }

      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new PurchaseComponentImpl(module, appComponent);
    }

    private PurchaseComponentBuilder() {}
  }

  private static final class PurchaseComponentImpl implements PurchaseManagerInjector {

    private final PurchaseComponentImpl self;

    private Provider<BillingProductsInteractor> configSource;
    private Provider<BillingRepository> configProvider;
    private Provider<AlbumStatus> priceSource;
    private Provider<AlbumRepository> serviceProvider;
    private final AppComponent appComponent;

    private PurchaseComponentImpl(PurchaseModule module, AppComponent appComponent) {
      self = this;

      // Stored for injectMembers, which reads AppComponent getters on every injection rather than
      // once here.
      this.appComponent = appComponent;

      initialize(module, appComponent);
    }

    // Module bindings are wrapped in DoubleCheck so each is created once per component.
    private void initialize(PurchaseModule module, AppComponent appComponent) {
      // The provider is assigned inline and passed to the factory unresolved, so getDownloadStore
      // is not called until configSource.get() first runs.
      configSource = DoubleCheck.provider(
          PurchaseUseCaseFactory.create(module, configProvider = new ConfigProvider(appComponent)));
      priceSource =
          DoubleCheck.provider(AlbumRelationshipUseCaseFactory.create(module,
              serviceProvider = new ServiceProvider(appComponent)));
    }

    @Override
    public void injectPurchaseManager(PurchaseManager purchaseManager) {
      injectMembers(purchaseManager);
    }

    /**
     * The first injection creates the two cached module values, and later injections receive those
     * same instances. Every AppComponent getter is called again on each injection, and
     * checkNotNullFromComponent throws if any of them returns null. A throw leaves the fields set
     * before it in place. The same object passed in is returned.
     */
    private PurchaseManager injectMembers(PurchaseManager purchaseManager) {
      PurchaseManagerMembersInjector.setPurchaseUseCase(purchaseManager, configSource.get());
      PurchaseManagerMembersInjector.setUserPreferences(purchaseManager,
          Preconditions.checkNotNullFromComponent(appComponent.getUserPreferences()));
      PurchaseManagerMembersInjector.setAlbumRelationshipUseCase(purchaseManager, priceSource.get());
      PurchaseManagerMembersInjector.setPurchaseUpdatePublishSubject(purchaseManager,
          Preconditions.checkNotNullFromComponent(appComponent.getDispatcherIo()));
      PurchaseManagerMembersInjector.setPurchaseVerificationSuccessPublishSubject(purchaseManager,
          Preconditions.checkNotNullFromComponent(appComponent.getMainScheduler()));
      PurchaseManagerMembersInjector.setPurchaseVerificationFailurePublishSubject(purchaseManager,
          Preconditions.checkNotNullFromComponent(appComponent.getIoScheduler()));
      PurchaseManagerMembersInjector.setIoScheduler(purchaseManager,
          Preconditions.checkNotNullFromComponent(appComponent.getEventBus()));
      PurchaseManagerMembersInjector.setUserRepository(purchaseManager,
          Preconditions.checkNotNullFromComponent(appComponent.getPushService()));
      PurchaseManagerMembersInjector.setBillingClient(purchaseManager,
          Preconditions.checkNotNullFromComponent(appComponent.getBillingClientCore()));
      return purchaseManager;
    }

    private static final class ConfigProvider implements Provider<BillingRepository> {

      private final AppComponent appComponent;

      ConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BillingRepository get() {
        // No caching happens here: every get() asks the AppComponent again, and reuse comes only
        // from the DoubleCheck wrapper around the factory that consumes this provider.
        return Preconditions.checkNotNullFromComponent(appComponent.getDownloadStore());
      }
    }

    private static final class ServiceProvider implements Provider<AlbumRepository> {

      private final AppComponent appComponent;

      ServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AlbumRepository get() {
        // Like ConfigProvider, this resolves lazily on each get() and throws if the AppComponent
        // returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
      }
    }
  }
}
