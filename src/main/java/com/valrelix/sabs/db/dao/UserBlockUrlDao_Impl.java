/*
 * Keeps the user's own list of blocked URLs in the UserBlockUrl table, where each row holds an
 * insert time stored as a Long via a shared DateConverter and a policyPackageId string. Inserting
 * replaces on conflict and returns the row id. Removal works either by an entity's id or by URL,
 * each in its own transaction that rolls back if the statement throws. getAll and getAll2 run the
 * same unordered SELECT and map rows identically: getAll as LiveData that re-queries whenever the
 * table is written, and getAll2 once on the caller's thread.
 */
package com.valrelix.sabs.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.valrelix.sabs.db.DateConverter;
import com.valrelix.sabs.db.entity.UserBlockUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UserBlockUrlDao_Impl implements UserBlockUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserBlockUrl;

  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Deletes by _id alone, so the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserBlockUrl;

  /**
   * A reusable DELETE by URL, which deleteByUrl must release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  public UserBlockUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBlockUrl = new EntityInsertionAdapter<UserBlockUrl>(__db) {
      @Override
      public String createQuery() {
        // Through nullif, an id of 0 binds as NULL rather than key 0. Under OR REPLACE, a
        // conflicting row is removed and the new one written in its place.
        return "INSERT OR REPLACE INTO `UserBlockUrl`(`_id`,`url`,`insertedAt`,`policyPackageId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBlockUrl value) {
        stmt.bindLong(1, value.id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        final Long _tmp = __dateConverter.dateToTimestamp(value.insertedAt);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.policyPackageId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.policyPackageId);
        }
      }
    };
    this.__deletionAdapterOfUserBlockUrl = new EntityDeletionOrUpdateAdapter<UserBlockUrl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserBlockUrl` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBlockUrl value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserBlockUrl WHERE url = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(UserBlockUrl userBlockUrl) {
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id of the written row, so a caller that passed id 0 learns
      // the key SQLite chose. endTransaction still runs before the value reaches the caller.
      long _result = __insertionAdapterOfUserBlockUrl.insertAndReturnId(userBlockUrl);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UserBlockUrl userBlockUrl) {
    __db.beginTransaction();
    try {
      // An object whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfUserBlockUrl.handle(userBlockUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUrl(String url) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Every row with an equal url is removed, so duplicates go together. A null url binds NULL,
      // and url = NULL matches no row.
      if (url == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, url);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the compiled statement becomes reusable even when the
      // delete throws.
      __preparedStmtOfDeleteByUrl.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserBlockUrl>> getAll() {
    // With no ORDER BY, the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM UserBlockUrl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<UserBlockUrl>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<UserBlockUrl> compute() {
        // The observer is registered on the first compute and held by this field because the
        // tracker keeps only a weak reference. Each write to UserBlockUrl invalidates the data and
        // triggers a fresh compute with the same statement.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("UserBlockUrl") {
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
          final int _cursorIndexOfInsertedAt = _cursor.getColumnIndexOrThrow("insertedAt");
          final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
          final List<UserBlockUrl> _result = new ArrayList<UserBlockUrl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserBlockUrl _item;
            _item = new UserBlockUrl();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.url = _cursor.getString(_cursorIndexOfUrl);
            final Long _tmp;
            // isNull is checked first so that a missing insert time reaches the converter as null
            // rather than as a number.
            if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
            }
            _item.insertedAt = __dateConverter.fromTimestamp(_tmp);
            _item.policyPackageId = _cursor.getString(_cursorIndexOfPolicyPackageId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every compute, so it is released only when this object is
        // finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<UserBlockUrl> getAll2() {
    // Same query and mapping as getAll, but run once and returned directly; an empty table gives
    // an empty list.
    final String _sql = "SELECT * FROM UserBlockUrl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfInsertedAt = _cursor.getColumnIndexOrThrow("insertedAt");
      final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
      final List<UserBlockUrl> _result = new ArrayList<UserBlockUrl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserBlockUrl _item;
        _item = new UserBlockUrl();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsertedAt);
        }
        _item.insertedAt = __dateConverter.fromTimestamp(_tmp);
        _item.policyPackageId = _cursor.getString(_cursorIndexOfPolicyPackageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because no later call reuses this statement.
      _statement.release();
    }
  }
}
