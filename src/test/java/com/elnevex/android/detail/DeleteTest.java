/*
 * Deletes the set-up video from its detail page and checks the server after each choice. A
 * cancelled confirm dialog leaves the video there and the page open. A confirmed one removes the
 * video, closes the page and leaves the photo. onServer turns a lookup that throws IOException
 * into false, so absence is read from the exception.
 */
package com.elnevex.android.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import app.dialogs.ConfirmDialog;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 5 of the detail page: an item is deleted after its confirm dialog, and the page closes. */
@RunWith(AppTestRunner.class)
public class DeleteTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  private static boolean onServer(String contentId) throws Exception {
    try {
      ServerContent.content(contentId);
      return true;
    } catch (IOException notFound) {
      return false;
    }
  }

  @Test
  public void confirmedDeleteRemovesTheItemAndClosesThePage() throws Exception {
    DetailPages user = DetailPages.start("detail-delete@example.com");
    Activity detail = user.open(user.videoId);
    // Waits until the current page has loaded, so the menu is built for a shown item.
    DetailPages.currentPage(detail);

    // Cancel keeps the item.
    DetailPages.menu(detail, R.string.lbl_menu_delete);
    View confirm = DetailPages.dialog(detail, ConfirmDialog.class).getView();
    // The laid-out dialog shows Cancel and Delete apart, so each can be tapped.
    assertFalse(Rect.intersects(StartApp.inWindow(confirm.findViewById(R.id.cancel_button)),
        StartApp.inWindow(confirm.findViewById(R.id.go_button))));
    confirm.findViewById(R.id.cancel_button).performClick();
    // waitFor with a condition that is never true just waits 500 ms, giving any request time to
    // arrive before the server is checked.
    StartApp.waitFor(() -> false, 500);
    assertTrue(onServer(user.videoId));
    assertFalse(detail.isFinishing());

    DetailPages.menu(detail, R.string.lbl_menu_delete);
    DetailPages.dialog(detail, ConfirmDialog.class).getView().findViewById(R.id.go_button)
        .performClick();
    // The page closing is polled for up to 10 000 ms; only then is the server checked.
    assertTrue(StartApp.waitFor(detail::isFinishing, 10_000));
    assertFalse(onServer(user.videoId));
    // The photo in the same album must remain, showing that only the chosen item was removed.
    assertTrue(onServer(user.photoId));
  }
}
