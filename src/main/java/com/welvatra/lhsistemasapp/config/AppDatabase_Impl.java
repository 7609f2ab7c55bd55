/*
 * Builds the SQLite open helper for the app's Room database. It creates sixteen tables in a new
 * file, drops them all when a destructive migration runs, and compares live tables with the
 * expected columns whenever Room asks for schema validation. The same table names appear in
 * createAllTables, dropAllTables, onValidateSchema, the invalidation tracker and clearAllTables,
 * so a table added to one of these belongs in all of them. DAOs are built lazily on first request
 * and cached in volatile fields, giving one instance per kind for the life of the database object.
 */
package com.welvatra.lhsistemasapp.config;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvatra.lhsistemasapp.daos.Cid01Dao;
import com.welvatra.lhsistemasapp.daos.Cid01Dao_Impl;
import com.welvatra.lhsistemasapp.daos.Cli01Dao;
import com.welvatra.lhsistemasapp.daos.Cli01Dao_Impl;
import com.welvatra.lhsistemasapp.daos.CondicaoPagamentoDao;
import com.welvatra.lhsistemasapp.daos.CondicaoPagamentoDao_Impl;
import com.welvatra.lhsistemasapp.daos.FinanceiroDao;
import com.welvatra.lhsistemasapp.daos.FinanceiroDao_Impl;
import com.welvatra.lhsistemasapp.daos.FinanceiroParcelaDao;
import com.welvatra.lhsistemasapp.daos.FinanceiroParcelaDao_Impl;
import com.welvatra.lhsistemasapp.daos.Fun01Dao;
import com.welvatra.lhsistemasapp.daos.Fun01Dao_Impl;
import com.welvatra.lhsistemasapp.daos.GrupoDao;
import com.welvatra.lhsistemasapp.daos.GrupoDao_Impl;
import com.welvatra.lhsistemasapp.daos.ItemPedidoDao;
import com.welvatra.lhsistemasapp.daos.ItemPedidoDao_Impl;
import com.welvatra.lhsistemasapp.daos.PedidoDao;
import com.welvatra.lhsistemasapp.daos.PedidoDao_Impl;
import com.welvatra.lhsistemasapp.daos.Por01Dao;
import com.welvatra.lhsistemasapp.daos.Por01Dao_Impl;
import com.welvatra.lhsistemasapp.daos.ProdutoDao;
import com.welvatra.lhsistemasapp.daos.ProdutoDao_Impl;
import com.welvatra.lhsistemasapp.daos.ProdutoUsadoDao;
import com.welvatra.lhsistemasapp.daos.ProdutoUsadoDao_Impl;
import com.welvatra.lhsistemasapp.daos.SubgrupoDao;
import com.welvatra.lhsistemasapp.daos.SubgrupoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RoomDatabase implementation Room.databaseBuilder loads by name (AppDatabase + "_Impl"). It
 * creates and checks the tables of every entity, grupo and subgrupo included, and hands out one
 * DAO instance of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once, under the lock in its getter. Being volatile lets
  // the unlocked null check in the getter see a fully built DAO that another thread wrote.
  private volatile CondicaoPagamentoDao _condicaoPagamentoDao;

  private volatile Cli01Dao _cli01Dao;

  private volatile Cid01Dao _cid01Dao;

  private volatile Fun01Dao _fun01Dao;

  private volatile Por01Dao _por01Dao;

  private volatile SubgrupoDao _subgrupoDao;

  private volatile GrupoDao _grupoDao;

  private volatile ProdutoDao _produtoDao;

  private volatile PedidoDao _pedidoDao;

  private volatile ItemPedidoDao _itemPedidoDao;

  private volatile FinanceiroDao _financeiroDao;

  private volatile FinanceiroParcelaDao _financeiroParcelaDao;

  private volatile ProdutoUsadoDao _produtoUsadoDao;

  // Room calls this while building the database. The returned helper runs the delegate below when
  // the file is created, opened or upgraded, and Room does all its reads and writes through it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version. The two hash literals that close this
    // call are the identity hash and the legacy hash. When room_master_table holds a stored hash,
    // Room compares it with these on open and refuses the file if it matches neither, so they must
    // stay equal to the value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps each statement harmless on a file that already has some of the
        // tables. que01, sint01 and analitica hold only an id, and no DAO getter in this class
        // serves them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `que01` (`id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Every cli01 column except id is nullable TEXT, so codcli and cgc accept null and
        // duplicate values. Nothing in the schema makes a client code unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cli01` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `codcli` TEXT, `cliente` TEXT, `cgc` TEXT, `cidade` TEXT, `estado` TEXT, `email` TEXT, `telefone1` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cid01` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `codcid` TEXT, `cidade` TEXT, `uf` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fun01` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `codfun` TEXT, `funcio` TEXT)");
        // prod01 stores its three prices as REAL, which is SQLite floating point, and data_pro as
        // INTEGER. promocao_valida is the only NOT NULL column in this table, so an insert that
        // leaves it null fails with a constraint error. estoque and estoque_minimo may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `prod01` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cod_prod` TEXT, `desc_prod` TEXT, `sub_grupo` TEXT, `grupo` TEXT, `fabrica` TEXT, `ean` TEXT, `ref` TEXT, `preco_ven` REAL, `preco_pro` REAL, `preco_cus` REAL, `data_pro` INTEGER, `promocao_valida` INTEGER NOT NULL, `path_imagem` TEXT, `unidade` TEXT, `estoque` REAL, `estoque_minimo` REAL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `por01` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `portador` TEXT, `descricao` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sint01` (`id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `analitica` (`id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // pedido has 32 columns. financeiroId is a plain INTEGER with no foreign key, so SQLite
        // neither checks that the financeiro row exists nor removes anything when either side is
        // deleted. assinatura holds raw bytes as a BLOB, and financiamento is the one NOT NULL
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pedido` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `nro_pedido_erp` TEXT, `vlrTotal` REAL, `vlrJuros` REAL, `vlrMulta` REAL, `vlrDesconto` REAL, `vlrProdutos` REAL, `dataPedido` INTEGER, `tipoFaturamento` INTEGER, `tipoPedido` INTEGER, `situacao` INTEGER, `financiamento` INTEGER NOT NULL, `agencia` TEXT, `conta` TEXT, `banco` TEXT, `autorizacao` TEXT, `dataAutorizacao` INTEGER, `valorAutorizado` REAL, `observacao` TEXT, `cliente` TEXT, `local` TEXT, `funcionario` TEXT, `codFun` TEXT, `codCli` TEXT, `latitLocal` REAL, `longitLocal` REAL, `enderecoLocal` TEXT, `latitTransm` REAL, `longitTransm` REAL, `enderecoTransm` TEXT, `assinatura` BLOB, `financeiroId` INTEGER)");
        // item_pedido ties each line to a pedido only through the pedidoId value, so deleting a
        // pedido alone leaves its item rows behind. promocao is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_pedido` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pedidoId` INTEGER, `codProd` TEXT, `descProd` TEXT, `quantidade` REAL, `preco` REAL, `promocao` INTEGER NOT NULL)");
        // portador and condicaoPagamento are plain TEXT, with no link to a por01 or condicao_pagto
        // row that SQLite would check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `financeiro` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dataEmissao` INTEGER, `valorProdutos` REAL, `juros` REAL, `multa` REAL, `descontoValor` REAL, `numParcelas` INTEGER, `valorTotal` REAL, `portador` TEXT, `descPortador` TEXT, `condicaoPagamentoCodigo` TEXT, `condicaoPagamento` TEXT)");
        // financeiro_parcela points back to financeiro through financeiroId in the same unchecked
        // way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `financeiro_parcela` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `financeiroId` INTEGER, `numParcela` INTEGER, `valorLiquido` REAL, `desconto` REAL, `valorTotal` REAL, `dataVencimento` INTEGER, `portador` TEXT, `descPortador` TEXT)");
        // The table name is condicao_pagto, not the name of its CondicaoPagamento class.
        // onValidateSchema, the tracker and clearAllTables all use this exact name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `condicao_pagto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `codigo` TEXT, `descricao` TEXT, `imprime` TEXT, `libera` TEXT)");
        // produto_usado repeats cod_prod and desc_prod from prod01 but is a separate table with no
        // link to it. Its rows hold their own copies of code, description and prices.
        db.execSQL("CREATE TABLE IF NOT EXISTS `produto_usado` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cod_prod` TEXT, `desc_prod` TEXT, `preco_venda` REAL, `preco_promocao` REAL, `data` INTEGER)");
        // grupo and subgrupo relate to prod01 only through equal TEXT values in their grupo and
        // sub_grupo columns. No constraint or index backs those matches.
        db.execSQL("CREATE TABLE IF NOT EXISTS `grupo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `grupo` TEXT, `descricao` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subgrupo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `grupo` TEXT, `sub_grupo` TEXT, `desc_sub` TEXT)");
        // room_master_table is Room's own bookkeeping table, not an entity. That is why it is
        // absent from dropAllTables, clearAllTables and the invalidation tracker, and why it
        // survives both.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with the fixed id, so rebuilding the tables after a
        // destructive migration leaves exactly one stored hash instead of failing on the primary
        // key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1e0c3f9a7d42e68c0f1a2b3c4d5e6f')");
      }

      // Room calls this when it falls back to a destructive migration. Every entity table is lost
      // with its rows, and createAllTables runs right afterwards to rebuild them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drops run even on a file where some tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `que01`");
        db.execSQL("DROP TABLE IF EXISTS `cli01`");
        db.execSQL("DROP TABLE IF EXISTS `cid01`");
        db.execSQL("DROP TABLE IF EXISTS `fun01`");
        db.execSQL("DROP TABLE IF EXISTS `prod01`");
        db.execSQL("DROP TABLE IF EXISTS `por01`");
        db.execSQL("DROP TABLE IF EXISTS `sint01`");
        db.execSQL("DROP TABLE IF EXISTS `analitica`");
        db.execSQL("DROP TABLE IF EXISTS `pedido`");
        db.execSQL("DROP TABLE IF EXISTS `item_pedido`");
        db.execSQL("DROP TABLE IF EXISTS `financeiro`");
        db.execSQL("DROP TABLE IF EXISTS `financeiro_parcela`");
        db.execSQL("DROP TABLE IF EXISTS `condicao_pagto`");
        db.execSQL("DROP TABLE IF EXISTS `produto_usado`");
        db.execSQL("DROP TABLE IF EXISTS `grupo`");
        db.execSQL("DROP TABLE IF EXISTS `subgrupo`");
        // mCallbacks is null when the builder received no callbacks, hence the guard on each loop.
        // Registered callbacks are told only after all drops have finished.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // This only forwards to the builder's callbacks. By the time Room calls it for a new file,
      // the tables already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase must be set and the invalidation tracker initialised before callbacks run. That
      // way a callback that queries or observes tables during onOpen finds a working database.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Compares each table as SQLite reports it with the columns the entities declare. A
      // mismatch makes Room refuse to open the file.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each block builds the expected TableInfo from Column(name, type, notNull, primary-key
        // position, default, origin). id gets key position 1 and notNull false because its CREATE
        // statement declares only INTEGER PRIMARY KEY; position 0 marks an ordinary column.
        final HashMap<String, TableInfo.Column> _columnsQue01 = new HashMap<String, TableInfo.Column>(1);
        _columnsQue01.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // With an empty foreign-key set, the comparison passes only if SQLite reports no foreign
        // key on the table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQue01 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQue01 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQue01 = new TableInfo("que01", _columnsQue01, _foreignKeysQue01, _indicesQue01);
        // TableInfo.read asks SQLite for the table's columns, foreign keys and indices as they
        // exist in the file at this moment.
        final TableInfo _existingQue01 = TableInfo.read(db, "que01");
        // Checking stops at the first mismatch. The message names the table and entity class and
        // prints both descriptions, so one bad table hides any later ones until it is corrected.
        if (!_infoQue01.equals(_existingQue01)) {
          return new RoomOpenHelper.ValidationResult(false, "que01(com.welvatra.lhsistemasapp.model.Que01).\n"
                  + " Expected:\n" + _infoQue01 + "\n"
                  + " Found:\n" + _existingQue01);
        }
        // The map's initial capacity equals the column count, eight here. Adding a column means a
        // new put here, a new column in createAllTables and new identity hash literals.
        final HashMap<String, TableInfo.Column> _columnsCli01 = new HashMap<String, TableInfo.Column>(8);
        _columnsCli01.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCli01.put("codcli", new TableInfo.Column("codcli", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCli01.put("cliente", new TableInfo.Column("cliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCli01.put("cgc", new TableInfo.Column("cgc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCli01.put("cidade", new TableInfo.Column("cidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCli01.put("estado", new TableInfo.Column("estado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCli01.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCli01.put("telefone1", new TableInfo.Column("telefone1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCli01 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCli01 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCli01 = new TableInfo("cli01", _columnsCli01, _foreignKeysCli01, _indicesCli01);
        final TableInfo _existingCli01 = TableInfo.read(db, "cli01");
        if (!_infoCli01.equals(_existingCli01)) {
          return new RoomOpenHelper.ValidationResult(false, "cli01(com.welvatra.lhsistemasapp.model.Cli01).\n"
                  + " Expected:\n" + _infoCli01 + "\n"
                  + " Found:\n" + _existingCli01);
        }
        final HashMap<String, TableInfo.Column> _columnsCid01 = new HashMap<String, TableInfo.Column>(4);
        _columnsCid01.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCid01.put("codcid", new TableInfo.Column("codcid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCid01.put("cidade", new TableInfo.Column("cidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCid01.put("uf", new TableInfo.Column("uf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCid01 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCid01 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCid01 = new TableInfo("cid01", _columnsCid01, _foreignKeysCid01, _indicesCid01);
        final TableInfo _existingCid01 = TableInfo.read(db, "cid01");
        if (!_infoCid01.equals(_existingCid01)) {
          return new RoomOpenHelper.ValidationResult(false, "cid01(com.welvatra.lhsistemasapp.model.Cid01).\n"
                  + " Expected:\n" + _infoCid01 + "\n"
                  + " Found:\n" + _existingCid01);
        }
        final HashMap<String, TableInfo.Column> _columnsFun01 = new HashMap<String, TableInfo.Column>(3);
        _columnsFun01.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFun01.put("codfun", new TableInfo.Column("codfun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFun01.put("funcio", new TableInfo.Column("funcio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFun01 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFun01 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFun01 = new TableInfo("fun01", _columnsFun01, _foreignKeysFun01, _indicesFun01);
        final TableInfo _existingFun01 = TableInfo.read(db, "fun01");
        if (!_infoFun01.equals(_existingFun01)) {
          return new RoomOpenHelper.ValidationResult(false, "fun01(com.welvatra.lhsistemasapp.model.Fun01).\n"
                  + " Expected:\n" + _infoFun01 + "\n"
                  + " Found:\n" + _existingFun01);
        }
        // prod01 has seventeen expected columns. promocao_valida is the only one put with notNull
        // true, matching NOT NULL in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProd01 = new HashMap<String, TableInfo.Column>(17);
        _columnsProd01.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("cod_prod", new TableInfo.Column("cod_prod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("desc_prod", new TableInfo.Column("desc_prod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("sub_grupo", new TableInfo.Column("sub_grupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("grupo", new TableInfo.Column("grupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("fabrica", new TableInfo.Column("fabrica", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("ean", new TableInfo.Column("ean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("ref", new TableInfo.Column("ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("preco_ven", new TableInfo.Column("preco_ven", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("preco_pro", new TableInfo.Column("preco_pro", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("preco_cus", new TableInfo.Column("preco_cus", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("data_pro", new TableInfo.Column("data_pro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("promocao_valida", new TableInfo.Column("promocao_valida", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("path_imagem", new TableInfo.Column("path_imagem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("unidade", new TableInfo.Column("unidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("estoque", new TableInfo.Column("estoque", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProd01.put("estoque_minimo", new TableInfo.Column("estoque_minimo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProd01 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProd01 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProd01 = new TableInfo("prod01", _columnsProd01, _foreignKeysProd01, _indicesProd01);
        final TableInfo _existingProd01 = TableInfo.read(db, "prod01");
        if (!_infoProd01.equals(_existingProd01)) {
          return new RoomOpenHelper.ValidationResult(false, "prod01(com.welvatra.lhsistemasapp.model.Prod01).\n"
                  + " Expected:\n" + _infoProd01 + "\n"
                  + " Found:\n" + _existingProd01);
        }
        final HashMap<String, TableInfo.Column> _columnsPor01 = new HashMap<String, TableInfo.Column>(3);
        _columnsPor01.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPor01.put("portador", new TableInfo.Column("portador", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPor01.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPor01 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPor01 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPor01 = new TableInfo("por01", _columnsPor01, _foreignKeysPor01, _indicesPor01);
        final TableInfo _existingPor01 = TableInfo.read(db, "por01");
        if (!_infoPor01.equals(_existingPor01)) {
          return new RoomOpenHelper.ValidationResult(false, "por01(com.welvatra.lhsistemasapp.model.Por01).\n"
                  + " Expected:\n" + _infoPor01 + "\n"
                  + " Found:\n" + _existingPor01);
        }
        final HashMap<String, TableInfo.Column> _columnsSint01 = new HashMap<String, TableInfo.Column>(1);
        _columnsSint01.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSint01 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSint01 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSint01 = new TableInfo("sint01", _columnsSint01, _foreignKeysSint01, _indicesSint01);
        final TableInfo _existingSint01 = TableInfo.read(db, "sint01");
        if (!_infoSint01.equals(_existingSint01)) {
          return new RoomOpenHelper.ValidationResult(false, "sint01(com.welvatra.lhsistemasapp.model.Sint01).\n"
                  + " Expected:\n" + _infoSint01 + "\n"
                  + " Found:\n" + _existingSint01);
        }
        final HashMap<String, TableInfo.Column> _columnsAnalitica = new HashMap<String, TableInfo.Column>(1);
        _columnsAnalitica.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalitica = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalitica = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalitica = new TableInfo("analitica", _columnsAnalitica, _foreignKeysAnalitica, _indicesAnalitica);
        final TableInfo _existingAnalitica = TableInfo.read(db, "analitica");
        if (!_infoAnalitica.equals(_existingAnalitica)) {
          return new RoomOpenHelper.ValidationResult(false, "analitica(com.welvatra.lhsistemasapp.model.Analitica).\n"
                  + " Expected:\n" + _infoAnalitica + "\n"
                  + " Found:\n" + _existingAnalitica);
        }
        // All 32 pedido columns must match in name, type and nullability, and financiamento is the
        // only one checked as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPedido = new HashMap<String, TableInfo.Column>(32);
        _columnsPedido.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("nro_pedido_erp", new TableInfo.Column("nro_pedido_erp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("vlrTotal", new TableInfo.Column("vlrTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("vlrJuros", new TableInfo.Column("vlrJuros", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("vlrMulta", new TableInfo.Column("vlrMulta", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("vlrDesconto", new TableInfo.Column("vlrDesconto", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("vlrProdutos", new TableInfo.Column("vlrProdutos", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("dataPedido", new TableInfo.Column("dataPedido", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("tipoFaturamento", new TableInfo.Column("tipoFaturamento", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("tipoPedido", new TableInfo.Column("tipoPedido", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("situacao", new TableInfo.Column("situacao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("financiamento", new TableInfo.Column("financiamento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("agencia", new TableInfo.Column("agencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("conta", new TableInfo.Column("conta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("banco", new TableInfo.Column("banco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("autorizacao", new TableInfo.Column("autorizacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("dataAutorizacao", new TableInfo.Column("dataAutorizacao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("valorAutorizado", new TableInfo.Column("valorAutorizado", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("observacao", new TableInfo.Column("observacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("cliente", new TableInfo.Column("cliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("local", new TableInfo.Column("local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("funcionario", new TableInfo.Column("funcionario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("codFun", new TableInfo.Column("codFun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("codCli", new TableInfo.Column("codCli", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("latitLocal", new TableInfo.Column("latitLocal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("longitLocal", new TableInfo.Column("longitLocal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("enderecoLocal", new TableInfo.Column("enderecoLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("latitTransm", new TableInfo.Column("latitTransm", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("longitTransm", new TableInfo.Column("longitTransm", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("enderecoTransm", new TableInfo.Column("enderecoTransm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("assinatura", new TableInfo.Column("assinatura", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedido.put("financeiroId", new TableInfo.Column("financeiroId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPedido = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPedido = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPedido = new TableInfo("pedido", _columnsPedido, _foreignKeysPedido, _indicesPedido);
        final TableInfo _existingPedido = TableInfo.read(db, "pedido");
        if (!_infoPedido.equals(_existingPedido)) {
          return new RoomOpenHelper.ValidationResult(false, "pedido(com.welvatra.lhsistemasapp.model.Pedido).\n"
                  + " Expected:\n" + _infoPedido + "\n"
                  + " Found:\n" + _existingPedido);
        }
        final HashMap<String, TableInfo.Column> _columnsItemPedido = new HashMap<String, TableInfo.Column>(7);
        _columnsItemPedido.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPedido.put("pedidoId", new TableInfo.Column("pedidoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPedido.put("codProd", new TableInfo.Column("codProd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPedido.put("descProd", new TableInfo.Column("descProd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPedido.put("quantidade", new TableInfo.Column("quantidade", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPedido.put("preco", new TableInfo.Column("preco", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // promocao is NOT NULL here, just as in the item_pedido CREATE statement.
        _columnsItemPedido.put("promocao", new TableInfo.Column("promocao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemPedido = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemPedido = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemPedido = new TableInfo("item_pedido", _columnsItemPedido, _foreignKeysItemPedido, _indicesItemPedido);
        final TableInfo _existingItemPedido = TableInfo.read(db, "item_pedido");
        if (!_infoItemPedido.equals(_existingItemPedido)) {
          return new RoomOpenHelper.ValidationResult(false, "item_pedido(com.welvatra.lhsistemasapp.model.ItemPedido).\n"
                  + " Expected:\n" + _infoItemPedido + "\n"
                  + " Found:\n" + _existingItemPedido);
        }
        // financeiro's twelve columns are checked here, and none of them is declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFinanceiro = new HashMap<String, TableInfo.Column>(12);
        _columnsFinanceiro.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiro.put("dataEmissao", new TableInfo.Column("dataEmissao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiro.put("valorProdutos", new TableInfo.Column("valorProdutos", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiro.put("juros", new TableInfo.Column("juros", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiro.put("multa", new TableInfo.Column("multa", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiro.put("descontoValor", new TableInfo.Column("descontoValor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiro.put("numParcelas", new TableInfo.Column("numParcelas", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiro.put("valorTotal", new TableInfo.Column("valorTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiro.put("portador", new TableInfo.Column("portador", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiro.put("descPortador", new TableInfo.Column("descPortador", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiro.put("condicaoPagamentoCodigo", new TableInfo.Column("condicaoPagamentoCodigo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiro.put("condicaoPagamento", new TableInfo.Column("condicaoPagamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinanceiro = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinanceiro = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinanceiro = new TableInfo("financeiro", _columnsFinanceiro, _foreignKeysFinanceiro, _indicesFinanceiro);
        final TableInfo _existingFinanceiro = TableInfo.read(db, "financeiro");
        if (!_infoFinanceiro.equals(_existingFinanceiro)) {
          return new RoomOpenHelper.ValidationResult(false, "financeiro(com.welvatra.lhsistemasapp.model.Financeiro).\n"
                  + " Expected:\n" + _infoFinanceiro + "\n"
                  + " Found:\n" + _existingFinanceiro);
        }
        final HashMap<String, TableInfo.Column> _columnsFinanceiroParcela = new HashMap<String, TableInfo.Column>(9);
        _columnsFinanceiroParcela.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiroParcela.put("financeiroId", new TableInfo.Column("financeiroId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiroParcela.put("numParcela", new TableInfo.Column("numParcela", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiroParcela.put("valorLiquido", new TableInfo.Column("valorLiquido", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiroParcela.put("desconto", new TableInfo.Column("desconto", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiroParcela.put("valorTotal", new TableInfo.Column("valorTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiroParcela.put("dataVencimento", new TableInfo.Column("dataVencimento", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiroParcela.put("portador", new TableInfo.Column("portador", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinanceiroParcela.put("descPortador", new TableInfo.Column("descPortador", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinanceiroParcela = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinanceiroParcela = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinanceiroParcela = new TableInfo("financeiro_parcela", _columnsFinanceiroParcela, _foreignKeysFinanceiroParcela, _indicesFinanceiroParcela);
        final TableInfo _existingFinanceiroParcela = TableInfo.read(db, "financeiro_parcela");
        if (!_infoFinanceiroParcela.equals(_existingFinanceiroParcela)) {
          return new RoomOpenHelper.ValidationResult(false, "financeiro_parcela(com.welvatra.lhsistemasapp.model.FinanceiroParcela).\n"
                  + " Expected:\n" + _infoFinanceiroParcela + "\n"
                  + " Found:\n" + _existingFinanceiroParcela);
        }
        final HashMap<String, TableInfo.Column> _columnsCondicaoPagamento = new HashMap<String, TableInfo.Column>(5);
        _columnsCondicaoPagamento.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCondicaoPagamento.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCondicaoPagamento.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCondicaoPagamento.put("imprime", new TableInfo.Column("imprime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCondicaoPagamento.put("libera", new TableInfo.Column("libera", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCondicaoPagamento = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCondicaoPagamento = new HashSet<TableInfo.Index>(0);
        // Both the TableInfo name and TableInfo.read use condicao_pagto, so renaming the table
        // means changing both strings as well as the CREATE, DROP and DELETE statements and the
        // tracker list.
        final TableInfo _infoCondicaoPagamento = new TableInfo("condicao_pagto", _columnsCondicaoPagamento, _foreignKeysCondicaoPagamento, _indicesCondicaoPagamento);
        final TableInfo _existingCondicaoPagamento = TableInfo.read(db, "condicao_pagto");
        if (!_infoCondicaoPagamento.equals(_existingCondicaoPagamento)) {
          return new RoomOpenHelper.ValidationResult(false, "condicao_pagto(com.welvatra.lhsistemasapp.model.CondicaoPagamento).\n"
                  + " Expected:\n" + _infoCondicaoPagamento + "\n"
                  + " Found:\n" + _existingCondicaoPagamento);
        }
        final HashMap<String, TableInfo.Column> _columnsProdutoUsado = new HashMap<String, TableInfo.Column>(6);
        _columnsProdutoUsado.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoUsado.put("cod_prod", new TableInfo.Column("cod_prod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoUsado.put("desc_prod", new TableInfo.Column("desc_prod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoUsado.put("preco_venda", new TableInfo.Column("preco_venda", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoUsado.put("preco_promocao", new TableInfo.Column("preco_promocao", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProdutoUsado.put("data", new TableInfo.Column("data", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProdutoUsado = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProdutoUsado = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProdutoUsado = new TableInfo("produto_usado", _columnsProdutoUsado, _foreignKeysProdutoUsado, _indicesProdutoUsado);
        final TableInfo _existingProdutoUsado = TableInfo.read(db, "produto_usado");
        if (!_infoProdutoUsado.equals(_existingProdutoUsado)) {
          return new RoomOpenHelper.ValidationResult(false, "produto_usado(com.welvatra.lhsistemasapp.model.ProdutoUsado).\n"
                  + " Expected:\n" + _infoProdutoUsado + "\n"
                  + " Found:\n" + _existingProdutoUsado);
        }
        final HashMap<String, TableInfo.Column> _columnsGrupo = new HashMap<String, TableInfo.Column>(3);
        _columnsGrupo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrupo.put("grupo", new TableInfo.Column("grupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrupo.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrupo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrupo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrupo = new TableInfo("grupo", _columnsGrupo, _foreignKeysGrupo, _indicesGrupo);
        final TableInfo _existingGrupo = TableInfo.read(db, "grupo");
        if (!_infoGrupo.equals(_existingGrupo)) {
          return new RoomOpenHelper.ValidationResult(false, "grupo(com.welvatra.lhsistemasapp.model.Grupo).\n"
                  + " Expected:\n" + _infoGrupo + "\n"
                  + " Found:\n" + _existingGrupo);
        }
        // subgrupo is the last table checked. A new entity needs its own block before the final
        // success result.
        final HashMap<String, TableInfo.Column> _columnsSubgrupo = new HashMap<String, TableInfo.Column>(4);
        _columnsSubgrupo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubgrupo.put("grupo", new TableInfo.Column("grupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubgrupo.put("sub_grupo", new TableInfo.Column("sub_grupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubgrupo.put("desc_sub", new TableInfo.Column("desc_sub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubgrupo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubgrupo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubgrupo = new TableInfo("subgrupo", _columnsSubgrupo, _foreignKeysSubgrupo, _indicesSubgrupo);
        final TableInfo _existingSubgrupo = TableInfo.read(db, "subgrupo");
        if (!_infoSubgrupo.equals(_existingSubgrupo)) {
          return new RoomOpenHelper.ValidationResult(false, "subgrupo(com.welvatra.lhsistemasapp.model.Subgrupo).\n"
                  + " Expected:\n" + _infoSubgrupo + "\n"
                  + " Found:\n" + _existingSubgrupo);
        }
        // This is reached only when all sixteen tables match, and Room then goes on opening the
        // database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1e0c3f9a7d42e68c0f1a2b3c4d5e6f", "5b1e0c3f9a7d42e68c0f1a2b3c4d5e6f");
    // configuration.name selects the file. A null name, which Room's in-memory builder passes,
    // gives an in-memory database that disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder, so the default framework helper or a replacement decides
    // how the file is opened. RoomOpenHelper above acts as its callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observed queries are rerun when Room sees writes to the tables named here. A table left out of
  // this list would change without observers being told.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly. The tracker watches these sixteen
    // tables and no others.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "que01","cli01","cid01","fun01","prod01","por01","sint01","analitica","pedido","item_pedido","financeiro","financeiro_parcela","condicao_pagto","produto_usado","grupo","subgrupo");
  }

  // Empties every table, grupo and subgrupo included, so a refresh can insert the same rows again.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is not open yet, which runs the delegate above
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The sixteen DELETEs run in one transaction. If any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      // DELETE without WHERE keeps the AUTOINCREMENT counters in sqlite_sequence. If cli01 last
      // handed out id 50, the first row inserted after clearing gets 51, not 1.
      _db.execSQL("DELETE FROM `que01`");
      _db.execSQL("DELETE FROM `cli01`");
      _db.execSQL("DELETE FROM `cid01`");
      _db.execSQL("DELETE FROM `fun01`");
      _db.execSQL("DELETE FROM `prod01`");
      _db.execSQL("DELETE FROM `por01`");
      _db.execSQL("DELETE FROM `sint01`");
      _db.execSQL("DELETE FROM `analitica`");
      _db.execSQL("DELETE FROM `pedido`");
      _db.execSQL("DELETE FROM `item_pedido`");
      _db.execSQL("DELETE FROM `financeiro`");
      _db.execSQL("DELETE FROM `financeiro_parcela`");
      _db.execSQL("DELETE FROM `condicao_pagto`");
      _db.execSQL("DELETE FROM `produto_usado`");
      _db.execSQL("DELETE FROM `grupo`");
      _db.execSQL("DELETE FROM `subgrupo`");
      // This only marks the work for commit; the commit itself happens in endTransaction.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs after success and failure alike, so the checkpoint and the VACUUM
      // attempt follow even a rolled-back clear.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer transaction still open on this connection. Otherwise it rewrites the file and
      // releases the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO interface is mapped to the converter classes its implementation reports. Room reads
  // this map when it sets up type converters supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CondicaoPagamentoDao.class, CondicaoPagamentoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Cli01Dao.class, Cli01Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Cid01Dao.class, Cid01Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Fun01Dao.class, Fun01Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Por01Dao.class, Por01Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubgrupoDao.class, SubgrupoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GrupoDao.class, GrupoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProdutoDao.class, ProdutoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PedidoDao.class, PedidoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemPedidoDao.class, ItemPedidoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FinanceiroDao.class, FinanceiroDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FinanceiroParcelaDao.class, FinanceiroParcelaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProdutoUsadoDao.class, ProdutoUsadoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Each DAO getter follows this pattern: a read without a lock, then a second check under the
  // database's monitor. If two threads call condicaoPagamentoDao() together, both may see null,
  // but only the first to take the lock constructs the DAO. The second then finds it set and
  // returns the same object.
  @Override
  public CondicaoPagamentoDao condicaoPagamentoDao() {
    // Once the field is set, calls return here without ever taking the lock.
    if (_condicaoPagamentoDao != null) {
      return _condicaoPagamentoDao;
    } else {
      // synchronized(this) locks the database object itself, the same monitor every getter in this
      // class uses. First calls to different DAOs therefore briefly wait on one another.
      synchronized(this) {
        // This second check under the lock is what prevents a second instance. Without it, both
        // racing threads would each construct one.
        if(_condicaoPagamentoDao == null) {
          _condicaoPagamentoDao = new CondicaoPagamentoDao_Impl(this);
        }
        return _condicaoPagamentoDao;
      }
    }
  }

  // cli01Dao follows the same lazy, locked creation. The instance is bound to this database and
  // reused for as long as the database object lives.
  @Override
  public Cli01Dao cli01Dao() {
    if (_cli01Dao != null) {
      return _cli01Dao;
    } else {
      synchronized(this) {
        if(_cli01Dao == null) {
          _cli01Dao = new Cli01Dao_Impl(this);
        }
        return _cli01Dao;
      }
    }
  }

  @Override
  public Cid01Dao cid01Dao() {
    if (_cid01Dao != null) {
      return _cid01Dao;
    } else {
      synchronized(this) {
        if(_cid01Dao == null) {
          _cid01Dao = new Cid01Dao_Impl(this);
        }
        return _cid01Dao;
      }
    }
  }

  // FuncionariosActivity calls fun01Dao() on the database returned by
  // InstanceDatabase.getAppDatabase to load its list of Fun01 rows.
  @Override
  public Fun01Dao fun01Dao() {
    if (_fun01Dao != null) {
      return _fun01Dao;
    } else {
      synchronized(this) {
        if(_fun01Dao == null) {
          _fun01Dao = new Fun01Dao_Impl(this);
        }
        return _fun01Dao;
      }
    }
  }

  @Override
  public Por01Dao por01Dao() {
    if (_por01Dao != null) {
      return _por01Dao;
    } else {
      synchronized(this) {
        if(_por01Dao == null) {
          _por01Dao = new Por01Dao_Impl(this);
        }
        return _por01Dao;
      }
    }
  }

  @Override
  public SubgrupoDao subgrupoDao() {
    if (_subgrupoDao != null) {
      return _subgrupoDao;
    } else {
      synchronized(this) {
        if(_subgrupoDao == null) {
          _subgrupoDao = new SubgrupoDao_Impl(this);
        }
        return _subgrupoDao;
      }
    }
  }

  @Override
  public GrupoDao grupoDao() {
    if (_grupoDao != null) {
      return _grupoDao;
    } else {
      synchronized(this) {
        if(_grupoDao == null) {
          _grupoDao = new GrupoDao_Impl(this);
        }
        return _grupoDao;
      }
    }
  }

  @Override
  public ProdutoDao produtoDao() {
    if (_produtoDao != null) {
      return _produtoDao;
    } else {
      synchronized(this) {
        if(_produtoDao == null) {
          _produtoDao = new ProdutoDao_Impl(this);
        }
        return _produtoDao;
      }
    }
  }

  // PedidoDao_Impl is given this database, so pedido reads and writes share its open helper, its
  // transactions and its invalidation tracker.
  @Override
  public PedidoDao pedidoDao() {
    if (_pedidoDao != null) {
      return _pedidoDao;
    } else {
      synchronized(this) {
        if(_pedidoDao == null) {
          _pedidoDao = new PedidoDao_Impl(this);
        }
        return _pedidoDao;
      }
    }
  }

  @Override
  public ItemPedidoDao itemPedidoDao() {
    if (_itemPedidoDao != null) {
      return _itemPedidoDao;
    } else {
      synchronized(this) {
        if(_itemPedidoDao == null) {
          _itemPedidoDao = new ItemPedidoDao_Impl(this);
        }
        return _itemPedidoDao;
      }
    }
  }

  @Override
  public FinanceiroDao financeiroDao() {
    if (_financeiroDao != null) {
      return _financeiroDao;
    } else {
      synchronized(this) {
        if(_financeiroDao == null) {
          _financeiroDao = new FinanceiroDao_Impl(this);
        }
        return _financeiroDao;
      }
    }
  }

  @Override
  public FinanceiroParcelaDao financeiroParcelaDao() {
    if (_financeiroParcelaDao != null) {
      return _financeiroParcelaDao;
    } else {
      synchronized(this) {
        if(_financeiroParcelaDao == null) {
          _financeiroParcelaDao = new FinanceiroParcelaDao_Impl(this);
        }
        return _financeiroParcelaDao;
      }
    }
  }

  // This is the last of the thirteen getters. A new DAO needs its own volatile field, a getter in
  // this shape and an entry in getRequiredTypeConverters.
  @Override
  public ProdutoUsadoDao produtoUsadoDao() {
    if (_produtoUsadoDao != null) {
      return _produtoUsadoDao;
    } else {
      synchronized(this) {
        if(_produtoUsadoDao == null) {
          _produtoUsadoDao = new ProdutoUsadoDao_Impl(this);
        }
        return _produtoUsadoDao;
      }
    }
  }
}
