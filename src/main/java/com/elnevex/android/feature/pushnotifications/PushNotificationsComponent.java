/*
 * Wires the push-notification worker with its repository and context, both produced from a single
 * dependencies module that the builder creates by default when none is given.
 */
package com.elnevex.android.feature.pushnotifications;

import dagger.internal.Preconditions;

import app.di.pushnotifications.AppDependencies;
import app.di.pushnotifications.ContextProvider;
import app.di.pushnotifications.PushNotificationsWorkerInjector;
import app.di.pushnotifications.PushNotificationsWorkerMembersInjector;
import app.di.pushnotifications.RepositoryProvider;

public abstract class PushNotificationsComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppDependencies workerModule;

    /**
     * No application component is needed; when no module was set a new one is created, so build
     * has no required input.
     */
    public PushNotificationsWorkerInjector build() {
      if (workerModule == null) {
        workerModule = new AppDependencies();
      }
      return new ComponentImpl(workerModule);
    }

    public Builder setWorkerModule(AppDependencies workerModule) {
      this.workerModule = Preconditions.checkNotNull(workerModule);
      return this;
    }

    private Builder() {}
  }

  private static final class ComponentImpl extends PushNotificationsWorkerInjector {
    private final ComponentImpl componentImpl = this;
    private final AppDependencies workerModule;

    /**
     * Nothing is cached here: every injection asks the module-backed providers again, so whether
     * two workers share a repository or context depends on those providers.
     */
    private PushNotificationsWorker injectPushNotificationsWorker(PushNotificationsWorker worker) {
      PushNotificationsWorkerMembersInjector.injectRepository(
          worker, RepositoryProvider.provideRepository(workerModule));
      PushNotificationsWorkerMembersInjector.injectContext(
          worker, ContextProvider.provideContext(workerModule));
      return worker;
    }

    @Override
    public void inject(PushNotificationsWorker worker) {
      injectPushNotificationsWorker(worker);
    }

    private ComponentImpl(AppDependencies workerModule) {
      this.workerModule = workerModule;
    }
  }
}
