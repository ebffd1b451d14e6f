package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

/**
 * The device's part in tests: Google Play services has handed the FCM SDK a push token for the
 * app, which the SDK keeps in its token store (there is no Play services on the JVM to ask).
 */
public final class PlayServicesToken {
  private PlayServicesToken() {}

  public static void handOver(String token) throws ReflectiveOperationException {
    FirebaseMessaging.getInstance();
    Field field = FirebaseMessaging.class.getDeclaredField("store");
    field.setAccessible(true);
    FirebaseApp app = FirebaseApp.getInstance();
    ((Store) field.get(null)).saveToken("", Metadata.getDefaultSenderId(app), token,
        new Metadata(app.getApplicationContext()).getAppVersionCode());
  }
}
