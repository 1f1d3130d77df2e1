/*
 * Implements UserDao on Room over the User table. Each write runs in its own transaction, and each
 * read is wrapped in an RxJava Single whose query runs when it is subscribed. Whole-entity insert,
 * update and delete go through Room adapters that bind every column of a User. Single-column
 * updates and delete-by-id use shared statements compiled once and reused. Booleans are stored as
 * 1 or 0 and read back as non-zero, a null string binds SQL NULL, and rows are matched by id
 * throughout.
 */
package com.talveza.vcc.persistence.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talveza.vcc.persistence.model.User;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database every statement here runs against; its transactions wrap each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Matches rows by id alone, so a User whose other fields differ from the stored row is still
  // deleted.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Writes every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // A compiled statement reused across calls. acquire hands out the cached statement when it is
  // free, and each caller must release it afterwards so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateZoning;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFinish;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSkip;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAction;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGateway;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDashboard;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTokenExpiration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTokenExpirationEmailPassword;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, which lets SQLite assign the key of the integer
        // primary key. Any other id is inserted as given, and OR ABORT makes an id that already
        // exists fail the statement with an exception.
        return "INSERT OR ABORT INTO `User` (`id`,`isGateway`,`isZoning`,`isSkip`,`isAction`,`isFinish`,`accessToken`,`expiration`,`email`,`password`,`tokenType`,`isDashboard`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        // Parameter positions must follow the column order in the INSERT text above: id is 1, the
        // five flags are 2 to 6, the strings are 7 to 11, and isDashboard is 12.
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isGateway() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isZoning() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isSkip() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.isAction() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.isFinish() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        // Nullable strings bind SQL NULL instead of calling bindString with null.
        if (entity.getAccessToken() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAccessToken());
        }
        if (entity.getExpiration() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExpiration());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmail());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPassword());
        }
        if (entity.getTokenType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTokenType());
        }
        final int _tmp_5 = entity.isDashboard() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Room treats id as the primary key here, so deletion needs only that one value from the
        // entity.
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET writes id back to its own value, so id must be bound twice: once as a column value
        // and once in WHERE.
        return "UPDATE OR ABORT `User` SET `id` = ?,`isGateway` = ?,`isZoning` = ?,`isSkip` = ?,`isAction` = ?,`isFinish` = ?,`accessToken` = ?,`expiration` = ?,`email` = ?,`password` = ?,`tokenType` = ?,`isDashboard` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isGateway() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isZoning() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isSkip() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.isAction() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.isFinish() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        if (entity.getAccessToken() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAccessToken());
        }
        if (entity.getExpiration() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExpiration());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmail());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPassword());
        }
        if (entity.getTokenType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTokenType());
        }
        final int _tmp_5 = entity.isDashboard() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        // Parameter 13 is the WHERE id and gets the same value as parameter 1; the row keeps its
        // id.
        statement.bindLong(13, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by a plain id, for callers that hold no User object; an id that matches no row
        // deletes nothing.
        final String _query = "DELETE from user where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateZoning = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only isZoning, leaving every other column of that row as stored.
        final String _query = "UPDATE user SET isZoning = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFinish = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user SET isFinish = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSkip = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user SET isSkip = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAction = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user SET isAction = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGateway = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user SET isGateway = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDashboard = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user SET isDashboard = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTokenExpiration = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Replaces both values together, so a token is never stored without its expiration.
        final String _query = "UPDATE user SET accessToken = ?, expiration = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTokenExpirationEmailPassword = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets token, expiration, email and password of one row in a single statement, so all four
        // change together or not at all.
        final String _query = "UPDATE user SET accessToken = ?, expiration = ?, email = ?, password = ? where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User... users) {
    // Room rejects a blocking DAO call made inside a suspending transaction; this check raises
    // that error before any work starts.
    __db.assertNotSuspendingTransaction();
    // The transaction makes a multi-user insert all-or-nothing. For example, in insert(a, b), if
    // b's id already exists, the abort throws, setTransactionSuccessful is skipped, and
    // endTransaction rolls back a as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final User... users) {
    __db.assertNotSuspendingTransaction();
    // handleMultiple sums the affected-row counts. For example, delete(u1, u2) where only u1 is
    // stored returns 1.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A User whose id matches no row changes nothing and raises no error; the count of updated
      // rows is discarded.
      __updateAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and its arguments are bound before the transaction opens; the
    // bound id is parameter 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // An id that matches no row updates zero rows, and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally, so the shared statement goes back for reuse even when
      // execution or the transaction throws.
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public void updateZoning(final int id, final boolean bool) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateZoning.acquire();
    int _argIndex = 1;
    // The flag is bound as 1 or 0 in parameter 1, and the id in parameter 2, matching "isZoning =
    // ? where id = ?".
    final int _tmp = bool ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateZoning.release(_stmt);
    }
  }

  // Same sequence as updateZoning, applied to isFinish; passing false stores 0.
  @Override
  public void updateFinish(final int id, final boolean bool) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFinish.acquire();
    int _argIndex = 1;
    final int _tmp = bool ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFinish.release(_stmt);
    }
  }

  // Same sequence, applied to isSkip. The statement is released whether or not the update
  // succeeds.
  @Override
  public void updateSkip(final int id, final boolean bool) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSkip.acquire();
    int _argIndex = 1;
    final int _tmp = bool ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSkip.release(_stmt);
    }
  }

  // Same sequence, applied to isAction; the id goes last because WHERE follows SET in the
  // statement text.
  @Override
  public void updateAction(final int id, final boolean bool) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAction.acquire();
    int _argIndex = 1;
    final int _tmp = bool ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAction.release(_stmt);
    }
  }

  // Same sequence, applied to isGateway. Calling it twice with the same value leaves the row as it
  // was.
  @Override
  public void updateGateway(final int id, final boolean bool) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGateway.acquire();
    int _argIndex = 1;
    final int _tmp = bool ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateGateway.release(_stmt);
    }
  }

  // Same sequence, applied to isDashboard; the commit happens only after executeUpdateDelete
  // returns normally.
  @Override
  public void updateDashboard(final int id, final boolean bool) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDashboard.acquire();
    int _argIndex = 1;
    final int _tmp = bool ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDashboard.release(_stmt);
    }
  }

  @Override
  public void updateTokenExpiration(final int id, final String accessToken,
      final String expiration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTokenExpiration.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, which clears the column. For example,
    // updateTokenExpiration(3, null, null) empties both fields of row 3.
    if (accessToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accessToken);
    }
    _argIndex = 2;
    if (expiration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expiration);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTokenExpiration.release(_stmt);
    }
  }

  @Override
  public void updateTokenExpirationEmailPassword(final int id, final String accessToken,
      final String expiration, final String email, final String password) {
    // Each of the four strings may be null and then clears its own column; the id is bound last,
    // as parameter 5.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTokenExpirationEmailPassword.acquire();
    int _argIndex = 1;
    if (accessToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accessToken);
    }
    _argIndex = 2;
    if (expiration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expiration);
    }
    _argIndex = 3;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 4;
    if (password == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, password);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTokenExpirationEmailPassword.release(_stmt);
    }
  }

  @Override
  public Single<User> getUser(final int id) {
    final String _sql = "SELECT * FROM user where id = ?";
    // Takes a pooled query object with room for one argument and binds the id once. The same
    // binding is used for every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createSingle runs the callable each time the Single is subscribed, so every subscriber reads
    // the table as it is at that moment.
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name. getColumnIndexOrThrow throws if the
          // result lacks a column, which stops mapping before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "isGateway");
          final int _cursorIndexOfIsZoning = CursorUtil.getColumnIndexOrThrow(_cursor, "isZoning");
          final int _cursorIndexOfIsSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkip");
          final int _cursorIndexOfIsAction = CursorUtil.getColumnIndexOrThrow(_cursor, "isAction");
          final int _cursorIndexOfIsFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfIsDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "isDashboard");
          final User _result;
          // Only the first row is read; since rows are matched by their primary key, at most one
          // can match.
          if (_cursor.moveToFirst()) {
            _result = new User();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsGateway;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGateway);
            // Any non-zero stored value reads as true, not only 1.
            _tmpIsGateway = _tmp != 0;
            _result.setGateway(_tmpIsGateway);
            final boolean _tmpIsZoning;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsZoning);
            _tmpIsZoning = _tmp_1 != 0;
            _result.setZoning(_tmpIsZoning);
            final boolean _tmpIsSkip;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSkip);
            _tmpIsSkip = _tmp_2 != 0;
            _result.setSkip(_tmpIsSkip);
            final boolean _tmpIsAction;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAction);
            _tmpIsAction = _tmp_3 != 0;
            _result.setAction(_tmpIsAction);
            final boolean _tmpIsFinish;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFinish);
            _tmpIsFinish = _tmp_4 != 0;
            _result.setFinish(_tmpIsFinish);
            final String _tmpAccessToken;
            // NULL is checked first so that an absent token stays null instead of being read
            // through getString.
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            _result.setAccessToken(_tmpAccessToken);
            final String _tmpExpiration;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmpExpiration = null;
            } else {
              _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
            }
            _result.setExpiration(_tmpExpiration);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            _result.setTokenType(_tmpTokenType);
            final boolean _tmpIsDashboard;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDashboard);
            _tmpIsDashboard = _tmp_5 != 0;
            _result.setDashboard(_tmpIsDashboard);
          } else {
            _result = null;
          }
          // No row means the Single fails with EmptyResultSetException instead of emitting. For
          // example, getUser(42) on a table without row 42 reaches onError, and the message
          // includes the SQL.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is collected, so it stays bound and
        // usable for every later subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<User>> getUserList() {
    final String _sql = "SELECT * FROM user";
    // Zero arguments: the query reads every row of the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<User>>() {
      @Override
      @Nullable
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "isGateway");
          final int _cursorIndexOfIsZoning = CursorUtil.getColumnIndexOrThrow(_cursor, "isZoning");
          final int _cursorIndexOfIsSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkip");
          final int _cursorIndexOfIsAction = CursorUtil.getColumnIndexOrThrow(_cursor, "isAction");
          final int _cursorIndexOfIsFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfIsDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "isDashboard");
          // The list is presized to the row count. An empty table yields an empty list, not an
          // error.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once, in
          // the order the query returns them.
          while (_cursor.moveToNext()) {
            final User _item;
            _item = new User();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsGateway;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGateway);
            _tmpIsGateway = _tmp != 0;
            _item.setGateway(_tmpIsGateway);
            final boolean _tmpIsZoning;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsZoning);
            _tmpIsZoning = _tmp_1 != 0;
            _item.setZoning(_tmpIsZoning);
            final boolean _tmpIsSkip;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSkip);
            _tmpIsSkip = _tmp_2 != 0;
            _item.setSkip(_tmpIsSkip);
            final boolean _tmpIsAction;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAction);
            _tmpIsAction = _tmp_3 != 0;
            _item.setAction(_tmpIsAction);
            final boolean _tmpIsFinish;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFinish);
            _tmpIsFinish = _tmp_4 != 0;
            _item.setFinish(_tmpIsFinish);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiration;
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _tmpExpiration = null;
            } else {
              _tmpExpiration = _cursor.getString(_cursorIndexOfExpiration);
            }
            _item.setExpiration(_tmpExpiration);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item.setPassword(_tmpPassword);
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            _item.setTokenType(_tmpTokenType);
            final boolean _tmpIsDashboard;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDashboard);
            _tmpIsDashboard = _tmp_5 != 0;
            _item.setDashboard(_tmpIsDashboard);
            // Each row becomes a new User added to the list, so changing one item does not touch
            // the others.
            _result.add(_item);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // User's columns map directly to ints and strings, so no type converters are required.
    return Collections.emptyList();
  }
}
