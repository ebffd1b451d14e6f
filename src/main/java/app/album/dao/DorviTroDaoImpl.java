/*
 * Stores TimelineItemEditState objects in the DorviTroItem SQLite table through Room and rebuilds
 * them from query rows. Writes go through one insertion adapter, whose bind method fills 27
 * positional parameters in the same order as its column list. Each read method looks up column
 * indices by name, builds a TimelineItem from the timelineItem_ columns, and then wraps it and
 * sets the edit state's own four fields. All methods share the RoomDatabase handle and the single
 * Converters instance. Both inserts and the bulk delete run inside explicit transactions, and
 * every query closes its cursor and releases its pooled statement in finally blocks.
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

import com.elnevex.android.storage.Converters;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.FaceStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.flashback.model.TimelineItemEditState;
import app.itemstatus.ItemStatus;

/**
 * Room DAO for the DorviTroItem table. Each row maps to a TimelineItemEditState, and its
 * TimelineItem is flattened into columns with the timelineItem_ prefix. The unchecked suppression
 * covers the raw EntityInsertionAdapter field and the raw List returned by getRequiredConverters.
 */
@SuppressWarnings("unchecked")
public final class DorviTroDaoImpl implements FlashbackGroupDao {
  /**
   * Every method queries this database and opens its transactions on it, and the constructor binds
   * the insertion adapter and the delete statement to it as well.
   */
  private final RoomDatabase __db;

  /**
   * The adapter built in the constructor, held with a raw type. Both insert and insertAll write
   * through it, so its SQL text and its bind order decide how every row is stored.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTimelineItemEditState;

  /**
   * One converter instance serves every bind and read in this DAO. It stores DorviTroStatus as
   * text and FaceStatus as an int.
   */
  private final Converters __converters = new Converters();

