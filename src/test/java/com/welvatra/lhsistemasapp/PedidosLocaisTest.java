/*
 * Follows an order from the payment plan and summary into the local database, then through the
 * local-orders screen: reopening and changing it, deleting it and transmitting it to the server.
 * Helpers chain in app order: salvarPedido builds the plan on top of
 * PedidoActivityTest.financeiro, confirmar reads and confirms the summary, and locais opens the
 * saved list from the home screen. After each step tests query the app database through db() to
 * check that orders, items, financeiro rows and installments stay linked by id. The static cart
 * InstanceCarrinho carries the order between screens, and confirmar treats its return to null as
 * the end of the save.
 */
package com.welvatra.lhsistemasapp;

import static com.welvatra.lhsistemasapp.PedidoActivityTest.calcular;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.clicar;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.cliente;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.linhas;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.lista;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.mensagem;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.seguir;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.texto;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.model.Financeiro;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.services.cloud.PedidoCloudService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The summary saved as a local order; local orders: open, change, delete, transmit. */
@RunWith(RobolectricTestRunner.class)
public class PedidosLocaisTest extends ComServidor {

    static AppDatabase db() {
        return InstanceDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /** Confirms the summary the app opened and waits for the save: seller, customer, total, first item shown. */
    static String confirmar() {
        ResumoActivity resumo = seguir();
        TableLayout tabela = resumo.findViewById(R.id.table_layout);
        // The row read is the second-to-last child of the table; with this cart it is the product
        // 00000000000301 line.
        TableRow item = (TableRow) tabela.getChildAt(tabela.getChildCount() - 2);
        String tela = texto(resumo, R.id.tv_vendedor_resumo) + " | " + texto(resumo, R.id.tv_cliente_resumo) + " | "
                + texto(resumo, R.id.tv_valor_total_resumo).replace('\u00a0', ' ') + " | "
                + ((TextView) item.getChildAt(0)).getText() + " " + ((TextView) item.getChildAt(1)).getText();
        resumo.findViewById(R.id.btn_confirmar_pedido_resumo).performClick();
        // The save finishes after the click returns; the cart's order turning null marks its end,
        // so database checks that follow see the saved rows.
        Suporte.esperar(() -> InstanceCarrinho.getPedido() == null);
        return tela;
    }

    /** Order 100,00 for customer 00001, discount 10,00, in 3 installments of carrier 001, saved from the summary. */
    static String salvarPedido() {
        FinanceiroActivity fin = PedidoActivityTest.financeiro(server);
        // A discount of 10,00 on the 100,00 order leaves 90,00, which calcular then splits into
        // three installments of 30,00.
        PedidoActivityTest.digitar(fin, R.id.edt_financeiro_desconto_valor, "10,00");
        calcular(fin, 3);
        fin.findViewById(R.id.btn_financeiro_confirmar).performClick();
        return confirmar();
    }

    /** A saved order, then the local orders from the drawer of the home screen the summary returned to. */
    static PedidosLocaisActivity locais() {
        salvarPedido();
        // Confirming the summary returns to home, which seguir opens before its drawer is used.
        Suporte.menu(seguir(), R.id.nav_pedidos_locais);
        PedidosLocaisActivity tela = seguir();
        // The saved order appears in the list after the screen opens; one row means it is listed.
        Suporte.esperar(() -> linhas(tela, R.id.lista_pedidos_locais) == 1);
        return tela;
    }

    static View linha(PedidosLocaisActivity tela, int id) {
        // Only the first row is used, since each test here saves exactly one order.
        return lista(tela, R.id.lista_pedidos_locais).findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void resumoSalvaPedidoLocal() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission and a current network fix are set so the saved order records a
        // latitude.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager lm = shadowOf(app.getSystemService(LocationManager.class));
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location local = new Location(LocationManager.NETWORK_PROVIDER);
        local.setLatitude(-23.55);
        local.setTime(System.currentTimeMillis());
        lm.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, local);

        assertEquals("001 - JOAO VENDEDOR | 00001 - MERCADO CENTRAL LTDA | TOTAL: R$ R$ 90,00 | "
                + "00000000000301 - QUEIJO MUSSARELA 2,18300", salvarPedido());
        Intent home = Suporte.proximaTela();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is started with only FLAG_ACTIVITY_CLEAR_TOP, so the screens above it are closed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        Pedido p = db().pedidoDao().findAll().get(0);
        // The latitude of the last known network location is stored on the order.
        assertEquals(-23.55, p.getLatitLocal(), 0);
        assertEquals(2, db().itemPedidoDao().findByPedido(p.getId()).size());
        // The financeiro row holds the total after discount, 90, and has three installments linked
        // to it.
        assertEquals(90, db().financeiroDao().findById(p.getFinanceiroId()).getValorTotal().intValueExact());
        assertEquals(3, db().financeiroParcelaDao().findByFinanceiro(p.getFinanceiroId()).size());
    }

