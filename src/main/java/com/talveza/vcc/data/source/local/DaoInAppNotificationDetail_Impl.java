/*
 * Stores, queries and updates in-app notification rows in the InAppNotficationDetail table through
 * Room. Writes go through one of three paths: an insertion adapter that binds 29 columns in a
 * fixed order, four reusable shared statements, or statements built per call with one placeholder
 * per list element. Each write runs in its own transaction. Reads return paging factories that map
 * rows back into InAppNotficationDetail objects, LiveData counts that re-run whenever the table
 * changes, or one-shot id lists and counts. A single RoomDataTypeConverter serves every bind and
 * every read, so its string forms are the link between the writers and the readers.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail;
import com.talveza.vcc.data.notification.inapp.NotificationDateTimeInfo;
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo;
import com.talveza.vcc.notification.AppScreen;
import com.talveza.vcc.notification.NotificationActionInfo;
import com.talveza.vcc.notification.NotificationCategory;
import com.talveza.vcc.notification.NotificationReplaceRediscoveryGatewayDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DaoInAppNotificationDetail_Impl implements DaoInAppNotificationDetail {
  /**
   * The Room database that every statement, transaction, query and invalidation tracker in this
   * class goes through. It is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by the insert binder, every query binder and every row
   * reader. Enums, lists and nested objects are stored as the strings it produces and are read
   * back through its reverse methods. The two directions must stay in step, or stored rows will
   * decode differently from how they were written.
   */
  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  /**
   * Binds one InAppNotficationDetail into the 29-parameter insert. Both insert overloads use it.
   */
  private final EntityInsertionAdapter<InAppNotficationDetail> __insertionAdapterOfInAppNotficationDetail;

  /**
   * Reusable statement that empties the whole table. deleteAll acquires it and releases it around
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that turns each kindlyRefresh value of 1 into 0 and leaves every other
   * value alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateKindlyRefreshNotificationStatusOfAll;

  /**
   * Reusable statement that deletes rows by one notificationId, which is bound at argument 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationNotInSingle;

  /**
   * Reusable statement whose argument 1 is the new cancel label and argument 2 is the
   * notificationId of the row to change.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCancelButtonLabel;

  /**
   * Wires the insertion adapter and the four shared statements to the given database. No SQL runs
   * here: each object only supplies its SQL text through createQuery and gets its bindings when a
   * method uses it.
   */
  public DaoInAppNotificationDetail_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter. createQuery gives the insert text, and bind fills its 29 placeholders
    // from one entity. The adapter's insert methods call bind once per entity before executing.
    this.__insertionAdapterOfInAppNotficationDetail = new EntityInsertionAdapter<InAppNotficationDetail>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind: notificationId is 1, the
        // action fields are 16 to 19, the gateway replacement fields are 20 to 25 and the
        // date-time fields are 26 to 29. INSERT OR REPLACE means a row that clashes on a unique
        // constraint replaces the stored row instead of failing. Adding a column requires changing
        // this list, bind and every row reader together.
        return "INSERT OR REPLACE INTO `InAppNotficationDetail` (`notificationId`,`type`,`title`,`description`,`readStatus`,`clearStatus`,`createdAt`,`notificationCategory`,`screens`,`mandatory`,`reminder`,`reDiscoveryGatewayInfo`,`strip`,`kindlyRefresh`,`iduOduErrInfo`,`action`,`actionableId`,`okButtonLabel`,`cancelButtonLabel`,`oldGatewayId`,`oldGatewayName`,`oldThingPassword`,`newGatewayId`,`newGatewayName`,`newThingPassword`,`creationTimeInMillis`,`timeValue`,`date`,`dateTimeInMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameters are filled strictly in the column order above. Every null value is bound as SQL
      // NULL rather than skipped, so each of the 29 slots is set explicitly for this entity on
      // every call.
      @Override
      public void bind(SupportSQLiteStatement stmt, InAppNotficationDetail value) {
        // The id is bound with bindLong and has no NULL path, so a stored row always carries a
        // numeric notificationId.
        stmt.bindLong(1, value.getNotificationId());
        // The notification type is stored as the converter's string. When the converter returns
        // null, the column is NULL.
        final String _tmp = __roomDataTypeConverter.convertNotificationTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Plain string fields are bound as text when present and as NULL when absent. The same
        // pattern repeats below for description and createdAt.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Nullable Boolean flags keep three states in an integer column: true becomes 1, false
        // becomes 0 and null stays NULL. A query such as readStatus=0 therefore matches only
        // false, never null.
        final Integer _tmp_1;
        if (value.getReadStatus() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReadStatus() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // clearStatus uses the same 1, 0 or NULL encoding as readStatus.
        final Integer _tmp_2;
        if (value.getClearStatus() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getClearStatus() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        // The category is stored as the converter's string. The category queries bind the same
        // converter's output for comparison, so both sides must produce identical text or a
        // category filter finds nothing.
        final String _tmp_3 = __roomDataTypeConverter.convertNotificationCategoryToString(value.getNotificationCategory());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // The whole screens list becomes one string. The screen queries later search this text
        // with LIKE, so a screen matches when its converted string appears anywhere inside the
        // stored text.
        final String _tmp_4 = __roomDataTypeConverter.convertNotificationAppScreenListToString(value.getScreens());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // mandatory uses the 1, 0 or NULL encoding. The mandatory=0 queries skip rows stored as
        // NULL as well as rows stored as 1.
        final Integer _tmp_5;
        if (value.getMandatory() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getMandatory() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        // reminder uses the same encoding. The reminder query selects only rows stored as 1.
        final Integer _tmp_6;
        if (value.getReminder() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getReminder() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_6);
        }
        // The rediscovery object is stored as one text column. getNotificationRediscoveryInfo
        // reads this column back on its own.
        final String _tmp_7 = __roomDataTypeConverter.convertGatewayRediscoverInfoToString(value.getReDiscoveryGatewayInfo());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        // strip uses the 1, 0 or NULL encoding. The strip queries select only 1, and
        // updateIsStripStatus rewrites the value for many ids at once.
        final Integer _tmp_8;
        if (value.getStrip() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getStrip() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_8);
        }
        // kindlyRefresh uses the same encoding. updateKindlyRefreshNotificationStatusOfAll later
        // turns each 1 into 0 and leaves NULL as it is.
        final Integer _tmp_9;
        if (value.getKindlyRefresh() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getKindlyRefresh() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_9);
        }
        // The iduOduErrInfo object is stored as one converter string, or as NULL when the
        // converter yields null.
        final String _tmp_10 = __roomDataTypeConverter.convertIduOduErrorNotificationInfoToString(value.getIduOduErrInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        // The action info is flattened into four columns, 16 to 19. A null object writes NULL to
        // all four. The readers rebuild the object only when at least one of those columns is
        // non-null, so an object whose four columns all end up NULL also reads back as null.
        final NotificationActionInfo _tmpNotificationActionInfo = value.getNotificationActionInfo();
        if (_tmpNotificationActionInfo != null) {
          // The action enum goes through the converter. The other three action fields are stored
          // as plain strings.
          final String _tmp_11 = __roomDataTypeConverter.convertNotificationActionToString(_tmpNotificationActionInfo.getAction());
          if (_tmp_11 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_11);
          }
          // actionableId, okButtonLabel and cancelButtonLabel are bound as text or NULL.
          // cancelButtonLabel is the column that updateCancelButtonLabel later rewrites and that
          // the category count and id queries compare against.
          if (_tmpNotificationActionInfo.getActionableId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpNotificationActionInfo.getActionableId());
          }
          if (_tmpNotificationActionInfo.getOkButtonLabel() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpNotificationActionInfo.getOkButtonLabel());
          }
          if (_tmpNotificationActionInfo.getCancelButtonLabel() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpNotificationActionInfo.getCancelButtonLabel());
          }
        } else {
          // When there is no action info, NULL is bound to all four embedded columns, so each slot
          // still has an explicit value for this entity.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The gateway replacement details fill columns 20 to 25 with six strings, each as text or
        // NULL: the old and new gateway id, name and thing password. The readers rebuild the
        // object through its six-argument constructor when any of these is non-null.
        final NotificationReplaceRediscoveryGatewayDetails _tmpNotificationReplaceRediscoveryGatewayDetails = value.getNotificationReplaceRediscoveryGatewayDetails();
        if (_tmpNotificationReplaceRediscoveryGatewayDetails != null) {
          if (_tmpNotificationReplaceRediscoveryGatewayDetails.getOldGatewayId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpNotificationReplaceRediscoveryGatewayDetails.getOldGatewayId());
          }
          if (_tmpNotificationReplaceRediscoveryGatewayDetails.getOldGatewayName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpNotificationReplaceRediscoveryGatewayDetails.getOldGatewayName());
          }
          if (_tmpNotificationReplaceRediscoveryGatewayDetails.getOldThingPassword() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpNotificationReplaceRediscoveryGatewayDetails.getOldThingPassword());
          }
          if (_tmpNotificationReplaceRediscoveryGatewayDetails.getNewGatewayId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpNotificationReplaceRediscoveryGatewayDetails.getNewGatewayId());
          }
          if (_tmpNotificationReplaceRediscoveryGatewayDetails.getNewGatewayName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpNotificationReplaceRediscoveryGatewayDetails.getNewGatewayName());
          }
          if (_tmpNotificationReplaceRediscoveryGatewayDetails.getNewThingPassword() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpNotificationReplaceRediscoveryGatewayDetails.getNewThingPassword());
          }
        } else {
          // When there are no replacement details, all six gateway columns are NULL, and the
          // readers then leave the embedded field null.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // The date-time info fills columns 26 to 29. creationTimeInMillis is the sort key of every
        // paging query, in descending order, so larger values appear first.
        final NotificationDateTimeInfo _tmpNotificationDateTimeInfo = value.getNotificationDateTimeInfo();
        if (_tmpNotificationDateTimeInfo != null) {
          // Both millisecond values are primitives. When the object exists they are bound as
          // integers, so the readers' any-non-null check passes and the object reads back as
          // non-null.
          stmt.bindLong(26, _tmpNotificationDateTimeInfo.getCreationTimeInMillis());
          if (_tmpNotificationDateTimeInfo.getTimeValue() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpNotificationDateTimeInfo.getTimeValue());
          }
          if (_tmpNotificationDateTimeInfo.getDate() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpNotificationDateTimeInfo.getDate());
          }
          // dateTimeInMillis is bound even when it is zero. Only a missing date-time object
          // produces NULL in these columns.
          stmt.bindLong(29, _tmpNotificationDateTimeInfo.getDateTimeInMillis());
        } else {
          // Without date-time info all four columns are NULL. SQLite sorts NULL below every
          // number, so such rows come last under the descending creationTimeInMillis order.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // SQL for deleteAll. It has no WHERE clause, so every row goes.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from InAppNotficationDetail";
        return _query;
      }
    };
    // Only rows holding 1 change. Rows holding 0 or NULL are untouched, so running it a second
    // time changes nothing.
    this.__preparedStmtOfUpdateKindlyRefreshNotificationStatusOfAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update InAppNotficationDetail set kindlyRefresh=0 where kindlyRefresh=1";
        return _query;
      }
    };
    // Deletes by exact id. An id with no matching row deletes nothing and raises no error.
    this.__preparedStmtOfDeleteNotificationNotInSingle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from InAppNotficationDetail where notificationId=?";
        return _query;
      }
    };
    // updateCancelButtonLabel binds the new label and the target id on each call.
    this.__preparedStmtOfUpdateCancelButtonLabel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update InAppNotficationDetail set cancelButtonLabel=? where notificationId=?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity inside its own transaction. It replaces any stored row that clashes with it
   * on a unique constraint.
   */
  @Override
  public void insert(final InAppNotficationDetail inAppNotfication) {
    // Room check that fails fast if the caller is inside a suspending transaction on this thread.
    // The blocking transaction below must not be mixed with one.
    __db.assertNotSuspendingTransaction();
    // The insert is wrapped in a transaction so the change is committed only once
    // setTransactionSuccessful has run.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInAppNotficationDetail.insert(inAppNotfication);
      // Marked successful only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both paths: it commits on success and rolls back on failure, so the
      // transaction is not left open.
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction. Either every entity is stored or, if any insert
   * throws, none are. An empty list commits an empty transaction and changes nothing.
   */
  @Override
  public void insert(final List<InAppNotficationDetail> inAppNotfication) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, in list order. If two elements clash on a
      // unique key, the later one is the row that remains.
      __insertionAdapterOfInAppNotficationDetail.insert(inAppNotfication);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every notification row in one transaction. Room's invalidation tracking then lets
   * observers of this table, such as the paging sources and LiveData counts here, reload.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block after it ends. This way the compiled statement goes back for reuse even when execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which this method does not pass
      // on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released on every path so that the next caller can acquire the same compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Clears the kindlyRefresh flag on every row that has it set, in one transaction. For example,
   * rows holding 1, 0 and NULL end up holding 0, 0 and NULL.
   */
  @Override
  public void updateKindlyRefreshNotificationStatusOfAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKindlyRefreshNotificationStatusOfAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateKindlyRefreshNotificationStatusOfAll.release(_stmt);
    }
  }

  /**
   * Deletes the row whose notificationId equals id, whatever the method name suggests; every other
   * row stays. It runs in its own transaction, with the shared statement acquired and released
   * around it.
   */
  @Override
  public void deleteNotificationNotInSingle(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationNotInSingle.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts. Argument 1 is the only placeholder in the
    // shared SQL.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationNotInSingle.release(_stmt);
    }
  }

  /**
   * Sets cancelButtonLabel on the row with the given id. A null label writes NULL, and an id with
   * no matching row changes nothing.
   */
  @Override
  public void updateCancelButtonLabel(final String dismiesText, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCancelButtonLabel.acquire();
    int _argIndex = 1;
    // A null dismiesText is bound as NULL. Once stored, a NULL label fails every cancelButtonLabel
    // <> ? comparison in the category queries.
    if (dismiesText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dismiesText);
    }
    // Argument 2 is the id, matching the order of the two placeholders in the shared SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCancelButtonLabel.release(_stmt);
    }
  }

  /**
   * Returns a paging factory over all rows, with the largest creationTimeInMillis first. Nothing
   * is queried here: each data source the factory creates runs the query page by page and maps the
   * rows through convertRows.
   */
  @Override
  public DataSource.Factory<Integer, InAppNotficationDetail> getAllInAppNotificationDataSource() {
    final String _sql = "select * from InAppNotficationDetail order by creationTimeInMillis DESC";
    // The query object is acquired once, with no arguments, and shared by every data source this
    // factory creates. This method does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // create is called for the first load and again after each invalidation. Each call gives a
    // fresh data source over the same statement.
    return new DataSource.Factory<Integer, InAppNotficationDetail>() {
      @Override
      public LimitOffsetDataSource<InAppNotficationDetail> create() {
        // LimitOffsetDataSource loads pages by applying a limit and an offset to the statement. It
        // invalidates itself when the named table changes, so the paged list reloads after any
        // write here. The false flag makes loads run outside a transaction.
        return new LimitOffsetDataSource<InAppNotficationDetail>(__db, _statement, false, "InAppNotficationDetail") {
          @Override
          protected List<InAppNotficationDetail> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page and reused for every row. A
            // missing column throws instead of silently reading the wrong one.
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
            final int _cursorIndexOfClearStatus = CursorUtil.getColumnIndexOrThrow(cursor, "clearStatus");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(cursor, "notificationCategory");
            final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(cursor, "screens");
            final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "mandatory");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(cursor, "reminder");
            final int _cursorIndexOfReDiscoveryGatewayInfo = CursorUtil.getColumnIndexOrThrow(cursor, "reDiscoveryGatewayInfo");
            final int _cursorIndexOfStrip = CursorUtil.getColumnIndexOrThrow(cursor, "strip");
            final int _cursorIndexOfKindlyRefresh = CursorUtil.getColumnIndexOrThrow(cursor, "kindlyRefresh");
            final int _cursorIndexOfIduOduErrInfo = CursorUtil.getColumnIndexOrThrow(cursor, "iduOduErrInfo");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            final int _cursorIndexOfActionableId = CursorUtil.getColumnIndexOrThrow(cursor, "actionableId");
            final int _cursorIndexOfOkButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "okButtonLabel");
            final int _cursorIndexOfCancelButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "cancelButtonLabel");
            final int _cursorIndexOfOldGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayId");
            final int _cursorIndexOfOldGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayName");
            final int _cursorIndexOfOldThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "oldThingPassword");
            final int _cursorIndexOfNewGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayId");
            final int _cursorIndexOfNewGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayName");
            final int _cursorIndexOfNewThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "newThingPassword");
            final int _cursorIndexOfCreationTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimeInMillis");
            final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "timeValue");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "dateTimeInMillis");
            // Sized to the page's row count, so the list holds one entity per cursor row, in
            // cursor order.
            final List<InAppNotficationDetail> _result = new ArrayList<InAppNotficationDetail>(cursor.getCount());
            // moveToNext visits each row once. An empty page gives an empty list.
            while(cursor.moveToNext()) {
              final NotificationActionInfo _tmpNotificationActionInfo;
              // The action info is built only when at least one of its four columns is non-null.
              // When all four are NULL the field is set to null, mirroring the insert side.
              if (! (cursor.isNull(_cursorIndexOfAction) && cursor.isNull(_cursorIndexOfActionableId) && cursor.isNull(_cursorIndexOfOkButtonLabel) && cursor.isNull(_cursorIndexOfCancelButtonLabel))) {
                _tmpNotificationActionInfo = new NotificationActionInfo();
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfAction);
                // The stored action string goes back through the converter. The other three action
                // columns are copied as plain text.
                _tmpNotificationActionInfo.setAction(__roomDataTypeConverter.convertStringToNotificationAction(_tmp));
                _tmpNotificationActionInfo.setActionableId(cursor.getString(_cursorIndexOfActionableId));
                _tmpNotificationActionInfo.setOkButtonLabel(cursor.getString(_cursorIndexOfOkButtonLabel));
                _tmpNotificationActionInfo.setCancelButtonLabel(cursor.getString(_cursorIndexOfCancelButtonLabel));
              }  else  {
                _tmpNotificationActionInfo = null;
              }
              final NotificationReplaceRediscoveryGatewayDetails _tmpNotificationReplaceRediscoveryGatewayDetails;
              // The gateway details follow the same rule. Six NULL columns give null; otherwise
              // all six strings, some of them possibly null, go to the constructor.
              if (! (cursor.isNull(_cursorIndexOfOldGatewayId) && cursor.isNull(_cursorIndexOfOldGatewayName) && cursor.isNull(_cursorIndexOfOldThingPassword) && cursor.isNull(_cursorIndexOfNewGatewayId) && cursor.isNull(_cursorIndexOfNewGatewayName) && cursor.isNull(_cursorIndexOfNewThingPassword))) {
                final String _tmpOldGatewayId;
                _tmpOldGatewayId = cursor.getString(_cursorIndexOfOldGatewayId);
                final String _tmpOldGatewayName;
                _tmpOldGatewayName = cursor.getString(_cursorIndexOfOldGatewayName);
                final String _tmpOldThingPassword;
                _tmpOldThingPassword = cursor.getString(_cursorIndexOfOldThingPassword);
                final String _tmpNewGatewayId;
                _tmpNewGatewayId = cursor.getString(_cursorIndexOfNewGatewayId);
                final String _tmpNewGatewayName;
                _tmpNewGatewayName = cursor.getString(_cursorIndexOfNewGatewayName);
                final String _tmpNewThingPassword;
                _tmpNewThingPassword = cursor.getString(_cursorIndexOfNewThingPassword);
                _tmpNotificationReplaceRediscoveryGatewayDetails = new NotificationReplaceRediscoveryGatewayDetails(_tmpOldGatewayId,_tmpOldGatewayName,_tmpOldThingPassword,_tmpNewGatewayId,_tmpNewGatewayName,_tmpNewThingPassword);
              }  else  {
                _tmpNotificationReplaceRediscoveryGatewayDetails = null;
              }
              final NotificationDateTimeInfo _tmpNotificationDateTimeInfo;
              // The date-time info is rebuilt when any of its four columns is non-null. The insert
              // binds both millisecond columns whenever the object exists, so rows written with
              // the object come back with it.
              if (! (cursor.isNull(_cursorIndexOfCreationTimeInMillis) && cursor.isNull(_cursorIndexOfTimeValue) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateTimeInMillis))) {
                _tmpNotificationDateTimeInfo = new NotificationDateTimeInfo();
                // The two millisecond columns are read with getLong, and timeValue and date are
                // read as text.
                _tmpNotificationDateTimeInfo.setCreationTimeInMillis(cursor.getLong(_cursorIndexOfCreationTimeInMillis));
                _tmpNotificationDateTimeInfo.setTimeValue(cursor.getString(_cursorIndexOfTimeValue));
                _tmpNotificationDateTimeInfo.setDate(cursor.getString(_cursorIndexOfDate));
                _tmpNotificationDateTimeInfo.setDateTimeInMillis(cursor.getLong(_cursorIndexOfDateTimeInMillis));
              }  else  {
                _tmpNotificationDateTimeInfo = null;
              }
              final InAppNotficationDetail _item;
              // The outer entity is always created. It is filled field by field and then given the
              // three embedded objects built above.
              _item = new InAppNotficationDetail();
              // The id was bound with bindLong and is read back here as an int.
              _item.setNotificationId(cursor.getInt(_cursorIndexOfNotificationId));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfType);
              // The type string goes back through the converter. A NULL column passes null to the
              // converter.
              _item.setType(__roomDataTypeConverter.convertStringToNotificationType(_tmp_1));
              _item.setTitle(cursor.getString(_cursorIndexOfTitle));
              _item.setDescription(cursor.getString(_cursorIndexOfDescription));
              // Booleans decode in two steps: NULL stays null, and any other integer is true when
              // non-zero. For example, 1 gives true, 0 gives false and NULL gives null.
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfReadStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfReadStatus);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              _item.setReadStatus(_tmp_3);
              // clearStatus decodes the same way as readStatus.
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfClearStatus)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfClearStatus);
              }
              final Boolean _tmp_5;
              if (_tmp_4 == null) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _tmp_4 != 0;
              }
              _item.setClearStatus(_tmp_5);
              // createdAt is copied as text. A NULL column gives null.
              _item.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfNotificationCategory);
              // The category text goes back through the converter, the inverse of the insert-side
              // conversion.
              _item.setNotificationCategory(__roomDataTypeConverter.convertStringToNotificationCategory(_tmp_6));
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfScreens);
              // The converter turns the screens text back into a list, reversing the single-string
              // form used on insert.
              _item.setScreens(__roomDataTypeConverter.convertStringToNotificationAppScreenList(_tmp_7));
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfMandatory)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfMandatory);
              }
              // Same three-way decoding as readStatus, written as one expression.
              _item.setMandatory(_tmp_8 == null ? null : _tmp_8 != 0);
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfReminder);
              }
              final Boolean _tmp_10;
              if (_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _item.setReminder(_tmp_10);
              final String _tmp_11;
              _tmp_11 = cursor.getString(_cursorIndexOfReDiscoveryGatewayInfo);
              // The rediscovery text becomes an object again through the converter.
              _item.setReDiscoveryGatewayInfo(__roomDataTypeConverter.convertStringToReDiscoveryGatewayInfo(_tmp_11));
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfStrip)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfStrip);
              }
              // strip decodes the same way: NULL gives null, and a non-zero value gives true.
              _item.setStrip(_tmp_12 == null ? null : _tmp_12 != 0);
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfKindlyRefresh)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfKindlyRefresh);
              }
              final Boolean _tmp_14;
              if (_tmp_13 == null) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _tmp_13 != 0;
              }
              // kindlyRefresh ends up null, true or false, matching what the insert stored.
              _item.setKindlyRefresh(_tmp_14);
              final String _tmp_15;
              _tmp_15 = cursor.getString(_cursorIndexOfIduOduErrInfo);
              // The iduOduErrInfo text goes back through its converter.
              _item.setIduOduErrInfo(__roomDataTypeConverter.convertStringToIduOduErrorNotificationInfo(_tmp_15));
              // The embedded objects are attached last. Each of them may be null, following the
              // checks above.
              _item.setNotificationActionInfo(_tmpNotificationActionInfo);
              _item.setNotificationReplaceRediscoveryGatewayDetails(_tmpNotificationReplaceRediscoveryGatewayDetails);
              _item.setNotificationDateTimeInfo(_tmpNotificationDateTimeInfo);
              // Rows are appended in cursor order, so the descending creationTimeInMillis order of
              // the query carries over into the returned list.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paging factory for one category, largest creationTimeInMillis first. The category is converted
   * and bound once, when this method runs, so every data source from the factory filters on that
   * same value.
   */
  @Override
  public DataSource.Factory<Integer, InAppNotficationDetail> getAllInAppNotificationDataSourceByCategory(
      final NotificationCategory category) {
    final String _sql = "select * from InAppNotficationDetail where notificationCategory=? order by creationTimeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound text must equal what the insert stored for this category. If the converter returns
    // null, the filter becomes notificationCategory=NULL, which SQL never treats as true, so no
    // rows come back.
    final String _tmp = __roomDataTypeConverter.convertNotificationCategoryToString(category);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The returned factory captures the bound statement, so later data sources reuse both the SQL
    // and its argument.
    return new DataSource.Factory<Integer, InAppNotficationDetail>() {
      @Override
      public LimitOffsetDataSource<InAppNotficationDetail> create() {
        // Paging and invalidation work as in the unfiltered factory; only the WHERE clause
        // differs.
        return new LimitOffsetDataSource<InAppNotficationDetail>(__db, _statement, false, "InAppNotficationDetail") {
          @Override
          protected List<InAppNotficationDetail> convertRows(Cursor cursor) {
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
            final int _cursorIndexOfClearStatus = CursorUtil.getColumnIndexOrThrow(cursor, "clearStatus");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(cursor, "notificationCategory");
            final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(cursor, "screens");
            final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "mandatory");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(cursor, "reminder");
            final int _cursorIndexOfReDiscoveryGatewayInfo = CursorUtil.getColumnIndexOrThrow(cursor, "reDiscoveryGatewayInfo");
            final int _cursorIndexOfStrip = CursorUtil.getColumnIndexOrThrow(cursor, "strip");
            final int _cursorIndexOfKindlyRefresh = CursorUtil.getColumnIndexOrThrow(cursor, "kindlyRefresh");
            final int _cursorIndexOfIduOduErrInfo = CursorUtil.getColumnIndexOrThrow(cursor, "iduOduErrInfo");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            final int _cursorIndexOfActionableId = CursorUtil.getColumnIndexOrThrow(cursor, "actionableId");
            final int _cursorIndexOfOkButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "okButtonLabel");
            final int _cursorIndexOfCancelButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "cancelButtonLabel");
            final int _cursorIndexOfOldGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayId");
            final int _cursorIndexOfOldGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayName");
            final int _cursorIndexOfOldThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "oldThingPassword");
            final int _cursorIndexOfNewGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayId");
            final int _cursorIndexOfNewGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayName");
            final int _cursorIndexOfNewThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "newThingPassword");
            final int _cursorIndexOfCreationTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimeInMillis");
            final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "timeValue");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "dateTimeInMillis");
            // One entity per cursor row, kept in the query's order.
            final List<InAppNotficationDetail> _result = new ArrayList<InAppNotficationDetail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationActionInfo _tmpNotificationActionInfo;
              // The action info stays null only when all four action columns are NULL.
              if (! (cursor.isNull(_cursorIndexOfAction) && cursor.isNull(_cursorIndexOfActionableId) && cursor.isNull(_cursorIndexOfOkButtonLabel) && cursor.isNull(_cursorIndexOfCancelButtonLabel))) {
                _tmpNotificationActionInfo = new NotificationActionInfo();
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfAction);
                _tmpNotificationActionInfo.setAction(__roomDataTypeConverter.convertStringToNotificationAction(_tmp));
                _tmpNotificationActionInfo.setActionableId(cursor.getString(_cursorIndexOfActionableId));
                _tmpNotificationActionInfo.setOkButtonLabel(cursor.getString(_cursorIndexOfOkButtonLabel));
                _tmpNotificationActionInfo.setCancelButtonLabel(cursor.getString(_cursorIndexOfCancelButtonLabel));
              }  else  {
                _tmpNotificationActionInfo = null;
              }
              final NotificationReplaceRediscoveryGatewayDetails _tmpNotificationReplaceRediscoveryGatewayDetails;
              // The gateway details stay null only when all six of their columns are NULL.
              if (! (cursor.isNull(_cursorIndexOfOldGatewayId) && cursor.isNull(_cursorIndexOfOldGatewayName) && cursor.isNull(_cursorIndexOfOldThingPassword) && cursor.isNull(_cursorIndexOfNewGatewayId) && cursor.isNull(_cursorIndexOfNewGatewayName) && cursor.isNull(_cursorIndexOfNewThingPassword))) {
                final String _tmpOldGatewayId;
                _tmpOldGatewayId = cursor.getString(_cursorIndexOfOldGatewayId);
                final String _tmpOldGatewayName;
                _tmpOldGatewayName = cursor.getString(_cursorIndexOfOldGatewayName);
                final String _tmpOldThingPassword;
                _tmpOldThingPassword = cursor.getString(_cursorIndexOfOldThingPassword);
                final String _tmpNewGatewayId;
                _tmpNewGatewayId = cursor.getString(_cursorIndexOfNewGatewayId);
                final String _tmpNewGatewayName;
                _tmpNewGatewayName = cursor.getString(_cursorIndexOfNewGatewayName);
                final String _tmpNewThingPassword;
                _tmpNewThingPassword = cursor.getString(_cursorIndexOfNewThingPassword);
                _tmpNotificationReplaceRediscoveryGatewayDetails = new NotificationReplaceRediscoveryGatewayDetails(_tmpOldGatewayId,_tmpOldGatewayName,_tmpOldThingPassword,_tmpNewGatewayId,_tmpNewGatewayName,_tmpNewThingPassword);
              }  else  {
                _tmpNotificationReplaceRediscoveryGatewayDetails = null;
              }
              final NotificationDateTimeInfo _tmpNotificationDateTimeInfo;
              // The date-time info stays null only when all four date-time columns are NULL.
              if (! (cursor.isNull(_cursorIndexOfCreationTimeInMillis) && cursor.isNull(_cursorIndexOfTimeValue) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateTimeInMillis))) {
                _tmpNotificationDateTimeInfo = new NotificationDateTimeInfo();
                _tmpNotificationDateTimeInfo.setCreationTimeInMillis(cursor.getLong(_cursorIndexOfCreationTimeInMillis));
                _tmpNotificationDateTimeInfo.setTimeValue(cursor.getString(_cursorIndexOfTimeValue));
                _tmpNotificationDateTimeInfo.setDate(cursor.getString(_cursorIndexOfDate));
                _tmpNotificationDateTimeInfo.setDateTimeInMillis(cursor.getLong(_cursorIndexOfDateTimeInMillis));
              }  else  {
                _tmpNotificationDateTimeInfo = null;
              }
              final InAppNotficationDetail _item;
              _item = new InAppNotficationDetail();
              _item.setNotificationId(cursor.getInt(_cursorIndexOfNotificationId));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfType);
              _item.setType(__roomDataTypeConverter.convertStringToNotificationType(_tmp_1));
              _item.setTitle(cursor.getString(_cursorIndexOfTitle));
              _item.setDescription(cursor.getString(_cursorIndexOfDescription));
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfReadStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfReadStatus);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              _item.setReadStatus(_tmp_3);
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfClearStatus)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfClearStatus);
              }
              final Boolean _tmp_5;
              if (_tmp_4 == null) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _tmp_4 != 0;
              }
              _item.setClearStatus(_tmp_5);
              _item.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfNotificationCategory);
              // Every row on this page should convert to the category that was bound for the
              // filter, because the same converter produced both strings.
              _item.setNotificationCategory(__roomDataTypeConverter.convertStringToNotificationCategory(_tmp_6));
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfScreens);
              _item.setScreens(__roomDataTypeConverter.convertStringToNotificationAppScreenList(_tmp_7));
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfMandatory)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfMandatory);
              }
              _item.setMandatory(_tmp_8 == null ? null : _tmp_8 != 0);
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfReminder);
              }
              final Boolean _tmp_10;
              if (_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _item.setReminder(_tmp_10);
              final String _tmp_11;
              _tmp_11 = cursor.getString(_cursorIndexOfReDiscoveryGatewayInfo);
              _item.setReDiscoveryGatewayInfo(__roomDataTypeConverter.convertStringToReDiscoveryGatewayInfo(_tmp_11));
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfStrip)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfStrip);
              }
              _item.setStrip(_tmp_12 == null ? null : _tmp_12 != 0);
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfKindlyRefresh)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfKindlyRefresh);
              }
              final Boolean _tmp_14;
              if (_tmp_13 == null) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _tmp_13 != 0;
              }
              _item.setKindlyRefresh(_tmp_14);
              final String _tmp_15;
              _tmp_15 = cursor.getString(_cursorIndexOfIduOduErrInfo);
              _item.setIduOduErrInfo(__roomDataTypeConverter.convertStringToIduOduErrorNotificationInfo(_tmp_15));
              _item.setNotificationActionInfo(_tmpNotificationActionInfo);
              _item.setNotificationReplaceRediscoveryGatewayDetails(_tmpNotificationReplaceRediscoveryGatewayDetails);
              _item.setNotificationDateTimeInfo(_tmpNotificationDateTimeInfo);
              // The entity is added after all its fields and embedded objects are set.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paging factory for rows whose category is any of the given ones, largest creationTimeInMillis
   * first. The SQL is built for this call, with one placeholder per list element.
   */
  @Override
  public DataSource.Factory<Integer, InAppNotficationDetail> getAllInAppNotificationDataSourceByCategory(
      final List<? extends NotificationCategory> categoryList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    // Opens the IN list. The placeholders follow, and the ordering clause closes it.
    _stringBuilder.append(" from InAppNotficationDetail where notificationCategory in(");
    // With an empty list this becomes in(), which SQLite accepts and which matches no row, so the
    // factory pages over nothing.
    final int _inputSize = categoryList.size();
    // appendPlaceholders writes one comma-separated ? per element. For example, three categories
    // give in(?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by creationTimeInMillis DESC");
    final String _sql = _stringBuilder.toString();
    // There is one argument per category and no others, so the statement is acquired with exactly
    // the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Arguments are numbered from 1 in list order. Each category is converted and bound as text,
    // or as NULL when the converter returns null; a NULL entry matches no row.
    int _argIndex = 1;
    for (NotificationCategory _item : categoryList) {
      final String _tmp = __roomDataTypeConverter.convertNotificationCategoryToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The factory reuses the statement bound above. Changing categoryList after this call does not
    // change what the data sources query.
    return new DataSource.Factory<Integer, InAppNotficationDetail>() {
      @Override
      public LimitOffsetDataSource<InAppNotficationDetail> create() {
        return new LimitOffsetDataSource<InAppNotficationDetail>(__db, _statement, false, "InAppNotficationDetail") {
          @Override
          protected List<InAppNotficationDetail> convertRows(Cursor cursor) {
            // Row mapping is the same as in the other paging factories. Only the selected rows
            // differ.
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
            final int _cursorIndexOfClearStatus = CursorUtil.getColumnIndexOrThrow(cursor, "clearStatus");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(cursor, "notificationCategory");
            final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(cursor, "screens");
            final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "mandatory");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(cursor, "reminder");
            final int _cursorIndexOfReDiscoveryGatewayInfo = CursorUtil.getColumnIndexOrThrow(cursor, "reDiscoveryGatewayInfo");
            final int _cursorIndexOfStrip = CursorUtil.getColumnIndexOrThrow(cursor, "strip");
            final int _cursorIndexOfKindlyRefresh = CursorUtil.getColumnIndexOrThrow(cursor, "kindlyRefresh");
            final int _cursorIndexOfIduOduErrInfo = CursorUtil.getColumnIndexOrThrow(cursor, "iduOduErrInfo");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            final int _cursorIndexOfActionableId = CursorUtil.getColumnIndexOrThrow(cursor, "actionableId");
            final int _cursorIndexOfOkButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "okButtonLabel");
            final int _cursorIndexOfCancelButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "cancelButtonLabel");
            final int _cursorIndexOfOldGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayId");
            final int _cursorIndexOfOldGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayName");
            final int _cursorIndexOfOldThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "oldThingPassword");
            final int _cursorIndexOfNewGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayId");
            final int _cursorIndexOfNewGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayName");
            final int _cursorIndexOfNewThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "newThingPassword");
            final int _cursorIndexOfCreationTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimeInMillis");
            final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "timeValue");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "dateTimeInMillis");
            final List<InAppNotficationDetail> _result = new ArrayList<InAppNotficationDetail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationActionInfo _tmpNotificationActionInfo;
              // The action info is null when all four action columns are NULL, and otherwise holds
              // whatever those columns contain.
              if (! (cursor.isNull(_cursorIndexOfAction) && cursor.isNull(_cursorIndexOfActionableId) && cursor.isNull(_cursorIndexOfOkButtonLabel) && cursor.isNull(_cursorIndexOfCancelButtonLabel))) {
                _tmpNotificationActionInfo = new NotificationActionInfo();
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfAction);
                _tmpNotificationActionInfo.setAction(__roomDataTypeConverter.convertStringToNotificationAction(_tmp));
                _tmpNotificationActionInfo.setActionableId(cursor.getString(_cursorIndexOfActionableId));
                _tmpNotificationActionInfo.setOkButtonLabel(cursor.getString(_cursorIndexOfOkButtonLabel));
                _tmpNotificationActionInfo.setCancelButtonLabel(cursor.getString(_cursorIndexOfCancelButtonLabel));
              }  else  {
                _tmpNotificationActionInfo = null;
              }
              final NotificationReplaceRediscoveryGatewayDetails _tmpNotificationReplaceRediscoveryGatewayDetails;
              // The gateway details are built from six strings when any one of them is non-null.
              if (! (cursor.isNull(_cursorIndexOfOldGatewayId) && cursor.isNull(_cursorIndexOfOldGatewayName) && cursor.isNull(_cursorIndexOfOldThingPassword) && cursor.isNull(_cursorIndexOfNewGatewayId) && cursor.isNull(_cursorIndexOfNewGatewayName) && cursor.isNull(_cursorIndexOfNewThingPassword))) {
                final String _tmpOldGatewayId;
                _tmpOldGatewayId = cursor.getString(_cursorIndexOfOldGatewayId);
                final String _tmpOldGatewayName;
                _tmpOldGatewayName = cursor.getString(_cursorIndexOfOldGatewayName);
                final String _tmpOldThingPassword;
                _tmpOldThingPassword = cursor.getString(_cursorIndexOfOldThingPassword);
                final String _tmpNewGatewayId;
                _tmpNewGatewayId = cursor.getString(_cursorIndexOfNewGatewayId);
                final String _tmpNewGatewayName;
                _tmpNewGatewayName = cursor.getString(_cursorIndexOfNewGatewayName);
                final String _tmpNewThingPassword;
                _tmpNewThingPassword = cursor.getString(_cursorIndexOfNewThingPassword);
                _tmpNotificationReplaceRediscoveryGatewayDetails = new NotificationReplaceRediscoveryGatewayDetails(_tmpOldGatewayId,_tmpOldGatewayName,_tmpOldThingPassword,_tmpNewGatewayId,_tmpNewGatewayName,_tmpNewThingPassword);
              }  else  {
                _tmpNotificationReplaceRediscoveryGatewayDetails = null;
              }
              final NotificationDateTimeInfo _tmpNotificationDateTimeInfo;
              // The date-time info is created when any of its four columns has a value.
              if (! (cursor.isNull(_cursorIndexOfCreationTimeInMillis) && cursor.isNull(_cursorIndexOfTimeValue) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateTimeInMillis))) {
                _tmpNotificationDateTimeInfo = new NotificationDateTimeInfo();
                _tmpNotificationDateTimeInfo.setCreationTimeInMillis(cursor.getLong(_cursorIndexOfCreationTimeInMillis));
                _tmpNotificationDateTimeInfo.setTimeValue(cursor.getString(_cursorIndexOfTimeValue));
                _tmpNotificationDateTimeInfo.setDate(cursor.getString(_cursorIndexOfDate));
                _tmpNotificationDateTimeInfo.setDateTimeInMillis(cursor.getLong(_cursorIndexOfDateTimeInMillis));
              }  else  {
                _tmpNotificationDateTimeInfo = null;
              }
              final InAppNotficationDetail _item;
              _item = new InAppNotficationDetail();
              _item.setNotificationId(cursor.getInt(_cursorIndexOfNotificationId));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfType);
              _item.setType(__roomDataTypeConverter.convertStringToNotificationType(_tmp_1));
              _item.setTitle(cursor.getString(_cursorIndexOfTitle));
              _item.setDescription(cursor.getString(_cursorIndexOfDescription));
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfReadStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfReadStatus);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              _item.setReadStatus(_tmp_3);
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfClearStatus)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfClearStatus);
              }
              final Boolean _tmp_5;
              if (_tmp_4 == null) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _tmp_4 != 0;
              }
              _item.setClearStatus(_tmp_5);
              _item.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfNotificationCategory);
              // The category read back here is one of those bound in the IN list, unless two
              // categories convert to the same text.
              _item.setNotificationCategory(__roomDataTypeConverter.convertStringToNotificationCategory(_tmp_6));
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfScreens);
              _item.setScreens(__roomDataTypeConverter.convertStringToNotificationAppScreenList(_tmp_7));
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfMandatory)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfMandatory);
              }
              _item.setMandatory(_tmp_8 == null ? null : _tmp_8 != 0);
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfReminder);
              }
              final Boolean _tmp_10;
              if (_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _item.setReminder(_tmp_10);
              final String _tmp_11;
              _tmp_11 = cursor.getString(_cursorIndexOfReDiscoveryGatewayInfo);
              _item.setReDiscoveryGatewayInfo(__roomDataTypeConverter.convertStringToReDiscoveryGatewayInfo(_tmp_11));
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfStrip)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfStrip);
              }
              _item.setStrip(_tmp_12 == null ? null : _tmp_12 != 0);
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfKindlyRefresh)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfKindlyRefresh);
              }
              final Boolean _tmp_14;
              if (_tmp_13 == null) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _tmp_13 != 0;
              }
              _item.setKindlyRefresh(_tmp_14);
              final String _tmp_15;
              _tmp_15 = cursor.getString(_cursorIndexOfIduOduErrInfo);
              _item.setIduOduErrInfo(__roomDataTypeConverter.convertStringToIduOduErrorNotificationInfo(_tmp_15));
              _item.setNotificationActionInfo(_tmpNotificationActionInfo);
              _item.setNotificationReplaceRediscoveryGatewayDetails(_tmpNotificationReplaceRediscoveryGatewayDetails);
              _item.setNotificationDateTimeInfo(_tmpNotificationDateTimeInfo);
              // Entities keep the descending creationTimeInMillis order of the query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paging factory over rows whose readStatus is stored as 0, largest creationTimeInMillis first.
   * Rows with a NULL readStatus are left out, because NULL=0 is not true in SQL.
   */
  @Override
  public DataSource.Factory<Integer, InAppNotficationDetail> getAllUnreadInAppNotificationDataSource() {
    final String _sql = "select * from InAppNotficationDetail where readStatus=0 order by creationTimeInMillis DESC";
    // No arguments are bound. The statement is acquired once and shared by every data source the
    // factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, InAppNotficationDetail>() {
      @Override
      public LimitOffsetDataSource<InAppNotficationDetail> create() {
        // Each data source pages this query and reloads when the table is written, so a call to
        // updateReadStatus removes the marked rows on the next load.
        return new LimitOffsetDataSource<InAppNotficationDetail>(__db, _statement, false, "InAppNotficationDetail") {
          @Override
          protected List<InAppNotficationDetail> convertRows(Cursor cursor) {
            // Column lookup and row mapping repeat the logic of getAllInAppNotificationDataSource.
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
            final int _cursorIndexOfClearStatus = CursorUtil.getColumnIndexOrThrow(cursor, "clearStatus");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(cursor, "notificationCategory");
            final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(cursor, "screens");
            final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "mandatory");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(cursor, "reminder");
            final int _cursorIndexOfReDiscoveryGatewayInfo = CursorUtil.getColumnIndexOrThrow(cursor, "reDiscoveryGatewayInfo");
            final int _cursorIndexOfStrip = CursorUtil.getColumnIndexOrThrow(cursor, "strip");
            final int _cursorIndexOfKindlyRefresh = CursorUtil.getColumnIndexOrThrow(cursor, "kindlyRefresh");
            final int _cursorIndexOfIduOduErrInfo = CursorUtil.getColumnIndexOrThrow(cursor, "iduOduErrInfo");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            final int _cursorIndexOfActionableId = CursorUtil.getColumnIndexOrThrow(cursor, "actionableId");
            final int _cursorIndexOfOkButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "okButtonLabel");
            final int _cursorIndexOfCancelButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "cancelButtonLabel");
            final int _cursorIndexOfOldGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayId");
            final int _cursorIndexOfOldGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayName");
            final int _cursorIndexOfOldThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "oldThingPassword");
            final int _cursorIndexOfNewGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayId");
            final int _cursorIndexOfNewGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayName");
            final int _cursorIndexOfNewThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "newThingPassword");
            final int _cursorIndexOfCreationTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimeInMillis");
            final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "timeValue");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "dateTimeInMillis");
            final List<InAppNotficationDetail> _result = new ArrayList<InAppNotficationDetail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationActionInfo _tmpNotificationActionInfo;
              // Action info is rebuilt only when any action column is non-null.
              if (! (cursor.isNull(_cursorIndexOfAction) && cursor.isNull(_cursorIndexOfActionableId) && cursor.isNull(_cursorIndexOfOkButtonLabel) && cursor.isNull(_cursorIndexOfCancelButtonLabel))) {
                _tmpNotificationActionInfo = new NotificationActionInfo();
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfAction);
                _tmpNotificationActionInfo.setAction(__roomDataTypeConverter.convertStringToNotificationAction(_tmp));
                _tmpNotificationActionInfo.setActionableId(cursor.getString(_cursorIndexOfActionableId));
                _tmpNotificationActionInfo.setOkButtonLabel(cursor.getString(_cursorIndexOfOkButtonLabel));
                _tmpNotificationActionInfo.setCancelButtonLabel(cursor.getString(_cursorIndexOfCancelButtonLabel));
              }  else  {
                _tmpNotificationActionInfo = null;
              }
              final NotificationReplaceRediscoveryGatewayDetails _tmpNotificationReplaceRediscoveryGatewayDetails;
              // Gateway details are rebuilt only when any of their six columns is non-null.
              if (! (cursor.isNull(_cursorIndexOfOldGatewayId) && cursor.isNull(_cursorIndexOfOldGatewayName) && cursor.isNull(_cursorIndexOfOldThingPassword) && cursor.isNull(_cursorIndexOfNewGatewayId) && cursor.isNull(_cursorIndexOfNewGatewayName) && cursor.isNull(_cursorIndexOfNewThingPassword))) {
                final String _tmpOldGatewayId;
                _tmpOldGatewayId = cursor.getString(_cursorIndexOfOldGatewayId);
                final String _tmpOldGatewayName;
                _tmpOldGatewayName = cursor.getString(_cursorIndexOfOldGatewayName);
                final String _tmpOldThingPassword;
                _tmpOldThingPassword = cursor.getString(_cursorIndexOfOldThingPassword);
                final String _tmpNewGatewayId;
                _tmpNewGatewayId = cursor.getString(_cursorIndexOfNewGatewayId);
                final String _tmpNewGatewayName;
                _tmpNewGatewayName = cursor.getString(_cursorIndexOfNewGatewayName);
                final String _tmpNewThingPassword;
                _tmpNewThingPassword = cursor.getString(_cursorIndexOfNewThingPassword);
                _tmpNotificationReplaceRediscoveryGatewayDetails = new NotificationReplaceRediscoveryGatewayDetails(_tmpOldGatewayId,_tmpOldGatewayName,_tmpOldThingPassword,_tmpNewGatewayId,_tmpNewGatewayName,_tmpNewThingPassword);
              }  else  {
                _tmpNotificationReplaceRediscoveryGatewayDetails = null;
              }
              final NotificationDateTimeInfo _tmpNotificationDateTimeInfo;
              // Date-time info is rebuilt only when any of its four columns is non-null.
              if (! (cursor.isNull(_cursorIndexOfCreationTimeInMillis) && cursor.isNull(_cursorIndexOfTimeValue) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateTimeInMillis))) {
                _tmpNotificationDateTimeInfo = new NotificationDateTimeInfo();
                _tmpNotificationDateTimeInfo.setCreationTimeInMillis(cursor.getLong(_cursorIndexOfCreationTimeInMillis));
                _tmpNotificationDateTimeInfo.setTimeValue(cursor.getString(_cursorIndexOfTimeValue));
                _tmpNotificationDateTimeInfo.setDate(cursor.getString(_cursorIndexOfDate));
                _tmpNotificationDateTimeInfo.setDateTimeInMillis(cursor.getLong(_cursorIndexOfDateTimeInMillis));
              }  else  {
                _tmpNotificationDateTimeInfo = null;
              }
              final InAppNotficationDetail _item;
              _item = new InAppNotficationDetail();
              _item.setNotificationId(cursor.getInt(_cursorIndexOfNotificationId));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfType);
              _item.setType(__roomDataTypeConverter.convertStringToNotificationType(_tmp_1));
              _item.setTitle(cursor.getString(_cursorIndexOfTitle));
              _item.setDescription(cursor.getString(_cursorIndexOfDescription));
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfReadStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfReadStatus);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              // Because of the filter, readStatus here is always false in practice: only rows
              // stored as 0 are selected.
              _item.setReadStatus(_tmp_3);
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfClearStatus)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfClearStatus);
              }
              final Boolean _tmp_5;
              if (_tmp_4 == null) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _tmp_4 != 0;
              }
              _item.setClearStatus(_tmp_5);
              _item.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfNotificationCategory);
              _item.setNotificationCategory(__roomDataTypeConverter.convertStringToNotificationCategory(_tmp_6));
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfScreens);
              _item.setScreens(__roomDataTypeConverter.convertStringToNotificationAppScreenList(_tmp_7));
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfMandatory)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfMandatory);
              }
              _item.setMandatory(_tmp_8 == null ? null : _tmp_8 != 0);
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfReminder);
              }
              final Boolean _tmp_10;
              if (_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _item.setReminder(_tmp_10);
              final String _tmp_11;
              _tmp_11 = cursor.getString(_cursorIndexOfReDiscoveryGatewayInfo);
              _item.setReDiscoveryGatewayInfo(__roomDataTypeConverter.convertStringToReDiscoveryGatewayInfo(_tmp_11));
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfStrip)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfStrip);
              }
              _item.setStrip(_tmp_12 == null ? null : _tmp_12 != 0);
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfKindlyRefresh)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfKindlyRefresh);
              }
              final Boolean _tmp_14;
              if (_tmp_13 == null) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _tmp_13 != 0;
              }
              _item.setKindlyRefresh(_tmp_14);
              final String _tmp_15;
              _tmp_15 = cursor.getString(_cursorIndexOfIduOduErrInfo);
              _item.setIduOduErrInfo(__roomDataTypeConverter.convertStringToIduOduErrorNotificationInfo(_tmp_15));
              _item.setNotificationActionInfo(_tmpNotificationActionInfo);
              _item.setNotificationReplaceRediscoveryGatewayDetails(_tmpNotificationReplaceRediscoveryGatewayDetails);
              _item.setNotificationDateTimeInfo(_tmpNotificationDateTimeInfo);
              // Rows are appended in query order.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * LiveData holding the number of rows with readStatus 0. While the LiveData is active, Room
   * re-runs the callable whenever the table is invalidated, so the value follows every insert,
   * update and delete here.
   */
  @Override
  public LiveData<Integer> getUnreadNotificationCountLivedata() {
    final String _sql = "select count(*) from InAppNotficationDetail where readStatus = 0";
    // The statement is acquired once here and reused by every re-run. It is released only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which table to watch. false makes each run execute
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"InAppNotficationDetail"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each run opens a new cursor on the shared statement and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) returns exactly one non-null row, so the first branch gives the count and the
          // null fallbacks are not reached for this query.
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

      // Runs when the callable is garbage collected, returning the shared query object only once
      // no further re-run can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot count of rows with readStatus 0, run on the calling thread. Unlike the LiveData form
   * it returns a primitive, falls back to 0 if no row comes back, and releases the statement in
   * finally.
   */
  @Override
  public int getUnreadNotificationCount() {
    final String _sql = "select count(*) from InAppNotficationDetail where readStatus = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same suspending-transaction check as the write methods, made before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because nothing else holds this statement after the call.
      _statement.release();
    }
  }

  /**
   * Paging factory over rows whose reminder is stored as 1, largest creationTimeInMillis first.
   * Rows holding 0 or NULL are excluded.
   */
  @Override
  public DataSource.Factory<Integer, InAppNotficationDetail> getAllReminderInAppNotificationDataSource(
      ) {
    final String _sql = "select * from InAppNotficationDetail where reminder=1 order by creationTimeInMillis DESC";
    // No arguments are needed. The single statement serves every data source from the factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, InAppNotficationDetail>() {
      @Override
      public LimitOffsetDataSource<InAppNotficationDetail> create() {
        // Pages reload when the table changes, as in the other factories.
        return new LimitOffsetDataSource<InAppNotficationDetail>(__db, _statement, false, "InAppNotficationDetail") {
          @Override
          protected List<InAppNotficationDetail> convertRows(Cursor cursor) {
            // The mapping matches the other readers, so a reminder row reads back as the insert
            // wrote it.
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
            final int _cursorIndexOfClearStatus = CursorUtil.getColumnIndexOrThrow(cursor, "clearStatus");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(cursor, "notificationCategory");
            final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(cursor, "screens");
            final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "mandatory");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(cursor, "reminder");
            final int _cursorIndexOfReDiscoveryGatewayInfo = CursorUtil.getColumnIndexOrThrow(cursor, "reDiscoveryGatewayInfo");
            final int _cursorIndexOfStrip = CursorUtil.getColumnIndexOrThrow(cursor, "strip");
            final int _cursorIndexOfKindlyRefresh = CursorUtil.getColumnIndexOrThrow(cursor, "kindlyRefresh");
            final int _cursorIndexOfIduOduErrInfo = CursorUtil.getColumnIndexOrThrow(cursor, "iduOduErrInfo");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            final int _cursorIndexOfActionableId = CursorUtil.getColumnIndexOrThrow(cursor, "actionableId");
            final int _cursorIndexOfOkButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "okButtonLabel");
            final int _cursorIndexOfCancelButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "cancelButtonLabel");
            final int _cursorIndexOfOldGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayId");
            final int _cursorIndexOfOldGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayName");
            final int _cursorIndexOfOldThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "oldThingPassword");
            final int _cursorIndexOfNewGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayId");
            final int _cursorIndexOfNewGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayName");
            final int _cursorIndexOfNewThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "newThingPassword");
            final int _cursorIndexOfCreationTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimeInMillis");
            final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "timeValue");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "dateTimeInMillis");
            final List<InAppNotficationDetail> _result = new ArrayList<InAppNotficationDetail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationActionInfo _tmpNotificationActionInfo;
              // Action info is null only if all four of its columns are NULL.
              if (! (cursor.isNull(_cursorIndexOfAction) && cursor.isNull(_cursorIndexOfActionableId) && cursor.isNull(_cursorIndexOfOkButtonLabel) && cursor.isNull(_cursorIndexOfCancelButtonLabel))) {
                _tmpNotificationActionInfo = new NotificationActionInfo();
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfAction);
                _tmpNotificationActionInfo.setAction(__roomDataTypeConverter.convertStringToNotificationAction(_tmp));
                _tmpNotificationActionInfo.setActionableId(cursor.getString(_cursorIndexOfActionableId));
                _tmpNotificationActionInfo.setOkButtonLabel(cursor.getString(_cursorIndexOfOkButtonLabel));
                _tmpNotificationActionInfo.setCancelButtonLabel(cursor.getString(_cursorIndexOfCancelButtonLabel));
              }  else  {
                _tmpNotificationActionInfo = null;
              }
              final NotificationReplaceRediscoveryGatewayDetails _tmpNotificationReplaceRediscoveryGatewayDetails;
              // Gateway details are null only if all six of their columns are NULL.
              if (! (cursor.isNull(_cursorIndexOfOldGatewayId) && cursor.isNull(_cursorIndexOfOldGatewayName) && cursor.isNull(_cursorIndexOfOldThingPassword) && cursor.isNull(_cursorIndexOfNewGatewayId) && cursor.isNull(_cursorIndexOfNewGatewayName) && cursor.isNull(_cursorIndexOfNewThingPassword))) {
                final String _tmpOldGatewayId;
                _tmpOldGatewayId = cursor.getString(_cursorIndexOfOldGatewayId);
                final String _tmpOldGatewayName;
                _tmpOldGatewayName = cursor.getString(_cursorIndexOfOldGatewayName);
                final String _tmpOldThingPassword;
                _tmpOldThingPassword = cursor.getString(_cursorIndexOfOldThingPassword);
                final String _tmpNewGatewayId;
                _tmpNewGatewayId = cursor.getString(_cursorIndexOfNewGatewayId);
                final String _tmpNewGatewayName;
                _tmpNewGatewayName = cursor.getString(_cursorIndexOfNewGatewayName);
                final String _tmpNewThingPassword;
                _tmpNewThingPassword = cursor.getString(_cursorIndexOfNewThingPassword);
                _tmpNotificationReplaceRediscoveryGatewayDetails = new NotificationReplaceRediscoveryGatewayDetails(_tmpOldGatewayId,_tmpOldGatewayName,_tmpOldThingPassword,_tmpNewGatewayId,_tmpNewGatewayName,_tmpNewThingPassword);
              }  else  {
                _tmpNotificationReplaceRediscoveryGatewayDetails = null;
              }
              final NotificationDateTimeInfo _tmpNotificationDateTimeInfo;
              // Date-time info is null only if all four of its columns are NULL.
              if (! (cursor.isNull(_cursorIndexOfCreationTimeInMillis) && cursor.isNull(_cursorIndexOfTimeValue) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateTimeInMillis))) {
                _tmpNotificationDateTimeInfo = new NotificationDateTimeInfo();
                _tmpNotificationDateTimeInfo.setCreationTimeInMillis(cursor.getLong(_cursorIndexOfCreationTimeInMillis));
                _tmpNotificationDateTimeInfo.setTimeValue(cursor.getString(_cursorIndexOfTimeValue));
                _tmpNotificationDateTimeInfo.setDate(cursor.getString(_cursorIndexOfDate));
                _tmpNotificationDateTimeInfo.setDateTimeInMillis(cursor.getLong(_cursorIndexOfDateTimeInMillis));
              }  else  {
                _tmpNotificationDateTimeInfo = null;
              }
              final InAppNotficationDetail _item;
              _item = new InAppNotficationDetail();
              _item.setNotificationId(cursor.getInt(_cursorIndexOfNotificationId));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfType);
              _item.setType(__roomDataTypeConverter.convertStringToNotificationType(_tmp_1));
              _item.setTitle(cursor.getString(_cursorIndexOfTitle));
              _item.setDescription(cursor.getString(_cursorIndexOfDescription));
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfReadStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfReadStatus);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              _item.setReadStatus(_tmp_3);
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfClearStatus)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfClearStatus);
              }
              final Boolean _tmp_5;
              if (_tmp_4 == null) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _tmp_4 != 0;
              }
              _item.setClearStatus(_tmp_5);
              _item.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfNotificationCategory);
              _item.setNotificationCategory(__roomDataTypeConverter.convertStringToNotificationCategory(_tmp_6));
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfScreens);
              _item.setScreens(__roomDataTypeConverter.convertStringToNotificationAppScreenList(_tmp_7));
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfMandatory)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfMandatory);
              }
              _item.setMandatory(_tmp_8 == null ? null : _tmp_8 != 0);
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfReminder);
              }
              final Boolean _tmp_10;
              if (_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              // Given the filter, reminder decodes to true for every row on these pages.
              _item.setReminder(_tmp_10);
              final String _tmp_11;
              _tmp_11 = cursor.getString(_cursorIndexOfReDiscoveryGatewayInfo);
              _item.setReDiscoveryGatewayInfo(__roomDataTypeConverter.convertStringToReDiscoveryGatewayInfo(_tmp_11));
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfStrip)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfStrip);
              }
              _item.setStrip(_tmp_12 == null ? null : _tmp_12 != 0);
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfKindlyRefresh)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfKindlyRefresh);
              }
              final Boolean _tmp_14;
              if (_tmp_13 == null) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _tmp_13 != 0;
              }
              _item.setKindlyRefresh(_tmp_14);
              final String _tmp_15;
              _tmp_15 = cursor.getString(_cursorIndexOfIduOduErrInfo);
              _item.setIduOduErrInfo(__roomDataTypeConverter.convertStringToIduOduErrorNotificationInfo(_tmp_15));
              _item.setNotificationActionInfo(_tmpNotificationActionInfo);
              _item.setNotificationReplaceRediscoveryGatewayDetails(_tmpNotificationReplaceRediscoveryGatewayDetails);
              _item.setNotificationDateTimeInfo(_tmpNotificationDateTimeInfo);
              // Rows stay in the query's order.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * One-shot count of every row in the table, with no filter. It returns 0 if no row comes back
   * and releases the statement in finally.
   */
  @Override
  public int getAllNotificationCount() {
    final String _sql = "select count(*) from InAppNotficationDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of the total row count. It is re-run on each invalidation of the table, and its
   * statement is released in finalize.
   */
  @Override
  public LiveData<Integer> getAllNotificationCountLivedata() {
    final String _sql = "select count(*) from InAppNotficationDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"InAppNotficationDetail"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // A new cursor per run, closed in finally, over the shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) yields one non-null row, so this branch supplies the value.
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

      // Frees the shared query object only when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Ids of rows with readStatus 0 and mandatory 0. Rows where either flag is NULL are excluded. No
   * ordering is given, so the list comes back in whatever order SQLite returns.
   */
  @Override
  public List<Integer> getAllNonMandatoryNotificationIds() {
    final String _sql = "select notificationId from InAppNotficationDetail where readStatus=0 and mandatory=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count, with one id per row.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id would be added as null. The insert binder always binds a number for the id, so
        // rows written through it do not take this branch.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query text as getAllNonMandatoryNotificationIds, so for the same table contents
   * both methods return the same ids.
   */
  @Override
  public List<Integer> getAllUnreadNonMandatoryAndNonActionableNotificationIds() {
    final String _sql = "select notificationId from InAppNotficationDetail where readStatus=0 and mandatory=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Collects the selected ids in cursor order.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live count over the same filter as the two id lists above: readStatus 0 and mandatory 0. It is
   * re-run on each invalidation of the table.
   */
  @Override
  public LiveData<Integer> getAllUnreadNonMandatoryAndNonActionableNotificationCountLivedata() {
    final String _sql = "select count(*) from InAppNotficationDetail where readStatus=0 and (mandatory=0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is reused across runs and released in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"InAppNotficationDetail"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) returns one row, so the count comes from here.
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

  /**
   * Ids of every row with mandatory 0, read or unread. Rows with mandatory 1 or NULL are excluded.
   */
  @Override
  public List<Integer> getAllNonMandatoryAndNonActionableNotificationIds() {
    final String _sql = "select notificationId from InAppNotficationDetail where mandatory=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One id per selected row, in cursor order.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live count of rows with mandatory 0, whatever their read status. It tracks the size of the
   * list that getAllNonMandatoryAndNonActionableNotificationIds returns.
   */
  @Override
  public LiveData<Integer> getNonMandatoryAndNonActionableNotificationCountLivedata() {
    final String _sql = "select count(*) from InAppNotficationDetail where mandatory=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-run whenever the table is invalidated while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"InAppNotficationDetail"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  /**
   * Paging factory for unread rows tied to a screen and to a mandatory value, largest
   * creationTimeInMillis first. The screen test is a substring match on the stored screens text.
   */
  @Override
  public DataSource.Factory<Integer, InAppNotficationDetail> getUnreadNotificationDataSource(
      final AppScreen screen, final boolean isMandatory) {
    // ('%' || ? || '%') wraps the bound screen text in wildcards, so LIKE matches when that text
    // appears anywhere in the screens column. SQLite's LIKE ignores case for ASCII letters by
    // default.
    final String _sql = "select * from InAppNotficationDetail where screens like ('%' || ? || '%') and readStatus=0 and mandatory=? order by creationTimeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If the converter returns null, the concatenation becomes NULL and LIKE matches nothing, so
    // the factory pages over no rows.
    final String _tmp = __roomDataTypeConverter.convertNotificationAppScreenToString(screen);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Argument 2 fills the mandatory placeholder.
    _argIndex = 2;
    // The primitive flag binds as 1 or 0. For example, true selects rows stored as 1. Rows with a
    // NULL mandatory value match neither choice.
    long _tmp_1 = isMandatory ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // Both arguments are fixed now and shared by every data source the factory creates.
    return new DataSource.Factory<Integer, InAppNotficationDetail>() {
      @Override
      public LimitOffsetDataSource<InAppNotficationDetail> create() {
        // Each data source reloads when the table changes, for example after updateReadStatus
        // marks rows as read.
        return new LimitOffsetDataSource<InAppNotficationDetail>(__db, _statement, false, "InAppNotficationDetail") {
          @Override
          protected List<InAppNotficationDetail> convertRows(Cursor cursor) {
            // Rows map as in the other paging readers.
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
            final int _cursorIndexOfClearStatus = CursorUtil.getColumnIndexOrThrow(cursor, "clearStatus");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(cursor, "notificationCategory");
            final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(cursor, "screens");
            final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "mandatory");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(cursor, "reminder");
            final int _cursorIndexOfReDiscoveryGatewayInfo = CursorUtil.getColumnIndexOrThrow(cursor, "reDiscoveryGatewayInfo");
            final int _cursorIndexOfStrip = CursorUtil.getColumnIndexOrThrow(cursor, "strip");
            final int _cursorIndexOfKindlyRefresh = CursorUtil.getColumnIndexOrThrow(cursor, "kindlyRefresh");
            final int _cursorIndexOfIduOduErrInfo = CursorUtil.getColumnIndexOrThrow(cursor, "iduOduErrInfo");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            final int _cursorIndexOfActionableId = CursorUtil.getColumnIndexOrThrow(cursor, "actionableId");
            final int _cursorIndexOfOkButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "okButtonLabel");
            final int _cursorIndexOfCancelButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "cancelButtonLabel");
            final int _cursorIndexOfOldGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayId");
            final int _cursorIndexOfOldGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayName");
            final int _cursorIndexOfOldThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "oldThingPassword");
            final int _cursorIndexOfNewGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayId");
            final int _cursorIndexOfNewGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayName");
            final int _cursorIndexOfNewThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "newThingPassword");
            final int _cursorIndexOfCreationTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimeInMillis");
            final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "timeValue");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "dateTimeInMillis");
            final List<InAppNotficationDetail> _result = new ArrayList<InAppNotficationDetail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationActionInfo _tmpNotificationActionInfo;
              // The action info object exists only when any of its four columns has a value.
              if (! (cursor.isNull(_cursorIndexOfAction) && cursor.isNull(_cursorIndexOfActionableId) && cursor.isNull(_cursorIndexOfOkButtonLabel) && cursor.isNull(_cursorIndexOfCancelButtonLabel))) {
                _tmpNotificationActionInfo = new NotificationActionInfo();
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfAction);
                _tmpNotificationActionInfo.setAction(__roomDataTypeConverter.convertStringToNotificationAction(_tmp));
                _tmpNotificationActionInfo.setActionableId(cursor.getString(_cursorIndexOfActionableId));
                _tmpNotificationActionInfo.setOkButtonLabel(cursor.getString(_cursorIndexOfOkButtonLabel));
                _tmpNotificationActionInfo.setCancelButtonLabel(cursor.getString(_cursorIndexOfCancelButtonLabel));
              }  else  {
                _tmpNotificationActionInfo = null;
              }
              final NotificationReplaceRediscoveryGatewayDetails _tmpNotificationReplaceRediscoveryGatewayDetails;
              // The gateway details object exists only when any of its six columns has a value.
              if (! (cursor.isNull(_cursorIndexOfOldGatewayId) && cursor.isNull(_cursorIndexOfOldGatewayName) && cursor.isNull(_cursorIndexOfOldThingPassword) && cursor.isNull(_cursorIndexOfNewGatewayId) && cursor.isNull(_cursorIndexOfNewGatewayName) && cursor.isNull(_cursorIndexOfNewThingPassword))) {
                final String _tmpOldGatewayId;
                _tmpOldGatewayId = cursor.getString(_cursorIndexOfOldGatewayId);
                final String _tmpOldGatewayName;
                _tmpOldGatewayName = cursor.getString(_cursorIndexOfOldGatewayName);
                final String _tmpOldThingPassword;
                _tmpOldThingPassword = cursor.getString(_cursorIndexOfOldThingPassword);
                final String _tmpNewGatewayId;
                _tmpNewGatewayId = cursor.getString(_cursorIndexOfNewGatewayId);
                final String _tmpNewGatewayName;
                _tmpNewGatewayName = cursor.getString(_cursorIndexOfNewGatewayName);
                final String _tmpNewThingPassword;
                _tmpNewThingPassword = cursor.getString(_cursorIndexOfNewThingPassword);
                _tmpNotificationReplaceRediscoveryGatewayDetails = new NotificationReplaceRediscoveryGatewayDetails(_tmpOldGatewayId,_tmpOldGatewayName,_tmpOldThingPassword,_tmpNewGatewayId,_tmpNewGatewayName,_tmpNewThingPassword);
              }  else  {
                _tmpNotificationReplaceRediscoveryGatewayDetails = null;
              }
              final NotificationDateTimeInfo _tmpNotificationDateTimeInfo;
              // The date-time object exists only when any of its four columns has a value.
              if (! (cursor.isNull(_cursorIndexOfCreationTimeInMillis) && cursor.isNull(_cursorIndexOfTimeValue) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateTimeInMillis))) {
                _tmpNotificationDateTimeInfo = new NotificationDateTimeInfo();
                _tmpNotificationDateTimeInfo.setCreationTimeInMillis(cursor.getLong(_cursorIndexOfCreationTimeInMillis));
                _tmpNotificationDateTimeInfo.setTimeValue(cursor.getString(_cursorIndexOfTimeValue));
                _tmpNotificationDateTimeInfo.setDate(cursor.getString(_cursorIndexOfDate));
                _tmpNotificationDateTimeInfo.setDateTimeInMillis(cursor.getLong(_cursorIndexOfDateTimeInMillis));
              }  else  {
                _tmpNotificationDateTimeInfo = null;
              }
              final InAppNotficationDetail _item;
              _item = new InAppNotficationDetail();
              _item.setNotificationId(cursor.getInt(_cursorIndexOfNotificationId));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfType);
              _item.setType(__roomDataTypeConverter.convertStringToNotificationType(_tmp_1));
              _item.setTitle(cursor.getString(_cursorIndexOfTitle));
              _item.setDescription(cursor.getString(_cursorIndexOfDescription));
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfReadStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfReadStatus);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              _item.setReadStatus(_tmp_3);
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfClearStatus)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfClearStatus);
              }
              final Boolean _tmp_5;
              if (_tmp_4 == null) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _tmp_4 != 0;
              }
              _item.setClearStatus(_tmp_5);
              _item.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfNotificationCategory);
              _item.setNotificationCategory(__roomDataTypeConverter.convertStringToNotificationCategory(_tmp_6));
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfScreens);
              _item.setScreens(__roomDataTypeConverter.convertStringToNotificationAppScreenList(_tmp_7));
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfMandatory)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfMandatory);
              }
              // mandatory decodes to the value that was bound for the filter, since NULL rows are
              // not selected.
              _item.setMandatory(_tmp_8 == null ? null : _tmp_8 != 0);
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfReminder);
              }
              final Boolean _tmp_10;
              if (_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _item.setReminder(_tmp_10);
              final String _tmp_11;
              _tmp_11 = cursor.getString(_cursorIndexOfReDiscoveryGatewayInfo);
              _item.setReDiscoveryGatewayInfo(__roomDataTypeConverter.convertStringToReDiscoveryGatewayInfo(_tmp_11));
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfStrip)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfStrip);
              }
              _item.setStrip(_tmp_12 == null ? null : _tmp_12 != 0);
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfKindlyRefresh)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfKindlyRefresh);
              }
              final Boolean _tmp_14;
              if (_tmp_13 == null) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _tmp_13 != 0;
              }
              _item.setKindlyRefresh(_tmp_14);
              final String _tmp_15;
              _tmp_15 = cursor.getString(_cursorIndexOfIduOduErrInfo);
              _item.setIduOduErrInfo(__roomDataTypeConverter.convertStringToIduOduErrorNotificationInfo(_tmp_15));
              _item.setNotificationActionInfo(_tmpNotificationActionInfo);
              _item.setNotificationReplaceRediscoveryGatewayDetails(_tmpNotificationReplaceRediscoveryGatewayDetails);
              _item.setNotificationDateTimeInfo(_tmpNotificationDateTimeInfo);
              // Appended in query order.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * LiveData counting the rows that getUnreadNotificationDataSource would page for the same screen
   * and flag. Unlike that method, the flag here is a nullable Boolean.
   */
  @Override
  public LiveData<Integer> getUnreadNotificationCountLiveData(final AppScreen screen,
      final Boolean isMandatory) {
    // The same screen, readStatus and mandatory filter as the paging query. count(*) still returns
    // one row.
    final String _sql = "select count(*) from InAppNotficationDetail where screens like ('%' || ? || '%') and readStatus=0 and mandatory=? order by creationTimeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null converter result makes the LIKE pattern NULL, and the count becomes 0.
    final String _tmp = __roomDataTypeConverter.convertNotificationAppScreenToString(screen);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Integer _tmp_1;
    // A null isMandatory binds NULL. mandatory=NULL is never true, so the count is 0. true binds 1
    // and false binds 0.
    if (isMandatory == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isMandatory ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Re-run on each invalidation of the table. The statement is released in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"InAppNotficationDetail"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The single count row is read here.
          if(_cursor.moveToFirst()) {
            final Integer _tmp_2;
            if (_cursor.isNull(0)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(0);
            }
            _result = _tmp_2;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query object is returned only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Paging factory for unread rows tied to a screen, with any mandatory value, largest
   * creationTimeInMillis first. The screen text is matched as a substring of the stored screens
   * column.
   */
  @Override
  public DataSource.Factory<Integer, InAppNotficationDetail> getUnreadNotificationDataSourceForScreen(
      final AppScreen screen) {
    final String _sql = "select * from InAppNotficationDetail where screens like ('%' || ? || '%') and readStatus=0 order by creationTimeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The screen is converted once. A null converter result binds NULL, and no row matches.
    final String _tmp = __roomDataTypeConverter.convertNotificationAppScreenToString(screen);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Every data source from this factory shares the bound statement.
    return new DataSource.Factory<Integer, InAppNotficationDetail>() {
      @Override
      public LimitOffsetDataSource<InAppNotficationDetail> create() {
        // Pages reload when the table changes.
        return new LimitOffsetDataSource<InAppNotficationDetail>(__db, _statement, false, "InAppNotficationDetail") {
          @Override
          protected List<InAppNotficationDetail> convertRows(Cursor cursor) {
            // Row mapping matches the other paging readers.
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
            final int _cursorIndexOfClearStatus = CursorUtil.getColumnIndexOrThrow(cursor, "clearStatus");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(cursor, "notificationCategory");
            final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(cursor, "screens");
            final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "mandatory");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(cursor, "reminder");
            final int _cursorIndexOfReDiscoveryGatewayInfo = CursorUtil.getColumnIndexOrThrow(cursor, "reDiscoveryGatewayInfo");
            final int _cursorIndexOfStrip = CursorUtil.getColumnIndexOrThrow(cursor, "strip");
            final int _cursorIndexOfKindlyRefresh = CursorUtil.getColumnIndexOrThrow(cursor, "kindlyRefresh");
            final int _cursorIndexOfIduOduErrInfo = CursorUtil.getColumnIndexOrThrow(cursor, "iduOduErrInfo");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            final int _cursorIndexOfActionableId = CursorUtil.getColumnIndexOrThrow(cursor, "actionableId");
            final int _cursorIndexOfOkButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "okButtonLabel");
            final int _cursorIndexOfCancelButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "cancelButtonLabel");
            final int _cursorIndexOfOldGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayId");
            final int _cursorIndexOfOldGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayName");
            final int _cursorIndexOfOldThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "oldThingPassword");
            final int _cursorIndexOfNewGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayId");
            final int _cursorIndexOfNewGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayName");
            final int _cursorIndexOfNewThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "newThingPassword");
            final int _cursorIndexOfCreationTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimeInMillis");
            final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "timeValue");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "dateTimeInMillis");
            final List<InAppNotficationDetail> _result = new ArrayList<InAppNotficationDetail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationActionInfo _tmpNotificationActionInfo;
              // The action info is rebuilt when any action column is non-null.
              if (! (cursor.isNull(_cursorIndexOfAction) && cursor.isNull(_cursorIndexOfActionableId) && cursor.isNull(_cursorIndexOfOkButtonLabel) && cursor.isNull(_cursorIndexOfCancelButtonLabel))) {
                _tmpNotificationActionInfo = new NotificationActionInfo();
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfAction);
                _tmpNotificationActionInfo.setAction(__roomDataTypeConverter.convertStringToNotificationAction(_tmp));
                _tmpNotificationActionInfo.setActionableId(cursor.getString(_cursorIndexOfActionableId));
                _tmpNotificationActionInfo.setOkButtonLabel(cursor.getString(_cursorIndexOfOkButtonLabel));
                _tmpNotificationActionInfo.setCancelButtonLabel(cursor.getString(_cursorIndexOfCancelButtonLabel));
              }  else  {
                _tmpNotificationActionInfo = null;
              }
              final NotificationReplaceRediscoveryGatewayDetails _tmpNotificationReplaceRediscoveryGatewayDetails;
              // The gateway details are rebuilt when any gateway column is non-null.
              if (! (cursor.isNull(_cursorIndexOfOldGatewayId) && cursor.isNull(_cursorIndexOfOldGatewayName) && cursor.isNull(_cursorIndexOfOldThingPassword) && cursor.isNull(_cursorIndexOfNewGatewayId) && cursor.isNull(_cursorIndexOfNewGatewayName) && cursor.isNull(_cursorIndexOfNewThingPassword))) {
                final String _tmpOldGatewayId;
                _tmpOldGatewayId = cursor.getString(_cursorIndexOfOldGatewayId);
                final String _tmpOldGatewayName;
                _tmpOldGatewayName = cursor.getString(_cursorIndexOfOldGatewayName);
                final String _tmpOldThingPassword;
                _tmpOldThingPassword = cursor.getString(_cursorIndexOfOldThingPassword);
                final String _tmpNewGatewayId;
                _tmpNewGatewayId = cursor.getString(_cursorIndexOfNewGatewayId);
                final String _tmpNewGatewayName;
                _tmpNewGatewayName = cursor.getString(_cursorIndexOfNewGatewayName);
                final String _tmpNewThingPassword;
                _tmpNewThingPassword = cursor.getString(_cursorIndexOfNewThingPassword);
                _tmpNotificationReplaceRediscoveryGatewayDetails = new NotificationReplaceRediscoveryGatewayDetails(_tmpOldGatewayId,_tmpOldGatewayName,_tmpOldThingPassword,_tmpNewGatewayId,_tmpNewGatewayName,_tmpNewThingPassword);
              }  else  {
                _tmpNotificationReplaceRediscoveryGatewayDetails = null;
              }
              final NotificationDateTimeInfo _tmpNotificationDateTimeInfo;
              // The date-time info is rebuilt when any of its columns is non-null.
              if (! (cursor.isNull(_cursorIndexOfCreationTimeInMillis) && cursor.isNull(_cursorIndexOfTimeValue) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateTimeInMillis))) {
                _tmpNotificationDateTimeInfo = new NotificationDateTimeInfo();
                _tmpNotificationDateTimeInfo.setCreationTimeInMillis(cursor.getLong(_cursorIndexOfCreationTimeInMillis));
                _tmpNotificationDateTimeInfo.setTimeValue(cursor.getString(_cursorIndexOfTimeValue));
                _tmpNotificationDateTimeInfo.setDate(cursor.getString(_cursorIndexOfDate));
                _tmpNotificationDateTimeInfo.setDateTimeInMillis(cursor.getLong(_cursorIndexOfDateTimeInMillis));
              }  else  {
                _tmpNotificationDateTimeInfo = null;
              }
              final InAppNotficationDetail _item;
              _item = new InAppNotficationDetail();
              _item.setNotificationId(cursor.getInt(_cursorIndexOfNotificationId));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfType);
              _item.setType(__roomDataTypeConverter.convertStringToNotificationType(_tmp_1));
              _item.setTitle(cursor.getString(_cursorIndexOfTitle));
              _item.setDescription(cursor.getString(_cursorIndexOfDescription));
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfReadStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfReadStatus);
              }
              final Boolean _tmp_3;
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              _item.setReadStatus(_tmp_3);
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfClearStatus)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfClearStatus);
              }
              final Boolean _tmp_5;
              if (_tmp_4 == null) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _tmp_4 != 0;
              }
              _item.setClearStatus(_tmp_5);
              _item.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfNotificationCategory);
              _item.setNotificationCategory(__roomDataTypeConverter.convertStringToNotificationCategory(_tmp_6));
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfScreens);
              // The screens list read back contains the bound screen's text somewhere in its
              // stored form, which is why the row matched.
              _item.setScreens(__roomDataTypeConverter.convertStringToNotificationAppScreenList(_tmp_7));
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfMandatory)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfMandatory);
              }
              _item.setMandatory(_tmp_8 == null ? null : _tmp_8 != 0);
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfReminder);
              }
              final Boolean _tmp_10;
              if (_tmp_9 == null) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _tmp_9 != 0;
              }
              _item.setReminder(_tmp_10);
              final String _tmp_11;
              _tmp_11 = cursor.getString(_cursorIndexOfReDiscoveryGatewayInfo);
              _item.setReDiscoveryGatewayInfo(__roomDataTypeConverter.convertStringToReDiscoveryGatewayInfo(_tmp_11));
              final Integer _tmp_12;
              if (cursor.isNull(_cursorIndexOfStrip)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getInt(_cursorIndexOfStrip);
              }
              _item.setStrip(_tmp_12 == null ? null : _tmp_12 != 0);
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfKindlyRefresh)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfKindlyRefresh);
              }
              final Boolean _tmp_14;
              if (_tmp_13 == null) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _tmp_13 != 0;
              }
              _item.setKindlyRefresh(_tmp_14);
              final String _tmp_15;
              _tmp_15 = cursor.getString(_cursorIndexOfIduOduErrInfo);
              _item.setIduOduErrInfo(__roomDataTypeConverter.convertStringToIduOduErrorNotificationInfo(_tmp_15));
              _item.setNotificationActionInfo(_tmpNotificationActionInfo);
              _item.setNotificationReplaceRediscoveryGatewayDetails(_tmpNotificationReplaceRediscoveryGatewayDetails);
              _item.setNotificationDateTimeInfo(_tmpNotificationDateTimeInfo);
              // Rows keep the descending creationTimeInMillis order.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * LiveData counting the rows that getUnreadNotificationDataSourceForScreen would page for the
   * same screen: unread rows, any mandatory value. It is re-run on each invalidation of the table.
   */
  @Override
  public LiveData<Integer> getUnreadNotificationCountLiveDataForScreen(final AppScreen screen) {
    final String _sql = "select count(*) from InAppNotficationDetail where screens like ('%' || ? || '%') and readStatus=0  order by creationTimeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null converter result binds NULL, which makes the count 0.
    final String _tmp = __roomDataTypeConverter.convertNotificationAppScreenToString(screen);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"InAppNotficationDetail"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // A fresh cursor per run, closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads only the rediscovery column of the row with the given id, synchronously on the calling
   * thread. It returns null when no row has that id.
   */
  @Override
  public ReDiscoveryGatewayInfo getNotificationRediscoveryInfo(final int id) {
    final String _sql = "select reDiscoveryGatewayInfo from InAppNotficationDetail where notificationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is the only argument.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ReDiscoveryGatewayInfo _result;
      // Only the first row is used. If several rows matched, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        // A row whose column is NULL passes null to the converter, so the result then depends on
        // that converter.
        _result = __roomDataTypeConverter.convertStringToReDiscoveryGatewayInfo(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the query object goes back even when conversion throws.
      _statement.release();
    }
  }

  /**
   * Ids of every row with readStatus 0, with no other filter and no ordering.
   */
  @Override
  public List<Integer> getAllUnreadNotificationIds() {
    final String _sql = "select notificationId from InAppNotficationDetail where readStatus=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One id per matching row, in cursor order.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paging factory for rows whose strip is stored as 1 and whose screens text contains the
   * converted screen, largest creationTimeInMillis first.
   */
  @Override
  public DataSource.Factory<Integer, InAppNotficationDetail> getStripNotificationDataSourceForScreen(
      final AppScreen screen) {
    // Unlike the other screen queries, this one ignores readStatus and mandatory, so read rows can
    // appear too.
    final String _sql = "select * from InAppNotficationDetail where strip=1 and screens like ('%' || ? || '%')  order by creationTimeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The converted screen is bound once. A null result binds NULL, and no row matches.
    final String _tmp = __roomDataTypeConverter.convertNotificationAppScreenToString(screen);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The bound statement is captured and shared by every data source.
    return new DataSource.Factory<Integer, InAppNotficationDetail>() {
      @Override
      public LimitOffsetDataSource<InAppNotficationDetail> create() {
        // Data sources reload when the table changes, for example after updateIsStripStatus.
        return new LimitOffsetDataSource<InAppNotficationDetail>(__db, _statement, false, "InAppNotficationDetail") {
          @Override
          protected List<InAppNotficationDetail> convertRows(Cursor cursor) {
            // The mapping is the same as in the other readers.
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
            final int _cursorIndexOfClearStatus = CursorUtil.getColumnIndexOrThrow(cursor, "clearStatus");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(cursor, "notificationCategory");
            final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(cursor, "screens");
            final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(cursor, "mandatory");
            final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(cursor, "reminder");
            final int _cursorIndexOfReDiscoveryGatewayInfo = CursorUtil.getColumnIndexOrThrow(cursor, "reDiscoveryGatewayInfo");
            final int _cursorIndexOfStrip = CursorUtil.getColumnIndexOrThrow(cursor, "strip");
            final int _cursorIndexOfKindlyRefresh = CursorUtil.getColumnIndexOrThrow(cursor, "kindlyRefresh");
            final int _cursorIndexOfIduOduErrInfo = CursorUtil.getColumnIndexOrThrow(cursor, "iduOduErrInfo");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            final int _cursorIndexOfActionableId = CursorUtil.getColumnIndexOrThrow(cursor, "actionableId");
            final int _cursorIndexOfOkButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "okButtonLabel");
            final int _cursorIndexOfCancelButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "cancelButtonLabel");
            final int _cursorIndexOfOldGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayId");
            final int _cursorIndexOfOldGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "oldGatewayName");
            final int _cursorIndexOfOldThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "oldThingPassword");
            final int _cursorIndexOfNewGatewayId = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayId");
            final int _cursorIndexOfNewGatewayName = CursorUtil.getColumnIndexOrThrow(cursor, "newGatewayName");
            final int _cursorIndexOfNewThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "newThingPassword");
            final int _cursorIndexOfCreationTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "creationTimeInMillis");
            final int _cursorIndexOfTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "timeValue");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "dateTimeInMillis");
            final List<InAppNotficationDetail> _result = new ArrayList<InAppNotficationDetail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationActionInfo _tmpNotificationActionInfo;
              // Action info is rebuilt only when any of its four columns is non-null.
              if (! (cursor.isNull(_cursorIndexOfAction) && cursor.isNull(_cursorIndexOfActionableId) && cursor.isNull(_cursorIndexOfOkButtonLabel) && cursor.isNull(_cursorIndexOfCancelButtonLabel))) {
                _tmpNotificationActionInfo = new NotificationActionInfo();
                // The temporary names are shifted by one here because _tmp already holds the bound
                // screen text. The mapping itself is unchanged.
                final String _tmp_1;
                _tmp_1 = cursor.getString(_cursorIndexOfAction);
                _tmpNotificationActionInfo.setAction(__roomDataTypeConverter.convertStringToNotificationAction(_tmp_1));
                _tmpNotificationActionInfo.setActionableId(cursor.getString(_cursorIndexOfActionableId));
                _tmpNotificationActionInfo.setOkButtonLabel(cursor.getString(_cursorIndexOfOkButtonLabel));
                _tmpNotificationActionInfo.setCancelButtonLabel(cursor.getString(_cursorIndexOfCancelButtonLabel));
              }  else  {
                _tmpNotificationActionInfo = null;
              }
              final NotificationReplaceRediscoveryGatewayDetails _tmpNotificationReplaceRediscoveryGatewayDetails;
              // Gateway details are rebuilt only when any of their six columns is non-null.
              if (! (cursor.isNull(_cursorIndexOfOldGatewayId) && cursor.isNull(_cursorIndexOfOldGatewayName) && cursor.isNull(_cursorIndexOfOldThingPassword) && cursor.isNull(_cursorIndexOfNewGatewayId) && cursor.isNull(_cursorIndexOfNewGatewayName) && cursor.isNull(_cursorIndexOfNewThingPassword))) {
                final String _tmpOldGatewayId;
                _tmpOldGatewayId = cursor.getString(_cursorIndexOfOldGatewayId);
                final String _tmpOldGatewayName;
                _tmpOldGatewayName = cursor.getString(_cursorIndexOfOldGatewayName);
                final String _tmpOldThingPassword;
                _tmpOldThingPassword = cursor.getString(_cursorIndexOfOldThingPassword);
                final String _tmpNewGatewayId;
                _tmpNewGatewayId = cursor.getString(_cursorIndexOfNewGatewayId);
                final String _tmpNewGatewayName;
                _tmpNewGatewayName = cursor.getString(_cursorIndexOfNewGatewayName);
                final String _tmpNewThingPassword;
                _tmpNewThingPassword = cursor.getString(_cursorIndexOfNewThingPassword);
                _tmpNotificationReplaceRediscoveryGatewayDetails = new NotificationReplaceRediscoveryGatewayDetails(_tmpOldGatewayId,_tmpOldGatewayName,_tmpOldThingPassword,_tmpNewGatewayId,_tmpNewGatewayName,_tmpNewThingPassword);
              }  else  {
                _tmpNotificationReplaceRediscoveryGatewayDetails = null;
              }
              final NotificationDateTimeInfo _tmpNotificationDateTimeInfo;
              // Date-time info is rebuilt only when any of its four columns is non-null.
              if (! (cursor.isNull(_cursorIndexOfCreationTimeInMillis) && cursor.isNull(_cursorIndexOfTimeValue) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateTimeInMillis))) {
                _tmpNotificationDateTimeInfo = new NotificationDateTimeInfo();
                _tmpNotificationDateTimeInfo.setCreationTimeInMillis(cursor.getLong(_cursorIndexOfCreationTimeInMillis));
                _tmpNotificationDateTimeInfo.setTimeValue(cursor.getString(_cursorIndexOfTimeValue));
                _tmpNotificationDateTimeInfo.setDate(cursor.getString(_cursorIndexOfDate));
                _tmpNotificationDateTimeInfo.setDateTimeInMillis(cursor.getLong(_cursorIndexOfDateTimeInMillis));
              }  else  {
                _tmpNotificationDateTimeInfo = null;
              }
              final InAppNotficationDetail _item;
              _item = new InAppNotficationDetail();
              _item.setNotificationId(cursor.getInt(_cursorIndexOfNotificationId));
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfType);
              _item.setType(__roomDataTypeConverter.convertStringToNotificationType(_tmp_2));
              _item.setTitle(cursor.getString(_cursorIndexOfTitle));
              _item.setDescription(cursor.getString(_cursorIndexOfDescription));
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfReadStatus)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfReadStatus);
              }
              final Boolean _tmp_4;
              if (_tmp_3 == null) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _tmp_3 != 0;
              }
              _item.setReadStatus(_tmp_4);
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfClearStatus)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfClearStatus);
              }
              final Boolean _tmp_6;
              if (_tmp_5 == null) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _tmp_5 != 0;
              }
              _item.setClearStatus(_tmp_6);
              _item.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfNotificationCategory);
              _item.setNotificationCategory(__roomDataTypeConverter.convertStringToNotificationCategory(_tmp_7));
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfScreens);
              _item.setScreens(__roomDataTypeConverter.convertStringToNotificationAppScreenList(_tmp_8));
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfMandatory)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfMandatory);
              }
              _item.setMandatory(_tmp_9 == null ? null : _tmp_9 != 0);
              final Integer _tmp_10;
              if (cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getInt(_cursorIndexOfReminder);
              }
              final Boolean _tmp_11;
              if (_tmp_10 == null) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _tmp_10 != 0;
              }
              _item.setReminder(_tmp_11);
              final String _tmp_12;
              _tmp_12 = cursor.getString(_cursorIndexOfReDiscoveryGatewayInfo);
              _item.setReDiscoveryGatewayInfo(__roomDataTypeConverter.convertStringToReDiscoveryGatewayInfo(_tmp_12));
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfStrip)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfStrip);
              }
              // Given the filter, strip decodes to true for every selected row.
              _item.setStrip(_tmp_13 == null ? null : _tmp_13 != 0);
              final Integer _tmp_14;
              if (cursor.isNull(_cursorIndexOfKindlyRefresh)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getInt(_cursorIndexOfKindlyRefresh);
              }
              final Boolean _tmp_15;
              if (_tmp_14 == null) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _tmp_14 != 0;
              }
              _item.setKindlyRefresh(_tmp_15);
              final String _tmp_16;
              _tmp_16 = cursor.getString(_cursorIndexOfIduOduErrInfo);
              _item.setIduOduErrInfo(__roomDataTypeConverter.convertStringToIduOduErrorNotificationInfo(_tmp_16));
              _item.setNotificationActionInfo(_tmpNotificationActionInfo);
              _item.setNotificationReplaceRediscoveryGatewayDetails(_tmpNotificationReplaceRediscoveryGatewayDetails);
              _item.setNotificationDateTimeInfo(_tmpNotificationDateTimeInfo);
              // Rows are appended in query order.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * LiveData counting the rows that getStripNotificationDataSourceForScreen would page for the
   * same screen. It is re-run on each invalidation of the table.
   */
  @Override
  public LiveData<Integer> getStripNotificationCountLiveDataForScreen(final AppScreen screen) {
    final String _sql = "select count(*) from InAppNotficationDetail where strip=1 and screens like ('%' || ? || '%')  order by creationTimeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null converter result binds NULL, so the count is 0.
    final String _tmp = __roomDataTypeConverter.convertNotificationAppScreenToString(screen);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The statement is shared across runs and released in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"InAppNotficationDetail"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) returns one row, and its value is read here.
          if(_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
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

  /**
   * LiveData counting the rows in one category whose cancelButtonLabel differs from dismiesText.
   * It is re-run on each invalidation of the table.
   */
  @Override
  public LiveData<Integer> getUnreadCategoryNotificationCountLivedata(final String dismiesText,
      final NotificationCategory category) {
    // A row counts only when its label is non-NULL and differs from the argument. With argument B,
    // a row labelled A counts, a row labelled B does not, and a NULL label does not, because any
    // comparison with NULL is not true. There is no readStatus filter.
    final String _sql = "select count(*) from InAppNotficationDetail where cancelButtonLabel <>? and  notificationCategory=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null dismiesText binds NULL, so the <> test is never true and the count is 0.
    if (dismiesText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dismiesText);
    }
    _argIndex = 2;
    // The category is bound at argument 2 as the converter's text. A null result makes the
    // equality fail for every row.
    final String _tmp = __roomDataTypeConverter.convertNotificationCategoryToString(category);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Re-runs after writes such as updateCancelButtonLabel, which can move a row into or out of
    // this count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"InAppNotficationDetail"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot list of the ids in one category whose cancelButtonLabel is non-NULL and differs from
   * dismiesText. It uses the same filter as the LiveData count above, so the list size equals that
   * count.
   */
  @Override
  public List<Integer> getAllCategoryUnreadNotificationIds(final String dismiesText,
      final NotificationCategory category) {
    final String _sql = "select notificationId from InAppNotficationDetail where cancelButtonLabel <>? and notificationCategory=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null dismiesText binds NULL, and the list comes back empty.
    if (dismiesText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dismiesText);
    }
    _argIndex = 2;
    // The category is converted and bound at argument 2.
    final String _tmp = __roomDataTypeConverter.convertNotificationCategoryToString(category);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One id per matching row, in cursor order.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, after the cursor closes.
      _statement.release();
    }
  }

  /**
   * Marks the listed ids as read by setting readStatus to 1, in one transaction. Ids with no row
   * are ignored, and repeated ids are harmless. For example, ids 4 and 9 give in (?,?), with 4
   * bound at 1 and 9 at 2.
   */
  @Override
  public void updateReadStatus(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update InAppNotficationDetail set readStatus=1 where notificationId in (");
    final int _inputSize = idList.size();
    // An empty list produces in (), which matches nothing, so no row changes.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled for this call because the placeholder count depends on the list size, so the
    // shared-statement pool cannot hold it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments follow list order from 1. A null element binds NULL, which matches no row.
    for (Integer _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The arguments are bound before the transaction begins; only execution happens inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose id is in the list, in one transaction. Missing ids are ignored, and an
   * empty list gives in (), which deletes nothing.
   */
  @Override
  public void deleteNotification(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from InAppNotficationDetail where notificationId in (");
    final int _inputSize = idList.size();
    // One placeholder per id: three ids give in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound from argument 1 in list order. A null element binds NULL and matches no row.
    for (Integer _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs as one transaction, so either all the listed rows go or, if execution throws, none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the same description on every listed id. Argument 1 is the description and the ids start
   * at 2. For example, ids 3 and 5 give set description=? where notificationId in (?,?), binding
   * the text at 1, 3 at 2 and 5 at 3.
   */
  @Override
  public void updateDescription(final List<Integer> idList, final String description) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update InAppNotficationDetail set description=");
    _stringBuilder.append("?");
    _stringBuilder.append(" where notificationId in (");
    final int _inputSize = idList.size();
    // An empty id list leaves in () empty, so no row changes.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null description is written as NULL.
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    // The ids continue from argument 2, after the single description placeholder.
    _argIndex = 2;
    for (Integer _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Executes in its own transaction. The row reloads in the paging sources once the table is
    // invalidated.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets strip on every listed id, to 1 for true and 0 for false, in one transaction. The layout
   * matches updateDescription: the flag at argument 1 and the ids from 2.
   */
  @Override
  public void updateIsStripStatus(final List<Integer> idList, final boolean isStrip) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update InAppNotficationDetail set strip=");
    _stringBuilder.append("?");
    _stringBuilder.append(" where notificationId in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A primitive flag, so the value is always 1 or 0 and never NULL.
    final int _tmp = isStrip ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The ids start after the flag.
    _argIndex = 2;
    for (Integer _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Bound first, then executed inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose id is not in the list, keeping only the listed ones. An empty list
   * gives not in (), which is true for every row, so the whole table is cleared. If any element is
   * null, NOT IN yields NULL for ids that match no other element, so those rows are kept.
   */
  @Override
  public void deleteNotificationNotIn(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from InAppNotficationDetail where notificationId not in (");
    final int _inputSize = idList.size();
    // One placeholder per id kept: ids 1 and 2 give not in (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The ids are bound from argument 1, in list order.
    for (Integer _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs as one transaction and is rolled back if execution throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
