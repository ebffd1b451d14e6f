/*
 * Maps Album objects to and from rows of the album table. Writes go through two adapters and a
 * delete-all statement, all built once in the constructor around the shared database object. Every
 * read builds a SQL string, binds its arguments by position, walks a Cursor and turns each row
 * into an Album. Reads return lists sorted by title ascending, except getById, which returns one
 * album or null, and observeAlbums, which hands v_2.a a Callable that repeats the same row
 * mapping. The column-to-field pairing is the same everywhere: the isSelected column backs the
 * visible flag, isAvailable backs the enabled flag and migration backs the sort key.
 */
package app.album.dao;

import android.database.Cursor;

import com.elnevex.android.storage.Converters;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumStatus;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.PermissionRights;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import a1.k_2;
import w0.i_2;
import w0.j_2;
import w0.u_2;
import w0.v_2;
import w0.y_2;

/**
 * Implements AlbumDao over one database object. Every field is final and is set either in the
 * constructor or at its declaration, so a single instance reuses the same adapters, statement and
 * converters on every call.
 */
public final class AlbumDaoImpl implements AlbumDao {
  /**
   * The database object that every adapter, statement and query in this class is built around.
   * Write methods call d(), e(), A() and i() on it in a fixed order. Reads call d() and then pass
   * it to y0.b_2.b together with their statement.
   */
  private final w0.r_2 database;

  /**
   * Writes whole rows with INSERT OR REPLACE. Both insertAll and update go through it, so the
   * eleven-column binding in its i() serves inserts and updates alike.
   */
  private final j_2<Album> insertionAdapter;

  /**
   * Removes one row matched on id alone. No other field of the Album passed to delete decides
   * which row goes.
   */
  private final i_2<Album> deletionAdapter;

  /**
   * Carries the unconditional delete used by clear. Each clear call takes a statement from it with
   * b() and hands it back with h().
   */
  private final y_2 deleteAllStatement;

  /**
   * One Converters instance shared by every binding and every row read. It turns permission,
   * status and type into their stored forms and back, so the values written here are the same
   * forms the read methods convert back into enums.
   */
  private final Converters converters = new Converters();

