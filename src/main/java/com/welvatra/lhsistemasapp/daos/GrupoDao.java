/*
 * Declares Room access to table grupo: a batch insert that aborts on any conflict, and a read of
 * every row.
 */
package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvatra.lhsistemasapp.model.Grupo;

import java.util.List;

/**
 * Product groups (table grupo), refreshed from the server.
 */
@Dao
public interface GrupoDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<Grupo> grupos);

    @Query("SELECT * FROM grupo")
    List<Grupo> findAll();
}
