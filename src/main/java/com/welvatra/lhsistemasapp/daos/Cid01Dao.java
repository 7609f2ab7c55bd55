/*
 * Declares a Room DAO with a single method that inserts a list of Cid01 rows and aborts on any
 * conflict.
 */
package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.welvatra.lhsistemasapp.model.Cid01;

import java.util.List;

/**
 * Cities (table cid01), refreshed from the server.
 */
@Dao
public interface Cid01Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<Cid01> cidades);
}
