/*
 * Drives the login screen under Robolectric against the server field inherited from ComServidor.
 * Each test starts from cleared state with a company configuration saved, so MainActivity routes
 * to LoginActivity. Helpers chain in a fixed order: tela launches MainActivity and opens the login
 * screen it started, entrar fills and submits that screen, and toast waits for the message shown
 * afterwards. Tests then check the next started intent, the stored local user, the configuration
 * file, the database or the latest toast.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.model.Grupo;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The login screen the launcher opens once a company is saved. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ComServidor {

    @Before
    public void setUp() {
        Suporte.limpar();
        // Runs after limpar, so every test here starts with a company configured and MainActivity
        // routes to login rather than to configuration.
        Suporte.configurar(server);
    }

    private static LoginActivity tela() {
        // Launching MainActivity first reproduces the real entry path, and the login screen is
        // then built from the intent MainActivity started instead of being created directly.
        Robolectric.buildActivity(MainActivity.class).setup();
        return Suporte.abrir(LoginActivity.class, Suporte.proximaTela());
    }

    private static void entrar(String usuario, String senha) {
        LoginActivity tela = tela();
        ((EditText) tela.findViewById(R.id.edt_login)).setText(usuario);
        ((EditText) tela.findViewById(R.id.edt_login_senha)).setText(senha);
        // The result may arrive after the click returns, so tests read it through toast, which
        // waits, or through Suporte.proximaTela.
        tela.findViewById(R.id.btn_login).performClick();
    }

    private static String toast() {
        // The message can be shown after the click returns, so this waits until any toast exists
        // before reading the latest one.
        Suporte.esperar(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void entrarAbreHomeComNome() {
        entrar("joao", "1234");
        // The intent started after a successful login is opened as a screen to check that the
        // stored user's name reaches the drawer header.
        Intent intent = Suporte.proximaTela();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("joao", LocalUserService.getLocalUser().getUsuarioDTO().getUsuario());
        HomeActivity home = Suporte.abrir(HomeActivity.class, intent);
        assertEquals("joao", ((TextView) home.findViewById(R.id.header_profile_name)).getText().toString());
    }

    @Test
    public void camposEmBrancoRecusados() {
        // A password of a single space is refused the same way as an empty field.
        entrar("joao", " ");
        assertEquals("Usuário e Senha são obrigatórios.", toast());
    }

    @Test
    public void senhaErradaMostraErroDoServidor() {
        entrar("joao", "errada");
        // The toast joins the HTTP status and the server's message, and no local user is stored on
        // a refused login.
        assertEquals("401: Usuário ou senha inválidos", toast());
        assertNull(LocalUserService.getLocalUser());
    }

    @Test
    public void offlineRecusado() {
        Suporte.offline();
        entrar("joao", "1234");
        assertTrue(toast().startsWith("Não é possível fazer o login."));
        // With the network off, no screen is started after the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void excluirDadosApagaTudoEAbreConfiguracao() {
        Grupo grupo = new Grupo();
        grupo.setGrupo("01");
        // A group row is seeded so the test can show that deleting data empties database tables,
        // not only the configuration file.
        InstanceDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).grupoDao().insertAll(Collections.singletonList(grupo));
        tela().findViewById(R.id.tv_excluir_dados).performClick();
        assertEquals(ConfiguracaoActivity.class.getName(), Suporte.proximaTela().getComponent().getClassName());
        // Once deleted, the configuration text file reads back as null.
        assertNull(Util.lerArquivoTexto(RuntimeEnvironment.getApplication()));
        assertTrue(InstanceDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).grupoDao().findAll().isEmpty());
    }

    @Test
    public void suporteAbreEscolhaDoWhatsapp() {
        tela().findViewById(R.id.tv_suporte_tecnico).performClick();
        Intent chooser = Suporte.proximaTela();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT, which is unwrapped to check
        // its action, target package and the smsto: number from Util.getSupportNumber.
        Intent whatsapp = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("smsto:" + Util.getSupportNumber(), whatsapp.getDataString());
    }
}
