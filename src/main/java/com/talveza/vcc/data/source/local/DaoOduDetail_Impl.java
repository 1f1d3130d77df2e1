/*
 * Stores and reads OduDetail rows in the OduDetail table through Room. Two insertion adapters use
 * the same column order and the same binding code but have different conflict policies: a single
 * insert replaces a clashing row, while a list insert skips it. Both reads select every row for
 * one projectId. Each OduDetail is built from ten columns through its constructor, and then the
 * error list that the shared DBConverters decodes from the errList text column is attached to it.
 * The LiveData read runs its query again whenever the OduDetail table changes, while the plain
 * read runs once and frees its statement.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talveza.vcc.data.odu.OduDetail;
import com.talveza.vcc.data.odu.OduErrInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoOduDetail_Impl implements DaoOduDetail {
  // Database behind every adapter and query in this class. Each write opens and ends its own
  // transaction on it, and the LiveData query registers with its invalidation tracker.
  private final RoomDatabase __db;

  // Adapter for the single-row insert. Under INSERT OR REPLACE, a new row that clashes with a
  // stored one on a key or unique constraint deletes the stored row, and the new row is written in
  // its place.
  private final EntityInsertionAdapter<OduDetail> __insertionAdapterOfOduDetail;

  // Converter used in both directions: errList is encoded to a string when a row is bound, and
  // decoded back when rows are read.
  private final DBConverters __dBConverters = new DBConverters();

  // Adapter for the list insert. Under INSERT OR IGNORE, a clashing stored row is left untouched
  // and the new row is dropped without raising an error.
  private final EntityInsertionAdapter<OduDetail> __insertionAdapterOfOduDetail_1;

  public DaoOduDetail_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOduDetail = new EntityInsertionAdapter<OduDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eleven placeholders follow this column order, and bind below must use the same
        // indexes 1 to 11. Adding or moving a column means changing the column list and every bind
        // index together.
        return "INSERT OR REPLACE INTO `OduDetail` (`id`,`projectId`,`refrigerantNum`,`status`,`unitAddress`,`model`,`type`,`miComVersion`,`unitCapacity`,`unitsConnected`,`errList`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OduDetail entity) {
        // Each nullable field is checked first because bindString and bindLong need a real value.
        // Unboxing a null Integer for bindLong would throw, so a null field is written as SQL NULL
        // instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProjectId());
        }
        if (entity.getRefrigerantNum() == null) {
          statement.bindNull(3);
        } else {
          // Integer fields are widened to long for binding, so a refrigerantNum of 3 is stored as
          // 3; the read path turns it back into an Integer with getInt.
          statement.bindLong(3, entity.getRefrigerantNum());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStatus());
        }
        if (entity.getUnitAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUnitAddress());
        }
        if (entity.getModel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModel());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        if (entity.getMiComVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMiComVersion());
        }
        if (entity.getUnitCapacity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUnitCapacity());
        }
        if (entity.getUnitsConnected() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUnitsConnected());
        }
        // The error list has no column type of its own, so it is stored as the string the
        // converter produces. If the converter returns null, the column gets NULL.
        final String _tmp = __dBConverters.convertOduErrListToString(entity.getErrList());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
      }
    };
    // This statement and its binding are the same as the first adapter's except for the conflict
    // clause, so when columns change the two must be kept in step.
    this.__insertionAdapterOfOduDetail_1 = new EntityInsertionAdapter<OduDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `OduDetail` (`id`,`projectId`,`refrigerantNum`,`status`,`unitAddress`,`model`,`type`,`miComVersion`,`unitCapacity`,`unitsConnected`,`errList`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OduDetail entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProjectId());
        }
        if (entity.getRefrigerantNum() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRefrigerantNum());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStatus());
        }
        if (entity.getUnitAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUnitAddress());
        }
        if (entity.getModel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModel());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        if (entity.getMiComVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMiComVersion());
        }
        if (entity.getUnitCapacity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUnitCapacity());
        }
        if (entity.getUnitsConnected() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUnitsConnected());
        }
        final String _tmp = __dBConverters.convertOduErrListToString(entity.getErrList());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final OduDetail oduDetail) {
    // Room rejects this blocking call if it is made inside a suspending transaction. The check
    // runs before any transaction is begun here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOduDetail.insert(oduDetail);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // this step is skipped, and endTransaction in the finally block rolls the write back instead
      // of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<OduDetail> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any row rolls back every
      // row. If a list item clashes on a key with a stored row, the stored row stays as it was,
      // whereas the single insert above would overwrite it. When two items in the list clash with
      // each other, the first one written is kept.
      __insertionAdapterOfOduDetail_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OduDetail>> getAllOduListLivedata(final String projectId) {
    final String _sql = "select * from OduDetail where projectId=?";
    // Takes a pooled query object sized for one argument. It stays bound for the whole life of the
    // LiveData and goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // projectId is bound as a parameter, not pasted into the SQL. A null projectId binds NULL, and
    // projectId = NULL is never true in SQL, so the query then yields an empty list.
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // The callable runs again each time the tracker reports a change to the OduDetail table while
    // the LiveData is active. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"OduDetail"}, false, new Callable<List<OduDetail>>() {
      @Override
      @Nullable
      public List<OduDetail> call() throws Exception {
        // Each run opens a fresh cursor from the same bound statement. The statement is not
        // released here because later runs reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. A missing
          // column throws instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfRefrigerantNum = CursorUtil.getColumnIndexOrThrow(_cursor, "refrigerantNum");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnitAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "unitAddress");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMiComVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "miComVersion");
          final int _cursorIndexOfUnitCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCapacity");
          final int _cursorIndexOfUnitsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsConnected");
          final int _cursorIndexOfErrList = CursorUtil.getColumnIndexOrThrow(_cursor, "errList");
          // The list is sized to the row count so it does not grow while filling. Zero rows give
          // an empty list, never null.
          final List<OduDetail> _result = new ArrayList<OduDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OduDetail _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final Integer _tmpRefrigerantNum;
            // getInt cannot return null for a NULL column, so without this check the Integer field
            // would receive a number instead of null. The same pattern guards status, miComVersion
            // and unitsConnected.
            if (_cursor.isNull(_cursorIndexOfRefrigerantNum)) {
              _tmpRefrigerantNum = null;
            } else {
              _tmpRefrigerantNum = _cursor.getInt(_cursorIndexOfRefrigerantNum);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpUnitAddress;
            if (_cursor.isNull(_cursorIndexOfUnitAddress)) {
              _tmpUnitAddress = null;
            } else {
              _tmpUnitAddress = _cursor.getString(_cursorIndexOfUnitAddress);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpMiComVersion;
            if (_cursor.isNull(_cursorIndexOfMiComVersion)) {
              _tmpMiComVersion = null;
            } else {
              _tmpMiComVersion = _cursor.getInt(_cursorIndexOfMiComVersion);
            }
            final String _tmpUnitCapacity;
            if (_cursor.isNull(_cursorIndexOfUnitCapacity)) {
              _tmpUnitCapacity = null;
            } else {
              _tmpUnitCapacity = _cursor.getString(_cursorIndexOfUnitCapacity);
            }
            final Integer _tmpUnitsConnected;
            if (_cursor.isNull(_cursorIndexOfUnitsConnected)) {
              _tmpUnitsConnected = null;
            } else {
              _tmpUnitsConnected = _cursor.getInt(_cursorIndexOfUnitsConnected);
            }
            // Ten of the eleven columns go through the constructor. errList is not a constructor
            // argument, so it is set on the built object just below.
            _item = new OduDetail(_tmpId,_tmpProjectId,_tmpRefrigerantNum,_tmpStatus,_tmpUnitAddress,_tmpModel,_tmpType,_tmpMiComVersion,_tmpUnitCapacity,_tmpUnitsConnected);
            final ArrayList<OduErrInfo> _tmpErrList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfErrList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfErrList);
            }
            // A NULL errList column is passed to the converter as null, and the converter decides
            // what list, if any, comes back.
            _tmpErrList = __dBConverters.convertStringToOduErrList(_tmp);
            _item.setErrList(_tmpErrList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only this run's cursor is closed; the statement stays bound for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released when the callable is garbage collected, which follows
        // the LiveData that holds it being dropped. Until then it is not returned to the pool.
        _statement.release();
      }
    });
  }

  @Override
  public List<OduDetail> getAllOduList(final String projectId) {
    final String _sql = "select * from OduDetail where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // The check comes after binding but before the query, so a call made inside a suspending
    // transaction fails without reading the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfRefrigerantNum = CursorUtil.getColumnIndexOrThrow(_cursor, "refrigerantNum");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUnitAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "unitAddress");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMiComVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "miComVersion");
      final int _cursorIndexOfUnitCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCapacity");
      final int _cursorIndexOfUnitsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsConnected");
      final int _cursorIndexOfErrList = CursorUtil.getColumnIndexOrThrow(_cursor, "errList");
      final List<OduDetail> _result = new ArrayList<OduDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OduDetail _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final Integer _tmpRefrigerantNum;
        if (_cursor.isNull(_cursorIndexOfRefrigerantNum)) {
          _tmpRefrigerantNum = null;
        } else {
          _tmpRefrigerantNum = _cursor.getInt(_cursorIndexOfRefrigerantNum);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpUnitAddress;
        if (_cursor.isNull(_cursorIndexOfUnitAddress)) {
          _tmpUnitAddress = null;
        } else {
          _tmpUnitAddress = _cursor.getString(_cursorIndexOfUnitAddress);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpMiComVersion;
        if (_cursor.isNull(_cursorIndexOfMiComVersion)) {
          _tmpMiComVersion = null;
        } else {
          _tmpMiComVersion = _cursor.getInt(_cursorIndexOfMiComVersion);
        }
        final String _tmpUnitCapacity;
        if (_cursor.isNull(_cursorIndexOfUnitCapacity)) {
          _tmpUnitCapacity = null;
        } else {
          _tmpUnitCapacity = _cursor.getString(_cursorIndexOfUnitCapacity);
        }
        final Integer _tmpUnitsConnected;
        if (_cursor.isNull(_cursorIndexOfUnitsConnected)) {
          _tmpUnitsConnected = null;
        } else {
          _tmpUnitsConnected = _cursor.getInt(_cursorIndexOfUnitsConnected);
        }
        _item = new OduDetail(_tmpId,_tmpProjectId,_tmpRefrigerantNum,_tmpStatus,_tmpUnitAddress,_tmpModel,_tmpType,_tmpMiComVersion,_tmpUnitCapacity,_tmpUnitsConnected);
        final ArrayList<OduErrInfo> _tmpErrList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfErrList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfErrList);
        }
        // As in the LiveData path, a NULL errList is passed to the converter as null, and the
        // result is set on the item after it is constructed.
        _tmpErrList = __dBConverters.convertStringToOduErrList(_tmp);
        _item.setErrList(_tmpErrList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the LiveData path, both the cursor and the statement are freed here, because
      // nothing runs this statement again. The returned objects do not depend on either one.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
