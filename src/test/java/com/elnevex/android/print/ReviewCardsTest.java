/*
 * Checks that this account's review flow opens on the card review activity and then waits for its
 * one photo to be placed, using a backend started once for the class.
 */
package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.review.cards.ObsaTecActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Issue 17, job 1: a folded card with one photo opens on the card review with its front. */
@RunWith(AppTestRunner.class)
public class ReviewCardsTest {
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
    Activity review = PrintFlow.review("review-cards@example.com", 2, 1);
    assertEquals(ObsaTecActivity.class, review.getClass());
    // awaitPlaced(1) matches the single photo the card was made with.
    PrintFlow.awaitPlaced(1);
  }
}
