/*
 * Manages rows of the BlockUrlProviders table: inserts returning row ids, delete and update by
 * primary key, and queries by selected flag, url or standard status. Standard lists are rows with
 * deletable = 0, since booleans are stored as 0 and 1, which is also why selected is passed as an
 * int.
 */
package com.valrelix.sabs.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.valrelix.sabs.db.entity.BlockUrlProvider;

import java.util.List;

@Dao
public interface BlockUrlProviderDao {

    /**
     * REPLACE deletes a row with a clashing _id before inserting; a row given id 0 gets a
     * generated id, and the ids come back in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(BlockUrlProvider... urlProviders);

    @Delete
    void delete(BlockUrlProvider blockUrlProvider);

    @Update
    void updateBlockUrlProviders(BlockUrlProvider... blockUrlProviders);

    @Query("DELETE FROM blockurlproviders WHERE deletable = 0")
    void deleteStandardLists();

    @Query("SELECT * FROM BlockUrlProviders")
    List<BlockUrlProvider> getAll2();

    @Query("SELECT * FROM BlockUrlProviders")
    LiveData<List<BlockUrlProvider>> getAll();

    @Query("SELECT * FROM BlockUrlProviders WHERE selected = :selected")
    List<BlockUrlProvider> getBlockUrlProviderBySelectedFlag(int selected);

    @Query("SELECT * FROM BlockUrlProviders WHERE selected = :selected AND deletable = 0")
    List<BlockUrlProvider> getStandardListsBySelectFlag(int selected);

    /**
     * Returns null if no row matches, and one of them if several share the url.
     */
    @Query("SELECT * FROM BlockUrlProviders WHERE url = :url")
    BlockUrlProvider getByUrl(String url);

    @Query("SELECT * FROM BlockUrlProviders WHERE deletable = 0")
    List<BlockUrlProvider> getStandardLists();

    @Query("SELECT * FROM BlockUrlProviders WHERE policyPackageId = 'default-policy'")
    List<BlockUrlProvider> getStandardListsNew();
}
