/*
 * Builds the contact list's wiring by hand: the Builder collects an AppComponent and a
 * ContactListModule, build checks that both were given, and the returned implementation's inject
 * asks the module for an adapter and for a presenter made from the AppComponent's services, then
 * sets both on the view.
 */
package com.elnevex.android.feature.invite.contactlist;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the contact list view with the adapter and presenter its module builds.
 */
public abstract class ContactListComponent {
  public abstract void inject(ContactListView view);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private ContactListModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here at the setter, rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder contactListModule(ContactListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ContactListComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, ContactListModule.class);
      return new ComponentImpl(appComponent, module);
    }
  }

  private static final class ComponentImpl extends ContactListComponent {
    private final AppComponent appComponent;
    private final ContactListModule module;

    private ComponentImpl(AppComponent appComponent, ContactListModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(ContactListView view) {
      // The module makes a new adapter and a new presenter on every call, so injecting twice
      // replaces both.
      view.adapter = module.provideAdapter();
      view.presenter = module.providePresenter(appComponent);
    }
  }
}
