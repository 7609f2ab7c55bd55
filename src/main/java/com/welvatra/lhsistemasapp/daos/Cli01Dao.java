package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvatra.lhsistemasapp.model.Cli01;

import java.util.List;

/**
 * Customers (table cli01), refreshed from the server.
 */
@Dao
public interface Cli01Dao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<Cli01> clientes);

    @Query("SELECT * FROM cli01 ORDER BY cliente ASC")
    List<Cli01> findAll();

    /**
     * texto is a LIKE pattern ("%text%") matched against code, name and CNPJ/CPF.
     */
    @Query("SELECT * FROM cli01 WHERE codcli LIKE :texto OR cliente LIKE :texto OR cgc LIKE :texto ORDER BY cliente ASC")
    List<Cli01> findByCodigoOrNomeOrCgc(String texto);

    @Query("SELECT * FROM cli01 WHERE codcli = :codcli")
    Cli01 findByCodigo(String codcli);
}
