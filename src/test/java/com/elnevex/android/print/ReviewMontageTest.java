package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.review.montage.AlleRexActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Issue 17, job 1: a montage of twelve photos opens on the montage review. */
@RunWith(AppTestRunner.class)
public class ReviewMontageTest {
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
    Activity review = PrintFlow.review("review-montage@example.com", 6, 12);
    assertEquals(AlleRexActivity.class, review.getClass());
    PrintFlow.awaitPlaced(12);
  }
}
