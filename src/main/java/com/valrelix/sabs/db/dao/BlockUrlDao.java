/*
 * Reads and writes BlockUrl rows: bulk or varargs inserts that replace rows with the same _id, a
 * full wipe, a full read and a read filtered by provider id.
 */
package com.valrelix.sabs.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.valrelix.sabs.db.entity.BlockUrl;

import java.util.List;

@Dao
public interface BlockUrlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BlockUrl> blockUrls);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BlockUrl... blockUrls);

    @Query("DELETE FROM BlockUrl")
    void deleteAll();

    @Query("SELECT * FROM BlockUrl")
    List<BlockUrl> getAll();

    /**
     * Returns an empty list when no row has the given provider id.
     */
    @Query("SELECT * FROM BlockUrl WHERE urlProviderId = :urlProviderId")
    List<BlockUrl> getUrlsByProviderId(long urlProviderId);
}
