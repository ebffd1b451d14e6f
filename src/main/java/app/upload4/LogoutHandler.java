/*
 * Logs the user out. reset runs only when preferences report a logged-in user: it sends a logout
 * call for the session id with mainScheduler, and either outcome leads to finishLogout.
 * finishLogout clears stored preferences, caches, repositories and upload state, cancels every
 * notification, and then passes BackPressedEvent.INSTANCE to a static subject that getContent
 * exposes to observers. The dependencies are package-private fields that LogoutInjector fills when
 * the constructor requests injection.
 */
package app.upload4;

import android.app.NotificationManager;
import android.content.Context;

import cj.l_2;
import cj.m_2;
import cj.q_2;

import com.elnevex.android.ElneVexApplication;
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

import app.errorreport.ErrorReporter;

import aj.a_2;

import content.edit.ContentState;

import app.styleable.BackPressedEvent;

import yj.b_2;

public class LogoutHandler implements ContentState {

  /**
   * Static, so every LogoutHandler shares it and getContent returns the same subject from any
   * instance.
   */
  private static final b_2<BackPressedEvent> statusSubject = b_2.q0();
  UserPreferences preferences;
  q_2 mainScheduler;
  Context context;
  ApiService accountService;
  a_2<UploadManager> viewProvider;
  a_2<UploadManager2> uploadManagerProvider;
  a_2 dataProvider;
  DorviTroDatabaseSource mediaCache;
  TimeWarpStore feedCache;
  PrintRepository settingsStore;
  TimelineRepository sessionManager;
  TransformationRepository syncManager;
  UploadStore uploadItemStore;
  AlbumRepository timelineStore;
  AppDatabase database;
  SideBySideDatabaseSource thumbnailCache;
  FlashbackRepository reminderScheduler;

  public LogoutHandler() {
    ElneVexApplication.getApplicationComponent().injectLogoutListener(this);
  }

  private void clearUserData() {
    viewProvider.get().logoutCancelAll();
    uploadManagerProvider.get().resetUploading();
    feedCache.clearAll();
    mediaCache.clearDorviTro();
    thumbnailCache.clearSideBySide(context);
    reminderScheduler.reset(context);
    settingsStore.clearAll();

    // The four repository resets in clearServices are not called here; clearServices is passed to
    // l_2.f as a method reference together with mainScheduler.
    l_2.f(this::clearServices).W(mainScheduler).R();
  }

  private void cancelNotifications() {
    NotificationManager notifyMgr =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    if (notifyMgr != null) {
      notifyMgr.cancelAll();
    }
  }

  private void clearServices(m_2 emitter) {
    sessionManager.resetCache();
    timelineStore.clearAlbums();
    uploadItemStore.clearAll();
    syncManager.clearTransformations();
  }

  @Override
  public void reset() {
    // When no user is logged in, nothing is cleared and no event is emitted.
    if (preferences.isLoggedIn()) {
      accountService.logout(preferences.getSessionId())
          .t(mainScheduler)
          .r(this::onSyncSuccess, error -> onSyncError((Throwable) error));
    }
  }

  private void onSyncSuccess(Object object) {
    finishLogout();
  }

  /**
   * A failed server logout is reported, but local data is still cleared, so the device ends up
   * logged out either way.
   */
  private void onSyncError(Throwable throwable) {
    ErrorReporter.report(throwable);
    finishLogout();
  }

  private void finishLogout() {
    preferences.clearUserData();
    clearUserData();
    cancelNotifications();
    // Emitted last, after each clearing step above has been invoked.
    statusSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override
  public l_2<BackPressedEvent> getContent() {
    return statusSubject;
  }
}
