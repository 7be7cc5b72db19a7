/*
 * Records blocked-domain reports and reads them back: single and bulk inserts, pruning of rows
 * older than a date, a live range query newest first, and the latest entry.
 */
package com.valrelix.sabs.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.valrelix.sabs.db.entity.ReportBlockedUrl;

import java.util.Date;
import java.util.List;

@Dao
public interface ReportBlockedUrlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReportBlockedUrl reportBlockedUrl);

    @Insert
    void insertAll(List<ReportBlockedUrl> reportBlockedUrls);

    @Query("DELETE FROM ReportBlockedUrl WHERE blockDate < :blockDate")
    void deleteBefore(Date blockDate);

    /**
     * BETWEEN includes both the start and the end date.
     */
    @Query("SELECT * FROM ReportBlockedUrl WHERE blockDate BETWEEN :startDate AND :endDate ORDER BY _id DESC")
    LiveData<List<ReportBlockedUrl>> getReportBlockUrlBetween(Date startDate, Date endDate);

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM ReportBlockedUrl ORDER BY blockDate DESC LIMIT 1")
    ReportBlockedUrl getLastBlockedDomain();
}
