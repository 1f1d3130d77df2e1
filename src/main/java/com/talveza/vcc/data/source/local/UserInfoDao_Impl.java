/*
 * Keeps a UserInfo table with id, selected_lang and userToken columns through Room. Writes go
 * through an INSERT OR REPLACE adapter and a statement that clears the whole table, each in its
 * own transaction. Reads take the first row of a LIMIT 1 query, either once as a blocking call or
 * as LiveData refreshed whenever UserInfo changes. Both readers map columns to setters the same
 * way and return null when the table is empty.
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

import com.talveza.vcc.data.UserInfo;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  @SuppressWarnings("RedundantSuppression")
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique or key column is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `UserInfo` (`id`,`selected_lang`,`userToken`) VALUES (?,?,?)";
      }
      @Override
      public void bind(SupportSQLiteStatement statement, UserInfo value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getSelected_lang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSelected_lang());
        }
        if (value.getUserToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUserToken());
        }
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so deleteUser clears every row, not one particular user.
        final String _query = "delete from UserInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserInfo userInfo) {
    // The blocking insert is rejected if called inside a suspending transaction. It commits only
    // if setTransactionSuccessful runs before endTransaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(userInfo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteUser() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public UserInfo getUserInfo() {
    // LIMIT 1 without ORDER BY leaves the choice to SQLite when several rows exist. Callers get
    // one UserInfo, or null when the table is empty.
    final String _sql = "select * from UserInfo Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSelectedLang = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_lang");
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
      final UserInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        final String _tmpId;
        // The explicit isNull checks keep NULL columns as null fields on the returned object.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpSelected_lang;
        if (_cursor.isNull(_cursorIndexOfSelectedLang)) {
          _tmpSelected_lang = null;
        } else {
          _tmpSelected_lang = _cursor.getString(_cursorIndexOfSelectedLang);
        }
        _result.setSelected_lang(_tmpSelected_lang);
        final String _tmpUserToken;
        if (_cursor.isNull(_cursorIndexOfUserToken)) {
          _tmpUserToken = null;
        } else {
          _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
        }
        _result.setUserToken(_tmpUserToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<UserInfo> getUserInfoLivedata() {
    final String _sql = "select * from UserInfo Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a new value each time UserInfo is invalidated, including null after deleteUser
    // empties the table.
    return db.getInvalidationTracker().createLiveData(new String[]{"UserInfo"}, false, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSelectedLang = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_lang");
          final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
          final UserInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new UserInfo();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpSelected_lang;
            if (_cursor.isNull(_cursorIndexOfSelectedLang)) {
              _tmpSelected_lang = null;
            } else {
              _tmpSelected_lang = _cursor.getString(_cursorIndexOfSelectedLang);
            }
            _result.setSelected_lang(_tmpSelected_lang);
            final String _tmpUserToken;
            if (_cursor.isNull(_cursorIndexOfUserToken)) {
              _tmpUserToken = null;
            } else {
              _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
            }
            _result.setUserToken(_tmpUserToken);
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
        // The query is shared across re-runs of the callable, so it is released only at
        // finalization.
        _statement.release();
      }
    });
  }
}
