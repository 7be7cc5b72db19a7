/*
 * Room maps each AppInfo to one table row, with one column per public field.
 */
package com.valrelix.sabs.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class AppInfo {
    @PrimaryKey
    public long id;
    public String packageName;
    public String appName;
    public long installTime;
    public boolean system;
    public boolean adhellWhitelisted;
    public boolean disabled;
}
