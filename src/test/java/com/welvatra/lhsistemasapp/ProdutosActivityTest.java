/*
 * Tests the products list opened from the drawer. The list is checked for its row count, its price
 * label, text search combined with the promotions checkbox, and paging while scrolling. ler()
 * presses the barcode button and answers the started activity with a scanned code through the
 * activity-result path, and item() then waits for the cart to fill. The tests check known codes,
 * scale-type codes whose quantity comes from the code, and unknown codes that raise a "not found"
 * dialog without adding anything.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.ProdutoDao;
import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Prod01;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The products screen (drawer "produtos"): paging, search, promotions, barcode reader. */
@RunWith(RobolectricTestRunner.class)
public class ProdutosActivityTest extends ComServidor {

    /**
     * The logged-in home screen, built again by setUp before each test and used by abrir() to
     * reach the list through the drawer.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        home = Suporte.pronto(server, "joao", "1234");
    }

    private ProdutosActivity abrir() {
        Suporte.menu(home, R.id.nav_produtos);
        return Suporte.abrir(ProdutosActivity.class, Suporte.proximaTela());
    }

    private static int linhas(ProdutosActivity tela, int n) {
        return CatalogoTest.lista(tela, R.id.product_list, n).getAdapter().getItemCount();
    }

    /** The reader button, then the reader's answer through the activity-result path. */
    private static void ler(ProdutosActivity tela, String codigo) {
        tela.findViewById(R.id.btn_ler_barcode).performClick();
        // The intent the button started for a result is answered with RESULT_OK and the scanned
        // text, under the ZXing result key.
        Intent scan = shadowOf(tela).getNextStartedActivityForResult().intent;
        shadowOf(tela).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, codigo));
    }

    private static ItemPedido item(int i) {
        // Items are added asynchronously, so this waits until the cart exists and has a line at
        // index i.
        Suporte.esperar(() -> InstanceCarrinho.getPedido() != null && InstanceCarrinho.getPedido().getItens().size() > i);
        return InstanceCarrinho.getPedido().getItens().get(i);
    }

    @Test
    public void leitorAdicionaAoCarrinho() {
        ProdutosActivity tela = abrir();
        assertEquals(6, linhas(tela, 6));
        TextView preco = ((RecyclerView) tela.findViewById(R.id.product_list)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.subgrupo_item_detail_preco);
        // The currency formatter puts a non-breaking space between the symbol and the amount.
        assertEquals("Preço de Venda: R$\u00a025,90", preco.getText().toString());
        ler(tela, "7891000000014");
        assertEquals("00000000000101", item(0).getCodProd());
        // A scan adds quantity 1 at the promotional price, and the quantity keeps five decimals.
        assertEquals("1.00000", item(0).getQuantidade().toPlainString());
        assertEquals("22.9", item(0).getPreco().toPlainString());
        assertEquals("Produto adicionado ao carrinho!", ShadowToast.getTextOfLatestToast());
        // The second code resolves to another product and becomes the cart's second line.
        ler(tela, "R0201");
        assertEquals("00000000000201", item(1).getCodProd());
        assertEquals("1.00000", item(1).getQuantidade().toPlainString());
    }

    @Test
    public void codigosDeBalancaEDesconhecido() {
        ProdutosActivity tela = abrir();
        ler(tela, "2100100012505");
        // For these scale-type codes the quantity comes from the code itself: the test expects
        // 1.25000 for the first and 12.50 for the second.
        assertEquals("00000000000301", item(0).getCodProd());
        assertEquals("1.25000", item(0).getQuantidade().toPlainString());
        // Clearing the cart makes item(0) refer to the next scan's line.
        InstanceCarrinho.clear();
        ler(tela, "3000301012500");
        assertEquals("00000000000301", item(0).getCodProd());
        assertEquals("12.50", item(0).getQuantidade().toPlainString());
        ler(tela, "9999999999999");
        TextView titulo = Suporte.dialogo(ShadowDialog.getLatestDialog()).findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Produto não encontrado", titulo.getText().toString());
        // Remembering the shown dialog makes the second not-found dialog be awaited as a new one.
        Dialog antes = ShadowDialog.getLatestDialog();
        ler(tela, "30003");
        titulo = Suporte.dialogo(antes).findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Produto não encontrado", titulo.getText().toString());
        // Neither unknown code added a line, so only the scale item remains.
        assertEquals(1, InstanceCarrinho.getPedido().getItens().size());
    }

    @Test
    public void buscaEPromocao() {
        ProdutosActivity tela = abrir();
        EditText busca = tela.findViewById(R.id.edt_busca_subgrupo_detail);
        busca.setText("li");
        // "li" matches all six rows, "limpa" two. The promotions filter narrows those two to none,
        // and with the search cleared it shows two rows again.
        assertEquals(6, linhas(tela, 6));
        busca.setText("limpa");
        assertEquals(2, linhas(tela, 2));
        ((CheckBox) tela.findViewById(R.id.chk_promo_subgrupo_detail)).setChecked(true);
        assertEquals(0, linhas(tela, 0));
        busca.setText("");
        assertEquals(2, linhas(tela, 2));
    }

    @Test
    public void paginasDe24AoRolar() {
        ProdutoDao dao = InstanceDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).produtoDao();
        List<Prod01> copias = dao.findAll();
        // Clearing the ids makes each insertAll add new rows. Four rounds over the seed give five
        // copies of it, which is more than one page.
        copias.forEach(p -> p.setId(null));
        for (int i = 0; i < 4; i++) {
            dao.insertAll(copias);
        }
        ProdutosActivity tela = abrir();
        // Only the first page of 24 rows is loaded at first.
        assertEquals(24, linhas(tela, 1));
        RecyclerView rv = tela.findViewById(R.id.product_list);
        StringBuilder inseridas = new StringBuilder();
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int inicio, int quantas) {
                // Only the first insertion is recorded, which is the one the scroll triggered.
                if (inseridas.length() == 0) inseridas.append(inicio).append('+').append(quantas);
            }
        });
        rv.scrollToPosition(23);
        Suporte.esperar(() -> rv.getAdapter().getItemCount() == 30);
        Suporte.esperar(() -> inseridas.length() > 0);
        // Scrolling to the last loaded row appends from position 24. With 30 rows in total, that
        // second page holds the remaining 6.
        assertEquals("24+6", inseridas.toString());
    }
}
