/*
 * Builds the injector for a SelectAlbumList view from an app component and a
 * SelectAlbumListModule, and both are required. The builder stores each part, and build checks
 * that both were set before creating the implementation. inject then fills the view's presenter
 * and adapter fields from the module.
 */
package com.elnevex.android.feature.view.selectalbum;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects a SelectAlbumList from the app component and its module.
 */
public abstract class SelectAlbumListComponent {
  public abstract void inject(SelectAlbumList view);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private SelectAlbumListModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused when a part is set, and build also refuses a builder where either part was
      // never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder selectAlbumListModule(SelectAlbumListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SelectAlbumListComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, SelectAlbumListModule.class);
      return new ComponentImpl(appComponent, module);
    }
  }

  private static final class ComponentImpl extends SelectAlbumListComponent {
    private final AppComponent appComponent;
    private final SelectAlbumListModule module;

    private ComponentImpl(AppComponent appComponent, SelectAlbumListModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(SelectAlbumList view) {
      view.presenter = module.providePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      // Each inject call gives the view a new presenter and a new adapter.
      view.adapter = module.provideAdapter();
    }
  }
}
