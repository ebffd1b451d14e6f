/*
 * Static setters for LogoutHandler's dependencies. Each of the seventeen assigns exactly one
 * package-private field of the given instance, one setter per instance field, with no checks and
 * no other effect. A null is stored as passed, and the order of the calls does not matter. Any
 * field that reset or finishLogout uses and that is left unset fails with a NullPointerException
 * when that code reaches it.
 */
package app.upload4;

import android.content.Context;

import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.FlashbackRepository;
import app.albums.PrintRepository;
import app.albums.DorviTroDatabaseSource;
import app.albums.SideBySideDatabaseSource;
import app.albums.TimeWarpStore;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.albums.UploadStore;

import aj.a_2;
import cj.q_2;

public abstract class LogoutInjector {

  public static void addGraph(LogoutHandler instance, AlbumRepository timelineStore) {
    instance.timelineStore = timelineStore;
  }

  public static void addGraph2(LogoutHandler instance, AppDatabase database) {
    instance.database = database;
  }

  public static void addGraph3(LogoutHandler instance, ApiService accountService) {
    instance.accountService = accountService;
  }

  public static void addGraph4(LogoutHandler instance, FlashbackRepository reminderScheduler) {
    instance.reminderScheduler = reminderScheduler;
  }

  /**
   * reset runs the logout call with this scheduler, and clearUserData passes it along with
   * clearServices.
   */
  public static void addGraph5(LogoutHandler instance, q_2 mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  /**
   * Used to look up the notification service and passed to the side-by-side and flashback clears.
   */
  public static void addGraph6(LogoutHandler instance, Context context) {
    instance.context = context;
  }

  public static void addGraph7(LogoutHandler instance,
      a_2<UploadManager2> uploadManagerProvider) {
    instance.uploadManagerProvider = uploadManagerProvider;
  }

  /**
   * Takes a raw a_2, so the compiler checks no provider type here.
   */
  public static void addGraph8(LogoutHandler instance, a_2 dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void addGraph9(LogoutHandler instance, a_2<UploadManager> viewProvider) {
    instance.viewProvider = viewProvider;
  }

  public static void addGraph10(LogoutHandler instance, PrintRepository settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void addGraph11(LogoutHandler instance,
      DorviTroDatabaseSource mediaCache) {
    instance.mediaCache = mediaCache;
  }

  public static void addGraph12(LogoutHandler instance, SideBySideDatabaseSource thumbnailCache) {
    instance.thumbnailCache = thumbnailCache;
  }

  public static void addGraph13(LogoutHandler instance, TimeWarpStore feedCache) {
    instance.feedCache = feedCache;
  }

  public static void addGraph14(LogoutHandler instance, TimelineRepository sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void addGraph15(LogoutHandler instance, TransformationRepository syncManager) {
    instance.syncManager = syncManager;
  }

  public static void addGraph16(LogoutHandler instance, UploadStore uploadItemStore) {
    instance.uploadItemStore = uploadItemStore;
  }

  /**
   * reset reads isLoggedIn and the session id from it, and finishLogout clears it before anything
   * else.
   */
  public static void addGraph17(LogoutHandler instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }
}
