/*
 * Maps rows of the TimelineItem table, reached through a Room database, to and from TimelineItem
 * objects. Writes go through an insertion adapter that upserts all 23 columns and through a shared
 * statement that empties the table, each inside its own transaction. The fixed-SQL reads bind
 * their arguments into a pooled RoomSQLiteQuery, walk the cursor, and rebuild each row through
 * TimelineItem's 23-argument constructor, then close the cursor and release the query in a finally
 * block. Queries built by the caller go through readItem instead, which tolerates missing columns.
 * One Converters instance turns FaceStatus into an int for storage and back again on every read
 * path.
 */
package app.album.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnevex.android.storage.Converters;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.FaceStatus;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The suppression covers the raw adapter field types and the raw List returns below. The class
 * keeps no per-call state beyond its prepared statement holders. Each query method acquires and
 * releases its own RoomSQLiteQuery, so concurrent calls never share bound arguments.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class TimelineItemDaoImpl implements TimelineItemDao {
  // The database that every statement here is compiled against. All transaction calls and queries
  // go through it, so the adapters below must be built from this same instance.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE statement once and reuses it for insert and insertAll. Its bind
  // method fills all 23 placeholders from one TimelineItem each time it is used.
  private final EntityInsertionAdapter insertionAdapter;

  // Deletes a single row matched on contentId. Only that one field of the passed item is read when
  // binding, so every other field of the item is irrelevant to which row goes.
  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  // Holds the compiled DELETE with no arguments. acquire hands out the cached statement, and
  // release must be called afterwards so that the next acquire can reuse it.
  private final SharedSQLiteStatement deleteAllStatement;

  // The converter instance shared by the insert binding and every row reader. faceStatusToValue
  // and toFaceStatus must stay inverse to each other, or a stored status reads back as a different
  // one.
  private final Converters faceStatusConverter = new Converters();

  // Only builds the three statement holders. No SQL runs here; each statement is compiled lazily
  // when an adapter or a shared statement is first used.
  public TimelineItemDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.insertionAdapter =
        new EntityInsertionAdapter<TimelineItem>(database) {
          @Override
          protected String createQuery() {
            // The column list and the 23 placeholders are positional. bind below fills them as 1
            // to 23 in this exact order, so adding a column means adding it to both. OR REPLACE
            // makes a row that clashes on a uniqueness constraint overwrite the old row instead of
            // failing the insert.
            return "INSERT OR REPLACE INTO `TimelineItem` (`contentId`,`albumIds`,`date`,`time`,`orientation`,`aspectRatioHeight`,`aspectRatioWidth`,`type`,`url`,`isOwner`,`backgroundColour`,`note`,`commentCount`,`favouriteCount`,`isFavourite`,`status`,`originalId`,`timeWarp`,`videoMemory`,`dorviTro`,`sideBySide`,`faceStatus`,`transformations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
          }

          @Override
          protected void bind(SupportSQLiteStatement stmt, TimelineItem value) {
            // Placeholder indexes start at 1. Every nullable reference field follows this pattern:
            // a null getter result is bound as SQL NULL, and anything else is bound as text.
            if (value.getContentIdValue() == null) {
              stmt.bindNull(1);
            } else {
              stmt.bindString(1, value.getContentIdValue());
            }
            if (value.getAlbumIds() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, value.getAlbumIds());
            }
            if (value.getDateValue() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindString(3, value.getDateValue());
            }
            // The time column is bound with no null branch, so the stored row always carries a
            // number here. The readers also fetch it with getLong and no null check.
            stmt.bindLong(4, value.getTimeValue());
            // Orientation is the only numeric column that can be stored as NULL. The readers
            // mirror this by reading it into an Integer that stays null when the column is NULL.
            if (value.getOrientation() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindLong(5, value.getOrientation());
            }
            // The aspect ratio ints widen losslessly to long for bindLong. For example, a height
            // of 1080 is stored as the integer 1080.
            stmt.bindLong(6, (long) value.getAspectRatioHeight());
            stmt.bindLong(7, (long) value.getAspectRatioWidth());
            if (value.getTypeValue() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, value.getTypeValue());
            }
            if (value.getUrl() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, value.getUrl());
            }
            final int _tmp;
            // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so a
            // stored 1 comes back as true and a stored 0 comes back as false.
            _tmp = value.isOwner() ? 1 : 0;
            stmt.bindLong(10, (long) _tmp);
            if (value.getBackgroundColour() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, value.getBackgroundColour());
            }
            if (value.getNote() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, value.getNote());
            }
            // Both counts are plain ints widened to long, with no null handling. They are read
            // back with getInt, which truncates any value that lies outside the int range.
            stmt.bindLong(13, (long) value.getCommentCount());
            stmt.bindLong(14, (long) value.getFavouriteCount());
            final int _tmp_1;
            _tmp_1 = value.isFavourite() ? 1 : 0;
            stmt.bindLong(15, (long) _tmp_1);
            if (value.getStatus() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, value.getStatus());
            }
            if (value.getOriginalId() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, value.getOriginalId());
            }
            // These four int columns are bound exactly as they are. The filter queries below
            // compare them with plain equality, so the stored values must match what callers later
            // pass in.
            stmt.bindLong(18, (long) value.getTimeWarp());
            stmt.bindLong(19, (long) value.getVideoMemory());
            stmt.bindLong(20, (long) value.getDorviTro());
            stmt.bindLong(21, (long) value.getSideBySide());
            // The FaceStatus object is stored as the int that the converter produces. getByRange
            // compares this column against a raw int, so callers of that query must pass the same
            // int form that this call writes.
            stmt.bindLong(22, (long) faceStatusConverter.faceStatusToValue(value.getFaceStatus()));
            // Placeholder 23 is the last one and lines up with the transformations column, which
            // is the 23rd name in the column list above.
            stmt.bindLong(23, (long) value.getTransformations());
          }
        };
    this.deletionAdapter =
        new EntityDeletionOrUpdateAdapter<TimelineItem>(database) {
          @Override
          protected String createQuery() {
            // Removes at most the rows whose contentId equals the bound value, which is supplied
            // by bind just below.
            return "DELETE FROM `TimelineItem` WHERE `contentId` = ?";
          }

          @Override
          protected void bind(SupportSQLiteStatement stmt, TimelineItem value) {
            // When the item's contentId is null, NULL is bound. In SQL, contentId = NULL is never
            // true, so no row is deleted in that case.
            if (value.getContentIdValue() == null) {
              stmt.bindNull(1);
            } else {
              stmt.bindString(1, value.getContentIdValue());
            }
          }
        };
    this.deleteAllStatement =
        new SharedSQLiteStatement(database) {
          @Override
          public String createQuery() {
            // SQLite compares table names without regard to ASCII case, so this lowercase name
            // targets the same table as the quoted `TimelineItem` in the insert statement.
            final String _query = "DELETE FROM timelineItem";
            return _query;
          }
        };
  }

  // Type converters this DAO needs; it has none beyond its own.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(TimelineItem timelineItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapter.insert(timelineItem);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so that it runs on every path. It commits if the
      // transaction was marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TimelineItem> timelines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapter.insert(timelines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally.
    // That way it is returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed. This method discards that count
        // and returns nothing to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<TimelineItem> getByAlbumId(String status) {
    // If status is null, it is bound as NULL. Because status = NULL matches nothing, the method
    // then returns an empty list.
    final String _sql = "SELECT * FROM timelineItem where status=? ORDER BY time desc";
    // Takes a pooled query that has one argument slot. The query must be released after use, which
    // the finally block at the end of this method does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (status == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, status);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no copied cursor and no cancellation signal. Room's
    // assertion just above runs before the query executes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once, before the loop. getColumnIndexOrThrow makes a
      // result that lacks any entity column throw immediately rather than fall back to defaults,
      // unlike readItem.
      final int _cursorIndexOfContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIds");
      final int _cursorIndexOfDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioHeight");
      final int _cursorIndexOfAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioWidth");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColour");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteCount");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      final int _cursorIndexOfTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWarp");
      final int _cursorIndexOfVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMemory");
      final int _cursorIndexOfDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "dorviTro");
      final int _cursorIndexOfSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "sideBySide");
      final int _cursorIndexOfFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faceStatus");
      final int _cursorIndexOfTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "transformations");
      // The list is presized to the cursor's row count. No matching rows give an empty list, never
      // null.
      final List<TimelineItem> _result = new ArrayList<TimelineItem>(_cursor.getCount());
      // The cursor starts before its first row, so moveToNext visits each row exactly once and
      // returns false after the last one.
      while(_cursor.moveToNext()) {
        final TimelineItem _item;
        final String _tmpContentIdValue;
        // Each text column is checked with isNull first, so an SQL NULL becomes a Java null
        // instead of whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfContentIdValue)) {
          _tmpContentIdValue = null;
        } else {
          _tmpContentIdValue = _cursor.getString(_cursorIndexOfContentIdValue);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfAlbumIds);
        }
        final String _tmpDateValue;
        if (_cursor.isNull(_cursorIndexOfDateValue)) {
          _tmpDateValue = null;
        } else {
          _tmpDateValue = _cursor.getString(_cursorIndexOfDateValue);
        }
        final long _tmpTimeValue;
        // time is read as a long with no null check, which matches the insert side always binding
        // a number for it.
        _tmpTimeValue = _cursor.getLong(_cursorIndexOfTimeValue);
        final Integer _tmpOrientation;
        // Orientation keeps the NULL distinction by using an Integer, so a NULL column becomes
        // null rather than 0.
        if (_cursor.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        }
        final int _tmpAspectRatioHeight;
        _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfAspectRatioHeight);
        final int _tmpAspectRatioWidth;
        _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfAspectRatioWidth);
        final String _tmpTypeValue;
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _tmpTypeValue = null;
        } else {
          _tmpTypeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        // Any non-zero stored value counts as owner. For example, 1 gives true and 0 gives false.
        _tmpIsOwner = _tmp != 0;
        final String _tmpBackgroundColour;
        if (_cursor.isNull(_cursorIndexOfBackgroundColour)) {
          _tmpBackgroundColour = null;
        } else {
          _tmpBackgroundColour = _cursor.getString(_cursorIndexOfBackgroundColour);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        final int _tmpFavouriteCount;
        _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfFavouriteCount);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpOriginalId;
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmpOriginalId = null;
        } else {
          _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
        }
        final int _tmpTimeWarp;
        _tmpTimeWarp = _cursor.getInt(_cursorIndexOfTimeWarp);
        final int _tmpVideoMemory;
        _tmpVideoMemory = _cursor.getInt(_cursorIndexOfVideoMemory);
        final int _tmpDorviTro;
        _tmpDorviTro = _cursor.getInt(_cursorIndexOfDorviTro);
        final int _tmpSideBySide;
        _tmpSideBySide = _cursor.getInt(_cursorIndexOfSideBySide);
        final FaceStatus _tmpFaceStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFaceStatus);
        // The stored int goes back through the same converter that wrote it on insert.
        _tmpFaceStatus = faceStatusConverter.toFaceStatus(_tmp_2);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfTransformations);
        // The constructor arguments are positional. Swapping two columns of the same type would
        // still compile but would silently mix up the fields, so this order must follow the
        // TimelineItem constructor.
        _item = new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpIsOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpIsFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second. Both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimelineItem> getByItemId(String itemId) {
    // No wildcards are added to the argument here. "a1" matches only an albumIds of exactly "a1"
    // (LIKE ignores ASCII case), while "%a1%" matches any albumIds containing a1. SQLite reads the
    // double-quoted p, u and f as string literals because no column has those names.
    final String _sql = "SELECT * FROM timelineItem where albumIds LIKE ? AND (status = \"p\" OR status = \"u\" OR status = \"f\")";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null itemId binds NULL. albumIds LIKE NULL is never true, so the result is then an empty
    // list.
    if (itemId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, itemId);
    }
    __db.assertNotSuspendingTransaction();
    // This runs synchronously on the calling thread and blocks until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same strict lookup as in the other fixed queries: SELECT * must still return every
      // entity column, or this line throws.
      final int _cursorIndexOfContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIds");
      final int _cursorIndexOfDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioHeight");
      final int _cursorIndexOfAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioWidth");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColour");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteCount");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      final int _cursorIndexOfTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWarp");
      final int _cursorIndexOfVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMemory");
      final int _cursorIndexOfDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "dorviTro");
      final int _cursorIndexOfSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "sideBySide");
      final int _cursorIndexOfFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faceStatus");
      final int _cursorIndexOfTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "transformations");
      // Presized from the row count. An empty match returns an empty list.
      final List<TimelineItem> _result = new ArrayList<TimelineItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimelineItem _item;
        final String _tmpContentIdValue;
        // The per-row mapping below is identical to getByAlbumId's: nullable text via isNull,
        // booleans as non-zero tests, and faceStatus through the converter.
        if (_cursor.isNull(_cursorIndexOfContentIdValue)) {
          _tmpContentIdValue = null;
        } else {
          _tmpContentIdValue = _cursor.getString(_cursorIndexOfContentIdValue);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfAlbumIds);
        }
        final String _tmpDateValue;
        if (_cursor.isNull(_cursorIndexOfDateValue)) {
          _tmpDateValue = null;
        } else {
          _tmpDateValue = _cursor.getString(_cursorIndexOfDateValue);
        }
        final long _tmpTimeValue;
        _tmpTimeValue = _cursor.getLong(_cursorIndexOfTimeValue);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        }
        final int _tmpAspectRatioHeight;
        _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfAspectRatioHeight);
        final int _tmpAspectRatioWidth;
        _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfAspectRatioWidth);
        final String _tmpTypeValue;
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _tmpTypeValue = null;
        } else {
          _tmpTypeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsOwner;
        final int _tmp;
        // A stored 0 gives false here; any other value gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _tmpIsOwner = _tmp != 0;
        final String _tmpBackgroundColour;
        if (_cursor.isNull(_cursorIndexOfBackgroundColour)) {
          _tmpBackgroundColour = null;
        } else {
          _tmpBackgroundColour = _cursor.getString(_cursorIndexOfBackgroundColour);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        final int _tmpFavouriteCount;
        _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfFavouriteCount);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpOriginalId;
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmpOriginalId = null;
        } else {
          _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
        }
        final int _tmpTimeWarp;
        _tmpTimeWarp = _cursor.getInt(_cursorIndexOfTimeWarp);
        final int _tmpVideoMemory;
        _tmpVideoMemory = _cursor.getInt(_cursorIndexOfVideoMemory);
        final int _tmpDorviTro;
        _tmpDorviTro = _cursor.getInt(_cursorIndexOfDorviTro);
        final int _tmpSideBySide;
        _tmpSideBySide = _cursor.getInt(_cursorIndexOfSideBySide);
        final FaceStatus _tmpFaceStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFaceStatus);
        // The faceStatus int is converted by the shared converter, just as in the other readers.
        _tmpFaceStatus = faceStatusConverter.toFaceStatus(_tmp_2);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfTransformations);
        // Positional constructor call; its argument order must match the column reads above.
        _item = new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpIsOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpIsFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether the method returns normally or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TimelineItem getById(String contentId) {
    // contentId uses exact equality, so a null argument binds NULL, matches no row, and makes the
    // method return null.
    final String _sql = "SELECT * FROM timelineItem where contentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the single-row query on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The strict column lookup still runs even when no row matches, so a changed schema fails
      // here before the emptiness check.
      final int _cursorIndexOfContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIds");
      final int _cursorIndexOfDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioHeight");
      final int _cursorIndexOfAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioWidth");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColour");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteCount");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      final int _cursorIndexOfTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWarp");
      final int _cursorIndexOfVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMemory");
      final int _cursorIndexOfDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "dorviTro");
      final int _cursorIndexOfSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "sideBySide");
      final int _cursorIndexOfFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faceStatus");
      final int _cursorIndexOfTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "transformations");
      // _result is final and assigned on exactly one branch: either the mapped row or null.
      final TimelineItem _result;
      // Only the first row is read. Any further matching rows are ignored, and no row at all leads
      // to the null branch.
      if(_cursor.moveToFirst()) {
        final String _tmpContentIdValue;
        if (_cursor.isNull(_cursorIndexOfContentIdValue)) {
          _tmpContentIdValue = null;
        } else {
          _tmpContentIdValue = _cursor.getString(_cursorIndexOfContentIdValue);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfAlbumIds);
        }
        final String _tmpDateValue;
        if (_cursor.isNull(_cursorIndexOfDateValue)) {
          _tmpDateValue = null;
        } else {
          _tmpDateValue = _cursor.getString(_cursorIndexOfDateValue);
        }
        final long _tmpTimeValue;
        _tmpTimeValue = _cursor.getLong(_cursorIndexOfTimeValue);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        }
        final int _tmpAspectRatioHeight;
        _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfAspectRatioHeight);
        final int _tmpAspectRatioWidth;
        _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfAspectRatioWidth);
        final String _tmpTypeValue;
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _tmpTypeValue = null;
        } else {
          _tmpTypeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsOwner;
        final int _tmp;
        // Same 0/non-zero mapping for isOwner as in the list queries.
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _tmpIsOwner = _tmp != 0;
        final String _tmpBackgroundColour;
        if (_cursor.isNull(_cursorIndexOfBackgroundColour)) {
          _tmpBackgroundColour = null;
        } else {
          _tmpBackgroundColour = _cursor.getString(_cursorIndexOfBackgroundColour);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        final int _tmpFavouriteCount;
        _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfFavouriteCount);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpOriginalId;
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmpOriginalId = null;
        } else {
          _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
        }
        final int _tmpTimeWarp;
        _tmpTimeWarp = _cursor.getInt(_cursorIndexOfTimeWarp);
        final int _tmpVideoMemory;
        _tmpVideoMemory = _cursor.getInt(_cursorIndexOfVideoMemory);
        final int _tmpDorviTro;
        _tmpDorviTro = _cursor.getInt(_cursorIndexOfDorviTro);
        final int _tmpSideBySide;
        _tmpSideBySide = _cursor.getInt(_cursorIndexOfSideBySide);
        final FaceStatus _tmpFaceStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFaceStatus);
        // faceStatus is decoded with the shared converter, as elsewhere.
        _tmpFaceStatus = faceStatusConverter.toFaceStatus(_tmp_2);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfTransformations);
        // This builds the only item returned, with the same positional argument order as the list
        // readers.
        _result = new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpIsOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpIsFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
      } else {
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the found and the not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimelineItem> getByFilters(String type, String status, String albumId,
      int timeWarp, int dorviTro, int sideBySide, int transformations, long fromTime) {
    // The comparison time >= ? is inclusive. With fromTime 1000, a row with time 1000 is kept and
    // one with time 999 is dropped.
    final String _sql = "SELECT * FROM timelineItem where albumIds= ? AND type=? AND status=? AND timeWarp = ? AND dorviTro = ? AND sideBySide = ? AND transformations = ? AND time >= ?";
    // Eight argument slots, bound in the order the placeholders appear in the SQL, not in the
    // order of the method parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // albumId is the third method parameter but fills the first placeholder, because albumIds
    // comes first in the WHERE clause.
    if (albumId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, albumId);
    }
    // A null type or a null status binds NULL, and equality with NULL matches nothing, so either
    // one being null returns an empty list.
    if (type == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, type);
    }
    if (status == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, status);
    }
    // These ints must equal the stored values exactly; there is no range or wildcard here.
    _statement.bindLong(4, (long) timeWarp);
    _statement.bindLong(5, (long) dorviTro);
    _statement.bindLong(6, (long) sideBySide);
    _statement.bindLong(7, (long) transformations);
    // fromTime is already a long and goes straight to the last slot.
    _statement.bindLong(8, fromTime);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the cursor is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same strict column lookup as in the other fixed queries.
      final int _cursorIndexOfContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIds");
      final int _cursorIndexOfDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioHeight");
      final int _cursorIndexOfAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioWidth");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColour");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteCount");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      final int _cursorIndexOfTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWarp");
      final int _cursorIndexOfVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMemory");
      final int _cursorIndexOfDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "dorviTro");
      final int _cursorIndexOfSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "sideBySide");
      final int _cursorIndexOfFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faceStatus");
      final int _cursorIndexOfTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "transformations");
      // Presized from the row count; no matches give an empty list.
      final List<TimelineItem> _result = new ArrayList<TimelineItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimelineItem _item;
        final String _tmpContentIdValue;
        // The same per-row mapping as the other fixed-SQL list readers.
        if (_cursor.isNull(_cursorIndexOfContentIdValue)) {
          _tmpContentIdValue = null;
        } else {
          _tmpContentIdValue = _cursor.getString(_cursorIndexOfContentIdValue);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfAlbumIds);
        }
        final String _tmpDateValue;
        if (_cursor.isNull(_cursorIndexOfDateValue)) {
          _tmpDateValue = null;
        } else {
          _tmpDateValue = _cursor.getString(_cursorIndexOfDateValue);
        }
        final long _tmpTimeValue;
        _tmpTimeValue = _cursor.getLong(_cursorIndexOfTimeValue);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        }
        final int _tmpAspectRatioHeight;
        _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfAspectRatioHeight);
        final int _tmpAspectRatioWidth;
        _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfAspectRatioWidth);
        final String _tmpTypeValue;
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _tmpTypeValue = null;
        } else {
          _tmpTypeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        // Non-zero stored values become true.
        _tmpIsOwner = _tmp != 0;
        final String _tmpBackgroundColour;
        if (_cursor.isNull(_cursorIndexOfBackgroundColour)) {
          _tmpBackgroundColour = null;
        } else {
          _tmpBackgroundColour = _cursor.getString(_cursorIndexOfBackgroundColour);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        final int _tmpFavouriteCount;
        _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfFavouriteCount);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpOriginalId;
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmpOriginalId = null;
        } else {
          _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
        }
        final int _tmpTimeWarp;
        _tmpTimeWarp = _cursor.getInt(_cursorIndexOfTimeWarp);
        final int _tmpVideoMemory;
        _tmpVideoMemory = _cursor.getInt(_cursorIndexOfVideoMemory);
        final int _tmpDorviTro;
        _tmpDorviTro = _cursor.getInt(_cursorIndexOfDorviTro);
        final int _tmpSideBySide;
        _tmpSideBySide = _cursor.getInt(_cursorIndexOfSideBySide);
        final FaceStatus _tmpFaceStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFaceStatus);
        // faceStatus is decoded through the shared converter.
        _tmpFaceStatus = faceStatusConverter.toFaceStatus(_tmp_2);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfTransformations);
        // Positional constructor; it must keep the same argument order as the readers above.
        _item = new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpIsOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpIsFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimelineItem> getByRange(String type, String status, int timeWarp, int dorviTro,
      int sideBySide, int transformations, int faceStatus) {
    // NOT LIKE '% %' drops any albumIds containing a space: "a b" is excluded and "a" is kept. A
    // NULL albumIds makes NOT LIKE yield NULL, so those rows are excluded too.
    final String _sql = "SELECT * FROM timelineItem where albumIds NOT LIKE '% %' AND type=? AND status=? AND timeWarp = ? AND dorviTro = ? AND sideBySide = ? AND transformations = ? AND faceStatus = ?";
    // Seven argument slots, one for each ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    // A null type or a null status binds NULL and so matches no row.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    if (status == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, status);
    }
    _statement.bindLong(3, (long) timeWarp);
    _statement.bindLong(4, (long) dorviTro);
    _statement.bindLong(5, (long) sideBySide);
    _statement.bindLong(6, (long) transformations);
    // faceStatus is bound as a raw int without the converter. It must be the same int that
    // faceStatusToValue stores, or no row will match.
    _statement.bindLong(7, (long) faceStatus);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same strict column lookup as in the other fixed queries.
      final int _cursorIndexOfContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIds");
      final int _cursorIndexOfDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioHeight");
      final int _cursorIndexOfAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioWidth");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColour");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteCount");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      final int _cursorIndexOfTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWarp");
      final int _cursorIndexOfVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMemory");
      final int _cursorIndexOfDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "dorviTro");
      final int _cursorIndexOfSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "sideBySide");
      final int _cursorIndexOfFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faceStatus");
      final int _cursorIndexOfTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "transformations");
      // Presized from the row count; no matches give an empty list.
      final List<TimelineItem> _result = new ArrayList<TimelineItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimelineItem _item;
        final String _tmpContentIdValue;
        // Row mapping identical to the other fixed-SQL readers.
        if (_cursor.isNull(_cursorIndexOfContentIdValue)) {
          _tmpContentIdValue = null;
        } else {
          _tmpContentIdValue = _cursor.getString(_cursorIndexOfContentIdValue);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfAlbumIds);
        }
        final String _tmpDateValue;
        if (_cursor.isNull(_cursorIndexOfDateValue)) {
          _tmpDateValue = null;
        } else {
          _tmpDateValue = _cursor.getString(_cursorIndexOfDateValue);
        }
        final long _tmpTimeValue;
        _tmpTimeValue = _cursor.getLong(_cursorIndexOfTimeValue);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        }
        final int _tmpAspectRatioHeight;
        _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfAspectRatioHeight);
        final int _tmpAspectRatioWidth;
        _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfAspectRatioWidth);
        final String _tmpTypeValue;
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _tmpTypeValue = null;
        } else {
          _tmpTypeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        // Non-zero stored values become true.
        _tmpIsOwner = _tmp != 0;
        final String _tmpBackgroundColour;
        if (_cursor.isNull(_cursorIndexOfBackgroundColour)) {
          _tmpBackgroundColour = null;
        } else {
          _tmpBackgroundColour = _cursor.getString(_cursorIndexOfBackgroundColour);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        final int _tmpFavouriteCount;
        _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfFavouriteCount);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpOriginalId;
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmpOriginalId = null;
        } else {
          _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
        }
        final int _tmpTimeWarp;
        _tmpTimeWarp = _cursor.getInt(_cursorIndexOfTimeWarp);
        final int _tmpVideoMemory;
        _tmpVideoMemory = _cursor.getInt(_cursorIndexOfVideoMemory);
        final int _tmpDorviTro;
        _tmpDorviTro = _cursor.getInt(_cursorIndexOfDorviTro);
        final int _tmpSideBySide;
        _tmpSideBySide = _cursor.getInt(_cursorIndexOfSideBySide);
        final FaceStatus _tmpFaceStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFaceStatus);
        // Decodes the stored int that this query also filtered on.
        _tmpFaceStatus = faceStatusConverter.toFaceStatus(_tmp_2);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfTransformations);
        // Positional constructor with the same argument order as every other reader.
        _item = new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpIsOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpIsFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimelineItem> getByPeriod(String type, String status, int timeWarp, int dorviTro,
      int sideBySide, int transformations) {
    // ORDER BY time desc puts the largest time first. For example, times 300, 100 and 200 come
    // back as 300, 200, 100.
    final String _sql = "SELECT * FROM timelineItem where type=? AND status=? AND timeWarp = ? AND dorviTro = ? AND sideBySide = ? AND transformations = ? ORDER BY time desc";
    // Six argument slots in WHERE-clause order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // A null type or a null status binds NULL and yields an empty list.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    if (status == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, status);
    }
    // The four int filters go into slots 3 to 6, in the same order as in the SQL.
    _statement.bindLong(3, (long) timeWarp);
    _statement.bindLong(4, (long) dorviTro);
    _statement.bindLong(5, (long) sideBySide);
    _statement.bindLong(6, (long) transformations);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same strict column lookup as in the other fixed queries.
      final int _cursorIndexOfContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIds");
      final int _cursorIndexOfDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioHeight");
      final int _cursorIndexOfAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioWidth");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColour");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteCount");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      final int _cursorIndexOfTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWarp");
      final int _cursorIndexOfVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMemory");
      final int _cursorIndexOfDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "dorviTro");
      final int _cursorIndexOfSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "sideBySide");
      final int _cursorIndexOfFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faceStatus");
      final int _cursorIndexOfTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "transformations");
      // Presized from the row count; no matches give an empty list.
      final List<TimelineItem> _result = new ArrayList<TimelineItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimelineItem _item;
        final String _tmpContentIdValue;
        // Row mapping identical to the other fixed-SQL readers.
        if (_cursor.isNull(_cursorIndexOfContentIdValue)) {
          _tmpContentIdValue = null;
        } else {
          _tmpContentIdValue = _cursor.getString(_cursorIndexOfContentIdValue);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfAlbumIds);
        }
        final String _tmpDateValue;
        if (_cursor.isNull(_cursorIndexOfDateValue)) {
          _tmpDateValue = null;
        } else {
          _tmpDateValue = _cursor.getString(_cursorIndexOfDateValue);
        }
        final long _tmpTimeValue;
        _tmpTimeValue = _cursor.getLong(_cursorIndexOfTimeValue);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        }
        final int _tmpAspectRatioHeight;
        _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfAspectRatioHeight);
        final int _tmpAspectRatioWidth;
        _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfAspectRatioWidth);
        final String _tmpTypeValue;
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _tmpTypeValue = null;
        } else {
          _tmpTypeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        // Non-zero stored values become true.
        _tmpIsOwner = _tmp != 0;
        final String _tmpBackgroundColour;
        if (_cursor.isNull(_cursorIndexOfBackgroundColour)) {
          _tmpBackgroundColour = null;
        } else {
          _tmpBackgroundColour = _cursor.getString(_cursorIndexOfBackgroundColour);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        final int _tmpFavouriteCount;
        _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfFavouriteCount);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpOriginalId;
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmpOriginalId = null;
        } else {
          _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
        }
        final int _tmpTimeWarp;
        _tmpTimeWarp = _cursor.getInt(_cursorIndexOfTimeWarp);
        final int _tmpVideoMemory;
        _tmpVideoMemory = _cursor.getInt(_cursorIndexOfVideoMemory);
        final int _tmpDorviTro;
        _tmpDorviTro = _cursor.getInt(_cursorIndexOfDorviTro);
        final int _tmpSideBySide;
        _tmpSideBySide = _cursor.getInt(_cursorIndexOfSideBySide);
        final FaceStatus _tmpFaceStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFaceStatus);
        // Decodes faceStatus with the shared converter.
        _tmpFaceStatus = faceStatusConverter.toFaceStatus(_tmp_2);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfTransformations);
        // Positional constructor; keep the order in step with the TimelineItem constructor.
        _item = new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpIsOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpIsFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public cj.r_2<List<TimelineItem>> observeTimeline(SupportSQLiteQuery statement) {
    // RxRoom.createSingle runs the Callable only when the Single is subscribed to. Building the
    // return value therefore touches the database not at all, and each subscription runs the query
    // again.
    return cj.r_2.of(RxRoom.createSingle(new Callable<List<TimelineItem>>() {
      @Override
      public List call() {
        // The statement belongs to the caller, so only the cursor is closed afterwards; nothing is
        // released back to a pool.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          // The list is presized from the row count. A query that matches nothing emits an empty
          // list.
          final List<TimelineItem> _result = new ArrayList<TimelineItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimelineItem _item;
            // readItem is used here because a caller's query may select only some columns. The
            // strict lookup of the fixed queries would throw in that case.
            _item = readItem(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if readItem throws. The Single then reports the error
          // instead of a list.
          _cursor.close();
        }
      }
    }));
  }

  @Override
  public Cursor queryTimeline(SupportSQLiteQuery statement) {
    return __db.query(statement);
  }

  @Override
  public List<TimelineItem> getByPeriodRange(String type, String status, int timeWarp,
      int dorviTro, int sideBySide, int transformations, long fromTime, long timeUpTo) {
    // With fromTime 100 and timeUpTo 200, time 100 is excluded while 150 and 200 are kept.
    // Adjacent ranges such as (100,200] and (200,300] never return the same row. A fromTime of
    // timeUpTo or more gives an empty list.
    final String _sql = "SELECT * FROM timelineItem where type=? AND status=? AND timeWarp = ? AND dorviTro = ? AND sideBySide = ? AND transformations = ? AND time > ? AND time <= ?";
    // Eight argument slots: type, status, the four int filters, then the two time bounds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // A null type or a null status binds NULL and so matches no row.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    if (status == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, status);
    }
    _statement.bindLong(3, (long) timeWarp);
    _statement.bindLong(4, (long) dorviTro);
    _statement.bindLong(5, (long) sideBySide);
    _statement.bindLong(6, (long) transformations);
    // The lower bound goes into slot 7 and the upper bound into slot 8; swapping the two arguments
    // returns nothing for any range wider than zero.
    _statement.bindLong(7, fromTime);
    _statement.bindLong(8, timeUpTo);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same strict column lookup as in the other fixed queries.
      final int _cursorIndexOfContentIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIds");
      final int _cursorIndexOfDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioHeight");
      final int _cursorIndexOfAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatioWidth");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColour");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteCount");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      final int _cursorIndexOfTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWarp");
      final int _cursorIndexOfVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMemory");
      final int _cursorIndexOfDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "dorviTro");
      final int _cursorIndexOfSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "sideBySide");
      final int _cursorIndexOfFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "faceStatus");
      final int _cursorIndexOfTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "transformations");
      // Presized from the row count; no matches give an empty list.
      final List<TimelineItem> _result = new ArrayList<TimelineItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimelineItem _item;
        final String _tmpContentIdValue;
        // Row mapping identical to the other fixed-SQL readers.
        if (_cursor.isNull(_cursorIndexOfContentIdValue)) {
          _tmpContentIdValue = null;
        } else {
          _tmpContentIdValue = _cursor.getString(_cursorIndexOfContentIdValue);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfAlbumIds);
        }
        final String _tmpDateValue;
        if (_cursor.isNull(_cursorIndexOfDateValue)) {
          _tmpDateValue = null;
        } else {
          _tmpDateValue = _cursor.getString(_cursorIndexOfDateValue);
        }
        final long _tmpTimeValue;
        _tmpTimeValue = _cursor.getLong(_cursorIndexOfTimeValue);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        }
        final int _tmpAspectRatioHeight;
        _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfAspectRatioHeight);
        final int _tmpAspectRatioWidth;
        _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfAspectRatioWidth);
        final String _tmpTypeValue;
        if (_cursor.isNull(_cursorIndexOfTypeValue)) {
          _tmpTypeValue = null;
        } else {
          _tmpTypeValue = _cursor.getString(_cursorIndexOfTypeValue);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        // Non-zero stored values become true.
        _tmpIsOwner = _tmp != 0;
        final String _tmpBackgroundColour;
        if (_cursor.isNull(_cursorIndexOfBackgroundColour)) {
          _tmpBackgroundColour = null;
        } else {
          _tmpBackgroundColour = _cursor.getString(_cursorIndexOfBackgroundColour);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        final int _tmpFavouriteCount;
        _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfFavouriteCount);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpOriginalId;
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmpOriginalId = null;
        } else {
          _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
        }
        final int _tmpTimeWarp;
        _tmpTimeWarp = _cursor.getInt(_cursorIndexOfTimeWarp);
        final int _tmpVideoMemory;
        _tmpVideoMemory = _cursor.getInt(_cursorIndexOfVideoMemory);
        final int _tmpDorviTro;
        _tmpDorviTro = _cursor.getInt(_cursorIndexOfDorviTro);
        final int _tmpSideBySide;
        _tmpSideBySide = _cursor.getInt(_cursorIndexOfSideBySide);
        final FaceStatus _tmpFaceStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFaceStatus);
        // Decodes faceStatus with the shared converter.
        _tmpFaceStatus = faceStatusConverter.toFaceStatus(_tmp_2);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfTransformations);
        // Positional constructor, in the same order as the other readers.
        _item = new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpIsOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpIsFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimelineItem> getByQuery(SupportSQLiteQuery timelineQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller owns the query, so only the cursor is closed below; no release call is needed.
    final Cursor _cursor = DBUtil.query(__db, timelineQuery, false, null);
    try {
      // No matching rows give an empty list.
      final List<TimelineItem> _result = new ArrayList<TimelineItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimelineItem _item;
        // The column indexes are looked up again for each row inside readItem, since this loop
        // holds none of them.
        _item = readItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when readItem throws.
      _cursor.close();
    }
  }

  // Raw queries may leave out columns; missing ones get null, 0 or false.
  private TimelineItem readItem(Cursor _cursor) {
    // getColumnIndex returns -1 for a column that the query did not select, instead of throwing.
    // Every read below checks for that -1 first.
    final int _cursorIndexOfContentIdValue = CursorUtil.getColumnIndex(_cursor, "contentId");
    final int _cursorIndexOfAlbumIds = CursorUtil.getColumnIndex(_cursor, "albumIds");
    final int _cursorIndexOfDateValue = CursorUtil.getColumnIndex(_cursor, "date");
    final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndex(_cursor, "time");
    final int _cursorIndexOfOrientation = CursorUtil.getColumnIndex(_cursor, "orientation");
    final int _cursorIndexOfAspectRatioHeight = CursorUtil.getColumnIndex(_cursor, "aspectRatioHeight");
    final int _cursorIndexOfAspectRatioWidth = CursorUtil.getColumnIndex(_cursor, "aspectRatioWidth");
    final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndex(_cursor, "type");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
    final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndex(_cursor, "isOwner");
    final int _cursorIndexOfBackgroundColour = CursorUtil.getColumnIndex(_cursor, "backgroundColour");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndex(_cursor, "commentCount");
    final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndex(_cursor, "favouriteCount");
    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndex(_cursor, "isFavourite");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
    final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndex(_cursor, "originalId");
    final int _cursorIndexOfTimeWarp = CursorUtil.getColumnIndex(_cursor, "timeWarp");
    final int _cursorIndexOfVideoMemory = CursorUtil.getColumnIndex(_cursor, "videoMemory");
    final int _cursorIndexOfDorviTro = CursorUtil.getColumnIndex(_cursor, "dorviTro");
    final int _cursorIndexOfSideBySide = CursorUtil.getColumnIndex(_cursor, "sideBySide");
    final int _cursorIndexOfFaceStatus = CursorUtil.getColumnIndex(_cursor, "faceStatus");
    final int _cursorIndexOfTransformations = CursorUtil.getColumnIndex(_cursor, "transformations");

    final String _tmpContentIdValue;
    // The -1 test comes first, so isNull is never called with a missing index. The || operator
    // stops evaluating as soon as the column is known to be absent.
    if (_cursorIndexOfContentIdValue == -1 || _cursor.isNull(_cursorIndexOfContentIdValue)) {
      _tmpContentIdValue = null;
    } else {
      _tmpContentIdValue = _cursor.getString(_cursorIndexOfContentIdValue);
    }
    final String _tmpAlbumIds;
    if (_cursorIndexOfAlbumIds == -1 || _cursor.isNull(_cursorIndexOfAlbumIds)) {
      _tmpAlbumIds = null;
    } else {
      _tmpAlbumIds = _cursor.getString(_cursorIndexOfAlbumIds);
    }
    final String _tmpDateValue;
    if (_cursorIndexOfDateValue == -1 || _cursor.isNull(_cursorIndexOfDateValue)) {
      _tmpDateValue = null;
    } else {
      _tmpDateValue = _cursor.getString(_cursorIndexOfDateValue);
    }
    final long _tmpTimeValue;
    // Only absence is checked for time. A present column is read with getLong directly, matching
    // the strict readers.
    if (_cursorIndexOfTimeValue == -1) {
      _tmpTimeValue = 0;
    } else {
      _tmpTimeValue = _cursor.getLong(_cursorIndexOfTimeValue);
    }
    final Integer _tmpOrientation;
    // Orientation stays null both when the column is absent and when it holds SQL NULL.
    if (_cursorIndexOfOrientation == -1 || _cursor.isNull(_cursorIndexOfOrientation)) {
      _tmpOrientation = null;
    } else {
      _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
    }
    final int _tmpAspectRatioHeight;
    // An absent aspect ratio column gives 0, so a partial query that skips both gives a 0 by 0
    // ratio.
    if (_cursorIndexOfAspectRatioHeight == -1) {
      _tmpAspectRatioHeight = 0;
    } else {
      _tmpAspectRatioHeight = _cursor.getInt(_cursorIndexOfAspectRatioHeight);
    }
    final int _tmpAspectRatioWidth;
    if (_cursorIndexOfAspectRatioWidth == -1) {
      _tmpAspectRatioWidth = 0;
    } else {
      _tmpAspectRatioWidth = _cursor.getInt(_cursorIndexOfAspectRatioWidth);
    }
    final String _tmpTypeValue;
    if (_cursorIndexOfTypeValue == -1 || _cursor.isNull(_cursorIndexOfTypeValue)) {
      _tmpTypeValue = null;
    } else {
      _tmpTypeValue = _cursor.getString(_cursorIndexOfTypeValue);
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
    }
    final boolean _tmpIsOwner;
    // An absent isOwner column gives false, the same value that a stored 0 would give.
    if (_cursorIndexOfIsOwner == -1) {
      _tmpIsOwner = false;
    } else {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
      _tmpIsOwner = _tmp != 0;
    }
    final String _tmpBackgroundColour;
    if (_cursorIndexOfBackgroundColour == -1 || _cursor.isNull(_cursorIndexOfBackgroundColour)) {
      _tmpBackgroundColour = null;
    } else {
      _tmpBackgroundColour = _cursor.getString(_cursorIndexOfBackgroundColour);
    }
    final String _tmpNote;
    if (_cursorIndexOfNote == -1 || _cursor.isNull(_cursorIndexOfNote)) {
      _tmpNote = null;
    } else {
      _tmpNote = _cursor.getString(_cursorIndexOfNote);
    }
    final int _tmpCommentCount;
    // The counts default to 0 when their column was not selected.
    if (_cursorIndexOfCommentCount == -1) {
      _tmpCommentCount = 0;
    } else {
      _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
    }
    final int _tmpFavouriteCount;
    if (_cursorIndexOfFavouriteCount == -1) {
      _tmpFavouriteCount = 0;
    } else {
      _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfFavouriteCount);
    }
    final boolean _tmpIsFavourite;
    // An absent isFavourite column gives false.
    if (_cursorIndexOfIsFavourite == -1) {
      _tmpIsFavourite = false;
    } else {
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
      _tmpIsFavourite = _tmp_1 != 0;
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
    }
    final String _tmpOriginalId;
    if (_cursorIndexOfOriginalId == -1 || _cursor.isNull(_cursorIndexOfOriginalId)) {
      _tmpOriginalId = null;
    } else {
      _tmpOriginalId = _cursor.getString(_cursorIndexOfOriginalId);
    }
    final int _tmpTimeWarp;
    // Each of these int flags defaults to 0 when its column is absent.
    if (_cursorIndexOfTimeWarp == -1) {
      _tmpTimeWarp = 0;
    } else {
      _tmpTimeWarp = _cursor.getInt(_cursorIndexOfTimeWarp);
    }
    final int _tmpVideoMemory;
    if (_cursorIndexOfVideoMemory == -1) {
      _tmpVideoMemory = 0;
    } else {
      _tmpVideoMemory = _cursor.getInt(_cursorIndexOfVideoMemory);
    }
    final int _tmpDorviTro;
    if (_cursorIndexOfDorviTro == -1) {
      _tmpDorviTro = 0;
    } else {
      _tmpDorviTro = _cursor.getInt(_cursorIndexOfDorviTro);
    }
    final int _tmpSideBySide;
    if (_cursorIndexOfSideBySide == -1) {
      _tmpSideBySide = 0;
    } else {
      _tmpSideBySide = _cursor.getInt(_cursorIndexOfSideBySide);
    }
    final FaceStatus _tmpFaceStatus;
    // An absent faceStatus column gives null and skips the converter entirely. This differs from
    // the value the converter would give for any stored int.
    if (_cursorIndexOfFaceStatus == -1) {
      _tmpFaceStatus = null;
    } else {
      final int _tmp_2;
      _tmp_2 = _cursor.getInt(_cursorIndexOfFaceStatus);
      _tmpFaceStatus = faceStatusConverter.toFaceStatus(_tmp_2);
    }
    final int _tmpTransformations;
    if (_cursorIndexOfTransformations == -1) {
      _tmpTransformations = 0;
    } else {
      _tmpTransformations = _cursor.getInt(_cursorIndexOfTransformations);
    }
    // All 23 values, defaulted or read, go positionally into the same constructor that the strict
    // readers use.
    return new TimelineItem(_tmpContentIdValue,_tmpAlbumIds,_tmpDateValue,_tmpTimeValue,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpTypeValue,_tmpUrl,_tmpIsOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpIsFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
  }
}
