/*
 * Stores and reads financial records in the SQLite table financeiro through the Room database
 * given to the constructor. The constructor prepares an insertion adapter and a reusable DELETE
 * statement. Writes bind each field as NULL or as a converted value: dates become Long timestamps
 * through DateConverter and monetary BigDecimal fields become doubles through BigDecimalConverter.
 * Reads reverse those conversions column by column. Each write runs in its own transaction, and
 * each read closes its cursor and releases its query in a finally block.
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

import com.welvatra.lhsistemasapp.model.Financeiro;
import com.welvatra.lhsistemasapp.services.converters.BigDecimalConverter;
import com.welvatra.lhsistemasapp.services.converters.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FinanceiroDao_Impl implements FinanceiroDao {
  // Database that owns the transactions and queries; the adapter and the shared DELETE statement
  // are both bound to it.
  private final RoomDatabase __db;

  // Built once and shared by insert and insertAll, so the column list and binding order are
  // defined in one place.
  private final EntityInsertionAdapter<Financeiro> __insertionAdapterOfFinanceiro;

  // Compiled DELETE reused across calls. It must be acquired before use and released afterwards so
  // other callers can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FinanceiroDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFinanceiro = new EntityInsertionAdapter<Financeiro>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns with twelve placeholders; the bind method below fills positions 1 to 12
        // in the same order, so adding a column means changing both.
        return "INSERT OR ABORT INTO `financeiro` (`id`,`dataEmissao`,`valorProdutos`,`juros`,`multa`,`descontoValor`,`numParcelas`,`valorTotal`,`portador`,`descPortador`,`condicaoPagamentoCodigo`,`condicaoPagamento`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Financeiro value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        // The emission date is stored as a Long timestamp from DateConverter; a null result is
        // bound as NULL.
        _tmp = DateConverter.toTimestamp(value.getDataEmissao());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Double _tmp_1;
        // Each monetary BigDecimal is turned into a Double by BigDecimalConverter and bound with
        // bindDouble, so these columns hold floating-point numbers; a null result is bound as
        // NULL. The same pattern repeats for juros, multa, descontoValor and valorTotal.
        _tmp_1 = BigDecimalConverter.toDouble(value.getValorProdutos());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, _tmp_1);
        }
        final Double _tmp_2;
        _tmp_2 = BigDecimalConverter.toDouble(value.getJuros());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, _tmp_2);
        }
        final Double _tmp_3;
        _tmp_3 = BigDecimalConverter.toDouble(value.getMulta());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_3);
        }
        final Double _tmp_4;
        _tmp_4 = BigDecimalConverter.toDouble(value.getDescontoValor());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_4);
        }
        // The installment count is an Integer and is widened to long for binding, with no
        // converter.
        if (value.getNumParcelas() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNumParcelas());
        }
        final Double _tmp_5;
        _tmp_5 = BigDecimalConverter.toDouble(value.getValorTotal());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, _tmp_5);
        }
        if (value.getPortador() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPortador());
        }
        if (value.getDescPortador() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescPortador());
        }
        if (value.getCondicaoPagamentoCodigo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCondicaoPagamentoCodigo());
        }
        if (value.getCondicaoPagamento() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCondicaoPagamento());
        }
      }
    };
    // Built in the constructor so delete can reuse one compiled statement instead of compiling the
    // SQL on each call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM financeiro WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Financeiro> financeiros) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list share one transaction. If any row aborts on a constraint, none of the
    // list is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFinanceiro.insert(financeiros);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insert(final Financeiro financeiro) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row from the insert statement. If the insert aborts, the
      // exception skips setTransactionSuccessful, so the finally block rolls back.
      final Long _result = __insertionAdapterOfFinanceiro.insertAndReturnId(financeiro);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and its argument bound before the transaction begins. The
    // release in the finally block runs after endTransaction, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL. Because id = NULL never matches in SQL, delete(null) removes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an id that does not exist ends quietly
      // with zero rows changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Financeiro> findAll() {
    // The alias f is not used anywhere else in the query.
    final String _sql = "SELECT * FROM financeiro f";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop; a missing column throws rather
      // than mapping the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDataEmissao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEmissao");
      final int _cursorIndexOfValorProdutos = CursorUtil.getColumnIndexOrThrow(_cursor, "valorProdutos");
      final int _cursorIndexOfJuros = CursorUtil.getColumnIndexOrThrow(_cursor, "juros");
      final int _cursorIndexOfMulta = CursorUtil.getColumnIndexOrThrow(_cursor, "multa");
      final int _cursorIndexOfDescontoValor = CursorUtil.getColumnIndexOrThrow(_cursor, "descontoValor");
      final int _cursorIndexOfNumParcelas = CursorUtil.getColumnIndexOrThrow(_cursor, "numParcelas");
      final int _cursorIndexOfValorTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "valorTotal");
      final int _cursorIndexOfPortador = CursorUtil.getColumnIndexOrThrow(_cursor, "portador");
      final int _cursorIndexOfDescPortador = CursorUtil.getColumnIndexOrThrow(_cursor, "descPortador");
      final int _cursorIndexOfCondicaoPagamentoCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "condicaoPagamentoCodigo");
      final int _cursorIndexOfCondicaoPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "condicaoPagamento");
      // The list is presized from the row count. An empty table gives an empty list, never null.
      final List<Financeiro> _result = new ArrayList<Financeiro>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Financeiro _item;
        _item = new Financeiro();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // The timestamp is read as a nullable Long, and DateConverter.toDate turns it back into
        // the date type of the model. A NULL column reaches the converter as null.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDataEmissao)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDataEmissao);
        }
        _item.setDataEmissao(DateConverter.toDate(_tmp));
        // The amount is read as a nullable Double and rebuilt by BigDecimalConverter.toBigDecimal.
        // The isNull check keeps NULL as null instead of getDouble's 0.0. The same pattern repeats
        // for the other amount columns.
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfValorProdutos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfValorProdutos);
        }
        _item.setValorProdutos(BigDecimalConverter.toBigDecimal(_tmp_1));
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJuros)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfJuros);
        }
        _item.setJuros(BigDecimalConverter.toBigDecimal(_tmp_2));
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMulta)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfMulta);
        }
        _item.setMulta(BigDecimalConverter.toBigDecimal(_tmp_3));
        final Double _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDescontoValor)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(_cursorIndexOfDescontoValor);
        }
        _item.setDescontoValor(BigDecimalConverter.toBigDecimal(_tmp_4));
        // The installment count comes back as Integer via getInt, and NULL stays null rather than
        // 0.
        final Integer _tmpNumParcelas;
        if (_cursor.isNull(_cursorIndexOfNumParcelas)) {
          _tmpNumParcelas = null;
        } else {
          _tmpNumParcelas = _cursor.getInt(_cursorIndexOfNumParcelas);
        }
        _item.setNumParcelas(_tmpNumParcelas);
        final Double _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValorTotal)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getDouble(_cursorIndexOfValorTotal);
        }
        _item.setValorTotal(BigDecimalConverter.toBigDecimal(_tmp_5));
        final String _tmpPortador;
        if (_cursor.isNull(_cursorIndexOfPortador)) {
          _tmpPortador = null;
        } else {
          _tmpPortador = _cursor.getString(_cursorIndexOfPortador);
        }
        _item.setPortador(_tmpPortador);
        final String _tmpDescPortador;
        if (_cursor.isNull(_cursorIndexOfDescPortador)) {
          _tmpDescPortador = null;
        } else {
          _tmpDescPortador = _cursor.getString(_cursorIndexOfDescPortador);
        }
        _item.setDescPortador(_tmpDescPortador);
        final String _tmpCondicaoPagamentoCodigo;
        if (_cursor.isNull(_cursorIndexOfCondicaoPagamentoCodigo)) {
          _tmpCondicaoPagamentoCodigo = null;
        } else {
          _tmpCondicaoPagamentoCodigo = _cursor.getString(_cursorIndexOfCondicaoPagamentoCodigo);
        }
        _item.setCondicaoPagamentoCodigo(_tmpCondicaoPagamentoCodigo);
        final String _tmpCondicaoPagamento;
        if (_cursor.isNull(_cursorIndexOfCondicaoPagamento)) {
          _tmpCondicaoPagamento = null;
        } else {
          _tmpCondicaoPagamento = _cursor.getString(_cursorIndexOfCondicaoPagamento);
        }
        _item.setCondicaoPagamento(_tmpCondicaoPagamento);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Financeiro findById(final Long financeiroId) {
    final String _sql = "SELECT * FROM financeiro f WHERE id = ?";
    // Takes a pooled query with one argument slot, which the finally block releases.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (financeiroId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, financeiroId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDataEmissao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEmissao");
      final int _cursorIndexOfValorProdutos = CursorUtil.getColumnIndexOrThrow(_cursor, "valorProdutos");
      final int _cursorIndexOfJuros = CursorUtil.getColumnIndexOrThrow(_cursor, "juros");
      final int _cursorIndexOfMulta = CursorUtil.getColumnIndexOrThrow(_cursor, "multa");
      final int _cursorIndexOfDescontoValor = CursorUtil.getColumnIndexOrThrow(_cursor, "descontoValor");
      final int _cursorIndexOfNumParcelas = CursorUtil.getColumnIndexOrThrow(_cursor, "numParcelas");
      final int _cursorIndexOfValorTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "valorTotal");
      final int _cursorIndexOfPortador = CursorUtil.getColumnIndexOrThrow(_cursor, "portador");
      final int _cursorIndexOfDescPortador = CursorUtil.getColumnIndexOrThrow(_cursor, "descPortador");
      final int _cursorIndexOfCondicaoPagamentoCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "condicaoPagamentoCodigo");
      final int _cursorIndexOfCondicaoPagamento = CursorUtil.getColumnIndexOrThrow(_cursor, "condicaoPagamento");
      final Financeiro _result;
      // Only the first matching row is mapped. When no row matches, including the case of a null
      // id, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Financeiro();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDataEmissao)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDataEmissao);
        }
        _result.setDataEmissao(DateConverter.toDate(_tmp));
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfValorProdutos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfValorProdutos);
        }
        _result.setValorProdutos(BigDecimalConverter.toBigDecimal(_tmp_1));
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJuros)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfJuros);
        }
        _result.setJuros(BigDecimalConverter.toBigDecimal(_tmp_2));
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMulta)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfMulta);
        }
        _result.setMulta(BigDecimalConverter.toBigDecimal(_tmp_3));
        final Double _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDescontoValor)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(_cursorIndexOfDescontoValor);
        }
        _result.setDescontoValor(BigDecimalConverter.toBigDecimal(_tmp_4));
        final Integer _tmpNumParcelas;
        if (_cursor.isNull(_cursorIndexOfNumParcelas)) {
          _tmpNumParcelas = null;
        } else {
          _tmpNumParcelas = _cursor.getInt(_cursorIndexOfNumParcelas);
        }
        _result.setNumParcelas(_tmpNumParcelas);
        final Double _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValorTotal)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getDouble(_cursorIndexOfValorTotal);
        }
        _result.setValorTotal(BigDecimalConverter.toBigDecimal(_tmp_5));
        final String _tmpPortador;
        if (_cursor.isNull(_cursorIndexOfPortador)) {
          _tmpPortador = null;
        } else {
          _tmpPortador = _cursor.getString(_cursorIndexOfPortador);
        }
        _result.setPortador(_tmpPortador);
        final String _tmpDescPortador;
        if (_cursor.isNull(_cursorIndexOfDescPortador)) {
          _tmpDescPortador = null;
        } else {
          _tmpDescPortador = _cursor.getString(_cursorIndexOfDescPortador);
        }
        _result.setDescPortador(_tmpDescPortador);
        final String _tmpCondicaoPagamentoCodigo;
        if (_cursor.isNull(_cursorIndexOfCondicaoPagamentoCodigo)) {
          _tmpCondicaoPagamentoCodigo = null;
        } else {
          _tmpCondicaoPagamentoCodigo = _cursor.getString(_cursorIndexOfCondicaoPagamentoCodigo);
        }
        _result.setCondicaoPagamentoCodigo(_tmpCondicaoPagamentoCodigo);
        final String _tmpCondicaoPagamento;
        if (_cursor.isNull(_cursorIndexOfCondicaoPagamento)) {
          _tmpCondicaoPagamento = null;
        } else {
          _tmpCondicaoPagamento = _cursor.getString(_cursorIndexOfCondicaoPagamento);
        }
        _result.setCondicaoPagamento(_tmpCondicaoPagamento);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because DateConverter and BigDecimalConverter are called here only through static
  // methods, so no converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