  /**
   * A reusable DELETE statement. deleteAll pairs each acquire with a release, so later calls can
   * reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the two statement helpers against the given database. No SQL runs here, so
   * building the DAO has no effect on the table.
   */
  public DorviTroDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that a row conflicting on a key or unique constraint is deleted and
    // replaced, not rejected. Calling insert again for the same row therefore overwrites it and
    // does not throw.
    this.__insertionAdapterOfTimelineItemEditState = new EntityInsertionAdapter<TimelineItemEditState>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the placeholders must stay in step: 27 columns, 27 question marks,
        // and bind fills index N for the Nth column. Adding or reordering a column means changing
        // this string and every bind index after it.
        return "INSERT OR REPLACE INTO `DorviTroItem` (`id`,`status`,`focusPointX`,`focusPointY`,`timelineItem_contentId`,`timelineItem_albumIds`,`timelineItem_date`,`timelineItem_time`,`timelineItem_orientation`,`timelineItem_aspectRatioHeight`,`timelineItem_aspectRatioWidth`,`timelineItem_type`,`timelineItem_url`,`timelineItem_isOwner`,`timelineItem_backgroundColour`,`timelineItem_note`,`timelineItem_commentCount`,`timelineItem_favouriteCount`,`timelineItem_isFavourite`,`timelineItem_status`,`timelineItem_originalId`,`timelineItem_timeWarp`,`timelineItem_videoMemory`,`timelineItem_dorviTro`,`timelineItem_sideBySide`,`timelineItem_faceStatus`,`timelineItem_transformations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TimelineItemEditState value) {
        // The caption is written to the id column, and the read methods copy id back into the
        // caption, so the two round-trip together. A null caption binds NULL.
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }
        final String _tmp;
        // The converter may return null for the item state, and then the status column is bound as
        // NULL, not as text.
        _tmp = __converters.dorviTroStatusToString(value.getItemState());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Positions are bound as doubles and read back with getFloat. Every float widens to a
        // double exactly and narrows back exactly, so a value such as 0.25f comes back unchanged.
        stmt.bindDouble(3, value.getPositionX());
        stmt.bindDouble(4, value.getPositionY());
        // The TimelineItem's getters are called with no null check, so an edit state with a null
        // TimelineItem throws NullPointerException here. Inside insert or insertAll, that
        // exception leaves the transaction unmarked, so it rolls back.
        final TimelineItem _tmpValue = value.getTimelineItem();
        if (_tmpValue.getContentIdValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpValue.getContentIdValue());
        }
        if (_tmpValue.getAlbumIds() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpValue.getAlbumIds());
        }
        if (_tmpValue.getDateValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpValue.getDateValue());
        }
        // The time is a primitive long, so it is never NULL in the row. The readers take it back
        // with getLong.
        stmt.bindLong(8, _tmpValue.getTimeValue());
        // Orientation is the only nullable number among the TimelineItem columns. Null binds NULL,
        // and the readers turn a NULL back into a null Integer, not 0.
        if (_tmpValue.getOrientation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpValue.getOrientation());
        }
        // Height is bound before width to match the column list. The two are the same type, so
        // swapping them would compile and would silently transpose the stored ratio.
        stmt.bindLong(10, _tmpValue.getAspectRatioHeight());
        stmt.bindLong(11, _tmpValue.getAspectRatioWidth());
        if (_tmpValue.getTypeValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpValue.getTypeValue());
        }
        if (_tmpValue.getUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpValue.getUrl());
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0. The readers test for non-zero, so any other non-zero
        // value found in the column, such as 2, also reads back as true.
        _tmp_1 = _tmpValue.isOwner() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (_tmpValue.getBackgroundColour() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpValue.getBackgroundColour());
        }
        if (_tmpValue.getNote() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpValue.getNote());
        }
        // bindLong only takes a long, so the count values are cast up before binding. The readers
        // narrow them back with getInt.
        stmt.bindLong(17, (long) (_tmpValue.getCommentCount()));
        stmt.bindLong(18, (long) (_tmpValue.getFavouriteCount()));
        final int _tmp_2;
        _tmp_2 = _tmpValue.isFavourite() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        if (_tmpValue.getStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpValue.getStatus());
        }
        if (_tmpValue.getOriginalId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpValue.getOriginalId());
        }
        // Indices 22 to 25 are bound as plain numbers with no NULL branch. They are read back with
        // getInt in the same order, just before the face status.
        stmt.bindLong(22, (long) (_tmpValue.getTimeWarp()));
        stmt.bindLong(23, (long) (_tmpValue.getVideoMemory()));
        stmt.bindLong(24, (long) (_tmpValue.getDorviTro()));
        stmt.bindLong(25, (long) (_tmpValue.getSideBySide()));
        final int _tmp_3;
        // Face status has no NULL branch; it is always bound as the int that the converter
        // returns. On read, toFaceStatus must map that same int back.
        _tmp_3 = __converters.faceStatusToValue(_tmpValue.getFaceStatus());
        stmt.bindLong(26, _tmp_3);
        // Index 27 fills the last placeholder. A new column appended after it needs a 28th
        // question mark in the insert string.
        stmt.bindLong(27, (long) (_tmpValue.getTransformations()));
      }
    };
    // A shared statement, so repeated deleteAll calls can reuse one compiled DELETE. It is bound
    // to the same database as the insertion adapter.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so dorviTroItem here and DorviTroItem
        // in the insert name the same table.
        final String _query = "DELETE FROM dorviTroItem";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list, so this DAO names no converter types for others to supply.
   * Its conversions go through its own Converters field instead.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<TimelineItemEditState> timelineItemEntities) {
    // Room throws here if the thread is inside a suspending (coroutine) transaction. This check
    // runs before the blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimelineItemEditState.insert(timelineItemEntities);
      // The transaction is marked successful only after every element has been inserted.
      // endTransaction in the finally block commits when the mark is set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, and the outer finally releases it.
    // It goes back to the pool whether the delete succeeds, fails, or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows deleted, and this method ignores it, so
        // callers cannot tell an empty table from a full one.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TimelineItemEditState> findByStatus(final ItemStatus status, final int limit) {
    // There is no ORDER BY, so the query does not fix which matching rows survive the limit. In
    // SQLite, LIMIT 0 returns nothing and a negative LIMIT sets no upper bound.
    final String _sql = "SELECT * FROM dorviTroItem where status = ? LIMIT ?";
    // The 2 is the number of placeholders: the status first, then the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __converters.dorviTroStatusToString(status);
    // A null converted status binds NULL. In SQL, status = NULL is never true, so the method then
    // returns an empty list, not the rows with a NULL status.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, and the rows reuse it.
      // getColumnIndexOrThrow throws if the table lacks a column, which fails the whole query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The status column holds the converted item state. The separate timelineItem_status index
      // below reads the TimelineItem's own raw status string.
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPositionX = CursorUtil.getColumnIndexOrThrow(_cursor, "focusPointX");
      final int _cursorIndexOfPositionY = CursorUtil.getColumnIndexOrThrow(_cursor, "focusPointY");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_contentId");
      final int _cursorIndexOfAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_albumIds");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_time");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_orientation");
      final int _cursorIndexOfAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_aspectRatioHeight");
      final int _cursorIndexOfAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_aspectRatioWidth");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_url");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_isOwner");
      final int _cursorIndexOfBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_backgroundColour");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_note");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_commentCount");
      final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_favouriteCount");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_isFavourite");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_status");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_originalId");
      final int _cursorIndexOfTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_timeWarp");
      final int _cursorIndexOfVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_videoMemory");
      final int _cursorIndexOfDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_dorviTro");
      final int _cursorIndexOfSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_sideBySide");
      final int _cursorIndexOfFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_faceStatus");
      final int _cursorIndexOfTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_transformations");
      // The list is presized to the row count. An empty result is an empty list, never null.
      final List<TimelineItemEditState> _result = new ArrayList<TimelineItemEditState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimelineItemEditState _item;
        final TimelineItem _tmpTimelineItem;
        final String _tmpContentId;
        // Each nullable text column is checked with isNull before getString, so a stored NULL
        // becomes a null field rather than being read as a string.
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfAlbumIds);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpTime;
        // The primitive columns are read directly, with no NULL check.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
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
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsOwner;
        // Reads any non-zero value as true, matching the 1 or 0 that bind writes.
        _tmpIsOwner = _cursor.getInt(_cursorIndexOfIsOwner) != 0;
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_4 != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus_1);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFaceStatus);
        // The stored int goes back through the converter to get the FaceStatus. This mirrors the
        // faceStatusToValue call in bind.
        _tmpFaceStatus = __converters.toFaceStatus(_tmp_1);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfTransformations);
        // The arguments follow the TimelineItem constructor's parameter order. Neighbours of the
        // same type, such as the aspect ratio height and width or the four ints after the original
        // id, would still compile if swapped.
        _tmpTimelineItem = new TimelineItem(_tmpContentId,_tmpAlbumIds,_tmpDate,_tmpTime,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpType,_tmpUrl,_tmpIsOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpIsFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        // Only the TimelineItem passes through the constructor. The caption, the item state and
        // the two positions are set afterwards with setters.
        _item = new TimelineItemEditState(_tmpTimelineItem);
        final String _tmpCaption;
        // The id column is read back into the caption, which is the reverse of bind index 1.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfId);
        }
        _item.setCaption(_tmpCaption);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
        }
        final ItemStatus _tmp_3;
        // The converter turns the status string back into a DorviTroStatus, and it also
        // receives null when the column is NULL.
        _tmp_3 = __converters.toDorviTroStatus(_tmp_2);
        _item.setItemState(_tmp_3);
        // getFloat narrows the stored double. Values written by bind came from floats, so they
        // come back exactly.
        _item.setPositionX(_cursor.getFloat(_cursorIndexOfPositionX));
        _item.setPositionY(_cursor.getFloat(_cursorIndexOfPositionY));
        _result.add(_item);
      }
      // Returns the rows the cursor yielded, in the cursor's order.
      return _result;
    } finally {
      // Closing the cursor and then releasing the query always run, even if building an item
      // throws. After the release, the query goes back to Room's pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TimelineItemEditState findById(final String id) {
    final String _sql = "SELECT * FROM dorviTroItem where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL never matches, so a null id always returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPositionX = CursorUtil.getColumnIndexOrThrow(_cursor, "focusPointX");
      final int _cursorIndexOfPositionY = CursorUtil.getColumnIndexOrThrow(_cursor, "focusPointY");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_contentId");
      final int _cursorIndexOfAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_albumIds");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_time");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_orientation");
      final int _cursorIndexOfAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_aspectRatioHeight");
      final int _cursorIndexOfAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_aspectRatioWidth");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_url");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_isOwner");
      final int _cursorIndexOfBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_backgroundColour");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_note");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_commentCount");
      final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_favouriteCount");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_isFavourite");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_status");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_originalId");
      final int _cursorIndexOfTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_timeWarp");
      final int _cursorIndexOfVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_videoMemory");
      final int _cursorIndexOfDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_dorviTro");
      final int _cursorIndexOfSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_sideBySide");
      final int _cursorIndexOfFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_faceStatus");
      final int _cursorIndexOfTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_transformations");
      final TimelineItemEditState _result;
      // Only the first row is read. If more rows share the id, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final TimelineItem _tmpTimelineItem;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfAlbumIds);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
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
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsOwner;
        _tmpIsOwner = _cursor.getInt(_cursorIndexOfIsOwner) != 0;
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus_1);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFaceStatus);
        _tmpFaceStatus = __converters.toFaceStatus(_tmp_1);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfTransformations);
        _tmpTimelineItem = new TimelineItem(_tmpContentId,_tmpAlbumIds,_tmpDate,_tmpTime,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpType,_tmpUrl,_tmpIsOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpIsFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        // Same steps as the list readers: first the TimelineItem, then the wrapper, then the
        // setters for caption, state and positions.
        _result = new TimelineItemEditState(_tmpTimelineItem);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfId);
        }
        _result.setCaption(_tmpCaption);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
        }
        final ItemStatus _tmp_3;
        _tmp_3 = __converters.toDorviTroStatus(_tmp_2);
        _result.setItemState(_tmp_3);
        _result.setPositionX(_cursor.getFloat(_cursorIndexOfPositionX));
        _result.setPositionY(_cursor.getFloat(_cursorIndexOfPositionY));
      } else {
        // With no matching row, the result is null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimelineItemEditState> getAll() {
    final String _sql = "SELECT * FROM dorviTroItem";
    // The 0 means the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPositionX = CursorUtil.getColumnIndexOrThrow(_cursor, "focusPointX");
      final int _cursorIndexOfPositionY = CursorUtil.getColumnIndexOrThrow(_cursor, "focusPointY");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_contentId");
      final int _cursorIndexOfAlbumIds = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_albumIds");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_time");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_orientation");
      final int _cursorIndexOfAspectRatioHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_aspectRatioHeight");
      final int _cursorIndexOfAspectRatioWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_aspectRatioWidth");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_url");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_isOwner");
      final int _cursorIndexOfBackgroundColour = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_backgroundColour");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_note");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_commentCount");
      final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_favouriteCount");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_isFavourite");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_status");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_originalId");
      final int _cursorIndexOfTimeWarp = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_timeWarp");
      final int _cursorIndexOfVideoMemory = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_videoMemory");
      final int _cursorIndexOfDorviTro = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_dorviTro");
      final int _cursorIndexOfSideBySide = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_sideBySide");
      final int _cursorIndexOfFaceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_faceStatus");
      final int _cursorIndexOfTransformations = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineItem_transformations");
      // The list is presized to the cursor count. The loop below repeats the per-row mapping used
      // by findByStatus.
      final List<TimelineItemEditState> _result = new ArrayList<TimelineItemEditState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimelineItemEditState _item;
        final TimelineItem _tmpTimelineItem;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpAlbumIds;
        if (_cursor.isNull(_cursorIndexOfAlbumIds)) {
          _tmpAlbumIds = null;
        } else {
          _tmpAlbumIds = _cursor.getString(_cursorIndexOfAlbumIds);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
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
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsOwner;
        _tmpIsOwner = _cursor.getInt(_cursorIndexOfIsOwner) != 0;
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus_1);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFaceStatus);
        _tmpFaceStatus = __converters.toFaceStatus(_tmp_1);
        final int _tmpTransformations;
        _tmpTransformations = _cursor.getInt(_cursorIndexOfTransformations);
        _tmpTimelineItem = new TimelineItem(_tmpContentId,_tmpAlbumIds,_tmpDate,_tmpTime,_tmpOrientation,_tmpAspectRatioHeight,_tmpAspectRatioWidth,_tmpType,_tmpUrl,_tmpIsOwner,_tmpBackgroundColour,_tmpNote,_tmpCommentCount,_tmpFavouriteCount,_tmpIsFavourite,_tmpStatus,_tmpOriginalId,_tmpTimeWarp,_tmpVideoMemory,_tmpDorviTro,_tmpSideBySide,_tmpFaceStatus,_tmpTransformations);
        _item = new TimelineItemEditState(_tmpTimelineItem);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfId);
        }
        _item.setCaption(_tmpCaption);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
        }
        final ItemStatus _tmp_3;
        _tmp_3 = __converters.toDorviTroStatus(_tmp_2);
        _item.setItemState(_tmp_3);
        _item.setPositionX(_cursor.getFloat(_cursorIndexOfPositionX));
        _item.setPositionY(_cursor.getFloat(_cursorIndexOfPositionY));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final TimelineItemEditState timelineItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimelineItemEditState.insert(timelineItemEntity);
      // Reached only if the insert did not throw. Without this mark, endTransaction in the finally
      // block rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
