package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ProductDetailsBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.picker.PrintPickerActivity;
import com.elnevex.android.feature.printing.picker.PrintPickerFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 57 (first part): a chosen product variant opens the photo picker with its picker list. Picking
 * photos needs timeline photos, which the build cannot show yet (see the report).
 */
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
    PrintFlow.await("picker shown", 5_000, () -> ((FragmentActivity) picker)
        .getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PrintPickerFragment);
  }
}
