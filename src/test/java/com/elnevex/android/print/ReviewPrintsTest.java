/*
 * Reaches the prints review from the store instead of through review(): it signs in, puts three
 * photos on the timeline, creates a print and checks that the review opens with twelve rows.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.databinding.PrintsReviewBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.review.prints.PrintsReviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Issue 17, job 1 (prints): twelve prints of three picked photos open on the prints review screen. */
@RunWith(AppTestRunner.class)
public class ReviewPrintsTest {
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
    PrintFlow.signIn("review-prints@example.com");
    PrintFlow.photosOnTimeline(3);
    Activity review = PrintFlow.createAndReview(PrintFlow.openStore(), 0, 3);
    assertEquals(PrintsReviewActivity.class, review.getClass());
    PrintsReviewBinding screen = (PrintsReviewBinding) PrintFlow.binding(review);
    // The adapter is null-checked before its count is read, and the count must equal twelve
    // exactly, not merely reach it.
    PrintFlow.await("prints shown", 10_000, () -> screen.printItemsRecyclerView.getAdapter() != null
        && screen.printItemsRecyclerView.getAdapter().getItemCount() == 12);
  }
}
