/*
 * Posts a notification that opens NavigationActivity on the "basket" destination, but only when
 * the user preferences report a basket present. The init block injects both fields from the
 * application component before WorkManager can call doWork. When no basket is present nothing is
 * posted. Success is returned in both cases, so WorkManager does not retry the work.
 */
package com.elnevex.android.feature.printing.basket.notification

import android.content.Context
import android.app.NotificationManager
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.navigation.NavigationActivity
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle
import com.elnevex.android.storage.UserPreferences
import javax.inject.Inject

class BasketNotificationWorker(context: Context, params: WorkerParameters) :
        Worker(context, params) {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var userPreferences: UserPreferences

    init {
        BasketNotificationComponent.builder()
                .dependencies(ElneVexApplication.getApplicationComponent())
                .build()
                .injectMembers(this)
    }

    override fun doWork(): ListenableWorker.Result {
        if (userPreferences.hasBasketPresent()) {
            val navigationBundle = NavigationBundle("basket")
            navigationBundle.setClearTop(true)

            val intent = NavigationActivity.companion.createIntentWithBundle(context, navigationBundle)

            // The parent stack lets back navigation from the opened screen follow the activity's
            // declared parents. FLAG_IMMUTABLE is the explicit mutability flag that newer Android
            // versions require for a PendingIntent.
            val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(intent)
                getPendingIntent(-1390291253, PendingIntent.FLAG_IMMUTABLE)
            }

            val contentText = context.getString(R.string.print_edit_alert_message)

            val notification = NotificationCompat.Builder(context, "PUSH_NOTIFICATIONS_CHANNEL_ID")
                    .setContentTitle(context.getString(R.string.print_edit_alert_title))
                    .setContentText(contentText)
                    .setSmallIcon(R.drawable.ic_elnevex_notification)
                    .setStyle(
                            NotificationCompat.BigTextStyle()
                                    .bigText(contentText)
                    )
                    .setAutoCancel(true)
                    .setPriority(0)
                    .setContentIntent(resultPendingIntent)
                    .build()

            val notificationManager: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The same id is used as the PendingIntent request code, and posting again with this
            // id replaces the earlier notification instead of adding a second one.
            notificationManager.notify(-1390291253, notification)
        }

        return ListenableWorker.Result.success()
    }
}
