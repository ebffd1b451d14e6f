/*
 * Gives the activity a new presenter on each inject. The app component is required by the builder
 * but is never kept or used.
 */
package com.elnevex.android.feature.permission.storage.initial;

import app.di.AppComponent;

import dagger.internal.Preconditions;

/** Gives StoragePermissionInitialActivity its presenter. */
public final class StoragePermissionComponent {
  private StoragePermissionComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public void inject(StoragePermissionInitialActivity activity) {
    activity.presenter = new StoragePermissionPresenter();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // Dagger's checkNotNull throws NullPointerException on a null component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StoragePermissionComponent build() {
      // Throws IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoragePermissionComponent();
    }
  }
}
