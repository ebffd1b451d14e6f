/*
 * Stores UploadItem entities in the SQLite table UploadItem and reads them back, using Room's
 * runtime helpers over one RoomDatabase. The constructor builds four statements once: an
 * insert-or-replace adapter, a delete-by-contentId adapter and two shared DELETE statements. Every
 * write runs between beginTransaction, setTransactionSuccessful and endTransaction, so an
 * exception before the success mark rolls the change back. Every read acquires a pooled
 * RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query and turns each row into an
 * UploadItem. One Converters instance turns provider, type and status to and from text for both
 * directions. Each entity property is read back from the same column that bind writes it to, so
 * bind and the five row-mapping blocks must change together.
 */
package app.album.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnevex.android.model.upload.UploadProvider;
import com.elnevex.android.model.upload.UploadStatus;
import com.elnevex.android.storage.Converters;
import com.elnevex.android.storage.entities.UploadItem;
import com.elnevex.android.model.content.ContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method runs its SQL directly on the calling thread and returns only after the database
 * call completes.
 */
public final class UploadItemRoomDao implements UploadItemDao {

  /**
   * The database that the adapters, the shared statements and the queries all run against; each
   * adapter is tied to it when the constructor builds it.
   */
  private final RoomDatabase database;
  /**
   * Used by insertAll and update. Room compiles it from createQuery and fills it through bind for
   * each entity.
   */
  private final EntityInsertionAdapter insertAdapter;
  /**
   * Used only by delete; its bind supplies the contentId of the item.
   */
  private final EntityDeletionOrUpdateAdapter deleteAdapter;
  /**
   * A shared statement is compiled once and handed out by acquire; each caller must give it back
   * with release, which the methods below do in a finally block.
   */
  private final SharedSQLiteStatement deleteAllAdapter;
  private final SharedSQLiteStatement deleteByStatusAdapter;
  /**
   * Shared by bind and every row-mapping block, so a stored enum string is read back with the
   * converter that matches the one that wrote it. A null result from a converter is stored as SQL
   * NULL.
   */
  private final Converters converters = new Converters();

  public UploadItemRoomDao(RoomDatabase database) {
    super();
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter(database) {
      @Override
      protected String createQuery() {
        // The order of this column list fixes placeholder indexes 1 to 15 in bind. Moving a column
        // here means moving its bind call to the same index.
        return
            "INSERT OR REPLACE INTO `UploadItem` (`contentId`,`provider`,`type`,`originalId`,`awsBucketKey`,`size`,`title`,`note`,`origThumbnail`,`uploadedSize`,`status`,`retryCount`,`isFavourite`,`awsTransferId`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Pairs each property with a column: uploadUrl→originalId, localPath→awsBucketKey,
      // startTime→size, description→title, remoteUrl→note, thumbnailUrl→origThumbnail,
      // endTime→uploadedSize, fileSize→retryCount, compressed→isFavourite, progress→awsTransferId,
      // mimeType→dateTime. The queries below depend on the same pairing.
      protected void bind(SupportSQLiteStatement stmt, UploadItem value) {
        // bindString does not accept null, so each nullable value is sent to bindNull, and the
        // reading code turns NULL back into null.
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }

        // The provider is stored as the converter's string form and decoded with toUploadProvider
        // on read; a null string becomes NULL.
        String _tmp = converters.uploadProviderToString(value.getProvider());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }

        // _tmp_1 holds the converted content type here and is reused for the status at index 11.
        String _tmp_1 = converters.contentTypeToString(value.getContentType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }

        if (value.getUploadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploadUrl());
        }

        if (value.getLocalPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalPath());
        }

