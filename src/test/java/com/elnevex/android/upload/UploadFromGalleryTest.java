/*
 * Drives the upload screens against a backend started once for the class, each test under its own
 * account. One test tags two photos and a video one by one to two children and checks type, album
 * and bytes on the timeline. Another checks that the Camera folder leaves out a copy placed in
 * another DCIM folder. The last checks that a previewed clip pauses when its page is left and
 * plays when it comes back.
 */
package com.elnevex.android.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.GalleryPreviewBinding;
import app.databinding.PreviewImageBinding;
import app.mediaplayer.MediaPlayerFragment;
import app.mediaplayer.MediaPreviewFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.content.SignedIn;
import com.elnevex.android.feature.upload.gallery.GalleryActivity;
import com.elnevex.android.feature.upload.tagmediaitem.TagMediaItemActivity;
import com.elnevex.android.storage.entities.TimelineItem;
import com.google.android.exoplayer2.Player;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 22, job 1: two photos and a video from the device's gallery, tagged one by one to the
 * children, reach the backend and come back on the timeline.
 */
@RunWith(AppTestRunner.class)
public class UploadFromGalleryTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void pickedPhotosAndVideoAreUploadedToTheTaggedChild() throws Exception {
    // A second child makes Next open the tag screen rather than starting the uploads at once.
    Activity nav = Gallery.signedInWithTwoChildren("gallery@example.com");
    Activity gallery = Gallery.openCameraFolder(nav);
    assertEquals(GalleryActivity.class, gallery.getClass());
    Gallery.selectAllMedia(gallery);
    Gallery.next(gallery);

    Activity tag = StartApp.follow(gallery, 10_000);
    assertEquals(TagMediaItemActivity.class, tag.getClass());
    // Tagged one by one: the photos are Max's, the clip is Lily's.
    Gallery.tagOneByOne(tag, gallery, upload -> upload.contains("clip") ? "Lily" : "Max");

    assertTrue(SignedIn.waitFor(() -> Gallery.uploaded(3), 60_000));
    List<TimelineItem> timeline = SignedIn.serverTimeline();
    for (int i = 0; i < DeviceGallery.FILES.length; i++) {
      String name = (String) DeviceGallery.FILES[i][0];
      TimelineItem item = Gallery.byOriginalName(timeline, name);
      // Type and album follow the extension: clip.mp4 must come back as a video in Lily's album,
      // the two jpgs as images in Max's.
      assertEquals(name.endsWith(".mp4") ? "video" : "image", item.getTypeValue());
      assertEquals(Gallery.albumId(name.endsWith(".mp4") ? "Lily" : "Max"), item.getAlbumIds());
      assertArrayEquals(DeviceGallery.bytes(name), Gallery.download(item.getUrl()));
    }
  }

  @Test
  public void cameraFolderShowsNoMediaOfOtherDcimFolders() throws Exception {
    Activity nav = Gallery.signedIn("gallery2@example.com");
    // The copy gets id FIRST_ID + FILES.length = 104 and bucket DCIM/Screenshots; signedIn has
    // already installed the gallery.
    DeviceGallery.copyToFolder("beach.jpg", "Screenshots");
    Activity gallery = Gallery.openCameraFolder(nav);
    RecyclerView list = Gallery.picker(gallery).galleryPickerRecyclerView;
    int[] media = new int[1];
    // media is recounted from zero on each poll; once any non-header row shows, the count must
    // equal the three camera files, not four.
    assertTrue(SignedIn.waitFor(() -> {
      media[0] = 0;
      for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
        if (list.getAdapter().getItemViewType(i) != R.layout.date_picker_item_layout) {
          media[0]++;
        }
      }
      return media[0] > 0;
    }, 10_000));
    assertEquals(DeviceGallery.FILES.length, media[0]);
  }

  @Test
  public void previewedClipPausesOnAnotherPageAndPlaysAgainOnItsOwn() throws Exception {
    Activity gallery = Gallery.openCameraFolder(Gallery.signedIn("preview@example.com"));
    RecyclerView list = Gallery.picker(gallery).galleryPickerRecyclerView;
    assertTrue(SignedIn.waitFor(() -> list.getAdapter() != null, 10_000));
    int clip = 0;
    // Scans to the first video row; the camera folder holds clip.mp4, so the loop stops there.
    while (list.getAdapter().getItemViewType(clip) != R.layout.video_picker_item_layout) {
      clip++;
    }
    SignedIn.layout(gallery);
    // Layout first so the row's view holder exists; the long click opens the preview fragment
    // looked up next.
    list.findViewHolderForAdapterPosition(clip).itemView.performLongClick();
    SignedIn.layout(gallery);

    MediaPreviewFragment preview = (MediaPreviewFragment) ((FragmentActivity) gallery)
        .getSupportFragmentManager().findFragmentByTag("MediaPreviewFragment");
    ViewPager2 pager = ((GalleryPreviewBinding) preview.getBinding()).viewPager;
    int page = pager.getCurrentItem();
    // The page fragment is found under the tag "f" plus its position, the same form Gallery uses
    // for the tag pages.
    Player player = ((PreviewImageBinding) ((MediaPlayerFragment) preview.getChildFragmentManager()
        .findFragmentByTag("f" + page)).getBinding()).previewPlayerView.getPlayer();
    assertTrue(player.getPlayWhenReady());

    // Moves to a neighbour page without animation: page 1 when the clip is page 0, else page 0.
    pager.setCurrentItem(page == 0 ? 1 : 0, false);
    SignedIn.layout(gallery);
    assertFalse(player.getPlayWhenReady());
    pager.setCurrentItem(page, false);
    SignedIn.layout(gallery);
    assertTrue(player.getPlayWhenReady());
    // The player has not dropped back to its idle state, as it would after being stopped.
    assertNotEquals(Player.STATE_IDLE, player.getPlaybackState());
  }
}
