/*
 * Checks where MainActivity sends the user at launch, depending on whether a company is
 * configured, whether a user is stored, whether the server accepts the stored token and, when
 * offline, how long ago the last login was. Each test clears state and sets up only what its case
 * needs before launching. lancar builds MainActivity, reads the short class name of the first
 * intent it started, prints that name and returns it for the assertion.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.welvatra.lhsistemasapp.model.LocalUser;
import com.welvatra.lhsistemasapp.services.LocalUserService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Launch routing. Also the README's start command: it launches MainActivity as a new user would and
 * prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ComServidor {

    @Before
    public void setUp() {
        Suporte.limpar();
    }

    private static String lancar() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = Suporte.proximaTela();
        String tela = intent.getComponent().getShortClassName();
        // The printed line is what the start command shows, and it carries only the screen name;
        // one test checks the renewed token never reaches this output.
        System.out.println("Screen reached: " + tela);
        return tela;
    }

    @Test
    public void semConfiguracaoAbreConfiguracao() {
        assertEquals(".ConfiguracaoActivity", lancar());
    }

    @Test
    public void semUsuarioAbreLogin() {
        Suporte.configurar(server);
        assertEquals(".LoginActivity", lancar());
    }

    @Test
    public void usuarioOnlineRenovaTokenEAbreHome() {
        Suporte.configurar(server);
        Suporte.entrar("joao", "1234");
        String token = LocalUserService.getLocalUser().getToken();
        PrintStream saida = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output is captured during the launch so the printed text can be searched for
        // the token, and the original stream is restored in finally even when the assertion fails.
        System.setOut(new PrintStream(log, true));
        try {
            assertEquals(".HomeActivity", lancar());
        } finally {
            System.setOut(saida);
        }
        // A new token replaces the one stored at login, which shows the online launch renewed it.
        assertNotEquals(token, LocalUserService.getLocalUser().getToken());
        assertFalse(log.toString().contains(LocalUserService.getLocalUser().getToken()));
    }

    @Test
    public void tokenRecusadoLimpaUsuarioEAbreLogin() {
        Suporte.configurar(server);
        Suporte.entrar("joao", "1234");
        // Keeps the same user but stores a token the server refuses, so the launch takes the
        // refused-token path.
        LocalUserService.insert(LocalUserService.getLocalUser().getUsuarioDTO(), "recusado");
        assertEquals(".LoginActivity", lancar());
        assertNull(LocalUserService.getLocalUser());
    }

    @Test
    public void offlineExpiradoAbreLogin() {
        Suporte.configurar(server);
        Suporte.entrar("joao", "1234");
        // Moves the last login back past EXPIRATION_TIME by one extra minute so the offline check
        // sees it as expired.
        LocalUserService.getLocalUser().setUltimoLogin(System.currentTimeMillis() - LocalUser.EXPIRATION_TIME - 60000);
        Suporte.offline();
        Robolectric.buildActivity(MainActivity.class).setup();
        // null is passed because no dialog existed before this launch.
        AlertDialog dialogo = (AlertDialog) Suporte.dialogo(null);
        assertEquals("Tempo Expirado!", Suporte.titulo(dialogo));
        // Only confirming the expiry dialog opens login, and the stored user is gone by then.
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(".LoginActivity", Suporte.proximaTela().getComponent().getShortClassName());
        assertNull(LocalUserService.getLocalUser());
    }

    @Test
    public void offlineNoPrazoAbreHome() {
        Suporte.configurar(server);
        Suporte.entrar("joao", "1234");
        // Offline but within the time limit, the stored user is kept and the launch reaches home.
        Suporte.offline();
        assertEquals(".HomeActivity", lancar());
    }
}
