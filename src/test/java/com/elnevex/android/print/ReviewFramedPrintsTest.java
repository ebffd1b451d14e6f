package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.databinding.FramedPrintsReviewBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.review.framedprints.FramedPrintsReviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Issue 17, job 1: a framed print of one photo opens on the framed prints review with its preview. */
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
    PrintFlow.await("picture sized in its frame, no error alert", 10_000, () ->
        screen.printReviewImageView.getLayoutParams().width > 0
            && !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
  }
}
