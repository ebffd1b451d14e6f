/*
 * Opens the magnets review with three photos and waits for its list to show nine entries, one per
 * magnet, with the backend started once for the class.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.review.magnets.MagnetsReviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Issue 17, job 1: nine magnets of three photos open on the magnets review. */
@RunWith(AppTestRunner.class)
public class ReviewMagnetsTest {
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
    Activity review = PrintFlow.review("review-magnets@example.com", 5, 3);
    assertEquals(MagnetsReviewActivity.class, review.getClass());
    // Nine rows from three photos means each photo fills more than one magnet, so the count checks
    // the repeat and not just the photos picked.
    PrintFlow.awaitListed(review, R.id.magnetsRecyclerView, 9);
  }
}
