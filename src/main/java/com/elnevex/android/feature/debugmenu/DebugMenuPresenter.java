/*
 * Lets a debug menu view change two settings: the server environment and the notification
 * frequency. attachView first shows the current values, then subscribes to the view's two
 * selection streams. Each selection is written back, to the ServerConfig instance or to the Clock
 * preferences object, and the view is then asked to finish.
 */
package com.elnevex.android.feature.debugmenu;

import java.util.Objects;

import app.base.BasePresenter;

import app.download.ServerConfig;

import app.download.ServerEnvironment;

import app.states.NotificationFrequency;

import app.preferences.Clock;

public final class DebugMenuPresenter extends BasePresenter<DebugMenuPresenter.DebugMenuView> {
  private final ServerConfig networkConfig;
  private final Clock debugConfigPreferences;

  public DebugMenuPresenter(ServerConfig networkConfig, Clock debugConfigPreferences) {
    this.networkConfig = networkConfig;
    this.debugConfigPreferences = debugConfigPreferences;
  }

  public interface DebugMenuView {
    cj.l_2<ServerEnvironment> endpointSelections();

    cj.l_2<NotificationFrequency> frequencySelections();

    void showEndpoint(ServerEnvironment endpoint);

    void setFrequency(NotificationFrequency frequency);

    void finishView();
  }

  private void applyFrequency(DebugMenuView view) {
    String freq = debugConfigPreferences.getNotificationFrequency();
    // With no stored frequency, the view shows IMMEDIATE, but nothing is written to preferences
    // until the user picks a value.
    if (freq == null) {
      view.setFrequency(NotificationFrequency.IMMEDIATE);
    } else {
      view.setFrequency(NotificationFrequency.Companion.fromFrequency(freq));
    }
  }

  public void attachView(DebugMenuView view) {
    super.takeView(view);
    // The shown endpoint comes from the static ServerConfig.getEnvironment(), not from the
    // networkConfig instance.
    ServerEnvironment endpoint = ServerConfig.getEnvironment();
    view.showEndpoint(endpoint);
    applyFrequency(view);
    addDisposable(view.endpointSelections().S(endpoint1 -> {
      // A null selection throws NullPointerException here, before anything is stored or the view
      // is finished.
      networkConfig.setEnvironment(Objects.requireNonNull(endpoint1));
      view.finishView();
    }));

    addDisposable(view.frequencySelections().S(notificationFrequency -> {
      // Stores the enum's frequency string, the same form that applyFrequency turns back into an
      // enum with fromFrequency.
      debugConfigPreferences.setNotificationFrequency(notificationFrequency.getFrequency());
      view.finishView();
    }));
  }
}
