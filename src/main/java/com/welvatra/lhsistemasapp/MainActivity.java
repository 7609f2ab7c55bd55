/*
 * Decides the first screen at launch. It sets the preferences used by LocalUserService and reads a
 * saved connection setting through Util.lerArquivoTexto; with no setting, it opens the
 * configuration screen. With a setting, it splits it into fields for ConfigInstance, then routes
 * by the stored local user. With no user it goes to login. Online, the token is refreshed on a
 * background thread, and on success it is saved and home opens. Otherwise the time since the last
 * login decides between home and an expiry message that leads to login.
 */
package com.welvatra.lhsistemasapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.welvatra.lhsistemasapp.model.Config;
import com.welvatra.lhsistemasapp.model.LocalUser;
import com.welvatra.lhsistemasapp.services.AuthService;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.UsuarioService;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;
import com.welvatra.lhsistemasapp.utils.ConfigInstance;
import com.welvatra.lhsistemasapp.utils.Util;

public class MainActivity extends AppCompatActivity {
    private AuthService service = new AuthService(this);
    private UsuarioService userService = new UsuarioService(this);
    private boolean finalizado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Night mode is forced off before setContentView, so the layout is inflated with the day
        // theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_main);
        // Set before getLocalUser is called below. LoginActivity sets the same name and mode if it
        // finds none.
        LocalUserService.setPreferences(getSharedPreferences("LH_SHARED2",  Context.MODE_PRIVATE));
        String config = Util.lerArquivoTexto(this);

        if(config != null) {
            // The setting is pipe-separated, and split takes a regex, so the bar is escaped. For
            // "a|b|c" the fields are a, b and port c. For "a|b", index 2 is out of range, the
            // exception is swallowed and port stays null.
            String[] configArr = config.split("\\|");
            String port = null;
            try {
                port = configArr[2];
            } catch (Exception ex) {}
            ConfigInstance.setConfig(new Config(null, configArr[0], configArr[1], port));
        } else {
            startConfiguracaoActivity();
            // The return stops the rest of onCreate from running after this activity has been
            // finished.
            return;
        }

        final LocalUser localUser = LocalUserService.getLocalUser();

        if(localUser != null) {
            if(Util.isOnline(this)) {
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the worker thread with the token saved at the last login.
                        String token = service.refreshToken(localUser.getToken());
                        System.out.println(":-:-: TOKEN RENOVADO: " + (token != null));
                        // A new token is saved with the same user. startHomeActivity then finishes
                        // this screen.
                        if(token != null) {
                            LocalUserService.insert(localUser.getUsuarioDTO(), token);
                            startHomeActivity();
                        } else {
                            final ValidationError error = service.getError();
                            // When the service reports an error, its message is shown, insert is
                            // called with nulls and login opens. A null token with no error falls
                            // through to the expiry check, as if offline.
                            if(error != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Util.showMessage(MainActivity.this, error.getError(), error.getMessage(), "Entendi", null, R.drawable.ic_error);
                                        LocalUserService.insert(null, null);
                                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            } else {
                                // verificarTempoExpirado posts its own work to the UI thread, so
                                // calling it from this worker is allowed.
                                verificarTempoExpirado(localUser);
                            }
                        }
                    }
                });
                thread.start();
            } else {
                verificarTempoExpirado(localUser);
            }
        } else {
            startLoginActivity();
        }
    }

    /**
     * Compares the milliseconds since getUltimoLogin with LocalUser.EXPIRATION_TIME. For example,
     * if the limit were 3,600,000 and the last login was 1,000 ms ago, home opens; past the limit,
     * the expiry dialog is shown instead.
     */
    private void verificarTempoExpirado(final LocalUser localUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Long tempo = System.currentTimeMillis() - localUser.getUltimoLogin();
                if(tempo > LocalUser.EXPIRATION_TIME) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("Tempo Expirado!");
                    builder.setMessage("Necessário realizar o login novamente.");
                    builder.setPositiveButton("OK", null);
                    builder.setIcon(R.drawable.ic_error);
                    // Login opens when the message is closed, so this screen stays until it is read.
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            startLoginActivity();
                        }
                    });
                    builder.show();

                    // insert with nulls runs right after show, not on dismiss, so it happens
                    // whether or not the dialog is ever closed.
                    LocalUserService.insert(null, null);
                } else {
                    startHomeActivity();
                }
            }
        });
    }

    private void startHomeActivity() {
        startActivity(new Intent(getBaseContext(), HomeActivity.class));
        finish();
    }

    /**
     * Finishing here removes this launch screen, so back from login does not return to it.
     */
    private void startLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void startConfiguracaoActivity() {
        startActivity(new Intent(getBaseContext(), ConfiguracaoActivity.class));
        finish();
    }
}
