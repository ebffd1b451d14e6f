/*
 * Persists flashbacks and their items in two SQLite tables, Flashback and FlashbackItem, through
 * insertion adapters and reusable delete statements built once in the constructor from one
 * database object. Every public method brackets its work the same way: database.d(), then e(), the
 * work, A() only after the work finishes without throwing, and i() in a finally block. The three
 * flashback reads run a parent query, gather distinct ids, and let loadItems attach matching
 * FlashbackItem rows before building FlashbackWithItems objects. Each delete or clear touches a
 * single table, so removing a flashback and its items takes two calls.
 */
package app.album.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import app.flashback.model.Flashback;
import app.flashback.model.FlashbackItem;
import app.flashback.model.FlashbackWithItems;
import app.processing.status.ProcessingStatus;

import com.elnevex.android.storage.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import a1.k_2;

import w0.u_2;
import w0.y_2;

import y0.d_2;

/**
 * SQLite-backed implementation of FlashbackDao.
 */
public final class FlashbackDatabaseDao implements FlashbackDao {

    /**
     * Shared by every adapter and statement built in the constructor and by each read; every
     * bracket in this class calls d(), e(), A() and i() on it.
     */
    private final w0.r_2 database;
    /**
     * One converter instance maps ProcessingStatus to its stored name on writes and turns the
     * stored name back into a status on reads, so both directions stay paired.
     */
    private final Converters converters = new Converters();

    /**
     * Writes into Flashback; with INSERT OR REPLACE a row whose key conflicts with the new one is
     * replaced instead of raising an error.
     */
    private final w0.j_2 flashbackInsertion;
    private final w0.j_2 flashbackItemInsertion;
    /**
     * The four delete statements are built once here; each use takes one with b() and hands it
     * back with h() in a finally block.
     */
    private final y_2 deleteFlashbackStatement;
    private final y_2 deleteItemsStatement;
    private final y_2 deleteAllFlashbacksStatement;
    private final y_2 deleteAllItemsStatement;

    public FlashbackDatabaseDao(w0.r_2 database) {
        this.database = database;
        this.flashbackInsertion = new w0.j_2(database) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `Flashback` (`cTime`,`id`,`date`,`status`) VALUES (?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object value) {
                bind(statement, (Flashback) value);
            }

            // Placeholders are 1-based and follow the column list in e(): cTime, id, date, status;
            // a null id, date or status name takes the m0 branch at its index, other values go
            // through p.
            protected void bind(k_2 statement, Flashback flashback) {
                statement.M(1, flashback.getCTime());
                if (flashback.getFlashbackId() == null) {
                    statement.m0(2);
                } else {
                    statement.p(2, flashback.getFlashbackId());
                }
                if (flashback.getDate() == null) {
                    statement.m0(3);
                } else {
                    statement.p(3, flashback.getDate());
                }
                // The status is stored as the name the converter returns, so reads must use the
                // same converter's toEnumStatus to get it back.
                String statusName = converters.enumStatusToName(flashback.getStatus());
                if (statusName == null) {
                    statement.m0(4);
                } else {
                    statement.p(4, statusName);
                }
            }
        };

        this.flashbackItemInsertion = new w0.j_2(database) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `FlashbackItem` (`contentId`,`flashbackId`,`focusPointX`,`focusPointY`,`faceWidth`,`facesCount`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object value) {
                bind(statement, (FlashbackItem) value);
            }

