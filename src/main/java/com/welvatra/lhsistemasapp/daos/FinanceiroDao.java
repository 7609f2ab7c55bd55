/*
 * Room DAO contract for the financeiro table: inserts that abort on a constraint conflict, a
 * single insert returning the new row id, delete by id, and lookup of all rows or one row by id.
 */
package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvatra.lhsistemasapp.model.Financeiro;

import java.util.List;

@Dao
public interface FinanceiroDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<Financeiro> financeiros);

    @Insert(onConflict =  OnConflictStrategy.ABORT)
    Long insert(Financeiro financeiro);

    @Query("DELETE FROM financeiro WHERE id = :id")
    void delete(Long id);

    @Query("SELECT * FROM financeiro f")
    List<Financeiro> findAll();

    @Query("SELECT * FROM financeiro f WHERE id = :financeiroId")
    Financeiro findById(Long financeiroId);
}
