/*
 * Opens the server's order list from the home drawer after a login through Suporte.logado, and
 * checks its rows, the situation filter, the detail screen and the empty case. The list fills
 * after the server answers, so each test first uses Suporte.linha to reach the row showing order 4
 * before counting or clicking. Expected values come from the server's seeded orders for the
 * logged-in seller.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The server orders of the logged-in seller, the situation filter and the order detail. */
@RunWith(RobolectricTestRunner.class)
public class PedidosActivityTest extends ComServidor {

    /** Logs in and opens the orders from the drawer. */
    private static PedidosActivity pedidos(String usuario, String senha) {
        Suporte.menu(Suporte.logado(server, usuario, senha), R.id.nav_pedidos);
        return Suporte.abrir(PedidosActivity.class, Suporte.proximaTela());
    }

    @Test
    public void pedidosDoVendedorAbremODetalhe() {
        RecyclerView lista = pedidos("joao", "1234").findViewById(R.id.lista_pedidos);
        // Order 4 showing means the list has loaded, so the count can be read.
        Suporte.linha(lista, "Pedido: 4");
        assertEquals(4, lista.getAdapter().getItemCount());
        // Each case holds the row label, then six texts expected on the detail screen, then the
        // text of one item row in the detail list.
        String[][] casos = {
                {"Pedido: 3", "000003", "05/12/2026", "00003 - EMPORIO MINEIRO LTDA", "99,75", "FATURADO", "0000000123",
                        "00000000000301 - QUEIJO MUSSARELA"},
                {"Pedido: 2", "000002", "10/12/2026", "00002 - SUPERMERCADO BOA VISTA LTDA", "77,89", "ABERTO",
                        "NÃO IMPORTADO", "00000000000401 - DETERGENTE NEUTRO 500ML"}};
        for (String[] c : casos) {
            Suporte.linha(lista, c[0]).performClick();
            Intent intent = Suporte.proximaTela();
            PedidoDetailActivity detalhe = Suporte.abrir(PedidoDetailActivity.class, intent);
            // Waiting for the item row means the detail has loaded before its texts are read.
            Suporte.linha(detalhe.findViewById(R.id.recycler_pedido_detail), c[7]);
            // The window's texts are joined, and each expected value must be followed by a
            // newline, so a value that only starts a longer text does not match.
            String tela = Suporte.textos(detalhe.getWindow().getDecorView());
            for (int i = 1; i < 7; i++) {
                assertTrue(c[i] + " in " + tela, tela.contains(c[i] + "\n"));
            }
        }
    }

    @Test
    public void filtroPorSituacao() {
        PedidosActivity tela = pedidos("joao", "1234");
        RecyclerView lista = tela.findViewById(R.id.lista_pedidos);
        Spinner filtro = tela.findViewById(R.id.spn_filtro_pedidos);
        Suporte.linha(lista, "Pedido: 4");
        String[] situacoes = {"Cancelado", "Aberto", "Faturado", "Importado"};
        for (int i = 1; i <= 4; i++) {
            // Spinner position i keeps only situation i - 1 and leaves one row; position 0 shows
            // all orders.
            filtro.setSelection(i);
            // The seed gives joao order i in situation code i - 1.
            assertTrue(Suporte.textos(Suporte.linha(lista, "Situação: " + situacoes[i - 1])).contains("Pedido: " + i));
            assertEquals(1, lista.getAdapter().getItemCount());
        }
        filtro.setSelection(0);
        // Back on position 0, all four orders return, possibly after a reload, so the count is
        // awaited.
        Suporte.esperar(() -> lista.getAdapter().getItemCount() == 4);
    }

    @Test
    public void filtroNumaTelaNaoMudaAListaDeOutra() {
        RecyclerView primeira = pedidos("joao", "1234").findViewById(R.id.lista_pedidos);
        Suporte.linha(primeira, "Pedido: 4");
        // A second screen is opened directly with an empty intent so both are live at once;
        // filtering it must leave the first screen's adapter at four rows, showing the two do not
        // share one list.
        PedidosActivity segunda = Suporte.abrir(PedidosActivity.class, new Intent());
        RecyclerView lista = segunda.findViewById(R.id.lista_pedidos);
        Suporte.linha(lista, "Pedido: 4");
        ((Spinner) segunda.findViewById(R.id.spn_filtro_pedidos)).setSelection(1);
        Suporte.esperar(() -> lista.getAdapter().getItemCount() == 1);
        assertEquals(4, primeira.getAdapter().getItemCount());
    }

    @Test
    public void semPedidosAvisaENaoMostraOsDoUsuarioAnterior() {
        Suporte.linha(pedidos("joao", "1234").findViewById(R.id.lista_pedidos), "Pedido: 4");
        // A second login, as a user with no orders, after the first seller's list was loaded.
        HomeActivity home = Suporte.logado(server, "admin", "admin");
        RecyclerView lista;
        // the stand-in holds its answer until the screen is laid out, as a phone shows it first
        synchronized (server) {
            Suporte.menu(home, R.id.nav_pedidos);
            lista = Suporte.abrir(PedidosActivity.class, Suporte.proximaTela()).findViewById(R.id.lista_pedidos);
            // The main looper is drained while the lock is still held, so the screen finishes its
            // first pass before the reply can be delivered.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Suporte.esperar(() -> "Nenhum pedido encontrado desse vendedor.".equals(ShadowToast.getTextOfLatestToast()));
        // No adapter is set, so the earlier seller's rows are not carried over to this user.
        assertNull(lista.getAdapter());
    }
}