  /**
   * Builds both adapters and the delete-all statement, each bound to the given database. Each
   * anonymous subclass supplies its SQL through e(), and the two adapters also supply their
   * argument binding through i().
   */
  public AlbumDaoImpl(w0.r_2 database) {
    this.database = database;
    this.insertionAdapter = new j_2<Album>(database) {
      @Override
      protected String e() {
        // The eleven placeholders are filled by position in i() below, so a column added, removed
        // or reordered here has to be matched there at the same index. With OR REPLACE, a row that
        // conflicts with an existing one on a unique key overwrites it instead of failing the
        // statement.
        return "INSERT OR REPLACE INTO `Album` (`id`,`title`,`permission`,`status`,`type`,`dateOfBirth`,`ownerId`,`gestation`,`isSelected`,`isAvailable`,`migration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(k_2 statement, Album entity) {
        // The id goes to index 1, matching the first column in the SQL above. A null id takes the
        // m0 branch, so an album without an id still reaches the statement.
        if (entity.getAlbumIdValue() == null) {
          statement.m0(1);
        } else {
          statement.p(1, entity.getAlbumIdValue());
        }
        // The title takes index 2 with the same null split as the id.
        if (entity.getTitleText() == null) {
          statement.m0(2);
        } else {
          statement.p(2, entity.getTitleText());
        }
        // Permission is turned into an int by the converter and bound without a null check. The
        // permission range queries further down compare against this same stored number.
        statement.M(3, converters.permissionRightsToBits(entity.getPermission()));
        // The null check runs on the converted string, not on the enum. A converter that returns
        // null for some status therefore leads to the m0 branch at index 4 even when the album had
        // a status set.
        final String _tmp = converters.albumStatusToValue(entity.getStatus());
        if (_tmp == null) {
          statement.m0(4);
        } else {
          statement.p(4, _tmp);
        }
        // The type follows the same rule as status, at index 5. The type filters in the read
        // methods compare against this converted string.
        final String _tmp_1 = converters.albumTypeToValue(entity.getType());
        if (_tmp_1 == null) {
          statement.m0(5);
        } else {
          statement.p(5, _tmp_1);
        }
        // dateOfBirth and ownerId are stored as strings at indexes 6 and 7, each taking m0 when
        // null.
        if (entity.getDateOfBirth() == null) {
          statement.m0(6);
        } else {
          statement.p(6, entity.getDateOfBirth());
        }
        if (entity.getOwnerId() == null) {
          statement.m0(7);
        } else {
          statement.p(7, entity.getOwnerId());
        }
        // gestation is bound through getGestation, so this column always gets an integer.
        statement.M(8, entity.getGestation());
        // The flag is stored as 1 or 0: isVisible() true writes 1 into the isSelected column. The
        // read methods and the isSelected = 1 filters depend on that encoding.
        final int _tmp_2 = entity.isVisible() ? 1 : 0;
        statement.M(9, _tmp_2);
        // isEnabled() goes into the isAvailable column at index 10, again as 1 or 0.
        final int _tmp_3 = entity.isEnabled() ? 1 : 0;
        statement.M(10, _tmp_3);
        // The sort key fills the migration column at index 11, the last placeholder. A null key
        // takes the m0 branch.
        if (entity.getSortKey() == null) {
          statement.m0(11);
        } else {
          statement.p(11, entity.getSortKey());
        }
      }
    };
    // Delete adapter keyed on id. delete() hands it a single album.
    this.deletionAdapter = new i_2<Album>(database) {
      @Override
      protected String e() {
        // Only the id takes part in matching. Its single placeholder is bound in i() below.
        return "DELETE FROM `Album` WHERE `id` = ?";
      }

      @Override
      protected void i(k_2 statement, Album entity) {
        if (entity.getAlbumIdValue() == null) {
          statement.m0(1);
        } else {
          statement.p(1, entity.getAlbumIdValue());
        }
      }
    };
    // Statement holder used by clear, with no arguments to bind.
    this.deleteAllStatement = new y_2(database) {
      @Override
      public String e() {
        // The lower-case table name refers to the same table as `Album` in the adapters, because
        // SQLite matches table names without regard to case. With no WHERE clause it removes every
        // row.
        final String _query = "DELETE FROM album";
        return _query;
      }
    };
  }

