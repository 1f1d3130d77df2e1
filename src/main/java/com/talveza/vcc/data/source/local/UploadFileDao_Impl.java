/*
 * Stores and reads upload records in a Room table named UploadFileInfo, with filePath as the
 * column its update and delete statements match on. Writes go through one insertion adapter or
 * three reusable statements, each run inside its own transaction on the given RoomDatabase. Reads
 * bind their argument into a pooled RoomSQLiteQuery, map cursor rows onto UploadFileInfo setters
 * and release the query afterwards. A single RoomDataTypeConverter instance turns a
 * FileUploadState into its stored string and back on every path, so the text written by inserts
 * and updates matches what the state filters compare against. Two LiveData readers and one paging
 * factory re-run their queries when the table changes.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveza.vcc.data.helpfeedbk.FileUploadState;
import com.talveza.vcc.data.helpfeedbk.UploadFileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadFileDao_Impl implements UploadFileDao {
  @SuppressWarnings("RedundantSuppression")
  private final RoomDatabase db;

  // Used both when binding and when reading rows, so its two conversions must stay inverse of each
  // other, or rows written in one state would stop matching queries that filter on that state.
  private final RoomDataTypeConverter roomDataTypeConverter = new RoomDataTypeConverter();

  private final EntityInsertionAdapter<UploadFileInfo> __insertionAdapterOfUploadFileInfo;

  // Compiled once and handed out by acquire(); every acquire below is paired with a release in a
  // finally block, so the shared statement is returned even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadingState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadedFile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UploadFileDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUploadFileInfo = new EntityInsertionAdapter<UploadFileInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique or key column and
        // writes the new one, so insert also acts as an overwrite.
        return "INSERT OR REPLACE INTO `UploadFileInfo` (`filePath`,`uploadedTime`,`fileName`,`fileUploadState`,`fileSizeInBytes`) VALUES (?,?,?,?,?)";
      }
      @Override
      public void bind(SupportSQLiteStatement statement, UploadFileInfo value) {
        if (value.getFilePath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFilePath());
        }
        statement.bindLong(2, value.getUploadedTime());
        if (value.getFileName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFileName());
        }
        final String _tmp;
        // A null string from the converter is stored as SQL NULL rather than causing a failure.
        _tmp = roomDataTypeConverter.convertFileUploadStateToString(value.getFileUploadState());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, value.getFileSizeInBytes());
      }
    };
    this.__preparedStmtOfUpdateUploadingState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update UploadFileInfo set fileUploadState=? where filePath=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUploadedFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from UploadFileInfo where filePath=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from UploadFileInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UploadFileInfo uploadFileInfo) {
    // Room checks that this blocking call is not made from inside a suspending transaction before
    // it touches the database.
    db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must run before endTransaction, or the insert is rolled back; an
    // exception skips it and so discards the write.
    db.beginTransaction();
    try {
      __insertionAdapterOfUploadFileInfo.insert(uploadFileInfo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateUploadingState(final String filePath, final FileUploadState fileUploadState) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadingState.acquire();
    // Indexes follow the SQL text: 1 is the new state in the SET clause and 2 is the filePath in
    // the WHERE clause. Swapping them would update the wrong rows or none.
    int _argIndex = 1;
    final String _tmp;
    _tmp = roomDataTypeConverter.convertFileUploadStateToString(fileUploadState);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // filePath=NULL is never true in SQL, so a null path updates no rows.
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // The statement goes back to the shared slot only after the transaction has ended.
      __preparedStmtOfUpdateUploadingState.release(_stmt);
    }
  }

  @Override
  public void deleteUploadedFile(final String filePath) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadedFile.acquire();
    int _argIndex = 1;
    // As with the update, a null path binds NULL, which matches no row, so nothing is deleted.
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteUploadedFile.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // There is nothing to bind. Every row is removed, and because it runs in a transaction the
    // table is either emptied completely or left unchanged.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, UploadFileInfo> getAllUploadFileDataSource() {
    // Newest first: rows with a larger uploadedTime appear earlier in each page.
    final String _sql = "select * from UploadFileInfo order by uploadedTime DESC";
    // Acquired once and shared by every DataSource this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, UploadFileInfo>() {
      @Override
      public LimitOffsetDataSource<UploadFileInfo> create() {
        // Given the table name, the data source watches UploadFileInfo and invalidates itself when
        // the table changes, so the paging library calls create() again for fresh data. Pages are
        // read by limit and offset over this query.
        return new LimitOffsetDataSource<UploadFileInfo>(db, _statement, false, "UploadFileInfo") {
          @Override
          protected List<UploadFileInfo> convertRows(Cursor cursor) {
            // Indexes are looked up by column name, so the mapping does not depend on the table's
            // column order. A missing column throws instead of reading the wrong field.
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfUploadedTime = CursorUtil.getColumnIndexOrThrow(cursor, "uploadedTime");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfFileUploadState = CursorUtil.getColumnIndexOrThrow(cursor, "fileUploadState");
            final int _cursorIndexOfFileSizeInBytes = CursorUtil.getColumnIndexOrThrow(cursor, "fileSizeInBytes");
            final List<UploadFileInfo> _result = new ArrayList<UploadFileInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UploadFileInfo _item;
              _item = new UploadFileInfo();
              final String _tmpFilePath;
              _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
              _item.setFilePath(_tmpFilePath);
              final long _tmpUploadedTime;
              _tmpUploadedTime = cursor.getLong(_cursorIndexOfUploadedTime);
              _item.setUploadedTime(_tmpUploadedTime);
              final String _tmpFileName;
              _tmpFileName = cursor.getString(_cursorIndexOfFileName);
              _item.setFileName(_tmpFileName);
              final FileUploadState _tmpFileUploadState;
              final String _tmp;
              // The stored text goes back through the shared converter. A NULL column reaches it
              // as a null string.
              _tmp = cursor.getString(_cursorIndexOfFileUploadState);
              _tmpFileUploadState = roomDataTypeConverter.convertStringToFileUploadState(_tmp);
              _item.setFileUploadState(_tmpFileUploadState);
              final long _tmpFileSizeInBytes;
              _tmpFileSizeInBytes = cursor.getLong(_cursorIndexOfFileSizeInBytes);
              _item.setFileSizeInBytes(_tmpFileSizeInBytes);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<String> getAllUploadedFileInfoNameList(final FileUploadState fileUploadState) {
    // Only fileName is selected, so each row is read at cursor index 0.
    final String _sql = "select fileName from UploadFileInfo where fileUploadState=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = roomDataTypeConverter.convertFileUploadStateToString(fileUploadState);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // When no rows match, the result is an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isFileAlreadyExist(final String path) {
    // The query returns a single count row. The method reports true whenever the number read back
    // is nonzero, and false when it is zero or no row is returned.
    final String _sql = "select count(*) from UploadFileInfo where filePath=? ==1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp == 0 ? false : true;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UploadFileInfo getUploadedFileInfoByState(final FileUploadState fileUploadState) {
    // Without DESC the order is ascending, so the oldest matching row is returned. For example,
    // with times 100 and 200 in the requested state, the row with 100 comes back. SQLite ignores
    // case in table names, so the lower-case name refers to the same table.
    final String _sql = "select * from uploadfileinfo where fileUploadState=? order by uploadedTime Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = roomDataTypeConverter.convertFileUploadStateToString(fileUploadState);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfUploadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedTime");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUploadState");
      final int _cursorIndexOfFileSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSizeInBytes");
      final UploadFileInfo _result;
      // With no matching row the method returns null, not an empty object.
      if(_cursor.moveToFirst()) {
        _result = new UploadFileInfo();
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final long _tmpUploadedTime;
        _tmpUploadedTime = _cursor.getLong(_cursorIndexOfUploadedTime);
        _result.setUploadedTime(_tmpUploadedTime);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final FileUploadState _tmpFileUploadState;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFileUploadState);
        _tmpFileUploadState = roomDataTypeConverter.convertStringToFileUploadState(_tmp_1);
        _result.setFileUploadState(_tmpFileUploadState);
        final long _tmpFileSizeInBytes;
        _tmpFileSizeInBytes = _cursor.getLong(_cursorIndexOfFileSizeInBytes);
        _result.setFileSizeInBytes(_tmpFileSizeInBytes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Long> getTotalFileSizeCountLiveData() {
    // SUM over an empty table yields SQL NULL, which the callable passes on as a null Long rather
    // than 0, so observers must expect null.
    final String _sql = "select SUM(fileSizeInBytes) from UploadFileInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() each time UploadFileInfo is invalidated. The false argument
    // means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"UploadFileInfo"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is reused on every re-run, so it is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getTotalFileCountLiveData() {
    // COUNT(*) yields one row even for an empty table, giving 0 rather than null there.
    final String _sql = "select COUNT(*) from UploadFileInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"UploadFileInfo"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
}
