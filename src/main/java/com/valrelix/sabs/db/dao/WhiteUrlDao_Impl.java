/*
 * Implements the empty WhiteUrlDao, holding only the database given to its constructor.
 */
package com.valrelix.sabs.db.dao;

import android.arch.persistence.room.RoomDatabase;

public class WhiteUrlDao_Impl implements WhiteUrlDao {
  private final RoomDatabase __db;

  public WhiteUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
