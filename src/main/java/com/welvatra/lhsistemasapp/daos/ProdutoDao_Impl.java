/*
 * Maps rows of the SQLite table prod01 to Prod01 objects and back, using Room's support classes
 * against the RoomDatabase held in __db. Writes go through two objects built once in the
 * constructor: an insertion adapter that binds the seventeen columns of a Prod01 by position, and
 * a reusable DELETE statement, and both run inside a transaction. Every read builds a pooled
 * RoomSQLiteQuery, binds its arguments in placeholder order, opens a cursor, looks up each column
 * index by name and turns rows into Prod01 objects with the same per-column conversions. The
 * cursor is then closed and the query released in a finally block. Prices and stock pass through
 * BigDecimalConverter as doubles, the date through DateConverter as a long, and the promotion flag
 * as 0 or 1.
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

import com.welvatra.lhsistemasapp.model.Prod01;
import com.welvatra.lhsistemasapp.services.converters.BigDecimalConverter;
import com.welvatra.lhsistemasapp.services.converters.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no per-call state in its fields: each read method builds and frees its own query object
 * and cursor, and only the two write helpers are reused across calls. Null SQL values reach the
 * Prod01 setters as null for every column except promocao_valida, which is read without a null
 * check because its setter takes a primitive boolean. List methods return an empty list, not null,
 * when nothing matches, while the single-row lookups return null.
 */
public final class ProdutoDao_Impl implements ProdutoDao {
  /**
   * The database every method runs against; it supplies the transactions used by the write
   * methods, the statements the two helpers compile, and the connection that DBUtil.query uses for
   * every read.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds one Prod01 per execution through bind(); insertAll hands it
   * the whole list, so all rows of a batch reuse the same compiled statement instead of compiling
   * the SQL once per product.
   */
  private final EntityInsertionAdapter<Prod01> __insertionAdapterOfProd01;

