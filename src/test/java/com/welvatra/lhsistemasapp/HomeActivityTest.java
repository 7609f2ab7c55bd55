/*
 * Robolectric tests of HomeActivity: the data refresh that fills the local tables and saves image
 * files, the lists on home, the toolbar cart, the drawer entries and their refusal by role or when
 * offline, back-to-exit, change of company and logout. home rebuilds the app state for a user and
 * launches MainActivity to reach the home screen. db and contar query the app database directly,
 * lista waits for a home list of an exact size, and confirmar accepts the dialog a drawer item
 * opens. One test starts its own server from an edited seed file to cover an unusable image and a
 * failed refresh.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.model.Prod01;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;

import stubs.server.StubServer;

/** Home, its drawer, the data refresh, change of company and logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ComServidor {

    /** A logged-in user launching the app: the home screen the launcher opens. */
    private static HomeActivity home(String usuario) {
        // Clears stored state, configures this class's server and logs the user in before
        // launching, so the next screen MainActivity starts is taken as home.
        Suporte.limpar();
        Suporte.configurar(server);
        Suporte.entrar(usuario, "1234");
        Robolectric.buildActivity(MainActivity.class).setup();
        return Suporte.abrir(HomeActivity.class, Suporte.proximaTela());
    }

    private static AppDatabase db() {
        return InstanceDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    private static int contar(String tabela) {
        // simpleQueryForLong reads the single count value, narrowed to int.
        return (int) db().compileStatement("select count(*) from " + tabela).simpleQueryForLong();
    }

    private static RecyclerView lista(HomeActivity home, int id, int itens) {
        RecyclerView recycler = home.findViewById(id);
        // Unlike CatalogoTest.lista, the item count must equal itens exactly and at least one row
        // must be attached.
        Suporte.esperar(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == itens
                && recycler.getChildCount() > 0);
        return recycler;
    }

    private static String tela() {
        return Suporte.proximaTela().getComponent().getShortClassName();
    }

    private static void confirmar(HomeActivity home, int item) {
        // The dialog shown before the click is passed to Suporte.dialogo so it can tell the new
        // dialog from the earlier one.
        Dialog antes = ShadowDialog.getLatestDialog();
        Suporte.menu(home, item);
        AlertDialog dialog = (AlertDialog) Suporte.dialogo(antes);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void atualizarDadosEncheTabelasESalvaImagens() {
        Suporte.atualizarDados(home("joao"));
        String[] tabelas = {"grupo", "subgrupo", "prod01", "fun01", "cli01", "cid01", "condicao_pagto", "por01"};
        // Row counts paired by index with tabelas; each table name is used as the assertion
        // message.
        int[] linhas = {3, 4, 6, 3, 3, 3, 4, 3};
        for (int i = 0; i < tabelas.length; i++) {
            assertEquals(tabelas[i], linhas[i], contar(tabelas[i]));
        }
        // Product 101 gets an image saved to a non-empty file, while product 102 has no image
        // path.
        assertTrue(new File(db().produtoDao().findByCodProd("00000000000101").getPathImagem()).length() > 0);
        assertNull(db().produtoDao().findByCodProd("00000000000102").getPathImagem());
    }

    @Test
    public void atualizarDadosPulaImagemInvalidaEAvisaFalha() throws Exception {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        File arquivo = File.createTempFile("seed", ".json");
        // In a copy of the seed, an imagem value of A is inserted after the OLEO DE SOJA 900ML
        // name; the replace works only if that exact text is followed by a comma.
        Files.write(arquivo.toPath(), seed.replace("\"OLEO DE SOJA 900ML\",", "\"OLEO DE SOJA 900ML\", \"imagem\": \"A\",")
                .getBytes(StandardCharsets.UTF_8));
        // The stub.seed property is set only around StubServer.start, so servers started later are
        // not affected by it.
        System.setProperty("stub.seed", arquivo.getPath());
        StubServer outro = StubServer.start(0);
        System.clearProperty("stub.seed");
        try {
            Suporte.limpar();
            Suporte.configurar(outro);
            Suporte.entrar("joao", "1234");
            HomeActivity home = Suporte.atualizarDados();
            assertEquals(6, contar("prod01"));
            // All 6 products are still stored; the one with the bad image simply has no image
            // path.
            assertNull(db().produtoDao().findByCodProd("00000000000201").getPathImagem());

            Suporte.menu(home, R.id.nav_data_update);
            AlertDialog confirmar = (AlertDialog) Suporte.dialogo(null);
            // The server is stopped after the confirm dialog appears but before it is accepted, so
            // the refresh itself fails; the finally block stops it again.
            outro.stop();
            confirmar.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals("Erro ao atualizar os dados.", Suporte.titulo(Suporte.dialogo(ShadowDialog.getLatestDialog())));
        } finally {
            outro.stop();
            arquivo.delete();
        }
    }

    @Test
    public void atualizarDadosRecusadoComPedidosLocais() {
        HomeActivity home = home("joao");
        // A locally stored order blocks the refresh, and that order is kept.
        db().pedidoDao().insert(new Pedido());
        Suporte.menu(home, R.id.nav_data_update);
        assertEquals("Operação não realizada.", Suporte.titulo(Suporte.dialogo(null)));
        assertEquals(1, contar("pedido"));
    }

    @Test
    public void homeMostraGruposPromocoesEUsados() {
        HomeActivity home = Suporte.atualizarDados(home("joao"));
        lista(home, R.id.home_recycler, 3);
        RecyclerView promocao = lista(home, R.id.home_recycler_promocao, 2);
        ImageView imagem = promocao.getChildAt(0).findViewById(R.id.iv_produto_home);
        // the seed's 8x8 image, read back from the file the refresh saved
        assertEquals(8, ((BitmapDrawable) imagem.getDrawable()).getBitmap().getWidth());
        promocao.getChildAt(0).performClick();
        Suporte.abrir(ProdutoActivity.class, Suporte.proximaTela());
        // Opening the product records one row in produto_usado.
        Suporte.esperar(() -> contar("produto_usado") == 1);
        // The stored description gets extra spaces and upper case; a new HomeActivity shows it in
        // title case with the inner double space kept.
        db().compileStatement("update produto_usado set desc_prod = ' ARROZ  TIPO 1'").executeUpdateDelete();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView usados = lista(home, R.id.home_recycler_produtos_usados, 1);
        assertTrue(Suporte.textos(usados.getChildAt(0)).contains(" Arroz  Tipo 1 "));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_title_produtos_usados).getVisibility());
    }

    @Test
    public void carrinhoVazioOuComItens() {
        HomeActivity home = home("joao");
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The cart is found by position: the third child of the toolbar's first child, a
        // LinearLayout.
        View carrinho = ((LinearLayout) toolbar.getChildAt(0)).getChildAt(2);
        carrinho.performClick();
        assertEquals(".PedidoVazioActivity", tela());
        ItemPedido item = new ItemPedido();
        item.setProd01(new Prod01());
        // A new order holding one item in InstanceCarrinho makes the same button open
        // PedidoActivity instead.
        InstanceCarrinho.setPedido(new Pedido());
        InstanceCarrinho.getPedido().getItens().add(item);
        carrinho.performClick();
        assertEquals(".PedidoActivity", tela());
    }

    @Test
    public void menuAbreCadaTela() {
        HomeActivity home = Suporte.atualizarDados(home("maria"));
        // Logged in as maria, every listed entry opens its screen; itens and telas are paired by
        // index, and the cart entry opens the empty-cart screen.
        int[] itens = {R.id.nav_home, R.id.nav_grupos, R.id.nav_produtos, R.id.nav_pedido, R.id.nav_pedidos_locais,
            R.id.nav_pedidos, R.id.nav_cadastro_cliente, R.id.nav_dashboard, R.id.nav_perfil,
            R.id.nav_cadastrar_usuario, R.id.nav_alterar_usuario, R.id.nav_senha_recarga, R.id.nav_settings};
        String[] telas = {".HomeActivity", ".GrupoActivity", ".ProdutosActivity", ".PedidoVazioActivity",
            ".PedidosLocaisActivity", ".PedidosActivity", ".PreCadastroClienteActivity", ".DashboardMenuActivity",
            ".PerfilActivity", ".CadastroUsuarioActivity", ".UsuariosActivity", ".CalculaSenhaActivity",
            ".SettingsActivity"};
        for (int i = 0; i < itens.length; i++) {
            Suporte.menu(home, itens[i]);
            assertEquals(telas[i], tela());
        }
    }

    @Test
    public void menuRecusaVendedorEOffline() {
        HomeActivity home = home("joao");
        // User joao is refused these three entries with the title Não autorizado.
        for (int item : new int[] {R.id.nav_cadastrar_usuario, R.id.nav_alterar_usuario, R.id.nav_settings}) {
            Dialog antes = ShadowDialog.getLatestDialog();
            Suporte.menu(home, item);
            assertEquals("Não autorizado.", Suporte.titulo(Suporte.dialogo(antes)));
        }
        Suporte.offline();
        // Offline, these entries show one of two dialog titles, so the check accepts either one.
        for (int item : new int[] {R.id.nav_cadastrar_usuario, R.id.nav_alterar_usuario, R.id.nav_dashboard,
            R.id.nav_perfil, R.id.nav_senha_recarga}) {
            Dialog antes = ShadowDialog.getLatestDialog();
            Suporte.menu(home, item);
            assertTrue(Suporte.titulo(Suporte.dialogo(antes)).matches("Sem Internet|Erro de conexão"));
        }
        Suporte.menu(home, R.id.nav_pedidos);
        Suporte.menu(home, R.id.nav_data_update);
        // While offline, orders and data refresh only show toasts: two toasts in all and no
        // activity started.
        Suporte.esperar(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Sem conexão com a internet!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void voltarDuasVezesSai() {
        HomeActivity home = home("joao");
        home.onBackPressed();
        assertEquals("Para sair clique em VOLTAR novamente.", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // A temporary security manager turns System.exit into a SecurityException that carries the
        // status, so the test can see exit 0 without the JVM stopping; checkPermission is
        // overridden to allow everything else, and the previous manager is restored in finally.
        SecurityManager anterior = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String saida = null;
        try {
            // The second back press finishes home and calls System.exit with status 0.
            home.onBackPressed();
        } catch (SecurityException e) {
            saida = e.getMessage();
        } finally {
            System.setSecurityManager(anterior);
        }
        assertEquals("exit 0", saida);
        assertTrue(home.isFinishing());
    }

    @Test
    public void trocarEmpresaFechaSessaoEApagaConfiguracao() {
        HomeActivity home = home("joao");
        // Changing company logs the user out, deletes the configuration file and opens
        // ConfiguracaoActivity, whereas logout below keeps the file and opens login.
        confirmar(home, R.id.nav_change_account);
        assertEquals(".ConfiguracaoActivity", tela());
        assertTrue(home.isFinishing());
        assertNull(LocalUserService.getLocalUser());
        assertNull(Util.lerArquivoTexto(home));
    }

    @Test
    public void sairVoltaAoLoginEMantemConfiguracao() {
        HomeActivity home = home("joao");
        confirmar(home, R.id.nav_logout);
        assertEquals(".LoginActivity", tela());
        assertNull(LocalUserService.getLocalUser());
        assertNotNull(Util.lerArquivoTexto(home));
    }
}
