package com.welvatra.lhsistemasapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.welvatra.lhsistemasapp.config.DefaultConfig;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.model.Auth;
import com.welvatra.lhsistemasapp.model.Config;
import com.welvatra.lhsistemasapp.services.AuthService;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.UsuarioService;
import com.welvatra.lhsistemasapp.utils.ConfigInstance;
import com.welvatra.lhsistemasapp.utils.Util;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Shared by the screen tests: the server stand-in, a clean app state, the saved company, a logged-in
 * user, the data refresh of HomeActivity's drawer, and waiting for the app's worker threads.
 */
public final class Suporte {

    /** The seed's company with a single config (stubs/server/seed.json). */
    public static final String CNPJ = "11222333000181";

    private Suporte() {
    }

    /** Starts the stand-in on a free port and points the directory setting at it. */
    public static StubServer servidor() {
        StubServer server = StubServer.start(0);
        DefaultConfig.URL_DIRETORIO = server.getBaseUrl() + "/diretorio";
        return server;
    }

    /** Each test has a new app, but the app's statics live on: start them afresh. */
    public static Context limpar() {
        Context ctx = RuntimeEnvironment.getApplication();
        InstanceDatabase.clear();
        InstanceCarrinho.clear();
        ConfigInstance.setConfig(null);
        Auth.setAuthorization(null);
        LocalUserService.setPreferences(ctx.getSharedPreferences("LH_SHARED2", Context.MODE_PRIVATE));
        LocalUserService.clean();
        return ctx;
    }

    /** The company saved as ConfiguracaoActivity saves it (config file and ConfigInstance). */
    public static void configurar(StubServer server) {
        Config config = new Config(null, CNPJ, server.getBaseUrl() + "/erp", null);
        Util.gravarArquivoTexto(config, RuntimeEnvironment.getApplication());
        ConfigInstance.setConfig(config);
    }

    /** Logs in as LoginActivity does: token, the user's record, stored user. */
    public static void entrar(String usuario, String senha) {
        Context ctx = RuntimeEnvironment.getApplication();
        String token = new AuthService(ctx).authenticate(usuario, senha);
        Auth.setAuthorization(token);
        LocalUserService.insert(new UsuarioService(ctx).findByName(usuario), token);
    }

    /** Runs the main looper until the condition holds, while the app's worker threads go on. */
    public static void esperar(BooleanSupplier condicao) {
        long fim = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > fim) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent proximaTela() {
        final Intent[] intent = new Intent[1];
        esperar(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Waits for a new dialog to show and returns it. */
    public static Dialog dialogo(Dialog anterior) {
        esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != anterior
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Picks a drawer item of HomeActivity. */
    public static void menu(HomeActivity home, int id) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        MenuItem item = nav.getMenu().findItem(id);
        home.onNavigationItemSelected(item);
    }

    /** Opens HomeActivity with the logged-in user and runs the drawer's data refresh, confirmed. */
    public static HomeActivity atualizarDados() {
        return atualizarDados(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    /** Runs the drawer's data refresh, confirmed, on this HomeActivity and waits for its end. */
    public static HomeActivity atualizarDados(HomeActivity home) {
        Dialog antes = ShadowDialog.getLatestDialog();
        menu(home, R.id.nav_data_update);
        AlertDialog confirmar = (AlertDialog) dialogo(antes);
        confirmar.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Dialog progresso = dialogo(confirmar);
        esperar(() -> !progresso.isShowing());
        return home;
    }

    /** The stand-in, the company and a logged-in user: HomeActivity, without the data refresh. */
    public static HomeActivity logado(StubServer server, String usuario, String senha) {
        limpar();
        configurar(server);
        entrar(usuario, senha);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The stand-in, the company and a logged-in user with the catalogue downloaded: HomeActivity. */
    public static HomeActivity pronto(StubServer server, String usuario, String senha) {
        limpar();
        configurar(server);
        entrar(usuario, senha);
        return atualizarDados();
    }

    /** Every text shown under a view (a row, a screen, a dialog's window), one a line. */
    public static String textos(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(textos(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    /** Waits for the row of a list whose texts hold the given text (the list laid out in full). */
    public static View linha(RecyclerView lista, String texto) {
        final View[] linha = new View[1];
        esperar(() -> {
            lista.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            lista.layout(0, 0, 1000, 5000);
            for (int i = 0; i < lista.getChildCount(); i++) {
                if (textos(lista.getChildAt(i)).contains(texto)) {
                    linha[0] = lista.getChildAt(i);
                }
            }
            return linha[0] != null;
        });
        return linha[0];
    }

    /** No active network: Util.isOnline is false. */
    public static void offline() {
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The title of an AlertDialog the app showed. */
    public static String titulo(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }

    /** Shortcut for an activity started from an intent the app fired. */
    public static <T extends Activity> T abrir(Class<T> tipo, Intent intent) {
        return Robolectric.buildActivity(tipo, intent).setup().get();
    }
}
