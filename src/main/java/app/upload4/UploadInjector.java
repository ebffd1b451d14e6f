/*
 * Static setters that each assign one of UploadManager2's nine package-private dependency fields
 * on the given instance, with no checks or other effect; UploadManager2's constructor requests
 * this injection from the application component.
 */
package app.upload4;

import android.content.Context;

import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.UploadStore;

import aj.a_2;
import cj.q_2;

public abstract class UploadInjector {

  public static void addGraph(UploadManager2 instance, AlbumRepository localMediaRepository) {
    instance.localMediaRepository = localMediaRepository;
  }

  public static void addGraph2(UploadManager2 instance, AppDatabase database) {
    instance.database = database;
  }

  public static void addGraph3(UploadManager2 instance, ApiService contentService) {
    instance.contentService = contentService;
  }

  /**
   * ioScheduler and mainScheduler share type q_2, so swapping addGraph4 and addGraph7 still
   * compiles but exchanges the two schedulers in the createBulkContent chain.
   */
  public static void addGraph4(UploadManager2 instance, q_2 ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void addGraph5(UploadManager2 instance, Context context) {
    instance.context = context;
  }

  /**
   * Supplies the UploadManager that receives progress, notifications, queued uploads and storage
   * limit errors.
   */
  public static void addGraph6(UploadManager2 instance, a_2<UploadManager> viewProvider) {
    instance.viewProvider = viewProvider;
  }

  public static void addGraph7(UploadManager2 instance, q_2 mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void addGraph8(UploadManager2 instance, UploadStore uploadItemStore) {
    instance.uploadItemStore = uploadItemStore;
  }

  public static void addGraph9(UploadManager2 instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }
}
