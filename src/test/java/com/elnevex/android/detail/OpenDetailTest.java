/*
 * Opens the detail activity on the photo, then steps the pager through its three pages. Each page
 * is identified by its loaded title, and the test checks the view that kind of item uses. The seen
 * flags record which titles appeared, so the test fails unless all three items are found.
 */
package com.elnevex.android.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.activity.TimelineStreamDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 1 of the detail page: a photo, a video and a story open from the timeline; swiping pages. */
@RunWith(AppTestRunner.class)
public class OpenDetailTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void photoVideoAndStoryOpenAndThePagerSwipesBetweenThem() throws Exception {
    DetailPages user = DetailPages.start("detail-open@example.com");
    Activity detail = user.open(user.photoId);
    assertEquals(TimelineStreamDetailActivity.class, detail.getClass());
    ViewPager pager = detail.findViewById(R.id.pager);
    // The pager holds three pages: the photo, the video and the story.
    assertEquals(3, pager.getAdapter().getCount());
    // The index the activity opened on, which must turn out to be the photo's page.
    int photoPage = pager.getCurrentItem();

    boolean[] seen = new boolean[3];
    for (int i = 0; i < 3; i++) {
      pager.setCurrentItem(i);
      // The page's content comes from the server: its title shows once it has loaded.
      View page = DetailPages.currentPage(detail);
      TextView title = page.findViewById(R.id.title_text);
      switch (title.getText().toString()) {
        case "At the beach":
          assertEquals(photoPage, i);
          assertEquals(View.VISIBLE, page.findViewById(R.id.image_detailview_content).getVisibility());
          seen[0] = true;
          break;
        case "First steps":
          // A video page shows the video view and hides the image view.
          assertEquals(View.VISIBLE, page.findViewById(R.id.videoView).getVisibility());
          assertEquals(View.GONE, page.findViewById(R.id.image_detailview_content).getVisibility());
          seen[1] = true;
          break;
        case "First words":
          TextView story = page.findViewById(R.id.story_detailview_content);
          assertEquals("Max said tree today.", story.getText().toString());
          seen[2] = true;
          break;
        default:
          // Any other title fails the test at once.
          throw new AssertionError("unexpected page " + title.getText());
      }
    }
    // Each pass sets exactly one flag or throws, so three passes with all three flags set mean
    // each item appeared exactly once.
    assertTrue(seen[0] && seen[1] && seen[2]);
  }
}
