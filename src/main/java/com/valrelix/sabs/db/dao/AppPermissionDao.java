/*
 * Declares the Room data-access contract for AppPermission rows: read every row, or insert one or
 * a list, where a row that conflicts with an existing one replaces it rather than failing.
 */
package com.valrelix.sabs.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.valrelix.sabs.db.entity.AppPermission;

import java.util.List;

@Dao
public interface AppPermissionDao {

    @Query("SELECT * FROM AppPermission")
    List<AppPermission> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<AppPermission> appPermissions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(AppPermission appPermission);
}
