/*
 * Stores FlashbackComparison records in the SQLite table SideBySide through Room and reads them
 * back. The constructor prepares two reusable pieces: an INSERT OR REPLACE adapter that binds
 * seventeen columns, and a shared DELETE statement. The write methods run these inside their own
 * transactions. The three readers build a pooled query and map each cursor row back to a
 * FlashbackComparison, pairing columns with properties exactly as the adapter does when writing,
 * so a stored record reads back unchanged. The status field is stored as its enum constant name
 * and converted by a pair of private switch helpers.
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

import app.flashback.model.FlashbackComparison;
import app.itemstatus.ItemStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SideBySideDao implements DorviTroDao {
    /**
     * Database that every method here opens transactions on and runs queries against.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by both insert methods; it holds the INSERT
     * statement and the per-record binding.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFlashbackComparison;
    /**
     * Pooled DELETE statement; deleteAll must hand each acquired instance back through release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SideBySideDao(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous subclass supplies the SQL text and the binding of a FlashbackComparison
        // onto its seventeen placeholders.
        this.__insertionAdapterOfFlashbackComparison = new EntityInsertionAdapter<FlashbackComparison>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row that collides on a key or unique constraint overwrite the
                // stored row instead of failing the insert. The seventeen placeholders are filled
                // by position in bind, so the column list here and the bind indexes must change
                // together.
                return "INSERT OR REPLACE INTO `SideBySide` (`youngerItemId`,`olderItemId`,`youngerAlbumId`,`olderAlbumId`,`id`,`status`,`youngerItemFocusPointX`,`youngerItemFocusPointY`,`youngerItemFaceWidth`,`youngerItemFacesCount`,`olderItemFocusPointX`,`olderItemFocusPointY`,`olderItemFaceWidth`,`olderItemFacesCount`,`weeks`,`months`,`years`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, FlashbackComparison value) {
                // Android's bindString rejects null, so each nullable string is bound as SQL NULL
                // explicitly. The same check repeats for the four item and album ids and for the
                // combined id.
                if (value.getYoungerItemId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getYoungerItemId());
                }
                if (value.getOlderItemId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOlderItemId());
                }
                if (value.getYoungerAlbumId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getYoungerAlbumId());
                }
                if (value.getOlderAlbumId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOlderAlbumId());
                }
                // The combined id is written to the column named id, which findById searches on.
                if (value.getCombinedId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCombinedId());
                }
                // There is no null check here; a null status makes the switch in the converter
                // throw NullPointerException before any row is written.
                final String _tmp = __ItemStatus_enumToString(value.getStatus());
                stmt.bindString(6, _tmp);
                // Floats are widened to double and ints to long for binding. From position 7 on,
                // the pairing of getter to column is fixed: YoungerRatio goes to
                // youngerItemFocusPointX, OlderRatio to youngerItemFocusPointY, YoungerX to
                // youngerItemFaceWidth, and so on through YoungerHeight to years. The readers use
                // this same pairing.
                stmt.bindDouble(7, value.getYoungerRatio());
                stmt.bindDouble(8, value.getOlderRatio());
                stmt.bindLong(9, value.getYoungerX());
                stmt.bindLong(10, value.getOlderX());
                stmt.bindDouble(11, value.getYoungerScale());
                stmt.bindDouble(12, value.getOlderScale());
                stmt.bindLong(13, value.getYoungerY());
                stmt.bindLong(14, value.getOlderY());
                stmt.bindLong(15, value.getYoungerWidth());
                stmt.bindLong(16, value.getOlderWidth());
                stmt.bindLong(17, value.getYoungerHeight());
            }
        };
        // Shares one compiled DELETE statement across calls instead of compiling it on each call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so sideBySide here names the same table
                // as `SideBySide` in the insert.
                final String _query = "DELETE FROM sideBySide";
                return _query;
            }
        };
    }

    /**
     * Returns the enum constant's name, for example USED becomes "USED". That text is what lands
     * in the status column and what findByStatus compares against. A null argument throws
     * NullPointerException from the switch itself, and a constant missing from this list throws
     * IllegalArgumentException.
     */
    private String __ItemStatus_enumToString(ItemStatus _value) {
        switch (_value) {
            case NEW:
                return "NEW";
            case PROCESSED:
                return "PROCESSED";
            case USED:
                return "USED";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * The inverse of the converter above, and it matches case-sensitively: "USED" maps to USED,
     * but "used" throws IllegalArgumentException. A null string, which a NULL status column would
     * produce, throws NullPointerException.
     */
    private ItemStatus __ItemStatus_stringToEnum(String _value) {
        switch (_value) {
            case "NEW":
                return ItemStatus.NEW;
            case "PROCESSED":
                return ItemStatus.PROCESSED;
            case "USED":
                return ItemStatus.USED;
            case "UNKNOWN":
                return ItemStatus.UNKNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    @Override
    public void deleteAll() {
        // Room check that this blocking call is not made from within a coroutine-based suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens, and it is released in the outer
        // finally, so it goes back to the pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // The deleted-row count this returns is ignored; an empty table simply deletes
                // nothing.
                _stmt.executeUpdateDelete();
                // Only marks the transaction for commit; if an exception skips this line,
                // endTransaction rolls the delete back.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insertAll(List flashbackComparisons) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The raw List is handed to the adapter, which inserts its elements one by one and
            // binds each one as a FlashbackComparison.
            __insertionAdapterOfFlashbackComparison.insert(flashbackComparisons);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<FlashbackComparison> findByStatus(ItemStatus status, int count) {
        // Has no ORDER BY, so which matching rows fall within the limit, and in what order, is up
        // to SQLite.
        final String _sql = "SELECT * FROM sideBySide where status = ? LIMIT ?";
        // Borrows a pooled query object sized for two arguments; it is handed back in the finally
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The status is bound as its constant name so that it matches the text the adapter stored.
        final String _tmp = __ItemStatus_enumToString(status);
        _statement.bindString(_argIndex, _tmp);
        _argIndex = 2;
        // Under SQLite rules a count of 0 returns no rows and a negative count removes the limit.
        // With count 5 and twelve NEW rows, five come back.
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop, so the physical order
            // of columns in the table does not matter. A missing column fails here, before any row
            // is read.
            final int _cursorIndexOfYoungerItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemId");
            final int _cursorIndexOfOlderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemId");
            final int _cursorIndexOfYoungerAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerAlbumId");
            final int _cursorIndexOfOlderAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "olderAlbumId");
            final int _cursorIndexOfCombinedId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // These lookups pair columns with setters exactly as bind does: youngerItemFocusPointX
            // feeds YoungerRatio, weeks feeds YoungerWidth, and years feeds YoungerHeight.
            final int _cursorIndexOfYoungerRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFocusPointX");
            final int _cursorIndexOfOlderRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFocusPointY");
            final int _cursorIndexOfYoungerX = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFaceWidth");
            final int _cursorIndexOfOlderX = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFacesCount");
            final int _cursorIndexOfYoungerScale = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFocusPointX");
            final int _cursorIndexOfOlderScale = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFocusPointY");
            final int _cursorIndexOfYoungerY = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFaceWidth");
            final int _cursorIndexOfOlderY = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFacesCount");
            final int _cursorIndexOfYoungerWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
            final int _cursorIndexOfOlderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
            final int _cursorIndexOfYoungerHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
            // Pre-sized to the row count, so that filling the list does not trigger resizing.
            final List<FlashbackComparison> _result = new ArrayList<FlashbackComparison>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FlashbackComparison _item;
                final String _tmpYoungerItemId;
                if (_cursor.isNull(_cursorIndexOfYoungerItemId)) {
                    _tmpYoungerItemId = null;
                } else {
                    _tmpYoungerItemId = _cursor.getString(_cursorIndexOfYoungerItemId);
                }
                final String _tmpOlderItemId;
                if (_cursor.isNull(_cursorIndexOfOlderItemId)) {
                    _tmpOlderItemId = null;
                } else {
                    _tmpOlderItemId = _cursor.getString(_cursorIndexOfOlderItemId);
                }
                final String _tmpYoungerAlbumId;
                if (_cursor.isNull(_cursorIndexOfYoungerAlbumId)) {
                    _tmpYoungerAlbumId = null;
                } else {
                    _tmpYoungerAlbumId = _cursor.getString(_cursorIndexOfYoungerAlbumId);
                }
                final String _tmpOlderAlbumId;
                if (_cursor.isNull(_cursorIndexOfOlderAlbumId)) {
                    _tmpOlderAlbumId = null;
                } else {
                    _tmpOlderAlbumId = _cursor.getString(_cursorIndexOfOlderAlbumId);
                }
                // The constructor takes only the four item and album ids; every other field is
                // filled through the setters that follow.
                _item = new FlashbackComparison(_tmpYoungerItemId, _tmpOlderItemId, _tmpYoungerAlbumId, _tmpOlderAlbumId);
                final String _tmpCombinedId;
                if (_cursor.isNull(_cursorIndexOfCombinedId)) {
                    _tmpCombinedId = null;
                } else {
                    _tmpCombinedId = _cursor.getString(_cursorIndexOfCombinedId);
                }
                _item.setCombinedId(_tmpCombinedId);
                final ItemStatus _tmpStatus;
                final String _tmp_1;
                // The status column is read without an isNull check, so a NULL value reaches the
                // converter as null and throws.
                _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                _tmpStatus = __ItemStatus_stringToEnum(_tmp_1);
                _item.setStatus(_tmpStatus);
                final float _tmpYoungerRatio;
                _tmpYoungerRatio = _cursor.getFloat(_cursorIndexOfYoungerRatio);
                _item.setYoungerRatio(_tmpYoungerRatio);
                final float _tmpOlderRatio;
                _tmpOlderRatio = _cursor.getFloat(_cursorIndexOfOlderRatio);
                _item.setOlderRatio(_tmpOlderRatio);
                final int _tmpYoungerX;
                _tmpYoungerX = _cursor.getInt(_cursorIndexOfYoungerX);
                _item.setYoungerX(_tmpYoungerX);
                final int _tmpOlderX;
                _tmpOlderX = _cursor.getInt(_cursorIndexOfOlderX);
                _item.setOlderX(_tmpOlderX);
                final float _tmpYoungerScale;
                _tmpYoungerScale = _cursor.getFloat(_cursorIndexOfYoungerScale);
                _item.setYoungerScale(_tmpYoungerScale);
                final float _tmpOlderScale;
                _tmpOlderScale = _cursor.getFloat(_cursorIndexOfOlderScale);
                _item.setOlderScale(_tmpOlderScale);
                final int _tmpYoungerY;
                _tmpYoungerY = _cursor.getInt(_cursorIndexOfYoungerY);
                _item.setYoungerY(_tmpYoungerY);
                final int _tmpOlderY;
                _tmpOlderY = _cursor.getInt(_cursorIndexOfOlderY);
                _item.setOlderY(_tmpOlderY);
                final int _tmpYoungerWidth;
                _tmpYoungerWidth = _cursor.getInt(_cursorIndexOfYoungerWidth);
                _item.setYoungerWidth(_tmpYoungerWidth);
                final int _tmpOlderWidth;
                _tmpOlderWidth = _cursor.getInt(_cursorIndexOfOlderWidth);
                _item.setOlderWidth(_tmpOlderWidth);
                final int _tmpYoungerHeight;
                _tmpYoungerHeight = _cursor.getInt(_cursorIndexOfYoungerHeight);
                _item.setYoungerHeight(_tmpYoungerHeight);
                _result.add(_item);
            }
            // When nothing matches, an empty list comes back, not null.
            return _result;
        } finally {
            // Closes the cursor and returns the pooled query on every exit path, including
            // exceptions thrown while mapping.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public FlashbackComparison findById(String id) {
        // The method returns at most one record even if several rows share the id.
        final String _sql = "SELECT * FROM sideBySide where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL. In SQL, id = NULL matches no row, so the method then returns
        // null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfYoungerItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemId");
            final int _cursorIndexOfOlderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemId");
            final int _cursorIndexOfYoungerAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerAlbumId");
            final int _cursorIndexOfOlderAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "olderAlbumId");
            final int _cursorIndexOfCombinedId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfYoungerRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFocusPointX");
            final int _cursorIndexOfOlderRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFocusPointY");
            final int _cursorIndexOfYoungerX = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFaceWidth");
            final int _cursorIndexOfOlderX = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFacesCount");
            final int _cursorIndexOfYoungerScale = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFocusPointX");
            final int _cursorIndexOfOlderScale = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFocusPointY");
            final int _cursorIndexOfYoungerY = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFaceWidth");
            final int _cursorIndexOfOlderY = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFacesCount");
            final int _cursorIndexOfYoungerWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
            final int _cursorIndexOfOlderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
            final int _cursorIndexOfYoungerHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
            final FlashbackComparison _result;
            // Only the first row is mapped; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpYoungerItemId;
                if (_cursor.isNull(_cursorIndexOfYoungerItemId)) {
                    _tmpYoungerItemId = null;
                } else {
                    _tmpYoungerItemId = _cursor.getString(_cursorIndexOfYoungerItemId);
                }
                final String _tmpOlderItemId;
                if (_cursor.isNull(_cursorIndexOfOlderItemId)) {
                    _tmpOlderItemId = null;
                } else {
                    _tmpOlderItemId = _cursor.getString(_cursorIndexOfOlderItemId);
                }
                final String _tmpYoungerAlbumId;
                if (_cursor.isNull(_cursorIndexOfYoungerAlbumId)) {
                    _tmpYoungerAlbumId = null;
                } else {
                    _tmpYoungerAlbumId = _cursor.getString(_cursorIndexOfYoungerAlbumId);
                }
                final String _tmpOlderAlbumId;
                if (_cursor.isNull(_cursorIndexOfOlderAlbumId)) {
                    _tmpOlderAlbumId = null;
                } else {
                    _tmpOlderAlbumId = _cursor.getString(_cursorIndexOfOlderAlbumId);
                }
                _result = new FlashbackComparison(_tmpYoungerItemId, _tmpOlderItemId, _tmpYoungerAlbumId, _tmpOlderAlbumId);
                final String _tmpCombinedId;
                if (_cursor.isNull(_cursorIndexOfCombinedId)) {
                    _tmpCombinedId = null;
                } else {
                    _tmpCombinedId = _cursor.getString(_cursorIndexOfCombinedId);
                }
                _result.setCombinedId(_tmpCombinedId);
                final ItemStatus _tmpStatus;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _tmpStatus = __ItemStatus_stringToEnum(_tmp);
                _result.setStatus(_tmpStatus);
                final float _tmpYoungerRatio;
                _tmpYoungerRatio = _cursor.getFloat(_cursorIndexOfYoungerRatio);
                _result.setYoungerRatio(_tmpYoungerRatio);
                final float _tmpOlderRatio;
                _tmpOlderRatio = _cursor.getFloat(_cursorIndexOfOlderRatio);
                _result.setOlderRatio(_tmpOlderRatio);
                final int _tmpYoungerX;
                _tmpYoungerX = _cursor.getInt(_cursorIndexOfYoungerX);
                _result.setYoungerX(_tmpYoungerX);
                final int _tmpOlderX;
                _tmpOlderX = _cursor.getInt(_cursorIndexOfOlderX);
                _result.setOlderX(_tmpOlderX);
                final float _tmpYoungerScale;
                _tmpYoungerScale = _cursor.getFloat(_cursorIndexOfYoungerScale);
                _result.setYoungerScale(_tmpYoungerScale);
                final float _tmpOlderScale;
                _tmpOlderScale = _cursor.getFloat(_cursorIndexOfOlderScale);
                _result.setOlderScale(_tmpOlderScale);
                final int _tmpYoungerY;
                _tmpYoungerY = _cursor.getInt(_cursorIndexOfYoungerY);
                _result.setYoungerY(_tmpYoungerY);
                final int _tmpOlderY;
                _tmpOlderY = _cursor.getInt(_cursorIndexOfOlderY);
                _result.setOlderY(_tmpOlderY);
                final int _tmpYoungerWidth;
                _tmpYoungerWidth = _cursor.getInt(_cursorIndexOfYoungerWidth);
                _result.setYoungerWidth(_tmpYoungerWidth);
                final int _tmpOlderWidth;
                _tmpOlderWidth = _cursor.getInt(_cursorIndexOfOlderWidth);
                _result.setOlderWidth(_tmpOlderWidth);
                final int _tmpYoungerHeight;
                _tmpYoungerHeight = _cursor.getInt(_cursorIndexOfYoungerHeight);
                _result.setYoungerHeight(_tmpYoungerHeight);
            } else {
                // A null result means no row has that id, so callers must check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(FlashbackComparison sideBySide) {
        // Same transaction pattern as insertAll, for a single record; an existing row with a
        // colliding key is replaced.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFlashbackComparison.insert(sideBySide);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<FlashbackComparison> getAll() {
        // Returns every row with no filter and no defined order; an empty table gives an empty
        // list.
        final String _sql = "SELECT * FROM sideBySide";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfYoungerItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemId");
            final int _cursorIndexOfOlderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemId");
            final int _cursorIndexOfYoungerAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerAlbumId");
            final int _cursorIndexOfOlderAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "olderAlbumId");
            final int _cursorIndexOfCombinedId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfYoungerRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFocusPointX");
            final int _cursorIndexOfOlderRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFocusPointY");
            final int _cursorIndexOfYoungerX = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFaceWidth");
            final int _cursorIndexOfOlderX = CursorUtil.getColumnIndexOrThrow(_cursor, "youngerItemFacesCount");
            final int _cursorIndexOfYoungerScale = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFocusPointX");
            final int _cursorIndexOfOlderScale = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFocusPointY");
            final int _cursorIndexOfYoungerY = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFaceWidth");
            final int _cursorIndexOfOlderY = CursorUtil.getColumnIndexOrThrow(_cursor, "olderItemFacesCount");
            final int _cursorIndexOfYoungerWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
            final int _cursorIndexOfOlderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
            final int _cursorIndexOfYoungerHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
            final List<FlashbackComparison> _result = new ArrayList<FlashbackComparison>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FlashbackComparison _item;
                final String _tmpYoungerItemId;
                if (_cursor.isNull(_cursorIndexOfYoungerItemId)) {
                    _tmpYoungerItemId = null;
                } else {
                    _tmpYoungerItemId = _cursor.getString(_cursorIndexOfYoungerItemId);
                }
                final String _tmpOlderItemId;
                if (_cursor.isNull(_cursorIndexOfOlderItemId)) {
                    _tmpOlderItemId = null;
                } else {
                    _tmpOlderItemId = _cursor.getString(_cursorIndexOfOlderItemId);
                }
                final String _tmpYoungerAlbumId;
                if (_cursor.isNull(_cursorIndexOfYoungerAlbumId)) {
                    _tmpYoungerAlbumId = null;
                } else {
                    _tmpYoungerAlbumId = _cursor.getString(_cursorIndexOfYoungerAlbumId);
                }
                final String _tmpOlderAlbumId;
                if (_cursor.isNull(_cursorIndexOfOlderAlbumId)) {
                    _tmpOlderAlbumId = null;
                } else {
                    _tmpOlderAlbumId = _cursor.getString(_cursorIndexOfOlderAlbumId);
                }
                _item = new FlashbackComparison(_tmpYoungerItemId, _tmpOlderItemId, _tmpYoungerAlbumId, _tmpOlderAlbumId);
                final String _tmpCombinedId;
                if (_cursor.isNull(_cursorIndexOfCombinedId)) {
                    _tmpCombinedId = null;
                } else {
                    _tmpCombinedId = _cursor.getString(_cursorIndexOfCombinedId);
                }
                _item.setCombinedId(_tmpCombinedId);
                final ItemStatus _tmpStatus;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _tmpStatus = __ItemStatus_stringToEnum(_tmp);
                _item.setStatus(_tmpStatus);
                final float _tmpYoungerRatio;
                _tmpYoungerRatio = _cursor.getFloat(_cursorIndexOfYoungerRatio);
                _item.setYoungerRatio(_tmpYoungerRatio);
                final float _tmpOlderRatio;
                _tmpOlderRatio = _cursor.getFloat(_cursorIndexOfOlderRatio);
                _item.setOlderRatio(_tmpOlderRatio);
                final int _tmpYoungerX;
                _tmpYoungerX = _cursor.getInt(_cursorIndexOfYoungerX);
                _item.setYoungerX(_tmpYoungerX);
                final int _tmpOlderX;
                _tmpOlderX = _cursor.getInt(_cursorIndexOfOlderX);
                _item.setOlderX(_tmpOlderX);
                final float _tmpYoungerScale;
                _tmpYoungerScale = _cursor.getFloat(_cursorIndexOfYoungerScale);
                _item.setYoungerScale(_tmpYoungerScale);
                final float _tmpOlderScale;
                _tmpOlderScale = _cursor.getFloat(_cursorIndexOfOlderScale);
                _item.setOlderScale(_tmpOlderScale);
                final int _tmpYoungerY;
                _tmpYoungerY = _cursor.getInt(_cursorIndexOfYoungerY);
                _item.setYoungerY(_tmpYoungerY);
                final int _tmpOlderY;
                _tmpOlderY = _cursor.getInt(_cursorIndexOfOlderY);
                _item.setOlderY(_tmpOlderY);
                final int _tmpYoungerWidth;
                _tmpYoungerWidth = _cursor.getInt(_cursorIndexOfYoungerWidth);
                _item.setYoungerWidth(_tmpYoungerWidth);
                final int _tmpOlderWidth;
                _tmpOlderWidth = _cursor.getInt(_cursorIndexOfOlderWidth);
                _item.setOlderWidth(_tmpOlderWidth);
                final int _tmpYoungerHeight;
                _tmpYoungerHeight = _cursor.getInt(_cursorIndexOfYoungerHeight);
                _item.setYoungerHeight(_tmpYoungerHeight);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Type converters this DAO requires: none.
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
