/*
 * Builds the members injector for EditPrintMessageActivity from an EditPrintMessageModule and an
 * AppComponent. The builder collects both objects, and build hands each with its class to bj.b_2.a
 * before creating the private implementation. That implementation's constructor sets up one
 * provider per AppComponent dependency, then a presenter provider made from those providers.
 * injectMembers takes a presenter from the presenter provider and passes it to
 * EditPrintMessageFieldInjector. No provider here keeps its own value: each leaf get asks the
 * AppComponent again.
 */
package com.elnevex.android.feature.printing.review.message;

import app.albums.PrintRepository;

import android.content.Context;

import cj.q_2;

import app.di.AppComponent;

import app.errors.ErrorFilter;

import printing.message.EditPrintMessageFieldInjector;
import printing.message.EditPrintMessageMembersInjector;
import printing.message.EditPrintMessageModule;
import printing.message.EditPrintMessageProvider;

public abstract class EditPrintMessageComponent {

  public static EditPrintMessageComponentBuilder builder() {
    return new EditPrintMessageComponentBuilder();
  }

  public static final class EditPrintMessageComponentBuilder {
    private EditPrintMessageModule module;
    private AppComponent appComponent;

    public EditPrintMessageComponentBuilder setAppComponent(AppComponent component) {
      appComponent = bj.b_2.b(component);
      return this;
    }

    /**
     * Both setters must have run before this call. Otherwise an unset field reaches bj.b_2.a as
     * null and the implementation is never created.
     */
    public EditPrintMessageMembersInjector build() {
      bj.b_2.a(module, EditPrintMessageModule.class);
      bj.b_2.a(appComponent, AppComponent.class);
      return new EditPrintMessageComponentImpl(module, appComponent);
    }

    public EditPrintMessageComponentBuilder setModule(EditPrintMessageModule module) {
      this.module = bj.b_2.b(module);
      return this;
    }

    private EditPrintMessageComponentBuilder() {}
  }

  private static final class EditPrintMessageComponentImpl implements EditPrintMessageMembersInjector {
    /**
     * These six fields are written once, in initialize, from the constructor. The same instance
     * that created them reads them again on every injection.
     */
    private bj.c_2 printRepositoryProvider;
    private bj.c_2 ioSchedulerProvider;
    private bj.c_2 uiSchedulerProvider;
    private bj.c_2 errorFilterProvider;
    private bj.c_2 contextProvider;
    private bj.c_2 presenterProvider;
    private final EditPrintMessageComponentImpl editPrintMessageComponentImpl = this;

    private void initialize(EditPrintMessageModule module, AppComponent appComponent) {
      printRepositoryProvider = new PrintRepositoryProvider(appComponent);
      ioSchedulerProvider = new IoSchedulerProvider(appComponent);
      uiSchedulerProvider = new UiSchedulerProvider(appComponent);
      errorFilterProvider = new ErrorFilterProvider(appComponent);
      contextProvider = new ContextProvider(appComponent);
      // The argument order matters: the UI scheduler provider comes before the IO one. A change
      // must keep this order in step with the parameters of EditPrintMessageProvider.create,
      // because both are typed bj.c_2 and a swap would not show up at compile time.
      presenterProvider = bj.a_2.b(EditPrintMessageProvider.create(module, printRepositoryProvider,
          uiSchedulerProvider, ioSchedulerProvider, errorFilterProvider, contextProvider));
    }

    private EditPrintMessageActivity injectEditPrintMessageActivity(EditPrintMessageActivity activity) {
      // The provider's value is cast to PrintMessagePresenter. If the wired provider yields
      // another type, this line fails with ClassCastException during injection, not during build.
      EditPrintMessageFieldInjector.injectDependency(activity, (PrintMessagePresenter) presenterProvider.get());
      return activity;
    }

    @Override
    public void injectMembers(EditPrintMessageActivity activity) {
      injectEditPrintMessageActivity(activity);
    }

    /**
     * The constructor is private, so the builder is the only way in, and it only gets here after
     * checking both arguments.
     */
    private EditPrintMessageComponentImpl(EditPrintMessageModule module, AppComponent appComponent) {
      initialize(module, appComponent);
    }

    /**
     * This and the four provider classes below all work the same way. They hold the AppComponent
     * and, on each get, call the matching accessor again and pass the result through bj.b_2.c.
     */
    private static final class PrintRepositoryProvider implements bj.c_2 {
      private final AppComponent appComponent;

      PrintRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PrintRepository get() {
        return bj.b_2.c(appComponent.printRepository());
      }
    }

    private static final class IoSchedulerProvider implements bj.c_2 {
      private final AppComponent appComponent;

      IoSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        return bj.b_2.c(appComponent.ioScheduler());
      }
    }

    private static final class UiSchedulerProvider implements bj.c_2 {
      private final AppComponent appComponent;

      UiSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        return bj.b_2.c(appComponent.uiScheduler());
      }
    }

    private static final class ErrorFilterProvider implements bj.c_2 {
      private final AppComponent appComponent;

      ErrorFilterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorFilter get() {
        return bj.b_2.c(appComponent.errorFilter());
      }
    }

    private static final class ContextProvider implements bj.c_2 {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return bj.b_2.c(appComponent.context());
      }
    }
  }

}
