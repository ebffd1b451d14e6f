/*
 * Drives the photo detail page against a backend started once for the class. The download menu
 * item is chosen, and the bytes that Robolectric's shadow content resolver captures for the new
 * gallery entry are compared with the file the backend serves for the photo; the values of that
 * insert are then checked. The share button is clicked next, and the chooser intent it starts is
 * unwrapped to reach the send intent. A second test checks that DATE_ADDED on the gallery insert
 * falls between two clock readings, in whole seconds, taken around the download.
 */
package com.elnevex.android.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6 of the detail page: a photo is downloaded into the device's gallery (the file the backend
 * holds, written where the app writes it) and shared through the ACTION_SEND chooser.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadShareTest {
  /**
   * The backend is started once before the class's tests and stopped once after them, so both
   * tests use it; each test starts its own user under a different address.
   */
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void photoIsSavedToTheGalleryAndShared() throws Exception {
    DetailPages user = DetailPages.start("detail-download@example.com");
    // Fresco's native decoder and memory are built for the device, not the JVM: its pipeline is
    // set up again with its Java parts, so the page gets the decoded photo that sharing saves.
    Fresco.shutDown();
    Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig
        .newBuilder(RuntimeEnvironment.getApplication())
        .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
        .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
        .experiment().setNativeCodeDisabled(true).build());
    Activity detail = user.open(user.photoId);
    View page = DetailPages.currentPage(detail);

    // The device's gallery: Robolectric's media store numbers inserts from 1 and keeps the bytes
    // written to the new entry.
    ShadowContentResolver media =
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    // With the next id at 0 the first insert gets id 1. The entry URI built below is therefore the
    // one the download writes to, and the bytes written to it land in the registered stream.
    media.setNextDatabaseIdForInserts(0);
    ByteArrayOutputStream gallery = new ByteArrayOutputStream();
    Uri entry = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
    media.registerOutputStream(entry, gallery);

    DetailPages.menu(detail, R.string.lbl_menu_download);
    // The saved-to-gallery toast marks the end of the save; the captured bytes and insert
    // statements are read only after it has shown.
    assertTrue(StartApp.waitFor(() -> detail.getString(R.string.msg_saved_to_gallery)
        .equals(ShadowToast.getTextOfLatestToast()), 10_000));
    String original = ServerContent.content(user.photoId).getAsJsonObject("assets")
        .get("url_org").getAsString();
    // The backend's original-size asset, fetched over HTTP, must match what was written byte for
    // byte, so any re-encoding or resizing on the way to the gallery fails here.
    try (InputStream held = new URL(original).openStream()) {
      assertArrayEquals(held.readAllBytes(), gallery.toByteArray());
    }
    // Insert 0 is the first insert the shadow resolver recorded: the gallery entry made by the
    // download.
    ContentValues saved = media.getInsertStatements().get(0).getContentValues();
    assertEquals("photo.jpg", saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    assertEquals("Pictures", saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH));

    View share = page.findViewById(R.id.share_button);
    // The test waits for the share button to become visible before clicking it, rather than
    // assuming it is shown once the page is up.
    assertTrue(StartApp.waitFor(() -> share.getVisibility() == View.VISIBLE, 10_000));
    share.performClick();
    // The click must start a chooser. Its wrapped EXTRA_INTENT is the actual send, and that
    // intent's stream must point into the external images collection, the gallery entry.
    Intent chooser = shadowOf(detail).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString()
        .startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
  }

  @Test
  public void downloadedPhotoIsDatedInSeconds() throws Exception {
    DetailPages user = DetailPages.start("detail-download-date@example.com");
    Activity detail = user.open(user.photoId);
    ShadowContentResolver media =
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    // The gallery is set up as in the first test, but the written bytes go to a stream that
    // nothing reads; only the insert values matter here.
    media.setNextDatabaseIdForInserts(0);
    media.registerOutputStream(
        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
        new ByteArrayOutputStream());

    // Both bounds are truncated to seconds, so a DATE_ADDED in seconds taken between them passes:
    // readings of 12_400 ms and 12_900 ms give a window of 12 to 12. A value in milliseconds would
    // be about a thousand times larger and would fail the upper bound.
    long before = System.currentTimeMillis() / 1000;
    DetailPages.menu(detail, R.string.lbl_menu_download);
    assertTrue(StartApp.waitFor(() -> detail.getString(R.string.msg_saved_to_gallery)
        .equals(ShadowToast.getTextOfLatestToast()), 10_000));
    long after = System.currentTimeMillis() / 1000;

    // The gallery sorts and dates its pictures by DATE_ADDED, in seconds since the epoch.
    long added = media.getInsertStatements().get(0).getContentValues()
        .getAsLong(MediaStore.Images.Media.DATE_ADDED);
    assertTrue("date added " + added, added >= before && added <= after);
  }
}
