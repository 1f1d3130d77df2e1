/*
 * Persists PagedLoadingContent rows keyed by id and reads them back through Room. Whole-object
 * writes go through an insertion adapter that replaces clashing rows and through an update adapter
 * matched on id. Narrower writes (status, page count and clearing the table) reuse compiled
 * SharedSQLiteStatement objects: each is acquired, bound, run in a transaction and released. Reads
 * select by id with LIKE and return only the first row or null, either once or as LiveData that
 * queries again whenever the table changes. The loading status is stored as text, and the shared
 * DBConverters converts it in both directions.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talveza.vcc.data.PagedLoadingContent;
import com.talveza.vcc.data.PagedLoadingStatus;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoPageLoadingContent_Impl implements DaoPageLoadingContent {
  // Database shared by the adapters, the shared statements and the queries. Every write opens its
  // own transaction on it.
  private final RoomDatabase __db;

  // Insert with OR REPLACE: a new row that clashes with a stored one on a key or unique constraint
  // causes the stored row to be removed first.
  private final EntityInsertionAdapter<PagedLoadingContent> __insertionAdapterOfPagedLoadingContent;

  // Converts a PagedLoadingStatus to a string for the currentLoadingStatus column, and converts it
  // back when rows are read.
  private final DBConverters __dBConverters = new DBConverters();

  // Update adapter: finds the stored row by id and rewrites all five columns.
  private final EntityDeletionOrUpdateAdapter<PagedLoadingContent> __updateAdapterOfPagedLoadingContent;

  // Compiled once and reused across calls, so every use must acquire it, bind it and release it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLoadingStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentPageCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoPageLoadingContent_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPagedLoadingContent = new EntityInsertionAdapter<PagedLoadingContent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Five placeholders in this column order; bind below uses indexes 1 to 5 to match it.
        return "INSERT OR REPLACE INTO `PagedLoadingContent` (`id`,`currentPageCount`,`currentLoadingStatus`,`totalContentCountOnServer`,`errMsg`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PagedLoadingContent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // currentPageCount and totalContentCountOnServer are primitive ints, so they are bound
        // directly without the null branch the object fields need.
        statement.bindLong(2, entity.getCurrentPageCount());
        // The status is stored as the string the converter produces. A null result from the
        // converter is written as SQL NULL.
        final String _tmp = __dBConverters.convertPagedLoadingStatusToString(entity.getCurrentLoadingStatus());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getTotalContentCountOnServer());
        if (entity.getErrMsg() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getErrMsg());
        }
      }
    };
    this.__updateAdapterOfPagedLoadingContent = new EntityDeletionOrUpdateAdapter<PagedLoadingContent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Six placeholders: the first five set the columns and the sixth is the id in the WHERE
        // clause. OR REPLACE only takes effect if the new values clash with a different row's
        // constraint, and then that other row is deleted.
        return "UPDATE OR REPLACE `PagedLoadingContent` SET `id` = ?,`currentPageCount` = ?,`currentLoadingStatus` = ?,`totalContentCountOnServer` = ?,`errMsg` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PagedLoadingContent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getCurrentPageCount());
        final String _tmp = __dBConverters.convertPagedLoadingStatusToString(entity.getCurrentLoadingStatus());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getTotalContentCountOnServer());
        if (entity.getErrMsg() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getErrMsg());
        }
        // The id is bound a second time, at index 6, for the WHERE clause. A null id binds NULL
        // there, which matches no row, so the update changes nothing. When no row has the given
        // id, nothing is inserted either.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateLoadingStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This statement matches id with =, whereas the page count update and the reads below use
        // LIKE.
        final String _query = "update PagedLoadingContent set currentLoadingStatus=?, errMsg=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCurrentPageCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id LIKE ? treats % and _ in the given id as wildcards and, by SQLite's default, ignores
        // ASCII case. For example, the id "page_1" also updates a row whose id is "PAGEx1".
        final String _query = "update PagedLoadingContent set currentPageCount=? where id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "delete from PagedLoadingContent";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PagedLoadingContent pagedLoadingContent) {
    // Single-row write in its own transaction. If the insert throws, success is never marked, and
    // endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPagedLoadingContent.insert(pagedLoadingContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PagedLoadingContent pagedLoadingContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here. An id with no stored row
      // is a silent no-op, not an insert.
      __updateAdapterOfPagedLoadingContent.handle(pagedLoadingContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLoadingStatus(final String id, final PagedLoadingStatus loadingStatus,
      final String errMsg) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It is handed back in the outer finally once the update
    // has run, whether the update succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadingStatus.acquire();
    int _argIndex = 1;
    // The status goes through the same converter that whole-row writes use, so the stored text
    // matches what insert and update store.
    final String _tmp = __dBConverters.convertPagedLoadingStatusToString(loadingStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (errMsg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errMsg);
    }
    _argIndex = 3;
    // A null id binds NULL, and id = NULL is never true in SQL, so no row changes.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns the number of affected rows, which is ignored here; zero matching rows is not
        // treated as an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing the statement lets the next call reuse the same compiled statement, which
      // rebinds its own values before it runs.
      __preparedStmtOfUpdateLoadingStatus.release(_stmt);
    }
  }

  @Override
  public void updateCurrentPageCount(final String id, final int currentPageCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentPageCount.acquire();
    int _argIndex = 1;
    // The page count is a primitive int and is always bound; only the id can be NULL.
    _stmt.bindLong(_argIndex, currentPageCount);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCurrentPageCount.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound, because this statement takes no arguments and is the same on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<PagedLoadingContent> getLiveData(final String id) {
    // LIKE can let several ids match one argument. Only the first row the cursor returns is used,
    // and with no ORDER BY, which row comes first is not fixed.
    final String _sql = "select * from PagedLoadingContent where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable runs again whenever the PagedLoadingContent table is reported as changed, so
    // the LiveData gets a new result even when only rows with other ids were edited.
    return __db.getInvalidationTracker().createLiveData(new String[] {"PagedLoadingContent"}, false, new Callable<PagedLoadingContent>() {
      @Override
      @Nullable
      public PagedLoadingContent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrentPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPageCount");
          final int _cursorIndexOfCurrentLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLoadingStatus");
          final int _cursorIndexOfTotalContentCountOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "totalContentCountOnServer");
          final int _cursorIndexOfErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errMsg");
          final PagedLoadingContent _result;
          // When no row matches, the result is null rather than an exception, so observers must
          // handle null, for example after deleteAll.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpCurrentPageCount;
            // The page count is read without a null check because the field is a primitive int.
            _tmpCurrentPageCount = _cursor.getInt(_cursorIndexOfCurrentPageCount);
            final PagedLoadingStatus _tmpCurrentLoadingStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrentLoadingStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrentLoadingStatus);
            }
            // A NULL status column is passed to the converter as null, and the resulting status
            // depends on the converter.
            _tmpCurrentLoadingStatus = __dBConverters.convertStringToPagedLoadingStatus(_tmp);
            final int _tmpTotalContentCountOnServer;
            _tmpTotalContentCountOnServer = _cursor.getInt(_cursorIndexOfTotalContentCountOnServer);
            final String _tmpErrMsg;
            if (_cursor.isNull(_cursorIndexOfErrMsg)) {
              _tmpErrMsg = null;
            } else {
              _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
            }
            _result = new PagedLoadingContent(_tmpId,_tmpCurrentPageCount,_tmpCurrentLoadingStatus,_tmpTotalContentCountOnServer,_tmpErrMsg);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; later runs reuse the statement, and it is released in
          // finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement to the pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public PagedLoadingContent get(final String id) {
    final String _sql = "select * from PagedLoadingContent where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrentPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPageCount");
      final int _cursorIndexOfCurrentLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLoadingStatus");
      final int _cursorIndexOfTotalContentCountOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "totalContentCountOnServer");
      final int _cursorIndexOfErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errMsg");
      final PagedLoadingContent _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpCurrentPageCount;
        _tmpCurrentPageCount = _cursor.getInt(_cursorIndexOfCurrentPageCount);
        final PagedLoadingStatus _tmpCurrentLoadingStatus;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCurrentLoadingStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCurrentLoadingStatus);
        }
        _tmpCurrentLoadingStatus = __dBConverters.convertStringToPagedLoadingStatus(_tmp);
        final int _tmpTotalContentCountOnServer;
        _tmpTotalContentCountOnServer = _cursor.getInt(_cursorIndexOfTotalContentCountOnServer);
        final String _tmpErrMsg;
        if (_cursor.isNull(_cursorIndexOfErrMsg)) {
          _tmpErrMsg = null;
        } else {
          _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
        }
        _result = new PagedLoadingContent(_tmpId,_tmpCurrentPageCount,_tmpCurrentLoadingStatus,_tmpTotalContentCountOnServer,_tmpErrMsg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the single run, because nothing reuses it.
      _statement.release();
    }
  }

  @Override
  public PagedLoadingStatus getCurrentStatus(final String id) {
    // Selects only the status column, so the value is read by position 0 rather than by column
    // name.
    final String _sql = "select currentLoadingStatus from PagedLoadingContent where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PagedLoadingStatus _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __dBConverters.convertStringToPagedLoadingStatus(_tmp);
      } else {
        // A null result here means no row matched. For a row whose status column is NULL, the
        // result is instead whatever the converter returns for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PagedLoadingStatus> getCurrentStatusLivedata(final String id) {
    final String _sql = "select currentLoadingStatus from PagedLoadingContent where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Like getLiveData, this runs again on any change to the table, but it maps only the status
    // column.
    return __db.getInvalidationTracker().createLiveData(new String[] {"PagedLoadingContent"}, false, new Callable<PagedLoadingStatus>() {
      @Override
      @Nullable
      public PagedLoadingStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PagedLoadingStatus _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __dBConverters.convertStringToPagedLoadingStatus(_tmp);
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
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
