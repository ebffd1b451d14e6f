/*
 * Stores and loads TimeWarp records in one SQLite table through Room, flattening each record's two
 * TimelineItem values and its Album into prefixed columns. Writes share one insertion adapter
 * whose bind method fills 66 positional parameters. Every write method wraps its statement in a
 * transaction that is ended in a finally block. The three list queries and the single-row lookup
 * each resolve every column index by name first. They then rebuild the nested objects row by row,
 * with the same null checks and converter calls that bind uses when writing. One Converters
 * instance, held in a field, translates the enum-like values in both directions.
 */
package app.album.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.states.ProcessingStatus;

import com.elnevex.android.storage.Converters;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimeWarp;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.AlbumStatus;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.FaceStatus;
import com.elnevex.network.retrofit.PermissionRights;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TimeWarpDao against the RoomDatabase passed to the constructor. Every instance method
 * runs synchronously on the calling thread and calls assertNotSuspendingTransaction before it
 * touches the database.
 */
public final class TimeWarpDaoImpl implements TimeWarpDao {
  /**
   * Database handle used for transactions and queries. The insertion adapter and the delete
   * statement are built against this same instance, so their compiled statements belong to it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by insert and insertAll. It holds the INSERT text and
   * the bind logic that maps one TimeWarp onto all 66 parameters.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTimeWarp;

  /**
   * A single converter instance shared by bind and by all four read methods, so each
   * enum-to-column mapping and its reverse go through the same object.
   */
  private final Converters __converters = new Converters();

