/*
 * Declares the app's Room database: sixteen entity tables at schema version 1, with one abstract
 * getter for each of thirteen DAOs that Room implements. InstanceDatabase builds the single
 * instance of this class, and callers reach tables only through these getters. Que01, Sint01 and
 * Analitica get tables but have no DAO getter in this class.
 */
package com.welvatra.lhsistemasapp.config;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welvatra.lhsistemasapp.daos.Cid01Dao;
import com.welvatra.lhsistemasapp.daos.Cli01Dao;
import com.welvatra.lhsistemasapp.daos.CondicaoPagamentoDao;
import com.welvatra.lhsistemasapp.daos.FinanceiroDao;
import com.welvatra.lhsistemasapp.daos.FinanceiroParcelaDao;
import com.welvatra.lhsistemasapp.daos.Fun01Dao;
import com.welvatra.lhsistemasapp.daos.GrupoDao;
import com.welvatra.lhsistemasapp.daos.ItemPedidoDao;
import com.welvatra.lhsistemasapp.daos.PedidoDao;
import com.welvatra.lhsistemasapp.daos.Por01Dao;
import com.welvatra.lhsistemasapp.daos.ProdutoDao;
import com.welvatra.lhsistemasapp.daos.ProdutoUsadoDao;
import com.welvatra.lhsistemasapp.daos.SubgrupoDao;
import com.welvatra.lhsistemasapp.model.Analitica;
import com.welvatra.lhsistemasapp.model.Cid01;
import com.welvatra.lhsistemasapp.model.Cli01;
import com.welvatra.lhsistemasapp.model.CondicaoPagamento;
import com.welvatra.lhsistemasapp.model.Financeiro;
import com.welvatra.lhsistemasapp.model.FinanceiroParcela;
import com.welvatra.lhsistemasapp.model.Fun01;
import com.welvatra.lhsistemasapp.model.Grupo;
import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.model.Por01;
import com.welvatra.lhsistemasapp.model.Prod01;
import com.welvatra.lhsistemasapp.model.ProdutoUsado;
import com.welvatra.lhsistemasapp.model.Que01;
import com.welvatra.lhsistemasapp.model.Sint01;
import com.welvatra.lhsistemasapp.model.Subgrupo;

/**
 * The version is 1 and exportSchema is false, so no schema file is written. Changing any listed
 * entity needs a higher version and a migration, or Room rejects the stored database when it opens
 * it.
 */
@Database(entities = {
        Que01.class,
        Cli01.class,
        Cid01.class,
        Fun01.class,
        Prod01.class,
        Por01.class,
        Sint01.class,
        Analitica.class,
        Pedido.class,
        ItemPedido.class,
        Financeiro.class,
        FinanceiroParcela.class,
        CondicaoPagamento.class,
        ProdutoUsado.class,
        Grupo.class,
        Subgrupo.class
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Each DAO getter returns a Room-generated implementation that works on this database
    // instance; a new DAO needs both an interface and a getter here.
    public abstract CondicaoPagamentoDao condicaoPagamentoDao();

    public abstract Cli01Dao cli01Dao();

    public abstract Cid01Dao cid01Dao();

    public abstract Fun01Dao fun01Dao();

    public abstract Por01Dao por01Dao();

    public abstract SubgrupoDao subgrupoDao();

    public abstract GrupoDao grupoDao();

    public abstract ProdutoDao produtoDao();

    public abstract PedidoDao pedidoDao();

    public abstract ItemPedidoDao itemPedidoDao();

    public abstract FinanceiroDao financeiroDao();

    public abstract FinanceiroParcelaDao financeiroParcelaDao();

    public abstract ProdutoUsadoDao produtoUsadoDao();

}
