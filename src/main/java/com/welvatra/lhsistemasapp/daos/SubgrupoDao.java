/*
 * Declares the Room queries and inserts for subgrupo rows; a constraint conflict makes either
 * insert throw.
 */
package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvatra.lhsistemasapp.model.Subgrupo;

import java.util.List;

@Dao
public interface SubgrupoDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Subgrupo subgrupo);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<Subgrupo> list);

    @Query("DELETE FROM subgrupo")
    void deleteAll();

    @Query("SELECT * FROM subgrupo")
    List<Subgrupo> findAll();

    @Query("SELECT * FROM subgrupo WHERE id = :id")
    Subgrupo findById(Integer id);

    /**
     * Lists only one grupo's rows, sorted by desc_sub, with columns named in a fixed order.
     */
    @Query("select id, grupo, sub_grupo, desc_sub from subgrupo where grupo = :grupo order by desc_sub asc")
    List<Subgrupo> findByGrupo(String grupo);
}
