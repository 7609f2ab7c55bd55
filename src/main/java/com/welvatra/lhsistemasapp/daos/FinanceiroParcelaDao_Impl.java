/*
 * Writes and reads installment rows of table financeiro_parcela for the FinanceiroParcelaDao
 * interface, using the RoomDatabase passed to the constructor. The constructor creates each write
 * statement once: the insertion adapter for new rows, and two shared DELETE statements, one keyed
 * by financeiroId and one by the row's own id. Each write runs in its own transaction on that
 * database. findByFinanceiro reads through a pooled query and a cursor, and closes both before it
 * returns. Money fields pass through BigDecimalConverter and the due date through DateConverter in
 * both directions, so a value read back is whatever those conversions give.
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

import com.welvatra.lhsistemasapp.model.FinanceiroParcela;
import com.welvatra.lhsistemasapp.services.converters.BigDecimalConverter;
import com.welvatra.lhsistemasapp.services.converters.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps FinanceiroParcela rows to the `financeiro_parcela` table. Amounts are stored as REAL through
 * Double and the due date as INTEGER through Long.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FinanceiroParcelaDao_Impl implements FinanceiroParcelaDao {
  // Database on which every write opens and closes its transaction, and against which the query
  // runs.
  private final RoomDatabase __db;

  // Owns the compiled INSERT statement; bind fills its nine placeholders in the column order
  // listed in createQuery.
  private final EntityInsertionAdapter<FinanceiroParcela> __insertionAdapterOfFinanceiroParcela;

  // Reused DELETE keyed by financeiroId; acquire and release must pair on every path, and
  // deleteAll does this in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FinanceiroParcelaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFinanceiroParcela = new EntityInsertionAdapter<FinanceiroParcela>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a repeated key, fail the statement with
        // an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `financeiro_parcela` (`id`,`financeiroId`,`numParcela`,`valorLiquido`,`desconto`,`valorTotal`,`dataVencimento`,`portador`,`descPortador`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FinanceiroParcela value) {
        // Each nullable field binds SQL NULL rather than being unboxed, because unboxing a null
        // Long would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFinanceiroId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFinanceiroId());
        }
        if (value.getNumParcela() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNumParcela());
        }
        // The converter's result decides the binding: a null Double binds NULL, and any other
        // value binds as a REAL.
        final Double _tmp;
        _tmp = BigDecimalConverter.toDouble(value.getValorLiquido());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, _tmp);
        }
        final Double _tmp_1;
        _tmp_1 = BigDecimalConverter.toDouble(value.getDesconto());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_1);
        }
        final Double _tmp_2;
        _tmp_2 = BigDecimalConverter.toDouble(value.getValorTotal());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_2);
        }
        final Long _tmp_3;
        // The due date becomes a Long through DateConverter; a null result leaves column 7 NULL.
        _tmp_3 = DateConverter.toTimestamp(value.getDataVencimento());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        if (value.getPortador() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPortador());
        }
        if (value.getDescPortador() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescPortador());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is filled by deleteAll before each run; because the text never
        // changes, the statement can be shared and reused.
        final String _query = "DELETE FROM financeiro_parcela WHERE financeiroId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM financeiro_parcela WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<FinanceiroParcela> parcelas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: one conflicting row rolls back all of them.
      __insertionAdapterOfFinanceiroParcela.insert(parcelas);
      // This is reached only after the adapter has inserted every row; an exception skips it, so
      // endTransaction in finally ends the transaction without a commit.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final Long financeiroId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null financeiroId binds NULL, and since financeiroId = NULL is never true in SQL, the
    // delete removes no rows.
    if (financeiroId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, financeiroId);
    }
    __db.beginTransaction();
    try {
      // Every installment of that financeiro goes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally after endTransaction, so the shared statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final Long parcelaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // As in deleteAll, a null parcelaId binds NULL and deletes nothing, because id = NULL matches
    // no row.
    if (parcelaId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parcelaId);
    }
    __db.beginTransaction();
    try {
      // One installment, by its own id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<FinanceiroParcela> findByFinanceiro(final Long financeiroId) {
    final String _sql = "SELECT * FROM financeiro_parcela WHERE financeiroId = ?";
    // Pooled query with one bind slot; it is released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null financeiroId binds NULL, which matches no row, so the result is an empty list rather
    // than null.
    if (financeiroId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, financeiroId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop; a missing column throws
      // here instead of letting a wrong field be read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFinanceiroId = CursorUtil.getColumnIndexOrThrow(_cursor, "financeiroId");
      final int _cursorIndexOfNumParcela = CursorUtil.getColumnIndexOrThrow(_cursor, "numParcela");
      final int _cursorIndexOfValorLiquido = CursorUtil.getColumnIndexOrThrow(_cursor, "valorLiquido");
      final int _cursorIndexOfDesconto = CursorUtil.getColumnIndexOrThrow(_cursor, "desconto");
      final int _cursorIndexOfValorTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "valorTotal");
      final int _cursorIndexOfDataVencimento = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVencimento");
      final int _cursorIndexOfPortador = CursorUtil.getColumnIndexOrThrow(_cursor, "portador");
      final int _cursorIndexOfDescPortador = CursorUtil.getColumnIndexOrThrow(_cursor, "descPortador");
      // The list is sized by the row count, so no rows gives an empty list, never null.
      final List<FinanceiroParcela> _result = new ArrayList<FinanceiroParcela>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FinanceiroParcela _item;
        _item = new FinanceiroParcela();
        final Long _tmpId;
        // Each column is tested with isNull first, so SQL NULL becomes a null field instead of the
        // 0 that getLong would give.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpFinanceiroId;
        if (_cursor.isNull(_cursorIndexOfFinanceiroId)) {
          _tmpFinanceiroId = null;
        } else {
          _tmpFinanceiroId = _cursor.getLong(_cursorIndexOfFinanceiroId);
        }
        _item.setFinanceiroId(_tmpFinanceiroId);
        final Integer _tmpNumParcela;
        if (_cursor.isNull(_cursorIndexOfNumParcela)) {
          _tmpNumParcela = null;
        } else {
          _tmpNumParcela = _cursor.getInt(_cursorIndexOfNumParcela);
        }
        _item.setNumParcela(_tmpNumParcela);
        // Money columns are read as Double and handed to BigDecimalConverter.toBigDecimal,
        // including when the Double is null.
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfValorLiquido)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfValorLiquido);
        }
        _item.setValorLiquido(BigDecimalConverter.toBigDecimal(_tmp));
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDesconto)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfDesconto);
        }
        _item.setDesconto(BigDecimalConverter.toBigDecimal(_tmp_1));
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfValorTotal)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfValorTotal);
        }
        _item.setValorTotal(BigDecimalConverter.toBigDecimal(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDataVencimento)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDataVencimento);
        }
        _item.setDataVencimento(DateConverter.toDate(_tmp_3));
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes, because the converters are called here through static methods and not
  // supplied as instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
