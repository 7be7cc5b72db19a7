/*
 * Stores and loads BlockUrlProvider rows in the BlockUrlProviders table through a Room
 * RoomDatabase, implementing BlockUrlProviderDao. Writes go through three entity adapters
 * (insert-or-replace, delete by _id, update by _id) and one shared DELETE statement, and each
 * write runs inside its own begin, mark-successful, end transaction, so an exception rolls that
 * call's changes back. Reads bind their arguments into a RoomSQLiteQuery, run it, and map each
 * cursor row to a new BlockUrlProvider, turning lastUpdated into a Date through the shared
 * DateConverter and the 0/1 integer columns into booleans. getAll instead returns LiveData that
 * runs its query again whenever the invalidation tracker reports a write to the table.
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
import com.valrelix.sabs.db.entity.BlockUrlProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Every method here maps the same seven columns (_id, url, count, lastUpdated, deletable,
 * selected, policyPackageId), so a column added to the entity must be added to each bind method
 * and each read loop.
 */
@SuppressWarnings("unchecked")
public class BlockUrlProviderDao_Impl implements BlockUrlProviderDao {
  /**
   * One converter instance is used by the bind methods of the insert and update adapters and by
   * every read loop. Dates are written as a Long timestamp and read back from one.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * All adapters, statements and queries run against this database, and its transactions wrap
   * every write.
   */
  private final RoomDatabase __db;

