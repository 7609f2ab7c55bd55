/*
 * Stores and reads Subgrupo rows in the subgrupo table through Room, implementing SubgrupoDao. The
 * constructor builds one INSERT OR ABORT adapter and one reusable DELETE statement. The single and
 * bulk inserts share that adapter, and each write opens its own transaction so it commits or rolls
 * back as a unit. Three readers bind their optional argument, open a cursor and map each row into
 * a new Subgrupo, turning NULL columns into null fields.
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

import com.welvatra.lhsistemasapp.model.Subgrupo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubgrupoDao_Impl implements SubgrupoDao {
  // Database handle shared by the adapter, the delete statement and every query.
  private final RoomDatabase __db;

  // Compiled insert reused by both insert and insertAll; a constraint conflict throws rather than
  // replacing the row.
  private final EntityInsertionAdapter<Subgrupo> __insertionAdapterOfSubgrupo;

  // Reusable compiled DELETE; every acquire must be paired with a release, as deleteAll does in
  // its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubgrupoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubgrupo = new EntityInsertionAdapter<Subgrupo>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets bind positions 1 to 4 below.
        return "INSERT OR ABORT INTO `subgrupo` (`id`,`grupo`,`sub_grupo`,`desc_sub`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subgrupo value) {
        // The Integer id is widened to long for binding; a null id is bound as SQL NULL, since the
        // bind methods take no null.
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
        if (value.getSubGrupo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubGrupo());
        }
        if (value.getDescSub() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescSub());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subgrupo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Subgrupo subgrupo) {
    // setTransactionSuccessful is reached only if the insert did not throw, so endTransaction
    // either commits or rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubgrupo.insert(subgrupo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Subgrupo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubgrupo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, and released only after
    // endTransaction, so it is never shared while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it deletes none and succeeds, and the returned count
      // is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Subgrupo> findAll() {
    final String _sql = "SELECT * FROM subgrupo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly, so it stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop, and an absent column throws at
      // once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfDescSub = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_sub");
      // Sized to the row count; an empty table returns an empty list, never null.
      final List<Subgrupo> _result = new ArrayList<Subgrupo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Subgrupo _item;
        _item = new Subgrupo();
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
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpDescSub;
        if (_cursor.isNull(_cursorIndexOfDescSub)) {
          _tmpDescSub = null;
        } else {
          _tmpDescSub = _cursor.getString(_cursorIndexOfDescSub);
        }
        _item.setDescSub(_tmpDescSub);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Subgrupo findById(final Integer id) {
    // At most one row is mapped; a null id binds NULL, which id = NULL never matches, so the
    // result is null.
    final String _sql = "SELECT * FROM subgrupo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer id is widened to long for binding.
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfDescSub = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_sub");
      final Subgrupo _result;
      // If no row matched, the method returns null rather than an empty Subgrupo.
      if (_cursor.moveToFirst()) {
        _result = new Subgrupo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _result.setGrupo(_tmpGrupo);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _result.setSubGrupo(_tmpSubGrupo);
        final String _tmpDescSub;
        if (_cursor.isNull(_cursorIndexOfDescSub)) {
          _tmpDescSub = null;
        } else {
          _tmpDescSub = _cursor.getString(_cursorIndexOfDescSub);
        }
        _result.setDescSub(_tmpDescSub);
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
  public List<Subgrupo> findByGrupo(final String grupo) {
    // The SELECT names id, grupo, sub_grupo and desc_sub in that order, which is why the loop
    // below reads fixed positions 0 to 3 without looking columns up by name. Reordering this list
    // would put values into the wrong fields.
    final String _sql = "select id, grupo, sub_grupo, desc_sub from subgrupo where grupo = ? order by desc_sub asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null grupo binds NULL, and grupo = NULL matches no row, so an empty list comes back.
    if (grupo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grupo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized to the row count; no match gives an empty list.
      final List<Subgrupo> _result = new ArrayList<Subgrupo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Subgrupo _item;
        _item = new Subgrupo();
        final Integer _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(0);
        }
        _item.setId(_tmpId);
        final String _tmpGrupo;
        if (_cursor.isNull(1)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(1);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpSubGrupo;
        if (_cursor.isNull(2)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(2);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpDescSub;
        if (_cursor.isNull(3)) {
          _tmpDescSub = null;
        } else {
          _tmpDescSub = _cursor.getString(3);
        }
        _item.setDescSub(_tmpDescSub);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, since this class uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
