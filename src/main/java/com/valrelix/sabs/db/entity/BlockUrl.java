/*
 * Room row for one blocked url and the provider id it came from; the key is stored in column _id
 * and generated on insert.
 */
package com.valrelix.sabs.db.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class BlockUrl {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public long id;
    public String url;
    public long urlProviderId;

    public BlockUrl(String url, long urlProviderId) {
        this.url = url;
        this.urlProviderId = urlProviderId;
    }
}
