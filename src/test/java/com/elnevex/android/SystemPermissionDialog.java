package com.elnevex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The system's permission dialog: answers the screen's last permission request as a user does. */
public final class SystemPermissionDialog {
  private SystemPermissionDialog() {}

  /** Allows or refuses every permission of the screen's last request and reports the answer. */
  public static void answer(Activity screen, boolean allow) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
    if (request == null) {
      throw new AssertionError(screen.getClass().getSimpleName() + " asked for no permission");
    }
    // The system dialog is the screen that the request opened; answering closes it.
    android.content.Intent dialog = shadowOf(screen).peekNextStartedActivity();
    if (dialog != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(dialog.getAction())) {
      shadowOf(screen).getNextStartedActivity();
    }
    int[] results = new int[request.requestedPermissions.length];
    for (int i = 0; i < results.length; i++) {
      results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }
    if (allow) {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    }
    screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }
}
