/*
 * Stores, updates, deletes and reads `pedido` rows for the PedidoDao interface on top of a Room
 * database. Writes go through prepared statements whose bind code maps each Pedido getter to a
 * fixed placeholder position. Money fields are stored as doubles, dates as longs and the boolean
 * as 1 or 0, with BigDecimalConverter and DateConverter doing the changes both ways. Each write
 * runs inside its own database transaction, which commits only if no exception escapes. Reads
 * build Pedido objects column by column from a cursor that is always closed and its query released
 * in a finally block.
 */
package com.welvatra.lhsistemasapp.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.services.converters.BigDecimalConverter;
import com.welvatra.lhsistemasapp.services.converters.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every DAO method first asserts it is not inside a suspending transaction, then either runs a
 * write in a transaction or runs a read query through DBUtil. All statement holders share the
 * single database passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PedidoDao_Impl implements PedidoDao {
  // Database that every statement below is compiled against; it also owns the transactions opened
  // by the write methods.
  private final RoomDatabase __db;

  // Holds the INSERT statement and its bind logic; insertAll and insert both go through it.
  private final EntityInsertionAdapter<Pedido> __insertionAdapterOfPedido;

  // Holds the UPDATE statement keyed on `id`; used only by update.
  private final EntityDeletionOrUpdateAdapter<Pedido> __updateAdapterOfPedido;

  // Reusable compiled DELETE statement, handed out by acquire and returned by release in delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds the three statement holders once per DAO instance, so the SQL text and bind code are
  // fixed for the life of the object.
  public PedidoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPedido = new EntityInsertionAdapter<Pedido>(__db) {
      @Override
      public String createQuery() {
        // Lists 32 columns against 32 placeholders, and the order here defines the bind positions:
        // for example `vlrTotal` is the third column, so it is bound at position 3. OR ABORT makes
        // a constraint violation fail the statement with an exception rather than replace or skip
        // the row.
        return "INSERT OR ABORT INTO `pedido` (`id`,`nro_pedido_erp`,`vlrTotal`,`vlrJuros`,`vlrMulta`,`vlrDesconto`,`vlrProdutos`,`dataPedido`,`tipoFaturamento`,`tipoPedido`,`situacao`,`financiamento`,`agencia`,`conta`,`banco`,`autorizacao`,`dataAutorizacao`,`valorAutorizado`,`observacao`,`cliente`,`local`,`funcionario`,`codFun`,`codCli`,`latitLocal`,`longitLocal`,`enderecoLocal`,`latitTransm`,`longitTransm`,`enderecoTransm`,`assinatura`,`financeiroId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pedido value) {
        // A null id binds NULL; what the database then stores for `id` depends on the table's
        // schema.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNroPedidoERP() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNroPedidoERP());
        }
        // Money values pass through BigDecimalConverter into a Double and are bound as REAL, so at
        // most double precision survives. For example, 0.1 has no exact double form, so the stored
        // value is only the nearest double.
        final Double _tmp;
        _tmp = BigDecimalConverter.toDouble(value.getVlrTotal());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, _tmp);
        }
        final Double _tmp_1;
        _tmp_1 = BigDecimalConverter.toDouble(value.getVlrJuros());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, _tmp_1);
        }
        final Double _tmp_2;
        _tmp_2 = BigDecimalConverter.toDouble(value.getVlrMulta());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_2);
        }
        final Double _tmp_3;
        _tmp_3 = BigDecimalConverter.toDouble(value.getVlrDesconto());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4;
        _tmp_4 = BigDecimalConverter.toDouble(value.getVlrProdutos());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_4);
        }
        // Dates become a Long through DateConverter; a null result from the converter binds NULL.
        final Long _tmp_5;
        _tmp_5 = DateConverter.toTimestamp(value.getDataPedido());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
        // The three Integer code fields are bound as integers, with null kept as NULL.
        if (value.getTipoFaturamento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTipoFaturamento());
        }
        if (value.getTipoPedido() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTipoPedido());
        }
        if (value.getSituacao() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSituacao());
        }
        // The primitive boolean has no null case and is always bound as 1 for true or 0 for false.
        final int _tmp_6;
        _tmp_6 = value.isFinanciamento() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        if (value.getAgencia() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAgencia());
        }
        if (value.getConta() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getConta());
        }
        if (value.getBanco() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBanco());
        }
        if (value.getAutorizacao() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAutorizacao());
        }
        final Long _tmp_7;
        _tmp_7 = DateConverter.toTimestamp(value.getDataAutorizacao());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        final Double _tmp_8;
        _tmp_8 = BigDecimalConverter.toDouble(value.getValorAutorizado());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, _tmp_8);
        }
        if (value.getObservacao() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getObservacao());
        }
        if (value.getCliente() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCliente());
        }
        if (value.getLocal() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLocal());
        }
        if (value.getFuncionario() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFuncionario());
        }
        if (value.getCodFun() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCodFun());
        }
        if (value.getCodCli() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCodCli());
        }
        // Coordinates are boxed Doubles, so an unknown latitude or longitude is stored as NULL
        // rather than 0.0.
        if (value.getLatitLocal() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getLatitLocal());
        }
        if (value.getLongitLocal() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getLongitLocal());
        }
        if (value.getEnderecoLocal() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEnderecoLocal());
        }
        if (value.getLatitTransm() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getLatitTransm());
        }
        if (value.getLongitTransm() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getLongitTransm());
        }
        if (value.getEnderecoTransm() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEnderecoTransm());
        }
        // The byte array is stored as a BLOB as is, with no conversion.
        if (value.getAssinatura() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindBlob(31, value.getAssinatura());
        }
        // Last of the 32 insert positions; adding a column means extending the SQL list and this
        // bind sequence together.
        if (value.getFinanceiroId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getFinanceiroId());
        }
      }
    };
    this.__updateAdapterOfPedido = new EntityDeletionOrUpdateAdapter<Pedido>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose `id` equals the 33rd parameter. `id` is also set
        // from the same value, so the key does not change. If the id is null, `id = NULL` is never
        // true in SQL, so no row is touched.
        return "UPDATE OR ABORT `pedido` SET `id` = ?,`nro_pedido_erp` = ?,`vlrTotal` = ?,`vlrJuros` = ?,`vlrMulta` = ?,`vlrDesconto` = ?,`vlrProdutos` = ?,`dataPedido` = ?,`tipoFaturamento` = ?,`tipoPedido` = ?,`situacao` = ?,`financiamento` = ?,`agencia` = ?,`conta` = ?,`banco` = ?,`autorizacao` = ?,`dataAutorizacao` = ?,`valorAutorizado` = ?,`observacao` = ?,`cliente` = ?,`local` = ?,`funcionario` = ?,`codFun` = ?,`codCli` = ?,`latitLocal` = ?,`longitLocal` = ?,`enderecoLocal` = ?,`latitTransm` = ?,`longitTransm` = ?,`enderecoTransm` = ?,`assinatura` = ?,`financeiroId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pedido value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNroPedidoERP() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNroPedidoERP());
        }
        final Double _tmp;
        _tmp = BigDecimalConverter.toDouble(value.getVlrTotal());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, _tmp);
        }
        final Double _tmp_1;
        _tmp_1 = BigDecimalConverter.toDouble(value.getVlrJuros());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, _tmp_1);
        }
        final Double _tmp_2;
        _tmp_2 = BigDecimalConverter.toDouble(value.getVlrMulta());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_2);
        }
        final Double _tmp_3;
        _tmp_3 = BigDecimalConverter.toDouble(value.getVlrDesconto());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4;
        _tmp_4 = BigDecimalConverter.toDouble(value.getVlrProdutos());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.toTimestamp(value.getDataPedido());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
        if (value.getTipoFaturamento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTipoFaturamento());
        }
        if (value.getTipoPedido() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTipoPedido());
        }
        if (value.getSituacao() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSituacao());
        }
        final int _tmp_6;
        _tmp_6 = value.isFinanciamento() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        if (value.getAgencia() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAgencia());
        }
        if (value.getConta() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getConta());
        }
        if (value.getBanco() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBanco());
        }
        if (value.getAutorizacao() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAutorizacao());
        }
        final Long _tmp_7;
        _tmp_7 = DateConverter.toTimestamp(value.getDataAutorizacao());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        final Double _tmp_8;
        _tmp_8 = BigDecimalConverter.toDouble(value.getValorAutorizado());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, _tmp_8);
        }
        if (value.getObservacao() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getObservacao());
        }
        if (value.getCliente() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCliente());
        }
        if (value.getLocal() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLocal());
        }
        if (value.getFuncionario() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFuncionario());
        }
        if (value.getCodFun() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCodFun());
        }
        if (value.getCodCli() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCodCli());
        }
        if (value.getLatitLocal() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getLatitLocal());
        }
        if (value.getLongitLocal() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getLongitLocal());
        }
        if (value.getEnderecoLocal() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEnderecoLocal());
        }
        if (value.getLatitTransm() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getLatitTransm());
        }
        if (value.getLongitTransm() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getLongitTransm());
        }
        if (value.getEnderecoTransm() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEnderecoTransm());
        }
        if (value.getAssinatura() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindBlob(31, value.getAssinatura());
        }
        if (value.getFinanceiroId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getFinanceiroId());
        }
        // Position 33 feeds the WHERE clause; it must carry the same id as position 1, or the
        // update would move a row to a different key.
        if (value.getId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getId());
        }
      }
    };
    // A single compiled DELETE reused across calls; the statement must be released after each use
    // so the next call can reuse it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is the only parameter; a null id matches nothing, because SQL equality with NULL
        // is never true.
        final String _query = "DELETE FROM pedido WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Pedido> pedidos) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    // Starting the transaction here lets every row share one commit. If a caller already holds a
    // transaction, this one nests inside it.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its INSERT once for each element of the list.
      __insertionAdapterOfPedido.insert(pedidos);
      // Marks the work for commit; it is reached only when every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on exception, so the transaction is always closed; without the success mark it
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public Long insert(final Pedido pedido) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before the commit mark, and the finally block still ends the
      // transaction before the value is returned to the caller.
      final long _result = __insertionAdapterOfPedido.insertAndReturnId(pedido);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Pedido pedido) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 33 parameters through the update adapter and executes the UPDATE once.
      __updateAdapterOfPedido.handle(pedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; each acquire must be paired with the release in the finally
    // block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Index 1 is the single `?` in the DELETE.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // The parameter is bound before the transaction opens; only the execution itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned only after endTransaction, so the statement is not handed to another call while
      // this transaction is still open.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Pedido> findAll() {
    final String _sql = "SELECT * FROM pedido";
    // Takes a pooled query object with zero arguments; it must be released in the finally block so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for each row. A
      // missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNroPedidoERP = CursorUtil.getColumnIndexOrThrow(_cursor, "nro_pedido_erp");
      final int _cursorIndexOfVlrTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "vlrTotal");
      final int _cursorIndexOfVlrJuros = CursorUtil.getColumnIndexOrThrow(_cursor, "vlrJuros");
      final int _cursorIndexOfVlrMulta = CursorUtil.getColumnIndexOrThrow(_cursor, "vlrMulta");
      final int _cursorIndexOfVlrDesconto = CursorUtil.getColumnIndexOrThrow(_cursor, "vlrDesconto");
      final int _cursorIndexOfVlrProdutos = CursorUtil.getColumnIndexOrThrow(_cursor, "vlrProdutos");
      final int _cursorIndexOfDataPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPedido");
      final int _cursorIndexOfTipoFaturamento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFaturamento");
      final int _cursorIndexOfTipoPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPedido");
      final int _cursorIndexOfSituacao = CursorUtil.getColumnIndexOrThrow(_cursor, "situacao");
      final int _cursorIndexOfFinanciamento = CursorUtil.getColumnIndexOrThrow(_cursor, "financiamento");
      final int _cursorIndexOfAgencia = CursorUtil.getColumnIndexOrThrow(_cursor, "agencia");
      final int _cursorIndexOfConta = CursorUtil.getColumnIndexOrThrow(_cursor, "conta");
      final int _cursorIndexOfBanco = CursorUtil.getColumnIndexOrThrow(_cursor, "banco");
      final int _cursorIndexOfAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "autorizacao");
      final int _cursorIndexOfDataAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAutorizacao");
      final int _cursorIndexOfValorAutorizado = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAutorizado");
      final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
      final int _cursorIndexOfCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "funcionario");
      final int _cursorIndexOfCodFun = CursorUtil.getColumnIndexOrThrow(_cursor, "codFun");
      final int _cursorIndexOfCodCli = CursorUtil.getColumnIndexOrThrow(_cursor, "codCli");
      final int _cursorIndexOfLatitLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "latitLocal");
      final int _cursorIndexOfLongitLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "longitLocal");
      final int _cursorIndexOfEnderecoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "enderecoLocal");
      final int _cursorIndexOfLatitTransm = CursorUtil.getColumnIndexOrThrow(_cursor, "latitTransm");
      final int _cursorIndexOfLongitTransm = CursorUtil.getColumnIndexOrThrow(_cursor, "longitTransm");
      final int _cursorIndexOfEnderecoTransm = CursorUtil.getColumnIndexOrThrow(_cursor, "enderecoTransm");
      final int _cursorIndexOfAssinatura = CursorUtil.getColumnIndexOrThrow(_cursor, "assinatura");
      final int _cursorIndexOfFinanceiroId = CursorUtil.getColumnIndexOrThrow(_cursor, "financeiroId");
      // Pre-sizes the list to the cursor's row count, so adding each row does not force the list
      // to grow.
      final List<Pedido> _result = new ArrayList<Pedido>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once and the loop ends
      // after the last.
      while(_cursor.moveToNext()) {
        final Pedido _item;
        _item = new Pedido();
        final Long _tmpId;
        // Each nullable column is tested with isNull before reading, so SQL NULL becomes a Java
        // null instead of a zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpNroPedidoERP;
        if (_cursor.isNull(_cursorIndexOfNroPedidoERP)) {
          _tmpNroPedidoERP = null;
        } else {
          _tmpNroPedidoERP = _cursor.getString(_cursorIndexOfNroPedidoERP);
        }
        _item.setNroPedidoERP(_tmpNroPedidoERP);
        // Money is read back as a Double and turned into a BigDecimal by the converter. A NULL
        // column passes null into toBigDecimal.
        final java.math.BigDecimal _tmpVlrTotal;
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfVlrTotal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfVlrTotal);
        }
        _tmpVlrTotal = BigDecimalConverter.toBigDecimal(_tmp);
        _item.setVlrTotal(_tmpVlrTotal);
        final java.math.BigDecimal _tmpVlrJuros;
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVlrJuros)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfVlrJuros);
        }
        _tmpVlrJuros = BigDecimalConverter.toBigDecimal(_tmp_1);
        _item.setVlrJuros(_tmpVlrJuros);
        final java.math.BigDecimal _tmpVlrMulta;
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVlrMulta)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfVlrMulta);
        }
        _tmpVlrMulta = BigDecimalConverter.toBigDecimal(_tmp_2);
        _item.setVlrMulta(_tmpVlrMulta);
        final java.math.BigDecimal _tmpVlrDesconto;
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVlrDesconto)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfVlrDesconto);
        }
        _tmpVlrDesconto = BigDecimalConverter.toBigDecimal(_tmp_3);
        _item.setVlrDesconto(_tmpVlrDesconto);
        final java.math.BigDecimal _tmpVlrProdutos;
        final Double _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVlrProdutos)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(_cursorIndexOfVlrProdutos);
        }
        _tmpVlrProdutos = BigDecimalConverter.toBigDecimal(_tmp_4);
        _item.setVlrProdutos(_tmpVlrProdutos);
        // Stored longs are turned back into Dates through DateConverter, and NULL passes through
        // as a null Long.
        final java.util.Date _tmpDataPedido;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDataPedido)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDataPedido);
        }
        _tmpDataPedido = DateConverter.toDate(_tmp_5);
        _item.setDataPedido(_tmpDataPedido);
        final Integer _tmpTipoFaturamento;
        if (_cursor.isNull(_cursorIndexOfTipoFaturamento)) {
          _tmpTipoFaturamento = null;
        } else {
          _tmpTipoFaturamento = _cursor.getInt(_cursorIndexOfTipoFaturamento);
        }
        _item.setTipoFaturamento(_tmpTipoFaturamento);
        final Integer _tmpTipoPedido;
        if (_cursor.isNull(_cursorIndexOfTipoPedido)) {
          _tmpTipoPedido = null;
        } else {
          _tmpTipoPedido = _cursor.getInt(_cursorIndexOfTipoPedido);
        }
        _item.setTipoPedido(_tmpTipoPedido);
        final Integer _tmpSituacao;
        if (_cursor.isNull(_cursorIndexOfSituacao)) {
          _tmpSituacao = null;
        } else {
          _tmpSituacao = _cursor.getInt(_cursorIndexOfSituacao);
        }
        _item.setSituacao(_tmpSituacao);
        // Read with no isNull check, and any non-zero integer counts as true. For example, a
        // stored 2 would also read as true.
        final boolean _tmpFinanciamento;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFinanciamento);
        _tmpFinanciamento = _tmp_6 != 0;
        _item.setFinanciamento(_tmpFinanciamento);
        final String _tmpAgencia;
        if (_cursor.isNull(_cursorIndexOfAgencia)) {
          _tmpAgencia = null;
        } else {
          _tmpAgencia = _cursor.getString(_cursorIndexOfAgencia);
        }
        _item.setAgencia(_tmpAgencia);
        final String _tmpConta;
        if (_cursor.isNull(_cursorIndexOfConta)) {
          _tmpConta = null;
        } else {
          _tmpConta = _cursor.getString(_cursorIndexOfConta);
        }
        _item.setConta(_tmpConta);
        final String _tmpBanco;
        if (_cursor.isNull(_cursorIndexOfBanco)) {
          _tmpBanco = null;
        } else {
          _tmpBanco = _cursor.getString(_cursorIndexOfBanco);
        }
        _item.setBanco(_tmpBanco);
        final String _tmpAutorizacao;
        if (_cursor.isNull(_cursorIndexOfAutorizacao)) {
          _tmpAutorizacao = null;
        } else {
          _tmpAutorizacao = _cursor.getString(_cursorIndexOfAutorizacao);
        }
        _item.setAutorizacao(_tmpAutorizacao);
        final java.util.Date _tmpDataAutorizacao;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDataAutorizacao)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfDataAutorizacao);
        }
        _tmpDataAutorizacao = DateConverter.toDate(_tmp_7);
        _item.setDataAutorizacao(_tmpDataAutorizacao);
        final java.math.BigDecimal _tmpValorAutorizado;
        final Double _tmp_8;
        if (_cursor.isNull(_cursorIndexOfValorAutorizado)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getDouble(_cursorIndexOfValorAutorizado);
        }
        _tmpValorAutorizado = BigDecimalConverter.toBigDecimal(_tmp_8);
        _item.setValorAutorizado(_tmpValorAutorizado);
        final String _tmpObservacao;
        if (_cursor.isNull(_cursorIndexOfObservacao)) {
          _tmpObservacao = null;
        } else {
          _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
        }
        _item.setObservacao(_tmpObservacao);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _item.setCliente(_tmpCliente);
        final String _tmpLocal;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpLocal = null;
        } else {
          _tmpLocal = _cursor.getString(_cursorIndexOfLocal);
        }
        _item.setLocal(_tmpLocal);
        final String _tmpFuncionario;
        if (_cursor.isNull(_cursorIndexOfFuncionario)) {
          _tmpFuncionario = null;
        } else {
          _tmpFuncionario = _cursor.getString(_cursorIndexOfFuncionario);
        }
        _item.setFuncionario(_tmpFuncionario);
        final String _tmpCodFun;
        if (_cursor.isNull(_cursorIndexOfCodFun)) {
          _tmpCodFun = null;
        } else {
          _tmpCodFun = _cursor.getString(_cursorIndexOfCodFun);
        }
        _item.setCodFun(_tmpCodFun);
        final String _tmpCodCli;
        if (_cursor.isNull(_cursorIndexOfCodCli)) {
          _tmpCodCli = null;
        } else {
          _tmpCodCli = _cursor.getString(_cursorIndexOfCodCli);
        }
        _item.setCodCli(_tmpCodCli);
        final Double _tmpLatitLocal;
        if (_cursor.isNull(_cursorIndexOfLatitLocal)) {
          _tmpLatitLocal = null;
        } else {
          _tmpLatitLocal = _cursor.getDouble(_cursorIndexOfLatitLocal);
        }
        _item.setLatitLocal(_tmpLatitLocal);
        final Double _tmpLongitLocal;
        if (_cursor.isNull(_cursorIndexOfLongitLocal)) {
          _tmpLongitLocal = null;
        } else {
          _tmpLongitLocal = _cursor.getDouble(_cursorIndexOfLongitLocal);
        }
        _item.setLongitLocal(_tmpLongitLocal);
        final String _tmpEnderecoLocal;
        if (_cursor.isNull(_cursorIndexOfEnderecoLocal)) {
          _tmpEnderecoLocal = null;
        } else {
          _tmpEnderecoLocal = _cursor.getString(_cursorIndexOfEnderecoLocal);
        }
        _item.setEnderecoLocal(_tmpEnderecoLocal);
        final Double _tmpLatitTransm;
        if (_cursor.isNull(_cursorIndexOfLatitTransm)) {
          _tmpLatitTransm = null;
        } else {
          _tmpLatitTransm = _cursor.getDouble(_cursorIndexOfLatitTransm);
        }
        _item.setLatitTransm(_tmpLatitTransm);
        final Double _tmpLongitTransm;
        if (_cursor.isNull(_cursorIndexOfLongitTransm)) {
          _tmpLongitTransm = null;
        } else {
          _tmpLongitTransm = _cursor.getDouble(_cursorIndexOfLongitTransm);
        }
        _item.setLongitTransm(_tmpLongitTransm);
        final String _tmpEnderecoTransm;
        if (_cursor.isNull(_cursorIndexOfEnderecoTransm)) {
          _tmpEnderecoTransm = null;
        } else {
          _tmpEnderecoTransm = _cursor.getString(_cursorIndexOfEnderecoTransm);
        }
        _item.setEnderecoTransm(_tmpEnderecoTransm);
        // The signature bytes come back exactly as stored in the BLOB.
        final byte[] _tmpAssinatura;
        if (_cursor.isNull(_cursorIndexOfAssinatura)) {
          _tmpAssinatura = null;
        } else {
          _tmpAssinatura = _cursor.getBlob(_cursorIndexOfAssinatura);
        }
        _item.setAssinatura(_tmpAssinatura);
        final Long _tmpFinanceiroId;
        if (_cursor.isNull(_cursorIndexOfFinanceiroId)) {
          _tmpFinanceiroId = null;
        } else {
          _tmpFinanceiroId = _cursor.getLong(_cursorIndexOfFinanceiroId);
        }
        _item.setFinanceiroId(_tmpFinanceiroId);
        _result.add(_item);
      }
      // The caller owns the returned list; the cursor and the query are released before the method
      // exits.
      return _result;
    } finally {
      // Closing the cursor and then releasing the query runs on every exit path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long findLastId() {
    // MAX ignores NULL ids. For example, with rows whose ids are 3, 7 and 12 this yields 12.
    final String _sql = "SELECT MAX(id) FROM pedido";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // An aggregate without GROUP BY always returns one row, even on an empty table, so the else
      // branch is a guard.
      if(_cursor.moveToFirst()) {
        // On an empty table MAX yields NULL, which is returned as a null Long rather than 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        // Covers the case of no result row at all, giving null just like the empty table.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Pedido findById(final Long id) {
    // The alias p changes nothing; the query still selects all of the table's columns.
    final String _sql = "SELECT * FROM pedido p WHERE p.id = ?";
    // One bind slot is reserved for the id parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL here keeps the query valid but guarantees an empty result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-based column lookup as findAll, done once because at most one row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNroPedidoERP = CursorUtil.getColumnIndexOrThrow(_cursor, "nro_pedido_erp");
      final int _cursorIndexOfVlrTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "vlrTotal");
      final int _cursorIndexOfVlrJuros = CursorUtil.getColumnIndexOrThrow(_cursor, "vlrJuros");
      final int _cursorIndexOfVlrMulta = CursorUtil.getColumnIndexOrThrow(_cursor, "vlrMulta");
      final int _cursorIndexOfVlrDesconto = CursorUtil.getColumnIndexOrThrow(_cursor, "vlrDesconto");
      final int _cursorIndexOfVlrProdutos = CursorUtil.getColumnIndexOrThrow(_cursor, "vlrProdutos");
      final int _cursorIndexOfDataPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPedido");
      final int _cursorIndexOfTipoFaturamento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFaturamento");
      final int _cursorIndexOfTipoPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPedido");
      final int _cursorIndexOfSituacao = CursorUtil.getColumnIndexOrThrow(_cursor, "situacao");
      final int _cursorIndexOfFinanciamento = CursorUtil.getColumnIndexOrThrow(_cursor, "financiamento");
      final int _cursorIndexOfAgencia = CursorUtil.getColumnIndexOrThrow(_cursor, "agencia");
      final int _cursorIndexOfConta = CursorUtil.getColumnIndexOrThrow(_cursor, "conta");
      final int _cursorIndexOfBanco = CursorUtil.getColumnIndexOrThrow(_cursor, "banco");
      final int _cursorIndexOfAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "autorizacao");
      final int _cursorIndexOfDataAutorizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAutorizacao");
      final int _cursorIndexOfValorAutorizado = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAutorizado");
      final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
      final int _cursorIndexOfCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "funcionario");
      final int _cursorIndexOfCodFun = CursorUtil.getColumnIndexOrThrow(_cursor, "codFun");
      final int _cursorIndexOfCodCli = CursorUtil.getColumnIndexOrThrow(_cursor, "codCli");
      final int _cursorIndexOfLatitLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "latitLocal");
      final int _cursorIndexOfLongitLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "longitLocal");
      final int _cursorIndexOfEnderecoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "enderecoLocal");
      final int _cursorIndexOfLatitTransm = CursorUtil.getColumnIndexOrThrow(_cursor, "latitTransm");
      final int _cursorIndexOfLongitTransm = CursorUtil.getColumnIndexOrThrow(_cursor, "longitTransm");
      final int _cursorIndexOfEnderecoTransm = CursorUtil.getColumnIndexOrThrow(_cursor, "enderecoTransm");
      final int _cursorIndexOfAssinatura = CursorUtil.getColumnIndexOrThrow(_cursor, "assinatura");
      final int _cursorIndexOfFinanceiroId = CursorUtil.getColumnIndexOrThrow(_cursor, "financeiroId");
      final Pedido _result;
      // Only the first row is mapped, so if the table ever held duplicate ids the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        // Filled field by field in the same order and with the same null handling as findAll.
        _result = new Pedido();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpNroPedidoERP;
        if (_cursor.isNull(_cursorIndexOfNroPedidoERP)) {
          _tmpNroPedidoERP = null;
        } else {
          _tmpNroPedidoERP = _cursor.getString(_cursorIndexOfNroPedidoERP);
        }
        _result.setNroPedidoERP(_tmpNroPedidoERP);
        final java.math.BigDecimal _tmpVlrTotal;
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfVlrTotal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfVlrTotal);
        }
        _tmpVlrTotal = BigDecimalConverter.toBigDecimal(_tmp);
        _result.setVlrTotal(_tmpVlrTotal);
        final java.math.BigDecimal _tmpVlrJuros;
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVlrJuros)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfVlrJuros);
        }
        _tmpVlrJuros = BigDecimalConverter.toBigDecimal(_tmp_1);
        _result.setVlrJuros(_tmpVlrJuros);
        final java.math.BigDecimal _tmpVlrMulta;
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVlrMulta)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfVlrMulta);
        }
        _tmpVlrMulta = BigDecimalConverter.toBigDecimal(_tmp_2);
        _result.setVlrMulta(_tmpVlrMulta);
        final java.math.BigDecimal _tmpVlrDesconto;
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfVlrDesconto)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfVlrDesconto);
        }
        _tmpVlrDesconto = BigDecimalConverter.toBigDecimal(_tmp_3);
        _result.setVlrDesconto(_tmpVlrDesconto);
        final java.math.BigDecimal _tmpVlrProdutos;
        final Double _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVlrProdutos)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(_cursorIndexOfVlrProdutos);
        }
        _tmpVlrProdutos = BigDecimalConverter.toBigDecimal(_tmp_4);
        _result.setVlrProdutos(_tmpVlrProdutos);
        final java.util.Date _tmpDataPedido;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDataPedido)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDataPedido);
        }
        _tmpDataPedido = DateConverter.toDate(_tmp_5);
        _result.setDataPedido(_tmpDataPedido);
        final Integer _tmpTipoFaturamento;
        if (_cursor.isNull(_cursorIndexOfTipoFaturamento)) {
          _tmpTipoFaturamento = null;
        } else {
          _tmpTipoFaturamento = _cursor.getInt(_cursorIndexOfTipoFaturamento);
        }
        _result.setTipoFaturamento(_tmpTipoFaturamento);
        final Integer _tmpTipoPedido;
        if (_cursor.isNull(_cursorIndexOfTipoPedido)) {
          _tmpTipoPedido = null;
        } else {
          _tmpTipoPedido = _cursor.getInt(_cursorIndexOfTipoPedido);
        }
        _result.setTipoPedido(_tmpTipoPedido);
        final Integer _tmpSituacao;
        if (_cursor.isNull(_cursorIndexOfSituacao)) {
          _tmpSituacao = null;
        } else {
          _tmpSituacao = _cursor.getInt(_cursorIndexOfSituacao);
        }
        _result.setSituacao(_tmpSituacao);
        final boolean _tmpFinanciamento;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFinanciamento);
        _tmpFinanciamento = _tmp_6 != 0;
        _result.setFinanciamento(_tmpFinanciamento);
        final String _tmpAgencia;
        if (_cursor.isNull(_cursorIndexOfAgencia)) {
          _tmpAgencia = null;
        } else {
          _tmpAgencia = _cursor.getString(_cursorIndexOfAgencia);
        }
        _result.setAgencia(_tmpAgencia);
        final String _tmpConta;
        if (_cursor.isNull(_cursorIndexOfConta)) {
          _tmpConta = null;
        } else {
          _tmpConta = _cursor.getString(_cursorIndexOfConta);
        }
        _result.setConta(_tmpConta);
        final String _tmpBanco;
        if (_cursor.isNull(_cursorIndexOfBanco)) {
          _tmpBanco = null;
        } else {
          _tmpBanco = _cursor.getString(_cursorIndexOfBanco);
        }
        _result.setBanco(_tmpBanco);
        final String _tmpAutorizacao;
        if (_cursor.isNull(_cursorIndexOfAutorizacao)) {
          _tmpAutorizacao = null;
        } else {
          _tmpAutorizacao = _cursor.getString(_cursorIndexOfAutorizacao);
        }
        _result.setAutorizacao(_tmpAutorizacao);
        final java.util.Date _tmpDataAutorizacao;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDataAutorizacao)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfDataAutorizacao);
        }
        _tmpDataAutorizacao = DateConverter.toDate(_tmp_7);
        _result.setDataAutorizacao(_tmpDataAutorizacao);
        final java.math.BigDecimal _tmpValorAutorizado;
        final Double _tmp_8;
        if (_cursor.isNull(_cursorIndexOfValorAutorizado)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getDouble(_cursorIndexOfValorAutorizado);
        }
        _tmpValorAutorizado = BigDecimalConverter.toBigDecimal(_tmp_8);
        _result.setValorAutorizado(_tmpValorAutorizado);
        final String _tmpObservacao;
        if (_cursor.isNull(_cursorIndexOfObservacao)) {
          _tmpObservacao = null;
        } else {
          _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
        }
        _result.setObservacao(_tmpObservacao);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _result.setCliente(_tmpCliente);
        final String _tmpLocal;
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _tmpLocal = null;
        } else {
          _tmpLocal = _cursor.getString(_cursorIndexOfLocal);
        }
        _result.setLocal(_tmpLocal);
        final String _tmpFuncionario;
        if (_cursor.isNull(_cursorIndexOfFuncionario)) {
          _tmpFuncionario = null;
        } else {
          _tmpFuncionario = _cursor.getString(_cursorIndexOfFuncionario);
        }
        _result.setFuncionario(_tmpFuncionario);
        final String _tmpCodFun;
        if (_cursor.isNull(_cursorIndexOfCodFun)) {
          _tmpCodFun = null;
        } else {
          _tmpCodFun = _cursor.getString(_cursorIndexOfCodFun);
        }
        _result.setCodFun(_tmpCodFun);
        final String _tmpCodCli;
        if (_cursor.isNull(_cursorIndexOfCodCli)) {
          _tmpCodCli = null;
        } else {
          _tmpCodCli = _cursor.getString(_cursorIndexOfCodCli);
        }
        _result.setCodCli(_tmpCodCli);
        final Double _tmpLatitLocal;
        if (_cursor.isNull(_cursorIndexOfLatitLocal)) {
          _tmpLatitLocal = null;
        } else {
          _tmpLatitLocal = _cursor.getDouble(_cursorIndexOfLatitLocal);
        }
        _result.setLatitLocal(_tmpLatitLocal);
        final Double _tmpLongitLocal;
        if (_cursor.isNull(_cursorIndexOfLongitLocal)) {
          _tmpLongitLocal = null;
        } else {
          _tmpLongitLocal = _cursor.getDouble(_cursorIndexOfLongitLocal);
        }
        _result.setLongitLocal(_tmpLongitLocal);
        final String _tmpEnderecoLocal;
        if (_cursor.isNull(_cursorIndexOfEnderecoLocal)) {
          _tmpEnderecoLocal = null;
        } else {
          _tmpEnderecoLocal = _cursor.getString(_cursorIndexOfEnderecoLocal);
        }
        _result.setEnderecoLocal(_tmpEnderecoLocal);
        final Double _tmpLatitTransm;
        if (_cursor.isNull(_cursorIndexOfLatitTransm)) {
          _tmpLatitTransm = null;
        } else {
          _tmpLatitTransm = _cursor.getDouble(_cursorIndexOfLatitTransm);
        }
        _result.setLatitTransm(_tmpLatitTransm);
        final Double _tmpLongitTransm;
        if (_cursor.isNull(_cursorIndexOfLongitTransm)) {
          _tmpLongitTransm = null;
        } else {
          _tmpLongitTransm = _cursor.getDouble(_cursorIndexOfLongitTransm);
        }
        _result.setLongitTransm(_tmpLongitTransm);
        final String _tmpEnderecoTransm;
        if (_cursor.isNull(_cursorIndexOfEnderecoTransm)) {
          _tmpEnderecoTransm = null;
        } else {
          _tmpEnderecoTransm = _cursor.getString(_cursorIndexOfEnderecoTransm);
        }
        _result.setEnderecoTransm(_tmpEnderecoTransm);
        final byte[] _tmpAssinatura;
        if (_cursor.isNull(_cursorIndexOfAssinatura)) {
          _tmpAssinatura = null;
        } else {
          _tmpAssinatura = _cursor.getBlob(_cursorIndexOfAssinatura);
        }
        _result.setAssinatura(_tmpAssinatura);
        final Long _tmpFinanceiroId;
        if (_cursor.isNull(_cursorIndexOfFinanceiroId)) {
          _tmpFinanceiroId = null;
        } else {
          _tmpFinanceiroId = _cursor.getLong(_cursorIndexOfFinanceiroId);
        }
        _result.setFinanceiroId(_tmpFinanceiroId);
      } else {
        // No matching row gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Released on every path, whether a Pedido, null or an exception leaves the try block.
      _cursor.close();
      _statement.release();
    }
  }

  // The converters are called as static methods in this class, so no converter instances are
  // listed as required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
