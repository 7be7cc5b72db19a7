/*
 * Stores and reads blocked-URL report rows in the ReportBlockedUrl table through Room. A single
 * DateConverter turns each row's Date into a Long on the way in and back into a Date on the way
 * out. Writes use two insert adapters with different conflict rules and one reusable delete
 * statement, and each write runs in its own transaction, so an exception rolls that write back.
 * Reads return either a LiveData list that re-runs its query whenever the table changes, or a
 * one-shot lookup of the latest row.
 */
package com.valrelix.sabs.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.valrelix.sabs.db.DateConverter;
import com.valrelix.sabs.db.entity.ReportBlockedUrl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class ReportBlockedUrlDao_Impl implements ReportBlockedUrlDao {
  private final RoomDatabase __db;

  /**
   * Replaces a conflicting row, and only insert uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReportBlockedUrl;

  /**
   * Aborts on conflict, and only insertAll uses it, so one clash fails the whole batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReportBlockedUrl_1;

  /**
   * One converter instance serves both adapters, the delete and every row mapping, so dates always
   * cross the database as its Long form.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * One compiled DELETE reused across deleteBefore calls, so each acquire must be paired with a
   * release before the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  public ReportBlockedUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportBlockedUrl = new EntityInsertionAdapter<ReportBlockedUrl>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so an object whose id was never set does not write the
        // literal key 0 and SQLite chooses the key.
        return "INSERT OR REPLACE INTO `ReportBlockedUrl`(`_id`,`url`,`packageName`,`blockDate`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportBlockedUrl value) {
        stmt.bindLong(1, value.id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
        // Null fields bind SQL NULL, and the date binds NULL whenever the converter returns null
        // for it.
        final Long _tmp = __dateConverter.dateToTimestamp(value.blockDate);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfReportBlockedUrl_1 = new EntityInsertionAdapter<ReportBlockedUrl>(__db) {
      @Override
      public String createQuery() {
        // Column binding is identical to the adapter above, and only the conflict clause differs.
        return "INSERT OR ABORT INTO `ReportBlockedUrl`(`_id`,`url`,`packageName`,`blockDate`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportBlockedUrl value) {
        stmt.bindLong(1, value.id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
        final Long _tmp = __dateConverter.dateToTimestamp(value.blockDate);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReportBlockedUrl WHERE blockDate < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(ReportBlockedUrl reportBlockedUrl) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportBlockedUrl.insert(reportBlockedUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ReportBlockedUrl> reportBlockedUrls) {
    __db.beginTransaction();
    try {
      // Rows go in one by one inside a single transaction; with OR ABORT, a conflict on the third
      // of five rows throws, and the two rows already written are rolled back with it.
      __insertionAdapterOfReportBlockedUrl_1.insert(reportBlockedUrls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBefore(Date blockDate) {
    // The statement is taken before the transaction and handed back in the finally block after it
    // ends, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Long _tmp = __dateConverter.dateToTimestamp(blockDate);
      // The comparison is strict: with a cutoff of 1000, a row at 999 is removed and a row at 1000
      // stays. A null timestamp binds NULL, and blockDate < NULL matches no row.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ReportBlockedUrl>> getReportBlockUrlBetween(Date startDate, Date endDate) {
    // BETWEEN includes both ends, so rows stamped exactly at startDate or endDate are returned,
    // highest _id first.
    final String _sql = "SELECT * FROM ReportBlockedUrl WHERE blockDate BETWEEN ? AND ? ORDER BY _id DESC";
    // The statement is bound once here and reused by every recompute, so the two dates stay fixed
    // for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = __dateConverter.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = __dateConverter.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return new ComputableLiveData<List<ReportBlockedUrl>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ReportBlockedUrl> compute() {
        // The observer is registered on the first compute and kept in a field because the tracker
        // holds it only weakly. Any write to ReportBlockedUrl calls invalidate, which makes
        // ComputableLiveData run compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ReportBlockedUrl") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
          final int _cursorIndexOfBlockDate = _cursor.getColumnIndexOrThrow("blockDate");
          // A query with no matches yields an empty list, not null.
          final List<ReportBlockedUrl> _result = new ArrayList<ReportBlockedUrl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReportBlockedUrl _item;
            _item = new ReportBlockedUrl();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.url = _cursor.getString(_cursorIndexOfUrl);
            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
            final Long _tmp_2;
            // isNull is checked first so that a missing date reaches the converter as null rather
            // than as a number.
            if (_cursor.isNull(_cursorIndexOfBlockDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfBlockDate);
            }
            _item.blockDate = __dateConverter.fromTimestamp(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement outlives each compute, so it is released only when this object is
        // finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public ReportBlockedUrl getLastBlockedDomain() {
    // This runs synchronously on the caller's thread. SQLite sorts NULL lowest, so under DESC a
    // row with no blockDate is picked only if every row lacks one.
    final String _sql = "SELECT * FROM ReportBlockedUrl ORDER BY blockDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
      final int _cursorIndexOfBlockDate = _cursor.getColumnIndexOrThrow("blockDate");
      final ReportBlockedUrl _result;
      if(_cursor.moveToFirst()) {
        _result = new ReportBlockedUrl();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBlockDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBlockDate);
        }
        _result.blockDate = __dateConverter.fromTimestamp(_tmp);
      } else {
        // An empty table yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, this one releases its statement at once because nothing reuses
      // it.
      _statement.release();
    }
  }
}
