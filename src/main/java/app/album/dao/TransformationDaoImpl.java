/*
 * Stores and loads Transformation rows and their TransformationElement rows in SQLite, through the
 * w0.r_2 handle given to the constructor. Writes go through two insert adapters and two prepared
 * delete statements. The adapters take their parameter values from bindTransformation and
 * bindElement, and each public write runs inside the same d(), e(), A(), i() call sequence on the
 * database. Reads start in getByKey, which collects the id of each matching Transformation and
 * passes those ids to fillElements to load every element whose tId is among them. It then pairs
 * each Transformation with its element list.
 */
package app.album.dao;

import android.database.Cursor;

import a1.k_2;
import ak.t_2;
import androidx.collection.ArrayMap;
import app.flashback.model.Transformation2;
import app.flashback.model.TransformationElement2;
import app.flashback.model.TransformationWithElements;
import app.tracking.types.LabelOverlayType;
import app.tracking.types.MeasureUnit;
import app.tracking.types.ProgressType;
import com.elnevex.android.storage.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import w0.u_2;
import w0.y_2;

import y0.d_2;

public final class TransformationDaoImpl implements ItemCacheDao {
    /**
     * Shared by the constructor's adapters and statements and by every public method. Each of
     * those methods calls d() before e(), and calls i() in a finally, so i() runs even when the
     * work throws.
     */
    private final w0.r_2 database;

    private final w0.j_2 transformationInsertAdapter;

    private final w0.j_2 elementInsertAdapter;

    private final y_2 deleteTransformationsStatement;

    private final y_2 deleteElementsStatement;

    /**
     * One instance serves both bind methods and both read paths, so the enum-to-text mapping used
     * to write a column is the one used to read it back.
     */
    private final Converters converters = new Converters();