    @Test
    public void bonificacaoSalvaSemFinanceiro() {
        PedidoActivity tela = PedidoActivityTest.carrinho(server);
        tocar(cliente(tela, AlertDialog.BUTTON_POSITIVE), R.id.clientes_list, 1);
        ((Spinner) tela.findViewById(R.id.spn_tipo_pedido)).setSelection(1);
        tela.findViewById(R.id.btn_confirmar_pedido).performClick();
        confirmar();
        Pedido p = db().pedidoDao().findAll().get(0);
        assertEquals(Integer.valueOf(2), p.getTipoPedido());
        // No financeiro is linked to the order, and none is created for this type.
        assertNull(p.getFinanceiroId());
        assertEquals(2, db().itemPedidoDao().findByPedido(p.getId()).size());
        assertTrue(db().financeiroDao().findAll().isEmpty());
    }

    @Test
    public void abrirAlterarRecalcularESalvar() {
        PedidosLocaisActivity tela = locais();
        // Local orders are shown with a six-digit number, the first one being 000001.
        assertEquals("000001", ((TextView) linha(tela, R.id.tv_nro_pedido_list_pedidos_locais)).getText().toString());
        tocar(tela, R.id.lista_pedidos_locais, 0);
        PedidoActivity pedido = seguir();
        // Opening a local order loads it into the cart with customer, employee, items and the
        // financeiro with its installments already resolved.
        Pedido c = InstanceCarrinho.getPedido();
        assertEquals("MERCADO CENTRAL LTDA 001 QUEIJO MUSSARELA 3", c.getCli01().getCliente() + " " + c.getFun01().getCodfun()
                + " " + c.getItens().get(0).getProd01().getDescricao() + " " + c.getFinanceiro().getParcelas().size());

        // Kept to show that changing only the customer does not replace the plan.
        Long financeiroId = c.getFinanceiroId();
        // Row 2 of the customer list, which the summary later shows as customer 00002.
        tocar(cliente(pedido, AlertDialog.BUTTON_POSITIVE), R.id.clientes_list, 2);
        pedido.findViewById(R.id.btn_confirmar_pedido).performClick();
        FinanceiroActivity fin = seguir();
        // the items are unchanged: the plan stays, discount included
        assertEquals("3 " + financeiroId, texto(fin, R.id.edt_financeiro_nro_parcelas) + " " + c.getFinanceiroId());
        // Tapping the first installment opens its edit screen showing 30,00, a third of the
        // discounted total.
        tocar(fin, R.id.financeiro_recycler_view, 0);
        assertEquals("30,00", texto(seguir(), R.id.edt_alteracao_financeiro_valor_total));
        // another carrier picked, then the plan opened again: the saved one shown is the one confirmed
        PedidoActivityTest.portador(fin, R.id.edt_financeiro_portador, 1);
        pedido.findViewById(R.id.btn_confirmar_pedido).performClick();
        fin = seguir();
        fin.findViewById(R.id.btn_financeiro_confirmar).performClick();
        // The summary intent started by that confirm is consumed without being opened, so the next
        // seguir does not pick it up.
        Suporte.proximaTela();
        // The reopened plan and the cart both show carrier 001, the one last confirmed, not row 1
        // picked before.
        assertEquals("001 - CARTEIRA 001", texto(fin, R.id.edt_financeiro_portador) + " " + InstanceCarrinho.getPedido().getFinanceiro().getPortador());
        // Recalculating with two installments replaces the three saved earlier.
        calcular(fin, 2);
        fin.findViewById(R.id.btn_financeiro_confirmar).performClick();
        assertEquals("001 - JOAO VENDEDOR | 00002 - SUPERMERCADO BOA VISTA LTDA | TOTAL: R$ R$ 90,00 | "
                + "00000000000301 - QUEIJO MUSSARELA 2,18300", confirmar());

        // The change updates the same order rather than adding a second one.
        assertEquals(1, db().pedidoDao().findAll().size());
        Pedido salvo = db().pedidoDao().findAll().get(0);
        assertEquals(2, db().itemPedidoDao().findByPedido(salvo.getId()).size());
        // the old financeiro and its 3 installments replaced, not left beside the new ones
        assertEquals(1, db().financeiroDao().findAll().size());
        assertEquals(2, db().financeiroParcelaDao().findByFinanceiro(salvo.getFinanceiroId()).size());
    }

