/*
 * Lists users fetched from the server, with a checkbox whose state is passed to the service as
 * mostrarBloqueados. The list is fetched on every resume and every time the checkbox changes. Each
 * fetch runs on its own worker thread, shows the progress bar meanwhile, and posts either a new
 * adapter or an error dialog back to the UI thread.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.UsuariosAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.services.UsuarioService;
import com.welvatra.lhsistemasapp.utils.Util;

import java.util.List;

public class UsuariosActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private AppDatabase appDatabase;
    private RecyclerView recyclerView;
    private ProgressBar progress;
    private CheckBox chkMostrarUsuarios;
    private UsuarioService service = new UsuarioService(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usuarios);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.user_list);
        chkMostrarUsuarios = findViewById(R.id.chk_mostrar_usuarios);
        progress = findViewById(R.id.progress_usuarios);
        // Hidden until the first fetch; buscarUsuarios shows it, and each result, good or failed,
        // hides it again.
        progress.setVisibility(View.GONE);
        chkMostrarUsuarios.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                buscarUsuarios();
            }
        });
        // The layout manager is set once here, and each fetch only swaps the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate refreshes the list whenever the user comes
        // back to this screen.
        buscarUsuarios();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void buscarUsuarios() {
        progress.setVisibility(View.VISIBLE);
        // The checkbox is read on the UI thread before the worker starts. Keeping it final lets
        // both the service call and the later staleness check see the filter this fetch was made
        // for.
        final boolean mostrarBloqueados = chkMostrarUsuarios.isChecked();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<UsuarioDTO> list = service.findUsuarios(mostrarBloqueados);

                // A null list is taken as a failed server call and answered with an error dialog;
                // an empty list still replaces the adapter and shows no rows.
                if(list != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A search for the other filter, overtaken by a later one, is not shown.
                            if (mostrarBloqueados != chkMostrarUsuarios.isChecked()) return;
                            UsuariosAdapter adapter = new UsuariosAdapter(list);
                            recyclerView.setAdapter(adapter);
                            progress.setVisibility(View.INVISIBLE);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Util.showMessage(UsuariosActivity.this,
                                    "Ocorreu um erro ao conectar ao servidor",
                                    "Verifique com o administrador do sistema.", "OK",
                                    null, R.drawable.ic_error);
                            progress.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        }).start();
    }
}
