/*
 * Defines the storage for eleven tables: Album, TimelineItem, UploadItem, TimeWarp,
 * TimeWarpUsedAlbum, DorviTroItem, Transformation, TransformationElement, SideBySide, Flashback
 * and FlashbackItem. The open callback built in h creates them, drops them, and checks each one
 * against a hand-written column map in g, stopping at the first mismatch. g() builds an
 * InvalidationTracker over the same eleven table names. j supplies two migration objects. Nine DAO
 * getters each build their implementation once, lazily, under a lock on this database, and cache
 * it in a volatile field. p() records which implementing class backs each DAO type.
 */
package com.elnevex.android.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

import app.album.dao.AlbumDao;
import app.album.dao.AlbumDaoImpl;
import app.album.dao.FlashbackDao;
import app.album.dao.FlashbackDatabaseDao;
import app.album.dao.FlashbackGroupDao;
import app.album.dao.ItemCacheDao;
import app.album.dao.DorviTroDao;
import app.album.dao.DorviTroDaoImpl;
import app.album.dao.SideBySideDao;
import app.album.dao.TimeWarpDao;
import app.album.dao.TimeWarpDaoImpl;
import app.album.dao.TimeWarpUsedAlbumDao;
import app.album.dao.TimeWarpUsedAlbumDaoContract;
import app.album.dao.TimelineItemDao;
import app.album.dao.TimelineItemDaoImpl;
import app.album.dao.TransformationDaoImpl;
import app.album.dao.UploadItemDao;
import app.album.dao.UploadItemRoomDao;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of the nine volatile DAO fields below starts null and is filled by its getter on first
   * use. Because the fields are volatile, a thread that reads a non-null value outside the lock
   * also sees a fully constructed DAO.
   */
  private volatile AlbumDao albumDao;

  private volatile TimelineItemDao timelineItemDao;

  /**
   * Declared as UploadItemDao but filled with an UploadItemRoomDao by uploadItemDao().
   */
  private volatile UploadItemDao uploadItemDao;

  /**
   * Declared as FlashbackDao but filled with a FlashbackDatabaseDao by flashbackDao().
   */
  private volatile FlashbackDao flashbackDao;

  private volatile TimeWarpDao timeWarpDao;

  /**
   * The field's type is the TimeWarpUsedAlbumDaoContract interface. The object stored in it is a
   * TimeWarpUsedAlbumDao, so the class named like the field is the implementation here, not the
   * declared type.
   */
  private volatile TimeWarpUsedAlbumDaoContract timeWarpUsedAlbumDao;

  /**
   * Holds a DorviTroDaoImpl even though its declared type is FlashbackGroupDao.
   */
  private volatile FlashbackGroupDao flashbackGroupDao;

  /**
   * Holds a TransformationDaoImpl behind the ItemCacheDao type.
   */
  private volatile ItemCacheDao itemCacheDao;

  /**
   * Holds a SideBySideDao behind the DorviTroDao type. No field of this class has the
   * SideBySideDao type itself.
   */
  private volatile DorviTroDao dorviTroDao;

  // Builds the SQLite open helper: schema creation (version 5), callbacks and schema validation.
  @Override
  protected a1.h_2 h(w0.f_2 configuration) {
    // The callback object takes the configuration, an anonymous b_2 subclass built with 5, and two
    // strings. The first string is the same text that a writes into room_master_table, so that
    // stored value and this argument must be changed together.
    final w0.t_2 _openCallback = new w0.t_2(configuration, new w0.t_2.b_2(5) {
      @Override
      public void a(a1.g_2 _db) {
        // Album keys on id, and all eleven of its columns are NOT NULL. Every CREATE here uses IF
        // NOT EXISTS, so running these statements again on a database that already has the tables
        // leaves existing rows alone.
        _db.o("CREATE TABLE IF NOT EXISTS `Album` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `permission` INTEGER NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `gestation` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `migration` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TimelineItem has 23 columns keyed by contentId. Only orientation, url, note and
        // originalId may be null. sideBySide is the only column with a DEFAULT, so an INSERT that
        // leaves sideBySide out stores 0 instead of failing the NOT NULL check.
        _db.o("CREATE TABLE IF NOT EXISTS `TimelineItem` (`contentId` TEXT NOT NULL, `albumIds` TEXT NOT NULL, `date` TEXT NOT NULL, `time` INTEGER NOT NULL, `orientation` INTEGER, `aspectRatioHeight` INTEGER NOT NULL, `aspectRatioWidth` INTEGER NOT NULL, `type` TEXT NOT NULL, `url` TEXT, `isOwner` INTEGER NOT NULL, `backgroundColour` TEXT NOT NULL, `note` TEXT, `commentCount` INTEGER NOT NULL, `favouriteCount` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `status` TEXT NOT NULL, `originalId` TEXT, `timeWarp` INTEGER NOT NULL, `videoMemory` INTEGER NOT NULL, `dorviTro` INTEGER NOT NULL, `sideBySide` INTEGER NOT NULL DEFAULT 0, `faceStatus` INTEGER NOT NULL, `transformations` INTEGER NOT NULL, PRIMARY KEY(`contentId`))");
        // UploadItem keys on contentId and has 15 columns. Seven are nullable: originalId,
        // awsBucketKey, size, title, note, origThumbnail and uploadedSize. retryCount and
        // awsTransferId are NOT NULL integers, so every row needs a value for both.
        _db.o("CREATE TABLE IF NOT EXISTS `UploadItem` (`contentId` TEXT NOT NULL, `provider` TEXT NOT NULL, `type` TEXT NOT NULL, `originalId` TEXT, `awsBucketKey` TEXT, `size` INTEGER, `title` TEXT, `note` TEXT, `origThumbnail` TEXT, `uploadedSize` INTEGER, `status` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `awsTransferId` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
        // The oldItem_ and recentItem_ groups repeat the 23 TimelineItem columns under a prefix,
        // and the album_ group repeats the 11 Album columns. Their NOT NULL flags and the
        // sideBySide DEFAULT 0 are repeated too. A column change to TimelineItem therefore shows
        // up twice here, once in DorviTroItem, and again in every matching map in g().
        _db.o("CREATE TABLE IF NOT EXISTS `TimeWarp` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `status` TEXT NOT NULL, `timeWarpValue` REAL NOT NULL, `distanceValue` REAL NOT NULL, `oldItemFocusPointX` REAL NOT NULL, `oldItemFocusPointY` REAL NOT NULL, `recentItemFocusPointX` REAL NOT NULL, `recentItemFocusPointY` REAL NOT NULL, `oldItem_contentId` TEXT NOT NULL, `oldItem_albumIds` TEXT NOT NULL, `oldItem_date` TEXT NOT NULL, `oldItem_time` INTEGER NOT NULL, `oldItem_orientation` INTEGER, `oldItem_aspectRatioHeight` INTEGER NOT NULL, `oldItem_aspectRatioWidth` INTEGER NOT NULL, `oldItem_type` TEXT NOT NULL, `oldItem_url` TEXT, `oldItem_isOwner` INTEGER NOT NULL, `oldItem_backgroundColour` TEXT NOT NULL, `oldItem_note` TEXT, `oldItem_commentCount` INTEGER NOT NULL, `oldItem_favouriteCount` INTEGER NOT NULL, `oldItem_isFavourite` INTEGER NOT NULL, `oldItem_status` TEXT NOT NULL, `oldItem_originalId` TEXT, `oldItem_timeWarp` INTEGER NOT NULL, `oldItem_videoMemory` INTEGER NOT NULL, `oldItem_dorviTro` INTEGER NOT NULL, `oldItem_sideBySide` INTEGER NOT NULL DEFAULT 0, `oldItem_faceStatus` INTEGER NOT NULL, `oldItem_transformations` INTEGER NOT NULL, `recentItem_contentId` TEXT NOT NULL, `recentItem_albumIds` TEXT NOT NULL, `recentItem_date` TEXT NOT NULL, `recentItem_time` INTEGER NOT NULL, `recentItem_orientation` INTEGER, `recentItem_aspectRatioHeight` INTEGER NOT NULL, `recentItem_aspectRatioWidth` INTEGER NOT NULL, `recentItem_type` TEXT NOT NULL, `recentItem_url` TEXT, `recentItem_isOwner` INTEGER NOT NULL, `recentItem_backgroundColour` TEXT NOT NULL, `recentItem_note` TEXT, `recentItem_commentCount` INTEGER NOT NULL, `recentItem_favouriteCount` INTEGER NOT NULL, `recentItem_isFavourite` INTEGER NOT NULL, `recentItem_status` TEXT NOT NULL, `recentItem_originalId` TEXT, `recentItem_timeWarp` INTEGER NOT NULL, `recentItem_videoMemory` INTEGER NOT NULL, `recentItem_dorviTro` INTEGER NOT NULL, `recentItem_sideBySide` INTEGER NOT NULL DEFAULT 0, `recentItem_faceStatus` INTEGER NOT NULL, `recentItem_transformations` INTEGER NOT NULL, `album_id` TEXT NOT NULL, `album_title` TEXT NOT NULL, `album_permission` INTEGER NOT NULL, `album_status` TEXT NOT NULL, `album_type` TEXT NOT NULL, `album_dateOfBirth` TEXT NOT NULL, `album_ownerId` TEXT NOT NULL, `album_gestation` INTEGER NOT NULL, `album_isSelected` INTEGER NOT NULL, `album_isAvailable` INTEGER NOT NULL, `album_migration` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TimeWarpUsedAlbum holds one column, and that column is its primary key. Inserting the
        // same albumId twice therefore breaks the key constraint and does not add a second row.
        _db.o("CREATE TABLE IF NOT EXISTS `TimeWarpUsedAlbum` (`albumId` TEXT NOT NULL, PRIMARY KEY(`albumId`))");
        // DorviTroItem has four columns of its own (id, status, focusPointX, focusPointY) and then
        // the 23 TimelineItem columns under a timelineItem_ prefix, 27 in all, which matches the
        // 27 entries g expects. Its timelineItem_contentId is not a key, so two rows may repeat
        // the same timeline item.
        _db.o("CREATE TABLE IF NOT EXISTS `DorviTroItem` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `focusPointX` REAL NOT NULL, `focusPointY` REAL NOT NULL, `timelineItem_contentId` TEXT NOT NULL, `timelineItem_albumIds` TEXT NOT NULL, `timelineItem_date` TEXT NOT NULL, `timelineItem_time` INTEGER NOT NULL, `timelineItem_orientation` INTEGER, `timelineItem_aspectRatioHeight` INTEGER NOT NULL, `timelineItem_aspectRatioWidth` INTEGER NOT NULL, `timelineItem_type` TEXT NOT NULL, `timelineItem_url` TEXT, `timelineItem_isOwner` INTEGER NOT NULL, `timelineItem_backgroundColour` TEXT NOT NULL, `timelineItem_note` TEXT, `timelineItem_commentCount` INTEGER NOT NULL, `timelineItem_favouriteCount` INTEGER NOT NULL, `timelineItem_isFavourite` INTEGER NOT NULL, `timelineItem_status` TEXT NOT NULL, `timelineItem_originalId` TEXT, `timelineItem_timeWarp` INTEGER NOT NULL, `timelineItem_videoMemory` INTEGER NOT NULL, `timelineItem_dorviTro` INTEGER NOT NULL, `timelineItem_sideBySide` INTEGER NOT NULL DEFAULT 0, `timelineItem_faceStatus` INTEGER NOT NULL, `timelineItem_transformations` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is id, the last column, and not contentId. Any number of Transformation
        // rows may share one contentId, each told apart by its own id.
        _db.o("CREATE TABLE IF NOT EXISTS `Transformation` (`contentId` TEXT NOT NULL, `transformationId` TEXT NOT NULL, `stockImage` INTEGER NOT NULL, `transformationType` TEXT NOT NULL, `canvasWidth` REAL NOT NULL, `canvasHeight` REAL NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The column named index is a SQL keyword, so it works only because of the backquotes. Any
        // hand-written query on this table must quote it the same way. text, unit, font, fontSize
        // and url are the nullable columns, and id is the primary key.
        _db.o("CREATE TABLE IF NOT EXISTS `TransformationElement` (`tId` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL, `xPosition` REAL NOT NULL, `yPosition` REAL NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `rotation` REAL NOT NULL, `scale` REAL NOT NULL, `text` TEXT, `unit` TEXT, `font` TEXT, `fontSize` REAL, `url` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SideBySide has 17 columns keyed by id. It holds an item id, an album id, focus point,
        // face width and face count for each of two items, plus status and the weeks, months and
        // years integers. All of them are NOT NULL.
        _db.o("CREATE TABLE IF NOT EXISTS `SideBySide` (`youngerItemId` TEXT NOT NULL, `olderItemId` TEXT NOT NULL, `youngerAlbumId` TEXT NOT NULL, `olderAlbumId` TEXT NOT NULL, `id` TEXT NOT NULL, `status` TEXT NOT NULL, `youngerItemFocusPointX` REAL NOT NULL, `youngerItemFocusPointY` REAL NOT NULL, `youngerItemFaceWidth` INTEGER NOT NULL, `youngerItemFacesCount` INTEGER NOT NULL, `olderItemFocusPointX` REAL NOT NULL, `olderItemFocusPointY` REAL NOT NULL, `olderItemFaceWidth` INTEGER NOT NULL, `olderItemFacesCount` INTEGER NOT NULL, `weeks` INTEGER NOT NULL, `months` INTEGER NOT NULL, `years` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Flashback keys on id and stores cTime as an INTEGER beside a TEXT date, four columns in
        // all.
        _db.o("CREATE TABLE IF NOT EXISTS `Flashback` (`cTime` INTEGER NOT NULL, `id` TEXT NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // FlashbackItem's primary key is contentId, not the pair of contentId and flashbackId. A
        // given contentId can therefore sit in only one row, and so under only one flashbackId at
        // a time.
        _db.o("CREATE TABLE IF NOT EXISTS `FlashbackItem` (`contentId` TEXT NOT NULL, `flashbackId` TEXT NOT NULL, `focusPointX` REAL NOT NULL, `focusPointY` REAL NOT NULL, `faceWidth` INTEGER NOT NULL, `facesCount` INTEGER NOT NULL, PRIMARY KEY(`contentId`))");
        // room_master_table is created beside the entity tables. It is not dropped in b and is not
        // listed in the InvalidationTracker in g().
        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row. A second run overwrites
        // identity_hash and does not fail on the duplicate key.
        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86f3575e90b39abbd86d27a96be1137d')");
      }

      @Override
      public void b(a1.g_2 _db) {
        // b drops the same eleven tables that a creates, in the same order. IF EXISTS lets it run
        // even when some tables were never created. After the drops it runs the same loop shape as
        // c and d over this.h.
        _db.o("DROP TABLE IF EXISTS `Album`");
        _db.o("DROP TABLE IF EXISTS `TimelineItem`");
        _db.o("DROP TABLE IF EXISTS `UploadItem`");
        _db.o("DROP TABLE IF EXISTS `TimeWarp`");
        _db.o("DROP TABLE IF EXISTS `TimeWarpUsedAlbum`");
        _db.o("DROP TABLE IF EXISTS `DorviTroItem`");
        _db.o("DROP TABLE IF EXISTS `Transformation`");
        _db.o("DROP TABLE IF EXISTS `TransformationElement`");
        _db.o("DROP TABLE IF EXISTS `SideBySide`");
        _db.o("DROP TABLE IF EXISTS `Flashback`");
        _db.o("DROP TABLE IF EXISTS `FlashbackItem`");
        // h is read from the enclosing database and may be null, hence the guard. Its size is read
        // once into _size before the loop, and each element is cast to w0.r_2.b_2 before b is
        // called with _db.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((w0.r_2.b_2) AppDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void c(a1.g_2 _db) {
        // Same loop as in b, but each element's a is called instead of b. Nothing runs when h is
        // null or empty.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((w0.r_2.b_2) AppDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(a1.g_2 _db) {
        // _db is stored in the enclosing object's field a before u(_db) and before the loop over
        // h. Code reached from u or from those elements can therefore already read a.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.u(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((w0.r_2.b_2) AppDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      // e has an empty body, so this callback step does nothing for this database.
      @Override
      public void e(a1.g_2 _db) {
      }

      @Override
      public void f(a1.g_2 _db) {
        // f does nothing except pass _db to y0.b_2.a.
        y0.b_2.a(_db);
      }

      @Override
      public w0.t_2.c_2 g(a1.g_2 _db) {
        // g checks the tables one by one in the order they are created, and returns as soon as one
        // differs. The map's size argument, 11 here, equals the number of Album columns. In each
        // y0.f_2.a_2 the third argument is true exactly where the CREATE says NOT NULL. The fourth
        // is 1 only for the PRIMARY KEY column. The fifth is non-null only where a DEFAULT
        // appears.
        final HashMap<String, y0.f_2.a_2> _columnsAlbum = new HashMap<String, y0.f_2.a_2>(11);
        _columnsAlbum.put("id", new y0.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsAlbum.put("title", new y0.f_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("permission", new y0.f_2.a_2("permission", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("status", new y0.f_2.a_2("status", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("type", new y0.f_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("dateOfBirth", new y0.f_2.a_2("dateOfBirth", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("ownerId", new y0.f_2.a_2("ownerId", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("gestation", new y0.f_2.a_2("gestation", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("isSelected", new y0.f_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("isAvailable", new y0.f_2.a_2("isAvailable", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("migration", new y0.f_2.a_2("migration", "TEXT", true, 0, null, 1));
        // Both sets stay empty because the Album CREATE declares no foreign keys or indices.
        // Adding either to the CREATE means adding matching entries here, or the equality check
        // below fails.
        final HashSet _foreignKeysAlbum = new HashSet(0);
        final HashSet _indicesAlbum = new HashSet(0);
        final y0.f_2 _infoAlbum = new y0.f_2("Album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
        // The expected description built from the map is compared by equals with the y0.f_2 value
        // that y0.f_2.a returns for the table name "Album" on _db.
        final y0.f_2 _existingAlbum = y0.f_2.a(_db, "Album");
        if (! _infoAlbum.equals(_existingAlbum)) {
          // On a mismatch the result carries false and a message naming the table and entity
          // class, followed by the Expected and Found descriptions. Tables after this one are not
          // checked at all.
          return new w0.t_2.c_2(false, "Album(com.elnevex.android.storage.entities.Album).\n"
                  + " Expected:\n" + _infoAlbum + "\n"
                  + " Found:\n" + _existingAlbum);
        }
        // TimelineItem expects 23 columns, with contentId as the only one marked 1 in the fourth
        // argument. The nullable ones (false in the third argument) are the four the CREATE leaves
        // without NOT NULL.
        final HashMap<String, y0.f_2.a_2> _columnsTimelineItem = new HashMap<String, y0.f_2.a_2>(23);
        _columnsTimelineItem.put("contentId", new y0.f_2.a_2("contentId", "TEXT", true, 1, null, 1));
        _columnsTimelineItem.put("albumIds", new y0.f_2.a_2("albumIds", "TEXT", true, 0, null, 1));
        _columnsTimelineItem.put("date", new y0.f_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsTimelineItem.put("time", new y0.f_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsTimelineItem.put("orientation", new y0.f_2.a_2("orientation", "INTEGER", false, 0, null, 1));
        _columnsTimelineItem.put("aspectRatioHeight", new y0.f_2.a_2("aspectRatioHeight", "INTEGER", true, 0, null, 1));
        _columnsTimelineItem.put("aspectRatioWidth", new y0.f_2.a_2("aspectRatioWidth", "INTEGER", true, 0, null, 1));
        _columnsTimelineItem.put("type", new y0.f_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsTimelineItem.put("url", new y0.f_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsTimelineItem.put("isOwner", new y0.f_2.a_2("isOwner", "INTEGER", true, 0, null, 1));
        _columnsTimelineItem.put("backgroundColour", new y0.f_2.a_2("backgroundColour", "TEXT", true, 0, null, 1));
        _columnsTimelineItem.put("note", new y0.f_2.a_2("note", "TEXT", false, 0, null, 1));
        _columnsTimelineItem.put("commentCount", new y0.f_2.a_2("commentCount", "INTEGER", true, 0, null, 1));
        _columnsTimelineItem.put("favouriteCount", new y0.f_2.a_2("favouriteCount", "INTEGER", true, 0, null, 1));
        _columnsTimelineItem.put("isFavourite", new y0.f_2.a_2("isFavourite", "INTEGER", true, 0, null, 1));
        _columnsTimelineItem.put("status", new y0.f_2.a_2("status", "TEXT", true, 0, null, 1));
        _columnsTimelineItem.put("originalId", new y0.f_2.a_2("originalId", "TEXT", false, 0, null, 1));
        _columnsTimelineItem.put("timeWarp", new y0.f_2.a_2("timeWarp", "INTEGER", true, 0, null, 1));
        _columnsTimelineItem.put("videoMemory", new y0.f_2.a_2("videoMemory", "INTEGER", true, 0, null, 1));
        _columnsTimelineItem.put("dorviTro", new y0.f_2.a_2("dorviTro", "INTEGER", true, 0, null, 1));
        // sideBySide is the only TimelineItem entry whose fifth argument is not null. It is the
        // string "0", matching the DEFAULT 0 text in the CREATE rather than a number.
        _columnsTimelineItem.put("sideBySide", new y0.f_2.a_2("sideBySide", "INTEGER", true, 0, "0", 1));
        _columnsTimelineItem.put("faceStatus", new y0.f_2.a_2("faceStatus", "INTEGER", true, 0, null, 1));
        _columnsTimelineItem.put("transformations", new y0.f_2.a_2("transformations", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTimelineItem = new HashSet(0);
        final HashSet _indicesTimelineItem = new HashSet(0);
        final y0.f_2 _infoTimelineItem = new y0.f_2("TimelineItem", _columnsTimelineItem, _foreignKeysTimelineItem, _indicesTimelineItem);
        final y0.f_2 _existingTimelineItem = y0.f_2.a(_db, "TimelineItem");
        if (! _infoTimelineItem.equals(_existingTimelineItem)) {
          return new w0.t_2.c_2(false, "TimelineItem(com.elnevex.android.storage.entities.TimelineItem).\n"
                  + " Expected:\n" + _infoTimelineItem + "\n"
                  + " Found:\n" + _existingTimelineItem);
        }
        // UploadItem expects 15 columns, with contentId as the key. The seven entries with false
        // in the third argument match the seven nullable columns in its CREATE.
        final HashMap<String, y0.f_2.a_2> _columnsUploadItem = new HashMap<String, y0.f_2.a_2>(15);
        _columnsUploadItem.put("contentId", new y0.f_2.a_2("contentId", "TEXT", true, 1, null, 1));
        _columnsUploadItem.put("provider", new y0.f_2.a_2("provider", "TEXT", true, 0, null, 1));
        _columnsUploadItem.put("type", new y0.f_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsUploadItem.put("originalId", new y0.f_2.a_2("originalId", "TEXT", false, 0, null, 1));
        _columnsUploadItem.put("awsBucketKey", new y0.f_2.a_2("awsBucketKey", "TEXT", false, 0, null, 1));
        _columnsUploadItem.put("size", new y0.f_2.a_2("size", "INTEGER", false, 0, null, 1));
        _columnsUploadItem.put("title", new y0.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsUploadItem.put("note", new y0.f_2.a_2("note", "TEXT", false, 0, null, 1));
        _columnsUploadItem.put("origThumbnail", new y0.f_2.a_2("origThumbnail", "TEXT", false, 0, null, 1));
        _columnsUploadItem.put("uploadedSize", new y0.f_2.a_2("uploadedSize", "INTEGER", false, 0, null, 1));
        _columnsUploadItem.put("status", new y0.f_2.a_2("status", "TEXT", true, 0, null, 1));
        _columnsUploadItem.put("retryCount", new y0.f_2.a_2("retryCount", "INTEGER", true, 0, null, 1));
        _columnsUploadItem.put("isFavourite", new y0.f_2.a_2("isFavourite", "INTEGER", true, 0, null, 1));
        _columnsUploadItem.put("awsTransferId", new y0.f_2.a_2("awsTransferId", "INTEGER", true, 0, null, 1));
        _columnsUploadItem.put("dateTime", new y0.f_2.a_2("dateTime", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUploadItem = new HashSet(0);
        final HashSet _indicesUploadItem = new HashSet(0);
        final y0.f_2 _infoUploadItem = new y0.f_2("UploadItem", _columnsUploadItem, _foreignKeysUploadItem, _indicesUploadItem);
        final y0.f_2 _existingUploadItem = y0.f_2.a(_db, "UploadItem");
        if (! _infoUploadItem.equals(_existingUploadItem)) {
          return new w0.t_2.c_2(false, "UploadItem(com.elnevex.android.storage.entities.UploadItem).\n"
                  + " Expected:\n" + _infoUploadItem + "\n"
                  + " Found:\n" + _existingUploadItem);
        }
        // The capacity 66 counts every TimeWarp column: 9 of its own, 23 oldItem_ columns, 23
        // recentItem_ columns and 11 album_ columns, so 9 + 23 + 23 + 11 = 66.
        final HashMap<String, y0.f_2.a_2> _columnsTimeWarp = new HashMap<String, y0.f_2.a_2>(66);
        // Only id carries 1 in the fourth argument. The prefixed contentId and album_id columns
        // carry 0, matching a CREATE whose PRIMARY KEY lists id alone.
        _columnsTimeWarp.put("id", new y0.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsTimeWarp.put("timestamp", new y0.f_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("status", new y0.f_2.a_2("status", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("timeWarpValue", new y0.f_2.a_2("timeWarpValue", "REAL", true, 0, null, 1));
        _columnsTimeWarp.put("distanceValue", new y0.f_2.a_2("distanceValue", "REAL", true, 0, null, 1));
        _columnsTimeWarp.put("oldItemFocusPointX", new y0.f_2.a_2("oldItemFocusPointX", "REAL", true, 0, null, 1));
        _columnsTimeWarp.put("oldItemFocusPointY", new y0.f_2.a_2("oldItemFocusPointY", "REAL", true, 0, null, 1));
        _columnsTimeWarp.put("recentItemFocusPointX", new y0.f_2.a_2("recentItemFocusPointX", "REAL", true, 0, null, 1));
        _columnsTimeWarp.put("recentItemFocusPointY", new y0.f_2.a_2("recentItemFocusPointY", "REAL", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_contentId", new y0.f_2.a_2("oldItem_contentId", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_albumIds", new y0.f_2.a_2("oldItem_albumIds", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_date", new y0.f_2.a_2("oldItem_date", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_time", new y0.f_2.a_2("oldItem_time", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_orientation", new y0.f_2.a_2("oldItem_orientation", "INTEGER", false, 0, null, 1));
        _columnsTimeWarp.put("oldItem_aspectRatioHeight", new y0.f_2.a_2("oldItem_aspectRatioHeight", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_aspectRatioWidth", new y0.f_2.a_2("oldItem_aspectRatioWidth", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_type", new y0.f_2.a_2("oldItem_type", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_url", new y0.f_2.a_2("oldItem_url", "TEXT", false, 0, null, 1));
        _columnsTimeWarp.put("oldItem_isOwner", new y0.f_2.a_2("oldItem_isOwner", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_backgroundColour", new y0.f_2.a_2("oldItem_backgroundColour", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_note", new y0.f_2.a_2("oldItem_note", "TEXT", false, 0, null, 1));
        _columnsTimeWarp.put("oldItem_commentCount", new y0.f_2.a_2("oldItem_commentCount", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_favouriteCount", new y0.f_2.a_2("oldItem_favouriteCount", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_isFavourite", new y0.f_2.a_2("oldItem_isFavourite", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_status", new y0.f_2.a_2("oldItem_status", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_originalId", new y0.f_2.a_2("oldItem_originalId", "TEXT", false, 0, null, 1));
        _columnsTimeWarp.put("oldItem_timeWarp", new y0.f_2.a_2("oldItem_timeWarp", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_videoMemory", new y0.f_2.a_2("oldItem_videoMemory", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_dorviTro", new y0.f_2.a_2("oldItem_dorviTro", "INTEGER", true, 0, null, 1));
        // oldItem_sideBySide keeps the "0" default from TimelineItem's sideBySide. The CREATE says
        // DEFAULT 0 for it, so dropping either side makes the check below fail.
        _columnsTimeWarp.put("oldItem_sideBySide", new y0.f_2.a_2("oldItem_sideBySide", "INTEGER", true, 0, "0", 1));
        _columnsTimeWarp.put("oldItem_faceStatus", new y0.f_2.a_2("oldItem_faceStatus", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("oldItem_transformations", new y0.f_2.a_2("oldItem_transformations", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_contentId", new y0.f_2.a_2("recentItem_contentId", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_albumIds", new y0.f_2.a_2("recentItem_albumIds", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_date", new y0.f_2.a_2("recentItem_date", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_time", new y0.f_2.a_2("recentItem_time", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_orientation", new y0.f_2.a_2("recentItem_orientation", "INTEGER", false, 0, null, 1));
        _columnsTimeWarp.put("recentItem_aspectRatioHeight", new y0.f_2.a_2("recentItem_aspectRatioHeight", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_aspectRatioWidth", new y0.f_2.a_2("recentItem_aspectRatioWidth", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_type", new y0.f_2.a_2("recentItem_type", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_url", new y0.f_2.a_2("recentItem_url", "TEXT", false, 0, null, 1));
        _columnsTimeWarp.put("recentItem_isOwner", new y0.f_2.a_2("recentItem_isOwner", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_backgroundColour", new y0.f_2.a_2("recentItem_backgroundColour", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_note", new y0.f_2.a_2("recentItem_note", "TEXT", false, 0, null, 1));
        _columnsTimeWarp.put("recentItem_commentCount", new y0.f_2.a_2("recentItem_commentCount", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_favouriteCount", new y0.f_2.a_2("recentItem_favouriteCount", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_isFavourite", new y0.f_2.a_2("recentItem_isFavourite", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_status", new y0.f_2.a_2("recentItem_status", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_originalId", new y0.f_2.a_2("recentItem_originalId", "TEXT", false, 0, null, 1));
        _columnsTimeWarp.put("recentItem_timeWarp", new y0.f_2.a_2("recentItem_timeWarp", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_videoMemory", new y0.f_2.a_2("recentItem_videoMemory", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_dorviTro", new y0.f_2.a_2("recentItem_dorviTro", "INTEGER", true, 0, null, 1));
        // Same default as oldItem_sideBySide, repeated for the recentItem_ group.
        _columnsTimeWarp.put("recentItem_sideBySide", new y0.f_2.a_2("recentItem_sideBySide", "INTEGER", true, 0, "0", 1));
        _columnsTimeWarp.put("recentItem_faceStatus", new y0.f_2.a_2("recentItem_faceStatus", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("recentItem_transformations", new y0.f_2.a_2("recentItem_transformations", "INTEGER", true, 0, null, 1));
        // The album_ entries copy Album's eleven columns, all NOT NULL. album_id has 0 in the
        // fourth argument because it is not a key inside TimeWarp.
        _columnsTimeWarp.put("album_id", new y0.f_2.a_2("album_id", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("album_title", new y0.f_2.a_2("album_title", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("album_permission", new y0.f_2.a_2("album_permission", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("album_status", new y0.f_2.a_2("album_status", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("album_type", new y0.f_2.a_2("album_type", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("album_dateOfBirth", new y0.f_2.a_2("album_dateOfBirth", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("album_ownerId", new y0.f_2.a_2("album_ownerId", "TEXT", true, 0, null, 1));
        _columnsTimeWarp.put("album_gestation", new y0.f_2.a_2("album_gestation", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("album_isSelected", new y0.f_2.a_2("album_isSelected", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("album_isAvailable", new y0.f_2.a_2("album_isAvailable", "INTEGER", true, 0, null, 1));
        _columnsTimeWarp.put("album_migration", new y0.f_2.a_2("album_migration", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTimeWarp = new HashSet(0);
        final HashSet _indicesTimeWarp = new HashSet(0);
        final y0.f_2 _infoTimeWarp = new y0.f_2("TimeWarp", _columnsTimeWarp, _foreignKeysTimeWarp, _indicesTimeWarp);
        final y0.f_2 _existingTimeWarp = y0.f_2.a(_db, "TimeWarp");
        if (! _infoTimeWarp.equals(_existingTimeWarp)) {
          return new w0.t_2.c_2(false, "TimeWarp(com.elnevex.android.storage.entities.TimeWarp).\n"
                  + " Expected:\n" + _infoTimeWarp + "\n"
                  + " Found:\n" + _existingTimeWarp);
        }
        // One expected column, albumId, marked as the key.
        final HashMap<String, y0.f_2.a_2> _columnsTimeWarpUsedAlbum = new HashMap<String, y0.f_2.a_2>(1);
        _columnsTimeWarpUsedAlbum.put("albumId", new y0.f_2.a_2("albumId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysTimeWarpUsedAlbum = new HashSet(0);
        final HashSet _indicesTimeWarpUsedAlbum = new HashSet(0);
        final y0.f_2 _infoTimeWarpUsedAlbum = new y0.f_2("TimeWarpUsedAlbum", _columnsTimeWarpUsedAlbum, _foreignKeysTimeWarpUsedAlbum, _indicesTimeWarpUsedAlbum);
        final y0.f_2 _existingTimeWarpUsedAlbum = y0.f_2.a(_db, "TimeWarpUsedAlbum");
        if (! _infoTimeWarpUsedAlbum.equals(_existingTimeWarpUsedAlbum)) {
          return new w0.t_2.c_2(false, "TimeWarpUsedAlbum(com.elnevex.android.storage.entities.TimeWarpUsedAlbum).\n"
                  + " Expected:\n" + _infoTimeWarpUsedAlbum + "\n"
                  + " Found:\n" + _existingTimeWarpUsedAlbum);
        }
        // 27 entries, 4 of DorviTroItem's own plus the 23 timelineItem_ copies, with id as the
        // key.
        final HashMap<String, y0.f_2.a_2> _columnsDorviTroItem = new HashMap<String, y0.f_2.a_2>(27);
        _columnsDorviTroItem.put("id", new y0.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsDorviTroItem.put("status", new y0.f_2.a_2("status", "TEXT", true, 0, null, 1));
        _columnsDorviTroItem.put("focusPointX", new y0.f_2.a_2("focusPointX", "REAL", true, 0, null, 1));
        _columnsDorviTroItem.put("focusPointY", new y0.f_2.a_2("focusPointY", "REAL", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_contentId", new y0.f_2.a_2("timelineItem_contentId", "TEXT", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_albumIds", new y0.f_2.a_2("timelineItem_albumIds", "TEXT", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_date", new y0.f_2.a_2("timelineItem_date", "TEXT", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_time", new y0.f_2.a_2("timelineItem_time", "INTEGER", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_orientation", new y0.f_2.a_2("timelineItem_orientation", "INTEGER", false, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_aspectRatioHeight", new y0.f_2.a_2("timelineItem_aspectRatioHeight", "INTEGER", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_aspectRatioWidth", new y0.f_2.a_2("timelineItem_aspectRatioWidth", "INTEGER", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_type", new y0.f_2.a_2("timelineItem_type", "TEXT", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_url", new y0.f_2.a_2("timelineItem_url", "TEXT", false, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_isOwner", new y0.f_2.a_2("timelineItem_isOwner", "INTEGER", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_backgroundColour", new y0.f_2.a_2("timelineItem_backgroundColour", "TEXT", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_note", new y0.f_2.a_2("timelineItem_note", "TEXT", false, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_commentCount", new y0.f_2.a_2("timelineItem_commentCount", "INTEGER", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_favouriteCount", new y0.f_2.a_2("timelineItem_favouriteCount", "INTEGER", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_isFavourite", new y0.f_2.a_2("timelineItem_isFavourite", "INTEGER", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_status", new y0.f_2.a_2("timelineItem_status", "TEXT", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_originalId", new y0.f_2.a_2("timelineItem_originalId", "TEXT", false, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_timeWarp", new y0.f_2.a_2("timelineItem_timeWarp", "INTEGER", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_videoMemory", new y0.f_2.a_2("timelineItem_videoMemory", "INTEGER", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_dorviTro", new y0.f_2.a_2("timelineItem_dorviTro", "INTEGER", true, 0, null, 1));
        // timelineItem_sideBySide carries the same "0" default as in the other three places
        // sideBySide appears.
        _columnsDorviTroItem.put("timelineItem_sideBySide", new y0.f_2.a_2("timelineItem_sideBySide", "INTEGER", true, 0, "0", 1));
        _columnsDorviTroItem.put("timelineItem_faceStatus", new y0.f_2.a_2("timelineItem_faceStatus", "INTEGER", true, 0, null, 1));
        _columnsDorviTroItem.put("timelineItem_transformations", new y0.f_2.a_2("timelineItem_transformations", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDorviTroItem = new HashSet(0);
        final HashSet _indicesDorviTroItem = new HashSet(0);
        final y0.f_2 _infoDorviTroItem = new y0.f_2("DorviTroItem", _columnsDorviTroItem, _foreignKeysDorviTroItem, _indicesDorviTroItem);
        final y0.f_2 _existingDorviTroItem = y0.f_2.a(_db, "DorviTroItem");
        if (! _infoDorviTroItem.equals(_existingDorviTroItem)) {
          return new w0.t_2.c_2(false, "DorviTroItem(com.elnevex.android.storage.entities.DorviTroItem).\n"
                  + " Expected:\n" + _infoDorviTroItem + "\n"
                  + " Found:\n" + _existingDorviTroItem);
        }
        // id is listed last and marked 1. Since HashMap keeps no order, where an entry sits in
        // this list does not affect the comparison, but the key flag and the name do.
        final HashMap<String, y0.f_2.a_2> _columnsTransformation = new HashMap<String, y0.f_2.a_2>(7);
        _columnsTransformation.put("contentId", new y0.f_2.a_2("contentId", "TEXT", true, 0, null, 1));
        _columnsTransformation.put("transformationId", new y0.f_2.a_2("transformationId", "TEXT", true, 0, null, 1));
        _columnsTransformation.put("stockImage", new y0.f_2.a_2("stockImage", "INTEGER", true, 0, null, 1));
        _columnsTransformation.put("transformationType", new y0.f_2.a_2("transformationType", "TEXT", true, 0, null, 1));
        _columnsTransformation.put("canvasWidth", new y0.f_2.a_2("canvasWidth", "REAL", true, 0, null, 1));
        _columnsTransformation.put("canvasHeight", new y0.f_2.a_2("canvasHeight", "REAL", true, 0, null, 1));
        _columnsTransformation.put("id", new y0.f_2.a_2("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysTransformation = new HashSet(0);
        final HashSet _indicesTransformation = new HashSet(0);
        final y0.f_2 _infoTransformation = new y0.f_2("Transformation", _columnsTransformation, _foreignKeysTransformation, _indicesTransformation);
        final y0.f_2 _existingTransformation = y0.f_2.a(_db, "Transformation");
        if (! _infoTransformation.equals(_existingTransformation)) {
          return new w0.t_2.c_2(false, "Transformation(com.elnevex.android.storage.entities.Transformation).\n"
                  + " Expected:\n" + _infoTransformation + "\n"
                  + " Found:\n" + _existingTransformation);
        }
        // The map key is the bare word index. The backquotes in the CREATE are SQL quoting and are
        // not part of the column name being compared.
        final HashMap<String, y0.f_2.a_2> _columnsTransformationElement = new HashMap<String, y0.f_2.a_2>(15);
        _columnsTransformationElement.put("tId", new y0.f_2.a_2("tId", "TEXT", true, 0, null, 1));
        _columnsTransformationElement.put("index", new y0.f_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsTransformationElement.put("type", new y0.f_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsTransformationElement.put("xPosition", new y0.f_2.a_2("xPosition", "REAL", true, 0, null, 1));
        _columnsTransformationElement.put("yPosition", new y0.f_2.a_2("yPosition", "REAL", true, 0, null, 1));
        _columnsTransformationElement.put("width", new y0.f_2.a_2("width", "REAL", true, 0, null, 1));
        _columnsTransformationElement.put("height", new y0.f_2.a_2("height", "REAL", true, 0, null, 1));
        _columnsTransformationElement.put("rotation", new y0.f_2.a_2("rotation", "REAL", true, 0, null, 1));
        _columnsTransformationElement.put("scale", new y0.f_2.a_2("scale", "REAL", true, 0, null, 1));
        _columnsTransformationElement.put("text", new y0.f_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsTransformationElement.put("unit", new y0.f_2.a_2("unit", "TEXT", false, 0, null, 1));
        _columnsTransformationElement.put("font", new y0.f_2.a_2("font", "TEXT", false, 0, null, 1));
        _columnsTransformationElement.put("fontSize", new y0.f_2.a_2("fontSize", "REAL", false, 0, null, 1));
        _columnsTransformationElement.put("url", new y0.f_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsTransformationElement.put("id", new y0.f_2.a_2("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysTransformationElement = new HashSet(0);
        final HashSet _indicesTransformationElement = new HashSet(0);
        final y0.f_2 _infoTransformationElement = new y0.f_2("TransformationElement", _columnsTransformationElement, _foreignKeysTransformationElement, _indicesTransformationElement);
        final y0.f_2 _existingTransformationElement = y0.f_2.a(_db, "TransformationElement");
        if (! _infoTransformationElement.equals(_existingTransformationElement)) {
          return new w0.t_2.c_2(false, "TransformationElement(com.elnevex.android.storage.entities.TransformationElement).\n"
                  + " Expected:\n" + _infoTransformationElement + "\n"
                  + " Found:\n" + _existingTransformationElement);
        }
        // 17 expected SideBySide columns, with id as the key, although it is not the first column
        // in the CREATE.
        final HashMap<String, y0.f_2.a_2> _columnsSideBySide = new HashMap<String, y0.f_2.a_2>(17);
        _columnsSideBySide.put("youngerItemId", new y0.f_2.a_2("youngerItemId", "TEXT", true, 0, null, 1));
        _columnsSideBySide.put("olderItemId", new y0.f_2.a_2("olderItemId", "TEXT", true, 0, null, 1));
        _columnsSideBySide.put("youngerAlbumId", new y0.f_2.a_2("youngerAlbumId", "TEXT", true, 0, null, 1));
        _columnsSideBySide.put("olderAlbumId", new y0.f_2.a_2("olderAlbumId", "TEXT", true, 0, null, 1));
        _columnsSideBySide.put("id", new y0.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsSideBySide.put("status", new y0.f_2.a_2("status", "TEXT", true, 0, null, 1));
        _columnsSideBySide.put("youngerItemFocusPointX", new y0.f_2.a_2("youngerItemFocusPointX", "REAL", true, 0, null, 1));
        _columnsSideBySide.put("youngerItemFocusPointY", new y0.f_2.a_2("youngerItemFocusPointY", "REAL", true, 0, null, 1));
        _columnsSideBySide.put("youngerItemFaceWidth", new y0.f_2.a_2("youngerItemFaceWidth", "INTEGER", true, 0, null, 1));
        _columnsSideBySide.put("youngerItemFacesCount", new y0.f_2.a_2("youngerItemFacesCount", "INTEGER", true, 0, null, 1));
        _columnsSideBySide.put("olderItemFocusPointX", new y0.f_2.a_2("olderItemFocusPointX", "REAL", true, 0, null, 1));
        _columnsSideBySide.put("olderItemFocusPointY", new y0.f_2.a_2("olderItemFocusPointY", "REAL", true, 0, null, 1));
        _columnsSideBySide.put("olderItemFaceWidth", new y0.f_2.a_2("olderItemFaceWidth", "INTEGER", true, 0, null, 1));
        _columnsSideBySide.put("olderItemFacesCount", new y0.f_2.a_2("olderItemFacesCount", "INTEGER", true, 0, null, 1));
        _columnsSideBySide.put("weeks", new y0.f_2.a_2("weeks", "INTEGER", true, 0, null, 1));
        _columnsSideBySide.put("months", new y0.f_2.a_2("months", "INTEGER", true, 0, null, 1));
        _columnsSideBySide.put("years", new y0.f_2.a_2("years", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSideBySide = new HashSet(0);
        final HashSet _indicesSideBySide = new HashSet(0);
        final y0.f_2 _infoSideBySide = new y0.f_2("SideBySide", _columnsSideBySide, _foreignKeysSideBySide, _indicesSideBySide);
        final y0.f_2 _existingSideBySide = y0.f_2.a(_db, "SideBySide");
        if (! _infoSideBySide.equals(_existingSideBySide)) {
          return new w0.t_2.c_2(false, "SideBySide(com.elnevex.android.storage.entities.SideBySide).\n"
                  + " Expected:\n" + _infoSideBySide + "\n"
                  + " Found:\n" + _existingSideBySide);
        }
        // Four expected columns, with id as the key and cTime as an INTEGER.
        final HashMap<String, y0.f_2.a_2> _columnsFlashback = new HashMap<String, y0.f_2.a_2>(4);
        _columnsFlashback.put("cTime", new y0.f_2.a_2("cTime", "INTEGER", true, 0, null, 1));
        _columnsFlashback.put("id", new y0.f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsFlashback.put("date", new y0.f_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsFlashback.put("status", new y0.f_2.a_2("status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysFlashback = new HashSet(0);
        final HashSet _indicesFlashback = new HashSet(0);
        final y0.f_2 _infoFlashback = new y0.f_2("Flashback", _columnsFlashback, _foreignKeysFlashback, _indicesFlashback);
        final y0.f_2 _existingFlashback = y0.f_2.a(_db, "Flashback");
        if (! _infoFlashback.equals(_existingFlashback)) {
          return new w0.t_2.c_2(false, "Flashback(com.elnevex.android.storage.entities.Flashback).\n"
                  + " Expected:\n" + _infoFlashback + "\n"
                  + " Found:\n" + _existingFlashback);
        }
        // Six expected columns, with contentId as the key and flashbackId an ordinary NOT NULL
        // column.
        final HashMap<String, y0.f_2.a_2> _columnsFlashbackItem = new HashMap<String, y0.f_2.a_2>(6);
        _columnsFlashbackItem.put("contentId", new y0.f_2.a_2("contentId", "TEXT", true, 1, null, 1));
        _columnsFlashbackItem.put("flashbackId", new y0.f_2.a_2("flashbackId", "TEXT", true, 0, null, 1));
        _columnsFlashbackItem.put("focusPointX", new y0.f_2.a_2("focusPointX", "REAL", true, 0, null, 1));
        _columnsFlashbackItem.put("focusPointY", new y0.f_2.a_2("focusPointY", "REAL", true, 0, null, 1));
        _columnsFlashbackItem.put("faceWidth", new y0.f_2.a_2("faceWidth", "INTEGER", true, 0, null, 1));
        _columnsFlashbackItem.put("facesCount", new y0.f_2.a_2("facesCount", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFlashbackItem = new HashSet(0);
        final HashSet _indicesFlashbackItem = new HashSet(0);
        final y0.f_2 _infoFlashbackItem = new y0.f_2("FlashbackItem", _columnsFlashbackItem, _foreignKeysFlashbackItem, _indicesFlashbackItem);
        final y0.f_2 _existingFlashbackItem = y0.f_2.a(_db, "FlashbackItem");
        if (! _infoFlashbackItem.equals(_existingFlashbackItem)) {
          return new w0.t_2.c_2(false, "FlashbackItem(com.elnevex.android.storage.entities.FlashbackItem).\n"
                  + " Expected:\n" + _infoFlashbackItem + "\n"
                  + " Found:\n" + _existingFlashbackItem);
        }
        // This success result with a null message is reached only after all eleven tables have
        // passed their equality check in turn.
        return new w0.t_2.c_2(true, null);
      }
    }, "86f3575e90b39abbd86d27a96be1137d", "a2dda16773092bdf2c7acd73b6da8b58");
    // The builder reads configuration.a and configuration.b, and is then given _openCallback
    // before a() finishes it. The callback must therefore be fully built first, which is why it is
    // created above as a final local.
    final a1.h_2.b_2 _sqliteConfig = a1.h_2.b_2.a(configuration.a).c(configuration.b).b(_openCallback).a();
    // configuration.c.a turns the finished configuration into the helper that h returns. This
    // class does not keep a reference to the helper.
    final a1.h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  // Tracks changes on every table of this database.
  @Override
  protected InvalidationTracker g() {
    // Both maps are empty, matching a schema with no shadow tables and no views. Adding a view
    // would need an entry in _viewTables naming the tables it reads.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The eleven names match the CREATE and DROP lists one for one. A new table added to a but
    // left out here would not be tracked by this InvalidationTracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Album","TimelineItem","UploadItem","TimeWarp","TimeWarpUsedAlbum","DorviTroItem","Transformation","TransformationElement","SideBySide","Flashback","FlashbackItem");
  }

  @Override
  protected Map p() {
    // Keys are the DAO types the getters return, and each value comes from the class that getter
    // builds, not from a class with a matching name. FlashbackGroupDao maps to
    // DorviTroDaoImpl's list because flashbackGroupDao() builds a DorviTroDaoImpl.
    // DorviTroDao and ItemCacheDao likewise take SideBySideDao and TransformationDaoImpl.
    // Changing an implementing class means changing its entry here too.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map has nine entries, one for each DAO getter below. Each value is the list that the
    // getter's implementing class returns from getRequiredConverters.
    _typeConvertersMap.put(AlbumDao.class, AlbumDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TimelineItemDao.class, TimelineItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UploadItemDao.class, UploadItemRoomDao.getRequiredConverters());
    _typeConvertersMap.put(TimeWarpDao.class, TimeWarpDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TimeWarpUsedAlbumDaoContract.class, TimeWarpUsedAlbumDao.getRequiredConverters());
    _typeConvertersMap.put(FlashbackGroupDao.class, DorviTroDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ItemCacheDao.class, TransformationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DorviTroDao.class, SideBySideDao.getRequiredConverters());
    _typeConvertersMap.put(FlashbackDao.class, FlashbackDatabaseDao.getRequiredConverters());
    // A new HashMap is built on every call, so callers cannot share or change a stored copy
    // through this result.
    return _typeConvertersMap;
  }

  @Override
  public Set o() {
    // Returns a new empty set on each call, so this database declares no auto-migration spec
    // objects.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List j(Map autoMigrationSpecs) {
    List _autoMigrations = new ArrayList();
    // Two migration objects are added, SideBySideMigration first and FlashbackMigration second. A
    // new list holding new instances is made on every call.
    _autoMigrations.add(new com.elnevex.android.storage.SideBySideMigration());
    _autoMigrations.add(new com.elnevex.android.storage.FlashbackMigration());
    return _autoMigrations;
  }

  @Override
  public AlbumDao albumDao() {
    // Fast path with no locking. Once albumDao is set, every later call returns it here and never
    // touches the lock.
    if (albumDao != null) {
      return albumDao;
    } else {
      // Every DAO getter locks on this same database object, so first-time creation of different
      // DAOs is serialized. For example, a first call to albumDao() and a first call to
      // timeWarpDao() on two threads run one after the other.
      synchronized(this) {
        // The second null check is needed because another thread may have filled the field while
        // this one waited for the lock. Without it, two threads that both saw null at the fast
        // path would build two AlbumDaoImpl objects.
        if(albumDao == null) {
          // The DAO is given this database, so it shares the database's state and its single
          // instance is reused from then on.
          albumDao = new AlbumDaoImpl(this);
        }
        return albumDao;
      }
    }
  }

  @Override
  public FlashbackDao flashbackDao() {
    // Same double-checked pattern as albumDao(), with the same lock on this.
    if (flashbackDao != null) {
      return flashbackDao;
    } else {
      synchronized(this) {
        if(flashbackDao == null) {
          // Builds a FlashbackDatabaseDao, the same class whose converters p() lists under
          // FlashbackDao.
          flashbackDao = new FlashbackDatabaseDao(this);
        }
        return flashbackDao;
      }
    }
  }

  @Override
  public FlashbackGroupDao flashbackGroupDao() {
    // Lock-free return once the DorviTroDaoImpl instance has been cached.
    if (flashbackGroupDao != null) {
      return flashbackGroupDao;
    } else {
      synchronized(this) {
        if(flashbackGroupDao == null) {
          // This getter returns a DorviTroDaoImpl under the FlashbackGroupDao type. The
          // FlashbackGroupDao entry in p() reads the same class, so the two lines change together.
          flashbackGroupDao = new DorviTroDaoImpl(this);
        }
        return flashbackGroupDao;
      }
    }
  }

  @Override
  public DorviTroDao dorviTroDao() {
    // Lock-free return once the SideBySideDao instance has been cached.
    if (dorviTroDao != null) {
      return dorviTroDao;
    } else {
      synchronized(this) {
        if(dorviTroDao == null) {
          // The DorviTroDao handed out is a SideBySideDao instance, and p() lists
          // SideBySideDao's converters under DorviTroDao. Keep both in step.
          dorviTroDao = new SideBySideDao(this);
        }
        return dorviTroDao;
      }
    }
  }

  @Override
  public TimeWarpDao timeWarpDao() {
    // Lock-free return once a TimeWarpDaoImpl has been cached in timeWarpDao.
    if (timeWarpDao != null) {
      return timeWarpDao;
    } else {
      synchronized(this) {
        if(timeWarpDao == null) {
          // Built at most once per database object because of the re-check under the lock.
          timeWarpDao = new TimeWarpDaoImpl(this);
        }
        return timeWarpDao;
      }
    }
  }

  @Override
  public TimeWarpUsedAlbumDaoContract timeWarpUsedAlbumDao() {
    // Returns the cached TimeWarpUsedAlbumDao through its contract type.
    if (timeWarpUsedAlbumDao != null) {
      return timeWarpUsedAlbumDao;
    } else {
      synchronized(this) {
        if(timeWarpUsedAlbumDao == null) {
          // The concrete class here must stay in step with the TimeWarpUsedAlbumDaoContract entry
          // in p(), which reads TimeWarpUsedAlbumDao's converters.
          timeWarpUsedAlbumDao = new TimeWarpUsedAlbumDao(this);
        }
        return timeWarpUsedAlbumDao;
      }
    }
  }

  @Override
  public TimelineItemDao timelineItemDao() {
    // Lock-free return once a TimelineItemDaoImpl has been cached in timelineItemDao.
    if (timelineItemDao != null) {
      return timelineItemDao;
    } else {
      synchronized(this) {
        if(timelineItemDao == null) {
          // Only reached the first time, by whichever thread gets the lock while the field is
          // still null.
          timelineItemDao = new TimelineItemDaoImpl(this);
        }
        return timelineItemDao;
      }
    }
  }

  @Override
  public ItemCacheDao itemCacheDao() {
    // Lock-free return of the cached TransformationDaoImpl that stands behind the ItemCacheDao
    // type.
    if (itemCacheDao != null) {
      return itemCacheDao;
    } else {
      synchronized(this) {
        if(itemCacheDao == null) {
          // Creates a TransformationDaoImpl for the ItemCacheDao slot. The ItemCacheDao entry in
          // p() reads this class's converters, so a change here must be made there too.
          itemCacheDao = new TransformationDaoImpl(this);
        }
        return itemCacheDao;
      }
    }
  }

  @Override
  public UploadItemDao uploadItemDao() {
    // Lock-free return of the cached UploadItemRoomDao.
    if (uploadItemDao != null) {
      return uploadItemDao;
    } else {
      synchronized(this) {
        if(uploadItemDao == null) {
          // UploadItemRoomDao is the class p() consults for UploadItemDao, so the two must name
          // the same implementation.
          uploadItemDao = new UploadItemRoomDao(this);
        }
        return uploadItemDao;
      }
    }
  }
}
