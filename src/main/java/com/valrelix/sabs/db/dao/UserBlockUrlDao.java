/*
 * Keeps user-added block entries: insert returns the row id, removal is by primary key or by url,
 * and all rows can be read live or once.
 */
package com.valrelix.sabs.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.valrelix.sabs.db.entity.UserBlockUrl;

import java.util.List;

@Dao
public interface UserBlockUrlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(UserBlockUrl userBlockUrl);

    @Delete
    void delete(UserBlockUrl userBlockUrl);

    /**
     * Removes every row with exactly that url, however many exist.
     */
    @Query("DELETE FROM UserBlockUrl WHERE url = :url")
    void deleteByUrl(String url);

    @Query("SELECT * FROM UserBlockUrl")
    LiveData<List<UserBlockUrl>> getAll();

    @Query("SELECT * FROM UserBlockUrl")
    List<UserBlockUrl> getAll2();
}
