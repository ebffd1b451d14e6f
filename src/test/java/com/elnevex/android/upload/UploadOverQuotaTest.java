package com.elnevex.android.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.upload4.UploadManager;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.content.SignedIn;
import com.elnevex.android.feature.upload.storagelimiterror.StorageLimitErrorActivity;

import java.lang.reflect.Field;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Issue 22, job 3: an upload past the owner's storage opens the storage limit screen. */
@RunWith(AppTestRunner.class)
public class UploadOverQuotaTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  /**
   * UploadManager keeps one stream of storage errors, and the ids of those handled, for the whole
   * process. A device runs each start of the app in a new process; Robolectric runs every test in
   * one JVM, where the navigation screens of earlier tests are still subscribed to that stream. The
   * test starts with a fresh stream, as a new process would.
   */
  @Before
  public void freshStorageErrors() throws ReflectiveOperationException {
    Field errors = UploadManager.class.getDeclaredField("storageErrors");
    errors.setAccessible(true);
    errors.set(null, yj.a_2.q0());
    Field handled = UploadManager.class.getDeclaredField("notificationIds");
    handled.setAccessible(true);
    ((Set<?>) handled.get(null)).clear();
  }

  @Test
  public void photoPastTheStorageLimitOpensTheOwnerDialog() throws Exception {
    Activity nav = Gallery.signedIn("full@example.com");
    // The user's other phone has uploaded a 5 GB film: the storage is used up.
    ServerContent.video(Gallery.albumId("Max"), "Long film", DeviceGallery.bytes("clip.mp4"), 5L << 30);
    Activity gallery = Gallery.openCameraFolder(nav);
    Gallery.selectAllMedia(gallery);
    Gallery.next(gallery); // one child: no tagging, the upload starts

    Activity home = StartApp.follow(gallery, 10_000); // the picker returns to the navigation
    Activity limit = StartApp.follow(home, 30_000);
    assertEquals(StorageLimitErrorActivity.class, limit.getClass());
    SignedIn.layout(limit);
    assertNotNull(((FragmentActivity) limit).getSupportFragmentManager()
        .findFragmentByTag("OwnerStorageErrorDialog"));
    assertTrue(Gallery.queue().isEmpty());
    assertEquals(1, SignedIn.serverTimeline().size()); // the film only
  }
}