    @Test
    public void excluirComConfirmacao() {
        PedidosLocaisActivity tela = locais();
        // Kept to check that the financeiro and its installments are removed together with the
        // order.
        Long financeiroId = db().pedidoDao().findAll().get(0).getFinanceiroId();
        clicar(linha(tela, R.id.iv_excluir_pedido)).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Cancelling only shows a toast and leaves the order in place.
        Suporte.esperar(() -> "Operação Cancelada pelo Usuário".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, db().pedidoDao().findAll().size());

        AlertDialog pergunta = clicar(linha(tela, R.id.iv_excluir_pedido));
        pergunta.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The success message arrives in a new dialog, found as the one shown after the question.
        assertEquals("Pedido excluído com sucesso.", PedidoActivityTest.texto(Suporte.dialogo(pergunta), android.R.id.message));
        assertTrue(db().pedidoDao().findAll().isEmpty());
        assertNull(db().financeiroDao().findById(financeiroId));
        assertTrue(db().financeiroParcelaDao().findByFinanceiro(financeiroId).isEmpty());
        // The adapter stays, now with zero rows, rather than being removed, which would give -1.
        assertEquals(0, linhas(tela, R.id.lista_pedidos_locais));
    }

    @Test
    public void transmitir() throws Exception {
        PedidosLocaisActivity tela = locais();
        // With nothing checked, the button only shows a dialog asking for an order to be marked.
        assertEquals("Marque pelo menos um pedido e tente novamente.", mensagem(tela, R.id.btn_pedidos_locais));
        linha(tela, R.id.checkBox_list_pedidos_locais).performClick();
        // the release (licence) check asks the directory, which refuses
        assertEquals("Entre em contato com o suporte para liberar o aplicativo.", mensagem(tela, R.id.btn_pedidos_locais));
        // The refused check leaves the order in the database.
        assertEquals(1, db().pedidoDao().findAll().size());

        // behind the check: the order loaded as verificarPermissao loads it, then transmitirPedido
        Pedido obj = db().pedidoDao().findAll().get(0);
        obj.setItens(db().itemPedidoDao().findByPedido(obj.getId()));
        Financeiro financeiro = db().financeiroDao().findById(obj.getFinanceiroId());
        financeiro.setParcelas(db().financeiroParcelaDao().findByFinanceiro(financeiro.getId()));
        obj.setFinanceiro(financeiro);
        final Pedido[] enviado = new Pedido[1];
        // The activity's private service field is replaced by a subclass that records the order
        // save returns, so the test can inspect what reached the server.
        Field service = PedidosLocaisActivity.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(tela, new PedidoCloudService() {
            @Override
            public Pedido save(Pedido pedido) {
                return enviado[0] = super.save(pedido);
            }
        });
        // transmitirPedido is private and called by reflection; the order passed must already
        // carry its items and financeiro with installments, as loaded above.
        Method transmitir = PedidosLocaisActivity.class.getDeclaredMethod("transmitirPedido", Pedido.class);
        transmitir.setAccessible(true);
        transmitir.invoke(tela, obj);
        // the list reloaded empty, as after the last order sent, shows no row again
        Method buscar = PedidosLocaisActivity.class.getDeclaredMethod("buscarPedidos");
        buscar.setAccessible(true);
        buscar.invoke(tela);
        Suporte.esperar(() -> "Nenhum pedido encontrado.".equals(ShadowToast.getTextOfLatestToast()));
        // A new layout is requested before counting children, so the view reflects the empty data
        // when it is laid out again.
        lista(tela, R.id.lista_pedidos_locais).requestLayout();
        assertEquals(0, lista(tela, R.id.lista_pedidos_locais).getChildCount());

        // A transmitted order is deleted from the local database.
        assertTrue(db().pedidoDao().findAll().isEmpty());
        // The order sent carried both items and all three installments.
        assertEquals("2 3", enviado[0].getItens().size() + " " + enviado[0].getFinanceiro().getParcelas().size());
        // The server now lists it for seller 001 with customer 00001, matched by the id save
        // returned.
        assertTrue(new PedidoCloudService().findByFuncionario("001").stream()
                .anyMatch(p -> p.getId().equals(enviado[0].getId()) && "00001".equals(p.getCodCli())));
    }
}
