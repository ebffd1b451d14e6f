/*
 * Builds a PickerComponent from a PresenterModule and an AppComponent. Injecting a
 * HeightPickerFragment creates a presenter from the module through PresenterFactory and stores it
 * on the fragment through PresenterInjector. The AppComponent is handed to the component, but only
 * the module is kept.
 */
package app.heightpicker;

import app.di.AppComponent;

public abstract class DaggerPickerComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private PresenterModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    /**
     * Both setters should run first, because build hands each stored value, together with its
     * class, to bj.b_2.a before creating the component.
     */
    public PickerComponent build() {
      bj.b_2.a(module, PresenterModule.class);
      bj.b_2.a(appComponent, AppComponent.class);
      return new PickerComponentImpl(module, appComponent);
    }

    public Builder setModule(PresenterModule module) {
      this.module = bj.b_2.b(module);
      return this;
    }
  }

  private static final class PickerComponentImpl implements PickerComponent {

    private final PresenterModule module;
    private final PickerComponentImpl self = this;

    @Override
    public void inject(HeightPickerFragment fragment) {
      injectFragment(fragment);
    }

    private PickerComponentImpl(PresenterModule module,
        AppComponent appComponentParam) {

      this.module = module;
    }

    /**
     * Every inject call makes a new presenter from the module, so injecting the same fragment
     * twice replaces its presenter.
     */
    private HeightPickerFragment injectFragment(HeightPickerFragment instance) {
      PresenterInjector.setPresenter(instance, PresenterFactory.create(module));
      return instance;
    }
  }
}
