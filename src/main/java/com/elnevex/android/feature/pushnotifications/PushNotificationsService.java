/*
 * Receives push messages and, for those whose pid names a destination the app can open, hands the
 * message's id, pid and text to a one-time background work request. Messages with no intent, no
 * extras or no pid are dropped without logging.
 */
package com.elnevex.android.feature.pushnotifications;

import android.content.Intent;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import kotlin.collections.ArraysKt;

import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Locale;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationsService extends FirebaseMessagingService {

  @Override
  public void onMessageReceived(RemoteMessage message) {
    Intrinsics.checkNotNullParameter(message, "message");
    super.onMessageReceived(message);
    Intent intent = message.toIntent();
    if ((intent != null) && (intent.getExtras() != null) && intent.getExtras().getString("pid") != null) {
      // The pid is compared after lowercasing with Locale.ROOT, so "Home" and "HOME" both match an
      // entry "home" whatever the device language; the raw pid, not the lowercased one, is logged
      // and passed on.
      Logger.log("PUSH %s", intent.getExtras().getString("pid"));
      // Only destinations the app knows how to open are handed to the worker.
      if (ArraysKt.contains(
          NavigationBundle.Companion.getDestinations(),
          intent.getExtras().getString("pid").toLowerCase(Locale.ROOT))) {
        // Values go into the work input under the same keys they had in the intent, so the worker
        // reads "id", "pid" and "message".
        Data data = new Data.Builder().putString("id", intent.getExtras().getString("id")).putString("pid", intent.getExtras().getString("pid")).putString("message", intent.getExtras().getString("message")).build();
        Intrinsics.checkNotNullExpressionValue(data, "build(...)");
        WorkRequest workRequest =
            new OneTimeWorkRequest.Builder(PushNotificationsWorker.class)
                .setInputData(data)
                .build();
        Intrinsics.checkNotNullExpressionValue(workRequest, "build(...)");
        OneTimeWorkRequest request = (OneTimeWorkRequest) workRequest;
        // WorkManager runs the job outside this callback, so the work continues after this method
        // returns.
        WorkManager.getInstance(this).enqueue(request);
      } else {
        Logger.log("Push notification ignored because destination not recognised");
      }
    }
  }
}
