package com.elnevex.android.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityCommentsBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.activity.TimelineStreamDetailActivity;
import com.elnevex.android.feature.detailview.comments.CommentsActivity;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.Comment;
import com.elnevex.network.retrofit.CommentsResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 3 of the detail page: the comments screen lists, adds, edits and deletes comments, shows who
 * liked the item, and refuses an empty comment.
 */
@RunWith(AppTestRunner.class)
public class CommentsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  private static List<String> serverComments(String contentId) {
    List<String> texts = new ArrayList<>();
    CommentsResponse response = (CommentsResponse) DetailPages.app().getSyncStore()
        .getComments(contentId).blockingGet();
    for (Comment comment : response.getComments()) {
      texts.add(comment.getText());
    }
    return texts;
  }

  /** Types into the comment field; the send icon follows the text. */
  private static void type(ActivityCommentsBinding comments, String text)
      throws InterruptedException {
    comments.commentEditText.setText(text);
    StartApp.waitFor(() -> false, 200);
  }

  /** Long-presses the comment at position and picks an option (0 edit, 1 delete). */
  private static void chooseOption(Activity screen, RecyclerView list, int position, int option)
      throws InterruptedException {
    list.scrollToPosition(position);
    StartApp.layout(screen);
    list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
    StartApp.waitFor(() -> false, 200);
    DialogFragment options = (DialogFragment) ((FragmentActivity) screen)
        .getSupportFragmentManager().findFragmentByTag("ListDialogFragment");
    ((AlertDialog) options.getDialog()).getListView().performItemClick(null, option, option);
  }

  @Test
  public void commentsAreListedAddedEditedAndDeleted() throws Exception {
    DetailPages user = DetailPages.start("detail-comments@example.com");
    DetailPages.app().getSyncStore().createComment(user.photoId, "What a day").blockingGet();
    DetailPages.app().apiService().toggleFavourite(
        DetailPages.app().userPreferences().getSessionId(), user.photoId, true).blockingGet();
    Activity detail = user.open(user.photoId);
    DetailPages.currentPage(detail).findViewById(R.id.commentsButton).performClick();
    Activity screen = StartApp.follow(detail, 10_000);
    assertEquals(CommentsActivity.class, screen.getClass());
    ActivityCommentsBinding comments = (ActivityCommentsBinding) StartApp.binding(screen);
    RecyclerView list = comments.commentsRecyclerView;
    assertTrue(StartApp.waitFor(() -> list.getAdapter() != null
        && list.getAdapter().getItemCount() == 1, 10_000));
    assertTrue(StartApp.waitFor(
        () -> "Ada Lovelace".contentEquals(comments.likesTextView.getText()), 10_000));

    View send = comments.commentTextInput.findViewById(
        com.google.android.material.R.id.text_input_end_icon);
    assertTrue(send.isShown()); // the send icon stands at the field's end
    // An empty comment is refused: the send icon has no action while the field is empty.
    send.performClick();
    StartApp.waitFor(() -> false, 500);
    assertEquals(List.of("What a day"), serverComments(user.photoId));

    type(comments, "So sweet");
    send.performClick();
    assertTrue(StartApp.waitFor(() -> list.getAdapter().getItemCount() == 2, 10_000));
    assertEquals(List.of("What a day", "So sweet"), serverComments(user.photoId));

    chooseOption(screen, list, 1, 0);
    assertEquals("So sweet", comments.commentEditText.getText().toString());
    type(comments, "So very sweet");
    send.performClick();
    assertTrue(StartApp.waitFor(
        () -> serverComments(user.photoId).contains("So very sweet"), 10_000));

    chooseOption(screen, list, 0, 1);
    assertTrue(StartApp.waitFor(() -> list.getAdapter().getItemCount() == 1, 10_000));
    assertEquals(List.of("So very sweet"), serverComments(user.photoId));
    type(comments, "Night night");
    send.performClick();
    assertTrue(StartApp.waitFor(() -> list.getAdapter().getItemCount() == 2, 10_000));

    // Back closes the screen with the comment count, which the detail page shows.
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
        shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    TextView counter = DetailPages.currentPage(detail).findViewById(R.id.commentCounter);
    assertTrue(StartApp.waitFor(() -> "2".contentEquals(counter.getText()), 5_000));
  }

  /**
   * The timeline's comment button opens the item with its comments screen on top; once closed,
   * the comments screen stays closed while the user goes on with the item (here, a new title).
   */
  @Test
  public void commentsAreNotReopened() throws Exception {
    DetailPages user = DetailPages.start("detail-comments-once@example.com");
    List<TimelineItem> timeline = user.loadTimeline();
    int index = 0;
    while (!timeline.get(index).getContentIdValue().equals(user.photoId)) {
      index++;
    }
    user.home.startActivity(TimelineStreamDetailActivity.createCommentsIntent(user.home,
        timeline.get(index), index));
    Activity detail = StartApp.follow(user.home, 10_000);
    Activity screen = StartApp.follow(detail, 10_000);
    assertEquals(CommentsActivity.class, screen.getClass());
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    DetailPages.currentPage(detail);
    StartApp.waitFor(() -> false, 500);
    while (shadowOf(detail).getNextStartedActivity() != null) {
      // What the opening started is set aside: only what follows the new title counts.
    }

    assertTrue(DetailPages.editTitle(detail, "Sandcastles"));
    StartApp.waitFor(() -> false, 500);
    assertNull(shadowOf(detail).getNextStartedActivity());
  }
}
