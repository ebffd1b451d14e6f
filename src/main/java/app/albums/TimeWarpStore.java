/*
 * Stores time warps through the database's uploadDao and timeline items through its userDao, with
 * thin read, write and delete methods. Every call goes straight to the DAO on the calling thread.
 * clearAll also passes the time-warp work tag to u_2 before deleting both tables, while
 * clearTimelineItems deletes only the userDao rows. The changes object is created once per store
 * and returned as the same instance by getChanges.
 */
package app.albums;

import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.entities.TimeWarp;

import app.states.ProcessingStatus;
import app.flashback.model.FlashbackAlbum;

import j1.u_2;

import java.util.List;

import ok.Intrinsics;

import yj.b_2;

public final class TimeWarpStore {

  private final b_2 changes;
  private final AppDatabase database;

  public TimeWarpStore(AppDatabase appDatabase) {
    Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
    this.database = appDatabase;
    b_2 create = b_2.create();
    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
    this.changes = create;
  }

  public final void clearAll() {
    // This runs before the deletes, so the time-warp work tag is handled before both tables are
    // emptied.
    u_2.f().c(TimeWarpWorkTag.getWorkTag());
    database.uploadDao().deleteAll();
    database.userDao().deleteAll();
  }

  public final void clearTimelineItems() {
    database.userDao().deleteAll();
  }

  public final List getAllTimeWarps() {
    return database.uploadDao().getAll();
  }

  public final TimeWarp getTimeWarp(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    return database.uploadDao().getById(id);
  }

  public final List getAllTimelineItems() {
    return database.userDao().getAll();
  }

  public final List getTimeWarpsWithStatus(ProcessingStatus status) {
    Intrinsics.checkNotNullParameter(status, "status");
    return database.uploadDao().getByStatus(status);
  }

  /**
   * The limit is forwarded unchanged to the DAO, which applies it to the status query.
   */
  public final List getTimeWarpsWithStatusLimit(ProcessingStatus status, int limit) {
    Intrinsics.checkNotNullParameter(status, "status");
    return database.uploadDao().getByStatusLimited(status, limit);
  }

  public final b_2 getChanges() {
    return changes;
  }

  public final void saveTimeWarp(TimeWarp timeWarp) {
    Intrinsics.checkNotNullParameter(timeWarp, "timeWarp");
    database.uploadDao().insert(timeWarp);
  }

  public final void saveTimelineItem(FlashbackAlbum item) {
    Intrinsics.checkNotNullParameter(item, "item");
    database.userDao().insert(item);
  }

  /**
   * The whole list goes to the DAO in one insertAll call rather than one insert per item.
   */
  public final void saveTimeWarps(List timeWarpList) {
    Intrinsics.checkNotNullParameter(timeWarpList, "timeWarpList");
    database.uploadDao().insertAll(timeWarpList);
  }
}
