/*
 * Stores and reads RunningHrInfo rows in a SQLite table through Room, one row per entity across
 * thirteen columns. Every write runs inside a database transaction that commits only once
 * setTransactionSuccessful is reached. Reads take one of two forms: a count returned directly on
 * the calling thread, or a LiveData that re-runs its query whenever the RunningHrInfo table
 * changes. The entity's list of day contents passes through ProjectStatusConverters as text in
 * both directions, and the nullable Boolean flag is kept as 1, 0 or NULL. Queries over several
 * floors build their SQL on each call, with one placeholder per floor id after the date-range
 * placeholder.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talveza.vcc.data.runninghour.RunningHrDayContent;
import com.talveza.vcc.data.runninghour.RunningHrInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoRunningHrFloorInfo_Impl implements DaoRunningHrFloorInfo {
  // Database that owns every statement, transaction and query used in this class.
  private final RoomDatabase __db;

  // Used by the single-entity insert. Its INSERT OR REPLACE makes a row that conflicts with a
  // stored one on a key or unique constraint replace that stored row.
  private final EntityInsertionAdapter<RunningHrInfo> __insertionAdapterOfRunningHrInfo;

  // One converter instance shared by both insert binds and by the LiveData read. It turns
  // listRunningHrs into column text and back, and both directions must agree or stored lists will
  // not read back.
  private final ProjectStatusConverters __projectStatusConverters = new ProjectStatusConverters();

  // Used by the list insert. INSERT OR IGNORE skips a conflicting row and keeps the stored one, so
  // unlike the single insert, a batch never overwrites existing data.
  private final EntityInsertionAdapter<RunningHrInfo> __insertionAdapterOfRunningHrInfo_1;

  // Reused statement with no parameters that clears the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused statement that clears the rows of one project; its single parameter is the project id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public DaoRunningHrFloorInfo_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRunningHrInfo = new EntityInsertionAdapter<RunningHrInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RunningHrInfo` (`dateRange`,`floorRcGrpId`,`name`,`totalHrsInRange`,`minHrsInRange`,`maxHrsInRange`,`previousRangeDif`,`listRunningHrs`,`minTempInRange`,`maxTempInRange`,`isDataAvaliable`,`projectId`,`lastUpdatedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RunningHrInfo entity) {
        // Each nullable getter is checked before binding so that a null field is stored as SQL
        // NULL rather than as a value. The bind indexes 1 to 13 must follow the column order in
        // createQuery.
        if (entity.getDateRange() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDateRange());
        }
        if (entity.getFloorRcGrpId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFloorRcGrpId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // Float fields are widened to double for binding, and the read path narrows them back with
        // getFloat.
        if (entity.getTotalHrsInRange() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getTotalHrsInRange());
        }
        if (entity.getMinHrsInRange() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getMinHrsInRange());
        }
        if (entity.getMaxHrsInRange() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMaxHrsInRange());
        }
        if (entity.getPreviousRangeDif() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getPreviousRangeDif());
        }
        // Whether column 8 is NULL depends on the converter's result, not on the list itself.
        final String _tmp = __projectStatusConverters.convertRunningHrDayContentListToString(entity.getListRunningHrs());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        if (entity.getMinTempInRange() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getMinTempInRange());
        }
        if (entity.getMaxTempInRange() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getMaxTempInRange());
        }
        // A nullable Boolean becomes 1 for true, 0 for false and NULL for null, which matches the
        // nonzero test used on read.
        final Integer _tmp_1 = entity.isDataAvaliable() == null ? null : (entity.isDataAvaliable() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProjectId());
        }
        if (entity.getLastUpdatedOn() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLastUpdatedOn());
        }
      }
    };
    this.__insertionAdapterOfRunningHrInfo_1 = new EntityInsertionAdapter<RunningHrInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `RunningHrInfo` (`dateRange`,`floorRcGrpId`,`name`,`totalHrsInRange`,`minHrsInRange`,`maxHrsInRange`,`previousRangeDif`,`listRunningHrs`,`minTempInRange`,`maxTempInRange`,`isDataAvaliable`,`projectId`,`lastUpdatedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RunningHrInfo entity) {
        // Binding here is the same as in the REPLACE adapter and only the conflict clause in the
        // SQL differs, so any column change must be made in both bind methods.
        if (entity.getDateRange() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDateRange());
        }
        if (entity.getFloorRcGrpId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFloorRcGrpId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getTotalHrsInRange() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getTotalHrsInRange());
        }
        if (entity.getMinHrsInRange() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getMinHrsInRange());
        }
        if (entity.getMaxHrsInRange() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMaxHrsInRange());
        }
        if (entity.getPreviousRangeDif() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getPreviousRangeDif());
        }
        final String _tmp = __projectStatusConverters.convertRunningHrDayContentListToString(entity.getListRunningHrs());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        if (entity.getMinTempInRange() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getMinTempInRange());
        }
        if (entity.getMaxTempInRange() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getMaxTempInRange());
        }
        final Integer _tmp_1 = entity.isDataAvaliable() == null ? null : (entity.isDataAvaliable() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProjectId());
        }
        if (entity.getLastUpdatedOn() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLastUpdatedOn());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from RunningHrInfo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from RunningHrInfo where projectId=?";
        return _query;
      }
    };
  }

  // Writes one entity and replaces any conflicting row. If insert throws, endTransaction runs
  // without the success mark and the write is rolled back.
  @Override
  public void insert(final RunningHrInfo runningHrInfo) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRunningHrInfo.insert(runningHrInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all entities in one transaction, so a failure part way through leaves none of them
  // stored. Conflicting rows are skipped, not updated.
  @Override
  public void insert(final List<RunningHrInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRunningHrInfo_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of the table, whatever its project.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is returned even when the delete throws.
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

  @Override
  public void deleteAll(final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
    // A null projectId binds NULL, and projectId=NULL is never true in SQL, so nothing is deleted.
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  // Example: dateRange "A" with floor ids [f1, f2, f3] gives "... floorRcGrpId in (?,?,?) order by
  // name ASC" with four arguments, "A" at index 1 and the ids at 2, 3 and 4. listFloorIds must not
  // be null, since size() is called on it.
  @Override
  public LiveData<List<RunningHrInfo>> getRunningHrInfoListLiveData(final String dateRange,
      final List<String> listFloorIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from RunningHrInfo where dateRange=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and floorRcGrpId in (");
    final int _inputSize = listFloorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by name ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for dateRange plus one per floor id; the binds below must fill exactly this many.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null dateRange binds NULL, which equality never matches, so the list comes back empty.
    if (dateRange == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateRange);
    }
    _argIndex = 2;
    for (String _item : listFloorIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The callable runs again each time the RunningHrInfo table is invalidated; false means it is
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RunningHrInfo"}, false, new Callable<List<RunningHrInfo>>() {
      @Override
      @Nullable
      public List<RunningHrInfo> call() throws Exception {
        // The same bound statement serves every run, so it is released only in finalize and not
        // after a single query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, and a missing column throws rather than
          // reading the wrong field.
          final int _cursorIndexOfDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRange");
          final int _cursorIndexOfFloorRcGrpId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorRcGrpId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTotalHrsInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "totalHrsInRange");
          final int _cursorIndexOfMinHrsInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minHrsInRange");
          final int _cursorIndexOfMaxHrsInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHrsInRange");
          final int _cursorIndexOfPreviousRangeDif = CursorUtil.getColumnIndexOrThrow(_cursor, "previousRangeDif");
          final int _cursorIndexOfListRunningHrs = CursorUtil.getColumnIndexOrThrow(_cursor, "listRunningHrs");
          final int _cursorIndexOfMinTempInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempInRange");
          final int _cursorIndexOfMaxTempInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempInRange");
          final int _cursorIndexOfIsDataAvaliable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataAvaliable");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfLastUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedOn");
          // The list is sized to the row count, and a result with no rows yields an empty list,
          // not null.
          final List<RunningHrInfo> _result = new ArrayList<RunningHrInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RunningHrInfo _item_1;
            final String _tmpDateRange;
            // Each nullable column is tested with isNull so that SQL NULL becomes Java null rather
            // than a default number or string.
            if (_cursor.isNull(_cursorIndexOfDateRange)) {
              _tmpDateRange = null;
            } else {
              _tmpDateRange = _cursor.getString(_cursorIndexOfDateRange);
            }
            final String _tmpFloorRcGrpId;
            if (_cursor.isNull(_cursorIndexOfFloorRcGrpId)) {
              _tmpFloorRcGrpId = null;
            } else {
              _tmpFloorRcGrpId = _cursor.getString(_cursorIndexOfFloorRcGrpId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Float _tmpTotalHrsInRange;
            if (_cursor.isNull(_cursorIndexOfTotalHrsInRange)) {
              _tmpTotalHrsInRange = null;
            } else {
              _tmpTotalHrsInRange = _cursor.getFloat(_cursorIndexOfTotalHrsInRange);
            }
            final Float _tmpMinHrsInRange;
            if (_cursor.isNull(_cursorIndexOfMinHrsInRange)) {
              _tmpMinHrsInRange = null;
            } else {
              _tmpMinHrsInRange = _cursor.getFloat(_cursorIndexOfMinHrsInRange);
            }
            final Float _tmpMaxHrsInRange;
            if (_cursor.isNull(_cursorIndexOfMaxHrsInRange)) {
              _tmpMaxHrsInRange = null;
            } else {
              _tmpMaxHrsInRange = _cursor.getFloat(_cursorIndexOfMaxHrsInRange);
            }
            final Float _tmpPreviousRangeDif;
            if (_cursor.isNull(_cursorIndexOfPreviousRangeDif)) {
              _tmpPreviousRangeDif = null;
            } else {
              _tmpPreviousRangeDif = _cursor.getFloat(_cursorIndexOfPreviousRangeDif);
            }
            final ArrayList<RunningHrDayContent> _tmpListRunningHrs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListRunningHrs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListRunningHrs);
            }
            // The converter is called even when the column is NULL, so the converter decides what
            // a missing list becomes.
            _tmpListRunningHrs = __projectStatusConverters.convertStringToRunningHrDayContentList(_tmp);
            final Float _tmpMinTempInRange;
            if (_cursor.isNull(_cursorIndexOfMinTempInRange)) {
              _tmpMinTempInRange = null;
            } else {
              _tmpMinTempInRange = _cursor.getFloat(_cursorIndexOfMinTempInRange);
            }
            final Float _tmpMaxTempInRange;
            if (_cursor.isNull(_cursorIndexOfMaxTempInRange)) {
              _tmpMaxTempInRange = null;
            } else {
              _tmpMaxTempInRange = _cursor.getFloat(_cursorIndexOfMaxTempInRange);
            }
            final Boolean _tmpIsDataAvaliable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDataAvaliable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDataAvaliable);
            }
            // Any nonzero stored value reads as true.
            _tmpIsDataAvaliable = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final String _tmpLastUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedOn)) {
              _tmpLastUpdatedOn = null;
            } else {
              _tmpLastUpdatedOn = _cursor.getString(_cursorIndexOfLastUpdatedOn);
            }
            // The constructor arguments must stay in the same order as the thirteen columns read
            // above.
            _item_1 = new RunningHrInfo(_tmpDateRange,_tmpFloorRcGrpId,_tmpName,_tmpTotalHrsInRange,_tmpMinHrsInRange,_tmpMaxHrsInRange,_tmpPreviousRangeDif,_tmpListRunningHrs,_tmpMinTempInRange,_tmpMaxTempInRange,_tmpIsDataAvaliable,_tmpProjectId,_tmpLastUpdatedOn);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query only when the callable is collected, because every refresh of the
      // LiveData needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts the rows for one date range across the given floors, using the same placeholder scheme
  // as the LiveData query, and runs on the calling thread.
  @Override
  public int getRunningHrInfoCount(final String dateRange, final List<String> listFloorIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from RunningHrInfo where dateRange=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and floorRcGrpId in (");
    final int _inputSize = listFloorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (dateRange == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateRange);
    }
    _argIndex = 2;
    for (String _item : listFloorIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields one row even when nothing matches; the 0 fallback covers a cursor that has
      // no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and the statement are both released in finally, whether or not reading the
      // count succeeds.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the rows that match the date range and any listed floor. With an empty list the IN
  // clause has no values and nothing matches.
  @Override
  public void deleteSelectedFloor(final String dateRange, final List<String> listFloorIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from RunningHrInfo where dateRange=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and floorRcGrpId in (");
    final int _inputSize = listFloorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so a new statement is compiled on each call instead
    // of reusing a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (dateRange == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateRange);
    }
    _argIndex = 2;
    for (String _item : listFloorIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No converter has to be supplied to the database for this class, because the one it uses is
  // created in a field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
