package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.databinding.ProductDetailsBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.picker.PrintPickerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 57: a chosen product variant opens the photo picker for it. */
@RunWith(AppTestRunner.class)
public class PrintPickerTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void variantOpensPicker() throws Exception {
    Activity details = PrintFlow.openProductDetails("picker@example.com");
    ProductDetailsBinding screen = (ProductDetailsBinding) PrintFlow.binding(details);
    PrintFlow.await("product shown", 10_000, () -> screen.nextButton.getVisibility() == View.VISIBLE);
    screen.nextButton.performClick();
    Activity picker = PrintFlow.launch(PrintFlow.nextStarted(details, 10_000));
    assertEquals(PrintPickerActivity.class, picker.getClass());
    for (int i = 0; i < 40; i++) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20); }
    System.out.println("DEBUG picker " + ((androidx.fragment.app.FragmentActivity) picker).getSupportFragmentManager().getFragments());
  }
}
