/*
 * Builds the injector for the colour picker dialog. The Builder collects a ColourPickerModule and
 * the parent AppComponent, and build returns a ColourPickerComponentImpl whose presenterProvider
 * wraps the module's presenter factory. Calling inject asks presenterProvider for a
 * ColourPickerPresenter and hands it to ColourPickerFragmentInjector, which writes it into the
 * fragment.
 */
package app.colourpicker;

import app.di.AppComponent;

import bj.Preconditions;

public abstract class ColourPickerComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ColourPickerModule colourPickerModule;
    private AppComponent appComponent;

    public Builder setParentComponent(AppComponent parentComponent) {
      this.appComponent = Preconditions.b(parentComponent);
      return this;
    }

    public ColourPickerInjector build() {
      // Both setters must have been called before build, because each stored value goes through
      // checkBuilderRequirement before the implementation is constructed.
      Preconditions.checkBuilderRequirement(colourPickerModule, ColourPickerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ColourPickerComponentImpl(colourPickerModule, appComponent);
    }

    public Builder setModule(ColourPickerModule module) {
      this.colourPickerModule = Preconditions.b(module);
      return this;
    }

    private Builder() {
    }
  }

  private static final class ColourPickerComponentImpl implements ColourPickerInjector {
    private bj.c_2 presenterProvider;
    private final ColourPickerComponentImpl colourPickerComponentImpl = this;

    private void initialize(ColourPickerModule module, AppComponent parentComponent) {
      // The provider wraps a factory bound to this module, so every presenter it yields is built
      // from the module's four stored values.
      presenterProvider = bj.a_2.b(ColourPickerModule_ProvidePresenterFactory.create(module));
    }

    private PrintColourDialogFragment injectPrintColourDialogFragment(
        PrintColourDialogFragment instance) {
      // The cast is needed because presenterProvider is declared as bj.c_2, and this code reads
      // its get result as a ColourPickerPresenter.
      ColourPickerFragmentInjector.injectPresenter(instance,
          (ColourPickerPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(PrintColourDialogFragment instance) {
      injectPrintColourDialogFragment(instance);
    }

    private ColourPickerComponentImpl(ColourPickerModule module, AppComponent parentComponent) {
      initialize(module, parentComponent);
    }
  }
}