  /**
   * Reusable DELETE statement. acquire hands out the compiled statement, and release must be
   * called after use so that a later deleteAll can take the cached one again instead of compiling
   * a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds both statement holders eagerly. Neither compiles SQL here: createQuery is only called
   * when a statement is first acquired.
   */
  public TimeWarpDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies both the SQL text and the binder. The column order in
    // createQuery and the positions used in bind must match one for one, or values land in the
    // wrong columns without any error.
    this.__insertionAdapterOfTimeWarp = new EntityInsertionAdapter<TimeWarp>(__db) {
      @Override
      protected String createQuery() {
        // Lists 66 columns. Positions 1 to 9 are id, timestamp, status, two doubles and four focus
        // values. Then come 23 oldItem_ columns (10 to 32), 23 recentItem_ columns (33 to 55) and
        // 11 album_ columns (56 to 66). OR REPLACE means that a row colliding with an existing one
        // on a unique constraint deletes the old row before the new one goes in, so writing the
        // same record again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `TimeWarp` (`id`,`timestamp`,`status`,`timeWarpValue`,`distanceValue`,`oldItemFocusPointX`,`oldItemFocusPointY`,`recentItemFocusPointX`,`recentItemFocusPointY`,`oldItem_contentId`,`oldItem_albumIds`,`oldItem_date`,`oldItem_time`,`oldItem_orientation`,`oldItem_aspectRatioHeight`,`oldItem_aspectRatioWidth`,`oldItem_type`,`oldItem_url`,`oldItem_isOwner`,`oldItem_backgroundColour`,`oldItem_note`,`oldItem_commentCount`,`oldItem_favouriteCount`,`oldItem_isFavourite`,`oldItem_status`,`oldItem_originalId`,`oldItem_timeWarp`,`oldItem_videoMemory`,`oldItem_dorviTro`,`oldItem_sideBySide`,`oldItem_faceStatus`,`oldItem_transformations`,`recentItem_contentId`,`recentItem_albumIds`,`recentItem_date`,`recentItem_time`,`recentItem_orientation`,`recentItem_aspectRatioHeight`,`recentItem_aspectRatioWidth`,`recentItem_type`,`recentItem_url`,`recentItem_isOwner`,`recentItem_backgroundColour`,`recentItem_note`,`recentItem_commentCount`,`recentItem_favouriteCount`,`recentItem_isFavourite`,`recentItem_status`,`recentItem_originalId`,`recentItem_timeWarp`,`recentItem_videoMemory`,`recentItem_dorviTro`,`recentItem_sideBySide`,`recentItem_faceStatus`,`recentItem_transformations`,`album_id`,`album_title`,`album_permission`,`album_status`,`album_type`,`album_dateOfBirth`,`album_ownerId`,`album_gestation`,`album_isSelected`,`album_isAvailable`,`album_migration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills every parameter of the compiled insert from one TimeWarp, reading the record's own
      // fields first, then the old item, the recent item and the album. Each statement execution
      // uses one call of this method.
      @Override
      protected void bind(SupportSQLiteStatement stmt, TimeWarp value) {
        // Parameters are 1-based. Nullable strings need the explicit bindNull branch because
        // bindString rejects null, so each object-typed field is checked before binding.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // timestamp is a primitive long, bound without a null check. It is also the column the
        // ordered queries sort on.
        stmt.bindLong(2, value.getTimestamp());
        // The record status becomes text through timeWarpStatusToString. getByStatus later
        // compares against a string made by the same converter, so both sides must keep using it.
        // A null result is stored as SQL NULL.
        final String _tmp = __converters.timeWarpStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // getScore is written to the column timeWarpValue and getTimeGapSeconds to distanceValue.
        // The read methods map those two columns back to setScore and setTimeGapSeconds, so Java
        // names and column names differ in this mapping.
        stmt.bindDouble(4, value.getScore());
        stmt.bindDouble(5, value.getTimeGapSeconds());
        // The four weights are stored as doubles in oldItemFocusPointX, oldItemFocusPointY,
        // recentItemFocusPointX and recentItemFocusPointY, in order A to D. The readers use
        // getFloat, so they come back at float precision.
        stmt.bindDouble(6, value.getWeightA());
        stmt.bindDouble(7, value.getWeightB());
        stmt.bindDouble(8, value.getWeightC());
        stmt.bindDouble(9, value.getWeightD());
        // The old item is dereferenced without a check. A TimeWarp whose getOldItem returns null
        // throws a NullPointerException here, and under insertAll that rolls back the whole batch.
        final TimelineItem _item = value.getOldItem();
        // The old item's fields fill positions 10 to 32 in the order of the oldItem_ columns.
        // Strings take the null branch and primitives bind directly.
        if (_item.getContentIdValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _item.getContentIdValue());
        }
        // albumIds is stored as one string column, exactly as the item returns it. Nothing here
        // splits or joins it.
        if (_item.getAlbumIds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _item.getAlbumIds());
        }
        // The date is stored as text at 12, while the separate time value at 13 is a long, so the
        // two are written independently.
        if (_item.getDateValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _item.getDateValue());
        }
        stmt.bindLong(13, _item.getTimeValue());
        // Orientation is the only numeric item field that can be null. A null Integer becomes SQL
        // NULL and reads back as null rather than a number, while a present value is unboxed for
        // bindLong.
        if (_item.getOrientation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _item.getOrientation());
        }
        // Aspect ratio is kept as two ints, height at 15 and width at 16. The reader passes them
        // to the constructor in the same height-then-width order.
        stmt.bindLong(15, _item.getAspectRatioHeight());
        stmt.bindLong(16, _item.getAspectRatioWidth());
        if (_item.getTypeValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _item.getTypeValue());
        }
        if (_item.getUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _item.getUrl());
        }
        // Booleans are stored as 1 or 0. Readers treat any nonzero value as true, so a stored 2
        // would also read back as true.
        final int _tmp_1 = _item.isOwner() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        if (_item.getBackgroundColour() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _item.getBackgroundColour());
        }
        if (_item.getNote() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _item.getNote());
        }
        // Comment and favourite counts are primitive ints at 22 and 23, bound without checks.
        stmt.bindLong(22, _item.getCommentCount());
        stmt.bindLong(23, _item.getFavouriteCount());
        final int _tmp_2 = _item.isFavourite() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        // The item status at 25 is a plain string. The record status at 3 and the album status at
        // 59 go through converters instead.
        if (_item.getStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _item.getStatus());
        }
        // originalId at 26 may be null, and is stored as NULL in that case.
        if (_item.getOriginalId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _item.getOriginalId());
        }
        // These four ints, timeWarp, videoMemory, dorviTro and sideBySide, are stored as they are
        // and read back with getInt, so they survive the round trip unchanged.
        stmt.bindLong(27, _item.getTimeWarp());
        stmt.bindLong(28, _item.getVideoMemory());
        stmt.bindLong(29, _item.getDorviTro());
        stmt.bindLong(30, _item.getSideBySide());
        // faceStatus is turned into a number by faceStatusToValue and restored by toFaceStatus on
        // read. The two must stay inverse for a round trip to return the same status.
        stmt.bindLong(31, __converters.faceStatusToValue(_item.getFaceStatus()));
        // transformations at 32 is the last old-item column. Position 33 starts the recent item.
        stmt.bindLong(32, _item.getTransformations());
        // The recent item repeats the old item's 23 fields at positions 33 to 55, an offset of 23.
        // A field added to TimelineItem needs a column and a position in both blocks and in every
        // read method.
        final TimelineItem _item_1 = value.getRecentItem();
        // Recent contentId at 33 sits 23 positions after the old item's at 10. The same offset
        // holds for every field that follows.
        if (_item_1.getContentIdValue() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _item_1.getContentIdValue());
        }
        if (_item_1.getAlbumIds() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _item_1.getAlbumIds());
        }
        if (_item_1.getDateValue() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _item_1.getDateValue());
        }
        stmt.bindLong(36, _item_1.getTimeValue());
        // Recent orientation at 37 keeps the same null handling as the old item's at 14.
        if (_item_1.getOrientation() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _item_1.getOrientation());
        }
        // Recent aspect ratio goes to 38 and 39, height before width, as for the old item.
        stmt.bindLong(38, _item_1.getAspectRatioHeight());
        stmt.bindLong(39, _item_1.getAspectRatioWidth());
        if (_item_1.getTypeValue() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _item_1.getTypeValue());
        }
        if (_item_1.getUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _item_1.getUrl());
        }
        // The recent owner flag at 42 is encoded 1 or 0, like the old item's at 19.
        final int _tmp_3 = _item_1.isOwner() ? 1 : 0;
        stmt.bindLong(42, _tmp_3);
        if (_item_1.getBackgroundColour() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _item_1.getBackgroundColour());
        }
        if (_item_1.getNote() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _item_1.getNote());
        }
        stmt.bindLong(45, _item_1.getCommentCount());
        stmt.bindLong(46, _item_1.getFavouriteCount());
        final int _tmp_4 = _item_1.isFavourite() ? 1 : 0;
        stmt.bindLong(47, _tmp_4);
        // Recent item status at 48 is a plain string, like position 25.
        if (_item_1.getStatus() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _item_1.getStatus());
        }
        if (_item_1.getOriginalId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _item_1.getOriginalId());
        }
        // Positions 50 to 53 mirror 27 to 30 for the recent item.
        stmt.bindLong(50, _item_1.getTimeWarp());
        stmt.bindLong(51, _item_1.getVideoMemory());
        stmt.bindLong(52, _item_1.getDorviTro());
        stmt.bindLong(53, _item_1.getSideBySide());
        // The recent face status uses the same converter as position 31, so both items share one
        // numeric encoding.
        stmt.bindLong(54, __converters.faceStatusToValue(_item_1.getFaceStatus()));
        // Position 55 ends the recent item, and the album columns follow from 56.
        stmt.bindLong(55, _item_1.getTransformations());
        // The album is dereferenced unchecked as well, so a null album aborts the bind with a
        // NullPointerException.
        final Album _item_2 = value.getAlbum();
        // Album id at 56 may be NULL. Nothing in this binder requires it to be set.
        if (_item_2.getAlbumIdValue() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _item_2.getAlbumIdValue());
        }
        if (_item_2.getTitleText() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _item_2.getTitleText());
        }
        // Permission is packed by permissionRightsToBits and bound with bindLong, without a null
        // branch. The readers rebuild it with toPermissionRights from getInt.
        stmt.bindLong(58, __converters.permissionRightsToBits(_item_2.getPermission()));
        // Album status and type become strings through their converters and bind as NULL when a
        // converter returns null. On read, NULL text is passed back to toAlbumStatus and
        // toAlbumType as null.
        final String _tmp_5 = __converters.albumStatusToValue(_item_2.getStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, _tmp_5);
        }
        final String _tmp_6 = __converters.albumTypeToValue(_item_2.getType());
        if (_tmp_6 == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, _tmp_6);
        }
        // dateOfBirth and ownerId are nullable strings at 61 and 62.
        if (_item_2.getDateOfBirth() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, _item_2.getDateOfBirth());
        }
        if (_item_2.getOwnerId() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, _item_2.getOwnerId());
        }
        // gestation is a primitive int at 63, bound directly.
        stmt.bindLong(63, _item_2.getGestation());
        // isVisible is written to album_isSelected and isEnabled to album_isAvailable. The readers
        // read those same columns into setVisible and setEnabled, so the two sides must change
        // together.
        final int _tmp_7 = _item_2.isVisible() ? 1 : 0;
        stmt.bindLong(64, _tmp_7);
        final int _tmp_8 = _item_2.isEnabled() ? 1 : 0;
        stmt.bindLong(65, _tmp_8);
        // getSortKey goes into album_migration, the last parameter at 66. The readers restore it
        // through setSortKey after constructing the Album.
        if (_item_2.getSortKey() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, _item_2.getSortKey());
        }
      }
    };
    // Shared delete statement. Its text is fixed and has no parameters, so one compiled statement
    // can be reused across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The unqualified delete removes every row. Table names in SQLite are case-insensitive, so
        // timeWarp here names the same table as TimeWarp in the insert.
        final String _query = "DELETE FROM timeWarp";
        return _query;
      }
    };
  }

  /**
   * Inserts every element of the list inside one transaction, so either all rows are written or,
   * if any bind or insert throws, none are. An empty list opens and commits a transaction that
   * writes nothing.
   */
  @Override
  public void insertAll(List<TimeWarp> timeWarps) {
    // Room's guard against calling this blocking DAO method from inside a suspending transaction.
    // It throws there instead of running the write outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the compiled insert once per element. The surrounding
      // transaction keeps the batch atomic and avoids a separate commit for each row.
      __insertionAdapterOfTimeWarp.insert(timeWarps);
      // Marks the work for commit. endTransaction commits only if this line was reached, and rolls
      // back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on any exception, so the transaction is never left open on this
      // thread.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern for one record. With OR REPLACE, inserting a record that collides
   * with an existing row replaces that row.
   */
  @Override
  public void insert(TimeWarp timeWarp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure inside bind, such as a null old item or album, escapes before
      // setTransactionSuccessful, and the insert is rolled back.
      __insertionAdapterOfTimeWarp.insert(timeWarp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table in a transaction using the shared statement. The statement is acquired before
   * the transaction and released after it ends. The nested finally blocks therefore return it even
   * when the delete fails.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which this method discards. On
        // an empty table it simply removes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release comes after endTransaction. Without it the shared statement stays marked in use,
      // and each later acquire would compile a fresh statement instead of reusing this one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Loads every record, oldest timestamp first. An empty table yields an empty list, never null.
   * Each row is rebuilt as the old TimelineItem, the recent TimelineItem and the Album, and only
   * then as the TimeWarp, because the TimeWarp constructor needs all three.
   */
  @Override
  public List<TimeWarp> getAll() {
    // Ascending order makes the list chronological. Rows with equal timestamps come back in an
    // order SQLite does not guarantee.
    final String _sql = "SELECT * FROM timeWarp ORDER BY timestamp asc";
    // Takes a pooled query object with zero argument slots. It is released in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The guard runs before the query, so misuse fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than an in-memory copy, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws at
      // once, so a schema mismatch fails before any row is read. SELECT * makes each column's
      // position depend on the table definition, which is why names are used rather than fixed
      // numbers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The index named Score is resolved from timeWarpValue and the TimeGapSeconds index from
      // distanceValue, matching how bind wrote them.
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWarpValue");
      final int _cursorIndexOfTimeGapSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceValue");
      // WeightA to WeightD come from the four FocusPoint columns, in the same A-to-D order used in
      // bind.
      final int _cursorIndexOfWeightA = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItemFocusPointX");
      final int _cursorIndexOfWeightB = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItemFocusPointY");
      final int _cursorIndexOfWeightC = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItemFocusPointX");
      final int _cursorIndexOfWeightD = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItemFocusPointY");
      // The oldItem_ indices mirror bind positions 10 to 32 and feed the first TimelineItem.
      final int _cursorIndexOfOldItemContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_contentId");
      final int _cursorIndexOfOldItemAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_albumIds");
      final int _cursorIndexOfOldItemDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_date");
      final int _cursorIndexOfOldItemTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_time");
      final int _cursorIndexOfOldItemOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_orientation");
      final int _cursorIndexOfOldItemAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_aspectRatioHeight");
      final int _cursorIndexOfOldItemAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_aspectRatioWidth");
      final int _cursorIndexOfOldItemTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_type");
      final int _cursorIndexOfOldItemUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_url");
      final int _cursorIndexOfOldItemIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_isOwner");
      final int _cursorIndexOfOldItemBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_backgroundColour");
      final int _cursorIndexOfOldItemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_note");
      final int _cursorIndexOfOldItemCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_commentCount");
      final int _cursorIndexOfOldItemFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_favouriteCount");
      final int _cursorIndexOfOldItemFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_isFavourite");
      final int _cursorIndexOfOldItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_status");
      final int _cursorIndexOfOldItemOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_originalId");
      final int _cursorIndexOfOldItemTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_timeWarp");
      final int _cursorIndexOfOldItemVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_videoMemory");
      final int _cursorIndexOfOldItemDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_dorviTro");
      final int _cursorIndexOfOldItemSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_sideBySide");
      final int _cursorIndexOfOldItemFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_faceStatus");
      final int _cursorIndexOfOldItemTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_transformations");
      // The recentItem_ indices mirror positions 33 to 55 and feed the second TimelineItem.
      final int _cursorIndexOfRecentItemContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_contentId");
      final int _cursorIndexOfRecentItemAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_albumIds");
      final int _cursorIndexOfRecentItemDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_date");
      final int _cursorIndexOfRecentItemTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_time");
      final int _cursorIndexOfRecentItemOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_orientation");
      final int _cursorIndexOfRecentItemAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_aspectRatioHeight");
      final int _cursorIndexOfRecentItemAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_aspectRatioWidth");
      final int _cursorIndexOfRecentItemTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_type");
      final int _cursorIndexOfRecentItemUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_url");
      final int _cursorIndexOfRecentItemIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_isOwner");
      final int _cursorIndexOfRecentItemBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_backgroundColour");
      final int _cursorIndexOfRecentItemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_note");
      final int _cursorIndexOfRecentItemCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_commentCount");
      final int _cursorIndexOfRecentItemFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_favouriteCount");
      final int _cursorIndexOfRecentItemFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_isFavourite");
      final int _cursorIndexOfRecentItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_status");
      final int _cursorIndexOfRecentItemOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_originalId");
      final int _cursorIndexOfRecentItemTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_timeWarp");
      final int _cursorIndexOfRecentItemVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_videoMemory");
      final int _cursorIndexOfRecentItemDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_dorviTro");
      final int _cursorIndexOfRecentItemSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_sideBySide");
      final int _cursorIndexOfRecentItemFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_faceStatus");
      final int _cursorIndexOfRecentItemTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_transformations");
      // The album_ indices mirror positions 56 to 66. Visible reads album_isSelected, Enabled
      // reads album_isAvailable and SortKey reads album_migration.
      final int _cursorIndexOfAlbumAlbumIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfAlbumTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
      final int _cursorIndexOfAlbumPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "album_permission");
      final int _cursorIndexOfAlbumStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "album_status");
      final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "album_type");
      final int _cursorIndexOfAlbumDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "album_dateOfBirth");
      final int _cursorIndexOfAlbumOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_ownerId");
      final int _cursorIndexOfAlbumGestation = CursorUtil.getColumnIndexOrThrow(_cursor, "album_gestation");
      final int _cursorIndexOfAlbumVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "album_isSelected");
      final int _cursorIndexOfAlbumEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "album_isAvailable");
      final int _cursorIndexOfAlbumSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "album_migration");
      // The list is presized with the cursor's row count, which makes the cursor count its rows up
      // front. For an empty result the list starts with capacity zero.
      final List<TimeWarp> _result = new ArrayList<TimeWarp>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // ends when it returns false.
      while (_cursor.moveToNext()) {
        final TimelineItem _tmpOldItem;
        final String _tmpContentIdValue;
        // Each nullable text column is tested with isNull first, so SQL NULL becomes a Java null
        // and is never handed to getString.
        if (_cursor.isNull(_cursorIndexOfOldItemContentIdValue)) {
          _tmpContentIdValue = null;
        } else {
          _tmpContentIdValue = _cursor.getString(_cursorIndexOfOldItemContentIdValue);
        }
        // albumIds is read back as the single string that bind stored.
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfOldItemAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfOldItemAlbumIds);
        }
        final String _tmpDateValue;
        if (_cursor.isNull(_cursorIndexOfOldItemDateValue)) {
          _tmpDateValue = null;
        } else {
          _tmpDateValue = _cursor.getString(_cursorIndexOfOldItemDateValue);
        }
        final long _tmpTimeValue;
        // Primitive columns are read without an isNull check. bind writes a number to each of them
        // on every insert, so they are expected to hold values.
        _tmpTimeValue = _cursor.getLong(_cursorIndexOfOldItemTimeValue);
        final Integer _tmpOrientation;
        // Orientation keeps its null: a NULL column gives a null Integer, while a stored number is
        // boxed from getInt.
        if (_cursor.isNull(_cursorIndexOfOldItemOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOldItemOrientation);
        }
        final int _tmpAspectRatioHeight;
        // Height is read before width, matching the constructor's argument order further down.
        _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfOldItemAspectRatioHeight);
        final int _tmpAspectRatioWidth;
        _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfOldItemAspectRatioWidth);
        final String _tmpTypeValue;
        if (_cursor.isNull(_cursorIndexOfOldItemTypeValue)) {
          _tmpTypeValue = null;
        } else {
          _tmpTypeValue = _cursor.getString(_cursorIndexOfOldItemTypeValue);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfOldItemUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfOldItemUrl);
        }
        final boolean _tmpOwner;
        final int _tmp;
        // The stored 1 or 0 is compared with zero to restore the boolean.
        _tmp = _cursor.getInt(_cursorIndexOfOldItemIsOwner);
        _tmpOwner = _tmp != 0;
        final String _tmpBackgroundColour;
        if (_cursor.isNull(_cursorIndexOfOldItemBackgroundColour)) {
          _tmpBackgroundColour = null;
        } else {
          _tmpBackgroundColour = _cursor.getString(_cursorIndexOfOldItemBackgroundColour);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfOldItemNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfOldItemNote);
        }
        final int _tmpCommentCount;
        // Comment and favourite counts are read as ints, matching the ints bind stored.
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfOldItemCommentCount);
        final int _tmpFavouriteCount;
        _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfOldItemFavouriteCount);
        final boolean _tmpFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOldItemFavourite);
        _tmpFavourite = _tmp_1 != 0;
        // The item status stays a raw string here. Only the record status and the album status go
        // through converters.
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfOldItemStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfOldItemStatus);
        }
        final String _tmpOriginalId;
        if (_cursor.isNull(_cursorIndexOfOldItemOriginalId)) {
          _tmpOriginalId = null;
        } else {
          _tmpOriginalId = _cursor.getString(_cursorIndexOfOldItemOriginalId);
        }
        final int _tmpTimeWarp;
        // timeWarp, videoMemory, dorviTro and sideBySide come back with getInt, the same width
        // used when writing.
        _tmpTimeWarp = _cursor.getInt(_cursorIndexOfOldItemTimeWarp);
        final int _tmpVideoMemory;
        _tmpVideoMemory = _cursor.getInt(_cursorIndexOfOldItemVideoMemory);
        final int _tmpDorviTro;
        _tmpDorviTro = _cursor.getInt(_cursorIndexOfOldItemDorviTro);
        final int _tmpSideBySide;
        _tmpSideBySide = _cursor.getInt(_cursorIndexOfOldItemSideBySide);
        final FaceStatus _tmpFaceStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOldItemFaceStatus);
        // Rebuilds FaceStatus from the stored integer through the converter, the inverse of
        // faceStatusToValue in bind.
        _tmpFaceStatus = __converters.toFaceStatus(_tmp_2);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfOldItemTransformations);
        // TimelineItem is built through its 23-argument constructor. The argument order must match
        // that constructor exactly: neighbours share types, such as the two aspect-ratio ints and
        // the many String fields, so a swap would compile but shuffle the values.
        _tmpOldItem = new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        // The recent item is read the same way from the recentItem_ indices. The _1 suffixes keep
        // its locals apart from the old item's.
        final TimelineItem _tmpRecentItem;
        final String _tmpContentIdValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemContentIdValue)) {
          _tmpContentIdValue_1 = null;
        } else {
          _tmpContentIdValue_1 = _cursor.getString(_cursorIndexOfRecentItemContentIdValue);
        }
        final String _tmpAlbumIds_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemAlbumIds)) {
          _tmpAlbumIds_1 = null;
        } else {
          _tmpAlbumIds_1 = _cursor.getString(_cursorIndexOfRecentItemAlbumIds);
        }
        final String _tmpDateValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemDateValue)) {
          _tmpDateValue_1 = null;
        } else {
          _tmpDateValue_1 = _cursor.getString(_cursorIndexOfRecentItemDateValue);
        }
        final long _tmpTimeValue_1;
        _tmpTimeValue_1 = _cursor.getLong(_cursorIndexOfRecentItemTimeValue);
        final Integer _tmpOrientation_1;
        // Recent orientation keeps its null the same way as the old item's.
        if (_cursor.isNull(_cursorIndexOfRecentItemOrientation)) {
          _tmpOrientation_1 = null;
        } else {
          _tmpOrientation_1 = _cursor.getInt(_cursorIndexOfRecentItemOrientation);
        }
        final int _tmpAspectRatioHeight_1;
        _tmpAspectRatioHeight_1 = _cursor.getInt(_cursorIndexOfRecentItemAspectRatioHeight);
        final int _tmpAspectRatioWidth_1;
        _tmpAspectRatioWidth_1 = _cursor.getInt(_cursorIndexOfRecentItemAspectRatioWidth);
        final String _tmpTypeValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemTypeValue)) {
          _tmpTypeValue_1 = null;
        } else {
          _tmpTypeValue_1 = _cursor.getString(_cursorIndexOfRecentItemTypeValue);
        }
        final String _tmpUrl_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemUrl)) {
          _tmpUrl_1 = null;
        } else {
          _tmpUrl_1 = _cursor.getString(_cursorIndexOfRecentItemUrl);
        }
        final boolean _tmpOwner_1;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRecentItemIsOwner);
        // The recent owner flag is restored by comparing with zero, like the old one.
        _tmpOwner_1 = _tmp_3 != 0;
        final String _tmpBackgroundColour_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemBackgroundColour)) {
          _tmpBackgroundColour_1 = null;
        } else {
          _tmpBackgroundColour_1 = _cursor.getString(_cursorIndexOfRecentItemBackgroundColour);
        }
        final String _tmpNote_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemNote)) {
          _tmpNote_1 = null;
        } else {
          _tmpNote_1 = _cursor.getString(_cursorIndexOfRecentItemNote);
        }
        final int _tmpCommentCount_1;
        _tmpCommentCount_1 = _cursor.getInt(_cursorIndexOfRecentItemCommentCount);
        final int _tmpFavouriteCount_1;
        _tmpFavouriteCount_1 = _cursor.getInt(_cursorIndexOfRecentItemFavouriteCount);
        final boolean _tmpFavourite_1;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRecentItemFavourite);
        _tmpFavourite_1 = _tmp_4 != 0;
        final String _tmpStatus_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemStatus)) {
          _tmpStatus_1 = null;
        } else {
          _tmpStatus_1 = _cursor.getString(_cursorIndexOfRecentItemStatus);
        }
        final String _tmpOriginalId_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemOriginalId)) {
          _tmpOriginalId_1 = null;
        } else {
          _tmpOriginalId_1 = _cursor.getString(_cursorIndexOfRecentItemOriginalId);
        }
        final int _tmpTimeWarp_1;
        _tmpTimeWarp_1 = _cursor.getInt(_cursorIndexOfRecentItemTimeWarp);
        final int _tmpVideoMemory_1;
        _tmpVideoMemory_1 = _cursor.getInt(_cursorIndexOfRecentItemVideoMemory);
        final int _tmpDorviTro_1;
        _tmpDorviTro_1 = _cursor.getInt(_cursorIndexOfRecentItemDorviTro);
        final int _tmpSideBySide_1;
        _tmpSideBySide_1 = _cursor.getInt(_cursorIndexOfRecentItemSideBySide);
        final FaceStatus _tmpFaceStatus_1;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRecentItemFaceStatus);
        // Recent face status goes through the same toFaceStatus converter.
        _tmpFaceStatus_1 = __converters.toFaceStatus(_tmp_5);
        final int _tmpTransformations_1;
        _tmpTransformations_1 = _cursor.getInt(_cursorIndexOfRecentItemTransformations);
        // The second TimelineItem is built from the recentItem_ values, with the same argument
        // order as the first.
        _tmpRecentItem = new TimelineItem(_tmpContentIdValue_1,_tmpAlbumIds_1,_tmpDateValue_1,_tmpTimeValue_1,_tmpOrientation_1,_tmpAspectRatioHeight_1,_tmpAspectRatioWidth_1,_tmpTypeValue_1,_tmpUrl_1,_tmpOwner_1,_tmpBackgroundColour_1,_tmpNote_1,_tmpCommentCount_1,_tmpFavouriteCount_1,_tmpFavourite_1,_tmpStatus_1,_tmpOriginalId_1,_tmpTimeWarp_1,_tmpVideoMemory_1,_tmpDorviTro_1,_tmpSideBySide_1,_tmpFaceStatus_1,_tmpTransformations_1);
        final Album _tmpAlbum;
        final String _tmpAlbumIdValue;
        // Album id is read with a null check, mirroring the NULL bind writes for a missing id.
        if (_cursor.isNull(_cursorIndexOfAlbumAlbumIdValue)) {
          _tmpAlbumIdValue = null;
        } else {
          _tmpAlbumIdValue = _cursor.getString(_cursorIndexOfAlbumAlbumIdValue);
        }
        final String _tmpTitleText;
        if (_cursor.isNull(_cursorIndexOfAlbumTitleText)) {
          _tmpTitleText = null;
        } else {
          _tmpTitleText = _cursor.getString(_cursorIndexOfAlbumTitleText);
        }
        final PermissionRights _tmpPermission;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAlbumPermission);
        // Permission is read with getInt, without a null check, and converted back. It was written
        // by permissionRightsToBits.
        _tmpPermission = __converters.toPermissionRights(_tmp_6);
        final AlbumStatus _tmpStatus_2;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAlbumStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAlbumStatus);
        }
        // A NULL status column reaches toAlbumStatus as null, so that converter decides what a
        // missing album status becomes.
        _tmpStatus_2 = __converters.toAlbumStatus(_tmp_7);
        final AlbumType _tmpType_1;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAlbumType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAlbumType);
        }
        // Album type follows the same path through toAlbumType.
        _tmpType_1 = __converters.toAlbumType(_tmp_8);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfAlbumDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          // dateOfBirth and ownerId come back as nullable strings.
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfAlbumDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfAlbumOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfAlbumOwnerId);
        }
        final int _tmpGestation;
        // gestation is read as a primitive int, which is the constructor's last argument.
        _tmpGestation = _cursor.getInt(_cursorIndexOfAlbumGestation);
        // Album takes eight values through its constructor. Its three remaining fields are applied
        // with setters straight after, before the album is attached to the TimeWarp.
        _tmpAlbum = new Album(_tmpAlbumIdValue,_tmpTitleText,_tmpPermission,_tmpStatus_2,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpVisible;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAlbumVisible);
        _tmpVisible = _tmp_9 != 0;
        // album_isSelected feeds setVisible.
        _tmpAlbum.setVisible(_tmpVisible);
        final boolean _tmpEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAlbumEnabled);
        _tmpEnabled = _tmp_10 != 0;
        // album_isAvailable feeds setEnabled.
        _tmpAlbum.setEnabled(_tmpEnabled);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfAlbumSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfAlbumSortKey);
        }
        // album_migration feeds setSortKey, and a NULL stays null.
        _tmpAlbum.setSortKey(_tmpSortKey);
        final TimeWarp _item;
        // TimeWarp is constructed from its three parts. id, timestamp, status, score, gap and the
        // four weights are then applied through setters.
        _item = new TimeWarp(_tmpOldItem,_tmpRecentItem,_tmpAlbum);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // The id can come back null when the column is NULL, the same value bind writes for a null
        // id.
        _item.setId(_tmpId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The timestamp is the same value the ORDER BY sorted on.
        _item.setTimestamp(_tmpTimestamp);
        final ProcessingStatus _tmpStatus_3;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status text goes back through toTimeWarpStatus, the reverse of the
        // timeWarpStatusToString used by bind and by the status queries.
        _tmpStatus_3 = __converters.toTimeWarpStatus(_tmp_11);
        _item.setStatus(_tmpStatus_3);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        // timeWarpValue becomes the score.
        _item.setScore(_tmpScore);
        final double _tmpTimeGapSeconds;
        _tmpTimeGapSeconds = _cursor.getDouble(_cursorIndexOfTimeGapSeconds);
        // distanceValue becomes the time gap, read back as a double.
        _item.setTimeGapSeconds(_tmpTimeGapSeconds);
        final float _tmpWeightA;
        _tmpWeightA = _cursor.getFloat(_cursorIndexOfWeightA);
        // Weights are read with getFloat, so a double stored by bindDouble is narrowed here. For
        // example, 0.1 comes back as the nearest float, about 0.10000000149 when widened to
        // double.
        _item.setWeightA(_tmpWeightA);
        final float _tmpWeightB;
        _tmpWeightB = _cursor.getFloat(_cursorIndexOfWeightB);
        _item.setWeightB(_tmpWeightB);
        final float _tmpWeightC;
        _tmpWeightC = _cursor.getFloat(_cursorIndexOfWeightC);
        _item.setWeightC(_tmpWeightC);
        final float _tmpWeightD;
        _tmpWeightD = _cursor.getFloat(_cursorIndexOfWeightD);
        _item.setWeightD(_tmpWeightD);
        // Each finished record is appended in cursor order, so the list keeps the ascending
        // timestamp order.
        _result.add(_item);
      }
      // The records are already separate from the cursor when returned, so closing it in the
      // finally block does not affect them.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released. Both run even when a column
      // lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one record by id and returns it, or null when no row matches. A null id binds SQL
   * NULL, and id = NULL is never true in SQL, so that call always returns null.
   */
  @Override
  public TimeWarp getById(String id) {
    final String _sql = "SELECT * FROM timeWarp where id = ?";
    // Pooled query with one argument slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // bindString rejects null, hence the explicit NULL branch.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    // Same live, non-cancellable cursor query as getAll, here carrying the bound id.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves the same column indices as getAll, by name, before reading any row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWarpValue");
      final int _cursorIndexOfTimeGapSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceValue");
      final int _cursorIndexOfWeightA = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItemFocusPointX");
      final int _cursorIndexOfWeightB = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItemFocusPointY");
      final int _cursorIndexOfWeightC = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItemFocusPointX");
      final int _cursorIndexOfWeightD = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItemFocusPointY");
      final int _cursorIndexOfOldItemContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_contentId");
      final int _cursorIndexOfOldItemAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_albumIds");
      final int _cursorIndexOfOldItemDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_date");
      final int _cursorIndexOfOldItemTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_time");
      final int _cursorIndexOfOldItemOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_orientation");
      final int _cursorIndexOfOldItemAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_aspectRatioHeight");
      final int _cursorIndexOfOldItemAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_aspectRatioWidth");
      final int _cursorIndexOfOldItemTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_type");
      final int _cursorIndexOfOldItemUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_url");
      final int _cursorIndexOfOldItemIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_isOwner");
      final int _cursorIndexOfOldItemBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_backgroundColour");
      final int _cursorIndexOfOldItemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_note");
      final int _cursorIndexOfOldItemCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_commentCount");
      final int _cursorIndexOfOldItemFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_favouriteCount");
      final int _cursorIndexOfOldItemFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_isFavourite");
      final int _cursorIndexOfOldItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_status");
      final int _cursorIndexOfOldItemOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_originalId");
      final int _cursorIndexOfOldItemTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_timeWarp");
      final int _cursorIndexOfOldItemVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_videoMemory");
      final int _cursorIndexOfOldItemDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_dorviTro");
      final int _cursorIndexOfOldItemSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_sideBySide");
      final int _cursorIndexOfOldItemFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_faceStatus");
      final int _cursorIndexOfOldItemTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_transformations");
      final int _cursorIndexOfRecentItemContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_contentId");
      final int _cursorIndexOfRecentItemAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_albumIds");
      final int _cursorIndexOfRecentItemDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_date");
      final int _cursorIndexOfRecentItemTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_time");
      final int _cursorIndexOfRecentItemOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_orientation");
      final int _cursorIndexOfRecentItemAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_aspectRatioHeight");
      final int _cursorIndexOfRecentItemAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_aspectRatioWidth");
      final int _cursorIndexOfRecentItemTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_type");
      final int _cursorIndexOfRecentItemUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_url");
      final int _cursorIndexOfRecentItemIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_isOwner");
      final int _cursorIndexOfRecentItemBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_backgroundColour");
      final int _cursorIndexOfRecentItemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_note");
      final int _cursorIndexOfRecentItemCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_commentCount");
      final int _cursorIndexOfRecentItemFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_favouriteCount");
      final int _cursorIndexOfRecentItemFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_isFavourite");
      final int _cursorIndexOfRecentItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_status");
      final int _cursorIndexOfRecentItemOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_originalId");
      final int _cursorIndexOfRecentItemTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_timeWarp");
      final int _cursorIndexOfRecentItemVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_videoMemory");
      final int _cursorIndexOfRecentItemDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_dorviTro");
      final int _cursorIndexOfRecentItemSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_sideBySide");
      final int _cursorIndexOfRecentItemFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_faceStatus");
      final int _cursorIndexOfRecentItemTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_transformations");
      final int _cursorIndexOfAlbumAlbumIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfAlbumTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
      final int _cursorIndexOfAlbumPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "album_permission");
      final int _cursorIndexOfAlbumStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "album_status");
      final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "album_type");
      final int _cursorIndexOfAlbumDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "album_dateOfBirth");
      final int _cursorIndexOfAlbumOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_ownerId");
      final int _cursorIndexOfAlbumGestation = CursorUtil.getColumnIndexOrThrow(_cursor, "album_gestation");
      final int _cursorIndexOfAlbumVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "album_isSelected");
      final int _cursorIndexOfAlbumEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "album_isAvailable");
      final int _cursorIndexOfAlbumSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "album_migration");
      // Declared final and assigned on exactly one branch, so the compiler checks that the method
      // returns either a built record or null.
      final TimeWarp _result;
      // moveToFirst reads only the first row. If several rows shared the id, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        final TimelineItem _tmpOldItem;
        final String _tmpContentIdValue;
        if (_cursor.isNull(_cursorIndexOfOldItemContentIdValue)) {
          _tmpContentIdValue = null;
        } else {
          _tmpContentIdValue = _cursor.getString(_cursorIndexOfOldItemContentIdValue);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfOldItemAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfOldItemAlbumIds);
        }
        final String _tmpDateValue;
        if (_cursor.isNull(_cursorIndexOfOldItemDateValue)) {
          _tmpDateValue = null;
        } else {
          _tmpDateValue = _cursor.getString(_cursorIndexOfOldItemDateValue);
        }
        final long _tmpTimeValue;
        _tmpTimeValue = _cursor.getLong(_cursorIndexOfOldItemTimeValue);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOldItemOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOldItemOrientation);
        }
        final int _tmpAspectRatioHeight;
        _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfOldItemAspectRatioHeight);
        final int _tmpAspectRatioWidth;
        _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfOldItemAspectRatioWidth);
        final String _tmpTypeValue;
        if (_cursor.isNull(_cursorIndexOfOldItemTypeValue)) {
          _tmpTypeValue = null;
        } else {
          _tmpTypeValue = _cursor.getString(_cursorIndexOfOldItemTypeValue);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfOldItemUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfOldItemUrl);
        }
        final boolean _tmpOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOldItemIsOwner);
        _tmpOwner = _tmp != 0;
        final String _tmpBackgroundColour;
        if (_cursor.isNull(_cursorIndexOfOldItemBackgroundColour)) {
          _tmpBackgroundColour = null;
        } else {
          _tmpBackgroundColour = _cursor.getString(_cursorIndexOfOldItemBackgroundColour);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfOldItemNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfOldItemNote);
        }
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfOldItemCommentCount);
        final int _tmpFavouriteCount;
        _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfOldItemFavouriteCount);
        final boolean _tmpFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOldItemFavourite);
        _tmpFavourite = _tmp_1 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfOldItemStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfOldItemStatus);
        }
        final String _tmpOriginalId;
        if (_cursor.isNull(_cursorIndexOfOldItemOriginalId)) {
          _tmpOriginalId = null;
        } else {
          _tmpOriginalId = _cursor.getString(_cursorIndexOfOldItemOriginalId);
        }
        final int _tmpTimeWarp;
        _tmpTimeWarp = _cursor.getInt(_cursorIndexOfOldItemTimeWarp);
        final int _tmpVideoMemory;
        _tmpVideoMemory = _cursor.getInt(_cursorIndexOfOldItemVideoMemory);
        final int _tmpDorviTro;
        _tmpDorviTro = _cursor.getInt(_cursorIndexOfOldItemDorviTro);
        final int _tmpSideBySide;
        _tmpSideBySide = _cursor.getInt(_cursorIndexOfOldItemSideBySide);
        final FaceStatus _tmpFaceStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOldItemFaceStatus);
        _tmpFaceStatus = __converters.toFaceStatus(_tmp_2);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfOldItemTransformations);
        // The old item is assembled before the recent item and the album, matching the order in
        // which the TimeWarp constructor takes them.
        _tmpOldItem = new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        final TimelineItem _tmpRecentItem;
        final String _tmpContentIdValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemContentIdValue)) {
          _tmpContentIdValue_1 = null;
        } else {
          _tmpContentIdValue_1 = _cursor.getString(_cursorIndexOfRecentItemContentIdValue);
        }
        final String _tmpAlbumIds_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemAlbumIds)) {
          _tmpAlbumIds_1 = null;
        } else {
          _tmpAlbumIds_1 = _cursor.getString(_cursorIndexOfRecentItemAlbumIds);
        }
        final String _tmpDateValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemDateValue)) {
          _tmpDateValue_1 = null;
        } else {
          _tmpDateValue_1 = _cursor.getString(_cursorIndexOfRecentItemDateValue);
        }
        final long _tmpTimeValue_1;
        _tmpTimeValue_1 = _cursor.getLong(_cursorIndexOfRecentItemTimeValue);
        final Integer _tmpOrientation_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemOrientation)) {
          _tmpOrientation_1 = null;
        } else {
          _tmpOrientation_1 = _cursor.getInt(_cursorIndexOfRecentItemOrientation);
        }
        final int _tmpAspectRatioHeight_1;
        _tmpAspectRatioHeight_1 = _cursor.getInt(_cursorIndexOfRecentItemAspectRatioHeight);
        final int _tmpAspectRatioWidth_1;
        _tmpAspectRatioWidth_1 = _cursor.getInt(_cursorIndexOfRecentItemAspectRatioWidth);
        final String _tmpTypeValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemTypeValue)) {
          _tmpTypeValue_1 = null;
        } else {
          _tmpTypeValue_1 = _cursor.getString(_cursorIndexOfRecentItemTypeValue);
        }
        final String _tmpUrl_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemUrl)) {
          _tmpUrl_1 = null;
        } else {
          _tmpUrl_1 = _cursor.getString(_cursorIndexOfRecentItemUrl);
        }
        final boolean _tmpOwner_1;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRecentItemIsOwner);
        _tmpOwner_1 = _tmp_3 != 0;
        final String _tmpBackgroundColour_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemBackgroundColour)) {
          _tmpBackgroundColour_1 = null;
        } else {
          _tmpBackgroundColour_1 = _cursor.getString(_cursorIndexOfRecentItemBackgroundColour);
        }
        final String _tmpNote_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemNote)) {
          _tmpNote_1 = null;
        } else {
          _tmpNote_1 = _cursor.getString(_cursorIndexOfRecentItemNote);
        }
        final int _tmpCommentCount_1;
        _tmpCommentCount_1 = _cursor.getInt(_cursorIndexOfRecentItemCommentCount);
        final int _tmpFavouriteCount_1;
        _tmpFavouriteCount_1 = _cursor.getInt(_cursorIndexOfRecentItemFavouriteCount);
        final boolean _tmpFavourite_1;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRecentItemFavourite);
        _tmpFavourite_1 = _tmp_4 != 0;
        final String _tmpStatus_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemStatus)) {
          _tmpStatus_1 = null;
        } else {
          _tmpStatus_1 = _cursor.getString(_cursorIndexOfRecentItemStatus);
        }
        final String _tmpOriginalId_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemOriginalId)) {
          _tmpOriginalId_1 = null;
        } else {
          _tmpOriginalId_1 = _cursor.getString(_cursorIndexOfRecentItemOriginalId);
        }
        final int _tmpTimeWarp_1;
        _tmpTimeWarp_1 = _cursor.getInt(_cursorIndexOfRecentItemTimeWarp);
        final int _tmpVideoMemory_1;
        _tmpVideoMemory_1 = _cursor.getInt(_cursorIndexOfRecentItemVideoMemory);
        final int _tmpDorviTro_1;
        _tmpDorviTro_1 = _cursor.getInt(_cursorIndexOfRecentItemDorviTro);
        final int _tmpSideBySide_1;
        _tmpSideBySide_1 = _cursor.getInt(_cursorIndexOfRecentItemSideBySide);
        final FaceStatus _tmpFaceStatus_1;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRecentItemFaceStatus);
        _tmpFaceStatus_1 = __converters.toFaceStatus(_tmp_5);
        final int _tmpTransformations_1;
        _tmpTransformations_1 = _cursor.getInt(_cursorIndexOfRecentItemTransformations);
        // The recent item is rebuilt from the recentItem_ columns of the same row.
        _tmpRecentItem = new TimelineItem(_tmpContentIdValue_1,_tmpAlbumIds_1,_tmpDateValue_1,_tmpTimeValue_1,_tmpOrientation_1,_tmpAspectRatioHeight_1,_tmpAspectRatioWidth_1,_tmpTypeValue_1,_tmpUrl_1,_tmpOwner_1,_tmpBackgroundColour_1,_tmpNote_1,_tmpCommentCount_1,_tmpFavouriteCount_1,_tmpFavourite_1,_tmpStatus_1,_tmpOriginalId_1,_tmpTimeWarp_1,_tmpVideoMemory_1,_tmpDorviTro_1,_tmpSideBySide_1,_tmpFaceStatus_1,_tmpTransformations_1);
        final Album _tmpAlbum;
        final String _tmpAlbumIdValue;
        if (_cursor.isNull(_cursorIndexOfAlbumAlbumIdValue)) {
          _tmpAlbumIdValue = null;
        } else {
          _tmpAlbumIdValue = _cursor.getString(_cursorIndexOfAlbumAlbumIdValue);
        }
        final String _tmpTitleText;
        if (_cursor.isNull(_cursorIndexOfAlbumTitleText)) {
          _tmpTitleText = null;
        } else {
          _tmpTitleText = _cursor.getString(_cursorIndexOfAlbumTitleText);
        }
        final PermissionRights _tmpPermission;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAlbumPermission);
        _tmpPermission = __converters.toPermissionRights(_tmp_6);
        final AlbumStatus _tmpStatus_2;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAlbumStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAlbumStatus);
        }
        _tmpStatus_2 = __converters.toAlbumStatus(_tmp_7);
        final AlbumType _tmpType_1;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAlbumType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAlbumType);
        }
        _tmpType_1 = __converters.toAlbumType(_tmp_8);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfAlbumDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfAlbumDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfAlbumOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfAlbumOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfAlbumGestation);
        // The Album constructor receives id, title, permission, status, type, date of birth, owner
        // id and gestation, in that order.
        _tmpAlbum = new Album(_tmpAlbumIdValue,_tmpTitleText,_tmpPermission,_tmpStatus_2,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpVisible;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAlbumVisible);
        _tmpVisible = _tmp_9 != 0;
        _tmpAlbum.setVisible(_tmpVisible);
        final boolean _tmpEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAlbumEnabled);
        _tmpEnabled = _tmp_10 != 0;
        _tmpAlbum.setEnabled(_tmpEnabled);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfAlbumSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfAlbumSortKey);
        }
        _tmpAlbum.setSortKey(_tmpSortKey);
        final TimeWarp _item;
        // The single record is built exactly as each list element is in getAll.
        _item = new TimeWarp(_tmpOldItem,_tmpRecentItem,_tmpAlbum);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final ProcessingStatus _tmpStatus_3;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfStatus);
        }
        // A NULL status column is passed to toTimeWarpStatus as null.
        _tmpStatus_3 = __converters.toTimeWarpStatus(_tmp_11);
        _item.setStatus(_tmpStatus_3);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final double _tmpTimeGapSeconds;
        _tmpTimeGapSeconds = _cursor.getDouble(_cursorIndexOfTimeGapSeconds);
        _item.setTimeGapSeconds(_tmpTimeGapSeconds);
        final float _tmpWeightA;
        _tmpWeightA = _cursor.getFloat(_cursorIndexOfWeightA);
        _item.setWeightA(_tmpWeightA);
        final float _tmpWeightB;
        _tmpWeightB = _cursor.getFloat(_cursorIndexOfWeightB);
        _item.setWeightB(_tmpWeightB);
        final float _tmpWeightC;
        _tmpWeightC = _cursor.getFloat(_cursorIndexOfWeightC);
        _item.setWeightC(_tmpWeightC);
        final float _tmpWeightD;
        _tmpWeightD = _cursor.getFloat(_cursorIndexOfWeightD);
        _item.setWeightD(_tmpWeightD);
        // _result takes the one record built from the first row.
        _result = _item;
      } else {
        // When no row has this id the method returns null instead of throwing, so callers must
        // check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the records whose stored status text equals the converted status, oldest first. No
   * match gives an empty list. If the converter returns null for the given status, NULL is bound,
   * and status = NULL matches no row. The list is then empty even when rows hold a NULL status.
   */
  @Override
  public List<TimeWarp> getByStatus(ProcessingStatus status) {
    final String _sql = "SELECT * FROM timeWarp where status = ? ORDER BY timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The same timeWarpStatusToString used in bind, so both sides of the comparison are strings
    // made by one function.
    final String _tmp = __converters.timeWarpStatusToString(status);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookup is identical to getAll. Only the WHERE clause and the bound argument
      // differ.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWarpValue");
      final int _cursorIndexOfTimeGapSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceValue");
      final int _cursorIndexOfWeightA = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItemFocusPointX");
      final int _cursorIndexOfWeightB = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItemFocusPointY");
      final int _cursorIndexOfWeightC = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItemFocusPointX");
      final int _cursorIndexOfWeightD = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItemFocusPointY");
      final int _cursorIndexOfOldItemContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_contentId");
      final int _cursorIndexOfOldItemAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_albumIds");
      final int _cursorIndexOfOldItemDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_date");
      final int _cursorIndexOfOldItemTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_time");
      final int _cursorIndexOfOldItemOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_orientation");
      final int _cursorIndexOfOldItemAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_aspectRatioHeight");
      final int _cursorIndexOfOldItemAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_aspectRatioWidth");
      final int _cursorIndexOfOldItemTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_type");
      final int _cursorIndexOfOldItemUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_url");
      final int _cursorIndexOfOldItemIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_isOwner");
      final int _cursorIndexOfOldItemBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_backgroundColour");
      final int _cursorIndexOfOldItemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_note");
      final int _cursorIndexOfOldItemCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_commentCount");
      final int _cursorIndexOfOldItemFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_favouriteCount");
      final int _cursorIndexOfOldItemFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_isFavourite");
      final int _cursorIndexOfOldItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_status");
      final int _cursorIndexOfOldItemOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_originalId");
      final int _cursorIndexOfOldItemTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_timeWarp");
      final int _cursorIndexOfOldItemVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_videoMemory");
      final int _cursorIndexOfOldItemDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_dorviTro");
      final int _cursorIndexOfOldItemSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_sideBySide");
      final int _cursorIndexOfOldItemFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_faceStatus");
      final int _cursorIndexOfOldItemTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_transformations");
      final int _cursorIndexOfRecentItemContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_contentId");
      final int _cursorIndexOfRecentItemAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_albumIds");
      final int _cursorIndexOfRecentItemDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_date");
      final int _cursorIndexOfRecentItemTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_time");
      final int _cursorIndexOfRecentItemOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_orientation");
      final int _cursorIndexOfRecentItemAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_aspectRatioHeight");
      final int _cursorIndexOfRecentItemAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_aspectRatioWidth");
      final int _cursorIndexOfRecentItemTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_type");
      final int _cursorIndexOfRecentItemUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_url");
      final int _cursorIndexOfRecentItemIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_isOwner");
      final int _cursorIndexOfRecentItemBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_backgroundColour");
      final int _cursorIndexOfRecentItemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_note");
      final int _cursorIndexOfRecentItemCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_commentCount");
      final int _cursorIndexOfRecentItemFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_favouriteCount");
      final int _cursorIndexOfRecentItemFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_isFavourite");
      final int _cursorIndexOfRecentItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_status");
      final int _cursorIndexOfRecentItemOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_originalId");
      final int _cursorIndexOfRecentItemTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_timeWarp");
      final int _cursorIndexOfRecentItemVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_videoMemory");
      final int _cursorIndexOfRecentItemDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_dorviTro");
      final int _cursorIndexOfRecentItemSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_sideBySide");
      final int _cursorIndexOfRecentItemFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_faceStatus");
      final int _cursorIndexOfRecentItemTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_transformations");
      final int _cursorIndexOfAlbumAlbumIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfAlbumTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
      final int _cursorIndexOfAlbumPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "album_permission");
      final int _cursorIndexOfAlbumStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "album_status");
      final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "album_type");
      final int _cursorIndexOfAlbumDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "album_dateOfBirth");
      final int _cursorIndexOfAlbumOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_ownerId");
      final int _cursorIndexOfAlbumGestation = CursorUtil.getColumnIndexOrThrow(_cursor, "album_gestation");
      final int _cursorIndexOfAlbumVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "album_isSelected");
      final int _cursorIndexOfAlbumEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "album_isAvailable");
      final int _cursorIndexOfAlbumSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "album_migration");
      // The capacity comes from the count of matching rows only.
      final List<TimeWarp> _result = new ArrayList<TimeWarp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimelineItem _tmpOldItem;
        final String _tmpContentIdValue;
        if (_cursor.isNull(_cursorIndexOfOldItemContentIdValue)) {
          _tmpContentIdValue = null;
        } else {
          _tmpContentIdValue = _cursor.getString(_cursorIndexOfOldItemContentIdValue);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfOldItemAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfOldItemAlbumIds);
        }
        final String _tmpDateValue;
        if (_cursor.isNull(_cursorIndexOfOldItemDateValue)) {
          _tmpDateValue = null;
        } else {
          _tmpDateValue = _cursor.getString(_cursorIndexOfOldItemDateValue);
        }
        final long _tmpTimeValue;
        _tmpTimeValue = _cursor.getLong(_cursorIndexOfOldItemTimeValue);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOldItemOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOldItemOrientation);
        }
        final int _tmpAspectRatioHeight;
        _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfOldItemAspectRatioHeight);
        final int _tmpAspectRatioWidth;
        _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfOldItemAspectRatioWidth);
        final String _tmpTypeValue;
        if (_cursor.isNull(_cursorIndexOfOldItemTypeValue)) {
          _tmpTypeValue = null;
        } else {
          _tmpTypeValue = _cursor.getString(_cursorIndexOfOldItemTypeValue);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfOldItemUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfOldItemUrl);
        }
        final boolean _tmpOwner;
        // Here _tmp already holds the bound status string, so the temporary names shift by one.
        // The owner flag uses _tmp_1 where getAll used _tmp, and so on up to _tmp_12 for the
        // record status.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOldItemIsOwner);
        _tmpOwner = _tmp_1 != 0;
        final String _tmpBackgroundColour;
        if (_cursor.isNull(_cursorIndexOfOldItemBackgroundColour)) {
          _tmpBackgroundColour = null;
        } else {
          _tmpBackgroundColour = _cursor.getString(_cursorIndexOfOldItemBackgroundColour);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfOldItemNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfOldItemNote);
        }
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfOldItemCommentCount);
        final int _tmpFavouriteCount;
        _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfOldItemFavouriteCount);
        final boolean _tmpFavourite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOldItemFavourite);
        _tmpFavourite = _tmp_2 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfOldItemStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfOldItemStatus);
        }
        final String _tmpOriginalId;
        if (_cursor.isNull(_cursorIndexOfOldItemOriginalId)) {
          _tmpOriginalId = null;
        } else {
          _tmpOriginalId = _cursor.getString(_cursorIndexOfOldItemOriginalId);
        }
        final int _tmpTimeWarp;
        _tmpTimeWarp = _cursor.getInt(_cursorIndexOfOldItemTimeWarp);
        final int _tmpVideoMemory;
        _tmpVideoMemory = _cursor.getInt(_cursorIndexOfOldItemVideoMemory);
        final int _tmpDorviTro;
        _tmpDorviTro = _cursor.getInt(_cursorIndexOfOldItemDorviTro);
        final int _tmpSideBySide;
        _tmpSideBySide = _cursor.getInt(_cursorIndexOfOldItemSideBySide);
        final FaceStatus _tmpFaceStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOldItemFaceStatus);
        // Face status is converted as in getAll.
        _tmpFaceStatus = __converters.toFaceStatus(_tmp_3);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfOldItemTransformations);
        // The old item uses the same constructor order as in the other readers.
        _tmpOldItem = new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        final TimelineItem _tmpRecentItem;
        final String _tmpContentIdValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemContentIdValue)) {
          _tmpContentIdValue_1 = null;
        } else {
          _tmpContentIdValue_1 = _cursor.getString(_cursorIndexOfRecentItemContentIdValue);
        }
        final String _tmpAlbumIds_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemAlbumIds)) {
          _tmpAlbumIds_1 = null;
        } else {
          _tmpAlbumIds_1 = _cursor.getString(_cursorIndexOfRecentItemAlbumIds);
        }
        final String _tmpDateValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemDateValue)) {
          _tmpDateValue_1 = null;
        } else {
          _tmpDateValue_1 = _cursor.getString(_cursorIndexOfRecentItemDateValue);
        }
        final long _tmpTimeValue_1;
        _tmpTimeValue_1 = _cursor.getLong(_cursorIndexOfRecentItemTimeValue);
        final Integer _tmpOrientation_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemOrientation)) {
          _tmpOrientation_1 = null;
        } else {
          _tmpOrientation_1 = _cursor.getInt(_cursorIndexOfRecentItemOrientation);
        }
        final int _tmpAspectRatioHeight_1;
        _tmpAspectRatioHeight_1 = _cursor.getInt(_cursorIndexOfRecentItemAspectRatioHeight);
        final int _tmpAspectRatioWidth_1;
        _tmpAspectRatioWidth_1 = _cursor.getInt(_cursorIndexOfRecentItemAspectRatioWidth);
        final String _tmpTypeValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemTypeValue)) {
          _tmpTypeValue_1 = null;
        } else {
          _tmpTypeValue_1 = _cursor.getString(_cursorIndexOfRecentItemTypeValue);
        }
        final String _tmpUrl_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemUrl)) {
          _tmpUrl_1 = null;
        } else {
          _tmpUrl_1 = _cursor.getString(_cursorIndexOfRecentItemUrl);
        }
        final boolean _tmpOwner_1;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRecentItemIsOwner);
        _tmpOwner_1 = _tmp_4 != 0;
        final String _tmpBackgroundColour_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemBackgroundColour)) {
          _tmpBackgroundColour_1 = null;
        } else {
          _tmpBackgroundColour_1 = _cursor.getString(_cursorIndexOfRecentItemBackgroundColour);
        }
        final String _tmpNote_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemNote)) {
          _tmpNote_1 = null;
        } else {
          _tmpNote_1 = _cursor.getString(_cursorIndexOfRecentItemNote);
        }
        final int _tmpCommentCount_1;
        _tmpCommentCount_1 = _cursor.getInt(_cursorIndexOfRecentItemCommentCount);
        final int _tmpFavouriteCount_1;
        _tmpFavouriteCount_1 = _cursor.getInt(_cursorIndexOfRecentItemFavouriteCount);
        final boolean _tmpFavourite_1;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRecentItemFavourite);
        _tmpFavourite_1 = _tmp_5 != 0;
        final String _tmpStatus_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemStatus)) {
          _tmpStatus_1 = null;
        } else {
          _tmpStatus_1 = _cursor.getString(_cursorIndexOfRecentItemStatus);
        }
        final String _tmpOriginalId_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemOriginalId)) {
          _tmpOriginalId_1 = null;
        } else {
          _tmpOriginalId_1 = _cursor.getString(_cursorIndexOfRecentItemOriginalId);
        }
        final int _tmpTimeWarp_1;
        _tmpTimeWarp_1 = _cursor.getInt(_cursorIndexOfRecentItemTimeWarp);
        final int _tmpVideoMemory_1;
        _tmpVideoMemory_1 = _cursor.getInt(_cursorIndexOfRecentItemVideoMemory);
        final int _tmpDorviTro_1;
        _tmpDorviTro_1 = _cursor.getInt(_cursorIndexOfRecentItemDorviTro);
        final int _tmpSideBySide_1;
        _tmpSideBySide_1 = _cursor.getInt(_cursorIndexOfRecentItemSideBySide);
        final FaceStatus _tmpFaceStatus_1;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRecentItemFaceStatus);
        _tmpFaceStatus_1 = __converters.toFaceStatus(_tmp_6);
        final int _tmpTransformations_1;
        _tmpTransformations_1 = _cursor.getInt(_cursorIndexOfRecentItemTransformations);
        // The recent item is built from this row's recentItem_ values.
        _tmpRecentItem = new TimelineItem(_tmpContentIdValue_1,_tmpAlbumIds_1,_tmpDateValue_1,_tmpTimeValue_1,_tmpOrientation_1,_tmpAspectRatioHeight_1,_tmpAspectRatioWidth_1,_tmpTypeValue_1,_tmpUrl_1,_tmpOwner_1,_tmpBackgroundColour_1,_tmpNote_1,_tmpCommentCount_1,_tmpFavouriteCount_1,_tmpFavourite_1,_tmpStatus_1,_tmpOriginalId_1,_tmpTimeWarp_1,_tmpVideoMemory_1,_tmpDorviTro_1,_tmpSideBySide_1,_tmpFaceStatus_1,_tmpTransformations_1);
        final Album _tmpAlbum;
        final String _tmpAlbumIdValue;
        if (_cursor.isNull(_cursorIndexOfAlbumAlbumIdValue)) {
          _tmpAlbumIdValue = null;
        } else {
          _tmpAlbumIdValue = _cursor.getString(_cursorIndexOfAlbumAlbumIdValue);
        }
        final String _tmpTitleText;
        if (_cursor.isNull(_cursorIndexOfAlbumTitleText)) {
          _tmpTitleText = null;
        } else {
          _tmpTitleText = _cursor.getString(_cursorIndexOfAlbumTitleText);
        }
        final PermissionRights _tmpPermission;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAlbumPermission);
        // Permission, album status and album type go through the same converters as in the other
        // read methods.
        _tmpPermission = __converters.toPermissionRights(_tmp_7);
        final AlbumStatus _tmpStatus_2;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAlbumStatus)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAlbumStatus);
        }
        _tmpStatus_2 = __converters.toAlbumStatus(_tmp_8);
        final AlbumType _tmpType_1;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAlbumType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAlbumType);
        }
        _tmpType_1 = __converters.toAlbumType(_tmp_9);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfAlbumDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfAlbumDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfAlbumOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfAlbumOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfAlbumGestation);
        // Album construction, followed by its three setter-only fields.
        _tmpAlbum = new Album(_tmpAlbumIdValue,_tmpTitleText,_tmpPermission,_tmpStatus_2,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpVisible;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAlbumVisible);
        _tmpVisible = _tmp_10 != 0;
        _tmpAlbum.setVisible(_tmpVisible);
        final boolean _tmpEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAlbumEnabled);
        _tmpEnabled = _tmp_11 != 0;
        _tmpAlbum.setEnabled(_tmpEnabled);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfAlbumSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfAlbumSortKey);
        }
        _tmpAlbum.setSortKey(_tmpSortKey);
        final TimeWarp _item;
        _item = new TimeWarp(_tmpOldItem,_tmpRecentItem,_tmpAlbum);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final ProcessingStatus _tmpStatus_3;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Each row here matched the bound text, so its status converts back to the caller's value
        // when the converter pair is inverse.
        _tmpStatus_3 = __converters.toTimeWarpStatus(_tmp_12);
        _item.setStatus(_tmpStatus_3);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final double _tmpTimeGapSeconds;
        _tmpTimeGapSeconds = _cursor.getDouble(_cursorIndexOfTimeGapSeconds);
        _item.setTimeGapSeconds(_tmpTimeGapSeconds);
        final float _tmpWeightA;
        _tmpWeightA = _cursor.getFloat(_cursorIndexOfWeightA);
        _item.setWeightA(_tmpWeightA);
        final float _tmpWeightB;
        _tmpWeightB = _cursor.getFloat(_cursorIndexOfWeightB);
        _item.setWeightB(_tmpWeightB);
        final float _tmpWeightC;
        _tmpWeightC = _cursor.getFloat(_cursorIndexOfWeightC);
        _item.setWeightC(_tmpWeightC);
        final float _tmpWeightD;
        _tmpWeightD = _cursor.getFloat(_cursorIndexOfWeightD);
        _item.setWeightD(_tmpWeightD);
        // Appended in ascending timestamp order within the filtered rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query are freed even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter and order as getByStatus, but capped at limit rows, so it returns the oldest
   * matching records first. In SQLite a limit of 0 returns no rows, and a negative limit removes
   * the cap. For example, limit 5 over 12 matching rows returns the 5 with the smallest
   * timestamps.
   */
  @Override
  public List<TimeWarp> getByStatusLimited(ProcessingStatus status, int limit) {
    final String _sql = "SELECT * FROM timeWarp where status = ? ORDER BY timestamp asc LIMIT ?";
    // Two argument slots: the status at 1 and the limit at 2, in the order of the placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final String _tmp = __converters.timeWarpStatusToString(status);
    // The status string is bound exactly as in getByStatus, with NULL when the converter returns
    // null.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    final int _argIndex = 2;
    // The limit is bound as a long, the form in which SQLite receives integer parameters. An int
    // always fits.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved exactly as in getByStatus.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWarpValue");
      final int _cursorIndexOfTimeGapSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceValue");
      final int _cursorIndexOfWeightA = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItemFocusPointX");
      final int _cursorIndexOfWeightB = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItemFocusPointY");
      final int _cursorIndexOfWeightC = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItemFocusPointX");
      final int _cursorIndexOfWeightD = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItemFocusPointY");
      final int _cursorIndexOfOldItemContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_contentId");
      final int _cursorIndexOfOldItemAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_albumIds");
      final int _cursorIndexOfOldItemDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_date");
      final int _cursorIndexOfOldItemTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_time");
      final int _cursorIndexOfOldItemOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_orientation");
      final int _cursorIndexOfOldItemAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_aspectRatioHeight");
      final int _cursorIndexOfOldItemAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_aspectRatioWidth");
      final int _cursorIndexOfOldItemTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_type");
      final int _cursorIndexOfOldItemUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_url");
      final int _cursorIndexOfOldItemIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_isOwner");
      final int _cursorIndexOfOldItemBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_backgroundColour");
      final int _cursorIndexOfOldItemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_note");
      final int _cursorIndexOfOldItemCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_commentCount");
      final int _cursorIndexOfOldItemFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_favouriteCount");
      final int _cursorIndexOfOldItemFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_isFavourite");
      final int _cursorIndexOfOldItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_status");
      final int _cursorIndexOfOldItemOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_originalId");
      final int _cursorIndexOfOldItemTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_timeWarp");
      final int _cursorIndexOfOldItemVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_videoMemory");
      final int _cursorIndexOfOldItemDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_dorviTro");
      final int _cursorIndexOfOldItemSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_sideBySide");
      final int _cursorIndexOfOldItemFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_faceStatus");
      final int _cursorIndexOfOldItemTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "oldItem_transformations");
      final int _cursorIndexOfRecentItemContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_contentId");
      final int _cursorIndexOfRecentItemAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_albumIds");
      final int _cursorIndexOfRecentItemDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_date");
      final int _cursorIndexOfRecentItemTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_time");
      final int _cursorIndexOfRecentItemOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_orientation");
      final int _cursorIndexOfRecentItemAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_aspectRatioHeight");
      final int _cursorIndexOfRecentItemAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_aspectRatioWidth");
      final int _cursorIndexOfRecentItemTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_type");
      final int _cursorIndexOfRecentItemUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_url");
      final int _cursorIndexOfRecentItemIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_isOwner");
      final int _cursorIndexOfRecentItemBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_backgroundColour");
      final int _cursorIndexOfRecentItemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_note");
      final int _cursorIndexOfRecentItemCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_commentCount");
      final int _cursorIndexOfRecentItemFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_favouriteCount");
      final int _cursorIndexOfRecentItemFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_isFavourite");
      final int _cursorIndexOfRecentItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_status");
      final int _cursorIndexOfRecentItemOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_originalId");
      final int _cursorIndexOfRecentItemTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_timeWarp");
      final int _cursorIndexOfRecentItemVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_videoMemory");
      final int _cursorIndexOfRecentItemDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_dorviTro");
      final int _cursorIndexOfRecentItemSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_sideBySide");
      final int _cursorIndexOfRecentItemFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_faceStatus");
      final int _cursorIndexOfRecentItemTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "recentItem_transformations");
      final int _cursorIndexOfAlbumAlbumIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfAlbumTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
      final int _cursorIndexOfAlbumPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "album_permission");
      final int _cursorIndexOfAlbumStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "album_status");
      final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "album_type");
      final int _cursorIndexOfAlbumDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "album_dateOfBirth");
      final int _cursorIndexOfAlbumOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_ownerId");
      final int _cursorIndexOfAlbumGestation = CursorUtil.getColumnIndexOrThrow(_cursor, "album_gestation");
      final int _cursorIndexOfAlbumVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "album_isSelected");
      final int _cursorIndexOfAlbumEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "album_isAvailable");
      final int _cursorIndexOfAlbumSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "album_migration");
      // When limit is positive the capacity is at most limit, because the cursor holds only the
      // capped rows.
      final List<TimeWarp> _result = new ArrayList<TimeWarp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimelineItem _tmpOldItem;
        final String _tmpContentIdValue;
        if (_cursor.isNull(_cursorIndexOfOldItemContentIdValue)) {
          _tmpContentIdValue = null;
        } else {
          _tmpContentIdValue = _cursor.getString(_cursorIndexOfOldItemContentIdValue);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfOldItemAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfOldItemAlbumIds);
        }
        final String _tmpDateValue;
        if (_cursor.isNull(_cursorIndexOfOldItemDateValue)) {
          _tmpDateValue = null;
        } else {
          _tmpDateValue = _cursor.getString(_cursorIndexOfOldItemDateValue);
        }
        final long _tmpTimeValue;
        _tmpTimeValue = _cursor.getLong(_cursorIndexOfOldItemTimeValue);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOldItemOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOldItemOrientation);
        }
        final int _tmpAspectRatioHeight;
        _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfOldItemAspectRatioHeight);
        final int _tmpAspectRatioWidth;
        _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfOldItemAspectRatioWidth);
        final String _tmpTypeValue;
        if (_cursor.isNull(_cursorIndexOfOldItemTypeValue)) {
          _tmpTypeValue = null;
        } else {
          _tmpTypeValue = _cursor.getString(_cursorIndexOfOldItemTypeValue);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfOldItemUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfOldItemUrl);
        }
        final boolean _tmpOwner;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOldItemIsOwner);
        _tmpOwner = _tmp_1 != 0;
        final String _tmpBackgroundColour;
        if (_cursor.isNull(_cursorIndexOfOldItemBackgroundColour)) {
          _tmpBackgroundColour = null;
        } else {
          _tmpBackgroundColour = _cursor.getString(_cursorIndexOfOldItemBackgroundColour);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfOldItemNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfOldItemNote);
        }
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfOldItemCommentCount);
        final int _tmpFavouriteCount;
        _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfOldItemFavouriteCount);
        final boolean _tmpFavourite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOldItemFavourite);
        _tmpFavourite = _tmp_2 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfOldItemStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfOldItemStatus);
        }
        final String _tmpOriginalId;
        if (_cursor.isNull(_cursorIndexOfOldItemOriginalId)) {
          _tmpOriginalId = null;
        } else {
          _tmpOriginalId = _cursor.getString(_cursorIndexOfOldItemOriginalId);
        }
        final int _tmpTimeWarp;
        _tmpTimeWarp = _cursor.getInt(_cursorIndexOfOldItemTimeWarp);
        final int _tmpVideoMemory;
        _tmpVideoMemory = _cursor.getInt(_cursorIndexOfOldItemVideoMemory);
        final int _tmpDorviTro;
        _tmpDorviTro = _cursor.getInt(_cursorIndexOfOldItemDorviTro);
        final int _tmpSideBySide;
        _tmpSideBySide = _cursor.getInt(_cursorIndexOfOldItemSideBySide);
        final FaceStatus _tmpFaceStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOldItemFaceStatus);
        _tmpFaceStatus = __converters.toFaceStatus(_tmp_3);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfOldItemTransformations);
        // The old item is built with the same 23-field order as in the other readers. A change to
        // TimelineItem's constructor must be applied to all four read methods.
        _tmpOldItem = new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        final TimelineItem _tmpRecentItem;
        final String _tmpContentIdValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemContentIdValue)) {
          _tmpContentIdValue_1 = null;
        } else {
          _tmpContentIdValue_1 = _cursor.getString(_cursorIndexOfRecentItemContentIdValue);
        }
        final String _tmpAlbumIds_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemAlbumIds)) {
          _tmpAlbumIds_1 = null;
        } else {
          _tmpAlbumIds_1 = _cursor.getString(_cursorIndexOfRecentItemAlbumIds);
        }
        final String _tmpDateValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemDateValue)) {
          _tmpDateValue_1 = null;
        } else {
          _tmpDateValue_1 = _cursor.getString(_cursorIndexOfRecentItemDateValue);
        }
        final long _tmpTimeValue_1;
        _tmpTimeValue_1 = _cursor.getLong(_cursorIndexOfRecentItemTimeValue);
        final Integer _tmpOrientation_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemOrientation)) {
          _tmpOrientation_1 = null;
        } else {
          _tmpOrientation_1 = _cursor.getInt(_cursorIndexOfRecentItemOrientation);
        }
        final int _tmpAspectRatioHeight_1;
        _tmpAspectRatioHeight_1 = _cursor.getInt(_cursorIndexOfRecentItemAspectRatioHeight);
        final int _tmpAspectRatioWidth_1;
        _tmpAspectRatioWidth_1 = _cursor.getInt(_cursorIndexOfRecentItemAspectRatioWidth);
        final String _tmpTypeValue_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemTypeValue)) {
          _tmpTypeValue_1 = null;
        } else {
          _tmpTypeValue_1 = _cursor.getString(_cursorIndexOfRecentItemTypeValue);
        }
        final String _tmpUrl_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemUrl)) {
          _tmpUrl_1 = null;
        } else {
          _tmpUrl_1 = _cursor.getString(_cursorIndexOfRecentItemUrl);
        }
        final boolean _tmpOwner_1;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRecentItemIsOwner);
        _tmpOwner_1 = _tmp_4 != 0;
        final String _tmpBackgroundColour_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemBackgroundColour)) {
          _tmpBackgroundColour_1 = null;
        } else {
          _tmpBackgroundColour_1 = _cursor.getString(_cursorIndexOfRecentItemBackgroundColour);
        }
        final String _tmpNote_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemNote)) {
          _tmpNote_1 = null;
        } else {
          _tmpNote_1 = _cursor.getString(_cursorIndexOfRecentItemNote);
        }
        final int _tmpCommentCount_1;
        _tmpCommentCount_1 = _cursor.getInt(_cursorIndexOfRecentItemCommentCount);
        final int _tmpFavouriteCount_1;
        _tmpFavouriteCount_1 = _cursor.getInt(_cursorIndexOfRecentItemFavouriteCount);
        final boolean _tmpFavourite_1;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRecentItemFavourite);
        _tmpFavourite_1 = _tmp_5 != 0;
        final String _tmpStatus_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemStatus)) {
          _tmpStatus_1 = null;
        } else {
          _tmpStatus_1 = _cursor.getString(_cursorIndexOfRecentItemStatus);
        }
        final String _tmpOriginalId_1;
        if (_cursor.isNull(_cursorIndexOfRecentItemOriginalId)) {
          _tmpOriginalId_1 = null;
        } else {
          _tmpOriginalId_1 = _cursor.getString(_cursorIndexOfRecentItemOriginalId);
        }
        final int _tmpTimeWarp_1;
        _tmpTimeWarp_1 = _cursor.getInt(_cursorIndexOfRecentItemTimeWarp);
        final int _tmpVideoMemory_1;
        _tmpVideoMemory_1 = _cursor.getInt(_cursorIndexOfRecentItemVideoMemory);
        final int _tmpDorviTro_1;
        _tmpDorviTro_1 = _cursor.getInt(_cursorIndexOfRecentItemDorviTro);
        final int _tmpSideBySide_1;
        _tmpSideBySide_1 = _cursor.getInt(_cursorIndexOfRecentItemSideBySide);
        final FaceStatus _tmpFaceStatus_1;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRecentItemFaceStatus);
        _tmpFaceStatus_1 = __converters.toFaceStatus(_tmp_6);
        final int _tmpTransformations_1;
        _tmpTransformations_1 = _cursor.getInt(_cursorIndexOfRecentItemTransformations);
        // The recent item comes from the recentItem_ columns of the capped row.
        _tmpRecentItem = new TimelineItem(_tmpContentIdValue_1,_tmpAlbumIds_1,_tmpDateValue_1,_tmpTimeValue_1,_tmpOrientation_1,_tmpAspectRatioHeight_1,_tmpAspectRatioWidth_1,_tmpTypeValue_1,_tmpUrl_1,_tmpOwner_1,_tmpBackgroundColour_1,_tmpNote_1,_tmpCommentCount_1,_tmpFavouriteCount_1,_tmpFavourite_1,_tmpStatus_1,_tmpOriginalId_1,_tmpTimeWarp_1,_tmpVideoMemory_1,_tmpDorviTro_1,_tmpSideBySide_1,_tmpFaceStatus_1,_tmpTransformations_1);
        final Album _tmpAlbum;
        final String _tmpAlbumIdValue;
        if (_cursor.isNull(_cursorIndexOfAlbumAlbumIdValue)) {
          _tmpAlbumIdValue = null;
        } else {
          _tmpAlbumIdValue = _cursor.getString(_cursorIndexOfAlbumAlbumIdValue);
        }
        final String _tmpTitleText;
        if (_cursor.isNull(_cursorIndexOfAlbumTitleText)) {
          _tmpTitleText = null;
        } else {
          _tmpTitleText = _cursor.getString(_cursorIndexOfAlbumTitleText);
        }
        final PermissionRights _tmpPermission;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAlbumPermission);
        _tmpPermission = __converters.toPermissionRights(_tmp_7);
        final AlbumStatus _tmpStatus_2;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAlbumStatus)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAlbumStatus);
        }
        _tmpStatus_2 = __converters.toAlbumStatus(_tmp_8);
        final AlbumType _tmpType_1;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAlbumType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAlbumType);
        }
        _tmpType_1 = __converters.toAlbumType(_tmp_9);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfAlbumDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfAlbumDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfAlbumOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfAlbumOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfAlbumGestation);
        // The album is built, then its three setter-only fields are applied.
        _tmpAlbum = new Album(_tmpAlbumIdValue,_tmpTitleText,_tmpPermission,_tmpStatus_2,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpVisible;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAlbumVisible);
        _tmpVisible = _tmp_10 != 0;
        _tmpAlbum.setVisible(_tmpVisible);
        final boolean _tmpEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAlbumEnabled);
        _tmpEnabled = _tmp_11 != 0;
        _tmpAlbum.setEnabled(_tmpEnabled);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfAlbumSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfAlbumSortKey);
        }
        _tmpAlbum.setSortKey(_tmpSortKey);
        final TimeWarp _item;
        // The record is built from the same three parts as in the other readers.
        _item = new TimeWarp(_tmpOldItem,_tmpRecentItem,_tmpAlbum);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final ProcessingStatus _tmpStatus_3;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStatus);
        }
        // The status is converted back with toTimeWarpStatus.
        _tmpStatus_3 = __converters.toTimeWarpStatus(_tmp_12);
        _item.setStatus(_tmpStatus_3);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final double _tmpTimeGapSeconds;
        _tmpTimeGapSeconds = _cursor.getDouble(_cursorIndexOfTimeGapSeconds);
        _item.setTimeGapSeconds(_tmpTimeGapSeconds);
        final float _tmpWeightA;
        _tmpWeightA = _cursor.getFloat(_cursorIndexOfWeightA);
        _item.setWeightA(_tmpWeightA);
        final float _tmpWeightB;
        _tmpWeightB = _cursor.getFloat(_cursorIndexOfWeightB);
        _item.setWeightB(_tmpWeightB);
        final float _tmpWeightC;
        _tmpWeightC = _cursor.getFloat(_cursorIndexOfWeightC);
        _item.setWeightC(_tmpWeightC);
        final float _tmpWeightD;
        _tmpWeightD = _cursor.getFloat(_cursorIndexOfWeightD);
        _item.setWeightD(_tmpWeightD);
        // Rows arrive already sorted and capped, so the list is at most limit long when limit is
        // positive.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches the other readers: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes for Room to supply. The Converters this DAO needs is created
   * directly in the __converters field, so nothing has to be injected. The returned list is empty
   * and immutable, so callers cannot add to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
