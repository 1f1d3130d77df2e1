/*
 * Reads and writes TimeZoneWithRegion rows in a Room database, storing each region's offset list
 * as a single text column through RoomDataTypeConverter, which turns the list into a string on
 * insert and back into an ArrayList on read. Inserts go through the adapter built in the
 * constructor, inside one transaction. getTimeZoneListLiveData returns a LiveData that re-runs its
 * query whenever the table changes, while getAllTimeZoneList reads once on the calling thread.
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

import com.talveza.vcc.data.countrystate.TimeZoneOffset;
import com.talveza.vcc.data.countrystate.TimeZoneWithRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoTimeZoneWithRegion_Impl implements DaoTimeZoneWithRegion {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TimeZoneWithRegion> __insertionAdapterOfTimeZoneWithRegion;

  /**
   * Shared by the insert binding and both read paths; the offsetList column holds whatever string
   * this converter produces.
   */
  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  public DaoTimeZoneWithRegion_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeZoneWithRegion = new EntityInsertionAdapter<TimeZoneWithRegion>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique key delete the old
        // row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `TimeZoneWithRegion` (`region`,`offsetList`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeZoneWithRegion value) {
        if (value.getRegion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRegion());
        }
        final String _tmp;
        // A null string from the converter is stored as SQL NULL below, not as an empty string.
        _tmp = __roomDataTypeConverter.convertTimeZoneOffsetToString(value.getOffsetList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final List<TimeZoneWithRegion> list) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so the batch is all-or-nothing: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeZoneWithRegion.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TimeZoneWithRegion>> getTimeZoneListLiveData(final String region) {
    final String _sql = "select * from TimeZoneWithRegion where region=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null region binds NULL, and region=NULL is never true in SQL, so the LiveData then always
    // yields an empty list.
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    // The query re-runs on Room's background executor each time TimeZoneWithRegion is written
    // while the LiveData is active; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TimeZoneWithRegion"}, false, new Callable<List<TimeZoneWithRegion>>() {
      @Override
      public List<TimeZoneWithRegion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if the table lacks a column, rather than reading
          // the wrong index.
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfOffsetList = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetList");
          final List<TimeZoneWithRegion> _result = new ArrayList<TimeZoneWithRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimeZoneWithRegion _item;
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final ArrayList<TimeZoneOffset> _tmpOffsetList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOffsetList);
            _tmpOffsetList = __roomDataTypeConverter.convertStringToTimeZoneOffset(_tmp);
            _item = new TimeZoneWithRegion(_tmpRegion,_tmpOffsetList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same bound statement is reused on every re-run, so it goes back to the RoomSQLiteQuery
      // pool only once this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TimeZoneWithRegion> getAllTimeZoneList() {
    final String _sql = "select * from TimeZoneWithRegion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfOffsetList = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetList");
      final List<TimeZoneWithRegion> _result = new ArrayList<TimeZoneWithRegion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeZoneWithRegion _item;
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final ArrayList<TimeZoneOffset> _tmpOffsetList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOffsetList);
        _tmpOffsetList = __roomDataTypeConverter.convertStringToTimeZoneOffset(_tmp);
        _item = new TimeZoneWithRegion(_tmpRegion,_tmpOffsetList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the query runs once, so the statement is returned to the pool right after the cursor
      // closes.
      _statement.release();
    }
  }
}
