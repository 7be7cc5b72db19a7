/*
 * Room row in table BlockUrlProviders describing a list source: its url, entry count, last update,
 * whether it is deletable or selected, and its policy package.
 */
package com.valrelix.sabs.db.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "BlockUrlProviders")
public class BlockUrlProvider {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public long id;
    public String url;
    public int count;
    public Date lastUpdated;
    public boolean deletable;
    public boolean selected;
    public String policyPackageId;
}
