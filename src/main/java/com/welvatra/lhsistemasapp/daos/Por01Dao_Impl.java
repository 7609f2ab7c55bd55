/*
 * Implements Por01Dao on a RoomDatabase. insertAll binds each Por01 to a prepared INSERT OR ABORT
 * statement inside a transaction. findAll runs a plain select and copies each cursor row into a
 * new Por01, releasing the cursor and the pooled query in a finally block so a failed read leaks
 * neither.
 */
package com.welvatra.lhsistemasapp.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvatra.lhsistemasapp.model.Por01;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps Por01 rows to the `por01` table. Every column may be NULL, and NULL maps to a null field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Por01Dao_Impl implements Por01Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Por01> __insertionAdapterOfPor01;

  public Por01Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the three columns in the order of the placeholders in createQuery; a null getter value
    // is bound as SQL NULL rather than passed to bindLong or bindString.
    this.__insertionAdapterOfPor01 = new EntityInsertionAdapter<Por01>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `por01` (`id`,`portador`,`descricao`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Por01 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // Bound with bindLong here; findAll reads it back with getInt into an Integer.
          stmt.bindLong(1, value.getId());
        }
        if (value.getPortador() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPortador());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescricao());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Por01> portadores) {
    // Called before beginTransaction, so a call from inside a suspending transaction fails before
    // anything is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: one conflicting row rolls back all of them.
      __insertionAdapterOfPor01.insert(portadores);
      // Without this mark, endTransaction rolls back; an exception from insert jumps past it, so
      // no row is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Por01> findAll() {
    final String _sql = "SELECT * FROM por01";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortador = CursorUtil.getColumnIndexOrThrow(_cursor, "portador");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<Por01> _result = new ArrayList<Por01>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Por01 _item;
        _item = new Por01();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPortador;
        if (_cursor.isNull(_cursorIndexOfPortador)) {
          _tmpPortador = null;
        } else {
          _tmpPortador = _cursor.getString(_cursorIndexOfPortador);
        }
        _item.setPortador(_tmpPortador);
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and release returns the query
      // object to Room's pool; the returned list holds its own Por01 objects.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is an integer or text, which Room maps without converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
