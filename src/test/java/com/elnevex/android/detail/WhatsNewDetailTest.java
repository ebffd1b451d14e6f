package com.elnevex.android.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.activity.WhatsNewDetailActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 7 of the detail page: a What's New item (the navigation screen's "whatsnew" destination with
 * the item's id, as a notification opens it) shows on the same detail page classes.
 */
@RunWith(AppTestRunner.class)
public class WhatsNewDetailTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void whatsNewItemOpensOnTheDetailPage() throws Exception {
    DetailPages user = DetailPages.start("detail-whatsnew@example.com");
    NavigationBundle item = new NavigationBundle("whatsnew");
    item.setOrigin(user.storyId);
    Activity navigation = Robolectric.buildActivity(NavigationActivity.class,
        NavigationActivity.companion.createIntentWithBundle(user.home, item)).setup().get();
    Activity detail = StartApp.follow(navigation, 10_000);
    assertEquals(WhatsNewDetailActivity.class, detail.getClass());

    View page = DetailPages.currentPage(detail);
    assertEquals("First words", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
    assertEquals("Max said tree today.",
        ((TextView) page.findViewById(R.id.story_detailview_content)).getText().toString());
    // The page's own behaviour works here too: the heart likes the item on the backend.
    page.findViewById(R.id.favouriteButton).performClick();
    assertTrue(StartApp.waitFor(() -> favourited(user.storyId), 10_000));
  }

  private static boolean favourited(String contentId) {
    try {
      return ServerContent.content(contentId).get("favValue").getAsInt() > 0;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
