/*
 * Opens the framed print review for one photo and waits for the picture to be sized inside its
 * frame with no error alert showing. It then adds the print to the basket and compares the first
 * basket row's frame label with the app's black frame string.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityBasketBinding;
import app.databinding.FramedPrintsReviewBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.review.framedprints.FramedPrintsReviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 17, job 1: a framed print of one photo opens on the framed prints review with its preview;
 * its basket button puts it in the basket, whose row shows the print's frame.
 */
@RunWith(AppTestRunner.class)
public class ReviewFramedPrintsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void pickedPhotosOpenOnTheReview() throws Exception {
    Activity review = PrintFlow.review("review-framedprints@example.com", 7, 1);
    assertEquals(FramedPrintsReviewActivity.class, review.getClass());
    PrintFlow.awaitPlaced(1);
    FramedPrintsReviewBinding screen = (FramedPrintsReviewBinding) PrintFlow.binding(review);
    // A layout width above zero means the picture has been sized; the latest dialog being an
    // AlertDialog counts as an error, while any other dialog, or none, passes.
    PrintFlow.await("picture sized in its frame, no error alert", 10_000, () ->
        screen.printReviewImageView.getLayoutParams().width > 0
            && !(ShadowDialog.getLatestDialog() instanceof AlertDialog));

    Activity basket = PrintFlow.addToBasket(review);
    RecyclerView rows = ((ActivityBasketBinding) PrintFlow.binding(basket)).basketRecyclerView;
    PrintFlow.await("framed row shown", 10_000, () -> rows.findViewHolderForAdapterPosition(0) != null);
    TextView frame = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.basketFrameText);
    // The expected label is read from the string resource, so the check follows the app's own
    // wording.
    assertEquals(basket.getString(R.string.print_basket_item_black_frame), frame.getText().toString());
  }
}
