/*
 * Posts the treasure notification as a WorkManager job. The injected UserPreferences supply the
 * user details, settings and config that decide whether to post. When posting, an intent to
 * NavigationActivity carrying a "treasure" bundle is wrapped in a PendingIntent through a
 * TaskStackBuilder. That PendingIntent is attached to a high-priority, auto-cancelling
 * notification on the time-warp channel. The job returns success whether or not anything is
 * posted.
 */
package com.elnevex.android.feature.timewarp;

import logging.Logger2;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.elnevex.android.R;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.Config;
import com.elnevex.network.retrofit.UserDetails;
import com.elnevex.network.retrofit.UserSettings;

import app.timewarp.di.TimeWarpModule;

public final class TreasureNotificationWorker extends Worker {

    /**
     * Set by inject(this) in the constructor and used only to create the navigation intent; the
     * stack, strings and notification use getApplicationContext instead.
     */
    public Context context;
    public UserPreferences userPreferences;


    public TreasureNotificationWorker(
            Context context,
            WorkerParameters workerParams
    ) {
        super(context, workerParams);

        // Injection must happen here so both fields are set before doWork reads them.
        TimeWarpComponent.builder()
                         .timeWarpModule(new TimeWarpModule())
                         .build()
                         .inject(this);
    }


    @Override
    public Result doWork() {
        UserDetails userDetails = getUserPreferences().getUserDetails();
        UserSettings userSettings = getUserPreferences().getUserSettings();
        Config config = getUserPreferences().getConfig();


        // Skipped only when user details exist and at least one of these holds: treasure
        // notifications off, treasure chest off, no user settings, or mobile viral-hook
        // notifications off. With no user details stored, the notification is posted without
        // checking these flags.
        if (
                userDetails != null && (
                        !config.getTreasureNotificationsEnabled() ||
                        !config.getTreasureChestEnabled() ||
                        userSettings == null ||
                        !userSettings.getMobileNotifyViralHook())) {
            Logger2.log("TW notification skipped - notifications not enabled");
            // nothing to show
        } else {
            Logger2.log("TW notification time to show");
            Intent notificationIntent = NavigationActivity.companion.createIntentWithBundle(
                    getContext(), new NavigationBundle("treasure")
            );

            // Temporary back stack with parent back-navigation.
            TaskStackBuilder stackBuilder =
                    TaskStackBuilder.create(getApplicationContext());
            // addNextIntent adds just this one intent, without parent activities.
            stackBuilder.addNextIntent(notificationIntent);
            // the same number serves as request code and notification id
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
                    1383408303,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            String title = getApplicationContext().getString(R.string.bt_localnotification_title_treasure_android_only);
            String content = getApplicationContext().getString(R.string.localnotification_body_treasure);

            // On Android 8 and later the notification shows only if a channel with this id exists;
            // BigTextStyle lets the body expand past one line, and auto-cancel removes the
            // notification when it is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    getApplicationContext(), "TIME_WARP_NOTIFICATION_CHANNEL_ID"
            )
                    .setSmallIcon(R.drawable.ic_notification_diamond)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(
                    getApplicationContext());
            // Reusing the fixed id replaces an earlier treasure notification instead of adding a
            // second one.
            notificationManagerCompat.notify(1383408303, builder.build());
        }

        // Success in both branches, so a skipped notification is not retried by WorkManager.
        return Result.success();
    }

    public final Context getContext() {
        return context;
    }

    public final UserPreferences getUserPreferences() {
        return userPreferences;
    }
}
