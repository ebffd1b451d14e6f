package com.elnevex.android.content;

import android.app.Activity;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.base.BaseBindingActivity;
import app.di.AppComponent;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.network.retrofit.LoginResponse;

import java.util.List;

/** A user who registered, signed in and has a child album, as the app stores it on log in. */
final class SignedIn {
  private SignedIn() {}

  /** Registers and logs in through the app's ApiService, creates an album, launches the app. */
  static Activity start(String email) throws Exception {
    AppComponent app = ElneVexApplication.getApplicationComponent();
    ApiService api = app.apiService();
    api.registerUser(email, "Ada", "Lovelace", "Secret-123", null).blockingGet();
    LoginResponse login = (LoginResponse) api.login(email, "Secret-123", null).blockingGet();
    app.getUserPreferences().setUserId(login.getUserId());
    app.getUserPreferences().setSessionId(login.getSessionId());
    AlbumRepository albums = app.getAnalytics();
    albums.createAlbum("Max", "2024-01-02").blockingGet();
    List<Activity> route = StartApp.launchAndFollow();
    return route.get(route.size() - 1);
  }

  static Object binding(Activity screen) {
    return ((BaseBindingActivity<?>) screen).getBinding();
  }
}
