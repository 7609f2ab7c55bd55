/*
 * Tests ProdutoActivity, opened with either a row id ("id") or a product code ("codprod"), against
 * the data the server supplies. It covers the promotional and regular price labels, cost-price
 * masking, the quantity buttons, and adding to the cart. It also covers the settings that show the
 * cost and switch to the price-edit layout, and editing an existing cart item. item() reads the
 * shared cart in InstanceCarrinho and insists it holds exactly one line. That is how the tests
 * prove that reopening a product replaces its line rather than adding a second one.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.ProdutoUsadoDao;
import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Settings;
import com.welvatra.lhsistemasapp.services.cloud.SettingsCloudService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The product screen (a product tapped in a list, or a cart item opened by code). */
@RunWith(RobolectricTestRunner.class)
public class ProdutoActivityTest extends ComServidor {

    /**
     * Opens the product screen with its database row id in the "id" extra. It is package-private
     * so other tests in the package can open a product the same way.
     */
    static ProdutoActivity produto(int id) {
        return Suporte.abrir(ProdutoActivity.class, new Intent().putExtra("id", id));
    }

    private static String texto(ProdutoActivity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    private static void clicar(ProdutoActivity tela, int... ids) {
        for (int id : ids) {
            tela.findViewById(id).performClick();
        }
    }

    private static ItemPedido item() {
        // A second line in the cart fails here, before any field of the item is read.
        assertEquals(1, InstanceCarrinho.getPedido().getItens().size());
        return InstanceCarrinho.getPedido().getItens().get(0);
    }

    @Test
    public void promocaoQuantidadeCarrinhoEUsados() {
        Suporte.pronto(server, "joao", "1234");
        ProdutoActivity tela = produto(1);
        // Product 1 shows its promotional price next to the regular one, and this login sees the
        // cost price masked as "***".
        assertEquals("R$ 22,90", texto(tela, R.id.tv_preco_promocao));
        assertEquals("R$ 25,90", texto(tela, R.id.tv_preco_unitario));
        assertEquals("Estoque: 120,0000 UN", texto(tela, R.id.tv_produto_estoque));
        assertEquals("Preço de Custo: ***", texto(tela, R.id.tv_produto_preco_custo));
        // an emptied quantity counts as 1
        TextView qtd = tela.findViewById(R.id.tv_qtd_produto_carrinho);
        // An emptied quantity is read as 1. So empty plus add gives 2, and empty plus subtract
        // gives 1. The next three clicks start from 1 and go 2, 3, 2.
        qtd.setText("");
        clicar(tela, R.id.btn_add_produto_carrinho);
        assertEquals("2", qtd.getText().toString());
        qtd.setText("");
        clicar(tela, R.id.btn_sub_produto_carrinho);
        assertEquals("1", texto(tela, R.id.tv_qtd_produto_carrinho));
        clicar(tela, R.id.btn_add_produto_carrinho, R.id.btn_add_produto_carrinho, R.id.btn_sub_produto_carrinho);
        assertEquals("2", texto(tela, R.id.tv_qtd_produto_carrinho));
        clicar(tela, R.id.btn_add_produto);
        // Adding closes the screen. The cart line takes the quantity 2 and the promotional price
        // 22.9, not the regular 25.90.
        assertEquals("Item adicionado com sucesso!", ShadowToast.getTextOfLatestToast());
        assertTrue(tela.isFinishing());
        assertEquals("2", item().getQuantidade().toPlainString());
        assertEquals("22.9", item().getPreco().toPlainString());
        ProdutoUsadoDao usados = InstanceDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).produtoUsadoDao();
        // The used-products record is written in the background, so the test waits for it and then
        // checks that exactly one was stored.
        Suporte.esperar(() -> usados.findByCodProd("00000000000101") != null);
        assertEquals(1, usados.findAll().size());
    }

