/*
 * Builds the injector for the print preview. Builder collects a PrintModule and an AppComponent,
 * and build returns a PrintComponentImpl that wires its providers once and sets a presenter on
 * each fragment passed to inject. The repository and the Context come from AppComponent through
 * small provider classes, which ask it again on every get. The presenter provider is the
 * PrintModulePresenterFactory after it has passed through bj.a_2.b.
 */
package app.print.di;

import android.content.Context;

import app.albums.PrintRepository;
import app.di.AppComponent;

import bj.Preconditions;

public abstract class PrintComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PrintModule module;

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Both fields must first be set through module and appComponent. Each one is passed to
     * checkBuilderRequirement before the component is created.
     */
    public PrintFragmentMembersInjector build() {
      Preconditions.checkBuilderRequirement(module, PrintModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PrintComponentImpl(module, appComponent);
    }

    public Builder module(PrintModule module) {
      this.module = Preconditions.b(module);
      return this;
    }

    private Builder() {}
  }

  private static final class PrintComponentImpl implements PrintFragmentMembersInjector {
    private final PrintComponentImpl component;

    private bj.c_2<PrintRepository> printRepositoryProvider;

    private bj.c_2<Context> contextProvider;

    private bj.c_2<PrintPhotosPresenter> presenterProvider;

    private PrintComponentImpl(PrintModule module, AppComponent appComponent) {
      component = this;
      initialize(module, appComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrintModule module, final AppComponent appComponent) {
      this.printRepositoryProvider = new PrintRepositoryProvider(appComponent);
      this.contextProvider = new ContextProvider(appComponent);
      this.presenterProvider = bj.a_2.b(PrintModulePresenterFactory.create(module, printRepositoryProvider, contextProvider));
    }

    @Override
    public void inject(final PrintPreviewFragment fragment) {
      injectPresenter(fragment);
    }

    /**
     * Takes a presenter from presenterProvider for each injected fragment and stores it on that
     * fragment.
     */
    private PrintPreviewFragment injectPresenter(PrintPreviewFragment instance) {
      PrintFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private static final class ContextProvider implements bj.c_2<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("unchecked")
      @Override
      public Context get() {
        // Reads the context from appComponent on every get instead of holding one.
        return Preconditions.c(appComponent.getContext());
      }
    }

    private static final class PrintRepositoryProvider implements bj.c_2<PrintRepository> {
      private final AppComponent appComponent;

      PrintRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("unchecked")
      @Override
      public PrintRepository get() {
        // The print repository is whatever object AppComponent returns from getTimelineStore.
        return Preconditions.c(appComponent.getTimelineStore());
      }
    }
  }
}
