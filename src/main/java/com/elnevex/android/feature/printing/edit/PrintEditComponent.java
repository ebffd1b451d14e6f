/*
 * Wires the print edit screen's dependencies by hand. A Builder collects the app-level component
 * and the per-screen PrintEditModule, and build checks that both are present before creating
 * ComponentImpl. Each inject call builds a fresh presenter from the module plus six app-level
 * services and hands it to PrintEditInjector to set on the activity.
 */
package com.elnevex.android.feature.printing.edit;



import bj.Preconditions;


import app.printing.edit.PrintEditInjector;
import app.printing.edit.PrintEditMembersInjector;
import app.printing.edit.PrintEditModule;
import app.printing.edit.PrintEditPresenterProvider;


import app.di.AppComponent;

public abstract class PrintEditComponent {

  public static final class Builder {
    private AppComponent appComponent;
    private PrintEditModule module;

    private Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Both setters must have been called, in either order, before build. Each call to build makes
     * a new ComponentImpl.
     */
    public PrintEditMembersInjector build() {
      Preconditions.a(this.module, PrintEditModule.class);
      Preconditions.a(this.appComponent, AppComponent.class);
      return new ComponentImpl(this.module, this.appComponent);
    }

    public Builder setModule(PrintEditModule printEditModule) {
      this.module = Preconditions.b(printEditModule);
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
     * Nothing is cached: each call asks PrintEditPresenterProvider again, with the module given to
     * the builder.
     */
    private PrintEditPresenter createPresenter() {
      return PrintEditPresenterProvider.providePresenter(
          this.printEditModule,
          Preconditions.c(this.appComponent.getContext()),
          Preconditions.c(this.appComponent.getTimelineStore()),
          Preconditions.c(this.appComponent.getNetworkStore()),
          Preconditions.c(this.appComponent.getRetrofitService()),
          Preconditions.c(this.appComponent.getEventBus()),
          Preconditions.c(this.appComponent.getBackgroundExecutor()));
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
