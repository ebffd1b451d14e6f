/*
 * Shares gallery items into the app the way another app would: a send intent is resolved to the
 * app's own activity and started. The first share happens while signed out, and the second after
 * signing in with two children. The uploads go through the tag screen, and the backend's timeline
 * items must then carry the chosen album and the device files' bytes.
 */
package com.elnevex.android.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.content.SignedIn;
import com.elnevex.android.feature.splash.SplashActivity;
import com.elnevex.android.feature.upload.tagmediaitem.TagMediaItemActivity;
import com.elnevex.android.storage.entities.TimelineItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 22, job 4: photos and videos shared from another app to the app's share target: signed
 * out, the app asks to sign in first; signed in, the user picks the child and they are uploaded.
 */
@RunWith(AppTestRunner.class)
public class ShareToAppTest {
  /**
   * Id FIRST_ID is FILES[0], beach.jpg; the gallery answers an images URI only for rows of media
   * type 1, so id and collection must agree.
   */
  private static final Uri BEACH =
      ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, DeviceGallery.FIRST_ID);
  /**
   * FIRST_ID + 2 = 103 is FILES[2], clip.mp4, the only video row, so it is reached through the
   * video collection.
   */
  private static final Uri CLIP =
      ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, DeviceGallery.FIRST_ID + 2);

  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void sharedPhotoAndVideoAreUploadedAfterSigningIn() throws Exception {
    // Installs the gallery and the read grant without signing in, so the first share meets a
    // signed-out app.
    Gallery.device();
    Activity target = share(new Intent(Intent.ACTION_SEND).setType("image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, BEACH));
    // Signed out: the app asks to sign in first.
    assertEquals(SplashActivity.class, StartApp.follow(target, 10_000).getClass());
    assertTrue(target.isFinishing());

    // Two children make the share lead to the tag screen, which asks which child the items are of.
    StartApp.signIn("share@example.com", "Ada", "Secret-123");
    ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Max", "2024-01-02").blockingGet();
    ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Lily", "2022-06-01").blockingGet();
    target = share(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(BEACH, CLIP))));
    Activity tag = StartApp.follow(target, 20_000);
    assertEquals(TagMediaItemActivity.class, tag.getClass());
    // target is passed as the caller, so the tag screen's result is delivered back to the share
    // activity.
    Gallery.tagAndUpload(tag, target, "Lily");

    // uploaded(2) needs exactly two queue entries, both confirmed, and at least two items on the
    // server timeline.
    assertTrue(SignedIn.waitFor(() -> Gallery.uploaded(2), 60_000));
    List<TimelineItem> timeline = SignedIn.serverTimeline();
    for (String name : new String[] {"beach.jpg", "clip.mp4"}) {
      TimelineItem item = Gallery.byOriginalName(timeline, name);
      assertEquals(Gallery.albumId("Lily"), item.getAlbumIds());
      assertArrayEquals(DeviceGallery.bytes(name), Gallery.download(item.getUrl()));
    }
  }

  /** Another app shares: Android opens the app's activity whose filter takes the intent. */
  private static Activity share(Intent intent) throws Exception {
    // Limiting the intent to the app's package keeps resolution to the app's own filters.
    intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
    ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(intent, 0);
    // Setting the class makes the intent explicit while the built activity still gets the intent
    // as shared.
    intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    Activity screen = Robolectric.buildActivity(
        Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
    SignedIn.layout(screen);
    return screen;
  }
}
