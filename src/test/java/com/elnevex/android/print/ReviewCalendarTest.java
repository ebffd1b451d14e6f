package com.elnevex.android.print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.printing.review.calendar.CalendarReviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Issue 17, job 1: a calendar of twelve photos opens on the calendar review, cover and months. */
@RunWith(AppTestRunner.class)
public class ReviewCalendarTest {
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
    Activity review = PrintFlow.review("review-calendar@example.com", 4, 12);
    assertEquals(CalendarReviewActivity.class, review.getClass());
    PrintFlow.awaitListed(review, R.id.calendarItemsRecyclerView, 13);
  }
}
