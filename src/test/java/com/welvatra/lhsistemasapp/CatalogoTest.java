/*
 * Robolectric tests that walk the catalogue from the drawer's groups list to subgroups and then a
 * subgroup's products, and that check the product search text and the promotion checkbox. Lists
 * fill asynchronously, so lista waits on a RecyclerView until it has enough items and row 0 is
 * laid out, and tocar clicks a row and returns the Intent it started; CarrinhoTest reuses lista.
 * Each test signs in as joao through Suporte.pronto against the class's server.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Groups (drawer) -> subgroups -> products of a subgroup. */
@RunWith(RobolectricTestRunner.class)
public class CatalogoTest extends ComServidor {

    /** The list of the screen, once it shows at least n rows. */
    static RecyclerView lista(Activity tela, int id, int n) {
        RecyclerView rv = tela.findViewById(id);
        // Needs an adapter with at least n items; for n above zero row 0 must also have a view
        // holder so callers can click or inspect it, while n of zero only needs an adapter.
        Suporte.esperar(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n
                && (n == 0 || rv.findViewHolderForAdapterPosition(0) != null));
        return rv;
    }

    /** Taps row pos of the list and returns the screen it opens. */
    static Intent tocar(RecyclerView rv, int pos) {
        // Throws NullPointerException if row pos has no bound view holder, so call it on a list
        // already returned by lista.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        return Suporte.proximaTela();
    }

    @Test
    public void gruposSubgruposProdutos() {
        HomeActivity home = Suporte.pronto(server, "joao", "1234");
        Suporte.menu(home, R.id.nav_grupos);
        GrupoActivity grupos = Suporte.abrir(GrupoActivity.class, Suporte.proximaTela());
        assertEquals(3, lista(grupos, R.id.group_list, 3).getAdapter().getItemCount());
        Intent intent = tocar(lista(grupos, R.id.group_list, 1), 0);
        // The first group row carries code 01 in the grupo extra, and the first subgroup row
        // carries 01 in subgrupo.
        assertEquals("01", intent.getStringExtra("grupo"));
        SubgrupoActivity subgrupos = Suporte.abrir(SubgrupoActivity.class, intent);
        RecyclerView rv = lista(subgrupos, R.id.subgroup_list, 2);
        assertEquals(2, rv.getAdapter().getItemCount());
        intent = tocar(rv, 0);
        assertEquals("01", intent.getStringExtra("subgrupo"));
        SubgrupoDetailActivity produtos = Suporte.abrir(SubgrupoDetailActivity.class, intent);
        assertEquals(2, lista(produtos, R.id.product_list, 2).getAdapter().getItemCount());
        ((EditText) produtos.findViewById(R.id.edt_busca_subgrupo_detail)).setText("feij");
        // After typing feij a single row is expected, and its intent opens ProdutoActivity for
        // product id 2.
        intent = tocar(lista(produtos, R.id.product_list, 1), 0);
        assertEquals(2, intent.getIntExtra("id", 0));
        assertEquals(ProdutoActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void buscaCurtaEPromocao() {
        Suporte.pronto(server, "joao", "1234");
        Intent intent = new Intent().putExtra("grupo", "01").putExtra("subgrupo", "01");
        SubgrupoDetailActivity tela = Suporte.abrir(SubgrupoDetailActivity.class, intent);
        EditText busca = tela.findViewById(R.id.edt_busca_subgrupo_detail);
        busca.setText("ar");
        // The two-letter text ar still leaves two rows; with the promotion box ticked, arr leaves
        // one row whose promotion icon is visible.
        assertEquals(2, lista(tela, R.id.product_list, 2).getAdapter().getItemCount());
        ((CheckBox) tela.findViewById(R.id.chk_promo_subgrupo_detail)).setChecked(true);
        busca.setText("arr");
        RecyclerView rv = lista(tela, R.id.product_list, 1);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.subgrupo_item_detail_ic_promo).getVisibility());
        // Reopening with subgroup 02 and only promotions gives an empty list; lista with n of zero
        // just waits for the adapter.
        tela = Suporte.abrir(SubgrupoDetailActivity.class, intent.putExtra("subgrupo", "02"));
        ((CheckBox) tela.findViewById(R.id.chk_promo_subgrupo_detail)).setChecked(true);
        assertEquals(0, lista(tela, R.id.product_list, 0).getAdapter().getItemCount());
    }
}
