/*
 * Declares three Room operations on fun01: a batch insert that aborts on conflict, a lookup by
 * codfun, and a read of every row.
 */
package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvatra.lhsistemasapp.model.Fun01;

import java.util.List;

/**
 * Employees (table fun01), refreshed from the server.
 */
@Dao
public interface Fun01Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<Fun01> funcionarios);

    @Query("SELECT * FROM fun01 WHERE codfun = :codfun")
    Fun01 findByCodigo(String codfun);

    @Query("SELECT * FROM fun01")
    List<Fun01> findAll();
}
