/*
 * Declares a Room DAO for AppInfo with no query methods.
 */
package com.valrelix.sabs.db.dao;

import android.arch.persistence.room.Dao;

@Dao
public interface AppInfoDao {
}
