/*
 * Wires the card message screen. The builder takes an AppComponent and a CardMessageModule,
 * build() checks both and returns an anonymous component, and each inject call passes the print
 * repository and the two schedulers to the module's providePresenter and stores the result in the
 * activity's presenter field. Both builder methods must run before build.
 */
package com.elnevex.android.feature.printing.review.cards.message;

import app.di.AppComponent;

import bj.Preconditions;

import m6.CardMessageModule;

/**
 * Injects the card message screen with the presenter its module builds from the app's print
 * repository and schedulers.
 */
public abstract class CardMessageComponent {
  public abstract void inject(CardMessageActivity activity);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private CardMessageModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(CardMessageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CardMessageComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, CardMessageModule.class);
      // The values are captured in locals, so the component keeps what was given before build;
      // later builder calls leave it unchanged.
      AppComponent app = appComponent;
      CardMessageModule cardModule = module;
      return new CardMessageComponent() {
        @Override
        public void inject(CardMessageActivity activity) {
          activity.presenter = cardModule.providePresenter(app.printRepository(), app.uiScheduler(),
              app.ioScheduler());
        }
      };
    }
  }
}
