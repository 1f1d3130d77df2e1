/*
 * Keeps force-update information in one Room table and reads it back either once or as LiveData.
 * The constructor prepares an insert-or-replace adapter that writes the four columns, storing the
 * nullable forceUpdate Boolean as 1, 0 or NULL. Both readers map only the first row of select *
 * into a ForceUpdateInfo and give null when the table is empty. Writes go through a transaction,
 * and the LiveData reader re-queries after each write to the table.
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

import com.talveza.vcc.data.ForceUpdateInfo;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ForceUpdateDao_Impl implements ForceUpdateDao {
  private final RoomDatabase db;

  /**
   * Built once; it writes updateMsg, buildVersion, forceUpdate and appId at indexes 1 to 4.
   */
  private final EntityInsertionAdapter<ForceUpdateInfo> __insertionAdapterOfForceUpdateInfo;

  public ForceUpdateDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfForceUpdateInfo = new EntityInsertionAdapter<ForceUpdateInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key constraint is replaced, so saving the same
        // record again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ForceUpdateInfo` (`updateMsg`,`buildVersion`,`forceUpdate`,`appId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ForceUpdateInfo value) {
        if (value.getUpdateMsg() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUpdateMsg());
        }
        if (value.getBuildVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuildVersion());
        }
        final Integer _tmp;
        // A null forceUpdate is kept as NULL, so a reader can tell an unset value from false.
        if (value.getForceUpdate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getForceUpdate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getAppId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppId());
        }
      }
    };
  }

  @Override
  public void insert(final ForceUpdateInfo forceUpdateInfo) {
    db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction; if it throws before setTransactionSuccessful,
    // endTransaction rolls it back.
    db.beginTransaction();
    try {
      __insertionAdapterOfForceUpdateInfo.insert(forceUpdateInfo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<ForceUpdateInfo> getForceUpdateLivedata() {
    // There is no WHERE or ORDER BY, so if several rows exist, only the first one SQLite returns
    // is used.
    final String _sql = "select * from ForceUpdateInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns the query after each write to ForceUpdateInfo while the LiveData is observed, so an
    // insert reaches observers; the value stays null while the table is empty.
    return db.getInvalidationTracker().createLiveData(new String[]{"ForceUpdateInfo"}, false, new Callable<ForceUpdateInfo>() {
      @Override
      public ForceUpdateInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUpdateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "updateMsg");
          final int _cursorIndexOfBuildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersion");
          final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdate");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final ForceUpdateInfo _result;
          // When moveToFirst returns false there are no rows, which yields null rather than an
          // empty object.
          if (_cursor.moveToFirst()) {
            _result = new ForceUpdateInfo();
            final String _tmpUpdateMsg;
            _tmpUpdateMsg = _cursor.getString(_cursorIndexOfUpdateMsg);
            _result.setUpdateMsg(_tmpUpdateMsg);
            final String _tmpBuildVersion;
            _tmpBuildVersion = _cursor.getString(_cursorIndexOfBuildVersion);
            _result.setBuildVersion(_tmpBuildVersion);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfForceUpdate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfForceUpdate);
            }
            final Boolean _tmpForceUpdate;
            // For example, a stored 0 becomes false, 1 becomes true and NULL stays null.
            _tmpForceUpdate = _tmp == null ? null : _tmp != 0;
            _result.setForceUpdate(_tmpForceUpdate);
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            _result.setAppId(_tmpAppId);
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
        // Released only when the callable is finalized, since every rerun uses this statement.
        _statement.release();
      }
    });
  }

  @Override
  public ForceUpdateInfo getForceUpdateInfo() {
    final String _sql = "select * from ForceUpdateInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The synchronous reader runs the query once on the calling thread, with no observation.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdateMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "updateMsg");
      final int _cursorIndexOfBuildVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersion");
      final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdate");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final ForceUpdateInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new ForceUpdateInfo();
        final String _tmpUpdateMsg;
        _tmpUpdateMsg = _cursor.getString(_cursorIndexOfUpdateMsg);
        _result.setUpdateMsg(_tmpUpdateMsg);
        final String _tmpBuildVersion;
        _tmpBuildVersion = _cursor.getString(_cursorIndexOfBuildVersion);
        _result.setBuildVersion(_tmpBuildVersion);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfForceUpdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfForceUpdate);
        }
        final Boolean _tmpForceUpdate;
        _tmpForceUpdate = _tmp == null ? null : _tmp != 0;
        _result.setForceUpdate(_tmpForceUpdate);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _result.setAppId(_tmpAppId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use, unlike the LiveData version, which keeps its statement for
      // reruns.
      _statement.release();
    }
  }
}
