/*
 * Stores ProdutoUsado rows in the produto_usado SQLite table through Room, and reads them back.
 * The constructor builds two statement adapters once, one for INSERT and one for UPDATE. Both bind
 * the entity's six fields by position, and each write runs in its own transaction on the shared
 * database. The two readers run a SELECT, find each column's position by name, and map every row
 * into a new ProdutoUsado. On the way, BigDecimalConverter turns stored doubles back into
 * BigDecimal prices and DateConverter turns the stored long back into a Date. All methods run
 * synchronously on the caller's thread.
 */
package com.welvatra.lhsistemasapp.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvatra.lhsistemasapp.model.ProdutoUsado;
import com.welvatra.lhsistemasapp.services.converters.BigDecimalConverter;
import com.welvatra.lhsistemasapp.services.converters.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProdutoUsadoDao_Impl implements ProdutoUsadoDao {
  // Database handle used by both adapters and every query; each method opens its transaction or
  // cursor on it.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR ABORT so repeated inserts reuse it; a constraint conflict makes
  // the insert throw instead of replacing the row.
  private final EntityInsertionAdapter<ProdutoUsado> __insertionAdapterOfProdutoUsado;

  // Adapter that runs the UPDATE keyed on id, filling all seven placeholders from one entity.
  private final EntityDeletionOrUpdateAdapter<ProdutoUsado> __updateAdapterOfProdutoUsado;

  public ProdutoUsadoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProdutoUsado = new EntityInsertionAdapter<ProdutoUsado>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 6 in bind below, so a column added or
        // moved must change both together.
        return "INSERT OR ABORT INTO `produto_usado` (`id`,`cod_prod`,`desc_prod`,`preco_venda`,`preco_promocao`,`data`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProdutoUsado value) {
        // The Android bind methods take no null, so each absent field is bound as SQL NULL
        // explicitly and every position is set on every call.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCodProd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodProd());
        }
        if (value.getDescProd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescProd());
        }
        final Double _tmp;
        // Prices are stored as doubles: the BigDecimal goes through BigDecimalConverter first, and
        // only a null result from it is bound as NULL.
        _tmp = BigDecimalConverter.toDouble(value.getPrecoVenda());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, _tmp);
        }
        final Double _tmp_1;
        _tmp_1 = BigDecimalConverter.toDouble(value.getPrecoPromocao());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_1);
        }
        final Long _tmp_2;
        // The date is stored as the long that DateConverter produces; a null result leaves the
        // column NULL.
        _tmp_2 = DateConverter.toTimestamp(value.getData());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfProdutoUsado = new EntityDeletionOrUpdateAdapter<ProdutoUsado>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, so the row is found by its own id and that column
        // is rewritten with the same value.
        return "UPDATE OR ABORT `produto_usado` SET `id` = ?,`cod_prod` = ?,`desc_prod` = ?,`preco_venda` = ?,`preco_promocao` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProdutoUsado value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCodProd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodProd());
        }
        if (value.getDescProd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescProd());
        }
        final Double _tmp;
        _tmp = BigDecimalConverter.toDouble(value.getPrecoVenda());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, _tmp);
        }
        final Double _tmp_1;
        _tmp_1 = BigDecimalConverter.toDouble(value.getPrecoPromocao());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getData());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // Position 7 repeats id for the WHERE clause: with id 5 the statement becomes SET id = 5,
        // ... WHERE id = 5. A null id gives WHERE id = NULL, which no row satisfies, so nothing is
        // changed.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ProdutoUsado produtoUsado) {
    // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
    // finally then commits, or rolls back after an exception.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProdutoUsado.insert(produtoUsado);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProdutoUsado produtoUsado) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this entity; if no row has its id, the statement affects no row
      // and no exception is raised.
      __updateAdapterOfProdutoUsado.handle(produtoUsado);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProdutoUsado> findAll() {
    // GROUP BY gives one row per distinct cod_prod, ORDER BY data DESC puts the newest first, and
    // LIMIT keeps at most 24. For example, 30 distinct codes yield 24 rows.
    final String _sql = "SELECT * FROM produto_usado GROUP BY cod_prod ORDER BY data DESC LIMIT 24";
    // Takes a pooled query object with no arguments; it is given back through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied first, so it must stay open until
    // mapping ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; the OrThrow variant fails at once if
      // the result lacks a named column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescProd = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfPrecoVenda = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_venda");
      final int _cursorIndexOfPrecoPromocao = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_promocao");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Sized to the row count; an empty table returns an empty list, never null.
      final List<ProdutoUsado> _result = new ArrayList<ProdutoUsado>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProdutoUsado _item;
        _item = new ProdutoUsado();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final java.math.BigDecimal _tmpPrecoVenda;
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfPrecoVenda)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfPrecoVenda);
        }
        // A NULL column reaches toBigDecimal as null rather than as 0.0, so the converter decides
        // what an absent price becomes.
        _tmpPrecoVenda = BigDecimalConverter.toBigDecimal(_tmp);
        _item.setPrecoVenda(_tmpPrecoVenda);
        final java.math.BigDecimal _tmpPrecoPromocao;
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrecoPromocao)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfPrecoPromocao);
        }
        _tmpPrecoPromocao = BigDecimalConverter.toBigDecimal(_tmp_1);
        _item.setPrecoPromocao(_tmpPrecoPromocao);
        final Date _tmpData;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfData);
        }
        _tmpData = DateConverter.toDate(_tmp_2);
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to its pool happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProdutoUsado findByCodProd(final String codProd) {
    // Only the first matching row is mapped; any further rows with the same cod_prod are ignored.
    final String _sql = "SELECT * FROM produto_usado WHERE cod_prod = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null codProd binds NULL, and cod_prod = NULL is never true in SQL, so the method then
    // returns null.
    if (codProd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codProd);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescProd = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfPrecoVenda = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_venda");
      final int _cursorIndexOfPrecoPromocao = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_promocao");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final ProdutoUsado _result;
      // moveToFirst is false when nothing matched, which leads to a null result instead of an
      // empty object.
      if (_cursor.moveToFirst()) {
        _result = new ProdutoUsado();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCodProd;
        if (_cursor.isNull(_cursorIndexOfCodProd)) {
          _tmpCodProd = null;
        } else {
          _tmpCodProd = _cursor.getString(_cursorIndexOfCodProd);
        }
        _result.setCodProd(_tmpCodProd);
        final String _tmpDescProd;
        if (_cursor.isNull(_cursorIndexOfDescProd)) {
          _tmpDescProd = null;
        } else {
          _tmpDescProd = _cursor.getString(_cursorIndexOfDescProd);
        }
        _result.setDescProd(_tmpDescProd);
        final java.math.BigDecimal _tmpPrecoVenda;
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfPrecoVenda)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfPrecoVenda);
        }
        _tmpPrecoVenda = BigDecimalConverter.toBigDecimal(_tmp);
        _result.setPrecoVenda(_tmpPrecoVenda);
        final java.math.BigDecimal _tmpPrecoPromocao;
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrecoPromocao)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfPrecoPromocao);
        }
        _tmpPrecoPromocao = BigDecimalConverter.toBigDecimal(_tmp_1);
        _result.setPrecoPromocao(_tmpPrecoPromocao);
        final Date _tmpData;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfData);
        }
        _tmpData = DateConverter.toDate(_tmp_2);
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the converters above are called through static methods, so no converter
  // instances have to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
