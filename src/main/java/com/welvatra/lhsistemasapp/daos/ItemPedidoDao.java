package com.welvatra.lhsistemasapp.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvatra.lhsistemasapp.model.ItemPedido;

import java.util.List;

/**
 * Lines of the orders kept on the device (table item_pedido), tied to their order by pedidoId.
 */
@Dao
public interface ItemPedidoDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Long insert(ItemPedido item);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<ItemPedido> itens);

    /**
     * Deletes every line of one order (the argument is the order id, not a line id).
     */
    @Query("DELETE FROM item_pedido WHERE pedidoId = :pedidoId")
    void delete(Long pedidoId);

    @Query("SELECT * FROM item_pedido WHERE pedidoId = :pedidoId ORDER BY id ASC")
    List<ItemPedido> findByPedido(Long pedidoId);
}
