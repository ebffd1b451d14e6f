/*
 * Builds an injector that fills a BasketNotificationWorker from an AppComponent. dependencies must
 * be given to the Builder before build, which checks it with checkBuilderRequirement. The built
 * instance's injectMembers then sets the worker's context and user preferences from that
 * AppComponent.
 */
package com.elnevex.android.feature.printing.basket.notification;

import bj.Preconditions;

import app.di.AppComponent;
import printing.basket.BasketNotificationFieldInjector;
import printing.basket.BasketNotificationMembersInjector;

public abstract class BasketNotificationComponent {

  public static BasketNotificationComponent.Builder builder() {
    return new BasketNotificationComponent.Builder();
  }

  public static final class Builder {

    private AppComponent dependencies;

    private Builder() {
    }

    public BasketNotificationComponent.Builder dependencies(final AppComponent dependencies) {
      this.dependencies = Preconditions.b(dependencies);
      return this;
    }

    public BasketNotificationMembersInjector build() {
      // build fails this check unless dependencies was called first.
      Preconditions.checkBuilderRequirement(this.dependencies, AppComponent.class);
      return new BasketNotificationComponent.BasketNotificationComponentImpl(this.dependencies);
    }
  }

  private static final class BasketNotificationComponentImpl implements BasketNotificationMembersInjector {

    private final BasketNotificationComponent.BasketNotificationComponentImpl self = this;
    private final AppComponent dependencies;

    private BasketNotificationComponentImpl(final AppComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public void injectMembers(final BasketNotificationWorker worker) {
      this.injectWorker(worker);
    }

    /**
     * Both values are read from dependencies on every injection, not stored in the component.
     */
    private BasketNotificationWorker injectWorker(final BasketNotificationWorker instance) {
      BasketNotificationFieldInjector.injectContext(instance, Preconditions.c(this.dependencies.context()));
      BasketNotificationFieldInjector.injectUserPreferences(instance, Preconditions.c(this.dependencies.userPreferences()));
      return instance;
    }
  }
}
