/*
 * Persists TopTrendDataInfo records in a Room database. The running-hour unit, energy-consuming
 * zone and hourly consumption values are each flattened to a text column by RoomDataTypeConverter
 * and rebuilt through setters on read. Writes are a one-row insert that returns the row id and a
 * full-table delete, each in its own transaction. Two LiveData queries, one filtered by date range
 * and project and one unfiltered, re-run whenever the table changes, and both release their pooled
 * statement only when their callable is collected.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveza.vcc.data.energy.top_running_hours_unit.TopTrendDataInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoTopTrendData_Impl implements DaoTopTrendData {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopTrendDataInfo> __insertionAdapterOfTopTrendDataInfo;

  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  /**
   * Reusable compiled DELETE statement; deleteAll borrows it with acquire and must hand it back
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoTopTrendData_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopTrendDataInfo = new EntityInsertionAdapter<TopTrendDataInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below, so adding a
        // column means changing both. OR REPLACE swaps out any existing row that clashes on a
        // unique key.
        return "INSERT OR REPLACE INTO `TopTrendDataInfo` (`dateRange`,`projectId`,`runningHourUnit`,`topEnergyConsumingZone`,`hourlyEnergyDataConsuming`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopTrendDataInfo value) {
        if (value.getDateRange() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDateRange());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        final String _tmp;
        // Each complex field goes through its own converter method; a null result is stored as SQL
        // NULL.
        _tmp = __roomDataTypeConverter.convertTopRunningHourUnitToString(value.getRunningHourUnit());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __roomDataTypeConverter.convertTopEnergyConsumingZoneToString(value.getTopEnergyConsumingZone());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __roomDataTypeConverter.convertTopEnergyConsumingHourToString(value.getHourlyEnergyDataConsuming());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TopTrendDataInfo";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TopTrendDataInfo topTrendDataInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the new row, or -1 if the insert reports failure; it is
      // returned only after the transaction is marked successful.
      long _result = __insertionAdapterOfTopTrendDataInfo.insertAndReturnId(topTrendDataInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement is returned for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause this empties the whole table across every project and date range,
      // which also triggers both LiveData queries to re-run.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TopTrendDataInfo>> getTopRunningHourLiveData(final String projectId,
      final String dateRange) {
    final String _sql = "select * from TopTrendDataInfo where dateRange=? and projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The bind order follows the SQL, not the parameter list: dateRange goes to index 1 and
    // projectId to 2. Swapping them would query with the two values reversed.
    int _argIndex = 1;
    if (dateRange == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateRange);
    }
    _argIndex = 2;
    // If either argument is null it binds NULL, which =? never matches in SQL, so the list is then
    // always empty.
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Watches only TopTrendDataInfo: any insert or deleteAll on it re-runs the query while the
    // LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TopTrendDataInfo"}, false, new Callable<List<TopTrendDataInfo>>() {
      @Override
      public List<TopTrendDataInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRange");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfRunningHourUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "runningHourUnit");
          final int _cursorIndexOfTopEnergyConsumingZone = CursorUtil.getColumnIndexOrThrow(_cursor, "topEnergyConsumingZone");
          final int _cursorIndexOfHourlyEnergyDataConsuming = CursorUtil.getColumnIndexOrThrow(_cursor, "hourlyEnergyDataConsuming");
          final List<TopTrendDataInfo> _result = new ArrayList<TopTrendDataInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopTrendDataInfo _item;
            // Built with the no-argument constructor and filled through setters one column at a
            // time; each stored string is turned back into its field type by the matching
            // converter method.
            _item = new TopTrendDataInfo();
            final String _tmpDateRange;
            _tmpDateRange = _cursor.getString(_cursorIndexOfDateRange);
            _item.setDateRange(_tmpDateRange);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRunningHourUnit);
            _item.setRunningHourUnit(__roomDataTypeConverter.convertStringToTopRunningHourUnit(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTopEnergyConsumingZone);
            _item.setTopEnergyConsumingZone(__roomDataTypeConverter.convertStringToTopEnergyConsumingZone(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHourlyEnergyDataConsuming);
            _item.setHourlyEnergyDataConsuming(__roomDataTypeConverter.convertStringToTopEnergyConsumingHour(_tmp_2));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The LiveData may re-run the query many times, so the pooled statement is released only
      // when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TopTrendDataInfo>> getTopRunningHourLiveData() {
    final String _sql = "select * from TopTrendDataInfo";
    // Takes no bind arguments; like the filtered query, this statement is kept for as long as the
    // callable lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TopTrendDataInfo"}, false, new Callable<List<TopTrendDataInfo>>() {
      @Override
      public List<TopTrendDataInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRange");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfRunningHourUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "runningHourUnit");
          final int _cursorIndexOfTopEnergyConsumingZone = CursorUtil.getColumnIndexOrThrow(_cursor, "topEnergyConsumingZone");
          final int _cursorIndexOfHourlyEnergyDataConsuming = CursorUtil.getColumnIndexOrThrow(_cursor, "hourlyEnergyDataConsuming");
          final List<TopTrendDataInfo> _result = new ArrayList<TopTrendDataInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopTrendDataInfo _item;
            _item = new TopTrendDataInfo();
            final String _tmpDateRange;
            _tmpDateRange = _cursor.getString(_cursorIndexOfDateRange);
            _item.setDateRange(_tmpDateRange);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRunningHourUnit);
            _item.setRunningHourUnit(__roomDataTypeConverter.convertStringToTopRunningHourUnit(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTopEnergyConsumingZone);
            _item.setTopEnergyConsumingZone(__roomDataTypeConverter.convertStringToTopEnergyConsumingZone(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHourlyEnergyDataConsuming);
            _item.setHourlyEnergyDataConsuming(__roomDataTypeConverter.convertStringToTopEnergyConsumingHour(_tmp_2));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
