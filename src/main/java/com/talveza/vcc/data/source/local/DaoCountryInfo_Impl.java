/*
 * Implements DaoCountryInfo on Room for a CountryInfo table with the columns id, name and region.
 * Writes go through one insertion adapter that skips rows clashing with existing ones, with a
 * whole list written in one transaction. Both reads sort by name and turn each cursor row into a
 * new CountryInfo. One runs once on the calling thread; the other returns LiveData that Room
 * re-queries whenever the CountryInfo table changes.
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
import com.talveza.vcc.data.countrystate.CountryInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoCountryInfo_Impl implements DaoCountryInfo {
  private final RoomDatabase __db;

  // Built once and reused for every insert. Its INSERT OR IGNORE keeps the stored row on a
  // conflict, so inserting a country that already exists never updates its name or region.
  private final EntityInsertionAdapter<CountryInfo> __insertionAdapterOfCountryInfo;

  public DaoCountryInfo_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryInfo = new EntityInsertionAdapter<CountryInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `CountryInfo` (`id`,`name`,`region`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryInfo entity) {
        // Bind positions match the column list in createQuery. A null name or region is bound as
        // SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRegion());
        }
      }
    };
  }

  @Override
  public void insert(final List<CountryInfo> list) {
    // Room refuses this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole list. An empty list commits without changing anything.
      __insertionAdapterOfCountryInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CountryInfo>> getCountryListLiveData() {
    // Cities are filtered by state, but this query returns every country.
    final String _sql = "select * from CountryInfo order by name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the tracker which changes trigger a rerun; false runs the callable
    // without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CountryInfo"}, false, new Callable<List<CountryInfo>>() {
      @Override
      @Nullable
      public List<CountryInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          // With no rows the loop never runs and observers get an empty list.
          final List<CountryInfo> _result = new ArrayList<CountryInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // A NULL name or region reaches CountryInfo as null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            _item = new CountryInfo(_tmpId,_tmpName,_tmpRegion);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes after every run, but the statement is kept so later reruns can bind
          // and execute it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only once the callable itself is collected, since every
        // rerun needs it.
        _statement.release();
      }
    });
  }

  @Override
  public List<CountryInfo> getAllCountryList() {
    final String _sql = "select * from CountryInfo order by name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final List<CountryInfo> _result = new ArrayList<CountryInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item = new CountryInfo(_tmpId,_tmpName,_tmpRegion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot read frees the statement right after the cursor closes, unlike the LiveData
      // path.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because CountryInfo's columns map straight to int and String without converters.
    return Collections.emptyList();
  }
}
