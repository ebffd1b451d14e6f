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
import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityUploadsListBinding;
import app.databinding.UploadProgressBinding;
import app.timeline.TimelineAdapter;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.content.SignedIn;
import com.elnevex.android.feature.upload.uploadprogress.uploadslist.UploadsListActivity;
import com.elnevex.android.model.upload.UploadStatus;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.reflect.Method;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 22, job 2: the upload queue shows each upload's progress; a failed upload is retried,
 * another one cancelled and a finished one made a favourite there. Each row shows its thumbnail,
 * title, progress, status and heart apart, and a failed upload's Remove shows on a swipe (job 37).
 */
@RunWith(AppTestRunner.class)
public class UploadQueueTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void failedUploadIsRetriedAndAnotherCancelled() throws Exception {
    Activity gallery = Gallery.openCameraFolder(Gallery.signedInWithTwoChildren("queue@example.com"));
    Gallery.selectAllMedia(gallery);
    Gallery.next(gallery);
    Activity tag = StartApp.follow(gallery, 10_000);
    // Before the upload starts, the garden photo and the clip go to the device's bin.
    DeviceGallery.bin("garden.jpg", true);
    DeviceGallery.bin("clip.mp4", true);
    Gallery.tagAndUpload(tag, gallery, "Max");

    // Back on the timeline, once the beach photo is sent and the others failed, the upload bar
    // shows the uploads' progress with an error; a tap on it opens the uploads list.
    Activity home = StartApp.follow(gallery, 10_000);
    assertTrue(SignedIn.waitFor(() -> Gallery.queue().size() == 3
        && item("beach.jpg").getStatus() == UploadStatus.CONFIRM_UPLOADED
        && item("garden.jpg").getStatus() == UploadStatus.FAILED
        && item("clip.mp4").getStatus() == UploadStatus.FAILED, 30_000));
    // The garden photo's timeline cell, still pending, shows the photo from the device.
    assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        DeviceGallery.FIRST_ID + 1), cellImage(home, "garden.jpg"));
    UploadProgressBinding bar = (UploadProgressBinding)
        uploadBar(((FragmentActivity) home).getSupportFragmentManager()).getBinding();
    assertTrue(SignedIn.waitFor(() -> home.getString(R.string.uploadbar_status_error)
        .contentEquals(bar.uploadProgressTextView.getText()), 30_000));
    bar.containerLayout.performClick();
    Activity queue = StartApp.follow(home, 10_000);
    assertEquals(UploadsListActivity.class, queue.getClass());
    RecyclerView rows = ((ActivityUploadsListBinding) SignedIn.binding(queue)).uploadsListRecyclerView;
    for (String name : new String[] {"beach.jpg", "garden.jpg", "clip.mp4"}) {
      assertApart(row(queue, rows, name));
    }
    assertEquals(100, progress(queue, rows, "beach.jpg"));
    assertEquals(0, progress(queue, rows, "garden.jpg"));
    // The list also makes an upload a favourite.
    row(queue, rows, "beach.jpg").findViewById(R.id.uploadFavButton).performClick();

    // The garden photo is back: retry it. The clip stays in the bin: remove it.
    DeviceGallery.bin("garden.jpg", false);
    answerIssue(queue, rows, "garden.jpg", R.id.go_button);
    String clip = item("clip.mp4").getContentId();
    answerIssue(queue, rows, "clip.mp4", R.id.cancel_button);

    assertTrue(SignedIn.waitFor(() -> Gallery.uploaded(2) && rows.getAdapter().getItemCount() == 2,
        30_000));
    assertEquals("cancel", ServerContent.content(clip).get("status").getAsString());
    assertEquals(2, SignedIn.serverTimeline().size());
    assertTrue(SignedIn.waitFor(() -> Gallery.byOriginalName(SignedIn.serverTimeline(), "beach.jpg")
        .getFavouriteCount() == 1, 10_000));
  }

  /** The picture that the timeline cell of that upload loads. */
  private static Uri cellImage(Activity home, String name) throws Exception {
    RecyclerView grid = home.findViewById(R.id.timeline_grid_view);
    SignedIn.layout(home);
    for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
      if (item(name).getContentId().equals(((TimelineAdapter) grid.getAdapter()).getItem(i).getContentIdValue())) {
        SimpleDraweeView image = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.grid_image);
        Method mainUri = PipelineDraweeController.class.getDeclaredMethod("getMainUri");
        mainUri.setAccessible(true);
        return (Uri) mainUri.invoke(image.getController());
      }
    }
    throw new AssertionError("no timeline cell for " + name);
  }

  private static int progress(Activity queue, RecyclerView rows, String name) throws Exception {
    return ((ProgressBar) row(queue, rows, name).findViewById(R.id.uploadProgress)).getProgress();
  }

  /** Swipes the failed upload's row, taps Remove and answers the dialog with one of its buttons. */
  private static void answerIssue(Activity queue, RecyclerView rows, String name, int button)
      throws Exception {
    assertEquals(UploadStatus.FAILED, item(name).getStatus());
    swipeAndTapRemove(queue, rows, name);
    answer(queue, "uploadErrorDialog", button);
  }
}
