/*
 * Checks the basket reminder under Robolectric, from scheduling to the notification it posts.
 * Before each test the app's WorkManager is replaced by the testing one. The test signs in, puts
 * three photos on the timeline, builds a creation in the store and adds it to the basket. It then
 * finds the unique reminder work and reads its stored WorkSpec to check the one-day delay and the
 * network constraint. Next it tells the test driver that both are met and waits for the worker to
 * post. Last it checks the notification's title and the screen its tap opens.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.navigation.NavigationActivity;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import printing.basket.BasketNotificationTags;

/**
 * Issue 16, job 5: adding a creation to the basket schedules the basket reminder a day later, once
 * online; run by WorkManager's test driver, it posts the notification that opens the basket.
 */
@RunWith(AppTestRunner.class)
public class BasketReminderTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  /** WorkManager's test driver in place of the app's WorkManager. */
  @Before
  public void useTestWorkManager() {
    // PRESERVE_EXECUTORS keeps the configured executors instead of synchronous ones, so the worker
    // runs off the test thread and the test has to wait for its notification.
    WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
        new Configuration.Builder().build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS);
  }

  @Test
  public void reminderADayAfterAdding() throws Exception {
    PrintFlow.signIn("reminder@example.com");
    PrintFlow.photosOnTimeline(3);
    Activity basket = PrintFlow.addToBasket(PrintFlow.createAndReview(PrintFlow.openStore(), 0, 3));
    Context context = RuntimeEnvironment.getApplication();
    // get() blocks on the ListenableFuture until WorkManager answers.
    List<WorkInfo> work = WorkManager.getInstance(context)
        .getWorkInfosForUniqueWork(BasketNotificationTags.getWorkName()).get();
    // One entry means re-adding would replace, not duplicate, the reminder. It is still ENQUEUED
    // because its initial delay has not passed.
    assertEquals(1, work.size());
    assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    // the app learns of its basket when it next loads the user's details, as on resume
    ElneVexApplication.getApplicationComponent().getPushService().fetchUserDetails().blockingGet();
    basket.finish();

    // the day passes and the device is online: WorkManager's test driver says so
    WorkSpec spec = WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao()
        .getWorkSpec(work.get(0).getId().toString());
    // One day is 86_400_000 ms; the WorkSpec keeps the delay and constraints as they were
    // enqueued.
    assertEquals(Duration.ofDays(1).toMillis(), spec.initialDelay);
    assertEquals(NetworkType.CONNECTED, spec.constraints.getRequiredNetworkType());
    TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
    // With the test driver, enqueued work waits until its delay and its constraints are both
    // marked met; with either call missing, the reminder would never run and the wait below would
    // time out.
    driver.setInitialDelayMet(work.get(0).getId());
    driver.setAllConstraintsMet(work.get(0).getId());
    NotificationManager notifications = context.getSystemService(NotificationManager.class);
    // The worker runs on WorkManager's executor, so the test polls until the notification manager
    // holds a notification.
    PrintFlow.await("reminder posted", 10_000,
        () -> !shadowOf(notifications).getAllNotifications().isEmpty());
    Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals(context.getString(R.string.print_edit_alert_title),
        shadowOf(reminder).getContentTitle().toString());
    // Takes the last saved intent of the content PendingIntent: index 0 when it holds one intent,
    // the topmost screen when it holds a stack.
    Intent opens = shadowOf(reminder.contentIntent).getSavedIntents()[
        shadowOf(reminder.contentIntent).getSavedIntents().length - 1];
    assertEquals(NavigationActivity.class.getName(), opens.getComponent().getClassName());
    // Only checks that the extras' printed form mentions the basket, not a particular key or
    // value.
    assertTrue(String.valueOf(opens.getExtras()).contains("basket"));
  }
}
