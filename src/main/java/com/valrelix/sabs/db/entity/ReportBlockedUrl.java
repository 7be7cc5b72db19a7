/*
 * Room row recording a blocked url, the package involved and when it happened, keyed by a
 * generated id in column _id.
 */
package com.valrelix.sabs.db.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.Date;

@Entity
public class ReportBlockedUrl {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public long id;
    public String url;
    public String packageName;
    public Date blockDate;
}