  /**
   * Writes use INSERT OR REPLACE. A row whose _id is already in the table is replaced rather than
   * causing an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBlockUrlProvider;

  /**
   * Deletes by primary key only. Every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBlockUrlProvider;

  /**
   * Rewrites every column of the row whose _id matches, under UPDATE OR ABORT.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBlockUrlProvider;

  /**
   * A single compiled DELETE statement that deleteStandardLists borrows with acquire and returns
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStandardLists;

  /**
   * Builds each adapter with its SQL text and a bind method. The placeholder order in each
   * createQuery must match the bindLong and bindString indexes in its bind method.
   */
  public BlockUrlProviderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockUrlProvider = new EntityInsertionAdapter<BlockUrlProvider>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. For example, a
        // new entity with id 0 gets the next free _id, while an entity with id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `BlockUrlProviders`(`_id`,`url`,`count`,`lastUpdated`,`deletable`,`selected`,`policyPackageId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockUrlProvider value) {
        // Indexes 1 to 7 follow the column list of the INSERT: _id, url, count, lastUpdated,
        // deletable, selected, policyPackageId.
        stmt.bindLong(1, value.id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        stmt.bindLong(3, value.count);
        final Long _tmp;
        // A null result, for example from a null lastUpdated, is stored as SQL NULL rather than as
        // a number. The read loops map it back through the same converter.
        _tmp = __dateConverter.dateToTimestamp(value.lastUpdated);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0. The selected and deletable filters in the queries below
        // rely on exactly these two values.
        _tmp_1 = value.deletable ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.selected ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.policyPackageId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.policyPackageId);
        }
      }
    };
    this.__deletionAdapterOfBlockUrlProvider = new EntityDeletionOrUpdateAdapter<BlockUrlProvider>(__db) {
      @Override
      public String createQuery() {
        // Only _id matters, so an object with id 0, or with an id that is not in the table,
        // deletes nothing and raises no error.
        return "DELETE FROM `BlockUrlProviders` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockUrlProvider value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfBlockUrlProvider = new EntityDeletionOrUpdateAdapter<BlockUrlProvider>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws. Inside updateBlockUrlProviders that
        // exception skips setTransactionSuccessful, so the whole batch is rolled back.
        return "UPDATE OR ABORT `BlockUrlProviders` SET `_id` = ?,`url` = ?,`count` = ?,`lastUpdated` = ?,`deletable` = ?,`selected` = ?,`policyPackageId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockUrlProvider value) {
        // Placeholders 1 to 7 are the new values and placeholder 8 is the WHERE key. Both come
        // from value.id, so this adapter never changes a row's _id.
        stmt.bindLong(1, value.id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        stmt.bindLong(3, value.count);
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.lastUpdated);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.deletable ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.selected ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.policyPackageId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.policyPackageId);
        }
        // Binds the WHERE key. Without it the statement would have an unbound parameter and match
        // no row.
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteStandardLists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row marked not deletable, the same rows that getStandardLists returns.
        final String _query = "DELETE FROM blockurlproviders WHERE deletable = 0";
        return _query;
      }
    };
  }

  /**
   * Inserts all arguments in one transaction, so either every row is written or none. The returned
   * array holds one rowid per argument, in argument order. An entity passed with id 0 reports its
   * newly assigned _id there.
   */
  @Override
  public long[] insertAll(BlockUrlProvider... urlProviders) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfBlockUrlProvider.insertAndReturnIdsArray(urlProviders);
      // Must run before endTransaction. Without it endTransaction rolls back the inserts even
      // though no exception was thrown.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the keyed DELETE in its own transaction. The count of affected rows from handle is
   * discarded, so a missing row goes unnoticed.
   */
  @Override
  public void delete(BlockUrlProvider blockUrlProvider) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBlockUrlProvider.handle(blockUrlProvider);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every argument in one transaction. Each object is matched by its own id, and ids that
   * match no row are skipped without error.
   */
  @Override
  public void updateBlockUrlProviders(BlockUrlProvider... blockUrlProviders) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBlockUrlProvider.handleMultiple(blockUrlProviders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement has no parameters and returns no rows. The removed count from
   * executeUpdateDelete is discarded.
   */
  @Override
  public void deleteStandardLists() {
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStandardLists.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStandardLists.release(_stmt);
    }
  }

  /**
   * Returns a snapshot of the whole table, read on the calling thread. The list is empty, not
   * null, when the table has no rows.
   */
  @Override
  public List<BlockUrlProvider> getAll2() {
    final String _sql = "SELECT * FROM BlockUrlProviders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result, for example after a schema change.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfDeletable = _cursor.getColumnIndexOrThrow("deletable");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
      // The list is sized in advance from the row count, so adding rows does not force it to grow.
      final List<BlockUrlProvider> _result = new ArrayList<BlockUrlProvider>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockUrlProvider _item;
        _item = new BlockUrlProvider();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.url = _tmpUrl;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final Date _tmpLastUpdated;
        final Long _tmp;
        // A primitive getLong cannot return null, so this check keeps a NULL timestamp as a null
        // Date instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = __dateConverter.fromTimestamp(_tmp);
        _item.lastUpdated = _tmpLastUpdated;
        final boolean _tmpDeletable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
        // Any nonzero value reads as true. For example, 1 and 2 both give true, and only 0 gives
        // false.
        _tmpDeletable = _tmp_1 != 0;
        _item.deletable = _tmpDeletable;
        final boolean _tmpSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_2 != 0;
        _item.selected = _tmpSelected;
        final String _tmpPolicyPackageId;
        _tmpPolicyPackageId = _cursor.getString(_cursorIndexOfPolicyPackageId);
        _item.policyPackageId = _tmpPolicyPackageId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so a mapping exception still frees
      // both. _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that holds the full table and recomputes the list after each write to
   * BlockUrlProviders, for example after insertAll or deleteStandardLists.
   */
  @Override
  public LiveData<List<BlockUrlProvider>> getAll() {
    final String _sql = "SELECT * FROM BlockUrlProviders";
    // Acquired once for the lifetime of the LiveData and reused by every compute. It is released
    // in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<BlockUrlProvider>>() {
      // A strong reference to the observer. The tracker holds it only weakly, so without this
      // field the observer could be garbage-collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BlockUrlProvider> compute() {
        // Registers the observer on the first compute only. Later computes find it set and skip
        // this step.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("BlockUrlProviders") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale, so compute runs again and the LiveData emits a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the same bound query every time compute runs, so each emission reflects the table
        // at that moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
          final int _cursorIndexOfDeletable = _cursor.getColumnIndexOrThrow("deletable");
          final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
          final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
          // The row mapping matches getAll2: a NULL lastUpdated stays null, and nonzero flags
          // become true.
          final List<BlockUrlProvider> _result = new ArrayList<BlockUrlProvider>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockUrlProvider _item;
            _item = new BlockUrlProvider();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.url = _tmpUrl;
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.count = _tmpCount;
            final Date _tmpLastUpdated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __dateConverter.fromTimestamp(_tmp);
            _item.lastUpdated = _tmpLastUpdated;
            final boolean _tmpDeletable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
            _tmpDeletable = _tmp_1 != 0;
            _item.deletable = _tmpDeletable;
            final boolean _tmpSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_2 != 0;
            _item.selected = _tmpSelected;
            final String _tmpPolicyPackageId;
            _tmpPolicyPackageId = _cursor.getString(_cursorIndexOfPolicyPackageId);
            _item.policyPackageId = _tmpPolicyPackageId;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired because the next compute
          // reuses it.
          _cursor.close();
        }
      }

      // Releases the shared query once this object is collected, ending the statement's reuse.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns rows whose selected column equals the argument. Because writes store 1 or 0, passing 1
   * gives selected rows, 0 gives unselected rows, and any other value such as 2 gives an empty
   * list.
   */
  @Override
  public List<BlockUrlProvider> getBlockUrlProviderBySelectedFlag(int selected) {
    final String _sql = "SELECT * FROM BlockUrlProviders WHERE selected = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as a parameter, not concatenated into the SQL text.
    _statement.bindLong(_argIndex, selected);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfDeletable = _cursor.getColumnIndexOrThrow("deletable");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
      // The list is empty, not null, when no row matches.
      final List<BlockUrlProvider> _result = new ArrayList<BlockUrlProvider>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockUrlProvider _item;
        _item = new BlockUrlProvider();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.url = _tmpUrl;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final Date _tmpLastUpdated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = __dateConverter.fromTimestamp(_tmp);
        _item.lastUpdated = _tmpLastUpdated;
        final boolean _tmpDeletable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_1 != 0;
        _item.deletable = _tmpDeletable;
        final boolean _tmpSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_2 != 0;
        _item.selected = _tmpSelected;
        final String _tmpPolicyPackageId;
        _tmpPolicyPackageId = _cursor.getString(_cursorIndexOfPolicyPackageId);
        _item.policyPackageId = _tmpPolicyPackageId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines the selected filter with deletable = 0. For example, passing 1 returns the
   * non-deletable rows that are currently selected.
   */
  @Override
  public List<BlockUrlProvider> getStandardListsBySelectFlag(int selected) {
    final String _sql = "SELECT * FROM BlockUrlProviders WHERE selected = ? AND deletable = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 is the selected value. deletable is fixed at 0 in the SQL text.
    _statement.bindLong(_argIndex, selected);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfDeletable = _cursor.getColumnIndexOrThrow("deletable");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
      final List<BlockUrlProvider> _result = new ArrayList<BlockUrlProvider>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockUrlProvider _item;
        _item = new BlockUrlProvider();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.url = _tmpUrl;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final Date _tmpLastUpdated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = __dateConverter.fromTimestamp(_tmp);
        _item.lastUpdated = _tmpLastUpdated;
        final boolean _tmpDeletable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_1 != 0;
        _item.deletable = _tmpDeletable;
        final boolean _tmpSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_2 != 0;
        _item.selected = _tmpSelected;
        final String _tmpPolicyPackageId;
        _tmpPolicyPackageId = _cursor.getString(_cursorIndexOfPolicyPackageId);
        _item.policyPackageId = _tmpPolicyPackageId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first matching row, or null when none matches. If several rows share the url, the
   * one returned is whichever SQLite yields first.
   */
  @Override
  public BlockUrlProvider getByUrl(String url) {
    final String _sql = "SELECT * FROM BlockUrlProviders WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds SQL NULL. Since url = NULL is never true in SQL, a null argument always
    // produces a null result, even for rows whose url is NULL.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfDeletable = _cursor.getColumnIndexOrThrow("deletable");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
      final BlockUrlProvider _result;
      // moveToFirst returns false on an empty result, which takes the else branch and yields null.
      // Any rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new BlockUrlProvider();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.url = _tmpUrl;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.count = _tmpCount;
        final Date _tmpLastUpdated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = __dateConverter.fromTimestamp(_tmp);
        _result.lastUpdated = _tmpLastUpdated;
        final boolean _tmpDeletable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_1 != 0;
        _result.deletable = _tmpDeletable;
        final boolean _tmpSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_2 != 0;
        _result.selected = _tmpSelected;
        final String _tmpPolicyPackageId;
        _tmpPolicyPackageId = _cursor.getString(_cursorIndexOfPolicyPackageId);
        _result.policyPackageId = _tmpPolicyPackageId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects the same non-deletable rows that deleteStandardLists removes, so calling it after that
   * delete returns an empty list.
   */
  @Override
  public List<BlockUrlProvider> getStandardLists() {
    final String _sql = "SELECT * FROM BlockUrlProviders WHERE deletable = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfDeletable = _cursor.getColumnIndexOrThrow("deletable");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
      final List<BlockUrlProvider> _result = new ArrayList<BlockUrlProvider>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockUrlProvider _item;
        _item = new BlockUrlProvider();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.url = _tmpUrl;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final Date _tmpLastUpdated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = __dateConverter.fromTimestamp(_tmp);
        _item.lastUpdated = _tmpLastUpdated;
        final boolean _tmpDeletable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_1 != 0;
        _item.deletable = _tmpDeletable;
        final boolean _tmpSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_2 != 0;
        _item.selected = _tmpSelected;
        final String _tmpPolicyPackageId;
        _tmpPolicyPackageId = _cursor.getString(_cursorIndexOfPolicyPackageId);
        _item.policyPackageId = _tmpPolicyPackageId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BlockUrlProvider> getStandardListsNew() {
    // Filters on the fixed literal 'default-policy' written in the SQL, so there is no parameter
    // to bind. Rows whose policyPackageId is NULL or any other string are left out.
    final String _sql = "SELECT * FROM BlockUrlProviders WHERE policyPackageId = 'default-policy'";
    // The second argument is 0 because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfDeletable = _cursor.getColumnIndexOrThrow("deletable");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
      // Mapping and cleanup follow the other list queries, so a maintainer changing the column set
      // must edit this loop as well.
      final List<BlockUrlProvider> _result = new ArrayList<BlockUrlProvider>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockUrlProvider _item;
        _item = new BlockUrlProvider();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.url = _tmpUrl;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final Date _tmpLastUpdated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = __dateConverter.fromTimestamp(_tmp);
        _item.lastUpdated = _tmpLastUpdated;
        final boolean _tmpDeletable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_1 != 0;
        _item.deletable = _tmpDeletable;
        final boolean _tmpSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_2 != 0;
        _item.selected = _tmpSelected;
        final String _tmpPolicyPackageId;
        _tmpPolicyPackageId = _cursor.getString(_cursorIndexOfPolicyPackageId);
        _item.policyPackageId = _tmpPolicyPackageId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
