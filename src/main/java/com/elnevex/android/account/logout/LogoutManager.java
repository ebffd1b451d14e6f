package com.elnevex.android.account.logout;

import content.edit.ContentState;

/**
 * Logs the user out through the app's content state, which ends the session on the server and
 * clears what is stored on the device.
 */
public class LogoutManager {
  private final ContentState contentState;

  public LogoutManager(ContentState contentState) {
    this.contentState = contentState;
  }

  public void logout() {
    contentState.reset();
  }
}
