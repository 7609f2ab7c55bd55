/*
 * Stores and reads payment-condition rows in the SQLite table condicao_pagto, one row per
 * CondicaoPagamento object, through the Room database passed to the constructor. The constructor
 * builds one insertion adapter, which both insert methods use inside a transaction. The three
 * finders each run a SELECT on a pooled query, map columns to the object by name, and always close
 * the cursor and release the query in a finally block. No instance state changes after
 * construction.
 */
package com.welvatra.lhsistemasapp.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvatra.lhsistemasapp.model.CondicaoPagamento;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CondicaoPagamentoDao_Impl implements CondicaoPagamentoDao {
  // Database that owns the transactions and query execution for every method here; the insertion
  // adapter is bound to the same instance.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by insert and insertAll, so the INSERT text and its
  // binding logic exist only here.
  private final EntityInsertionAdapter<CondicaoPagamento> __insertionAdapterOfCondicaoPagamento;

  public CondicaoPagamentoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCondicaoPagamento = new EntityInsertionAdapter<CondicaoPagamento>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint, such as an id already present, fail
        // the statement with an exception instead of replacing or skipping the existing row.
        return "INSERT OR ABORT INTO `condicao_pagto` (`id`,`codigo`,`descricao`,`imprime`,`libera`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CondicaoPagamento value) {
        // Placeholders 1 to 5 follow the column order of the INSERT above. Each null field is
        // bound as SQL NULL, because a null Integer or String cannot be passed to bindLong or
        // bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCodigo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodigo());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescricao());
        }
        if (value.getImprime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImprime());
        }
        if (value.getLibera() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLibera());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<CondicaoPagamento> list) {
    // Room check that throws if this blocking call is made while a coroutine-suspending
    // transaction is running.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction. If the second of three rows aborts,
    // endTransaction runs without setTransactionSuccessful and the first row is rolled back too,
    // so none of the three is kept. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCondicaoPagamento.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CondicaoPagamento condicaoPagamento) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction pattern as insertAll, applied to one row; a constraint failure
      // propagates as an exception and nothing is written.
      __insertionAdapterOfCondicaoPagamento.insert(condicaoPagamento);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CondicaoPagamento> findAll() {
    final String _sql = "select * from condicao_pagto";
    // Takes a pooled query object sized for zero arguments; the finally block returns it to the
    // pool with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // select * does not matter; a missing column throws instead of reading the wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final int _cursorIndexOfImprime = CursorUtil.getColumnIndexOrThrow(_cursor, "imprime");
      final int _cursorIndexOfLibera = CursorUtil.getColumnIndexOrThrow(_cursor, "libera");
      // The list is presized from the cursor's row count. An empty table yields an empty list,
      // never null.
      final List<CondicaoPagamento> _result = new ArrayList<CondicaoPagamento>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CondicaoPagamento _item;
        _item = new CondicaoPagamento();
        final Integer _tmpId;
        // isNull is checked first because getInt returns 0 for SQL NULL; this keeps a missing id
        // as null rather than turning it into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        }
        _item.setCodigo(_tmpCodigo);
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpImprime;
        if (_cursor.isNull(_cursorIndexOfImprime)) {
          _tmpImprime = null;
        } else {
          _tmpImprime = _cursor.getString(_cursorIndexOfImprime);
        }
        _item.setImprime(_tmpImprime);
        final String _tmpLibera;
        if (_cursor.isNull(_cursorIndexOfLibera)) {
          _tmpLibera = null;
        } else {
          _tmpLibera = _cursor.getString(_cursorIndexOfLibera);
        }
        _item.setLibera(_tmpLibera);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CondicaoPagamento findById(final Integer condicaoId) {
    final String _sql = "select * from condicao_pagto where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. In SQL, id = NULL is never true, so findById(null) finds
    // no row and returns null.
    if (condicaoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, condicaoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final int _cursorIndexOfImprime = CursorUtil.getColumnIndexOrThrow(_cursor, "imprime");
      final int _cursorIndexOfLibera = CursorUtil.getColumnIndexOrThrow(_cursor, "libera");
      final CondicaoPagamento _result;
      // Only the first row is read; when no row matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new CondicaoPagamento();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        }
        _result.setCodigo(_tmpCodigo);
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _result.setDescricao(_tmpDescricao);
        final String _tmpImprime;
        if (_cursor.isNull(_cursorIndexOfImprime)) {
          _tmpImprime = null;
        } else {
          _tmpImprime = _cursor.getString(_cursorIndexOfImprime);
        }
        _result.setImprime(_tmpImprime);
        final String _tmpLibera;
        if (_cursor.isNull(_cursorIndexOfLibera)) {
          _tmpLibera = null;
        } else {
          _tmpLibera = _cursor.getString(_cursorIndexOfLibera);
        }
        _result.setLibera(_tmpLibera);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CondicaoPagamento findByCodigo(final String codigo) {
    final String _sql = "select * from condicao_pagto where codigo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same null rule as findById applies to codigo. Without ORDER BY, if several rows share a
    // codigo, which one comes first is not fixed, and only that one is returned.
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final int _cursorIndexOfImprime = CursorUtil.getColumnIndexOrThrow(_cursor, "imprime");
      final int _cursorIndexOfLibera = CursorUtil.getColumnIndexOrThrow(_cursor, "libera");
      final CondicaoPagamento _result;
      if(_cursor.moveToFirst()) {
        _result = new CondicaoPagamento();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        }
        _result.setCodigo(_tmpCodigo);
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _result.setDescricao(_tmpDescricao);
        final String _tmpImprime;
        if (_cursor.isNull(_cursorIndexOfImprime)) {
          _tmpImprime = null;
        } else {
          _tmpImprime = _cursor.getString(_cursorIndexOfImprime);
        }
        _result.setImprime(_tmpImprime);
        final String _tmpLibera;
        if (_cursor.isNull(_cursorIndexOfLibera)) {
          _tmpLibera = null;
        } else {
          _tmpLibera = _cursor.getString(_cursorIndexOfLibera);
        }
        _result.setLibera(_tmpLibera);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column here is a plain Integer or String, so no converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
