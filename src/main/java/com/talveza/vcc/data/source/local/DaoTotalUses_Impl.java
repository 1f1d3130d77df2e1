/*
 * Stores and observes TotalUsesInfo rows in a Room database, keeping each row's total-uses data as
 * a single text column converted by RoomDataTypeConverter. insert writes one row in its own
 * transaction and returns its row id. getOutSideTempLivedata returns a LiveData of the rows for
 * one project that re-runs whenever the table changes.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveza.vcc.data.energy.total_uses.TotalUsesInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoTotalUses_Impl implements DaoTotalUses {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TotalUsesInfo> __insertionAdapterOfTotalUsesInfo;

  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  public DaoTotalUses_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTotalUsesInfo = new EntityInsertionAdapter<TotalUsesInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key replace the stored one instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `TotalUsesInfo` (`projectId`,`totalUsesData`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TotalUsesInfo value) {
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectId());
        }
        final String _tmp;
        // The total-uses data is flattened to a string; a null result is written as SQL NULL.
        _tmp = __roomDataTypeConverter.convertTotalUsesToString(value.getTotalUsesData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public long insert(final TotalUsesInfo totalUsesInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Commits only if insertAndReturnId returns normally; an exception skips
      // setTransactionSuccessful, so endTransaction rolls back. The value is the new row id, or -1
      // on failure.
      long _result = __insertionAdapterOfTotalUsesInfo.insertAndReturnId(totalUsesInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TotalUsesInfo>> getOutSideTempLivedata(final String projectId) {
    final String _sql = "select * from TotalUsesInfo where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null projectId binds NULL, which projectId=? never matches, so the list is then empty.
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Re-queried on each change to TotalUsesInfo while observed. The list holds every matching
    // row, presized from the cursor's count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TotalUsesInfo"}, false, new Callable<List<TotalUsesInfo>>() {
      @Override
      public List<TotalUsesInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfTotalUsesData = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsesData");
          final List<TotalUsesInfo> _result = new ArrayList<TotalUsesInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TotalUsesInfo _item;
            _item = new TotalUsesInfo();
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTotalUsesData);
            // The stored string is turned back into the data object by the converter and set after
            // projectId, one column per setter.
            _item.setTotalUsesData(__roomDataTypeConverter.convertStringToTotalUses(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each re-run reuses this bound statement, so it is released only when the callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
