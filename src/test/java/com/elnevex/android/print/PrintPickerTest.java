package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintPickerBinding;
import app.databinding.PrintPickerChildFilterBinding;
import app.databinding.ProductDetailsBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.picker.PrintPickerActivity;
import com.elnevex.android.feature.printing.picker.childfilter.PrintPickerChildFilterActivity;
import com.google.android.material.button.MaterialButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 57 (first part): a chosen product variant opens the photo picker with its picker list. The
 * picker's Children filter stands beside Liked photos on a 360dp-wide screen: with every child
 * selected it says "Children", with one of them it names that child; it opens the filter, which
 * names each child beside its box.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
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
    ProductDetailsBinding product = (ProductDetailsBinding) PrintFlow.binding(details);
    // a second child, Mia, so that the filter has a choice and starts with both selected
    ElneVexApplication.getApplicationComponent().getAnalytics().createAlbum("Mia", "2022-03-04").blockingGet();
    PrintFlow.photosOnTimeline(1); // the child Max, with a photo
    PrintFlow.await("product shown", 10_000, () -> product.nextButton.getVisibility() == View.VISIBLE);
    product.nextButton.performClick();
    Activity picker = PrintFlow.launch(PrintFlow.nextStarted(details, 10_000));
    assertEquals(PrintPickerActivity.class, picker.getClass());
    PrintPickerBinding screen = PrintFlow.pickerListing((FragmentActivity) picker, 0);
    StartApp.layout(picker);

    // every child selected (the picker's default): no label, the word Children in its place
    MaterialButton children = screen.childFilterButton;
    assertEquals("", children.getText().toString());
    assertEquals("Children", String.valueOf(children.getHint()));
    assertTrue(children.getPaint().measureText("Children")
        <= children.getWidth() - children.getTotalPaddingLeft() - children.getTotalPaddingRight());
    assertTrue(screen.dropdownImageView.isShown());
    besideLikedPhotos(screen, children, screen.dropdownImageView);

    assertTrue(children.isEnabled());
    children.performClick();
    Activity filter = PrintFlow.launch(PrintFlow.nextStarted(picker, 10_000));
    assertEquals(PrintPickerChildFilterActivity.class, filter.getClass());
    PrintFlow.awaitListed(filter, R.id.childrenRecyclerView, 2);
    StartApp.layout(filter);
    RecyclerView list = ((PrintPickerChildFilterBinding) PrintFlow.binding(filter)).childrenRecyclerView;
    View mia = null;
    for (int i = 0; i < 2; i++) {
      View row = list.findViewHolderForAdapterPosition(i).itemView;
      TextView name = row.findViewById(R.id.childNameTextView);
      assertTrue(name.getWidth() > 0);
      if (name.getText().toString().equals("Mia")) {
        mia = row;
      }
    }

    // Max alone: the button names him
    assertTrue("Mia listed", mia != null);
    mia.performClick();
    filter.onBackPressed();
    assertTrue(filter.isFinishing());
    PrintFlow.returnTo(picker);
    PrintFlow.await("Max named", 10_000, () -> children.getText().toString().equals("Max"));
    StartApp.layout(picker);
    assertTrue(children.isShown() && children.getWidth() > 0);
    besideLikedPhotos(screen, children, screen.childFilterResetButton);
  }

  /** The filter button and what follows it lie on screen, clear of Liked photos. */
  private static void besideLikedPhotos(PrintPickerBinding screen, View... filter) {
    Rect liked = StartApp.inWindow(screen.favFilterButton);
    assertTrue(screen.favFilterButton.isShown());
    for (View view : filter) {
      Rect rect = StartApp.inWindow(view);
      assertTrue(rect.width() > 0 && rect.left >= 0);
      assertFalse(rect + " lies under Liked photos " + liked, Rect.intersects(rect, liked));
    }
  }
}
