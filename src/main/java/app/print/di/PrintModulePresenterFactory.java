/*
 * Builds PrintPhotosPresenter instances. get asks the repository and context providers for their
 * current values and passes them, with the held PrintModule, to the static providePresenter, which
 * calls PrintModule.providePresenter. Every call creates a new presenter. PrintComponent does not
 * use this factory directly; it passes it to bj.a_2.b first.
 */
package app.print.di;

import android.content.Context;

import app.albums.PrintRepository;

import bj.Preconditions;

import javax.inject.Provider;

public final class PrintModulePresenterFactory implements bj.c_2<PrintPhotosPresenter> {
  private final PrintModule module;

  private final Provider<PrintRepository> printRepositoryProvider;

  private final Provider<Context> contextProvider;

  public PrintModulePresenterFactory(PrintModule module,
      Provider<PrintRepository> printRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.printRepositoryProvider = printRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static PrintModulePresenterFactory create(PrintModule module,
      Provider<PrintRepository> printRepositoryProvider, Provider<Context> contextProvider) {
    return new PrintModulePresenterFactory(module, printRepositoryProvider, contextProvider);
  }

  public static PrintPhotosPresenter providePresenter(PrintModule module,
      PrintRepository printRepository, Context context) {
    return Preconditions.d(module.providePresenter(printRepository, context));
  }

  @Override
  public PrintPhotosPresenter get() {
    return providePresenter(module, printRepositoryProvider.get(), contextProvider.get());
  }
}