  /**
   * Returns an empty immutable list on every call. A caller that tries to add to it gets
   * UnsupportedOperationException.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    // d() is called before the statement is taken, so whatever it raises surfaces before any
    // statement is held.
    database.d();
    final k_2 _stmt = deleteAllStatement.b();
    try {
      // e() runs inside the outer try but before the inner one. If e() throws, i() is skipped, but
      // h() still returns the statement.
      database.e();
      try {
        // A() follows u() in the same try, so it runs only when the delete returns normally. An
        // exception from u() skips A() and goes straight to i().
        _stmt.u();
        database.A();
      } finally {
        database.i();
      }
    } finally {
      deleteAllStatement.h(_stmt);
    }
  }

  @Override
  public void insertAll(final List<Album> albums) {
    database.d();
    // e() is called before the try, so i() in the finally is reached only when e() itself has
    // returned.
    database.e();
    try {
      insertionAdapter.j(albums);
      // Reached only after j returns without throwing. It is the one step that the failure path
      // skips.
      database.A();
    } finally {
      database.i();
    }
  }

  @Override
  public List<Album> getByIdsAndType(final List<String> albumIdIn, final AlbumType t) {
    final StringBuilder _stringBuilder = y0.e_2.b();
    _stringBuilder.append("SELECT * FROM album where id NOT IN(");
    final int _inputSize = albumIdIn.size();
    // This call must leave exactly _inputSize placeholders inside the parentheses. The loop below
    // binds ids to indexes 1 through _inputSize, and the type takes the index after them.
    y0.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY album.title asc");
    final String _sql = _stringBuilder.toString();
    // The type placeholder comes last in the SQL text, so its index equals the total argument
    // count. With 5 ids it is 6, and with an empty list it is 1.
    final int _argCount = 1 + _inputSize;
    final u_2 _statement = u_2.d(_sql, _argCount);
    int _argIndex = 1;
    // The index advances for null elements too, so a null in the list keeps the later ids and the
    // type at their expected positions.
    for (String _item : albumIdIn) {
      if (_item == null) {
        _statement.m0(_argIndex);
      } else {
        _statement.p(_argIndex, _item);
      }
      _argIndex++;
    }
    // The type is converted to its stored string before binding. A null result takes the m0 branch
    // at the last index.
    final String _tmp = converters.albumTypeToValue(t);
    if (_tmp == null) {
      _statement.m0(_argCount);
    } else {
      _statement.p(_argCount, _tmp);
    }
    // d() is called after all arguments are bound and before the cursor is opened. This is the
    // same order every list read in this class follows.
    database.d();
    // The cursor is opened before the try, so the finally that closes it and releases the
    // statement covers only failures that happen after the cursor exists.
    final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than once per row, so the
      // loop does not depend on the order in which SELECT * returns columns.
      final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
      final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
      final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
      final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
      final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
      final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
      final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
      // The isSelected column is read here under the visible name, mirroring index 9 of the
      // insert.
      final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
      final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
      // The list is presized from the cursor's row count. Rows are appended in cursor order, which
      // the ORDER BY makes title ascending.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpAlbumId;
        // Text columns are null-checked before getString, so a NULL id, title, status, type, date
        // or owner reaches the Album as a Java null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPermission;
        // Permission is read with getInt without a null check and turned back into
        // PermissionRights by the shared converter. Gestation is read the same way a few steps
        // further on.
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        final PermissionRights _tmpPermission_1;
        _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final AlbumStatus _tmpStatus_1;
        // The status string, possibly null, goes to the converter unchanged, so what a NULL column
        // turns into is decided by toAlbumStatus alone.
        _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final AlbumType _tmpType_1;
        _tmpType_1 = converters.toAlbumType(_tmpType);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
        // The constructor takes eight of the eleven columns. The two flags and the sort key are
        // set on the new object afterwards through setters.
        final Album _item = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpEnabled;
        final int _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        // Any nonzero integer counts as true: a stored 1 or 2 gives true, and 0 gives false. The
        // isSelected column feeds setVisible.
        _tmpEnabled = _tmpIsVisible != 0;
        _item.setVisible(_tmpEnabled);
        final boolean _tmpEnabled5;
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpEnabled5 = _tmpIsEnabled != 0;
        // isAvailable feeds setEnabled under the same nonzero rule.
        _item.setEnabled(_tmpEnabled5);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        }
        // The migration column becomes the sort key, mirroring index 11 of the insert.
        _item.setSortKey(_tmpSortKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so neither the cursor nor the statement is left
      // open after the method returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Album> getByType(final AlbumType t) {
    final String _sql = "SELECT * FROM album where type = ? ORDER BY album.title asc";
    final u_2 _statement = u_2.d(_sql, 1);
    int _argIndex = 1;
    // t passes through the same converter the insertion adapter uses for the type column, so the
    // comparison is between strings of the same form.
    final String _tmp = converters.albumTypeToValue(t);
    if (_tmp == null) {
      _statement.m0(_argIndex);
    } else {
      _statement.p(_argIndex, _tmp);
    }
    database.d();
    // The row mapping below matches getByIdsAndType field for field. Any change to the Album
    // columns has to be made in each such block, because no shared mapping method exists here.
    final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
      final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
      final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
      final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
      final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
      final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
      final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
      final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
      final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
      // An empty result gives an empty list, never null.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        final PermissionRights _tmpPermission_1;
        _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final AlbumStatus _tmpStatus_1;
        _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final AlbumType _tmpType_1;
        _tmpType_1 = converters.toAlbumType(_tmpType);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
        // Built in the same order as the other reads: constructor fields first, then the two flags
        // and the sort key through setters.
        final Album _item = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpEnabled;
        final int _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpEnabled = _tmpIsVisible != 0;
        _item.setVisible(_tmpEnabled);
        final boolean _tmpEnabled5;
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpEnabled5 = _tmpIsEnabled != 0;
        _item.setEnabled(_tmpEnabled5);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        }
        _item.setSortKey(_tmpSortKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Album> getByIds(final List<String> albumIdIn) {
    final StringBuilder _stringBuilder = y0.e_2.b();
    // The insertion adapter writes only 0 or 1 into isSelected, so this literal keeps exactly the
    // albums whose isVisible() was true when they were last written.
    _stringBuilder.append("SELECT * FROM album where isSelected = 1 AND id IN(");
    final int _inputSize = albumIdIn.size();
    y0.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY album.title asc");
    final String _sql = _stringBuilder.toString();
    // No other argument follows the ids, so the count is just the list size. An empty list binds
    // nothing.
    final int _argCount = _inputSize;
    final u_2 _statement = u_2.d(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids at indexes 1 through the list size, advancing past null elements as well.
    for (String _item : albumIdIn) {
      if (_item == null) {
        _statement.m0(_argIndex);
      } else {
        _statement.p(_argIndex, _item);
      }
      _argIndex++;
    }
    database.d();
    final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
      final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
      final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
      final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
      final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
      final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
      final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
      final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
      final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
      // Rows arrive sorted by title, not in the order of albumIdIn, so callers cannot rely on
      // matching positions between the input and the result.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        final PermissionRights _tmpPermission_1;
        _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final AlbumStatus _tmpStatus_1;
        _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final AlbumType _tmpType_1;
        _tmpType_1 = converters.toAlbumType(_tmpType);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
        final Album _item_1 = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpEnabled;
        final int _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpEnabled = _tmpIsVisible != 0;
        _item_1.setVisible(_tmpEnabled);
        final boolean _tmpEnabled5;
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpEnabled5 = _tmpIsEnabled != 0;
        _item_1.setEnabled(_tmpEnabled5);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        }
        _item_1.setSortKey(_tmpSortKey);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Album> getByRightsAndType(final PermissionRights r, final AlbumType t) {
    // The < here and the >= in getSharedByRightsAndType split each type in two. Any row with a
    // numeric permission appears in exactly one of the two results for the same r and t.
    final String _sql = "SELECT * FROM album where permission < ? AND type = ? ORDER BY album.title asc";
    final u_2 _statement = u_2.d(_sql, 2);
    int _argIndex = 1;
    // Permission binds first, at index 1 through M, and the type binds at index 2. The order must
    // follow the two placeholders in the SQL text.
    _statement.M(_argIndex, converters.permissionRightsToBits(r));
    _argIndex = 2;
    final String _tmp = converters.albumTypeToValue(t);
    if (_tmp == null) {
      _statement.m0(_argIndex);
    } else {
      _statement.p(_argIndex, _tmp);
    }
    database.d();
    final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
      final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
      final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
      final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
      final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
      final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
      final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
      final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
      final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
      // Each row's permission is converted back with toPermissionRights, so returned albums carry
      // the enum rather than the stored number.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        final PermissionRights _tmpPermission_1;
        _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final AlbumStatus _tmpStatus_1;
        _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final AlbumType _tmpType_1;
        _tmpType_1 = converters.toAlbumType(_tmpType);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
        final Album _item = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpEnabled;
        final int _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpEnabled = _tmpIsVisible != 0;
        _item.setVisible(_tmpEnabled);
        final boolean _tmpEnabled5;
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpEnabled5 = _tmpIsEnabled != 0;
        _item.setEnabled(_tmpEnabled5);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        }
        _item.setSortKey(_tmpSortKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Album> getSharedByRightsAndType(final PermissionRights r, final AlbumType t) {
    final String _sql = "SELECT * FROM album where permission >= ? AND type = ? ORDER BY album.title asc";
    final u_2 _statement = u_2.d(_sql, 2);
    int _argIndex = 1;
    // Uses the same converter as the insert, so the comparison is made between numbers produced
    // the same way.
    _statement.M(_argIndex, converters.permissionRightsToBits(r));
    _argIndex = 2;
    final String _tmp = converters.albumTypeToValue(t);
    if (_tmp == null) {
      _statement.m0(_argIndex);
    } else {
      _statement.p(_argIndex, _tmp);
    }
    database.d();
    final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
      final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
      final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
      final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
      final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
      final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
      final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
      final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
      final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
      // The mapping is unchanged from the other reads. Only the WHERE clause differs.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        final PermissionRights _tmpPermission_1;
        _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final AlbumStatus _tmpStatus_1;
        _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final AlbumType _tmpType_1;
        _tmpType_1 = converters.toAlbumType(_tmpType);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
        final Album _item = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpEnabled;
        final int _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpEnabled = _tmpIsVisible != 0;
        _item.setVisible(_tmpEnabled);
        final boolean _tmpEnabled5;
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpEnabled5 = _tmpIsEnabled != 0;
        _item.setEnabled(_tmpEnabled5);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        }
        _item.setSortKey(_tmpSortKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Album> getAll() {
    final String _sql = "SELECT * FROM album ORDER BY album.title asc";
    final u_2 _statement = u_2.d(_sql, 0);
    database.d();
    final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
      final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
      final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
      final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
      final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
      final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
      final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
      final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
      final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
      // A table with no rows gives an empty list.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        final PermissionRights _tmpPermission_1;
        _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final AlbumStatus _tmpStatus_1;
        _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final AlbumType _tmpType_1;
        _tmpType_1 = converters.toAlbumType(_tmpType);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
        final Album _item = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpEnabled;
        final int _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpEnabled = _tmpIsVisible != 0;
        _item.setVisible(_tmpEnabled);
        final boolean _tmpEnabled5;
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpEnabled5 = _tmpIsEnabled != 0;
        _item.setEnabled(_tmpEnabled5);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        }
        _item.setSortKey(_tmpSortKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Album> getAllOrdered() {
    final String _sql = "SELECT * FROM album where isSelected = 1 ORDER BY album.title asc";
    final u_2 _statement = u_2.d(_sql, 0);
    database.d();
    final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
      final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
      final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
      final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
      final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
      final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
      final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
      final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
      final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
      // Every album returned here has its visible flag set to true, since the filter and the
      // setVisible mapping read the same column.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        final PermissionRights _tmpPermission_1;
        _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final AlbumStatus _tmpStatus_1;
        _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final AlbumType _tmpType_1;
        _tmpType_1 = converters.toAlbumType(_tmpType);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
        final Album _item = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpEnabled;
        final int _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpEnabled = _tmpIsVisible != 0;
        _item.setVisible(_tmpEnabled);
        final boolean _tmpEnabled5;
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpEnabled5 = _tmpIsEnabled != 0;
        _item.setEnabled(_tmpEnabled5);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        }
        _item.setSortKey(_tmpSortKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Album> getByIdsExcludingType(final List<String> albumIdIn, final AlbumType t) {
    final StringBuilder _stringBuilder = y0.e_2.b();
    _stringBuilder.append("SELECT * FROM album where id IN(");
    final int _inputSize = albumIdIn.size();
    y0.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY album.title asc");
    final String _sql = _stringBuilder.toString();
    // As in getByIdsAndType, the type index is the last one: the list size plus one.
    final int _argCount = 1 + _inputSize;
    final u_2 _statement = u_2.d(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : albumIdIn) {
      if (_item == null) {
        _statement.m0(_argIndex);
      } else {
        _statement.p(_argIndex, _item);
      }
      _argIndex++;
    }
    // The type is bound at _argCount, after every id, which keeps the SQL's placeholder order.
    final String _tmp = converters.albumTypeToValue(t);
    if (_tmp == null) {
      _statement.m0(_argCount);
    } else {
      _statement.p(_argCount, _tmp);
    }
    database.d();
    final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
      final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
      final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
      final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
      final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
      final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
      final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
      final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
      final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        final PermissionRights _tmpPermission_1;
        _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final AlbumStatus _tmpStatus_1;
        _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final AlbumType _tmpType_1;
        _tmpType_1 = converters.toAlbumType(_tmpType);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
        final Album _item_1 = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpEnabled;
        final int _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpEnabled = _tmpIsVisible != 0;
        _item_1.setVisible(_tmpEnabled);
        final boolean _tmpEnabled5;
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpEnabled5 = _tmpIsEnabled != 0;
        _item_1.setEnabled(_tmpEnabled5);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        }
        _item_1.setSortKey(_tmpSortKey);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final Album album) {
    database.d();
    database.e();
    try {
      // Only the album's id is used for matching, through the deletion adapter's binding.
      deletionAdapter.j(album);
      database.A();
    } finally {
      // Runs whether or not j throws, closing the bracket opened by e().
      database.i();
    }
  }

  @Override
  public List<Album> getAllIds() {
    final String _sql = "SELECT * FROM album ORDER BY album.title asc";
    final u_2 _statement = u_2.d(_sql, 0);
    database.d();
    final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
      final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
      final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
      final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
      final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
      final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
      final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
      final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
      final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
      // Each element carries every column, the same as in getAll.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        final PermissionRights _tmpPermission_1;
        _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final AlbumStatus _tmpStatus_1;
        _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final AlbumType _tmpType_1;
        _tmpType_1 = converters.toAlbumType(_tmpType);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
        final Album _item = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpEnabled;
        final int _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpEnabled = _tmpIsVisible != 0;
        _item.setVisible(_tmpEnabled);
        final boolean _tmpEnabled5;
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpEnabled5 = _tmpIsEnabled != 0;
        _item.setEnabled(_tmpEnabled5);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        }
        _item.setSortKey(_tmpSortKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final Album album) {
    database.d();
    database.e();
    try {
      // Because this goes through the insert adapter, the same eleven-column binding applies here
      // as in insertAll.
      insertionAdapter.k(album);
      database.A();
    } finally {
      database.i();
    }
  }

  @Override
  public Album getById(final String albumId) {
    final String _sql = "SELECT * FROM album where id = ? ORDER BY album.title asc";
    final u_2 _statement = u_2.d(_sql, 1);
    int _argIndex = 1;
    // A null albumId takes the m0 branch, and the query still runs.
    if (albumId == null) {
      _statement.m0(_argIndex);
    } else {
      _statement.p(_argIndex, albumId);
    }
    database.d();
    final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
      final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
      final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
      final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
      final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
      final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
      final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
      final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
      final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
      final Album _result;
      // moveToFirst reads just one row. Any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        final PermissionRights _tmpPermission_1;
        _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final AlbumStatus _tmpStatus_1;
        _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final AlbumType _tmpType_1;
        _tmpType_1 = converters.toAlbumType(_tmpType);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
        // Here the result is assigned directly instead of being added to a list, and the setters
        // below fill in the remaining three columns.
        _result = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpEnabled;
        final int _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpEnabled = _tmpIsVisible != 0;
        _result.setVisible(_tmpEnabled);
        final boolean _tmpEnabled5;
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpEnabled5 = _tmpIsEnabled != 0;
        _result.setEnabled(_tmpEnabled5);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        }
        _result.setSortKey(_tmpSortKey);
      } else {
        // When no row is found, the method returns null rather than throwing, so callers have to
        // handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Album> getByRights(final PermissionRights r) {
    final String _sql = "SELECT * FROM album where permission >= ? ORDER BY album.title asc";
    final u_2 _statement = u_2.d(_sql, 1);
    int _argIndex = 1;
    _statement.M(_argIndex, converters.permissionRightsToBits(r));
    database.d();
    final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
      final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
      final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
      final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
      final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
      final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
      final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
      final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
      final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
      // The results span every type, still ordered by title alone.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        final PermissionRights _tmpPermission_1;
        _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final AlbumStatus _tmpStatus_1;
        _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final AlbumType _tmpType_1;
        _tmpType_1 = converters.toAlbumType(_tmpType);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpGestation;
        _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
        final Album _item = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
        final boolean _tmpEnabled;
        final int _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpEnabled = _tmpIsVisible != 0;
        _item.setVisible(_tmpEnabled);
        final boolean _tmpEnabled5;
        final int _tmpIsEnabled;
        _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpEnabled5 = _tmpIsEnabled != 0;
        _item.setEnabled(_tmpEnabled5);
        final String _tmpSortKey;
        if (_cursor.isNull(_cursorIndexOfSortKey)) {
          _tmpSortKey = null;
        } else {
          _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        }
        _item.setSortKey(_tmpSortKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public cj.r_2 observeAlbums() {
    final String _sql = "SELECT * FROM album ORDER BY album.title asc";
    final u_2 _statement = u_2.d(_sql, 0);
    return v_2.a(new Callable<List<Album>>() {
      @Override
      public List<Album> call() {
        // Each call opens its own cursor on the shared statement and closes it in the finally. The
        // statement itself stays open here because later calls reuse it.
        final Cursor _cursor = y0.b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = y0.a_2.e(_cursor, "title");
          final int _cursorIndexOfPermission = y0.a_2.e(_cursor, "permission");
          final int _cursorIndexOfStatus = y0.a_2.e(_cursor, "status");
          final int _cursorIndexOfType = y0.a_2.e(_cursor, "type");
          final int _cursorIndexOfDateOfBirth = y0.a_2.e(_cursor, "dateOfBirth");
          final int _cursorIndexOfOwnerId = y0.a_2.e(_cursor, "ownerId");
          final int _cursorIndexOfGestation = y0.a_2.e(_cursor, "gestation");
          final int _cursorIndexOfIsVisible = y0.a_2.e(_cursor, "isSelected");
          final int _cursorIndexOfIsEnabled = y0.a_2.e(_cursor, "isAvailable");
          final int _cursorIndexOfSortKey = y0.a_2.e(_cursor, "migration");
          // Column lookup and row mapping repeat the other read methods exactly, so a column
          // change has to be made here as well.
          final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpPermission;
            _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
            final PermissionRights _tmpPermission_1;
            _tmpPermission_1 = converters.toPermissionRights(_tmpPermission);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final AlbumStatus _tmpStatus_1;
            _tmpStatus_1 = converters.toAlbumStatus(_tmpStatus);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final AlbumType _tmpType_1;
            _tmpType_1 = converters.toAlbumType(_tmpType);
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final int _tmpGestation;
            _tmpGestation = _cursor.getInt(_cursorIndexOfGestation);
            final Album _item = new Album(_tmpAlbumId,_tmpTitle,_tmpPermission_1,_tmpStatus_1,_tmpType_1,_tmpDateOfBirth,_tmpOwnerId,_tmpGestation);
            final boolean _tmpEnabled;
            final int _tmpIsVisible;
            _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpEnabled = _tmpIsVisible != 0;
            _item.setVisible(_tmpEnabled);
            final boolean _tmpEnabled5;
            final int _tmpIsEnabled;
            _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpEnabled5 = _tmpIsEnabled != 0;
            _item.setEnabled(_tmpEnabled5);
            final String _tmpSortKey;
            if (_cursor.isNull(_cursorIndexOfSortKey)) {
              _tmpSortKey = null;
            } else {
              _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
            }
            _item.setSortKey(_tmpSortKey);
            _result.add(_item);
          }
          // Returns a fresh list on each call, and no reference to the cursor escapes the method.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays open across emissions and is released once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
