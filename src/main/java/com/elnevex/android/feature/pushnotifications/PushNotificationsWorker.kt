/*
 * Turns incoming push data into a notification that opens the app when tapped, running as a
 * WorkManager job. doWork reads the page id, an optional what's-new id and the message. A login
 * page resets the injected ContentState instead of notifying. An empty what's-new id routes to the
 * named page, and any other id routes to the what's-new page. Every path returns success, so
 * failures are logged but never retried.
 */
package com.elnevex.android.feature.pushnotifications

import android.app.NotificationManager
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.PRIORITY_DEFAULT
import androidx.core.app.TaskStackBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di.pushnotifications.AppDependencies
import app.errorreport.CrashlyticsLogger
import com.elnevex.android.R
import com.elnevex.android.feature.navigation.NavigationActivity
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle
import content.edit.ContentState
import logging.Logger2
import java.util.Locale
import javax.inject.Inject

class PushNotificationsWorker(context: Context, params: WorkerParameters) :
  Worker(context, params) {

  @Inject
  internal lateinit var logoutManager: ContentState

  @Inject
  internal lateinit var context: Context

  init {
    // Injection runs in the constructor, so both fields are set before WorkManager calls doWork.
    PushNotificationsComponent.builder()
      .setWorkerModule(AppDependencies())
      .build()
      .inject(this)
  }

  override fun doWork(): Result {
    val page = inputData.getString("pid")
    val whatsNewId = inputData.getString("id")
    val message = inputData.getString("message")

    if (page != null) {
      try {
        val showNotificationIntent: Intent

        // Matched without regard to case, so "LOGIN" also triggers the reset. No notification is
        // posted for it.
        if (page.equals("login", ignoreCase = true)) {
          logoutManager.reset()
          return Result.success()
        }

        showNotificationIntent = if (TextUtils.isEmpty(whatsNewId)) {
          createPageIntent(page)
        } else {
          createWhatsNewIntent(whatsNewId!!)
        }

        // message!! throws if the data has no message. The catch below records the exception, and
        // no notification is shown.
        showNotification(showNotificationIntent, message!!)
      } catch (exception: Exception) {
        exception.printStackTrace()
        CrashlyticsLogger.recordException(exception)
      }
    } else {
      Logger2.log("Push notification discarded - page id not available")
    }

    return Result.success()
  }

  private fun createPageIntent(page: String): Intent {
    // Locale.ROOT keeps the lowercase result independent of the device language, so "Albums"
    // always becomes "albums".
    val bundle = NavigationBundle(page.lowercase(Locale.ROOT))
    bundle.setClearTop(true)
    return NavigationActivity.companion.createIntentWithBundle(context, bundle)
  }

  private fun createWhatsNewIntent(whatsNewId: String): Intent {
    val bundle = NavigationBundle("whatsnew")
    bundle.setClearTop(true)
    bundle.setOrigin(whatsNewId)
    return NavigationActivity.companion.createIntentWithBundle(context, bundle)
  }

  private fun showNotification(
    showNotificationIntent: Intent,
    message: String
  ) {
    val stackBuilder = TaskStackBuilder.create(context)
    stackBuilder.addNextIntent(showNotificationIntent)

    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its intent
    // with the newest one. FLAG_IMMUTABLE prevents that intent from being altered when it is sent.
    val showNotificationPendingIntent =
      stackBuilder.getPendingIntent(0, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)

    val notification = NotificationCompat.Builder(context, PUSH_NOTIFICATIONS_CHANNEL_ID)
      .setContentTitle(context.getString(R.string.elnevex_app_name))
      .setContentText(message)
      .setSmallIcon(R.drawable.ic_elnevex_notification)
      .setStyle(NotificationCompat.BigTextStyle().bigText(message))
      .setAutoCancel(true)
      .setPriority(PRIORITY_DEFAULT)
      .setContentIntent(showNotificationPendingIntent)
      .build()

    val notificationManager =
      context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The fixed id 1 means each new push notification replaces the one already shown instead of
    // stacking.
    notificationManager.notify(1, notification)
  }

  companion object {
    private const val PUSH_NOTIFICATIONS_CHANNEL_ID = "PUSH_NOTIFICATIONS_CHANNEL_ID"
  }
}
