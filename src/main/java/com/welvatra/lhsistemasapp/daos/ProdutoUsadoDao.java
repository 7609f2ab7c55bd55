package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvatra.lhsistemasapp.model.ProdutoUsado;

import java.util.List;

/**
 * Products the user opened lately (table produto_usado).
 */
@Dao
public interface ProdutoUsadoDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ProdutoUsado produtoUsado);

    @Update
    void update(ProdutoUsado produtoUsado);

    /**
     * One row per product code, newest first, at most 24.
     */
    @Query("SELECT * FROM produto_usado GROUP BY cod_prod ORDER BY data DESC LIMIT 24")
    List<ProdutoUsado> findAll();

    @Query("SELECT * FROM produto_usado WHERE cod_prod = :codProd")
    ProdutoUsado findByCodProd(String codProd);
}
