package com.elnevex.android.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import app.albums.FlashbackConstants;
import app.databinding.FlashbackBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.flashback.FlashbackActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;

import java.time.LocalDate;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

/**
 * Job 6: once the flashbacks are ready, a shake of the device on the timeline opens the flashback
 * slideshow, and so does the "randomslideshow" destination, on the stored flashbacks.
 */
@RunWith(AppTestRunner.class)
public class SlideshowTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Before
  public void useTestWorkManager() {
    OnTimeline.useTestWorkManager();
  }

  @Test
  public void slideshowPlaysTheStoredFlashbacks() throws Exception {
    // The device has an accelerometer.
    SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.SENSOR_SERVICE);
    Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    shadowOf(sensors).addSensor(accelerometer);
    LocalDate maxBorn = LocalDate.now().minusYears(4);
    LocalDate boBorn = LocalDate.now().minusYears(2);
    Activity timeline = OnTimeline.twoChildrenStarted("slideshow@example.com", maxBorn, boBorn, 2);
    OnTimeline.runWork(FlashbackConstants.getFlashbackWork());

    // Frames come only as the clock moves, so the five-second flashbacks do not play through at once.
    ShadowChoreographer.setPaused(true);
    // The flashbacks are ready: a shake on the timeline opens them.
    shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder(accelerometer, new float[] {30f, 0f, 9.8f}).build());
    assertEquals(FlashbackActivity.class, StartApp.follow(timeline, 10_000).getClass());

    // A notification opens the navigation at the slideshow.
    Intent intent = NavigationActivity.companion.createIntentWithBundle(
        RuntimeEnvironment.getApplication(), new NavigationBundle("randomslideshow"));
    Activity navigation = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
    Activity slideshow = StartApp.follow(navigation, 10_000);

    assertEquals(FlashbackActivity.class, slideshow.getClass());
    FlashbackBinding screen = (FlashbackBinding) StartApp.binding(slideshow);
    assertEquals(View.VISIBLE, screen.flashbackPhotosContainer.getVisibility());
    String shownDate = screen.timeTravelLayout.elem0Value.getText().toString();
    assertTrue(shownDate, List.of(maxBorn.plusMonths(2).toString(), boBorn.plusMonths(2).toString())
        .contains(shownDate));
  }
}