        // startTime is bound as a long only when it is present. A missing value is stored as NULL
        // in size, so reading it back yields null rather than 0.
        if (value.getStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStartTime());
        }

        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }

        if (value.getRemoteUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemoteUrl());
        }

        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnailUrl());
        }

        // endTime goes into uploadedSize. The count query sums this column.
        if (value.getEndTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getEndTime());
        }

        // The status text written here is the value that findByStatus, findAllByStatus and
        // deleteByStatus compare against, so it must use the same converter as those methods.
        _tmp_1 = converters.uploadStatusToString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }

        // fileSize and progress are bound with no null check, unlike the boxed startTime and
        // endTime.
        stmt.bindLong(12, value.getFileSize());
        // compressed is stored as 1 or 0. On read, any nonzero value becomes true.
        int _tmp_2 = value.isCompressed() ? 1 : 0;
        stmt.bindLong(13, (long) _tmp_2);
        stmt.bindLong(14, value.getProgress());
        // mimeType is read as a field, not through a getter, and is stored in the dateTime column.
        if (value.mimeType == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.mimeType);
        }
      }

      // The adapter has a raw type, so Room calls this Object overload. The cast throws
      // ClassCastException for any element that is not an UploadItem.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Object value) {
        this.bind(stmt, (UploadItem) value);
      }
    };
    // Room fills this DELETE once per entity passed to handle.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      protected String createQuery() {
        // A null contentId is bound as NULL, and "= NULL" matches no row in SQL, so such an item
        // deletes nothing.
        return "DELETE FROM `UploadItem` WHERE `contentId` = ?";
      }

      protected void bind(SupportSQLiteStatement stmt, UploadItem value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Object value) {
        this.bind(stmt, (UploadItem) value);
      }
    };
    // SQLite treats table names without regard to case, so uploadItem here and `UploadItem` in the
    // insert refer to the same table.
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM uploadItem";
        return query;
      }
    };
    this.deleteByStatusAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Bound in deleteByStatus. A status that converts to null binds NULL, and "status = NULL"
        // matches no row.
        String query = "DELETE FROM uploadItem where status = ?";
        return query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // instead of running the delete.
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even when the delete throws.
    SupportSQLiteStatement _stmt = this.deleteAllAdapter.acquire();

    try {
      // The DELETE runs inside a transaction. If executeUpdateDelete throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
      this.database.beginTransaction();

      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteAllAdapter.release(_stmt);
    }

  }

  @Override
  public void insertAll(List uploadItems) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();

    try {
      // All elements are written in one transaction. If any insert throws, the rows written before
      // it are rolled back with it.
      this.insertAdapter.insert(uploadItems);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }

  }

  // Returns every item whose status differs from the given one.
  @Override
  public List findByStatus(UploadStatus status) {
    // Rows whose status is NULL are also left out, because "!=" against NULL is never true.
    // Example: rows with statuses A, B and NULL give only the B row for findByStatus(A). If status
    // itself converts to null, NULL is bound and no row matches.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM uploadItem where status != ?", 1);
    String _tmp = this.converters.uploadStatusToString(status);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }

    this.database.assertNotSuspendingTransaction();
    // false means the cursor is not copied before use, and null means no cancellation signal, so
    // the query runs to completion on this thread.
    Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

    List _result;
    try {
      // Each column index is looked up once, before the loop. getColumnIndexOrThrow throws if a
      // column is missing from the result, for example after a schema change that drops it.
      int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      int _cursorIndexOfAwsBucketKey = CursorUtil.getColumnIndexOrThrow(_cursor, "awsBucketKey");
      int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      int _cursorIndexOfOrigThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor,
          "origThumbnail");
      int _cursorIndexOfUploadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedSize");
      int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      int _cursorIndexOfAwsTransferId = CursorUtil.getColumnIndexOrThrow(_cursor,
          "awsTransferId");
      int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // The row count only sizes the list up front; moveToNext still drives the loop, and an empty
      // result gives an empty list, not null.
      _result = new ArrayList(_cursor.getCount());

      while (_cursor.moveToNext()) {
        String _tmp_1;
        // The isNull check comes before each getString or getLong so that a NULL column arrives as
        // null in the entity.
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentId);
        }

        String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProvider);
        }

        // The provider string, null included, is passed straight to the converter; what it returns
        // for unknown text depends on Converters.
        UploadProvider _tmpProvider = this.converters.toUploadProvider(_tmp_2);
        String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }

        ContentType _tmpContentType = this.converters.toContentType(_tmp_3);
        // Only contentId, provider and content type go through the constructor. The other
        // properties are set afterwards from the columns listed in bind's pairing.
        UploadItem _item = new UploadItem(_tmp_1, _tmpProvider, _tmpContentType);
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOriginalId);
        }

        _item.setUploadUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfAwsBucketKey)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAwsBucketKey);
        }

        _item.setLocalPath(_tmp_3);
        // A boxed Long keeps a NULL size or uploadedSize as null instead of 0.
        Long _tmpLong;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfSize);
        }

        _item.setStartTime(_tmpLong);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
        }

        _item.setDescription(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfNote);
        }

        _item.setRemoteUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfOrigThumbnail)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrigThumbnail);
        }

        _item.setThumbnailUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfUploadedSize)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfUploadedSize);
        }

        _item.setEndTime(_tmpLong);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }

        _item.setStatus(this.converters.toUploadStatus(_tmp_3));
        // retryCount, isFavourite and awsTransferId are read with getInt and no isNull check,
        // matching the unconditional binds for fileSize, compressed and progress.
        _item.setFileSize(_cursor.getInt(_cursorIndexOfRetryCount));
        boolean _tmp_4;
        // The stored integer is tested against zero, so 1 or any other nonzero value gives
        // compressed = true and 0 gives false.
        if (_cursor.getInt(_cursorIndexOfIsFavourite) != 0) {
          _tmp_4 = true;
        } else {
          _tmp_4 = false;
        }

        _item.setCompressed(_tmp_4);
        _item.setProgress(_cursor.getInt(_cursorIndexOfAwsTransferId));
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _item.mimeType = null;
        } else {
          _item.mimeType = _cursor.getString(_cursorIndexOfDateTime);
        }

        _result.add(_item);
      }
    } finally {
      // The cursor is closed and the query is returned to Room's pool even if mapping throws. The
      // query must not be used after release.
      _cursor.close();
      _statement.release();
    }

    return _result;
  }

  @Override
  public List findAllByStatus(UploadStatus status) {
    // Exact match on the stored status text, using the same converter as bind. A status that
    // converts to null binds NULL and returns an empty list.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM uploadItem where status = ?", 1);
    String _tmp = this.converters.uploadStatusToString(status);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }

    this.database.assertNotSuspendingTransaction();
    // Unlike findByStatus, rows with a NULL status can never appear here, since "=" against NULL
    // is never true.
    Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

    List _result;
    try {
      int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      int _cursorIndexOfAwsBucketKey = CursorUtil.getColumnIndexOrThrow(_cursor, "awsBucketKey");
      int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      int _cursorIndexOfOrigThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor,
          "origThumbnail");
      int _cursorIndexOfUploadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedSize");
      int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      int _cursorIndexOfAwsTransferId = CursorUtil.getColumnIndexOrThrow(_cursor,
          "awsTransferId");
      int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // An empty result gives an empty list, never null.
      _result = new ArrayList(_cursor.getCount());

      while (_cursor.moveToNext()) {
        String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentId);
        }

        String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProvider);
        }

        UploadProvider _tmpProvider = this.converters.toUploadProvider(_tmp_2);
        String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }

        ContentType _tmpContentType = this.converters.toContentType(_tmp_3);
        // The row is mapped exactly as in findByStatus; a change to one mapping block must be made
        // in all five.
        UploadItem _item = new UploadItem(_tmp_1, _tmpProvider, _tmpContentType);
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOriginalId);
        }

        _item.setUploadUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfAwsBucketKey)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAwsBucketKey);
        }

        _item.setLocalPath(_tmp_3);
        Long _tmpLong;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfSize);
        }

        _item.setStartTime(_tmpLong);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
        }

        _item.setDescription(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfNote);
        }

        _item.setRemoteUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfOrigThumbnail)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrigThumbnail);
        }

        _item.setThumbnailUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfUploadedSize)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfUploadedSize);
        }

        _item.setEndTime(_tmpLong);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }

        // The status read back passes through toUploadStatus, the inverse of the converter used
        // for the WHERE argument above.
        _item.setStatus(this.converters.toUploadStatus(_tmp_3));
        _item.setFileSize(_cursor.getInt(_cursorIndexOfRetryCount));
        boolean _tmp_4;
        if (_cursor.getInt(_cursorIndexOfIsFavourite) != 0) {
          _tmp_4 = true;
        } else {
          _tmp_4 = false;
        }

        _item.setCompressed(_tmp_4);
        _item.setProgress(_cursor.getInt(_cursorIndexOfAwsTransferId));
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _item.mimeType = null;
        } else {
          _item.mimeType = _cursor.getString(_cursorIndexOfDateTime);
        }

        // Rows are appended in the order SQLite returns them; with no ORDER BY that order is not
        // fixed.
        _result.add(_item);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }

    return _result;
  }

  // Looks up an item by its awsTransferId.
  @Override
  public UploadItem getById(int transferId) {
    // The awsTransferId column holds the value bind takes from getProgress, so transferId is
    // compared with that stored value.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM uploadItem where awsTransferId = ?", 1);
    // int is widened to long for binding; SQLite compares it with the stored integer.
    _statement.bindLong(1, (long) transferId);
    this.database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

    UploadItem _result;
    try {
      int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      int _cursorIndexOfAwsBucketKey = CursorUtil.getColumnIndexOrThrow(_cursor, "awsBucketKey");
      int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      int _cursorIndexOfOrigThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor,
          "origThumbnail");
      int _cursorIndexOfUploadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedSize");
      int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      int _cursorIndexOfAwsTransferId = CursorUtil.getColumnIndexOrThrow(_cursor,
          "awsTransferId");
      int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // Only the first row is mapped. If several rows share the value, which one comes first is
      // not fixed, since the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        String _tmp;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContentId);
        }

        String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProvider);
        }

        UploadProvider _tmpProvider = this.converters.toUploadProvider(_tmp_2);
        String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }

        ContentType _tmpContentType = this.converters.toContentType(_tmp_3);
        // From here the row is mapped the same way as in the list queries, but into _result
        // directly.
        _result = new UploadItem(_tmp, _tmpProvider, _tmpContentType);
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOriginalId);
        }

        _result.setUploadUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfAwsBucketKey)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAwsBucketKey);
        }

        _result.setLocalPath(_tmp_3);
        Long _tmpLong;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfSize);
        }

        _result.setStartTime(_tmpLong);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
        }

        _result.setDescription(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfNote);
        }

        _result.setRemoteUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfOrigThumbnail)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrigThumbnail);
        }

        _result.setThumbnailUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfUploadedSize)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfUploadedSize);
        }

        _result.setEndTime(_tmpLong);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }

        _result.setStatus(this.converters.toUploadStatus(_tmp_3));
        _result.setFileSize(_cursor.getInt(_cursorIndexOfRetryCount));
        boolean _tmp_4;
        if (_cursor.getInt(_cursorIndexOfIsFavourite) != 0) {
          _tmp_4 = true;
        } else {
          _tmp_4 = false;
        }

        _result.setCompressed(_tmp_4);
        _result.setProgress(_cursor.getInt(_cursorIndexOfAwsTransferId));
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _result.mimeType = null;
        } else {
          _result.mimeType = _cursor.getString(_cursorIndexOfDateTime);
        }
      } else {
        // No matching row gives null, so callers must check before use.
        _result = null;
      }
    } finally {
      _cursor.close();
      // Released in the finally block on both the found and not-found paths.
      _statement.release();
    }

    return _result;
  }

  // Inserts the given item, replacing any row with the same contentId.
  @Override
  public void update(UploadItem item) {
    // Runs the same INSERT OR REPLACE as insertAll. A missing row is inserted; on a conflict the
    // old row is removed and this item is written in full, so no column keeps its old value.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();

    try {
      // A single insert still runs inside its own transaction, so the replace, which may delete
      // the old row and insert the new one, commits as a whole or not at all.
      this.insertAdapter.insert(item);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }

  }

  @Override
  public void deleteByStatus(UploadStatus status) {
    // The guard runs before the statement is acquired, so a call from a suspending transaction
    // fails without taking the shared statement.
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.deleteByStatusAdapter.acquire();
    // Converted with the same converter bind uses, so the text matches what was stored for that
    // status.
    String _tmp = this.converters.uploadStatusToString(status);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }

    try {
      this.database.beginTransaction();

      try {
        // Deletes every row with that status in one statement inside the transaction. A status
        // with no rows deletes nothing and does not throw.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      // Returned in the outer finally so the next deleteByStatus call can reuse the compiled
      // statement.
      this.deleteByStatusAdapter.release(_stmt);
    }

  }

  // Deletes the given item by its contentId.
  @Override
  public void delete(UploadItem item) {
    // Same guard as the other writes.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();

    try {
      // handle binds the item's contentId into the DELETE and runs it. The count of deleted rows
      // it returns is not used, so deleting a missing item fails silently.
      this.deleteAdapter.handle(item);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }

  }

  // Sum of uploadedSize over all items.
  @Override
  public long count() {
    // uploadedSize holds the endTime values from bind. SUM skips NULLs, and over an empty table or
    // all-NULL column it yields one row holding NULL. SQLite raises an integer overflow error if
    // an integer sum leaves the 64-bit range.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(uploadedSize) FROM uploadItem",
        0);
    this.database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

    long _result;
    try {
      // SUM always produces one row, so moveToFirst succeeds even on an empty table. The 0L branch
      // covers only a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
    } finally {
      _cursor.close();
      // Column index 0 is used because the query selects a single aggregate column.
      _statement.release();
    }

    return _result;
  }

  // Sum of size over all items.
  @Override
  public long countAll() {
    // size holds the startTime values from bind; NULLs are skipped, and the same one-row and NULL
    // result rules as count apply.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(size) FROM uploadItem", 0);
    this.database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

    long _result;
    try {
      // As in count, the aggregate row is always present, and the 0L default applies only when the
      // cursor has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }

    return _result;
  }

  @Override
  public UploadItem findByIdentifier(String contentId) {
    // A null contentId is bound as NULL, which matches no row, so the method returns null.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM uploadItem where contentId = ?", 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }

    this.database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

    UploadItem _result;
    try {
      int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      int _cursorIndexOfAwsBucketKey = CursorUtil.getColumnIndexOrThrow(_cursor, "awsBucketKey");
      int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      int _cursorIndexOfOrigThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor,
          "origThumbnail");
      int _cursorIndexOfUploadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedSize");
      int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      int _cursorIndexOfAwsTransferId = CursorUtil.getColumnIndexOrThrow(_cursor,
          "awsTransferId");
      int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // Only the first matching row is mapped; with no match the result is null.
      if (_cursor.moveToFirst()) {
        String _tmp;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContentId);
        }

        String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProvider);
        }

        UploadProvider _tmpProvider = this.converters.toUploadProvider(_tmp_2);
        String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }

        ContentType _tmpContentType = this.converters.toContentType(_tmp_3);
        // Mapping follows the same column pairing as bind and the other queries.
        _result = new UploadItem(_tmp, _tmpProvider, _tmpContentType);
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOriginalId);
        }

        _result.setUploadUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfAwsBucketKey)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAwsBucketKey);
        }

        _result.setLocalPath(_tmp_3);
        Long _tmpLong;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfSize);
        }

        _result.setStartTime(_tmpLong);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
        }

        _result.setDescription(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfNote);
        }

        _result.setRemoteUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfOrigThumbnail)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrigThumbnail);
        }

        _result.setThumbnailUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfUploadedSize)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfUploadedSize);
        }

        _result.setEndTime(_tmpLong);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }

        _result.setStatus(this.converters.toUploadStatus(_tmp_3));
        _result.setFileSize(_cursor.getInt(_cursorIndexOfRetryCount));
        boolean _tmp_4;
        if (_cursor.getInt(_cursorIndexOfIsFavourite) != 0) {
          _tmp_4 = true;
        } else {
          _tmp_4 = false;
        }

        _result.setCompressed(_tmp_4);
        _result.setProgress(_cursor.getInt(_cursorIndexOfAwsTransferId));
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _result.mimeType = null;
        } else {
          _result.mimeType = _cursor.getString(_cursorIndexOfDateTime);
        }
      } else {
        // The not-found case returns null rather than throwing.
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }

    return _result;
  }

  @Override
  public List getAll() {
    // Rows are ordered by size, the column filled from startTime. In ascending order SQLite puts
    // NULL values first, so items with no startTime lead the list.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM uploadItem ORDER BY size asc",
        0);
    this.database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

    List _result;
    try {
      int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalId");
      int _cursorIndexOfAwsBucketKey = CursorUtil.getColumnIndexOrThrow(_cursor, "awsBucketKey");
      int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      int _cursorIndexOfOrigThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor,
          "origThumbnail");
      int _cursorIndexOfUploadedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedSize");
      int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      int _cursorIndexOfAwsTransferId = CursorUtil.getColumnIndexOrThrow(_cursor,
          "awsTransferId");
      int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // An empty table gives an empty list.
      _result = new ArrayList(_cursor.getCount());

      while (_cursor.moveToNext()) {
        String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentId);
        }

        String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProvider);
        }

        UploadProvider _tmpProvider = this.converters.toUploadProvider(_tmp_2);
        String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }

        ContentType _tmpContentType = this.converters.toContentType(_tmp_3);
        // Each row becomes a new UploadItem; rows with equal size keep no fixed order among
        // themselves.
        UploadItem _item = new UploadItem(_tmp_1, _tmpProvider, _tmpContentType);
        if (_cursor.isNull(_cursorIndexOfOriginalId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOriginalId);
        }

        _item.setUploadUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfAwsBucketKey)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAwsBucketKey);
        }

        _item.setLocalPath(_tmp_3);
        Long _tmpLong;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfSize);
        }

        _item.setStartTime(_tmpLong);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
        }

        _item.setDescription(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfNote);
        }

        _item.setRemoteUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfOrigThumbnail)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrigThumbnail);
        }

        _item.setThumbnailUrl(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfUploadedSize)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getLong(_cursorIndexOfUploadedSize);
        }

        _item.setEndTime(_tmpLong);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }

        _item.setStatus(this.converters.toUploadStatus(_tmp_3));
        _item.setFileSize(_cursor.getInt(_cursorIndexOfRetryCount));
        boolean _tmp_4;
        if (_cursor.getInt(_cursorIndexOfIsFavourite) != 0) {
          _tmp_4 = true;
        } else {
          _tmp_4 = false;
        }

        _item.setCompressed(_tmp_4);
        _item.setProgress(_cursor.getInt(_cursorIndexOfAwsTransferId));
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _item.mimeType = null;
        } else {
          _item.mimeType = _cursor.getString(_cursorIndexOfDateTime);
        }

        // Items are appended in cursor order, so the list keeps the ascending size order.
        _result.add(_item);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }

    return _result;
  }

  /**
   * Returns an empty list. This DAO creates its own Converters field, so it needs no converter
   * instances passed in.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

}
