package com.elnevex.android.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.content.SignedIn;
import com.elnevex.android.feature.upload.storagelimiterror.StorageLimitErrorActivity;

import org.junit.AfterClass;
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
