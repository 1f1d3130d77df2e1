/*
 * Implements DaoCityInfo on Room for a CityInfo table with the columns id, name and stateId. The
 * constructor builds two insertion adapters once. They bind columns the same way but differ in
 * conflict rule: the single-city insert replaces a row it conflicts with, while the list insert
 * keeps existing rows and skips clashing ones. Each write runs in its own transaction. Reads turn
 * each cursor row into a new CityInfo, sorted by name, either once on the calling thread or as
 * LiveData that reruns whenever Room's invalidation tracker sees CityInfo change.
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
import com.talveza.vcc.data.countrystate.CityInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoCityInfo_Impl implements DaoCityInfo {
  // Database that every statement and transaction goes through. It also supplies the invalidation
  // tracker behind the LiveData query.
  private final RoomDatabase __db;

  // Used only by the single-city insert. INSERT OR REPLACE removes the conflicting row and writes
  // the new one in its place.
  private final EntityInsertionAdapter<CityInfo> __insertionAdapterOfCityInfo;

  // Used only by the list insert. INSERT OR IGNORE leaves a conflicting row as it is and moves on
  // to the rest of the list. If the list holds two cities that clash, the first one written is
  // kept.
  private final EntityInsertionAdapter<CityInfo> __insertionAdapterOfCityInfo_1;

  public DaoCityInfo_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityInfo = new EntityInsertionAdapter<CityInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CityInfo` (`id`,`name`,`stateId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CityInfo entity) {
        // Parameter positions 1 to 3 follow the column order in createQuery, so changing one means
        // changing the other. Null name or stateId is bound as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getStateId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStateId());
        }
      }
    };
    this.__insertionAdapterOfCityInfo_1 = new EntityInsertionAdapter<CityInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `CityInfo` (`id`,`name`,`stateId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CityInfo entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getStateId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStateId());
        }
      }
    };
  }

  @Override
  public void insert(final CityInfo cityDetail) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityInfo.insert(cityDetail);
      // Without this mark, endTransaction rolls back, so an exception from insert leaves the table
      // unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<CityInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: a failing row rolls back every row written earlier
      // in the call, while ignored conflicts do not count as failures.
      __insertionAdapterOfCityInfo_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CityInfo>> getAllCityListLivedata(final int stateId) {
    // SQLite sorts NULL lowest, so cities without a name come first in ascending order.
    final String _sql = "select * from CityInfo where stateId=? order by name ASC";
    // The second argument is the number of ? placeholders. This statement lives as long as the
    // LiveData and is released only from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateId);
    // false means the query runs outside a transaction. Room runs the callable when the LiveData
    // gains an active observer and again each time the CityInfo table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CityInfo"}, false, new Callable<List<CityInfo>>() {
      @Override
      @Nullable
      public List<CityInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          // Sized to the row count. A state with no cities gives an empty list, not null.
          final List<CityInfo> _result = new ArrayList<CityInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Checking isNull first lets a NULL column reach CityInfo as null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStateId;
            if (_cursor.isNull(_cursorIndexOfStateId)) {
              _tmpStateId = null;
            } else {
              _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
            }
            _item = new CityInfo(_tmpId,_tmpName,_tmpStateId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays open for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Each rerun reuses the statement, so it goes back to the pool only when this callable is
        // garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<CityInfo> getAllCityList() {
    final String _sql = "select * from CityInfo order by name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query on the caller's thread, so a caller on the main thread blocks until every row
    // is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final List<CityInfo> _result = new ArrayList<CityInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CityInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStateId;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpStateId = null;
        } else {
          _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        }
        _item = new CityInfo(_tmpId,_tmpName,_tmpStateId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once here, so it returns to the pool as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Room asks for this list. An empty one means no type converters are needed for CityInfo's
    // columns.
    return Collections.emptyList();
  }
}
