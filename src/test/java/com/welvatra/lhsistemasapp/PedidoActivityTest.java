/*
 * Drives the order screen and the customer, employee and carrier lists it opens, and holds static
 * helpers that other test classes reuse. carrinho logs in, fills the shared static cart
 * InstanceCarrinho with two products read from the local database and opens the order screen from
 * the drawer. seguir turns each started intent into the next activity, so helpers chain screen by
 * screen in the order the app opens them. The RecyclerView helpers measure and lay out a list by
 * hand before reading its view holders. Tests assert on field texts, dialog messages, field errors
 * and the order held in the cart.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.model.Prod01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import stubs.server.StubServer;

/** Order screen: customer, seller, type, confirm; customer lists; steps of the order flow. */
@RunWith(RobolectricTestRunner.class)
public class PedidoActivityTest extends ComServidor {

    /** A cart line built as ProdutoActivity.addItemCarrinho builds it. */
    static void item(String codProd, String qtde) {
        // The product must already be in the local database, as after the refresh in
        // Suporte.pronto; an unknown code leaves prod null and the next line throws.
        Prod01 prod = InstanceDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).produtoDao().findByCodProd(codProd);
        ItemPedido item = new ItemPedido();
        item.setProd01(prod);
        item.setQuantidade(new BigDecimal(qtde));
        // A valid promotion takes the promotional price and otherwise the sale price, and the flag
        // is set from the same check so price and flag agree.
        item.setPreco(prod.isPromocaoValida() ? prod.getPrecoPro() : prod.getPrecoVen());
        item.setPromocao(prod.isPromocaoValida());
        item.setCodProd(prod.getCodProd());
        item.setDescProd(prod.getDescricao());
        InstanceCarrinho.addItemPedido(item);
    }

    /** joao after a refresh, the cart's order screen open: 2,183 kg QUEIJO (87,10) + 1 SABAO (12,90) = 100,00. */
    static PedidoActivity carrinho(StubServer server) {
        HomeActivity home = Suporte.pronto(server, "joao", "1234");
        item("00000000000301", "2.183");
        item("00000000000402", "1");
        Suporte.menu(home, R.id.nav_pedido);
        // The drawer item starts the order screen, which seguir builds from that intent.
        return seguir();
    }

    /** The next screen the app started, built from its intent (the system's permission request skipped). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T seguir() {
        Intent intent = Suporte.proximaTela();
        while (intent.getComponent() == null) intent = Suporte.proximaTela();
        try {
            // The class is loaded by the name in the intent and opened with that intent so the
            // activity sees its extras; the cast is unchecked, so a caller expecting the wrong
            // type fails only at its own assignment.
            return Suporte.abrir((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            // An unknown class name is reported as a test failure.
            throw new AssertionError(e);
        }
    }

    static RecyclerView lista(Activity tela, int lista) {
        RecyclerView rv = tela.findViewById(lista);
        // Nothing is drawn in the test, so the list is measured and laid out by hand on a 1080 by
        // 4000 area; rows not laid out have no view holder to find.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static void tocar(Activity tela, int lista, int linha) {
        // A row outside the laid-out area has no holder, so tapping it throws a
        // NullPointerException instead of clicking.
        lista(tela, lista).findViewHolderForAdapterPosition(linha).itemView.performClick();
    }

    static int linhas(Activity tela, int lista) {
        RecyclerView rv = tela.findViewById(lista);
        // -1 marks a list with no adapter yet, kept apart from an adapter that has zero rows.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static String texto(Activity tela, int campo) {
        return ((TextView) tela.findViewById(campo)).getText().toString();
    }

    /** Clicks a view: the dialog it shows. */
    static AlertDialog clicar(View v) {
        // The dialog showing before the click is remembered so Suporte.dialogo can return the new
        // one rather than a leftover.
        Dialog antes = ShadowDialog.getLatestDialog();
        v.performClick();
        return (AlertDialog) Suporte.dialogo(antes);
    }

    static String mensagem(Activity tela, int botao) {
        // Returns the message text of the dialog the button opens.
        return texto(clicar(tela.findViewById(botao)), android.R.id.message);
    }

    static String texto(Dialog d, int campo) {
        return ((TextView) d.findViewById(campo)).getText().toString();
    }

    /** The customer field's dialog, one of its buttons: the list it opens. */
    static <T extends Activity> T cliente(PedidoActivity tela, int botao) {
        // The dialog's buttons open different lists: in these tests the positive one leads to
        // ClientesActivity and the negative one to ClientesTempActivity.
        clicar(tela.findViewById(R.id.edt_pedido_cliente)).getButton(botao).performClick();
        return seguir();
    }

    /** The cart's order for customer 00001 confirmed: the payment plan. */
    static FinanceiroActivity financeiro(StubServer server) {
        PedidoActivity tela = carrinho(server);
        // Row 1 of the customer list is customer 00001 in the seeded data.
        tocar(cliente(tela, AlertDialog.BUTTON_POSITIVE), R.id.clientes_list, 1);
        tela.findViewById(R.id.btn_confirmar_pedido).performClick();
        return seguir();
    }

    /** Picks a row of the carriers the field opens. */
    static void portador(Activity tela, int campo, int linha) {
        tela.findViewById(campo).performClick();
        // The field starts the carrier list screen, and the tapped row fills the field on return.
        tocar(seguir(), R.id.portadores_list, linha);
    }

    /** Carrier 001, the number of installments typed, "Calcular Parcelas". */
    static void calcular(FinanceiroActivity fin, int parcelas) {
        portador(fin, R.id.edt_financeiro_portador, 0);
        ((EditText) fin.findViewById(R.id.edt_financeiro_nro_parcelas)).setText("" + parcelas);
        fin.findViewById(R.id.btn_financeiro_calcular).performClick();
    }

    /** Types into a field and leaves it. */
    static void digitar(Activity tela, int campo, String texto) {
        EditText e = tela.findViewById(campo);
        // Focus is taken and then cleared so any handling tied to leaving the field runs, as when
        // a user moves to the next one.
        e.requestFocus();
        e.setText(texto);
        e.clearFocus();
    }

    @Test
    public void pedidoComClienteVendedorETipo() {
        PedidoActivity tela = carrinho(server);
        // Before any choice, the field already shows the seller linked to the logged-in user.
        assertEquals("Vendedor: 001 - JOAO VENDEDOR", texto(tela, R.id.edt_pedido_vendedor));
        ClientesActivity clientes = cliente(tela, AlertDialog.BUTTON_POSITIVE);
        EditText busca = clientes.findViewById(R.id.edt_busca_clientes);
        // Each text typed filters the list at once; the search 77 leaves three customers.
        busca.setText("77");
        assertEquals(3, linhas(clientes, R.id.clientes_list));
        busca.setText("merc");
        lista(clientes, R.id.clientes_list);
        busca.setText("me");
        // After the me search, the first row laid out is customer 00003.
        RecyclerView rv = lista(clientes, R.id.clientes_list);
        assertEquals("00003 - EMPORIO MINEIRO LTDA", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.cliente_item_nome)).getText().toString());
        // A longer search narrows the list to one customer, which the tap then picks.
        busca.setText("77888");
        assertEquals(1, linhas(clientes, R.id.clientes_list));
        tocar(clientes, R.id.clientes_list, 0);
        assertEquals("Cliente: 00003 - EMPORIO MINEIRO LTDA", texto(tela, R.id.edt_pedido_cliente));
        tela.findViewById(R.id.edt_pedido_vendedor).performClick();
        // Row 1 of the employee list replaces the seller, and the field's label changes to
        // Funcionário.
        tocar(seguir(), R.id.funcionarios_list, 1);
        assertEquals("Funcionário: 002 - MARIA GERENTE", texto(tela, R.id.edt_pedido_vendedor));

        tela.findViewById(R.id.btn_confirmar_pedido).performClick();
        assertEquals(FinanceiroActivity.class.getName(), Suporte.proximaTela().getComponent().getClassName());
        Pedido pedido = InstanceCarrinho.getPedido();
        // Confirming a sale goes to the payment plan screen, and the cart's order already holds
        // customer 00003, employee 002, type 1 and the total, the 87,10 and 12,90 lines summed to
        // 100.00.
        assertEquals("00003 002 1 100.00", pedido.getCodCli() + " " + pedido.getCodFun() + " "
                + pedido.getTipoPedido() + " " + pedido.getVlrTotal());
    }

    @Test
    public void confirmarSemClienteVendedorOuValorMostraErros() throws Exception {
        // admin has no seller; the only item swiped away leaves a zero total
        HomeActivity home = Suporte.pronto(server, "admin", "admin");
        item("00000000000402", "1");
        Suporte.menu(home, R.id.nav_pedido);
        PedidoActivity tela = seguir();
        RecyclerView rv = lista(tela, R.id.lista_item_produto);
        // The swipe handler is read from ItemTouchHelper's private mCallback field on the list's
        // first item decoration, so the swipe is triggered directly instead of by touch events;
        // this relies on the helper being that first decoration.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(rv.getItemDecorationAt(0)))
                .onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // With a zero total the button shows the value error in a dialog, and both empty fields
        // are marked as required.
        assertEquals("Valor do pedido inválido.", mensagem(tela, R.id.btn_confirmar_pedido));
        assertEquals("Campo obrigatório", ((EditText) tela.findViewById(R.id.edt_pedido_cliente)).getError());
        assertEquals("Campo obrigatório", ((EditText) tela.findViewById(R.id.edt_pedido_vendedor)).getError());
        // No next screen starts when the order fails validation.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void preCadastradoEBonificacaoVaoAoResumo() {
        PedidoActivity tela = carrinho(server);
        ClientesTempActivity temp = cliente(tela, AlertDialog.BUTTON_NEGATIVE);
        // The pre-registered list fills after the screen opens, so the test waits for its single
        // row before searching.
        Suporte.esperar(() -> linhas(temp, R.id.clientes_temp_list) == 1);
        EditText busca = temp.findViewById(R.id.edt_busca_clientes_temp);
        busca.setText("xyz");
        // A search with no match leaves an adapter with zero rows, not -1.
        assertEquals(0, linhas(temp, R.id.clientes_temp_list));
        busca.setText("bom pao");
        tocar(temp, R.id.clientes_temp_list, 0);
        assertEquals("Cliente: PRE00001 - PADARIA BOM PAO LTDA", texto(tela, R.id.edt_pedido_cliente));
        ((Spinner) tela.findViewById(R.id.spn_tipo_pedido)).setSelection(1);
        tela.findViewById(R.id.btn_confirmar_pedido).performClick();
        assertEquals(ResumoActivity.class.getName(), Suporte.proximaTela().getComponent().getClassName());
        assertEquals(Integer.valueOf(2), InstanceCarrinho.getPedido().getTipoPedido());
    }
}
