/*
 * Implements ItemPedidoDao over table item_pedido, using the RoomDatabase passed to the
 * constructor. Both insert methods go through one shared INSERT: one inserts a single item and
 * returns its new row id, the other inserts a list in one transaction. The DELETE and the SELECT
 * are both keyed by pedidoId, so each acts on every item of one order at once. Quantity and price
 * pass through BigDecimalConverter when written and when read.
 */
package com.welvatra.lhsistemasapp.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.services.converters.BigDecimalConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps ItemPedido rows to the `item_pedido` table. Quantity and price are stored as REAL through
 * Double, so they keep only the digits a double can hold; promocao is written as 1 or 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemPedidoDao_Impl implements ItemPedidoDao {
  // Database that wraps each write in a transaction and serves findByPedido.
  private final RoomDatabase __db;

  // Compiled INSERT shared by insert and insertAll; bind fills its seven placeholders in
  // createQuery's column order.
  private final EntityInsertionAdapter<ItemPedido> __insertionAdapterOfItemPedido;

  // Reused DELETE keyed by pedidoId; delete acquires it and releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ItemPedidoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemPedido = new EntityInsertionAdapter<ItemPedido>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row, such as one with a repeated id, throw instead of being
        // replaced.
        return "INSERT OR ABORT INTO `item_pedido` (`id`,`pedidoId`,`codProd`,`descProd`,`quantidade`,`preco`,`promocao`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemPedido value) {
        // A null id binds NULL; any other id is bound as given, so a reinserted item keeps its
        // key.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPedidoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPedidoId());
        }
        if (value.getCodProd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodProd());
        }
        if (value.getDescProd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescProd());
        }
        // A null Double from the converter binds NULL; any other value binds as a REAL.
        final Double _tmp;
        _tmp = BigDecimalConverter.toDouble(value.getQuantidade());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp);
        }
        final Double _tmp_1;
        _tmp_1 = BigDecimalConverter.toDouble(value.getPreco());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_1);
        }
        final int _tmp_2;
        // The primitive boolean cannot be null, so column 7 always gets a value.
        _tmp_2 = value.isPromocao() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM item_pedido WHERE pedidoId = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final ItemPedido item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The return sits inside try, so endTransaction in finally still runs and commits before the
      // caller gets the row id.
      final Long _result = __insertionAdapterOfItemPedido.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ItemPedido> itens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items of a saved order come back with their ids, so they go in again under the same keys.
      __insertionAdapterOfItemPedido.insert(itens);
      // Skipped if any insert throws, so endTransaction rolls back the whole list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Long pedidoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null pedidoId binds NULL, and since pedidoId = NULL is never true in SQL, nothing is
    // deleted.
    if (pedidoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pedidoId);
    }
    __db.beginTransaction();
    try {
      // Removes every item of the order, not one item by its own id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and inside finally, so the statement can be reused
      // even if the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ItemPedido> findByPedido(final Long pedidoId) {
    // Items come back in the order they were inserted. A null pedidoId matches nothing.
    final String _sql = "SELECT * FROM item_pedido WHERE pedidoId = ? ORDER BY id ASC";
    // Pooled query with one bind slot; it is released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pedidoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pedidoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop; a missing column throws at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPedidoId = CursorUtil.getColumnIndexOrThrow(_cursor, "pedidoId");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "codProd");
      final int _cursorIndexOfDescProd = CursorUtil.getColumnIndexOrThrow(_cursor, "descProd");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
      final int _cursorIndexOfPreco = CursorUtil.getColumnIndexOrThrow(_cursor, "preco");
      final int _cursorIndexOfPromocao = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao");
      // Sized by the row count; an order with no items gives an empty list.
      final List<ItemPedido> _result = new ArrayList<ItemPedido>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemPedido _item;
        _item = new ItemPedido();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpPedidoId;
        if (_cursor.isNull(_cursorIndexOfPedidoId)) {
          _tmpPedidoId = null;
        } else {
          _tmpPedidoId = _cursor.getLong(_cursorIndexOfPedidoId);
        }
        _item.setPedidoId(_tmpPedidoId);
        final String _tmpCodProd;
        if (_cursor.isNull(_cursorIndexOfCodProd)) {
          _tmpCodProd = null;
        } else {
          _tmpCodProd = _cursor.getString(_cursorIndexOfCodProd);
        }
        _item.setCodProd(_tmpCodProd);
        final String _tmpDescProd;
        if (_cursor.isNull(_cursorIndexOfDescProd)) {
          _tmpDescProd = null;
        } else {
          _tmpDescProd = _cursor.getString(_cursorIndexOfDescProd);
        }
        _item.setDescProd(_tmpDescProd);
        // Quantity and price are read as Double, null when the column is NULL, and then rebuilt as
        // BigDecimal by the converter.
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfQuantidade)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfQuantidade);
        }
        _item.setQuantidade(BigDecimalConverter.toBigDecimal(_tmp));
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPreco)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfPreco);
        }
        _item.setPreco(BigDecimalConverter.toBigDecimal(_tmp_1));
        final boolean _tmpPromocao;
        final int _tmp_2;
        // Any nonzero integer reads as true, so a stored 1 or 2 both give promocao true and only 0
        // gives false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfPromocao);
        _tmpPromocao = _tmp_2 != 0;
        _item.setPromocao(_tmpPromocao);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes, because BigDecimalConverter is called here through static methods and not
  // supplied as an instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
