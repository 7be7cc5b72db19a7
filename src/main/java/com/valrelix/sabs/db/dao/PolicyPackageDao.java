/*
 * Stores PolicyPackage rows, replacing any with the same id, and reads them by id or as observable
 * data.
 */
package com.valrelix.sabs.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.valrelix.sabs.db.entity.PolicyPackage;

@Dao
public interface PolicyPackageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PolicyPackage policyPackage);

    /**
     * A LiveData of a single object emits just the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM PolicyPackage")
    LiveData<PolicyPackage> getAllLiveData();

    @Query("SELECT * FROM PolicyPackage WHERE id = :id")
    PolicyPackage getPolicyById(String id);
}
