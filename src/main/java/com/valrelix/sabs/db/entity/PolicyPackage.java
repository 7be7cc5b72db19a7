/*
 * Room row for a policy package, keyed by a non-null string id and holding name, description,
 * active flag, timestamps and counts.
 */
package com.valrelix.sabs.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.Date;

@Entity
public class PolicyPackage {
    @PrimaryKey
    @NonNull
    public String id;
    public String name;
    public String description;
    public boolean active;
    public Date createdAt;
    public Date updatedAt;
    public int numberOfDisabledPackages;
    public int numberOfHosts;
    public int numberOfUserBlockedDomains;
    public int numberOfUserWhitelistedDomains;
    public int numberOfChangedPermissions;
}
