/*
 * Implements BlockUrl persistence on a RoomDatabase with three reusable pieces: an insertion
 * adapter that writes BlockUrl objects with INSERT OR REPLACE, a shared DELETE statement that
 * empties the table, and per-call queries that read every row or only the rows of one provider.
 * Each write runs in its own transaction, committed only after the statement completes without
 * throwing. Both reads rebuild each BlockUrl through its two-argument constructor and then set its
 * id field from the _id column.
 */
package com.valrelix.sabs.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.valrelix.sabs.db.entity.BlockUrl;

import java.util.ArrayList;
import java.util.List;

public class BlockUrlDao_Impl implements BlockUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBlockUrl;

  /**
   * Handed out by acquire and given back by release, so deleteAll can reuse one compiled statement
   * across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BlockUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockUrl = new EntityInsertionAdapter<BlockUrl>(__db) {
      @Override
      public String createQuery() {
        // The key column here is _id; an id of 0 is stored as NULL, and a nonzero id replaces any
        // row it conflicts with.
        return "INSERT OR REPLACE INTO `BlockUrl`(`_id`,`url`,`urlProviderId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockUrl value) {
        stmt.bindLong(1, value.id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        // urlProviderId is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(3, value.urlProviderId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BlockUrl";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<BlockUrl> blockUrls) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlockUrl.insert(blockUrls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(BlockUrl... blockUrls) {
    __db.beginTransaction();
    try {
      // The varargs array is written in one transaction; a call with no arguments inserts nothing
      // but still opens and ends a transaction.
      __insertionAdapterOfBlockUrl.insert(blockUrls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement is returned whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; if this throws, setTransactionSuccessful is skipped and the deletion is
      // rolled back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BlockUrl> getAll() {
    final String _sql = "SELECT * FROM BlockUrl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfUrlProviderId = _cursor.getColumnIndexOrThrow("urlProviderId");
      final List<BlockUrl> _result = new ArrayList<BlockUrl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockUrl _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final long _tmpUrlProviderId;
        _tmpUrlProviderId = _cursor.getLong(_cursorIndexOfUrlProviderId);
        // url and urlProviderId are read first because the constructor takes them; id has no
        // constructor parameter and is assigned afterwards.
        _item = new BlockUrl(_tmpUrl,_tmpUrlProviderId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BlockUrl> getUrlsByProviderId(long urlProviderId) {
    final String _sql = "SELECT * FROM BlockUrl WHERE urlProviderId = ?";
    // Sized for one argument, which fills the single placeholder at 1-based index 1; for example,
    // provider id 3 returns only rows whose urlProviderId is 3, or an empty list if there are
    // none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, urlProviderId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfUrlProviderId = _cursor.getColumnIndexOrThrow("urlProviderId");
      final List<BlockUrl> _result = new ArrayList<BlockUrl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockUrl _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final long _tmpUrlProviderId;
        _tmpUrlProviderId = _cursor.getLong(_cursorIndexOfUrlProviderId);
        _item = new BlockUrl(_tmpUrl,_tmpUrlProviderId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs in finally, so the cursor and pooled query are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
