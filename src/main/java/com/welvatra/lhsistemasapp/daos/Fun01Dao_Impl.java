/*
 * Implements Fun01Dao over table fun01, using the RoomDatabase passed to the constructor.
 * insertAll binds the three fields of each Fun01 into a shared INSERT and runs the whole batch in
 * one transaction. findByCodigo and findAll run pooled SELECT queries and map each cursor row
 * field by field into a new Fun01. Both close the cursor and release the query before returning.
 */
package com.welvatra.lhsistemasapp.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvatra.lhsistemasapp.model.Fun01;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps Fun01 rows to the `fun01` table. Every column may be NULL, and NULL maps to a null field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Fun01Dao_Impl implements Fun01Dao {
  // Database that runs the insert transaction and both queries.
  private final RoomDatabase __db;

  // Holds the compiled INSERT for fun01; bind fills id, codfun and funcio in that order.
  private final EntityInsertionAdapter<Fun01> __insertionAdapterOfFun01;

  public Fun01Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFun01 = new EntityInsertionAdapter<Fun01>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception for the whole statement, rather
        // than skipping or replacing the row.
        return "INSERT OR ABORT INTO `fun01` (`id`,`codfun`,`funcio`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fun01 value) {
        // A null id binds NULL instead of being unboxed; otherwise the Integer widens to long, so
        // id 7 is bound as 7L.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCodfun() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodfun());
        }
        if (value.getFuncio() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFuncio());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Fun01> funcionarios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: one conflicting row rolls back all of them.
      __insertionAdapterOfFun01.insert(funcionarios);
      // This is reached only when every row went in; if insert throws, endTransaction in finally
      // ends the transaction without this mark and nothing is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Fun01 findByCodigo(final String codfun) {
    // A null code matches no row. If codes repeat, only the first row is used.
    final String _sql = "SELECT * FROM fun01 WHERE codfun = ?";
    // Pooled query with one bind slot, given back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codfun == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codfun);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodfun = CursorUtil.getColumnIndexOrThrow(_cursor, "codfun");
      final int _cursorIndexOfFuncio = CursorUtil.getColumnIndexOrThrow(_cursor, "funcio");
      final Fun01 _result;
      // Only the first row is read; on an empty cursor the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new Fun01();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // Read with getInt because the id field is an Integer.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCodfun;
        if (_cursor.isNull(_cursorIndexOfCodfun)) {
          _tmpCodfun = null;
        } else {
          _tmpCodfun = _cursor.getString(_cursorIndexOfCodfun);
        }
        _result.setCodfun(_tmpCodfun);
        final String _tmpFuncio;
        if (_cursor.isNull(_cursorIndexOfFuncio)) {
          _tmpFuncio = null;
        } else {
          _tmpFuncio = _cursor.getString(_cursorIndexOfFuncio);
        }
        _result.setFuncio(_tmpFuncio);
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
  public List<Fun01> findAll() {
    final String _sql = "SELECT * FROM fun01";
    // No placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodfun = CursorUtil.getColumnIndexOrThrow(_cursor, "codfun");
      final int _cursorIndexOfFuncio = CursorUtil.getColumnIndexOrThrow(_cursor, "funcio");
      // Capacity comes from the row count; an empty table gives an empty list.
      final List<Fun01> _result = new ArrayList<Fun01>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Fun01 _item;
        _item = new Fun01();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCodfun;
        if (_cursor.isNull(_cursorIndexOfCodfun)) {
          _tmpCodfun = null;
        } else {
          _tmpCodfun = _cursor.getString(_cursorIndexOfCodfun);
        }
        _item.setCodfun(_tmpCodfun);
        final String _tmpFuncio;
        if (_cursor.isNull(_cursorIndexOfFuncio)) {
          _tmpFuncio = null;
        } else {
          _tmpFuncio = _cursor.getString(_cursorIndexOfFuncio);
        }
        _item.setFuncio(_tmpFuncio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes, because every field here is an Integer or a String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
