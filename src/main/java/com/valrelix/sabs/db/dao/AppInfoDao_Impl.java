/*
 * Implements the empty AppInfoDao, keeping only the database it was constructed with.
 */
package com.valrelix.sabs.db.dao;

import android.arch.persistence.room.RoomDatabase;

public class AppInfoDao_Impl implements AppInfoDao {
  private final RoomDatabase __db;

  public AppInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
