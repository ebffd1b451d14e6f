package com.elnevex.android.upload;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityNavigationBinding;
import app.databinding.ActivityTagOneByOneBinding;
import app.databinding.FragmentGalleryPickerBinding;
import app.databinding.TagMediaItemBinding;
import app.databinding.TagOneByOneBinding;
import app.databinding.UploadPickerBinding;
import app.media.MediaPickerFragment;
import app.upload.tag.TagOneByOneFragment;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.content.SignedIn;
import com.elnevex.android.model.upload.UploadStatus;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.storage.entities.UploadItem;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.function.Function;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The upload jobs' steps through the screens, and what the app and the backend then hold. */
final class Gallery {
  private Gallery() {}

  /**
   * The device with its gallery and the user's grant to read it; the user signed in with a child,
   * Max, and the app open on its navigation screen.
   */
  static Activity signedIn(String email) throws Exception {
    device();
    return SignedIn.start(email);
  }

  /** The device with its gallery and the user's grant to read it. */
  static void device() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    DeviceGallery.install();
  }

  /** As signedIn, with a second child, Lily, so the app asks which child the items are of. */
  static Activity signedInWithTwoChildren(String email) throws Exception {
    Activity nav = signedIn(email);
    ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Lily", "2022-06-01").blockingGet();
    return nav;
  }

  /** From the navigation screen: Upload, then the Camera folder of the device's gallery. */
  static Activity openCameraFolder(Activity nav) throws Exception {
    ((ActivityNavigationBinding) SignedIn.binding(nav)).bottomNavigationView
        .setSelectedItemId(R.id.bottomNavUpload);
    Activity picker = StartApp.follow(nav, 10_000);
    RecyclerView folders = ((UploadPickerBinding) SignedIn.binding(picker)).uploadPickerRecyclerView;
    tap(picker, folders, 1); // "All photos" first, then the Camera folder
    return StartApp.follow(picker, 10_000);
  }

  /** Taps the list row at the given position once the list shows it. */
  static void tap(Activity screen, RecyclerView list, int position) throws Exception {
    RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
    if (!SignedIn.waitFor(() -> {
      SignedIn.layout(screen);
      row[0] = list.findViewHolderForAdapterPosition(position);
      return row[0] != null;
    }, 10_000)) {
      throw new AssertionError("no row " + position + " in " + screen.getClass().getSimpleName());
    }
    row[0].itemView.performClick();
    SignedIn.layout(screen);
  }

  /** The media picker of the gallery screen. */
  static FragmentGalleryPickerBinding picker(Activity gallery) {
    MediaPickerFragment fragment = (MediaPickerFragment) ((FragmentActivity) gallery)
        .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    return (FragmentGalleryPickerBinding) fragment.getBinding();
  }

  /** Taps every photo and video of the folder (not the date headers). */
  static void selectAllMedia(Activity gallery) throws Exception {
    RecyclerView list = picker(gallery).galleryPickerRecyclerView;
    if (!SignedIn.waitFor(() -> list.getAdapter() != null, 10_000)) {
      throw new AssertionError("the picker showed no media");
    }
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      if (list.getAdapter().getItemViewType(i) != R.layout.date_picker_item_layout) {
        tap(gallery, list, i);
      }
    }
  }

  /** The picker's Next (upload) button. */
  static void next(Activity gallery) {
    picker(gallery).nextButton.performClick();
    SignedIn.layout(gallery);
  }

  /** Ticks the child on the tag screen, taps Upload and hands the result back to the picker. */
  static void tagAndUpload(Activity tag, Activity gallery, String child) throws Exception {
    TagMediaItemBinding screen = (TagMediaItemBinding) binding(tag);
    tick(tag, screen.childrenRecyclerView, child);
    if (!screen.uploadButton.isEnabled()) {
      throw new AssertionError(child + " was not ticked");
    }
    tapText(tag, tag.getString(R.string.upload_tagging_button_upload));
    returnResult(tag, gallery);
  }

  /**
   * On the tag screen, "tag one by one": each item's page gets the child that childOf names for
   * its upload name, then Next, and Upload on the last page; the results go back to the picker.
   */
  static void tagOneByOne(Activity tag, Activity gallery, Function<String, String> childOf)
      throws Exception {
    tapText(tag, tag.getString(R.string.upload_tagging_one_by_one));
    Activity pages = StartApp.follow(tag, 10_000);
    ActivityTagOneByOneBinding screen = (ActivityTagOneByOneBinding) SignedIn.binding(pages);
    for (int i = 0; i < screen.tagOneByOneViewPager.getAdapter().getItemCount(); i++) {
      int page = i;
      if (!SignedIn.waitFor(() -> {
        SignedIn.layout(pages);
        return screen.tagOneByOneViewPager.getCurrentItem() == page
            && ((FragmentActivity) pages).getSupportFragmentManager().findFragmentByTag("f" + page) != null;
      }, 10_000)) {
        throw new AssertionError("no page " + page);
      }
      TagOneByOneFragment fragment = (TagOneByOneFragment) ((FragmentActivity) pages)
          .getSupportFragmentManager().findFragmentByTag("f" + page);
      com.elnevex.android.model.upload.UploadItem item =
          fragment.requireArguments().getParcelable("KEY_UPLOAD_ITEM");
      tick(pages, ((TagOneByOneBinding) fragment.getBinding()).childrenRecyclerView,
          childOf.apply(item.getOrigId()));
      Thread.sleep(250); // the button takes one tap per 200 ms
      screen.uploadButton.performClick();
    }
    returnResult(pages, tag);
    returnResult(tag, gallery);
  }

  /** Taps the row of the list that shows the child's name. */
  private static void tick(Activity screen, RecyclerView children, String child) {
    SignedIn.layout(screen);
    for (int i = 0; i < children.getChildCount(); i++) {
      if (shown(children.getChildAt(i), child) != null) {
        children.getChildAt(i).performClick();
      }
    }
    SignedIn.layout(screen);
  }

  static Object binding(Activity tag) throws ReflectiveOperationException {
    java.lang.reflect.Field field = tag.getClass().getDeclaredField("binding");
    field.setAccessible(true);
    return field.get(tag);
  }

  /** Delivers a finished screen's result to the screen that started it, as Android does. */
  static void returnResult(Activity called, Activity caller) {
    shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(),
        shadowOf(called).getResultIntent());
    SignedIn.layout(caller);
  }

  /** Taps the (first clickable parent of the) view that shows the text on the screen. */
  private static void tapText(Activity screen, String text) {
    SignedIn.layout(screen);
    View target = shown(screen.getWindow().getDecorView(), text);
    if (target == null) {
      throw new AssertionError("\"" + text + "\" is not shown");
    }
    while (!target.isClickable()) {
      target = (View) target.getParent();
    }
    target.performClick();
  }

  /** The view under view that shows the text with room to read it, or null. */
  private static View shown(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
        && view.isShown() && view.getWidth() > 0) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = shown(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The album id of the user's child with this name. */
  static String albumId(String child) {
    for (Object album : ElneVexApplication.getApplicationComponent().albumRepository().getAllAlbums()) {
      if (child.equals(((Album) album).getTitleText())) {
        return ((Album) album).getAlbumIdValue();
      }
    }
    throw new AssertionError("no child " + child);
  }

  /** The app's upload queue. */
  static List<UploadItem> queue() {
    return ElneVexApplication.getApplicationComponent().getStreamRepository().getAllItems();
  }

  /** The queue holds this many uploads, each confirmed, and the server timeline shows them. */
  static boolean uploaded(int count) {
    List<UploadItem> queue = queue();
    if (queue.size() != count) {
      return false;
    }
    for (UploadItem item : queue) {
      if (item.getStatus() != UploadStatus.CONFIRM_UPLOADED) {
        return false;
      }
    }
    return SignedIn.serverTimeline().size() >= count;
  }

  /** The server timeline item made from the gallery file of this name. */
  static TimelineItem byOriginalName(List<TimelineItem> timeline, String name) {
    for (TimelineItem item : timeline) {
      if (item.getOriginalId() != null && item.getOriginalId().contains("_" + name + "_")) {
        return item;
      }
    }
    throw new AssertionError("no timeline item from " + name);
  }

  /** The bytes behind a timeline item's path, under the cloud URL the app puts in front of it. */
  static byte[] download(String url) throws Exception {
    try (InputStream in = new URL(app.download.ServerConfig.getCloudBaseUrl() + url).openStream()) {
      return in.readAllBytes();
    }
  }

  /** The device's connection drops or returns; Android tells the running apps if told so. */
  static void connected(boolean connected, boolean broadcast) {
    ConnectivityManager manager = RuntimeEnvironment.getApplication()
        .getSystemService(ConnectivityManager.class);
    shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true,
        connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    if (broadcast) {
      RuntimeEnvironment.getApplication().sendBroadcast(
          new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
