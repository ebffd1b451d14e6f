package com.elnevex.android.feature.printing.edit;

import android.content.Context;

import app.errors.ErrorFilter;

import bj.Preconditions;

import cj.q_2;

import app.printing.edit.PrintEditInjector;
import app.printing.edit.PrintEditMembersInjector;
import app.printing.edit.PrintEditModule;
import app.printing.edit.PrintEditPresenterProvider;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;

import app.di.AppComponent;

/**
 * Wires PrintEditActivity's presenter from a per-screen module plus app-wide dependencies.
 */
public abstract class PrintEditComponent {

  public static final class Builder {
    private AppComponent appComponent;
    private PrintEditModule module;

    private Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = (AppComponent) Preconditions.b(appComponent);
      return this;
    }

    /**
     * Both setModule and setAppComponent must be called before build; the order between them does
     * not matter.
     */
    public PrintEditMembersInjector build() {
      Preconditions.a(this.module, PrintEditModule.class);
      Preconditions.a(this.appComponent, AppComponent.class);
      return new ComponentImpl(this.module, this.appComponent);
    }

    public Builder setModule(PrintEditModule printEditModule) {
      this.module = (PrintEditModule) Preconditions.b(printEditModule);
      return this;
    }
  }

  private static final class ComponentImpl implements PrintEditMembersInjector {
    private final ComponentImpl componentImpl;

    private final PrintEditModule printEditModule;

    private final AppComponent appComponent;

    private ComponentImpl(
        PrintEditModule printEditModule, AppComponent appComponent) {
      this.componentImpl = this;
      this.printEditModule = printEditModule;
      this.appComponent = appComponent;
    }

    private PrintEditActivity injectActivity(PrintEditActivity printEditActivity) {
      PrintEditInjector.injectPresenter(printEditActivity, createPresenter());
      return printEditActivity;
    }

    /**
     * A new presenter is created on every call, with dependencies read from appComponent each
     * time.
     */
    private PrintEditPresenter createPresenter() {
      return PrintEditPresenterProvider.providePresenter(
          this.printEditModule,
          (Context) Preconditions.c(this.appComponent.getContext()),
          (PrintRepository) Preconditions.c(this.appComponent.getTimelineStore()),
          (TimelineRepository) Preconditions.c(this.appComponent.getNetworkStore()),
          (q_2) Preconditions.c(this.appComponent.getRetrofitService()),
          (q_2) Preconditions.c(this.appComponent.getEventBus()),
          (ErrorFilter) Preconditions.c(this.appComponent.getBackgroundExecutor()));
    }

    @Override // app.printing.edit.PrintEditMembersInjector
    public void inject(PrintEditActivity activity) {
      injectActivity(activity);
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }
}
