/*
 * Keeps StateInfo rows in a three-column table and reads them back sorted by name. A list insert
 * runs in one transaction and skips rows that conflict with stored ones. Reading one country's
 * states returns a LiveData that re-queries whenever StateInfo changes, while reading all states
 * runs once on the calling thread.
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
import com.talveza.vcc.data.countrystate.StateInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoStateInfo_Impl implements DaoStateInfo {
  private final RoomDatabase __db;

  // INSERT OR IGNORE skips a state that conflicts with a stored row, so inserting it again leaves
  // the existing name unchanged.
  private final EntityInsertionAdapter<StateInfo> __insertionAdapterOfStateInfo;

  public DaoStateInfo_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateInfo = new EntityInsertionAdapter<StateInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `StateInfo` (`id`,`name`,`countryId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StateInfo entity) {
        // id and countryId are primitive ints and are bound without a null check; only name may be
        // NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getCountryId());
      }
    };
  }

  // A failing row aborts the whole list, since success is marked only after every insert has run.
  @Override
  public void insert(final List<StateInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStateInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // countryId is bound once. The statement is held for the life of the LiveData and released in
  // finalize, because each table change re-runs it.
  @Override
  public LiveData<List<StateInfo>> getStateListLiveData(final int countryId) {
    final String _sql = "select * from StateInfo where countryId=? order by name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countryId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"StateInfo"}, false, new Callable<List<StateInfo>>() {
      @Override
      @Nullable
      public List<StateInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final List<StateInfo> _result = new ArrayList<StateInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StateInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCountryId;
            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            _item = new StateInfo(_tmpId,_tmpName,_tmpCountryId);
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

  // Reads every state in name order on the calling thread; an empty table yields an empty list.
  @Override
  public List<StateInfo> getAllStateList() {
    final String _sql = "select * from StateInfo order by name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final List<StateInfo> _result = new ArrayList<StateInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StateInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpCountryId;
        _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        _item = new StateInfo(_tmpId,_tmpName,_tmpCountryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are released in finally even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No converter has to be supplied, since the StateInfo columns are plain ints and text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
