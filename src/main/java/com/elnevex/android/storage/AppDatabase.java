package com.elnevex.android.storage;

import app.album.dao.AlbumDao;
import app.album.dao.DorviTroDao;
import app.album.dao.FlashbackDao;
import app.album.dao.FlashbackGroupDao;
import app.album.dao.ItemCacheDao;
import app.album.dao.TimeWarpDao;
import app.album.dao.TimeWarpUsedAlbumDaoContract;
import app.album.dao.TimelineItemDao;
import app.album.dao.UploadItemDao;

/**
 * The app's Room database (schema version 5); AppDatabase_Impl builds the tables and the DAOs.
 * The second group of getters are the older DAO names the repositories still call; each hands
 * out the same DAO as its current name.
 */
public abstract class AppDatabase extends w0.r_2 {
  public static final x0.Migration MIGRATION_1 = new MigrationFrom1To2();
  public static final x0.Migration MIGRATION_2 = new MigrationFrom2To3();

  public abstract AlbumDao albumDao();

  public abstract FlashbackDao flashbackDao();

  public abstract FlashbackGroupDao flashbackGroupDao();

  public abstract DorviTroDao dorviTroDao();

  public abstract TimeWarpDao timeWarpDao();

  public abstract TimeWarpUsedAlbumDaoContract timeWarpUsedAlbumDao();

  public abstract TimelineItemDao timelineItemDao();

  public abstract ItemCacheDao itemCacheDao();

  public abstract UploadItemDao uploadItemDao();

  public AlbumDao accountDao() {
    return albumDao();
  }

  public TimelineItemDao settingsDao() {
    return timelineItemDao();
  }

  public UploadItemDao mediaDao() {
    return uploadItemDao();
  }

  public ItemCacheDao syncDao() {
    return itemCacheDao();
  }

  public TimeWarpDao uploadDao() {
    return timeWarpDao();
  }

  public TimeWarpUsedAlbumDaoContract userDao() {
    return timeWarpUsedAlbumDao();
  }

  public FlashbackGroupDao fileDao() {
    return flashbackGroupDao();
  }

  public DorviTroDao timelineDao() {
    return dorviTroDao();
  }
}
