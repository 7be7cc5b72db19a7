package com.valrelix.sabs.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.valrelix.sabs.db.entity.DisabledPackage;

import java.util.List;

@Dao
public interface DisabledPackageDao {

    /**
     * Default ABORT: a row whose id is already stored rolls back the whole batch.
     */
    @Insert
    void insertAll(List<DisabledPackage> disabledPackages);

    @Query("SELECT * FROM DisabledPackage")
    List<DisabledPackage> getAll();
}