    @Test
    public void precoSemPromocaoECustoParaAdmin() {
        Suporte.pronto(server, "maria", "1234");
        ProdutoActivity tela = produto(3);
        assertEquals("R$ 7,20", texto(tela, R.id.tv_preco_promocao));
        // Without a promotion the regular-price label is hidden, and this login sees the real
        // cost.
        assertEquals(View.INVISIBLE, tela.findViewById(R.id.tv_preco_unitario).getVisibility());
        assertEquals("Preço de Custo: R$ 5,10", texto(tela, R.id.tv_produto_preco_custo));
    }

    @Test
    public void configuracoesMostramCustoEPermitemAlterarPreco() {
        Suporte.pronto(server, "joao", "1234");
        // With price change enabled, the screen is expected to show the edit layout
        // (constraintLayout2) and hide the normal one. The cost stays masked because that setting
        // is off.
        SettingsCloudService service = new SettingsCloudService(RuntimeEnvironment.getApplication());
        Settings settings = new Settings();
        settings.setAlterarPrecoVenda(true);
        service.save(settings);
        ProdutoActivity tela = produto(3);
        Suporte.esperar(() -> tela.findViewById(R.id.constraintLayout2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tela.findViewById(R.id.constraintLayout).getVisibility());
        assertEquals("Preço de Custo: ***", texto(tela, R.id.tv_produto_preco_custo));
        ((TextView) tela.findViewById(R.id.edt_preco_promocao)).setText("");
        // An empty price is refused with a toast, and no order is created at all: getPedido()
        // stays null.
        clicar(tela, R.id.btn_add_produto);
        assertEquals("Preço de venda inválido!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, InstanceCarrinho.getPedido());
        ((TextView) tela.findViewById(R.id.edt_preco_promocao)).setText("6,50");
        // The plus button of the edit layout raises the quantity from 1 to 2. The typed "6,50" is
        // stored as 6.50 with its two decimals kept.
        clicar(tela, R.id.btn_add_produto_carrinho2, R.id.btn_add_produto);
        assertEquals("2", item().getQuantidade().toPlainString());
        assertEquals("6.50", item().getPreco().toPlainString());
        // the cart item opened again keeps its quantity in the price-edit layout
        ProdutoActivity alterar = Suporte.abrir(ProdutoActivity.class, new Intent().putExtra("codprod", "00000000000201"));
        Suporte.esperar(() -> alterar.findViewById(R.id.constraintLayout2).getVisibility() == View.VISIBLE);
        clicar(alterar, R.id.btn_add_produto);
        assertEquals("2", item().getQuantidade().toPlainString());

        // save() received an object without an id, so an id is set before update() is called on
        // the same object.
        settings.setId(1);
        settings.setMostrarPrecoCusto(true);
        settings.setAlterarPrecoVenda(false);
        service.update(settings);
        ProdutoActivity custo = produto(3);
        Suporte.esperar(() -> "Preço de Custo: R$ 5,10".equals(texto(custo, R.id.tv_produto_preco_custo)));
        assertEquals(View.GONE, custo.findViewById(R.id.constraintLayout2).getVisibility());
        // The cost flag is switched off again on the server at the end of the test.
        settings.setMostrarPrecoCusto(false);
        service.update(settings);
    }

    @Test
    public void alterarItemDoCarrinho() {
        Suporte.pronto(server, "joao", "1234");
        clicar(produto(1), R.id.btn_add_produto);
        PedidoActivity pedido = Suporte.abrir(PedidoActivity.class, new Intent());
        Intent intent = CatalogoTest.tocar(CatalogoTest.lista(pedido, R.id.lista_item_produto, 1), 0);
        assertEquals("00000000000101", intent.getStringExtra("codprod"));
        ProdutoActivity tela = Suporte.abrir(ProdutoActivity.class, intent);
        assertEquals("Alterar Item", texto(tela, R.id.btn_add_produto));
        assertEquals("1", texto(tela, R.id.tv_qtd_produto_carrinho));
        clicar(tela, R.id.btn_add_produto_carrinho, R.id.btn_add_produto);
        assertEquals("2", item().getQuantidade().toPlainString());
    }
}
