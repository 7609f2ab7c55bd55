/*
 * Declares the Room operations on table condicao_pagto: a batch insert and a single insert, both
 * of which abort on a conflict, and reads that return all rows, one row by id, or one row by
 * codigo.
 */
package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvatra.lhsistemasapp.model.CondicaoPagamento;

import java.util.List;

@Dao
public interface CondicaoPagamentoDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<CondicaoPagamento> list);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(CondicaoPagamento condicaoPagamento);

    @Query("select * from condicao_pagto")
    List<CondicaoPagamento> findAll();

    /**
     * Room returns null when no row has that id.
     */
    @Query("select * from condicao_pagto where id = :condicaoId")
    CondicaoPagamento findById(Integer condicaoId);

    @Query("select * from condicao_pagto where codigo = :codigo")
    CondicaoPagamento findByCodigo(String codigo);
}
