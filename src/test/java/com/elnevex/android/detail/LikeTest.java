/*
 * Toggles the heart on a photo's detail page twice. After each click it waits for the user's
 * timeline copy of the item to show the photo as a favourite, and then as not a favourite.
 */
package com.elnevex.android.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ToggleButton;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 2 of the detail page: like and unlike an item; the backend and the timeline show it. */
@RunWith(AppTestRunner.class)
public class LikeTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void theHeartLikesAndUnlikesThePhoto() throws Exception {
    DetailPages user = DetailPages.start("detail-like@example.com");
    Activity detail = user.open(user.photoId);
    ToggleButton heart = DetailPages.currentPage(detail).findViewById(R.id.favouriteButton);
    // The new photo starts unliked, so the first click likes it and the second click undoes the
    // like.
    assertFalse(heart.isChecked());

    heart.performClick();
    assertTrue(StartApp.waitFor(() -> user.timelineItem(user.photoId).isFavourite(), 10_000));

    heart.performClick();
    assertTrue(StartApp.waitFor(() -> !user.timelineItem(user.photoId).isFavourite(), 10_000));
  }
}
