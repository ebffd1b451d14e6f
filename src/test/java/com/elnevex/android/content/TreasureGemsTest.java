package com.elnevex.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.albums.DorviTroDatabaseSource;
import app.databinding.ActivityNavigationBinding;
import app.databinding.TreasureBinding;
import app.flashback.model.TimelineItemEditState;
import app.itemstatus.ItemStatus;
import app.scheduling.TreasureFragment;
import app.states.ProcessingStatus;

import com.elnevex.android.AnalyticsEvents;
import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.dorvitro.DorviTroTimelineActivity;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimeWarp;
import com.elnevex.android.storage.entities.TimelineItem;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.awt.Color;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 19 job 1: the treasure chest's gems (a time warp and a "remember this" photo, stored in
 * Room as the treasure workers leave them) are saved, shared, opened and removed; a VIP chooses the
 * treasure children. The saved time warp picture shows both photos side by side on a background,
 * each with its age and year (issue 35 item 2; it was black).
 */
@RunWith(AppTestRunner.class)
@Config(shadows = AnalyticsEvents.class, instrumentedPackages = AnalyticsEvents.PACKAGE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TreasureGemsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void gemsAreSavedSharedOpenedAndRemovedAndAVipChoosesTheChildren() throws Exception {
    StartApp.signIn("gems@example.com", "Ada", "Secret-123");
    StartApp.backend().grantVip("gems@example.com");
    app.di.AppComponent app = ElneVexApplication.getApplicationComponent();
    Album max = (Album) app.getAnalytics().createAlbum("Max", "2024-01-02").blockingGet();
    app.getAnalytics().createAlbum("Mia", "2022-06-01").blockingGet();
    storeGems(max);
    List<Activity> route = StartApp.launchAndFollow();
    Activity screen = route.get(route.size() - 1);
    RecyclerView list = treasureList(screen, 2);

    // Save: the time warp's picture is offered to other apps through the FileProvider.
    row(screen, list, 1).findViewById(R.id.menuButton).performClick();
    tapMenuItem("Save");
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals(screen.getString(R.string.elnevex_fileprovider_authority), image.getAuthority());
    try (InputStream in = screen.getContentResolver().openInputStream(image)) {
      // The picture is the two photos side by side on a background, each with its age and year.
      Bitmap saved = BitmapFactory.decodeStream(in);
      int photo = screen.getResources().getDimensionPixelSize(R.dimen.time_warp_fixed_width);
      int divider = screen.getResources().getDimensionPixelSize(R.dimen.time_warp_fixed_divider);
      assertEquals(2 * photo + divider, saved.getWidth());
      assertEquals(screen.getResources().getDimensionPixelSize(R.dimen.time_warp_fixed_height),
          saved.getHeight());
      assertTrue(light(saved.getPixel(photo + divider / 2, 0)));
      assertEquals(2, textLines(saved, 0, photo));
      assertEquals(2, textLines(saved, photo + divider, photo));
    }
    // The chooser's callback (TimeWarpAppChooserReceiver, issue 16 job 6) reports the app picked.
    ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Save");
    IntentSender chosen = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
    chosen.sendIntent(screen, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, gallery),
        null, null);
    shadowOf(Looper.getMainLooper()).idle();
    Bundle shared = AnalyticsEvents.last(FirebaseAnalytics.Event.SHARE);
    assertEquals(String.valueOf(gallery), shared.getString(FirebaseAnalytics.Param.METHOD));
    assertEquals(AnalyticsScreen.TREASURE_MAIN.getId(), shared.getString("screen"));
    // Share: the picture goes to the child's album through the upload queue.
    row(screen, list, 1).findViewById(R.id.menuButton).performClick();
    tapMenuItem("Share");
    assertTrue(SignedIn.waitFor(() -> !app.getStreamRepository().getAllItems().isEmpty()
        || SignedIn.serverTimeline().size() == 3, 20_000));

    // A "remember this" gem opens its timeline.
    row(screen, list, 0).performClick();
    assertEquals(DorviTroTimelineActivity.class, StartApp.follow(screen, 10_000).getClass());
    // Removing it marks it used and the chest keeps the time warp only.
    row(screen, list, 0).findViewById(R.id.menuButton).performClick();
    tapMenuItem("Remove");
    FragmentManager fragments = ((FragmentActivity) screen).getSupportFragmentManager();
    fragments.findFragmentByTag("AssociateStorageErrorDialog").getView()
        .findViewById(R.id.removeGemButton).performClick();
    assertTrue(SignedIn.waitFor(() -> list.getAdapter().getItemCount() == 1, 10_000));
    TimelineItemEditState used = (TimelineItemEditState) app.getPhotoStore().getAllDorviTro().get(0);
    assertEquals(ItemStatus.USED, used.getItemState());

    // The VIP's treasure settings: Mia unticked, the treasure keeps to Max.
    shadowOf(screen).clickMenuItem(R.id.treasure_settings);
    assertTrue(SignedIn.waitFor(() -> fragments.findFragmentByTag("DradaVelSettingsBottomSheetDialog") != null, 10_000));
    View sheet = ((DialogFragment) fragments
        .findFragmentByTag("DradaVelSettingsBottomSheetDialog")).getDialog().getWindow().getDecorView();
    RecyclerView children = sheet.findViewById(R.id.dradaVelSettingsRecyclerView);
    children.scrollToPosition(1);
    shadowOf(Looper.getMainLooper()).idle();
    sheet.measure(View.MeasureSpec.makeMeasureSpec(sheet.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(sheet.getHeight(), View.MeasureSpec.EXACTLY));
    sheet.layout(0, 0, sheet.getWidth(), sheet.getHeight());
    View mia = children.findViewHolderForAdapterPosition(1).itemView;
    View miaName = find(mia, "Mia");
    assertTrue(miaName != null && miaName.getWidth() > 0); // named beside its box
    mia.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(max.getAlbumIdValue()), new ArrayList<>(app.getUserPreferences().getTreasureAlbums()));
  }

  /**
   * A gem removed while the device's database is busy, the user then opening the timeline tab: the
   * removal is stored once the database is free, and the app does not stop (the removal's reload
   * reached the chest that was closed).
   */
  @Test
  public void aGemRemovedAsTheChestIsLeftStopsNothing() throws Exception {
    StartApp.signIn("leave@example.com", "Ada", "Secret-123");
    app.di.AppComponent app = ElneVexApplication.getApplicationComponent();
    storeGems((Album) app.getAnalytics().createAlbum("Max", "2024-01-02").blockingGet());
    List<Activity> route = StartApp.launchAndFollow();
    Activity screen = route.get(route.size() - 1);
    RecyclerView list = treasureList(screen, 2);
    List<Throwable> crashes = new ArrayList<>();
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
    Field store = DorviTroDatabaseSource.class.getDeclaredField("appDatabase");
    store.setAccessible(true);
    SupportSQLiteDatabase busy = ((AppDatabase) store.get(app.getPhotoStore())).getOpenHelper()
        .getWritableDatabase();
    busy.beginTransaction(); // a write holds the database, as the treasure workers' do
    row(screen, list, 0).findViewById(R.id.menuButton).performClick();
    tapMenuItem("Remove");
    ((FragmentActivity) screen).getSupportFragmentManager()
        .findFragmentByTag("AssociateStorageErrorDialog").getView()
        .findViewById(R.id.removeGemButton).performClick();
    NavigationTabsTest.tabShown(screen, (ActivityNavigationBinding) SignedIn.binding(screen),
        R.id.bottomNavHome);
    busy.endTransaction();
    assertTrue(SignedIn.waitFor(() -> ItemStatus.USED == ((TimelineItemEditState)
        app.getPhotoStore().getAllDorviTro().get(0)).getItemState(), 10_000));
    assertFalse(SignedIn.waitFor(() -> !crashes.isEmpty(), 3_000));
    Thread.setDefaultUncaughtExceptionHandler(before);
  }

  /**
   * Two photos of the child on the server, synced to the device; a time warp of them and a
   * "remember this" of the first, stored as the treasure workers leave them once processed.
   */
  private static void storeGems(Album album) throws Exception {
    app.di.AppComponent app = ElneVexApplication.getApplicationComponent();
    String old = ServerContent.photo(album.getAlbumIdValue(), "Old", Color.RED);
    String recent = ServerContent.photo(album.getAlbumIdValue(), "Recent", Color.BLUE);
    SignedIn.serverTimeline();
    TimelineItem oldItem = app.getNetworkStore().findTimelineItem(old);
    TimeWarp warp = new TimeWarp(oldItem, app.getNetworkStore().findTimelineItem(recent), album);
    warp.setStatus(ProcessingStatus.PROCESSED);
    app.getNetworkState().saveTimeWarps(List.of(warp));
    TimelineItemEditState remember = new TimelineItemEditState(oldItem);
    remember.setItemState(ItemStatus.PROCESSED);
    app.getPhotoStore().insertDorviTro(remember);
  }

  /**
   * The lines of light text on the dark strip along the foot of the photo at [left, left + width)
   * of a picture: the strip's rows are those whose first pixel is dark, from the bottom up.
   */
  private static int textLines(Bitmap picture, int left, int width) {
    int lines = 0;
    boolean inLine = false;
    for (int y = picture.getHeight() - 1; y >= 0 && !light(picture.getPixel(left, y)); y--) {
      boolean text = false;
      for (int x = left; x < left + width && !text; x++) {
        text = light(picture.getPixel(x, y));
      }
      lines += text && !inLine ? 1 : 0;
      inLine = text;
    }
    return lines;
  }

  private static boolean light(int pixel) {
    return android.graphics.Color.red(pixel) > 200 && android.graphics.Color.green(pixel) > 200
        && android.graphics.Color.blue(pixel) > 200;
  }

  /** Opens the treasure tab and waits for its list to hold {@code gems} gems. */
  private static RecyclerView treasureList(Activity screen, int gems) throws Exception {
    ActivityNavigationBinding nav = (ActivityNavigationBinding) SignedIn.binding(screen);
    TreasureFragment tab = (TreasureFragment) NavigationTabsTest.tabShown(screen, nav, R.id.bottomNavTreasure);
    RecyclerView list = ((TreasureBinding) tab.getBinding()).treasureRecyclerView;
    assertTrue(SignedIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == gems, 10_000));
    return list;
  }

  /** The row at position, scrolled into view. */
  private static View row(Activity screen, RecyclerView list, int position) {
    list.scrollToPosition(position);
    SignedIn.layout(screen);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    assertNotNull(holder);
    return holder.itemView;
  }

  /** Taps the entry showing text in the popup menu that is open, as a user does. */
  private static void tapMenuItem(String text) {
    shadowOf(Looper.getMainLooper()).idle();
    android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
    String[] names = windows.getViewRootNames();
    for (int i = names.length - 1; i >= 0; i--) {
      ListView menu = findMenu(windows.getRootView(names[i]));
      for (int pos = 0; menu != null && pos < menu.getChildCount(); pos++) {
        if (find(menu.getChildAt(pos), text) != null) {
          menu.performItemClick(menu.getChildAt(pos), pos, menu.getItemIdAtPosition(pos));
          shadowOf(Looper.getMainLooper()).idle();
          return;
        }
      }
    }
    throw new AssertionError("no open menu shows " + text);
  }

  private static ListView findMenu(View view) {
    if (view instanceof ListView) {
      return (ListView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      ListView found = findMenu(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
