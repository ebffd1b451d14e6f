package com.elnevex.android.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.content.SignedIn;
import com.elnevex.android.feature.incomingcontent.IncomingContentActivity;
import com.elnevex.android.model.upload.UploadStatus;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Issue 22, job 6: uploads started without a connection wait, and resume on the navigation
 * screen's first resume, or when the device's connection returns.
 */
@RunWith(AppTestRunner.class)
public class UploadResumeTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void waitingUploadsResumeWhenTheAppOpensAndWhenTheConnectionReturns() throws Exception {
    Gallery.device();
    StartApp.signIn("resume@example.com", "Ada", "Secret-123");
    ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Max", "2024-01-02").blockingGet();
    // Offline, a photo is shared to the app from the gallery; its file waits to be sent.
    Gallery.connected(false, false);
    Robolectric.buildActivity(IncomingContentActivity.class, new Intent(Intent.ACTION_SEND)
        .setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, ContentUris.withAppendedId(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, DeviceGallery.FIRST_ID))).setup();
    assertTrue(SignedIn.waitFor(() -> waiting(1), 30_000));

    // Online again (the closed app hears nothing of it), the user opens the app: the navigation
    // screen's first resume sends the waiting photo.
    Gallery.connected(true, false);
    List<Activity> route = StartApp.launchAndFollow();
    assertTrue(SignedIn.waitFor(() -> Gallery.uploaded(1), 30_000));
    assertArrayEquals(DeviceGallery.bytes("beach.jpg"),
        Gallery.download(SignedIn.serverTimeline().get(0).getUrl()));

    // Offline again, the user uploads the garden photo and the clip from the gallery.
    Gallery.connected(false, true);
    Activity gallery = Gallery.openCameraFolder(route.get(route.size() - 1));
    Gallery.tap(gallery, Gallery.picker(gallery).galleryPickerRecyclerView, 1); // the clip
    Gallery.tap(gallery, Gallery.picker(gallery).galleryPickerRecyclerView, 3); // the garden
    Gallery.next(gallery); // one child: no tagging, the uploads start (4 s apart)
    assertTrue(SignedIn.waitFor(() -> waiting(2), 30_000));
    assertEquals(1, SignedIn.serverTimeline().size());

    // The connection returns: Android tells the app, which sends them.
    Gallery.connected(true, true);
    assertTrue(SignedIn.waitFor(() -> Gallery.uploaded(3), 60_000));
  }

  /** The queue holds this many uploads handed to the transfer service and not sent. */
  private static boolean waiting(int count) {
    return Gallery.queue().stream().filter(item -> item.getStatus() == UploadStatus.UPLOADING)
        .count() == count;
  }
}
