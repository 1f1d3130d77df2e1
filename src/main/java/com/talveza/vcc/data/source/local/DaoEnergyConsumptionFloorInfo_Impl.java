/*
 * Stores and reads EnergyConsumptionInfo rows in the EnergyConsumptionInfo table of the
 * RoomDatabase handed to the constructor, implementing DaoEnergyConsumptionFloorInfo. Writes go
 * through statements built once in the constructor: an insert-or-replace adapter that flattens
 * each object into thirteen bound columns, and two shared delete statements. A further delete,
 * keyed on a date range and a list of floors, is compiled on each call. Reads either build an IN
 * clause sized to the given floor list or select the whole table, and both LiveData queries rerun
 * whenever the invalidation tracker sees a write to that table. Every write runs in its own
 * transaction after checking the caller is not inside a suspending transaction, and the list
 * column passes through RoomDataTypeConverter in both directions.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoEnergyConsumptionFloorInfo_Impl implements DaoEnergyConsumptionFloorInfo {
  /**
   * Database that every statement and query runs against; it also supplies the transaction calls
   * and the invalidation tracker used by the LiveData methods.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads; it binds one
   * EnergyConsumptionInfo per execution.
   */
  private final EntityInsertionAdapter<EnergyConsumptionInfo> __insertionAdapterOfEnergyConsumptionInfo;

  /**
   * Compiled once and handed out through acquire and release, so repeated deleteAll calls reuse
   * one statement instead of recompiling the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Same reuse as the statement above, but it carries one argument that deleteAll(String) binds on
   * every call before running it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByProjectId;

  /**
   * One converter instance both serializes listEnergyConsumption to text on insert and parses it
   * back on read, so the two conversions must stay inverse to each other.
   */
  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  public DaoEnergyConsumptionFloorInfo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnergyConsumptionInfo = new EntityInsertionAdapter<EnergyConsumptionInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on an existing key replace the stored row instead of
        // failing the insert. The column order here fixes bind indexes 1 to 13 in bind below, so
        // the two must change together.
        return "INSERT OR REPLACE INTO `EnergyConsumptionInfo` (`dateRange`,`floorRcGrpId`,`name`,`totalHrsInRange`,`minHrsInRange`,`maxHrsInRange`,`previousRangeDif`,`listEnergyConsumption`,`minTempInRange`,`maxTempInRange`,`projectId`,`isDataAvaliable`,`lastUpdatedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnergyConsumptionInfo value) {
        // Each nullable getter is checked first, so a null field stores SQL NULL instead of being
        // unboxed and throwing.
        if (value.getDateRange() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDateRange());
        }
        if (value.getFloorRcGrpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFloorRcGrpId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Float fields are widened to double for binding, and the read paths narrow them back with
        // getFloat.
        if (value.getTotalHrsInRange() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getTotalHrsInRange());
        }
        if (value.getMinHrsInRange() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getMinHrsInRange());
        }
        if (value.getMaxHrsInRange() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getMaxHrsInRange());
        }
        if (value.getPreviousRangeDif() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPreviousRangeDif());
        }
        // The whole list is stored as one text column; if the converter returns null, the column
        // gets NULL.
        final String _tmp = __roomDataTypeConverter.convertEnergyConsumptionDayContentListToString(value.getListEnergyConsumption());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getMinTempInRange() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getMinTempInRange());
        }
        if (value.getMaxTempInRange() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getMaxTempInRange());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProjectId());
        }
        // Boolean maps true to 1, false to 0 and null to NULL. The read paths invert this,
        // treating any non-zero value as true.
        final Integer _tmp_1 = value.isDataAvaliable() == null ? null : (value.isDataAvaliable() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getLastUpdatedOn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastUpdatedOn());
        }
      }
    };
    // Deletes every row of the table, whatever its project.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from EnergyConsumptionInfo";
        return _query;
      }
    };
    // Deletes only the rows of one project; its single placeholder is bound in deleteAll(String).
    this.__preparedStmtOfDeleteAllByProjectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from EnergyConsumptionInfo where projectId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<EnergyConsumptionInfo> runningHrInfoEntryList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in inside one transaction. If any insert throws, endTransaction runs
    // without setTransactionSuccessful and no row of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnergyConsumptionInfo.insert(runningHrInfoEntryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final EnergyConsumptionInfo runningHrInfo) {
    __db.assertNotSuspendingTransaction();
    // Same transaction wrapping as the list overload, for a single row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnergyConsumptionInfo.insert(runningHrInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByProjectId.acquire();
    int _argIndex = 1;
    // A null projectId binds NULL. Since projectId=NULL is never true in SQL, no rows are deleted
    // in that case.
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByProjectId.release(_stmt);
    }
  }

  @Override
  public int getRunningHrInfoCount(final String dateRange, final List<String> floorIdList) {
    // The IN list length follows floorIdList, so the SQL is built per call. For example, three
    // floor ids give "select count(*) from EnergyConsumptionInfo where dateRange=? and
    // floorRcGrpId in (?,?,?)" with four arguments. floorIdList must not be null, because size()
    // is called on it.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from EnergyConsumptionInfo where dateRange=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and floorRcGrpId in (");
    final int _inputSize = floorIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // As with projectId, a null dateRange binds NULL, and dateRange=NULL matches no row, so the
    // count is 0.
    if (dateRange == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateRange);
    }
    // Floor ids start at index 2 because index 1 holds dateRange; with three ids they take indexes
    // 2, 3 and 4, matching _argCount.
    _argIndex = 2;
    for (String _item : floorIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, so the caller must be off the main thread if the
    // database forbids main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields exactly one row, so the else branch only covers a cursor with no rows and
      // then returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to the pool only after the cursor closes. Nothing may touch
      // _statement after this point.
      _statement.release();
    }
  }

  /**
   * All arguments are bound now, before the LiveData is returned. Later changes to floorIdList or
   * dateRange do not alter what the LiveData keeps querying.
   */
  @Override
  public LiveData<List<EnergyConsumptionInfo>> getEnergyConsumptionInfoListLiveData(
      final String dateRange, final List<String> floorIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from EnergyConsumptionInfo where dateRange=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and floorRcGrpId in (");
    final int _inputSize = floorIdList.size();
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
    for (String _item : floorIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The table-name array tells the invalidation tracker which writes trigger a rerun of the
    // callable; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EnergyConsumptionInfo"}, false, new Callable<List<EnergyConsumptionInfo>>() {
      @Override
      public List<EnergyConsumptionInfo> call() throws Exception {
        // Runs on every recompute and reuses the same bound statement, which is why the statement
        // is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of columns in select * does not matter, but a
          // missing column throws instead of yielding nulls.
          final int _cursorIndexOfDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRange");
          final int _cursorIndexOfFloorRcGrpId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorRcGrpId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTotalHrsInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "totalHrsInRange");
          final int _cursorIndexOfMinHrsInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minHrsInRange");
          final int _cursorIndexOfMaxHrsInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHrsInRange");
          final int _cursorIndexOfPreviousRangeDif = CursorUtil.getColumnIndexOrThrow(_cursor, "previousRangeDif");
          final int _cursorIndexOfListEnergyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "listEnergyConsumption");
          final int _cursorIndexOfMinTempInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempInRange");
          final int _cursorIndexOfMaxTempInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempInRange");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfIsDataAvaliable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataAvaliable");
          final int _cursorIndexOfLastUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedOn");
          // getCount presizes the list; no matching rows give an empty list, never null.
          final List<EnergyConsumptionInfo> _result = new ArrayList<EnergyConsumptionInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EnergyConsumptionInfo _item;
            _item = new EnergyConsumptionInfo();
            _item.setDateRange(_cursor.getString(_cursorIndexOfDateRange));
            _item.setFloorRcGrpId(_cursor.getString(_cursorIndexOfFloorRcGrpId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            final Float _tmpTotalHrsInRange;
            // isNull is checked before getFloat, so a stored NULL stays null in the object instead
            // of being read back as a number.
            if (_cursor.isNull(_cursorIndexOfTotalHrsInRange)) {
              _tmpTotalHrsInRange = null;
            } else {
              _tmpTotalHrsInRange = _cursor.getFloat(_cursorIndexOfTotalHrsInRange);
            }
            _item.setTotalHrsInRange(_tmpTotalHrsInRange);
            final Float _tmpMinHrsInRange;
            if (_cursor.isNull(_cursorIndexOfMinHrsInRange)) {
              _tmpMinHrsInRange = null;
            } else {
              _tmpMinHrsInRange = _cursor.getFloat(_cursorIndexOfMinHrsInRange);
            }
            _item.setMinHrsInRange(_tmpMinHrsInRange);
            final Float _tmpMaxHrsInRange;
            if (_cursor.isNull(_cursorIndexOfMaxHrsInRange)) {
              _tmpMaxHrsInRange = null;
            } else {
              _tmpMaxHrsInRange = _cursor.getFloat(_cursorIndexOfMaxHrsInRange);
            }
            _item.setMaxHrsInRange(_tmpMaxHrsInRange);
            final Float _tmpPreviousRangeDif;
            if (_cursor.isNull(_cursorIndexOfPreviousRangeDif)) {
              _tmpPreviousRangeDif = null;
            } else {
              _tmpPreviousRangeDif = _cursor.getFloat(_cursorIndexOfPreviousRangeDif);
            }
            _item.setPreviousRangeDif(_tmpPreviousRangeDif);
            final String _tmp;
            // The raw text, possibly null, goes straight to the converter, which decides what a
            // null column becomes.
            _tmp = _cursor.getString(_cursorIndexOfListEnergyConsumption);
            _item.setListEnergyConsumption(__roomDataTypeConverter.convertStringToEnergyConsumptionDayContentList(_tmp));
            final Float _tmpMinTempInRange;
            if (_cursor.isNull(_cursorIndexOfMinTempInRange)) {
              _tmpMinTempInRange = null;
            } else {
              _tmpMinTempInRange = _cursor.getFloat(_cursorIndexOfMinTempInRange);
            }
            _item.setMinTempInRange(_tmpMinTempInRange);
            final Float _tmpMaxTempInRange;
            if (_cursor.isNull(_cursorIndexOfMaxTempInRange)) {
              _tmpMaxTempInRange = null;
            } else {
              _tmpMaxTempInRange = _cursor.getFloat(_cursorIndexOfMaxTempInRange);
            }
            _item.setMaxTempInRange(_tmpMaxTempInRange);
            _item.setProjectId(_cursor.getString(_cursorIndexOfProjectId));
            final Boolean _tmpIsDataAvaliable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDataAvaliable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDataAvaliable);
            }
            // Any non-zero integer reads as true, 0 as false and NULL as null. For example, the 1
            // written for Boolean.TRUE on insert comes back as true.
            _tmpIsDataAvaliable = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setDataAvaliable(_tmpIsDataAvaliable);
            _item.setLastUpdatedOn(_cursor.getString(_cursorIndexOfLastUpdatedOn));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement must outlive every recompute, so it is returned to the pool only when
      // this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EnergyConsumptionInfo>> getEnergyListLiveData() {
    // No placeholders, so the statement is acquired with zero bind slots, and rows of every
    // project and date range come back.
    final String _sql = "select * from EnergyConsumptionInfo ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on any write to the table, just like the filtered query above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EnergyConsumptionInfo"}, false, new Callable<List<EnergyConsumptionInfo>>() {
      @Override
      public List<EnergyConsumptionInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based lookup and row mapping as getEnergyConsumptionInfoListLiveData; a
          // change to either mapping must be copied to the other to keep both lists alike.
          final int _cursorIndexOfDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRange");
          final int _cursorIndexOfFloorRcGrpId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorRcGrpId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTotalHrsInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "totalHrsInRange");
          final int _cursorIndexOfMinHrsInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minHrsInRange");
          final int _cursorIndexOfMaxHrsInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHrsInRange");
          final int _cursorIndexOfPreviousRangeDif = CursorUtil.getColumnIndexOrThrow(_cursor, "previousRangeDif");
          final int _cursorIndexOfListEnergyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "listEnergyConsumption");
          final int _cursorIndexOfMinTempInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempInRange");
          final int _cursorIndexOfMaxTempInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempInRange");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfIsDataAvaliable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataAvaliable");
          final int _cursorIndexOfLastUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedOn");
          final List<EnergyConsumptionInfo> _result = new ArrayList<EnergyConsumptionInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EnergyConsumptionInfo _item;
            _item = new EnergyConsumptionInfo();
            _item.setDateRange(_cursor.getString(_cursorIndexOfDateRange));
            _item.setFloorRcGrpId(_cursor.getString(_cursorIndexOfFloorRcGrpId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            final Float _tmpTotalHrsInRange;
            if (_cursor.isNull(_cursorIndexOfTotalHrsInRange)) {
              _tmpTotalHrsInRange = null;
            } else {
              _tmpTotalHrsInRange = _cursor.getFloat(_cursorIndexOfTotalHrsInRange);
            }
            _item.setTotalHrsInRange(_tmpTotalHrsInRange);
            final Float _tmpMinHrsInRange;
            if (_cursor.isNull(_cursorIndexOfMinHrsInRange)) {
              _tmpMinHrsInRange = null;
            } else {
              _tmpMinHrsInRange = _cursor.getFloat(_cursorIndexOfMinHrsInRange);
            }
            _item.setMinHrsInRange(_tmpMinHrsInRange);
            final Float _tmpMaxHrsInRange;
            if (_cursor.isNull(_cursorIndexOfMaxHrsInRange)) {
              _tmpMaxHrsInRange = null;
            } else {
              _tmpMaxHrsInRange = _cursor.getFloat(_cursorIndexOfMaxHrsInRange);
            }
            _item.setMaxHrsInRange(_tmpMaxHrsInRange);
            final Float _tmpPreviousRangeDif;
            if (_cursor.isNull(_cursorIndexOfPreviousRangeDif)) {
              _tmpPreviousRangeDif = null;
            } else {
              _tmpPreviousRangeDif = _cursor.getFloat(_cursorIndexOfPreviousRangeDif);
            }
            _item.setPreviousRangeDif(_tmpPreviousRangeDif);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfListEnergyConsumption);
            _item.setListEnergyConsumption(__roomDataTypeConverter.convertStringToEnergyConsumptionDayContentList(_tmp));
            final Float _tmpMinTempInRange;
            if (_cursor.isNull(_cursorIndexOfMinTempInRange)) {
              _tmpMinTempInRange = null;
            } else {
              _tmpMinTempInRange = _cursor.getFloat(_cursorIndexOfMinTempInRange);
            }
            _item.setMinTempInRange(_tmpMinTempInRange);
            final Float _tmpMaxTempInRange;
            if (_cursor.isNull(_cursorIndexOfMaxTempInRange)) {
              _tmpMaxTempInRange = null;
            } else {
              _tmpMaxTempInRange = _cursor.getFloat(_cursorIndexOfMaxTempInRange);
            }
            _item.setMaxTempInRange(_tmpMaxTempInRange);
            _item.setProjectId(_cursor.getString(_cursorIndexOfProjectId));
            final Boolean _tmpIsDataAvaliable;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDataAvaliable)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDataAvaliable);
            }
            // Same rule as the other read path: non-zero is true, 0 is false, NULL stays null.
            _tmpIsDataAvaliable = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setDataAvaliable(_tmpIsDataAvaliable);
            _item.setLastUpdatedOn(_cursor.getString(_cursorIndexOfLastUpdatedOn));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As above, the statement lives as long as this callable and is released only when it is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteSelectedFloor(final String dateRange, final List<String> floorIdList) {
    // The SQL here varies with the size of floorIdList, so a new statement is compiled on each
    // call instead of using a shared one.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from EnergyConsumptionInfo where dateRange=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and floorRcGrpId in (");
    StringUtil.appendPlaceholders(_stringBuilder, floorIdList.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (dateRange == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateRange);
    }
    // dateRange holds index 1, so floor ids again fill indexes 2 onward in list order. A null
    // dateRange or null id binds NULL and matches no rows.
    _argIndex = 2;
    for (String _item : floorIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction starts and only the delete runs inside it. If the
    // delete throws, endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
