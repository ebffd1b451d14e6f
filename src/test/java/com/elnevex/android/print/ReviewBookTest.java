package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.review.book.BookReviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 17, job 1: a notebook with one photo on its cover opens on the book review; its basket
 * button puts the notebook in the basket and closes the review with a tick.
 */
@RunWith(AppTestRunner.class)
public class ReviewBookTest {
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
    Activity review = PrintFlow.review("review-book@example.com", 1, 1);
    assertEquals(BookReviewActivity.class, review.getClass());
    PrintFlow.awaitPlaced(1);

    review.findViewById(R.id.nextButton).performClick();
    PrintFlow.await("review closes", 10_000, review::isFinishing);
    assertEquals(1, PrintFlow.serverBasket().getItems().size());
  }
}