  /**
   * Reusable compiled DELETE; acquire hands the statement out and release must give it back, which
   * deleteAll does in its finally block so that a failed delete does not leave the statement held.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the two write helpers to the given database; nothing is sent to SQLite here,
   * because createQuery runs when a statement is first acquired, so building this object never
   * fails on a bad table.
   */
  public ProdutoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProd01 = new EntityInsertionAdapter<Prod01>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order as the seventeen placeholders, and bind() writes to
        // those positions, so adding, removing or reordering a column means changing this list and
        // every index in bind() together. OR ABORT makes a constraint violation, such as a
        // duplicate value in a unique or primary-key column or a NULL in a NOT NULL column, fail
        // this statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `prod01` (`id`,`cod_prod`,`desc_prod`,`sub_grupo`,`grupo`,`fabrica`,`ean`,`ref`,`preco_ven`,`preco_pro`,`preco_cus`,`data_pro`,`promocao_valida`,`path_imagem`,`unidade`,`estoque`,`estoque_minimo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each entity; positions are 1-based and follow the placeholder order of
      // createQuery. Each nullable field becomes SQL NULL when absent, so a Prod01 with only a few
      // fields set still binds completely, and whether it is accepted is left to the table's own
      // constraints.
      @Override
      public void bind(SupportSQLiteStatement stmt, Prod01 value) {
        // A null id is bound as NULL rather than left out of the column list; if the table
        // declares id as an INTEGER PRIMARY KEY, SQLite then assigns the next rowid itself. A
        // non-null Integer is widened to long for bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The text columns up to position 8 follow one pattern: null becomes SQL NULL, otherwise
        // the string is bound as it is, with no trimming or case change, so the exact-match
        // lookups such as findByCodProd, findByEan and findByRef must later be given the same
        // spelling, including spaces.
        if (value.getCodProd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodProd());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescricao());
        }
        if (value.getSubGrupo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubGrupo());
        }
        if (value.getGrupo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGrupo());
        }
        if (value.getFabrica() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFabrica());
        }
        if (value.getEan() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEan());
        }
        if (value.getRef() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRef());
        }
        // Prices go from BigDecimal to Double before binding; the null test is on the converter's
        // result, not on the field, so BigDecimalConverter alone decides whether a price is stored
        // as NULL or as a number. A double keeps only about 15 to 17 significant digits, so a
        // value such as 12345678901234567.89 cannot come back with all its digits.
        final Double _tmp;
        _tmp = BigDecimalConverter.toDouble(value.getPrecoVen());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, _tmp);
        }
        final Double _tmp_1;
        _tmp_1 = BigDecimalConverter.toDouble(value.getPrecoPro());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, _tmp_1);
        }
        final Double _tmp_2;
        _tmp_2 = BigDecimalConverter.toDouble(value.getPrecoCus());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, _tmp_2);
        }
        // The date is stored as whatever long DateConverter.toTimestamp returns, in an integer
        // column; the read side passes that same long to DateConverter.toDate, so the two
        // converter methods must stay exact inverses or dates would shift on every save and load.
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getDataPro());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // The primitive boolean cannot be null, so this position always receives 1 or 0; the
        // promotion queries later select rows with promocao_valida = 1, which matches exactly what
        // this line writes for true.
        final int _tmp_4;
        _tmp_4 = value.isPromocaoValida() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        // Image path and unit follow the plain text pattern at positions 14 and 15; they are
        // stored verbatim and are not searched by any of the LIKE queries in this class.
        if (value.getPathImagem() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPathImagem());
        }
        if (value.getUnidade() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnidade());
        }
        // Stock and minimum stock use the same Double path as the prices, at positions 16 and 17,
        // so quantities are subject to the same double precision limit and the converter's null
        // handling.
        final Double _tmp_5;
        _tmp_5 = BigDecimalConverter.toDouble(value.getEstoque());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, _tmp_5);
        }
        final Double _tmp_6;
        _tmp_6 = BigDecimalConverter.toDouble(value.getEstoqueMinimo());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, _tmp_6);
        }
      }
    };
    // The DELETE has no placeholders, so the shared statement needs no binding and can be executed
    // as soon as deleteAll acquires it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of prod01 is removed each time this statement runs.
        final String _query = "DELETE FROM prod01";
        return _query;
      }
    };
  }

  /**
   * Inserts the list in one transaction: if any row fails, for example on an OR ABORT constraint
   * error, the exception escapes before setTransactionSuccessful, endTransaction rolls back, and
   * none of the list is kept. An empty list opens and commits a transaction in which no row is
   * written.
   */
  @Override
  public void insertAll(final List<Prod01> produtos) {
    // Room check that throws when this blocking call runs on a coroutine context inherited from a
    // suspending transaction while not inside that transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the inserts lets SQLite commit once for the whole list
    // instead of once per row, and lets the rollback in finally undo rows that were already
    // inserted.
    __db.beginTransaction();
    try {
      // Iterates the list in order, binding each Prod01 through bind() and executing the shared
      // INSERT for it; an exception from any row stops the loop, so later rows are not attempted.
      __insertionAdapterOfProd01.insert(produtos);
      // Marks the transaction for commit; this line is reached only when every insert returned
      // normally, which is what makes the batch all-or-nothing.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise; being in
      // finally, it closes the transaction even when an insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Empties prod01 in its own transaction using the shared compiled statement. The count of
   * deleted rows returned by executeUpdateDelete is discarded, so the method does not tell the
   * caller how many products were removed; on an already empty table it simply succeeds.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after it ends, so the statement
    // stays held for the whole delete and cannot be handed to another caller midway.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE; an exception here skips setTransactionSuccessful, so endTransaction
      // rolls back and no row is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the statement back after endTransaction; if it were not released, later acquire
      // calls would compile a fresh statement each time instead of reusing this one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads the whole table into memory with no filter and no ORDER BY, so rows come back in
   * whatever order SQLite scans them; callers needing a sorted list must sort it themselves. An
   * empty table yields an empty list, never null.
   */
  @Override
  public List<Prod01> findAll() {
    // SELECT * returns every table column; the index lookups below need all seventeen mapped
    // columns to be present, so the column list and the lookups must change together.
    final String _sql = "SELECT * FROM prod01";
    // Takes a query object from Room's pool with room for zero arguments; it must be released once
    // after the cursor is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same coroutine-context check as in the write methods, made before the cursor is opened, so
    // nothing needs cleaning up if it throws.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the SELECT; false asks Room not to copy the rows into an in-memory cursor
    // first, and null means the query runs without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns
      // produced by SELECT * does not matter; a missing column, for example after a rename in the
      // schema, throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      // Presizes the list to the cursor's row count so appending rows does not trigger regrowth of
      // the backing array.
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // body never runs for an empty result.
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
        final Integer _tmpId;
        // Every nullable column repeats this pattern: isNull first, then the typed getter, so SQL
        // NULL reaches the setter as null instead of the 0 or empty value a getter would give.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // The id is read with getInt into an Integer, while bind() writes it with bindLong, so
          // only ids within the int range come back unchanged.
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          // Prices are read as double, and a NULL column reaches BigDecimalConverter.toBigDecimal
          // as a null Double, so the converter decides what a missing price becomes in the Prod01.
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        // The BigDecimal is rebuilt from a binary double, not from decimal text, so its scale can
        // differ from the value that was saved; BigDecimal.equals compares scale as well as value,
        // while compareTo compares value only.
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          // The stored long goes back through DateConverter.toDate, the counterpart of the
          // toTimestamp call in bind().
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        // Unlike the other columns, promocao_valida is read with no isNull check, because the
        // setter takes a primitive boolean that has no null state.
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        // Any nonzero value maps to true: a row holding 2 would read as promoted here, yet the
        // promotion queries, which test = 1, would not select it.
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      // The finally block still runs after this return, so the cursor is closed and the query
      // released before the caller receives the list.
      return _result;
    } finally {
      // Runs whether mapping finished or a setter or converter threw, so an exception during
      // mapping does not leave the cursor open.
      _cursor.close();
      // Returns the query object to Room's pool, where it can be reused with other SQL and
      // arguments, so it must not be touched after this line.
      _statement.release();
    }
  }

  /**
   * Returns at most registros rows, skipping the first pagina rows; pagina is bound straight into
   * OFFSET, so it counts rows, not pages. For the third page of 10 rows a caller passes pagina =
   * 20 and registros = 10 and receives rows 21 to 30. With no ORDER BY, which rows form each page
   * follows SQLite's scan order.
   */
  @Override
  public List<Prod01> findByPage(final Integer pagina, final Integer registros) {
    // LIMIT comes first in the SQL text, so argument 1 is registros and argument 2 is pagina, the
    // reverse of their order in the method signature.
    final String _sql = "SELECT * FROM prod01 LIMIT ? OFFSET ?";
    // Two placeholders, LIMIT and OFFSET, so the pooled query is acquired with room for two
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument 1 feeds LIMIT; swapping these two binds would turn the page size into the offset
    // and the offset into the page size.
    if (registros == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, registros);
    }
    _argIndex = 2;
    // Argument 2 feeds OFFSET; a pagina of 0 starts at the first row.
    if (pagina == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pagina);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      // A list shorter than registros means the offset reached the end of the table; an offset
      // past the last row yields an empty list.
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      // Each call reads the table as it is at that moment, so rows inserted or deleted between two
      // page requests can shift the rows that later pages contain.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one product by id and returns null when no row matches; the mapping is the same as in
   * the list methods but runs at most once.
   */
  @Override
  public Prod01 findById(final Integer id) {
    // The p1 alias does not change the result; the query returns the same columns as SELECT * from
    // prod01, filtered by id.
    final String _sql = "select p1.* from prod01 p1 where p1.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "p1.id = NULL" is never true in SQL, so findById(null) returns
    // null rather than a row whose id is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final Prod01 _result;
      // moveToFirst is false for an empty result, which takes the else branch; if several rows
      // matched, only the first row read is mapped.
      if(_cursor.moveToFirst()) {
        _result = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _result.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _result.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _result.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _result.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _result.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _result.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _result.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _result.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _result.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _result.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _result.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _result.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _result.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _result.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _result.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
      } else {
        // A missing product is signalled by null rather than by an exception, so callers must
        // check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the product whose cod_prod equals the given code; returns null when none matches, and
   * the first row read when several rows share the code.
   */
  @Override
  public Prod01 findByCodProd(final String codProd) {
    // Uses = rather than LIKE, so "%" and "_" in codProd are plain characters, and the comparison
    // follows the column's collation, which in SQLite is case-sensitive unless the table declares
    // another one.
    final String _sql = "select p1.* from prod01 p1 where p1.cod_prod = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with findById, a null code can never match, because an equality test against NULL is not
    // true; the method then returns null.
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
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final Prod01 _result;
      // Only the first matching row is mapped; with no ORDER BY, which product wins when codes
      // repeat is not fixed by the query.
      if(_cursor.moveToFirst()) {
        _result = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _result.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _result.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _result.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _result.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _result.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _result.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _result.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _result.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _result.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _result.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _result.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _result.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _result.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _result.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _result.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
      } else {
        // Reached when no row has this code, including when codProd is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns products of one exact grupo whose fabrica, desc_prod or cod_prod match the LIKE
   * pattern text; ref and ean are not searched here, unlike the five-column searches, and the list
   * is not sorted. Wildcards must come with text: "%lux%" matches any of the three columns
   * containing "lux", ignoring ASCII case, while "lux" alone matches only a whole value "lux".
   */
  @Override
  public List<Prod01> findByGrupoAndFabricaOrDescricao(final String grupo, final String text) {
    // The parentheses matter: without them SQL would read "grupo = ? and fabrica like ?" as one
    // condition and let desc_prod or cod_prod matches from any group through.
    final String _sql = "select * from prod01 where grupo = ? and (fabrica like ? or desc_prod like ? or cod_prod like ?)";
    // Four placeholders: grupo at position 1, then text once for each of the three LIKE
    // comparisons.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null grupo makes "grupo = NULL" never true, so the result is empty whatever text is.
    if (grupo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grupo);
    }
    _argIndex = 2;
    // The same text is bound to positions 2, 3 and 4; a null text makes each LIKE yield NULL, so
    // no row passes the parenthesised condition.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 4;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      // Rows are appended in cursor order, which here is SQLite's scan order rather than
      // description order, since this query has no ORDER BY.
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every product whose promocao_valida is exactly 1, sorted by description;
   * findAllByPromocao further down runs the same SQL text and returns the same list.
   */
  @Override
  public List<Prod01> findAllChecked() {
    // "order by desc_prod asc" follows the column's collation, so under SQLite's default BINARY
    // collation uppercase letters sort before lowercase, and rows with a NULL description come
    // first.
    final String _sql = "select * from prod01 where promocao_valida = 1 order by desc_prod asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      // Rows arrive already sorted by desc_prod, and appending them in cursor order keeps that
      // order in the returned list.
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Free-text search over five columns, sorted by description: a row is returned when any of
   * cod_prod, desc_prod, fabrica, ref or ean matches the LIKE pattern text. The caller supplies
   * wildcards, so "%123%" finds 123 anywhere in those columns, and "%" alone returns every row
   * where at least one of the five is not NULL.
   */
  @Override
  public List<Prod01> findAllByBusca(final String text) {
    // No group filter and no promotion filter; findAllByBuscaAndPromocao adds the promotion
    // condition to the same five comparisons.
    final String _sql = "select * from prod01 where cod_prod like ? or desc_prod like ? or fabrica like ? or ref like ? or ean like ? order by desc_prod asc";
    // Five placeholders, each bound to text below; the count given to acquire must equal the
    // number of "?" in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null text binds NULL to every LIKE, each comparison yields NULL, and the method returns an
    // empty list.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 4;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 5;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same five-column search as findAllByBusca, limited to rows with promocao_valida = 1 and sorted
   * by description.
   */
  @Override
  public List<Prod01> findAllByBuscaAndPromocao(final String text) {
    // The parentheses group the ORs so that "and promocao_valida = 1" applies to every match;
    // without them AND would bind only to the ean comparison and a cod_prod match would bypass the
    // promotion filter.
    final String _sql = "select * from prod01 where (cod_prod like ? or desc_prod like ? or fabrica like ? or ref like ? or ean like ?) and promocao_valida = 1 order by desc_prod asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 4;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 5;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        // Every row reaching this line already passed promocao_valida = 1 in the WHERE clause, so
        // the flag read here is true for each item of this list.
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Promotion list sorted by description; its SQL text is the same as findAllChecked's, so both
   * return the same rows in the same order.
   */
  @Override
  public List<Prod01> findAllByPromocao() {
    // No placeholders, so the query is acquired with zero arguments and nothing is bound before it
    // runs.
    final String _sql = "select * from prod01 where promocao_valida = 1 order by desc_prod asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists products of one exact group, sorted by description; an unknown or null group yields an
   * empty list rather than null.
   */
  @Override
  public List<Prod01> findByGrupo(final String grupo) {
    // Equality on grupo means the group name must match the stored text exactly, including spaces,
    // with SQLite's default case-sensitive comparison unless the column declares another
    // collation.
    final String _sql = "select * from prod01 where grupo = ? order by desc_prod asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (grupo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grupo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows findByGrupo to one sub-group as well; both values must match exactly, and a row whose
   * sub_grupo is NULL can never be selected, because "sub_grupo = ?" is not true for NULL.
   */
  @Override
  public List<Prod01> findByGrupoAndSubgrupo(final String grupo, final String subgrupo) {
    // AND joins both equalities, so a sub-group name used under two groups only returns rows of
    // the group passed in.
    final String _sql = "select * from prod01 where grupo = ? and sub_grupo = ? order by desc_prod asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (grupo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grupo);
    }
    _argIndex = 2;
    // Argument 2 is subgrupo, matching the order of the placeholders in the SQL; a null subgrupo
    // empties the result.
    if (subgrupo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subgrupo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Five-column LIKE search sorted by description; it compares the same five columns as
   * findAllByBusca in a different order, and since they are all joined by OR, that order does not
   * change which rows match.
   */
  @Override
  public List<Prod01> findByFabricaOrDescricao(final String text) {
    // Each "?" receives the same text; to restrict the search by group, sub-group or promotion,
    // the variants that add those conditions are used instead.
    final String _sql = "select * from prod01 where fabrica like ? or desc_prod like ? or cod_prod like ? or ref like ? or ean like ? order by desc_prod asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 4;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 5;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Promotion-only version of findByFabricaOrDescricao: promocao_valida = 1 is tested first and
   * the five LIKE comparisons are grouped, so only promoted products that match text are returned,
   * sorted by description.
   */
  @Override
  public List<Prod01> findByFabricaOrDescricaoAndPromocao(final String text) {
    // The placeholders all sit inside the parentheses, so positions 1 to 5 are all text; the
    // promotion test is a literal 1 and needs no binding.
    final String _sql = "select * from prod01 where promocao_valida = 1 and (fabrica like ? or desc_prod like ? or cod_prod like ? or ref like ? or ean like ?) order by desc_prod asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 4;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 5;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines exact grupo and sub_grupo filters with the five-column LIKE search on text, sorted by
   * description. With grupo "A", subgrupo "B" and text "%parafuso%", only products in A and B
   * whose fabrica, desc_prod, cod_prod, ref or ean contain "parafuso" come back.
   */
  @Override
  public List<Prod01> findByGrupoAndSubgrupoAndFabricaOrDescricao(final String grupo,
      final String subgrupo, final String text) {
    // The two equality filters and the parenthesised OR group are joined by AND, so a text match
    // outside the chosen group and sub-group is never returned.
    final String _sql = "select * from prod01 where grupo = ? and sub_grupo = ? and (fabrica like ? or desc_prod like ? or cod_prod like ? or ref like ? or ean like ?) order by desc_prod asc";
    // Seven placeholders: grupo at 1, subgrupo at 2, and text at positions 3 to 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (grupo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grupo);
    }
    _argIndex = 2;
    if (subgrupo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subgrupo);
    }
    // From position 3 on, every placeholder takes the same text; a null text empties the result
    // just as a null grupo or subgrupo does.
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 4;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 5;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 6;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 7;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as findByGrupoAndSubgrupoAndFabricaOrDescricao with promocao_valida = 1 added
   * after the OR group, using the same seven arguments in the same positions.
   */
  @Override
  public List<Prod01> findByGrupoAndSubgrupoAndFabricaOrDescricaoAndPromocao(final String grupo,
      final String subgrupo, final String text) {
    // The promotion test follows the closing parenthesis, so it applies to every LIKE match rather
    // than only to the last comparison.
    final String _sql = "select * from prod01 where grupo = ? and sub_grupo = ? and (fabrica like ? or desc_prod like ? or cod_prod like ? or ref like ? or ean like ?) and promocao_valida = 1 order by desc_prod asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (grupo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grupo);
    }
    _argIndex = 2;
    if (subgrupo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subgrupo);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 4;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 5;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 6;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 7;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Products of one group and sub-group with promocao_valida = 1, sorted by description; there is
   * no text search, so only grupo and subgrupo are bound.
   */
  @Override
  public List<Prod01> findByGrupoAndSubgrupoAndPromocao(final String grupo, final String subgrupo) {
    final String _sql = "select * from prod01 where grupo = ? and sub_grupo = ? and promocao_valida = 1 order by desc_prod asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (grupo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grupo);
    }
    _argIndex = 2;
    if (subgrupo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subgrupo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final List<Prod01> _result = new ArrayList<Prod01>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Prod01 _item;
        _item = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _item.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _item.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _item.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _item.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _item.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _item.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _item.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _item.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _item.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _item.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _item.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _item.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _item.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single product by exact ean; returns null when none matches, and the first row read
   * when several rows share the code, since the query has neither ORDER BY nor LIMIT.
   */
  @Override
  public Prod01 findByEan(final String ean) {
    // Equality, not LIKE: the scanned or typed ean must equal the stored text exactly, so a code
    // with a missing leading digit finds nothing.
    final String _sql = "select * from prod01 where ean = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ean == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ean);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final Prod01 _result;
      // Mapping only the first row keeps the result a single Prod01 even when the ean column holds
      // the same code on more than one row.
      if(_cursor.moveToFirst()) {
        _result = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _result.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _result.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _result.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _result.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _result.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _result.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _result.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _result.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _result.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _result.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _result.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _result.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _result.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _result.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _result.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
      } else {
        // No row with this ean, including when ean is null, gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Exact lookup on ref with the same single-row, null-on-miss behaviour as findByEan.
   */
  @Override
  public Prod01 findByRef(final String ref) {
    // A partial reference finds nothing here; the text-search methods compare ref with LIKE
    // instead.
    final String _sql = "select * from prod01 where ref = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ref);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final Prod01 _result;
      if(_cursor.moveToFirst()) {
        _result = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _result.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _result.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _result.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _result.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _result.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _result.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _result.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _result.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _result.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _result.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _result.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _result.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _result.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _result.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _result.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Resolves one code against both ref and ean, matching a row when either column equals codigo
   * exactly. If one product's ref equals another product's ean, both rows match and only the first
   * one read is returned.
   */
  @Override
  public Prod01 findByCodigoBarras(final String codigo) {
    // The same value fills both placeholders, so a code is tried as a reference and as an EAN in
    // one query instead of calling findByRef and then findByEan.
    final String _sql = "SELECT * FROM prod01 WHERE ref = ? OR ean = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    // Position 2 repeats codigo for the ean comparison; a null codigo binds NULL to both, nothing
    // matches, and the method returns null.
    _argIndex = 2;
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodProd = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prod");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "desc_prod");
      final int _cursorIndexOfSubGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_grupo");
      final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
      final int _cursorIndexOfFabrica = CursorUtil.getColumnIndexOrThrow(_cursor, "fabrica");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfPrecoVen = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_ven");
      final int _cursorIndexOfPrecoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_pro");
      final int _cursorIndexOfPrecoCus = CursorUtil.getColumnIndexOrThrow(_cursor, "preco_cus");
      final int _cursorIndexOfDataPro = CursorUtil.getColumnIndexOrThrow(_cursor, "data_pro");
      final int _cursorIndexOfPromocaoValida = CursorUtil.getColumnIndexOrThrow(_cursor, "promocao_valida");
      final int _cursorIndexOfPathImagem = CursorUtil.getColumnIndexOrThrow(_cursor, "path_imagem");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque");
      final int _cursorIndexOfEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "estoque_minimo");
      final Prod01 _result;
      // A match on either column leads here; the returned Prod01 does not show which of ref or ean
      // matched, so callers needing that must compare the fields themselves.
      if(_cursor.moveToFirst()) {
        _result = new Prod01();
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
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _result.setDescricao(_tmpDescricao);
        final String _tmpSubGrupo;
        if (_cursor.isNull(_cursorIndexOfSubGrupo)) {
          _tmpSubGrupo = null;
        } else {
          _tmpSubGrupo = _cursor.getString(_cursorIndexOfSubGrupo);
        }
        _result.setSubGrupo(_tmpSubGrupo);
        final String _tmpGrupo;
        if (_cursor.isNull(_cursorIndexOfGrupo)) {
          _tmpGrupo = null;
        } else {
          _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo);
        }
        _result.setGrupo(_tmpGrupo);
        final String _tmpFabrica;
        if (_cursor.isNull(_cursorIndexOfFabrica)) {
          _tmpFabrica = null;
        } else {
          _tmpFabrica = _cursor.getString(_cursorIndexOfFabrica);
        }
        _result.setFabrica(_tmpFabrica);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        _result.setEan(_tmpEan);
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        _result.setRef(_tmpRef);
        final Double _tmpPrecoVen;
        if (_cursor.isNull(_cursorIndexOfPrecoVen)) {
          _tmpPrecoVen = null;
        } else {
          _tmpPrecoVen = _cursor.getDouble(_cursorIndexOfPrecoVen);
        }
        _result.setPrecoVen(BigDecimalConverter.toBigDecimal(_tmpPrecoVen));
        final Double _tmpPrecoPro;
        if (_cursor.isNull(_cursorIndexOfPrecoPro)) {
          _tmpPrecoPro = null;
        } else {
          _tmpPrecoPro = _cursor.getDouble(_cursorIndexOfPrecoPro);
        }
        _result.setPrecoPro(BigDecimalConverter.toBigDecimal(_tmpPrecoPro));
        final Double _tmpPrecoCus;
        if (_cursor.isNull(_cursorIndexOfPrecoCus)) {
          _tmpPrecoCus = null;
        } else {
          _tmpPrecoCus = _cursor.getDouble(_cursorIndexOfPrecoCus);
        }
        _result.setPrecoCus(BigDecimalConverter.toBigDecimal(_tmpPrecoCus));
        final Long _tmpDataPro;
        if (_cursor.isNull(_cursorIndexOfDataPro)) {
          _tmpDataPro = null;
        } else {
          _tmpDataPro = _cursor.getLong(_cursorIndexOfDataPro);
        }
        _result.setDataPro(DateConverter.toDate(_tmpDataPro));
        final boolean _tmpPromocaoValida;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPromocaoValida);
        _tmpPromocaoValida = _tmp != 0;
        _result.setPromocaoValida(_tmpPromocaoValida);
        final String _tmpPathImagem;
        if (_cursor.isNull(_cursorIndexOfPathImagem)) {
          _tmpPathImagem = null;
        } else {
          _tmpPathImagem = _cursor.getString(_cursorIndexOfPathImagem);
        }
        _result.setPathImagem(_tmpPathImagem);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _result.setUnidade(_tmpUnidade);
        final Double _tmpEstoque;
        if (_cursor.isNull(_cursorIndexOfEstoque)) {
          _tmpEstoque = null;
        } else {
          _tmpEstoque = _cursor.getDouble(_cursorIndexOfEstoque);
        }
        _result.setEstoque(BigDecimalConverter.toBigDecimal(_tmpEstoque));
        final Double _tmpEstoqueMinimo;
        if (_cursor.isNull(_cursorIndexOfEstoqueMinimo)) {
          _tmpEstoqueMinimo = null;
        } else {
          _tmpEstoqueMinimo = _cursor.getDouble(_cursorIndexOfEstoqueMinimo);
        }
        _result.setEstoqueMinimo(BigDecimalConverter.toBigDecimal(_tmpEstoqueMinimo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells Room that this DAO needs no type converter instances supplied when the database is
   * built; BigDecimalConverter and DateConverter are called through static methods, so nothing has
   * to be registered for them.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
