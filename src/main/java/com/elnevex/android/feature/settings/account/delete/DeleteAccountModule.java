package com.elnevex.android.feature.settings.account.delete;

import app.di.AppComponent;

/**
 * Builds the delete-account presenter from the app component's account service and settings.
 */
public class DeleteAccountModule {
  DeleteAccountPresenter providePresenter(AppComponent appComponent) {
    return new DeleteAccountPresenter(appComponent.userRepository(), appComponent.userPreferences(),
        appComponent.errorFilter(), appComponent.uiScheduler(), appComponent.ioScheduler());
  }
}
