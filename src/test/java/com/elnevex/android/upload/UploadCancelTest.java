package com.elnevex.android.upload;

import static com.elnevex.android.upload.UploadsList.answer;
import static com.elnevex.android.upload.UploadsList.assertApart;
import static com.elnevex.android.upload.UploadsList.item;
import static com.elnevex.android.upload.UploadsList.row;
import static com.elnevex.android.upload.UploadsList.swipeAndTapRemove;
import static com.elnevex.android.upload.UploadsList.uploadBar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityUploadsListBinding;
import app.databinding.UploadProgressBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.content.SignedIn;
import com.elnevex.android.model.upload.UploadStatus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 37, job 1: a waiting upload is cancelled from the uploads list. A swipe on its row shows
 * Remove; its tap asks to cancel the upload, and once confirmed the server drops it and the queue
 * no longer holds it, so it is not sent when the connection returns.
 */
@RunWith(AppTestRunner.class)
public class UploadCancelTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void waitingUploadIsCancelledFromItsRow() throws Exception {
    // Offline, the user uploads the camera folder's three items: they wait for a connection.
    Activity nav = Gallery.signedIn("waiting@example.com");
    Gallery.connected(false, true);
    Activity gallery = Gallery.openCameraFolder(nav);
    Gallery.selectAllMedia(gallery);
    Gallery.next(gallery); // one child: no tagging, the uploads start
    assertTrue(SignedIn.waitFor(() -> Gallery.queue().size() == 3 && Gallery.queue().stream()
        .allMatch(item -> item.getStatus() == UploadStatus.UPLOADING), 30_000));

    // Upload bar > Uploads: each row shows its parts apart.
    Activity home = StartApp.follow(gallery, 10_000);
    UploadProgressBinding bar = (UploadProgressBinding)
        uploadBar(((FragmentActivity) home).getSupportFragmentManager()).getBinding();
    assertTrue(SignedIn.waitFor(() -> bar.containerLayout.isShown(), 10_000));
    bar.containerLayout.performClick();
    Activity queue = StartApp.follow(home, 10_000);
    RecyclerView rows = ((ActivityUploadsListBinding) SignedIn.binding(queue)).uploadsListRecyclerView;
    for (String name : new String[] {"beach.jpg", "garden.jpg", "clip.mp4"}) {
      assertApart(row(queue, rows, name));
    }

    // The garden photo: swipe, Remove, confirm.
    String garden = item("garden.jpg").getContentId();
    swipeAndTapRemove(queue, rows, "garden.jpg");
    answer(queue, "confirmCancelDialog", R.id.go_button);
    assertTrue(SignedIn.waitFor(() -> rows.getAdapter().getItemCount() == 2
        && Gallery.queue().stream().noneMatch(item -> garden.equals(item.getContentId())),
        10_000));
    assertEquals("cancel", ServerContent.content(garden).get("status").getAsString());

    // Online again: only the beach photo and the clip are sent.
    Gallery.connected(true, true);
    assertTrue(SignedIn.waitFor(() -> Gallery.uploaded(2), 60_000));
    assertEquals(2, SignedIn.serverTimeline().size());
  }
}
