/*
 * Robolectric tests of company setup, reached by launching MainActivity after Suporte.limpar
 * clears the state before each test. A CNPJ typed on ConfiguracaoActivity either saves one company
 * and opens LoginActivity, shows an error toast, or opens a screen that lists several companies to
 * choose from. assertLogin checks the saved configuration both in ConfigInstance and in the text
 * file Util reads back, which holds the CNPJ and the server's base URL with /erp appended.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.utils.ConfigInstance;
import com.welvatra.lhsistemasapp.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The CNPJ typed on the configuration screen the launcher opens, then the choice. */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracaoTest extends ComServidor {

    @Before
    public void setUp() {
        Suporte.limpar();
    }

    /**
     * Each call builds a new MainActivity and treats the next started screen as
     * ConfiguracaoActivity, so one test can call it more than once.
     */
    private static void confirmar(String cnpj) {
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity tela = Suporte.abrir(ConfiguracaoActivity.class, Suporte.proximaTela());
        ((EditText) tela.findViewById(R.id.edt_cnpj_configuracao)).setText(cnpj);
        tela.findViewById(R.id.btn_confirmar_configuracao).performClick();
    }

    /** Taps the row of the company list and checks it was saved and login opened. */
    private static void escolher(Activity tela, int lista, int linha, String razaoSocial) {
        RecyclerView recycler = tela.findViewById(lista);
        // getChildCount and getChildAt count only attached rows, so row linha must be attached
        // before it is clicked.
        Suporte.esperar(() -> recycler.getChildCount() > linha);
        recycler.getChildAt(linha).performClick();
        assertEquals(razaoSocial, ConfigInstance.getConfig().getRazaoSocial());
        assertLogin(ConfigInstance.getConfig().getCnpj());
        assertTrue(tela.isFinishing());
    }

    private static void assertLogin(String cnpj) {
        assertEquals(LoginActivity.class.getName(), Suporte.proximaTela().getComponent().getClassName());
        assertEquals(cnpj, ConfigInstance.getConfig().getCnpj());
        // The expected file content is the CNPJ, a bar, the base URL followed by /erp, and a
        // trailing bar.
        assertEquals(cnpj + "|" + server.getBaseUrl() + "/erp|", Util.lerArquivoTexto(RuntimeEnvironment.getApplication()));
    }

    private static String toast() {
        Suporte.esperar(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void umaEmpresaSalvaEAbreLogin() {
        confirmar(Suporte.CNPJ);
        assertLogin(Suporte.CNPJ);
    }

    @Test
    public void cnpjVazioOuDesconhecido() {
        confirmar(" ");
        assertEquals("Informe o CNPJ!", toast());
        // An unknown number gives a toast starting with Usuário não encontrado, and no
        // configuration file is written, so reading it back gives null.
        confirmar("00000000000000");
        Suporte.esperar(() -> toast().startsWith("Usuário não encontrado"));
        assertEquals(null, Util.lerArquivoTexto(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void variasEmpresasEscolhaUma() {
        confirmar("45099723000128");
        Intent intent = Suporte.proximaTela();
        // This CNPJ matches two companies, passed in the parcelable lista extra; row 1 is picked.
        assertEquals(2, intent.getParcelableArrayListExtra("lista").size());
        escolher(Suporte.abrir(EscolhaEmpresaActivity.class, intent), R.id.recycler_escolha_empresa, 1,
                "COMERCIAL EXEMPLO FILIAL");
    }

    @Test
    public void cnpjDoSuporteListaTodas() {
        confirmar("08919905000171");
        Activity tela = Suporte.abrir(ListagemEmpresasActivity.class, Suporte.proximaTela());
        RecyclerView recycler = tela.findViewById(R.id.recycler_listagem_empresas);
        // The listing must hold all three companies before row 2 is tapped.
        Suporte.esperar(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 3);
        escolher(tela, R.id.recycler_listagem_empresas, 2, "COMERCIAL EXEMPLO FILIAL");
    }
}
