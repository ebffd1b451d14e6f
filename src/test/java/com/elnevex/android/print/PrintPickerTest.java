package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintPickerChildFilterBinding;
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
 * photos needs timeline photos, which the build cannot show yet (see the report). The picker's
 * Children filter names each child beside its box.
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
    PrintFlow.photosOnTimeline(1); // the child Max, with a photo
    PrintFlow.await("product shown", 10_000, () -> screen.nextButton.getVisibility() == View.VISIBLE);
    screen.nextButton.performClick();
    Activity picker = PrintFlow.launch(PrintFlow.nextStarted(details, 10_000));
    assertEquals(PrintPickerActivity.class, picker.getClass());
    PrintFlow.await("picker shown", 5_000, () -> ((FragmentActivity) picker)
        .getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PrintPickerFragment);

    PrintFlow.pickerListing((FragmentActivity) picker, 0).childFilterButton.performClick();
    Activity filter = PrintFlow.launch(PrintFlow.nextStarted(picker, 10_000));
    PrintFlow.awaitListed(filter, R.id.childrenRecyclerView, 1);
    StartApp.layout(filter);
    RecyclerView children = ((PrintPickerChildFilterBinding) PrintFlow.binding(filter)).childrenRecyclerView;
    TextView name = children.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.childNameTextView);
    assertEquals("Max", name.getText().toString());
    assertTrue(name.getWidth() > 0);
  }
}
