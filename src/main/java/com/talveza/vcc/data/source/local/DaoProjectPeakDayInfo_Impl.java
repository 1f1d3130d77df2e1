/*
 * Stores PeakDayInfo rows, each a date range, a project id and an energy-data list kept as one
 * text column through RoomDataTypeConverter. Writes go through a reusable insertion adapter and a
 * shared per-project delete statement. Each write runs in its own transaction on the caller's
 * thread. Two LiveData queries read the table, one filtered by range and project and one
 * unfiltered. Both rebuild their lists from scratch each time Room's invalidation tracker reports
 * a change to PeakDayInfo. The converter turns the list into text on insert and back into a list
 * on every read.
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

import com.talveza.vcc.data.peakday.PeakDayInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DaoProjectPeakDayInfo_Impl implements DaoProjectPeakDayInfo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PeakDayInfo> __insertionAdapterOfPeakDayInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Both directions of the energyDatas column share this converter, so stored text always parses
   * with the same rules that produced it.
   */
  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  public DaoProjectPeakDayInfo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeakDayInfo = new EntityInsertionAdapter<PeakDayInfo>(__db) {
      @Override
      public String createQuery() {
        // A row matching an existing primary or unique key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `PeakDayInfo` (`dateRange`,`projectId`,`energyDatas`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeakDayInfo value) {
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
        // Energy data is bound as a single string, and a null conversion result becomes SQL NULL.
        final String _tmp = __roomDataTypeConverter.convertPeakDayListToString(value.getEnergyDatas());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PeakDayInfo where projectId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PeakDayInfo peakDayInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite row id of the written row. The value is returned only
      // after the transaction is marked successful, and the finally block still ends the
      // transaction.
      long _result = __insertionAdapterOfPeakDayInfo.insertAndReturnId(peakDayInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String projectId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired from the shared holder and bound before the transaction begins. A
    // null projectId binds NULL, which matches no row, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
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
      // Releasing after endTransaction, inside finally, hands the statement back even when the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PeakDayInfo>> getPeakDayLivedata(final String projectId,
      final String dateRange) {
    // The placeholders are bound with dateRange first and projectId second. A null for either
    // argument yields an empty list, because NULL never equals a stored value.
    final String _sql = "select * from PeakDayInfo where dateRange=? and projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dateRange == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateRange);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Any insert or delete on PeakDayInfo triggers a re-query, even one for another project. The
    // false flag keeps the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PeakDayInfo"}, false, new Callable<List<PeakDayInfo>>() {
      @Override
      public List<PeakDayInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRange");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfEnergyDatas = CursorUtil.getColumnIndexOrThrow(_cursor, "energyDatas");
          // The list is presized to the row count. With no matching rows the LiveData emits an
          // empty list rather than null.
          final List<PeakDayInfo> _result = new ArrayList<PeakDayInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PeakDayInfo _item;
            _item = new PeakDayInfo();
            final String _tmpDateRange;
            _tmpDateRange = _cursor.getString(_cursorIndexOfDateRange);
            _item.setDateRange(_tmpDateRange);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEnergyDatas);
            // Each row's text column is parsed back into its own energy-data list, so items never
            // share a list instance created here.
            _item.setEnergyDatas(__roomDataTypeConverter.convertStringToPeakDayList(_tmp));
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

  @Override
  public LiveData<List<PeakDayInfo>> getPeakDayLivedata() {
    // The no-argument overload reads every row across all projects and date ranges, so its pooled
    // query is acquired with zero bind slots.
    final String _sql = "select * from PeakDayInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PeakDayInfo"}, false, new Callable<List<PeakDayInfo>>() {
      @Override
      public List<PeakDayInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRange");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfEnergyDatas = CursorUtil.getColumnIndexOrThrow(_cursor, "energyDatas");
          // Rows arrive in whatever order SQLite returns them, since the SQL has no ORDER BY.
          final List<PeakDayInfo> _result = new ArrayList<PeakDayInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PeakDayInfo _item;
            _item = new PeakDayInfo();
            final String _tmpDateRange;
            _tmpDateRange = _cursor.getString(_cursorIndexOfDateRange);
            _item.setDateRange(_tmpDateRange);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEnergyDatas);
            _item.setEnergyDatas(__roomDataTypeConverter.convertStringToPeakDayList(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound query serves every re-run of this LiveData and is returned to the pool
        // only when the Callable is finalized.
        _statement.release();
      }
    });
  }
}
