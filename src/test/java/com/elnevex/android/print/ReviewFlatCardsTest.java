package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.basket.BasketActivity;
import com.elnevex.android.feature.printing.review.flatcards.FlatObsaTecActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 17, job 1: a flat card with one photo opens on the flat card review with its front, and
 * the review's button adds it to the basket.
 */
@RunWith(AppTestRunner.class)
public class ReviewFlatCardsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void pickedPhotosOpenOnTheReviewAndGoToTheBasket() throws Exception {
    Activity review = PrintFlow.review("review-flatcards@example.com", 3, 1);
    assertEquals(FlatObsaTecActivity.class, review.getClass());
    PrintFlow.awaitPlaced(1);

    assertEquals(BasketActivity.class, PrintFlow.addToBasket(review).getClass());
    assertEquals(1, PrintFlow.serverBasket().getItems().size());
  }
}
