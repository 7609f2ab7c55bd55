/*
 * Room interface for the pedido table: inserts of one order or a list, an update matched by
 * primary key, a delete by id, and reads of all rows, of one row by id, or of the highest id.
 */
package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvatra.lhsistemasapp.model.Pedido;

import java.util.List;

/**
 * Orders kept on the device (table pedido) until they are sent.
 */
@Dao
public interface PedidoDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<Pedido> pedidos);

    /**
     * Returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Long insert(Pedido pedido);

    @Update
    void update(Pedido pedido);

    @Query("DELETE FROM pedido WHERE id = :id")
    void delete(Long id);

    @Query("SELECT * FROM pedido")
    List<Pedido> findAll();

    /**
     * MAX over an empty table yields NULL, so this returns null when no order is stored.
     */
    @Query("SELECT MAX(id) FROM pedido")
    Long findLastId();

    @Query("SELECT * FROM pedido p WHERE p.id = :id")
    Pedido findById(Long id);
}
