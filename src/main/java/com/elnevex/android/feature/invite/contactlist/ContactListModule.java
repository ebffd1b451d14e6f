package com.elnevex.android.feature.invite.contactlist;

import app.di.AppComponent;

/**
 * Gives the contact list its adapter and a presenter reading the device's contacts.
 */
public class ContactListModule {

  ContactsListAdapter provideAdapter() {
    return new ContactsListAdapter();
  }

  ContactListPresenter providePresenter(AppComponent appComponent) {
    return new ContactListPresenter(appComponent.context().getContentResolver(),
        appComponent.ioScheduler(), appComponent.uiScheduler());
  }
}
