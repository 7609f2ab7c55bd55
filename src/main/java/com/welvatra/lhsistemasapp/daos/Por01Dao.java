/*
 * Room interface for the por01 table: a bulk insert that aborts on a key conflict, and a read of
 * every row with no ordering.
 */
package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvatra.lhsistemasapp.model.Por01;

import java.util.List;

/**
 * Payment carriers (table por01), refreshed from the server.
 */
@Dao
public interface Por01Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<Por01> portadores);

    @Query("SELECT * FROM por01")
    List<Por01> findAll();
}
