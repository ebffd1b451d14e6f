/*
 * Builds the injector that gives an UploadPickerActivity its presenter. The builder takes an
 * optional adapter module and a required app component. build substitutes a new AdapterModule when
 * none was given and throws IllegalStateException when the app component is missing. On each
 * injectMembers call the component builds a presenter from the adapter module plus the app
 * component's context, IO and UI schedulers, media picker and transformation repository, and
 * injects it into the activity.
 */
package com.elnevex.android.feature.upload.uploadpicker;

import dagger.internal.Preconditions;

import app.di.AppComponent;

import uploadpicker.AdapterModule;
import uploadpicker.UploadPickerActivityMembersInjector;
import com.elnevex.android.feature.upload.uploadpicker.UploadPickerComponent;
import uploadpicker.UploadPickerPresenterFactory;

public abstract class DaggerUploadPickerComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AdapterModule adapterModule;
    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UploadPickerComponent build() {
      // Only the adapter module has a default; a caller that skips adapterModule still gets a
      // fresh one here.
      if (adapterModule == null) {
        adapterModule = new AdapterModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UploadPickerComponentImpl(adapterModule, appComponent);
    }

    public Builder adapterModule(AdapterModule adapterModule) {
      this.adapterModule = Preconditions.checkNotNull(adapterModule);
      return this;
    }

    private Builder() {
    }
  }

  private static final class UploadPickerComponentImpl implements UploadPickerComponent {
    private final UploadPickerComponentImpl uploadPickerComponentImpl = this;
    private final AdapterModule adapterModule;
    private final AppComponent appComponent;

    private UploadPickerActivity injectUploadPickerActivity(UploadPickerActivity activity) {
      UploadPickerActivityMembersInjector.injectPresenter(activity, uploadPickerPresenter());
      return activity;
    }

    private UploadPickerPresenter uploadPickerPresenter() {
      // Each dependency is null-checked as it leaves the app component, so a null one throws
      // NullPointerException before the factory runs; a new presenter is built per injection.
      return UploadPickerPresenterFactory.providePresenter(adapterModule,
          Preconditions.checkNotNullFromComponent(appComponent.context()),
          Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()),
          Preconditions.checkNotNullFromComponent(appComponent.uiScheduler()),
          Preconditions.checkNotNullFromComponent(appComponent.mediaPicker()),
          Preconditions.checkNotNullFromComponent(appComponent.transformationRepository()));
    }

    @Override
    public void injectMembers(UploadPickerActivity activity) {
      injectUploadPickerActivity(activity);
    }

    private UploadPickerComponentImpl(AdapterModule adapterModule, AppComponent appComponent) {
      this.adapterModule = adapterModule;
      this.appComponent = appComponent;
    }
  }
}
