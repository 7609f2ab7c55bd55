/*
 * Robolectric tests of the cart reached from the drawer's nav_pedido entry, each logged in as joao
 * through Suporte.pronto against the class's server. With nothing added, the intent goes to
 * PedidoVazioActivity, whose button opens ProdutosActivity and finishes the empty screen. With two
 * products added from their own screens, PedidoActivity lists both. A left swipe then removes one
 * item from the shared InstanceCarrinho order and lowers the total, and the snackbar's undo action
 * restores the item and the total.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.config.InstanceCarrinho;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The cart from the drawer: empty-cart screen, order screen with swipe to delete and undo. */
@RunWith(RobolectricTestRunner.class)
public class CarrinhoTest extends ComServidor {

    @Test
    public void carrinhoVazioAbreProdutos() {
        HomeActivity home = Suporte.pronto(server, "joao", "1234");
        Suporte.menu(home, R.id.nav_pedido);
        Intent intent = Suporte.proximaTela();
        assertEquals(PedidoVazioActivity.class.getName(), intent.getComponent().getClassName());
        PedidoVazioActivity vazio = Suporte.abrir(PedidoVazioActivity.class, intent);
        vazio.findViewById(R.id.floating_produtos_pedido_vazio).performClick();
        assertEquals(ProdutosActivity.class.getName(), Suporte.proximaTela().getComponent().getClassName());
        // The empty-cart screen must also be finishing once the product list is launched.
        assertTrue(vazio.isFinishing());
    }

    @Test
    public void pedidoListaItensApagaEDesfaz() throws Exception {
        HomeActivity home = Suporte.pronto(server, "joao", "1234");
        ProdutoActivityTest.produto(1).findViewById(R.id.btn_add_produto).performClick();
        ProdutoActivityTest.produto(3).findViewById(R.id.btn_add_produto).performClick();
        Suporte.menu(home, R.id.nav_pedido);
        PedidoActivity pedido = Suporte.abrir(PedidoActivity.class, Suporte.proximaTela());
        RecyclerView rv = CatalogoTest.lista(pedido, R.id.lista_item_produto, 2);
        TextView total = pedido.findViewById(R.id.tv_pedido_total);
        // The formatted currency may hold a non-breaking space after R$, so it is turned into a
        // plain space before comparing.
        assertEquals("R$ 30,10", total.getText().toString().replace('\u00a0', ' '));

        // The swipe helper is the list's first item decoration; its private mCallback field is
        // read by reflection so onSwiped can be called directly, with no gesture simulated.
        ItemTouchHelper helper = (ItemTouchHelper) rv.getItemDecorationAt(0);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // Swiping row 0 leaves one item and the total drops from 30,10 to 7,20, so the removed row
        // was worth 22,90.
        assertEquals(1, InstanceCarrinho.getPedido().getItens().size());
        assertEquals("R$ 7,20", total.getText().toString().replace('\u00a0', ' '));

        View[] desfazer = new View[1];
        // The snackbar appears asynchronously, so its action view is polled for and kept in a
        // one-element array, since the lambda cannot assign a local variable.
        Suporte.esperar(() -> (desfazer[0] = pedido.findViewById(com.google.android.material.R.id.snackbar_action)) != null);
        assertEquals("Desfazer", ((TextView) desfazer[0]).getText().toString());
        desfazer[0].performClick();
        assertEquals(2, InstanceCarrinho.getPedido().getItens().size());
        assertEquals("R$ 30,10", total.getText().toString().replace('\u00a0', ' '));
    }
}
