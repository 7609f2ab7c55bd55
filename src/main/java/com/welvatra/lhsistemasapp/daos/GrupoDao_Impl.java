/*
 * Implements GrupoDao over table grupo, using the RoomDatabase passed to the constructor.
 * insertAll binds the id, grupo and descricao of each Grupo into one shared INSERT and runs the
 * whole list in a single transaction. findAll reads every row through a pooled query and maps each
 * row into a new Grupo.
 */
package com.welvatra.lhsistemasapp.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvatra.lhsistemasapp.model.Grupo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps Grupo rows to the `grupo` table. Every column may be NULL, and NULL maps to a null field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GrupoDao_Impl implements GrupoDao {
  // Database whose transaction wraps insertAll and which serves findAll.
  private final RoomDatabase __db;

  // Compiled INSERT reused for every Grupo in a batch; bind fills the three placeholders in
  // createQuery's column order.
  private final EntityInsertionAdapter<Grupo> __insertionAdapterOfGrupo;

  public GrupoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGrupo = new EntityInsertionAdapter<Grupo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `grupo` (`id`,`grupo`,`descricao`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Grupo value) {
        // Null fields bind SQL NULL; otherwise the Integer id widens to long for bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGrupo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGrupo());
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
  public void insertAll(final List<Grupo> grupos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: one conflicting row rolls back all of them.
      __insertionAdapterOfGrupo.insert(grupos);
      // Marks the batch for commit only after every row went in; an exception skips this, so
      // endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Grupo> findAll() {
    final String _sql = "SELECT * FROM grupo";
    // No placeholders, so the pooled query takes zero arguments; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final List<Grupo> _result = new ArrayList<Grupo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Grupo _item;
        _item = new Grupo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes, since every field is an Integer or a String and needs no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
