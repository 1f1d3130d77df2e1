/*
 * Stores and reads ProjectOutsideTempInfo rows in a Room database. Each row holds a date range, a
 * project id and a temperature-info list that RoomDataTypeConverter flattens into one text column.
 * The constructor builds one insertion adapter and one shared delete statement, and both live as
 * long as the DAO. insert and deleteAll each run a single statement inside a transaction on the
 * caller's thread. The lookup returns LiveData whose Callable Room's invalidation tracker re-runs
 * whenever the ProjectOutsideTempInfo table changes.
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

import com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DaoProjectOutsideTempInfo_Impl implements DaoProjectOutsideTempInfo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProjectOutsideTempInfo> __insertionAdapterOfProjectOutsideTempInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both the insert binder and the LiveData reader, so the list
   * column is written and parsed in the same text form.
   */
  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  public DaoProjectOutsideTempInfo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectOutsideTempInfo = new EntityInsertionAdapter<ProjectOutsideTempInfo>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides on the table's primary or unique key
        // replaces the stored row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `ProjectOutsideTempInfo` (`dateRange`,`projectId`,`listTempInfo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectOutsideTempInfo value) {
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
        // The whole list is bound as one string, and a null from the converter is bound as SQL
        // NULL.
        final String _tmp = __roomDataTypeConverter.convertTempInfoListToString(value.getListTempInfo());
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
        // A null projectId binds NULL, and projectId=NULL is never true in SQL, so deleteAll(null)
        // removes no rows.
        final String _query = "delete from ProjectOutsideTempInfo where projectId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProjectOutsideTempInfo projectOutsideTempInfo) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws before setTransactionSuccessful, endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectOutsideTempInfo.insert(projectOutsideTempInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String projectId) {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement must be released in the finally block below so that later
    // calls can reuse it.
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<ProjectOutsideTempInfo> getProjectOutsiteTempInfpLivedata(final String projectId,
      final String dateRange) {
    final String _sql = "select * from ProjectOutsideTempInfo where dateRange=? and projectId=?";
    // The pooled query has two bind slots. Slot 1 is dateRange and slot 2 is projectId, which
    // follows the placeholder order in the SQL and not the method's parameter order.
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
    // Because only ProjectOutsideTempInfo is tracked, observers get a fresh result after any write
    // to that table, including rows of other projects. The false flag runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProjectOutsideTempInfo"}, false, new Callable<ProjectOutsideTempInfo>() {
      @Override
      public ProjectOutsideTempInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRange");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfListTempInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "listTempInfo");
          final ProjectOutsideTempInfo _result;
          // Only the first matching row is read, and when nothing matches the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new ProjectOutsideTempInfo();
            final String _tmpDateRange;
            _tmpDateRange = _cursor.getString(_cursorIndexOfDateRange);
            _result.setDateRange(_tmpDateRange);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _result.setProjectId(_tmpProjectId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfListTempInfo);
            _result.setListTempInfo(__roomDataTypeConverter.convertStringToTempInfoList(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run of the LiveData reuses the same bound query, so it goes back to the pool
        // only when this Callable is finalized.
        _statement.release();
      }
    });
  }
}
