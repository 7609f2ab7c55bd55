/*
 * Implements the Cli01 DAO on a Room database. An insertion adapter, built once in the
 * constructor, binds eight Cli01 fields into an INSERT OR ABORT statement, and insertAll runs it
 * over a list in a single transaction. The three readers follow one pattern: acquire a pooled
 * RoomSQLiteQuery, bind arguments, open a cursor, resolve each column index by name, and copy rows
 * into fresh Cli01 objects through their setters. Each reader closes its cursor and releases its
 * statement in a finally block. findAll and the LIKE search return lists sorted by cliente;
 * findByCodigo returns one object or null.
 */
package com.welvatra.lhsistemasapp.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvatra.lhsistemasapp.model.Cli01;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps Cli01 rows to the `cli01` table. Every column may be NULL, and NULL maps to a null field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Cli01Dao_Impl implements Cli01Dao {
  // Database that the adapter and every query run against; set once by the constructor.
  private final RoomDatabase __db;

  // Shared by every insertAll call, so the INSERT text and binder are defined in one place.
  private final EntityInsertionAdapter<Cli01> __insertionAdapterOfCli01;

  public Cli01Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCli01 = new EntityInsertionAdapter<Cli01>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes placeholder positions 1 to 8 used by bind below; id is listed
        // too, so a Cli01 with a null id writes NULL into that column.
        return "INSERT OR ABORT INTO `cli01` (`id`,`codcli`,`cliente`,`cgc`,`cidade`,`estado`,`email`,`telefone1`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cli01 value) {
        // Each getter is checked first because a null Integer cannot be unboxed for bindLong and
        // bindString needs a value; a null field therefore becomes SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCodcli() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodcli());
        }
        if (value.getCliente() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCliente());
        }
        if (value.getCgc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCgc());
        }
        if (value.getCidade() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCidade());
        }
        if (value.getEstado() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEstado());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getTelefone1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTelefone1());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Cli01> clientes) {
    // Throws when called from inside a suspending transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: one conflicting row rolls back all of them.
      __insertionAdapterOfCli01.insert(clientes);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, so the transaction never stays open on the connection.
      __db.endTransaction();
    }
  }

  @Override
  public List<Cli01> findAll() {
    final String _sql = "SELECT * FROM cli01 ORDER BY cliente ASC";
    // Zero arguments; the statement is taken from Room's shared pool and must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null cancellation signal means this query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter; a missing column throws instead of reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodcli = CursorUtil.getColumnIndexOrThrow(_cursor, "codcli");
      final int _cursorIndexOfCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente");
      final int _cursorIndexOfCgc = CursorUtil.getColumnIndexOrThrow(_cursor, "cgc");
      final int _cursorIndexOfCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cidade");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfTelefone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone1");
      // getCount sizes the list up front; an empty table yields an empty list, never null.
      final List<Cli01> _result = new ArrayList<Cli01>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last.
      while (_cursor.moveToNext()) {
        final Cli01 _item;
        _item = new Cli01();
        final Integer _tmpId;
        // isNull is checked before getInt because an int cannot hold NULL, and a missing id must
        // stay null rather than turn into a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCodcli;
        if (_cursor.isNull(_cursorIndexOfCodcli)) {
          _tmpCodcli = null;
        } else {
          _tmpCodcli = _cursor.getString(_cursorIndexOfCodcli);
        }
        _item.setCodcli(_tmpCodcli);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _item.setCliente(_tmpCliente);
        final String _tmpCgc;
        if (_cursor.isNull(_cursorIndexOfCgc)) {
          _tmpCgc = null;
        } else {
          _tmpCgc = _cursor.getString(_cursorIndexOfCgc);
        }
        _item.setCgc(_tmpCgc);
        final String _tmpCidade;
        if (_cursor.isNull(_cursorIndexOfCidade)) {
          _tmpCidade = null;
        } else {
          _tmpCidade = _cursor.getString(_cursorIndexOfCidade);
        }
        _item.setCidade(_tmpCidade);
        final String _tmpEstado;
        if (_cursor.isNull(_cursorIndexOfEstado)) {
          _tmpEstado = null;
        } else {
          _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        }
        _item.setEstado(_tmpEstado);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpTelefone1;
        if (_cursor.isNull(_cursorIndexOfTelefone1)) {
          _tmpTelefone1 = null;
        } else {
          _tmpTelefone1 = _cursor.getString(_cursorIndexOfTelefone1);
        }
        _item.setTelefone1(_tmpTelefone1);
        // Rows are added in cursor order, which ORDER BY cliente sets; in SQLite ascending order,
        // rows whose cliente is NULL come first.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if a column lookup or a setter throws, so the pooled statement is
      // always handed back after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Cli01> findByCodigoOrNomeOrCgc(final String texto) {
    // The same pattern fills the three placeholders: code, name and cgc, in SQL order.
    final String _sql = "SELECT * FROM cli01 WHERE codcli LIKE ? OR cliente LIKE ? OR cgc LIKE ? ORDER BY cliente ASC";
    // Three placeholders, one per LIKE clause, and the caller supplies the wildcards: for example
    // texto "%12%" matches a codcli of "0123" because "12" appears inside it, while "12" alone
    // matches only a value equal to "12" under LIKE rules.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null texto binds NULL into all three clauses; any LIKE against NULL yields NULL, the OR of
    // three NULLs is NULL, so no row passes and the result is an empty list.
    if (texto == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, texto);
    }
    _argIndex = 2;
    if (texto == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, texto);
    }
    _argIndex = 3;
    if (texto == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, texto);
    }
    __db.assertNotSuspendingTransaction();
    // From here the row mapping matches findAll field for field; a change to Cli01's columns must
    // be repeated in all three readers and in the insert binder.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodcli = CursorUtil.getColumnIndexOrThrow(_cursor, "codcli");
      final int _cursorIndexOfCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente");
      final int _cursorIndexOfCgc = CursorUtil.getColumnIndexOrThrow(_cursor, "cgc");
      final int _cursorIndexOfCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cidade");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfTelefone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone1");
      // An empty list, not null, is returned when nothing matches.
      final List<Cli01> _result = new ArrayList<Cli01>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Cli01 _item;
        _item = new Cli01();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCodcli;
        if (_cursor.isNull(_cursorIndexOfCodcli)) {
          _tmpCodcli = null;
        } else {
          _tmpCodcli = _cursor.getString(_cursorIndexOfCodcli);
        }
        _item.setCodcli(_tmpCodcli);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _item.setCliente(_tmpCliente);
        final String _tmpCgc;
        if (_cursor.isNull(_cursorIndexOfCgc)) {
          _tmpCgc = null;
        } else {
          _tmpCgc = _cursor.getString(_cursorIndexOfCgc);
        }
        _item.setCgc(_tmpCgc);
        final String _tmpCidade;
        if (_cursor.isNull(_cursorIndexOfCidade)) {
          _tmpCidade = null;
        } else {
          _tmpCidade = _cursor.getString(_cursorIndexOfCidade);
        }
        _item.setCidade(_tmpCidade);
        final String _tmpEstado;
        if (_cursor.isNull(_cursorIndexOfEstado)) {
          _tmpEstado = null;
        } else {
          _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        }
        _item.setEstado(_tmpEstado);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpTelefone1;
        if (_cursor.isNull(_cursorIndexOfTelefone1)) {
          _tmpTelefone1 = null;
        } else {
          _tmpTelefone1 = _cursor.getString(_cursorIndexOfTelefone1);
        }
        _item.setTelefone1(_tmpTelefone1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cli01 findByCodigo(final String codcli) {
    // A null code matches no row. If codes repeat, only the first row is used.
    final String _sql = "SELECT * FROM cli01 WHERE codcli = ?";
    // One placeholder compared with =, so the match is exact with no wildcard handling, unlike the
    // search above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codcli == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codcli);
    }
    // Same suspending-transaction check as the other readers, made before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved before checking for a row, so a schema mismatch throws even when the
      // code matches nothing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodcli = CursorUtil.getColumnIndexOrThrow(_cursor, "codcli");
      final int _cursorIndexOfCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "cliente");
      final int _cursorIndexOfCgc = CursorUtil.getColumnIndexOrThrow(_cursor, "cgc");
      final int _cursorIndexOfCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cidade");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfTelefone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone1");
      final Cli01 _result;
      // moveToFirst is false only when the query returned no rows, which is the single path that
      // leads to a null result.
      if (_cursor.moveToFirst()) {
        _result = new Cli01();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCodcli;
        if (_cursor.isNull(_cursorIndexOfCodcli)) {
          _tmpCodcli = null;
        } else {
          _tmpCodcli = _cursor.getString(_cursorIndexOfCodcli);
        }
        _result.setCodcli(_tmpCodcli);
        final String _tmpCliente;
        if (_cursor.isNull(_cursorIndexOfCliente)) {
          _tmpCliente = null;
        } else {
          _tmpCliente = _cursor.getString(_cursorIndexOfCliente);
        }
        _result.setCliente(_tmpCliente);
        final String _tmpCgc;
        if (_cursor.isNull(_cursorIndexOfCgc)) {
          _tmpCgc = null;
        } else {
          _tmpCgc = _cursor.getString(_cursorIndexOfCgc);
        }
        _result.setCgc(_tmpCgc);
        final String _tmpCidade;
        if (_cursor.isNull(_cursorIndexOfCidade)) {
          _tmpCidade = null;
        } else {
          _tmpCidade = _cursor.getString(_cursorIndexOfCidade);
        }
        _result.setCidade(_tmpCidade);
        final String _tmpEstado;
        if (_cursor.isNull(_cursorIndexOfEstado)) {
          _tmpEstado = null;
        } else {
          _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        }
        _result.setEstado(_tmpEstado);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpTelefone1;
        if (_cursor.isNull(_cursorIndexOfTelefone1)) {
          _tmpTelefone1 = null;
        } else {
          _tmpTelefone1 = _cursor.getString(_cursorIndexOfTelefone1);
        }
        _result.setTelefone1(_tmpTelefone1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every Cli01 field maps directly to SQLite integer or text, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
