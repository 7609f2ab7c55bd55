/*
 * Checks the static cart InstanceCarrinho. Adding a product code already in the cart adds to that
 * line's quantity. The order total covers every line, and removal is by product code. The cart
 * outlives each test, so tearDown empties it.
 */
package com.welvatra.lhsistemasapp.config;

import static org.junit.Assert.assertEquals;

import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.model.Prod01;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class InstanceCarrinhoTest {

    /**
     * Sets the code on both the item and its product; building each BigDecimal from a string keeps
     * the exact scale.
     */
    private static ItemPedido item(String codProd, String qtde, String preco) {
        Prod01 p = new Prod01();
        p.setCodProd(codProd);
        ItemPedido i = new ItemPedido();
        i.setProd01(p);
        i.setCodProd(codProd);
        i.setQuantidade(new BigDecimal(qtde));
        i.setPreco(new BigDecimal(preco));
        return i;
    }

    @After
    public void tearDown() {
        InstanceCarrinho.clear();
    }

    @Test
    public void mesmoProdutoSomaNaLinhaTotalDeTodasAsLinhasRemovePorCodigo() {
        InstanceCarrinho.addItemPedido(item("00000000000001", "2", "10.00"));
        InstanceCarrinho.addItemPedido(item("00000000000002", "1", "5.50"));
        // same product again at another price: one line of 5, still at 10.00
        InstanceCarrinho.addItemPedido(item("00000000000001", "3", "12.00"));

        Pedido p = InstanceCarrinho.getPedido();
        assertEquals(2, p.getItens().size());
        // compareTo ignores scale, which BigDecimal.equals does not.
        assertEquals(0, new BigDecimal("5").compareTo(p.getItens().get(0).getQuantidade()));
        assertEquals(0, new BigDecimal("10.00").compareTo(p.getItens().get(0).getPreco()));
        // 5 x 10.00 + 1 x 5.50 = 55.50, because the merged line keeps its first price.
        assertEquals(0, new BigDecimal("55.50").compareTo(p.getVlrTotal()));

        InstanceCarrinho.removeItem("00000000000001");
        // The order fetched before the removal changes too, total included, so getPedido hands out
        // the live order.
        assertEquals(1, p.getItens().size());
        assertEquals("00000000000002", p.getItens().get(0).getCodProd());
        assertEquals(0, new BigDecimal("5.50").compareTo(p.getVlrTotal()));
    }
}
