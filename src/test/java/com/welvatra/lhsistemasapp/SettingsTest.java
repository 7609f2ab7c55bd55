/*
 * Robolectric tests of two drawer screens of HomeActivity, run against the stub server held by
 * ComServidor. The first test opens the recharge-password screen and recomputes the day's password
 * from the device calendar. The second test logs in as joao with the catalogue downloaded and
 * checks that the cost price is masked and that settings are refused. It then logs in as admin,
 * saves settings twice through salvar, returns to joao and reopens the same product to see what
 * the saved settings unlock. Logins are swapped in place through Suporte.entrar, so the
 * HomeActivity built at the start serves the whole run.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welvatra.lhsistemasapp.config.InstanceDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Recharge password; settings, followed by the product screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ComServidor {

    private static String texto(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void senhaRecarga() {
        // A clean app state, the company and joao's login, with no data refresh, since this screen
        // needs no catalogue.
        Suporte.limpar();
        Suporte.configurar(server);
        Suporte.entrar("joao", "1234");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Suporte.menu(home, R.id.nav_senha_recarga);
        CalculaSenhaActivity a = Suporte.abrir(CalculaSenhaActivity.class, Suporte.proximaTela());
        Calendar c = Calendar.getInstance();
        int dia = c.get(Calendar.DAY_OF_MONTH);
        // This is integer arithmetic: MONTH is zero-based, hence the +1, and the division
        // truncates. For example, day 7, MONTH 0 and YEAR 2000 give 8 * 2000 / 7 = 2285.
        assertEquals("" + (dia + c.get(Calendar.MONTH) + 1) * c.get(Calendar.YEAR) / dia, texto(a, R.id.tv_senha_calcula_senha));
        assertEquals("Esta senha é válida somente para hoje: " + new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()),
                texto(a, R.id.tv_info_calcula_senha));
    }

    /** The admin's settings screen, as the drawer opens it; waits until id 1 is loaded when expected. */
    private static void salvar(boolean carregado, boolean custo, boolean alterar, String mensagem) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Suporte.menu(home, R.id.nav_settings);
        SettingsActivity s = Suporte.abrir(SettingsActivity.class, Suporte.proximaTela());
        CheckBox chkCusto = s.findViewById(R.id.chk_preco_custo);
        // The box mirrors the stored settings once the screen has loaded them. It is unchecked
        // before any save and checked on the second call, after the first call saved it. Waiting
        // here makes sure loading is over before the boxes are set.
        Suporte.esperar(() -> chkCusto.isChecked() == carregado);
        chkCusto.setChecked(custo);
        ((CheckBox) s.findViewById(R.id.chk_alterar_preco_venda)).setChecked(alterar);
        s.findViewById(R.id.btn_confirmar_settings).performClick();
        // Saving closes the screen, so the toast is read only once the screen is finishing.
        Suporte.esperar(s::isFinishing);
        assertEquals(mensagem, ShadowToast.getTextOfLatestToast());
    }

    private static ProdutoActivity produto() {
        // This is the product's local id, written by the data refresh; ProdutoActivity takes it as
        // the "id" extra.
        int id = InstanceDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).produtoDao()
                .findByCodProd("00000000000301").getId();
        return Suporte.abrir(ProdutoActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void configuracoesSeguidasPelaTelaDoProduto() {
        HomeActivity home = Suporte.pronto(server, "joao", "1234");
        // Before any admin setting is saved, joao sees the cost price masked.
        assertEquals("Preço de Custo: ***", texto(produto(), R.id.tv_produto_preco_custo));
        // Kept so that Suporte.dialogo waits for a dialog newer than this one.
        Dialog antes = ShadowDialog.getLatestDialog();
        Suporte.menu(home, R.id.nav_settings);
        assertEquals("Você não possui privilégios suficientes para executar esta operação.",
                ((TextView) Suporte.dialogo(antes).findViewById(android.R.id.message)).getText().toString());

        Suporte.entrar("admin", "admin");
        salvar(false, true, false, "Configurações salvas com sucesso!");
        // The second save finds settings already stored, hence the different message.
        salvar(true, true, true, "Configurações atulizadas com sucesso!");

        Suporte.entrar("joao", "1234");
        ProdutoActivity q = produto();
        // The product screen fills the price later, so it is polled until it shows in the screen's
        // currency format.
        Suporte.esperar(() -> texto(q, R.id.tv_produto_preco_custo).equals("Preço de Custo: R$ 28,50"));
        // With both boxes saved as checked, this layout shows and the one checked next is hidden.
        assertEquals(View.VISIBLE, q.findViewById(R.id.constraintLayout2).getVisibility());
        assertEquals(View.GONE, q.findViewById(R.id.constraintLayout).getVisibility());
    }
}
