/*
 * Stores and observes outside-temperature records in the OutSideTempInfo table. Each row holds a
 * projectId and a list of OutdoorTempDtoResult values kept in a single text column.
 * ProjectStatusConverters turns the list into text on insert and back into a list on each read, so
 * both directions depend on that converter's format. Inserts run in a transaction and skip
 * conflicting rows, and reads return LiveData that re-queries whenever the table changes.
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
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempInfo;
import com.talveza.vcc.data.energy.outside_temprature.OutdoorTempDtoResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoProjectOutSIdeTemp_Impl implements DaoProjectOutSIdeTemp {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OutSideTempInfo> __insertionAdapterOfOutSideTempInfo;

  // Created here and shared by the insert adapter and the read Callable; its two methods decide
  // how outSideTempData is stored as text.
  private final ProjectStatusConverters __projectStatusConverters = new ProjectStatusConverters();

  public DaoProjectOutSIdeTemp_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutSideTempInfo = new EntityInsertionAdapter<OutSideTempInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR IGNORE, a row that conflicts with an existing one leaves the stored row
        // as it was, and the new data is dropped.
        return "INSERT OR IGNORE INTO `OutSideTempInfo` (`projectId`,`outSideTempData`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OutSideTempInfo entity) {
        if (entity.getProjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProjectId());
        }
        // The converter may return null, which is stored as SQL NULL.
        final String _tmp = __projectStatusConverters.convertOutSideTempToString(entity.getOutSideTempData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public long insert(final OutSideTempInfo outSideTempInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; Room's insertAndReturnId reports -1 when a conflict causes the
      // insert to be ignored.
      final long _result = __insertionAdapterOfOutSideTempInfo.insertAndReturnId(outSideTempInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OutSideTempInfo>> getOutSideTempLivedata(final String projectId) {
    // Returns every row for the project, not only the first.
    final String _sql = "select * from OutSideTempInfo where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"OutSideTempInfo"}, false, new Callable<List<OutSideTempInfo>>() {
      @Override
      @Nullable
      public List<OutSideTempInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfOutSideTempData = CursorUtil.getColumnIndexOrThrow(_cursor, "outSideTempData");
          // The list is presized from the row count, and with no matching rows the LiveData emits
          // an empty list rather than null.
          final List<OutSideTempInfo> _result = new ArrayList<OutSideTempInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OutSideTempInfo _item;
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final ArrayList<OutdoorTempDtoResult> _tmpOutSideTempData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOutSideTempData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOutSideTempData);
            }
            // A NULL column reaches the converter as null, and convertStringToOutSideTemp decides
            // what that becomes.
            _tmpOutSideTempData = __projectStatusConverters.convertStringToOutSideTemp(_tmp);
            _item = new OutSideTempInfo(_tmpProjectId,_tmpOutSideTempData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled query back once this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list because the converter used here is constructed in this class rather than
  // supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
