package com.elnevex.android.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;
import com.elnevex.android.RowTouch;
import com.elnevex.android.StartApp;
import com.elnevex.android.content.SignedIn;
import com.elnevex.android.feature.upload.uploadprogress.UploadProgressFragment;
import com.elnevex.android.storage.entities.UploadItem;
import com.elnevex.android.ui.swipetodelete.SwipeRevealLayout;

import java.util.List;

/** The uploads list's steps (Upload bar > Uploads): its rows, their swipe and Remove. */
final class UploadsList {
  private UploadsList() {}

  /** The upload bar, where the screen's fragments hold it. */
  static UploadProgressFragment uploadBar(FragmentManager fragments) {
    for (Fragment fragment : fragments.getFragments()) {
      UploadProgressFragment bar = fragment instanceof UploadProgressFragment
          ? (UploadProgressFragment) fragment : uploadBar(fragment.getChildFragmentManager());
      if (bar != null) {
        return bar;
      }
    }
    return null;
  }

  /** The position in the queue of the upload made from the gallery file of this name. */
  static int position(String name) {
    List<UploadItem> queue = Gallery.queue();
    for (int i = 0; i < queue.size(); i++) {
      if (queue.get(i).getUploadUrl().contains("_" + name + "_")) {
        return i;
      }
    }
    throw new AssertionError("no upload of " + name);
  }

  static UploadItem item(String name) {
    return Gallery.queue().get(position(name));
  }

  /** The row of that upload: the list shows the queue in its own order. */
  static View row(Activity queue, RecyclerView rows, String name) throws Exception {
    int position = position(name);
    SignedIn.layout(queue);
    RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
    if (holder == null) {
      throw new AssertionError("no row for " + name);
    }
    return holder.itemView;
  }

  /** The row's thumbnail, title, progress bar, status icon and heart each show, none on another. */
  static void assertApart(View row) {
    int[] ids = {R.id.thumbContainer, R.id.titleTextInput, R.id.uploadProgress,
        R.id.uploadProgressIcon, R.id.uploadFavButton};
    Rect[] at = new Rect[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = row.findViewById(ids[i]);
      String name = row.getResources().getResourceEntryName(ids[i]);
      assertTrue(name + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
      at[i] = StartApp.inWindow(view);
      for (int j = 0; j < i; j++) {
        assertFalse(name + " lies on " + row.getResources().getResourceEntryName(ids[j]),
            Rect.intersects(at[i], at[j]));
      }
    }
  }

  /**
   * Swipes the upload's row as a finger does: its content slides aside and shows Remove, with
   * room to read it, which is then tapped.
   */
  static void swipeAndTapRemove(Activity queue, RecyclerView rows, String name) throws Exception {
    View row = row(queue, rows, name);
    RowTouch.swipe(row);
    SignedIn.layout(queue);
    TextView remove = row.findViewById(R.id.deleteTextView);
    assertEquals(queue.getString(R.string.uploads_action_issue_remove), remove.getText().toString());
    assertTrue(((SwipeRevealLayout) row.findViewById(R.id.uploadItemContainer)).isOpened());
    assertTrue("Remove is not shown",
        remove.isShown() && remove.getWidth() > 0 && remove.getHeight() > 0);
    RowTouch.tap(remove);
  }

  /** Answers the dialog that the tap on Remove opened with one of its buttons. */
  static void answer(Activity queue, String dialogTag, int button) {
    SignedIn.layout(queue);
    DialogFragment dialog = (DialogFragment) ((FragmentActivity) queue).getSupportFragmentManager()
        .findFragmentByTag(dialogTag);
    if (dialog == null) {
      throw new AssertionError("the tap on Remove opened no " + dialogTag);
    }
    dialog.requireView().findViewById(button).performClick();
    SignedIn.layout(queue);
  }
}
