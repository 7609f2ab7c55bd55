/*
 * Saves two orders through the DAOs in the same sequence as the new-order branch, then reads one
 * back piece by piece: the order, its items by order id, its financeiro by id, and the
 * installments by financeiro id. It then replaces that order's items, updates the order and
 * deletes it with all its children. Last, it checks that the first order's rows survived. The
 * `confirmar` helper must run once per order, because each call needs the ids generated by its own
 * earlier inserts.
 */
package com.welvatra.lhsistemasapp.daos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welvatra.lhsistemasapp.model.Financeiro;
import com.welvatra.lhsistemasapp.model.FinanceiroParcela;
import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Pedido;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/** An order saved as ResumoActivity.confirmar does, read and deleted as PedidosLocaisAdapter does. */
@RunWith(RobolectricTestRunner.class)
public class PedidoLocalTest extends ComBancoNovo {

    /**
     * Promocao is always set to true, so the `isPromocao` check after the read shows the boolean
     * column round-trips.
     */
    private static ItemPedido item(String cod, String qtde, String preco) {
        ItemPedido i = new ItemPedido();
        i.setCodProd(cod);
        i.setDescProd("PRODUTO " + cod);
        i.setQuantidade(new BigDecimal(qtde));
        i.setPreco(new BigDecimal(preco));
        i.setPromocao(true);
        return i;
    }

    /**
     * The total is fixed at 25.5 whatever the items are. Installment n is due n days (n * 86400000
     * ms) after the fixed order date, so installment 1 of a 2-installment order falls at
     * 1700000000000 + 86400000, the value asserted later.
     */
    private static Pedido pedido(String codCli, int parcelas, ItemPedido... itens) {
        Pedido p = new Pedido();
        p.setCodCli(codCli);
        p.setDataPedido(new Date(1700000000000L));
        p.setVlrTotal(new BigDecimal("25.5"));
        for (ItemPedido i : itens) p.getItens().add(i);
        Financeiro f = new Financeiro();
        f.setNumParcelas(parcelas);
        for (int n = 1; n <= parcelas; n++) {
            FinanceiroParcela fp = new FinanceiroParcela();
            fp.setNumParcela(n);
            fp.setValorTotal(new BigDecimal("12.75"));
            fp.setDataVencimento(new Date(1700000000000L + n * 86400000L));
            f.getParcelas().add(fp);
        }
        p.setFinanceiro(f);
        return p;
    }

    /** The new-order branch of ResumoActivity.confirmar. */
    private Long confirmar(Pedido pedido) {
        // The financeiro goes in first because its generated id has to be stamped on each
        // installment and on the order before those rows are inserted. The order id is likewise
        // stamped on each item before its insert.
        Long idF = db.financeiroDao().insert(pedido.getFinanceiro());
        for (FinanceiroParcela fp : pedido.getFinanceiro().getParcelas()) fp.setFinanceiroId(idF);
        db.financeiroParcelaDao().insertAll(pedido.getFinanceiro().getParcelas());
        pedido.setFinanceiroId(idF);
        Long idPedido = db.pedidoDao().insert(pedido);
        for (ItemPedido it : pedido.getItens()) {
            it.setPedidoId(idPedido);
            db.itemPedidoDao().insert(it);
        }
        return idPedido;
    }

    @Test
    public void salvaLeAtualizaEExcluiComOsFilhos() {
        // This one-installment order exists only so the end of the test can prove that deleting
        // the other order touched none of its rows.
        Long outro = confirmar(pedido("00009", 1, item("00000000000009", "1", "1")));
        Long id = confirmar(pedido("00001", 2, item("00000000000001", "2", "10"), item("00000000000002", "1", "5.5")));

        // PedidosLocaisAdapter: items by order, financeiro by id, installments by financeiro
        Pedido lido = db.pedidoDao().findById(id);
        assertEquals("00001", lido.getCodCli());
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 25.5 read back as 25.50 would fail equals.
        assertEquals(0, new BigDecimal("25.5").compareTo(lido.getVlrTotal()));
        lido.setItens(db.itemPedidoDao().findByPedido(lido.getId()));
        assertEquals(2, lido.getItens().size());
        // Index 0 is the first item inserted, so this checks that findByPedido returns items in
        // insertion order.
        ItemPedido i0 = lido.getItens().get(0);
        assertEquals("00000000000001", i0.getCodProd());
        assertEquals(id, i0.getPedidoId());
        assertTrue(i0.isPromocao());
        assertEquals(0, new BigDecimal("2").compareTo(i0.getQuantidade()));
        assertEquals(0, new BigDecimal("5.5").compareTo(lido.getItens().get(1).getPreco()));
        lido.setFinanceiro(db.financeiroDao().findById(lido.getFinanceiroId()));
        lido.getFinanceiro().setParcelas(db.financeiroParcelaDao().findByFinanceiro(lido.getFinanceiroId()));
        List<FinanceiroParcela> parcelas = lido.getFinanceiro().getParcelas();
        assertEquals(2, parcelas.size());
        // NumParcelas is read from the financeiro row itself, separately from the two installment
        // rows counted above.
        assertEquals(Integer.valueOf(2), lido.getFinanceiro().getNumParcelas());
        assertEquals(new Date(1700000000000L + 86400000L), parcelas.get(0).getDataVencimento());

        // saved-order branch of confirmar: items replaced under their ids, order updated
        db.itemPedidoDao().delete(lido.getId());
        db.itemPedidoDao().insertAll(lido.getItens());
        lido.setCliente("ALTERADO");
        db.pedidoDao().update(lido);
        assertEquals("ALTERADO", db.pedidoDao().findById(id).getCliente());
        // A count of 2 shows the reinsert produced no duplicates.
        assertEquals(2, db.itemPedidoDao().findByPedido(id).size());

        // delete with children
        Long idF = lido.getFinanceiroId();
        db.financeiroParcelaDao().deleteAll(idF);
        db.financeiroDao().delete(idF);
        db.itemPedidoDao().delete(id);
        db.pedidoDao().delete(id);
        assertNull(db.pedidoDao().findById(id));
        assertNull(db.financeiroDao().findById(idF));
        assertTrue(db.itemPedidoDao().findByPedido(id).isEmpty());
        assertTrue(db.financeiroParcelaDao().findByFinanceiro(idF).isEmpty());

        // the other order keeps its children
        Pedido o = db.pedidoDao().findById(outro);
        // A size of 1 means only the first order is left.
        assertEquals(1, db.pedidoDao().findAll().size());
        assertEquals(1, db.itemPedidoDao().findByPedido(outro).size());
        // The other order's own financeiro id is used, which differs from idF, so its single
        // installment must still be there.
        assertEquals(1, db.financeiroParcelaDao().findByFinanceiro(o.getFinanceiroId()).size());
    }
}
