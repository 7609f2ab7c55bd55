/*
 * Checks the Room queries of the product, customer, used-product, group and subgroup DAOs, each
 * test on an empty database set up by ComBancoNovo. Products are inserted in code order, so any
 * expected list other than 1-2-3-4 shows the query's own ordering: by description in the product
 * searches. Lists are compared by the last digit of each code.
 */
package com.welvatra.lhsistemasapp.daos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welvatra.lhsistemasapp.model.Cli01;
import com.welvatra.lhsistemasapp.model.Grupo;
import com.welvatra.lhsistemasapp.model.Prod01;
import com.welvatra.lhsistemasapp.model.ProdutoUsado;
import com.welvatra.lhsistemasapp.model.Subgrupo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The queries the product, group, customer and home screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ConsultasTest extends ComBancoNovo {

    /**
     * Every product is in group 01 at price 9.75; only the subgroup and promotion flag vary.
     */
    private static Prod01 prod(String cod, String desc, String fab, String ref, String ean, String sub, boolean promo) {
        Prod01 p = new Prod01();
        p.setCodProd(cod);
        p.setDescricao(desc);
        p.setFabrica(fab);
        p.setRef(ref);
        p.setEan(ean);
        p.setGrupo("01");
        p.setSubGrupo(sub);
        p.setPromocaoValida(promo);
        p.setPrecoVen(new BigDecimal("9.75"));
        return p;
    }

    private static List<String> cods(List<Prod01> l) {
        List<String> r = new ArrayList<>();
        // substring(13) keeps the fourteenth character, which is the last digit of the
        // 14-character codes used here.
        for (Prod01 p : l) r.add(p.getCodProd().substring(13));
        return r;
    }

    @Test
    public void produtos() {
        ProdutoDao dao = db.produtoDao();
        dao.insertAll(Arrays.asList(
                prod("00000000000001", "CANETA", "BIC", "R1", "7890001", "001", true),
                prod("00000000000002", "ARROZ", "TIO", "R2", "7890002", "002", false),
                prod("00000000000003", "BORRACHA", "FABER", "R3", "7890003", "001", false),
                prod("00000000000004", "APONTADOR", "FABER", "R4", "7890004", "001", true)));

        // All four descriptions contain an A, and the order is alphabetical by description:
        // APONTADOR, ARROZ, BORRACHA, CANETA.
        assertEquals(Arrays.asList("4", "2", "3", "1"), cods(dao.findAllByBusca("%A%"))); // by description
        assertEquals(Arrays.asList("2"), cods(dao.findAllByBusca("%7890002%")));      // ean
        assertEquals(Arrays.asList("1"), cods(dao.findAllByBusca("%R1%")));           // ref
        assertEquals(Arrays.asList("4", "3"), cods(dao.findAllByBusca("%FAB%")));     // factory
        assertEquals(Arrays.asList("3"), cods(dao.findAllByBusca("%0000003%")));      // code
        // Every code contains 000, so the promotion flag alone selects 4 and 1.
        assertEquals(Arrays.asList("4", "1"), cods(dao.findAllByBuscaAndPromocao("%000%")));
        assertEquals(Arrays.asList("4", "1"), cods(dao.findAllByPromocao()));
        assertEquals(Arrays.asList("4", "1"), cods(dao.findAllChecked()));

        // paging by row offset, as ProdutosActivity passes pagina*registros
        Set<String> vistos = new HashSet<>(cods(dao.findByPage(0, 3)));
        // Offset 3 with page size 3 leaves only the one remaining row. Together with the first
        // page, the set reaches 4, so the pages neither overlap nor skip a row.
        List<Prod01> resto = dao.findByPage(3, 3);
        assertEquals(1, resto.size());
        vistos.addAll(cods(resto));
        assertEquals(4, vistos.size());

        // The barcode lookup also matches the reference field.
        assertEquals("00000000000002", dao.findByCodigoBarras("R2").getCodProd());
        assertEquals("00000000000003", dao.findByCodigoBarras("7890003").getCodProd());
        // An unknown barcode gives null, not an exception.
        assertNull(dao.findByCodigoBarras("999"));
        assertEquals("00000000000004", dao.findByRef("R4").getCodProd());

        // All three products of subgroup 001 come back, in description order; ARROZ is in subgroup
        // 002.
        assertEquals(Arrays.asList("4", "3", "1"), cods(dao.findByGrupoAndSubgrupo("01", "001")));
        assertEquals(Arrays.asList("4", "1"), cods(dao.findByGrupoAndSubgrupoAndPromocao("01", "001")));
        assertEquals(Arrays.asList("3"), cods(dao.findByGrupoAndSubgrupoAndFabricaOrDescricao("01", "001", "%BORR%")));
        // FABER matches products 3 and 4 by factory, and the promotion filter leaves 4.
        assertEquals(Arrays.asList("4"), cods(dao.findByGrupoAndSubgrupoAndFabricaOrDescricaoAndPromocao("01", "001", "%FABER%")));

        Prod01 p = dao.findByCodProd("00000000000001");
        // The boolean and the price survive the round trip; compareTo ignores the stored scale.
        assertTrue(p.isPromocaoValida());
        assertEquals(0, new BigDecimal("9.75").compareTo(p.getPrecoVen()));
        // findById takes the id Room generated on insert.
        assertEquals("CANETA", dao.findById(p.getId()).getDescricao());
    }

    @Test
    public void clientes() {
        String[][] dados = {{"00001", "MARIA", "12.345.678/0001-90"}, {"00002", "ANA", "98.765.432/0001-10"},
                {"00003", "JOSE", "111.222.333-44"}};
        List<Cli01> l = new ArrayList<>();
        for (String[] d : dados) {
            Cli01 c = new Cli01();
            c.setCodcli(d[0]);
            c.setCliente(d[1]);
            c.setCgc(d[2]);
            l.add(c);
        }
        Cli01Dao dao = db.cli01Dao();
        dao.insertAll(l);
        assertEquals(3, dao.findAll().size());
        assertEquals("ANA", dao.findByCodigoOrNomeOrCgc("%00002%").get(0).getCliente());
        assertEquals("00001", dao.findByCodigoOrNomeOrCgc("%MAR%").get(0).getCodcli());
        // The CPF/CNPJ is stored with its punctuation, so the pattern has to include the dots.
        List<Cli01> porCgc = dao.findByCodigoOrNomeOrCgc("%222.333%");
        assertEquals(1, porCgc.size());
        assertEquals("JOSE", porCgc.get(0).getCliente());
        assertEquals("12.345.678/0001-90", dao.findByCodigo("00001").getCgc());
        // An unknown customer code gives null.
        assertNull(dao.findByCodigo("00009"));
    }

    @Test
    public void produtosUsadosUmPorCodigoMaisRecentePrimeiro() {
        ProdutoUsadoDao dao = db.produtoUsadoDao();
        // Code 1 is used twice; the second use rewrites its row instead of adding one.
        usar(dao, "00000000000001", 1000L);
        usar(dao, "00000000000002", 2000L);
        usar(dao, "00000000000001", 3000L);   // ProdutoActivity updates the row of a code it has
        List<ProdutoUsado> l = dao.findAll();
        assertEquals(2, l.size());
        // Rows come newest first, so code 1, used at 3000, leads.
        assertEquals("00000000000001", l.get(0).getCodProd());
        assertEquals(new Date(3000L), l.get(0).getData());
        assertEquals("00000000000002", l.get(1).getCodProd());
    }

    /**
     * Upsert by product code: the stored row is reused when one exists, and its non-null id
     * selects update over insert.
     */
    private static void usar(ProdutoUsadoDao dao, String cod, long quando) {
        ProdutoUsado u = dao.findByCodProd(cod);
        if (u == null) u = new ProdutoUsado();
        u.setCodProd(cod);
        u.setData(new Date(quando));
        if (u.getId() == null) dao.insert(u);
        else dao.update(u);
    }

    @Test
    public void clearAllTablesEsvaziaGrupoESubgrupo() {
        Grupo g = new Grupo();
        g.setId(1);
        g.setGrupo("01");
        g.setDescricao("ESCRITORIO");
        Subgrupo s = new Subgrupo();
        s.setId(1);
        s.setGrupo("01");
        s.setSubGrupo("001");
        s.setDescSub("CANETAS");
        // The second pass clears tables that now hold rows, and reinserting the fixed id 1 meets
        // no conflict.
        for (int vez = 0; vez < 2; vez++) {
            db.clearAllTables();
            assertTrue(db.grupoDao().findAll().isEmpty());
            assertTrue(db.subgrupoDao().findAll().isEmpty());
            db.grupoDao().insertAll(Arrays.asList(g));
            db.subgrupoDao().insertAll(Arrays.asList(s));
        }
        // After the loop, each table holds only the row inserted on the last pass.
        assertEquals("ESCRITORIO", db.grupoDao().findAll().get(0).getDescricao());
        assertEquals("CANETAS", db.subgrupoDao().findByGrupo("01").get(0).getDescSub());
    }
}
