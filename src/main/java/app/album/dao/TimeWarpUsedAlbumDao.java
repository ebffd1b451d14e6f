/*
 * Keeps a list of album ids in the TimeWarpUsedAlbum table through Room. Each FlashbackAlbum maps
 * to one row holding only its albumId. insert writes a row and replaces any row it collides with,
 * getAll reads all rows back, and deleteAll empties the table. Each write runs in its own
 * transaction, and each read closes its cursor and releases its pooled query in a finally block.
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

import app.flashback.model.FlashbackAlbum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimeWarpUsedAlbumDao implements TimeWarpUsedAlbumDaoContract {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfFlashbackAlbum;
  /**
   * Pooled DELETE statement; deleteAll returns each acquired instance through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TimeWarpUsedAlbumDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlashbackAlbum = new EntityInsertionAdapter<FlashbackAlbum>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets a collision on a key or unique constraint replace the stored row, so
        // inserting the same album again does not fail.
        return "INSERT OR REPLACE INTO `TimeWarpUsedAlbum` (`albumId`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FlashbackAlbum value) {
        // bindString rejects null, so a missing album id is stored as SQL NULL.
        if (value.getAlbumId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlbumId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM timeWarpUsedAlbum";
        return _query;
      }
    };
  }

  @Override
  public void insert(FlashbackAlbum timeWarpUsedAlbum) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, the commit mark is never set and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlashbackAlbum.insert(timeWarpUsedAlbum);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FlashbackAlbum> getAll() {
    // Has no ORDER BY, so the order of the returned albums is not defined; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM timeWarpUsedAlbum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final List<FlashbackAlbum> _result = new ArrayList<FlashbackAlbum>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FlashbackAlbum _item;
        final String _tmpAlbumId;
        // A NULL albumId is read back as a FlashbackAlbum whose id is null.
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
        }
        _item = new FlashbackAlbum(_tmpAlbumId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement returns
    // to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Type converters this DAO requires: none.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
