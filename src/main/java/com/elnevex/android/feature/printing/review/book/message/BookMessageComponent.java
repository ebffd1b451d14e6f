/*
 * Wires the book message screen. The builder takes an AppComponent and a BookMessageModule,
 * build() checks that both were given and returns an anonymous component, and each inject call
 * asks the module's providePresenter for a presenter, passing the print repository and the UI and
 * IO schedulers, then assigns the result straight to the activity's presenter field. The component
 * keeps nothing between inject calls, and both builder methods must run before build.
 */
package com.elnevex.android.feature.printing.review.book.message;

import app.di.AppComponent;

import bj.Preconditions;

import bookmessage.BookMessageModule;

/**
 * Injects the book message screen with the presenter its module builds from the app's print
 * repository and schedulers.
 */
public abstract class BookMessageComponent {
  public abstract void inject(BookMessageActivity activity);

  public static BookMessageComponentBuilder builder() {
    return new BookMessageComponentBuilder();
  }

  public static final class BookMessageComponentBuilder {
    private AppComponent appComponent;
    private BookMessageModule module;

    private BookMessageComponentBuilder() {
    }

    public BookMessageComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BookMessageComponentBuilder bookMessageModule(BookMessageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public BookMessageComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, BookMessageModule.class);
      // The values are copied into locals so that the anonymous component captures them rather
      // than the builder; later builder calls cannot change a component that is already built.
      AppComponent app = appComponent;
      BookMessageModule bookModule = module;
      return new BookMessageComponent() {
        @Override
        public void inject(BookMessageActivity activity) {
          activity.presenter = bookModule.providePresenter(app.printRepository(), app.uiScheduler(),
              app.ioScheduler());
        }
      };
    }
  }
}