            // Column order is contentId, flashbackId, focusPointX, focusPointY, faceWidth,
            // facesCount; getWidth fills faceWidth and getHeight fills facesCount, and both read
            // paths map those columns back the same way.
            protected void bind(k_2 statement, FlashbackItem item) {
                if (item.getContentId() == null) {
                    statement.m0(1);
                } else {
                    statement.p(1, item.getContentId());
                }
                if (item.getFlashbackId() == null) {
                    statement.m0(2);
                } else {
                    statement.p(2, item.getFlashbackId());
                }
                // Focus points are bound with y and the two int values with M, matching the
                // getFloat and getInt calls used on read.
                statement.y(3, item.getXPosition());
                statement.y(4, item.getYPosition());
                statement.M(5, item.getWidth());
                statement.M(6, item.getHeight());
            }
        };

        // Removes only the Flashback row; FlashbackItem rows with that flashbackId remain until
        // deleteItemsByFlashbackId runs.
        this.deleteFlashbackStatement = new y_2(database) {
            @Override
            public String e() {
                return "DELETE FROM Flashback where id = ?";
            }
        };

        this.deleteItemsStatement = new y_2(database) {
            @Override
            public String e() {
                return "DELETE FROM FlashbackItem where flashbackId = ?";
            }
        };

        // Used by deleteAll and empties only the Flashback table.
        this.deleteAllFlashbacksStatement = new y_2(database) {
            @Override
            public String e() {
                return "DELETE FROM Flashback";
            }
        };

        // Used by clear and empties only the FlashbackItem table.
        this.deleteAllItemsStatement = new y_2(database) {
            @Override
            public String e() {
                return "DELETE FROM FlashbackItem";
            }
        };
    }

    /**
     * Empties only FlashbackItem; the Flashback table is emptied by deleteAll, so a full wipe
     * needs both calls. The statement is taken before e() and handed back with h() after i(), so
     * it is returned even when the bracket throws.
     */
    @Override
    public void clear() {
        database.d();
        k_2 stmt = deleteAllItemsStatement.b();
        try {
            database.e();
            try {
                stmt.u();
                database.A();
            } finally {
                database.i();
            }
        } finally {
            deleteAllItemsStatement.h(stmt);
        }
    }

    /**
     * If k throws, A() is skipped and i() still runs in the finally block.
     */
    @Override
    public void insertFlashback(Flashback flashback) {
        database.d();
        database.e();
        try {
            flashbackInsertion.k(flashback);
            database.A();
        } finally {
            database.i();
        }
    }

    /**
     * The whole list goes through j inside one bracket, so a failure on any item skips A() for the
     * whole list rather than per item; an empty list still runs the bracket.
     */
    @Override
    public void insertItems(List<FlashbackItem> items) {
        database.d();
        database.e();
        try {
            flashbackItemInsertion.j(items);
            database.A();
        } finally {
            database.i();
        }
    }

    /**
     * Returns each Flashback whose status column equals the converter's name for processingStatus,
     * each paired with its items.
     */
    @Override
    public List<FlashbackWithItems> getByStatus(ProcessingStatus processingStatus) {
        // The argument count 1 given to u_2.d matches the single placeholder bound just below.
        u_2 sql = u_2.d("SELECT * FROM Flashback where status = ?", 1);
        String statusName = converters.enumStatusToName(processingStatus);
        if (statusName == null) {
            sql.m0(1);
        } else {
            sql.p(1, statusName);
        }
        database.d();
        database.e();
        try {
            // Both this read and the item query inside loadItems run between this method's e() and
            // i(), since loadItems opens no bracket of its own.
            Cursor cursor = y0.b_2.b(database, sql, true, null);
            try {
                int cTimeIdx = y0.a_2.e(cursor, "cTime");
                int idIdx = y0.a_2.e(cursor, "id");
                int dateIdx = y0.a_2.e(cursor, "date");
                int statusIdx = y0.a_2.e(cursor, "status");

                // First pass builds one empty list per distinct non-null id; for rows with ids a,
                // a, b the map gets keys a and b, and both rows with id a will share the same list
                // object.
                ArrayMap<String, ArrayList<FlashbackItem>> items = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    String id = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                    if (id != null && !items.containsKey(id)) {
                        items.put(id, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second pass's moveToNext starts again at
                // row 0.
                cursor.moveToPosition(-1);
                // Fills the lists in place; afterwards each key maps to every FlashbackItem row
                // with that flashbackId, or stays empty when there is none.
                loadItems(items);

                List<FlashbackWithItems> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long cTime = cursor.getLong(cTimeIdx);
                    String id = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                    String date = cursor.isNull(dateIdx) ? null : cursor.getString(dateIdx);
                    // Status is not a constructor argument, so it is converted and set after the
                    // Flashback is built.
                    Flashback just = new Flashback(cTime, id, date);

                    String statusStr = cursor.isNull(statusIdx) ? null : cursor.getString(statusIdx);
                    ProcessingStatus status = converters.toEnumStatus(statusStr);
                    just.setStatus(status);

                    String mapKey = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                    // A row with a null id has no map entry, so it gets a fresh empty list.
                    ArrayList<FlashbackItem> relation = mapKey != null ? items.get(mapKey) : new ArrayList<>();
                    result.add(new FlashbackWithItems(just, relation));
                }
                // Reached only once every row has been built, so an exception in either pass skips
                // A().
                database.A();
                return result;
            } finally {
                // Cursor and query are released here, before the outer finally calls i().
                cursor.close();
                sql.release();
            }
        } finally {
            database.i();
        }
    }

    /**
     * Same two-pass read as getByStatus with no WHERE clause and zero bound arguments; an empty
     * table yields an empty list and loadItems returns without querying.
     */
    @Override
    public List<FlashbackWithItems> getAll() {
        u_2 sql = u_2.d("SELECT * FROM Flashback", 0);
        database.d();
        database.e();
        try {
            Cursor cursor = y0.b_2.b(database, sql, true, null);
            try {
                int cTimeIdx = y0.a_2.e(cursor, "cTime");
                int idIdx = y0.a_2.e(cursor, "id");
                int dateIdx = y0.a_2.e(cursor, "date");
                int statusIdx = y0.a_2.e(cursor, "status");

                ArrayMap<String, ArrayList<FlashbackItem>> items = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    String id = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                    if (id != null && !items.containsKey(id)) {
                        items.put(id, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                loadItems(items);

                List<FlashbackWithItems> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long cTime = cursor.getLong(cTimeIdx);
                    String id = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                    String date = cursor.isNull(dateIdx) ? null : cursor.getString(dateIdx);
                    Flashback just = new Flashback(cTime, id, date);

                    String statusStr = cursor.isNull(statusIdx) ? null : cursor.getString(statusIdx);
                    ProcessingStatus status = converters.toEnumStatus(statusStr);
                    just.setStatus(status);

                    String mapKey = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                    ArrayList<FlashbackItem> relation = mapKey != null ? items.get(mapKey) : new ArrayList<>();
                    result.add(new FlashbackWithItems(just, relation));
                }
                database.A();
                return result;
            } finally {
                cursor.close();
                sql.release();
            }
        } finally {
            database.i();
        }
    }

    /**
     * uploadSessionId is bound to the id placeholder of the Flashback delete, with null taking the
     * m0 branch; binding happens before e(), outside the bracket.
     */
    @Override
    public void deleteFlashback(String uploadSessionId) {
        database.d();
        k_2 statement = deleteFlashbackStatement.b();
        if (uploadSessionId == null) {
            statement.m0(1);
        } else {
            statement.p(1, uploadSessionId);
        }
        try {
            database.e();
            try {
                statement.u();
                database.A();
            } finally {
                database.i();
            }
        } finally {
            deleteFlashbackStatement.h(statement);
        }
    }

    /**
     * Removes FlashbackItem rows whose flashbackId equals the argument and leaves the Flashback
     * row itself in place.
     */
    @Override
    public void deleteItemsByFlashbackId(String uploadSessionId) {
        database.d();
        k_2 statement = deleteItemsStatement.b();
        if (uploadSessionId == null) {
            statement.m0(1);
        } else {
            statement.p(1, uploadSessionId);
        }
        try {
            database.e();
            try {
                statement.u();
                database.A();
            } finally {
                database.i();
            }
        } finally {
            deleteItemsStatement.h(statement);
        }
    }

    /**
     * Empties Flashback only; item rows are removed by clear.
     */
    @Override
    public void deleteAll() {
        database.d();
        k_2 statement = deleteAllFlashbacksStatement.b();
        try {
            database.e();
            try {
                statement.u();
                database.A();
            } finally {
                database.i();
            }
        } finally {
            deleteAllFlashbacksStatement.h(statement);
        }
    }

    /**
     * In SQL, != against a NULL status is not true, so rows whose status column is NULL are left
     * out along with those matching the given status.
     */
    @Override
    public List<FlashbackWithItems> getByStatusNot(ProcessingStatus processingStatus) {
        u_2 sql = u_2.d("SELECT * FROM Flashback where status != ?", 1);
        String statusName = converters.enumStatusToName(processingStatus);
        if (statusName == null) {
            sql.m0(1);
        } else {
            sql.p(1, statusName);
        }
        database.d();
        database.e();
        try {
            Cursor cursor = y0.b_2.b(database, sql, true, null);
            try {
                int cTimeIdx = y0.a_2.e(cursor, "cTime");
                int idIdx = y0.a_2.e(cursor, "id");
                int dateIdx = y0.a_2.e(cursor, "date");
                int statusIdx = y0.a_2.e(cursor, "status");

                ArrayMap<String, ArrayList<FlashbackItem>> items = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    String id = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                    if (id != null && !items.containsKey(id)) {
                        items.put(id, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                loadItems(items);

                List<FlashbackWithItems> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long cTime = cursor.getLong(cTimeIdx);
                    String id = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                    String date = cursor.isNull(dateIdx) ? null : cursor.getString(dateIdx);
                    Flashback just = new Flashback(cTime, id, date);

                    String statusStr = cursor.isNull(statusIdx) ? null : cursor.getString(statusIdx);
                    ProcessingStatus status = converters.toEnumStatus(statusStr);
                    just.setStatus(status);

                    String mapKey = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                    ArrayList<FlashbackItem> relation = mapKey != null ? items.get(mapKey) : new ArrayList<>();
                    result.add(new FlashbackWithItems(just, relation));
                }
                database.A();
                return result;
            } finally {
                cursor.close();
                sql.release();
            }
        } finally {
            database.i();
        }
    }

    /**
     * Reads a single table, so it passes false to b_2.b and builds each item directly instead of
     * going through loadItems.
     */
    @Override
    public List<FlashbackItem> getItemsByContentId(String contentId) {
        u_2 sql = u_2.d("SELECT * FROM FlashbackItem where contentId = ?", 1);
        if (contentId == null) {
            sql.m0(1);
        } else {
            sql.p(1, contentId);
        }
        database.d();
        database.e();
        try {
            Cursor cursor = y0.b_2.b(database, sql, false, null);
            try {
                // Columns are looked up by name here, unlike the fixed positions used in
                // loadItems.
                int contentIdIdx = y0.a_2.e(cursor, "contentId");
                int flashbackIdIdx = y0.a_2.e(cursor, "flashbackId");
                int xPositionIdx = y0.a_2.e(cursor, "focusPointX");
                int yPositionIdx = y0.a_2.e(cursor, "focusPointY");
                int widthIdx = y0.a_2.e(cursor, "faceWidth");
                int heightIdx = y0.a_2.e(cursor, "facesCount");

                List<FlashbackItem> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String contentIdValue = cursor.isNull(contentIdIdx) ? null : cursor.getString(contentIdIdx);
                    String flashbackIdValue = cursor.isNull(flashbackIdIdx) ? null : cursor.getString(flashbackIdIdx);
                    FlashbackItem item = new FlashbackItem(contentIdValue, flashbackIdValue);
                    item.setXPosition(cursor.getFloat(xPositionIdx));
                    item.setYPosition(cursor.getFloat(yPositionIdx));
                    // faceWidth goes to setWidth and facesCount to setHeight, mirroring the insert
                    // binding.
                    item.setWidth(cursor.getInt(widthIdx));
                    item.setHeight(cursor.getInt(heightIdx));
                    result.add(item);
                }
                database.A();
                return result;
            } finally {
                cursor.close();
                sql.release();
            }
        } finally {
            database.i();
        }
    }

    /**
     * Fills the caller's lists in place from FlashbackItem rows whose flashbackId is among the
     * map's keys, and runs inside whatever bracket the caller opened.
     */
    private void loadItems(ArrayMap<String, ArrayList<FlashbackItem>> map) {
        Set<String> keySet = map.keySet();
        // With no keys there is no IN list to build, so no query runs and the lists stay empty.
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite variable limit guard: chunk large key sets
        if (map.size() > 999) {
            // The map goes to d_2.a with loadItemsChunk as callback, which calls back into
            // loadItems; 999 keys still take the single-query path below, while 1000 take this
            // branch.
            d_2.a(map, true, chunk -> loadItemsChunk(chunk));
            return;
        }

        StringBuilder builder = y0.e_2.b();
        builder.append("SELECT `contentId`,`flashbackId`,`focusPointX`,`focusPointY`,`faceWidth`,`facesCount` FROM `FlashbackItem` WHERE `flashbackId` IN (");
        // The argument count given to u_2.d equals the key count, and the loop binds keys at
        // indexes 1 through size in keySet order; three keys bind indexes 1, 2 and 3.
        final int size = keySet.size();
        y0.e_2.a(builder, size);
        builder.append(")");
        final u_2 sql = u_2.d(builder.toString(), size);
        int index = 1;
        for (String key : keySet) {
            if (key == null) {
                sql.m0(index);
            } else {
                sql.p(index, key);
            }
            index++;
        }
        Cursor cur = y0.b_2.b(database, sql, false, null);
        try {
            // The key column is found by name, and a -1 result ends loading with every list left
            // empty.
            int itemKeyIndex = y0.a_2.d(cur, "flashbackId");
            if (itemKeyIndex == -1) {
                return;
            }
            // The remaining columns use fixed positions matching the SELECT list built above, so
            // changing that list means changing these indexes too.
            int contentIdIndex = 0;
            int flashbackIdIndex = 1;
            int xPosIndex = 2;
            int yPosIndex = 3;
            int widthIndex = 4;
            int heightIndex = 5;
            while (cur.moveToNext()) {
                String key = cur.isNull(itemKeyIndex) ? null : cur.getString(itemKeyIndex);
                if (key != null) {
                    // Rows whose flashbackId has no list in the map are skipped.
                    ArrayList<FlashbackItem> tmpRelation = map.get(key);
                    if (tmpRelation != null) {
                        FlashbackItem item = new FlashbackItem(cur.isNull(contentIdIndex) ? null : cur.getString(contentIdIndex), cur.isNull(flashbackIdIndex) ? null : cur.getString(flashbackIdIndex));
                        item.setXPosition(cur.getFloat(xPosIndex));
                        item.setYPosition(cur.getFloat(yPosIndex));
                        item.setWidth(cur.getInt(widthIndex));
                        item.setHeight(cur.getInt(heightIndex));
                        tmpRelation.add(item);
                    }
                }
            }
        } finally {
            cur.close();
        }
    }

    /**
     * Returns an empty list; Converters is created directly as a field here rather than supplied
     * from outside.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Callback target for the d_2.a branch: loads the given sub-map through loadItems and returns
     * ak.t_2.a as its result.
     */
    private ak.t_2 loadItemsChunk(ArrayMap<String, ArrayList<FlashbackItem>> map) {
        loadItems(map);
        return ak.t_2.a;
    }
}
