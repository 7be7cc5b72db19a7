/*
 * Room row linking a package, a permission name and an int status to a policy package id, with a
 * generated key.
 */
package com.valrelix.sabs.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class AppPermission {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String packageName;
    public String permissionName;
    public int permissionStatus;
    public String policyPackageId;
}