    public TransformationDaoImpl(final w0.r_2 __db) {
        this.database = __db;
        // The INSERT names seven columns in the order that bindTransformation fills parameters 1
        // to 7. Only position links a column to its value, so reordering one side without the
        // other stores values under the wrong columns.
        this.transformationInsertAdapter = new w0.j_2<Transformation2>(__db) {
            @Override
            protected String e() {
                // INSERT OR REPLACE makes a row that collides with an existing one on a uniqueness
                // constraint replace that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `Transformation` (`contentId`,`transformationId`,`stockImage`,`transformationType`,`canvasWidth`,`canvasHeight`,`id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(final k_2 statement,
                                final Transformation2 entity) {
                bindTransformation(statement, entity);
            }
        };
        // The fifteen columns here line up by position with the fifteen parameters that
        // bindElement fills. The element's own key goes last, in `id`.
        this.elementInsertAdapter = new w0.j_2<TransformationElement2>(__db) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `TransformationElement` (`tId`,`index`,`type`,`xPosition`,`yPosition`,`width`,`height`,`rotation`,`scale`,`text`,`unit`,`font`,`fontSize`,`url`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(final k_2 statement,
                                 final TransformationElement2 entity) {
                bindElement(statement, entity);
            }
        };
        // With no WHERE clause, this statement empties the whole Transformation table; clearCache
        // is its only user.
        this.deleteTransformationsStatement = new y_2(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM Transformation";
                return _query;
            }
        };
        // Also has no WHERE clause and empties the whole TransformationElement table; only
        // deleteAll uses it.
        this.deleteElementsStatement = new y_2(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM TransformationElement";
                return _query;
            }
        };
    }

    protected void bindTransformation(final k_2 stmt,
                                             final Transformation2 value) {
        // A nullable text value takes one of two calls: the position alone when null, or the
        // position and value when present. The same split recurs throughout bindElement and the
        // IN-list binding in fillElements.
        if (value.getContentId() == null) {
            stmt.m0(1);
        } else {
            stmt.p(1, value.getContentId());
        }
        final String _tmp = converters.transformationIdToString(value.getTransformationId());
        if (_tmp == null) {
            stmt.m0(2);
        } else {
            stmt.p(2, _tmp);
        }
        // A stock image is stored as 1 and anything else as 0; getByKey reads any nonzero value
        // back as true.
        final int _tmp_1 = value.isStockImage() ? 1 : 0;
        stmt.M(3, _tmp_1);
        // This value has no null branch. A null type makes the switch in typeToString throw
        // NullPointerException, so parameter 4 never takes the null path.
        final String _tmp_2 = typeToString(value.getTransformationType());
        stmt.p(4, _tmp_2);
        stmt.y(5, value.getCanvasWidth());
        stmt.y(6, value.getCanvasHeight());
        // The unique key is stored in the `id` column. getByKey uses that column to find the
        // elements whose tId equals it.
        if (value.getUniqueKey() == null) {
            stmt.m0(7);
        } else {
            stmt.p(7, value.getUniqueKey());
        }
    }

    /**
     * Maps the two ProgressType constants to their lowercase names and is the inverse of
     * stringToType. A new constant needs a case in both methods, or writing or reading it throws
     * IllegalArgumentException.
     */
    private String typeToString(ProgressType type) {
        switch (type) {
            case tracker:
                return "tracker";
            case milestone:
                return "milestone";

            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
    }

    /**
     * Binds the element's elementId to `tId` (position 1), which ties the element to the
     * Transformation whose `id` holds the same value. Its elementKey goes to its own `id`
     * (position 15).
     */
    protected void bindElement(final k_2 stmt,
                                      final TransformationElement2 element) {
        if (element.getElementId() == null) {
            stmt.m0(1);
        } else {
            stmt.p(1, element.getElementId());
        }
        // Index and the six geometry floats are bound directly, with no null branch.
        stmt.M(2, element.getIndex());
        final String _tmp = converters.transformationTypeToString(element.getType());
        if (_tmp == null) {
            stmt.m0(3);
        } else {
            stmt.p(3, _tmp);
        }
        stmt.y(4, element.getXPosition());
        stmt.y(5, element.getYPosition());
        stmt.y(6, element.getWidth());
        stmt.y(7, element.getHeight());
        stmt.y(8, element.getRotation());
        stmt.y(9, element.getScale());
        if (element.getText() == null) {
            stmt.m0(10);
        } else {
            stmt.p(10, element.getText());
        }
        if (element.getUnit() == null) {
            stmt.m0(11);
        } else {
            stmt.p(11, element.getUnit());
        }
        if (element.getFont() == null) {
            stmt.m0(12);
        } else {
            stmt.p(12, element.getFont());
        }
        // Font size is a nullable Float that is unboxed only when present, so a missing size is
        // stored as a null column. fillElements restores it as null through its isNull check.
        if (element.getFontSize() == null) {
            stmt.m0(13);
        } else {
            stmt.y(13, (float)(element.getFontSize()));
        }
        if (element.getUrl() == null) {
            stmt.m0(14);
        } else {
            stmt.p(14, element.getUrl());
        }
        if (element.getElementKey() == null) {
            stmt.m0(15);
        } else {
            stmt.p(15, element.getElementKey());
        }
    }

    /**
     * Matches only the exact lowercase names. A null argument makes the String switch throw
     * NullPointerException, and any other unknown text throws IllegalArgumentException.
     */
    private ProgressType stringToType(String type) {
        switch (type) {
            case "tracker":
                return ProgressType.tracker;
            case "milestone":
                return ProgressType.milestone;

            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + type);
        }
    }

    /**
     * Fetch all the related elements for all the matching transformations.
     */
    private void fillElements(final ArrayMap<String, ArrayList<TransformationElement2>> map) {
        // Keys are Transformation ids and the values are caller-owned lists that this method
        // appends to. The caller reads the filled lists afterwards, and an empty map returns
        // before any query is built.
        final Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // The IN list below is built only for maps of at most 999 keys, which matches SQLite's
        // long-standing default limit on bound parameters. Larger maps go to d_2.a together with
        // fillElementsAndReturn as the callback.
        if (map.size() > 999) {
            d_2.a(map, true, (__fetchMap) -> fillElementsAndReturn(__fetchMap));
            return;
        }
        final StringBuilder _stringBuilder = y0.e_2.b();
        _stringBuilder.append("SELECT `tId`,`index`,`type`,`xPosition`,`yPosition`,`width`,`height`,`rotation`,`scale`,`text`,`unit`,`font`,`fontSize`,`url`,`id` FROM `TransformationElement` WHERE `tId` IN (");
        final int _inputSize = __mapKeySet.size();
        y0.e_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the key count; with keys "a", "b" and "c", three values are
        // bound at positions 1 to 3 in key-set iteration order.
        final int _argCount = 0 + _inputSize;
        final u_2 _stmt = u_2.d(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.m0(_argIndex);
            } else {
                _stmt.p(_argIndex, _item);
            }
            _argIndex++;
        }
        // The finally below closes this cursor on every exit, including the early return when the
        // tId lookup gives -1.
        final Cursor _cursor = y0.b_2.b(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = y0.a_2.d(_cursor, "tId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the column order of the SELECT built above, so editing
            // that SELECT means renumbering them.
            final int _cursorIndexOfTId = 0;
            final int _cursorIndexOfIndex = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfXPosition = 3;
            final int _cursorIndexOfYPosition = 4;
            final int _cursorIndexOfWidth = 5;
            final int _cursorIndexOfHeight = 6;
            final int _cursorIndexOfRotation = 7;
            final int _cursorIndexOfScale = 8;
            final int _cursorIndexOfText = 9;
            final int _cursorIndexOfUnit = 10;
            final int _cursorIndexOfFont = 11;
            final int _cursorIndexOfFontSize = 12;
            final int _cursorIndexOfUrl = 13;
            final int _cursorIndexOfId = 14;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                // A row whose tId is null, or whose tId is not a key in the map, is skipped.
                if (_tmpKey != null) {
                    final ArrayList<TransformationElement2> _tmpRelation = map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final String _tmpTId;
                        if (_cursor.isNull(_cursorIndexOfTId)) {
                            _tmpTId = null;
                        } else {
                            _tmpTId = _cursor.getString(_cursorIndexOfTId);
                        }
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final LabelOverlayType _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        // A null type column is passed to the converter unchanged, so any null
                        // handling is the converter's own.
                        _tmpType = converters.toTransformationType(_tmp);
                        final float _tmpXPosition;
                        _tmpXPosition = _cursor.getFloat(_cursorIndexOfXPosition);
                        final float _tmpYPosition;
                        _tmpYPosition = _cursor.getFloat(_cursorIndexOfYPosition);
                        final float _tmpWidth;
                        _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                        final float _tmpHeight;
                        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                        final float _tmpRotation;
                        _tmpRotation = _cursor.getFloat(_cursorIndexOfRotation);
                        final float _tmpScale;
                        _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpUnit;
                        if (_cursor.isNull(_cursorIndexOfUnit)) {
                            _tmpUnit = null;
                        } else {
                            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                        }
                        final String _tmpFont;
                        if (_cursor.isNull(_cursorIndexOfFont)) {
                            _tmpFont = null;
                        } else {
                            _tmpFont = _cursor.getString(_cursorIndexOfFont);
                        }
                        final Float _tmpFontSize;
                        if (_cursor.isNull(_cursorIndexOfFontSize)) {
                            _tmpFontSize = null;
                        } else {
                            _tmpFontSize = _cursor.getFloat(_cursorIndexOfFontSize);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        // The constructor takes fourteen values and not the `id` column, so the
                        // element key is set from column 14 right after construction.
                        final TransformationElement2 _element = new TransformationElement2(_tmpTId,_tmpIndex,_tmpType,_tmpXPosition,_tmpYPosition,_tmpWidth,_tmpHeight,_tmpRotation,_tmpScale,_tmpText,_tmpUnit,_tmpFont,_tmpFontSize,_tmpUrl);
                        _element.setElementKey(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        _tmpRelation.add(_element);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns Collections.emptyList(), the shared immutable empty list.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Wraps fillElements so it returns t_2.a, which lets it be passed as the callback to d_2.a for
     * maps over 999 keys.
     */
    private t_2 fillElementsAndReturn(final ArrayMap<String, ArrayList<TransformationElement2>> map) {
        fillElements(map);
        return t_2.a;
    }

    /**
     * The whole list goes to the adapter in one call between e() and i(). A() is reached only if
     * that call returns normally, and i() runs either way.
     */
    @Override
    public void insertAll(final List<TransformationElement2> elements) {
        database.d();
        database.e();
        try {
            elementInsertAdapter.j(elements);
            database.A();
        } finally {
            database.i();
        }
    }

    /**
     * For example, two Transformation rows with ids "a" and "b", plus three element rows with tId
     * "a", give two results: "a" with three elements and "b" with an empty list.
     */
    @Override
    public List getByKey(final String key) {
        // A null key is bound as SQL NULL, and `contentId = NULL` is never true in SQL, so a null
        // key yields an empty list.
        final String _sql = "SELECT * FROM Transformation where contentId = ?";
        final u_2 _statement = u_2.d(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.m0(_argIndex);
        } else {
            _statement.p(_argIndex, key);
        }
        database.d();
        database.e();
        try {
            final Cursor _cursor = y0.b_2.b(database, _statement, true, null);
            try {
                // Columns here are found by name because the query is SELECT *, unlike the fixed
                // positions used in fillElements.
                final int _cursorIndexOfContentId = y0.a_2.e(_cursor, "contentId");
                final int _cursorIndexOfTransformationId = y0.a_2.e(_cursor, "transformationId");
                final int _cursorIndexOfStockImage = y0.a_2.e(_cursor, "stockImage");
                final int _cursorIndexOfTransformationType = y0.a_2.e(_cursor, "transformationType");
                final int _cursorIndexOfCanvasWidth = y0.a_2.e(_cursor, "canvasWidth");
                final int _cursorIndexOfCanvasHeight = y0.a_2.e(_cursor, "canvasHeight");
                final int _cursorIndexOfId = y0.a_2.e(_cursor, "id");
                final ArrayMap<String, ArrayList<TransformationElement2>> _collectionTransformationElements = new ArrayMap<String, ArrayList<TransformationElement2>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfId);
                    }
                    if (_tmpKey != null) {
                        // The containsKey check keeps the first list for an id, so duplicate ids
                        // in the result share one list instead of replacing it.
                        if (!_collectionTransformationElements.containsKey(_tmpKey)) {
                            _collectionTransformationElements.put(_tmpKey,new ArrayList<TransformationElement2>());
                        }
                    }
                }
                // The first loop leaves the cursor past the last row; rewinding to -1 lets the
                // second loop start again at the first row.
                _cursor.moveToPosition(-1);
                // Elements for all collected ids are loaded here with one query, or through d_2.a
                // when there are more than 999 ids, instead of one query per Transformation row.
                fillElements(_collectionTransformationElements);
                final List<TransformationWithElements> _result = new ArrayList<TransformationWithElements>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final String _tmpContentId;
                    if (_cursor.isNull(_cursorIndexOfContentId)) {
                        _tmpContentId = null;
                    } else {
                        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                    }
                    final MeasureUnit _tmpTransformationId;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfTransformationId)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfTransformationId);
                    }
                    _tmpTransformationId = converters.toTransformationId(_tmp);
                    final boolean _tmpStockImage;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfStockImage);
                    _tmpStockImage = _tmp_1 != 0;
                    final ProgressType _tmpTransformationType;
                    final String _tmp_2;
                    // The type column is read with no null check. A null there reaches
                    // stringToType, whose String switch throws NullPointerException.
                    _tmp_2 = _cursor.getString(_cursorIndexOfTransformationType);
                    _tmpTransformationType = stringToType(_tmp_2);
                    final float _tmpCanvasWidth;
                    _tmpCanvasWidth = _cursor.getFloat(_cursorIndexOfCanvasWidth);
                    final float _tmpCanvasHeight;
                    _tmpCanvasHeight = _cursor.getFloat(_cursorIndexOfCanvasHeight);
                    final Transformation2 _tmpTransformation = new Transformation2(_tmpContentId,_tmpTransformationId,_tmpStockImage,_tmpTransformationType,_tmpCanvasWidth,_tmpCanvasHeight);
                    _tmpTransformation.setUniqueKey(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                    final ArrayList<TransformationElement2> _tmpElementsRelation;
                    final String _tmpKey_1;
                    // A row with a null id cannot match any element, so it gets a fresh empty list
                    // rather than a lookup.
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpElementsRelation = _collectionTransformationElements.get(_tmpKey_1);
                    } else {
                        _tmpElementsRelation = new ArrayList<TransformationElement2>();
                    }
                    _result.add(new TransformationWithElements(_tmpTransformation,_tmpElementsRelation));
                }
                // A() is reached only after every row is converted. An exception from a conversion
                // skips it, while both finally blocks still close the cursor, release the
                // statement and call i().
                database.A();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.i();
        }
    }

    /**
     * Empties only TransformationElement; Transformation rows stay until clearCache runs. The
     * statement is obtained with b() before e() and handed back with h() in the outer finally.
     */
    @Override
    public void deleteAll() {
        database.d();
        final k_2 _stmt = deleteElementsStatement.b();
        try {
            database.e();
            try {
                _stmt.u();
                database.A();
            } finally {
                database.i();
            }
        } finally {
            deleteElementsStatement.h(_stmt);
        }
    }

    /**
     * Empties only Transformation, leaving every TransformationElement row in place; emptying both
     * tables takes both this method and deleteAll.
     */
    @Override
    public void clearCache() {
        database.d();
        final k_2 _stmt = deleteTransformationsStatement.b();
        try {
            database.e();
            try {
                _stmt.u();
                database.A();
            } finally {
                database.i();
            }
        } finally {
            deleteTransformationsStatement.h(_stmt);
        }
    }

    /**
     * Writes one Transformation without its elements; those are written separately through
     * insertAll.
     */
    @Override
    public void insert(Transformation2 transformation2) {
        database.d();
        database.e();
        try {
            transformationInsertAdapter.k(transformation2);
            database.A();
        } finally {
            database.i();
        }
    }
}
