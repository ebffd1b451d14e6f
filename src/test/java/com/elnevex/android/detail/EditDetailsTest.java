/*
 * Edits a photo's title, album tags and date through its detail page, then a story's text and
 * time, checking after each step what the backend now holds for that item. Menu items open dialogs
 * or an editor activity whose buttons are pressed directly, and asynchronous results are awaited
 * with StartApp.waitFor. The editor's result is handed back to the detail page by hand. Confirming
 * the date closes the photo's page, so the story is opened fresh before its edits.
 */
package com.elnevex.android.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import app.databinding.ActivityEditStoryBinding;
import app.dialogs.AlbumSelectionDialog;
import app.dialogs.DatePickerFragment;
import app.timepicker.TimePickerDialogFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.storage.entities.Album;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 4 of the detail page: the title, the story, the date and time and the album tags of an item
 * are edited on the backend (PUT content/{id}). EditHeightTest edits a height record.
 */
@RunWith(AppTestRunner.class)
public class EditDetailsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void titleTagsDateStoryAndTimeAreSaved() throws Exception {
    DetailPages user = DetailPages.start("detail-edit@example.com");
    // A second album, so that tagging can add it alongside the album the photo already belongs to.
    Album mia = (Album) DetailPages.app().getAnalytics().createAlbum("Mia", "2023-05-06").blockingGet();
    Activity detail = user.open(user.photoId);
    DetailPages.currentPage(detail);

    // The boolean from editTitle is asserted first; the server copy is then read to confirm the
    // title was sent.
    assertTrue(DetailPages.editTitle(detail, "Sandcastles"));
    assertEquals("Sandcastles", ServerContent.content(user.photoId).get("title").getAsString());

    DetailPages.menu(detail, R.string.lbl_menu_tag_child);
    AlbumSelectionDialog tags = DetailPages.dialog(detail, AlbumSelectionDialog.class);
    ListView albums = tags.getView().findViewById(R.id.choice_list);
    // Finds the new album's row by album id rather than by position and clicks only that row,
    // selecting it.
    for (int i = 0; i < albums.getAdapter().getCount(); i++) {
      if (((Album) albums.getAdapter().getItem(i)).getAlbumIdValue().equals(mia.getAlbumIdValue())) {
        albums.performItemClick(null, i, i);
      }
    }
    tags.getView().findViewById(R.id.go_button).performClick();
    // Both ids must be present: adding the new tag keeps the album the photo came from. The ids
    // are searched in the JSON text of the list.
    assertTrue(StartApp.waitFor(() -> albumIds(user.photoId).contains(mia.getAlbumIdValue())
        && albumIds(user.photoId).contains(user.albumId), 10_000));

    DetailPages.menu(detail, R.string.lbl_menu_change_date);
    DatePickerDialog date = (DatePickerDialog) DetailPages.dialog(detail, DatePickerFragment.class).getDialog();
    // DatePickerDialog months count from zero, so month 4 is the fifth month and the stored dtime
    // must start with 2025-05-20.
    date.updateDate(2025, 4, 20);
    date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Confirming the date closes the detail page; dtime is read only once the page is finishing.
    assertTrue(StartApp.waitFor(detail::isFinishing, 10_000));
    assertTrue(dtime(user.photoId).startsWith("2025-05-20T"));

    detail = user.open(user.storyId);
    DetailPages.currentPage(detail);
    DetailPages.menu(detail, R.string.lbl_menu_edit_story);
    Activity editor = StartApp.follow(detail, 10_000);
    ActivityEditStoryBinding story = (ActivityEditStoryBinding) StartApp.binding(editor);
    story.storyEditText.setText("Max said tree and dog.");
    // The result of this wait is not asserted; the click follows either way.
    StartApp.waitFor(() -> story.publishButton.isEnabled(), 5_000);
    story.publishButton.performClick();
    assertTrue(StartApp.waitFor(editor::isFinishing, 5_000));
    // Robolectric does not return an activity result by itself. The editor's result code and
    // intent are passed to the detail page against the request it started, as the system would do
    // when the editor finishes.
    shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
        shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    TextView note = DetailPages.currentPage(detail).findViewById(R.id.story_detailview_content);
    assertTrue(StartApp.waitFor(() -> "Max said tree and dog.".contentEquals(note.getText()), 10_000));
    assertEquals("Max said tree and dog.", ServerContent.content(user.storyId).get("note").getAsString());

    DetailPages.menu(detail, R.string.lbl_menu_change_time);
    TimePickerDialog time = (TimePickerDialog) DetailPages.dialog(detail, TimePickerDialogFragment.class).getDialog();
    time.updateTime(7, 45);
    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Activity storyPage = detail;
    assertTrue(StartApp.waitFor(storyPage::isFinishing, 10_000));
    // updateTime(7, 45) gives hour 07 and minute 45 in the stored date-time.
    assertTrue(dtime(user.storyId).contains("T07:45"));
  }

  private static String dtime(String contentId) throws Exception {
    return ServerContent.content(contentId).get("dtime").getAsString();
  }

  /**
   * Any failure becomes an AssertionError, which is unchecked, so this helper can be called inside
   * the waitFor conditions.
   */
  private static String albumIds(String contentId) {
    try {
      JsonObject content = ServerContent.content(contentId);
      return content.get("lifecakeIds").toString();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
