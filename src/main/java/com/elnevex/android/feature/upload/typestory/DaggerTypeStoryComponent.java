/*
 * Builds the injector that hands a TypeStoryActivity its presenter. The builder collects an upload
 * provider and the app component, and build refuses to finish unless both were set. The resulting
 * component keeps the two values. On each injectMembers call it fetches the upload manager from
 * the app component, passes it with the provider to TypeStoryUploadProviderFactory, and injects
 * the result into the activity.
 */
package com.elnevex.android.feature.upload.typestory;

import dagger.internal.Preconditions;

import app.di.AppComponent;

import app.typestory.TypeStoryActivityInjector;
import com.elnevex.android.feature.upload.typestory.TypeStoryComponent;
import app.typestory.TypeStoryUploadProviderFactory;
import app.typestory.TypeStoryUploadProvider;

public abstract class DaggerTypeStoryComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TypeStoryUploadProvider uploadProvider;
    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TypeStoryComponent build() {
      // Both inputs are mandatory: Dagger's checkBuilderRequirement throws IllegalStateException
      // when either setter was skipped, and no default is created.
      Preconditions.checkBuilderRequirement(uploadProvider, TypeStoryUploadProvider.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TypeStoryComponentImpl(uploadProvider, appComponent);
    }

    public Builder uploadProvider(TypeStoryUploadProvider uploadProvider) {
      this.uploadProvider = Preconditions.checkNotNull(uploadProvider);
      return this;
    }

    private Builder() {
    }
  }

  private static final class TypeStoryComponentImpl implements TypeStoryComponent {
    private final TypeStoryComponentImpl typeStoryComponentImpl = this;
    private final TypeStoryUploadProvider uploadProvider;
    private final AppComponent appComponent;

    private TypeStoryActivity injectTypeStoryActivity(TypeStoryActivity activity) {
      TypeStoryActivityInjector.injectUploader(activity, typeStoryPresenter());
      return activity;
    }

    /**
     * Nothing is cached, so every injection builds a fresh presenter; a null upload manager from
     * the app component fails here with NullPointerException.
     */
    private TypeStoryPresenter typeStoryPresenter() {
      return TypeStoryUploadProviderFactory.provideUploader(uploadProvider,
          Preconditions.checkNotNullFromComponent(appComponent.uploadManager()));
    }

    @Override
    public void injectMembers(TypeStoryActivity activity) {
      injectTypeStoryActivity(activity);
    }

    private TypeStoryComponentImpl(TypeStoryUploadProvider uploadProvider,
        AppComponent appComponent) {
      this.uploadProvider = uploadProvider;
      this.appComponent = appComponent;
    }
  }
}
