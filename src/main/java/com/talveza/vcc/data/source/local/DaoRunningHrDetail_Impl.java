/*
 * Stores FloorData rows and reads them back by projectId. Each row holds an id, a projectId, a
 * title, and a list of RunningHrDetail kept as text in data_1. The list column passes through
 * ProjectStatusConverters in both directions, so the insert adapters and both readers depend on
 * the same converter. A single FloorData is written with REPLACE and a list with IGNORE, each in
 * its own transaction. A project's rows can be observed as LiveData, which re-queries when
 * FloorData changes, or read once synchronously on the calling thread.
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
import com.talveza.vcc.data.runninghour.FloorData;
import com.talveza.vcc.data.runninghour.RunningHrDetail;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoRunningHrDetail_Impl implements DaoRunningHrDetail {
  private final RoomDatabase __db;

  // Single-entity insert: INSERT OR REPLACE, so a row that conflicts with an existing one
  // overwrites it.
  private final EntityInsertionAdapter<FloorData> __insertionAdapterOfFloorData;

  // Converts the data_1 list to and from text for both adapters and both readers.
  private final ProjectStatusConverters __projectStatusConverters = new ProjectStatusConverters();

  // List insert: INSERT OR IGNORE, so a conflicting entry is skipped and the stored row remains
  // unchanged.
  private final EntityInsertionAdapter<FloorData> __insertionAdapterOfFloorData_1;

  public DaoRunningHrDetail_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFloorData = new EntityInsertionAdapter<FloorData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FloorData` (`id`,`projectId`,`title`,`data_1`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FloorData entity) {
        // Every string column is nullable, and a null getter result is bound as SQL NULL instead
        // of being passed to bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProjectId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        // data_1 is stored as the converter's text, and a null result from the converter is stored
        // as NULL.
        final String _tmp = __projectStatusConverters.convertGraphDataToString(entity.getData_1());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfFloorData_1 = new EntityInsertionAdapter<FloorData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `FloorData` (`id`,`projectId`,`title`,`data_1`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FloorData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProjectId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        final String _tmp = __projectStatusConverters.convertGraphDataToString(entity.getData_1());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final FloorData oduDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs in its own transaction, which commits only if the insert returns without throwing.
      __insertionAdapterOfFloorData.insert(oduDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<FloorData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries go in under one transaction, so an exception part way through rolls back every
      // entry inserted before it in this call.
      __insertionAdapterOfFloorData_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FloorData>> getAllRunningHrListLivedata(final String projectId) {
    // Uses the same SQL and row mapping as getAllRunningHrList, but this variant re-runs whenever
    // the FloorData table is invalidated.
    final String _sql = "select * from FloorData where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"FloorData"}, false, new Callable<List<FloorData>>() {
      @Override
      @Nullable
      public List<FloorData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data_1");
          // One FloorData is built per row, and an unmatched projectId yields an empty list.
          final List<FloorData> _result = new ArrayList<FloorData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FloorData _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final ArrayList<RunningHrDetail> _tmpData_1;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData1);
            }
            // A NULL data_1 is passed to the converter as null, and its result is used as is.
            _tmpData_1 = __projectStatusConverters.convertStringToGraphData(_tmp);
            _item = new FloorData(_tmpId,_tmpProjectId,_tmpTitle,_tmpData_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled query back once the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<FloorData> getAllRunningHrList(final String projectId) {
    final String _sql = "select * from FloorData where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Runs immediately on the calling thread and throws when called inside a Room suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data_1");
      // The list is presized from getCount, and the method returns an empty list, not null, when
      // no row has this projectId.
      final List<FloorData> _result = new ArrayList<FloorData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FloorData _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final ArrayList<RunningHrDetail> _tmpData_1;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData1);
        }
        _tmpData_1 = __projectStatusConverters.convertStringToGraphData(_tmp);
        _item = new FloorData(_tmpId,_tmpProjectId,_tmpTitle,_tmpData_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after the cursor closes, because this one-shot read never
      // re-runs it.
      _statement.release();
    }
  }

  // Reports no outside-supplied converters, since ProjectStatusConverters is created in this
  // class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
