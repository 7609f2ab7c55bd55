/*
 * Edits the settings record with id 1 through two checkboxes. onCreate starts the busca thread,
 * which loads the record and, when one exists, fills the checkboxes on the UI thread. confirmar
 * reads the checkboxes and then, on a worker thread, joins busca before it touches settings. It
 * saves a new record when none was loaded or updates the loaded one, and on success it shows a
 * toast and closes the screen.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatra.lhsistemasapp.model.Settings;
import com.welvatra.lhsistemasapp.services.cloud.SettingsCloudService;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    /**
     * Null until the load returns a record; after busca finishes, only confirmar's worker writes
     * it.
     */
    private Settings settings;
    /** The load of the record; confirmar waits for it before it reads settings. */
    private Thread busca;

    private CheckBox chkPrecoCusto;
    private CheckBox chkAlterarPrecoVenda;

    private Button btnConfirmar;

    private SettingsCloudService service = new SettingsCloudService(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        chkPrecoCusto = findViewById(R.id.chk_preco_custo);
        chkAlterarPrecoVenda = findViewById(R.id.chk_alterar_preco_venda);

        btnConfirmar = findViewById(R.id.btn_confirmar_settings);
        btnConfirmar.setOnClickListener(this);

        buscarConfiguracoes();
    }


    private void buscarConfiguracoes(){
        busca = new Thread(new Runnable() {
            @Override
            public void run() {
                // The screen always works on the single record with id 1.
                settings = service.findById(1);
                if(settings != null){
                    // When no record exists, the checkboxes keep their layout state.
                    preencheCampos();
                }
            }
        });
        busca.start();
    }

    private void preencheCampos(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chkPrecoCusto.setChecked(settings.isMostrarPrecoCusto());
                chkAlterarPrecoVenda.setChecked(settings.isAlterarPrecoVenda());
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_confirmar_settings){
            confirmar();
        }
    }

    private void confirmar(){
        // Checkbox states are read on the UI thread before the worker starts.
        final boolean mostrarPrecoCusto = chkPrecoCusto.isChecked();
        final boolean alterarPrecoVenda = chkAlterarPrecoVenda.isChecked();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Joining means a save never runs before the load decides whether a record
                    // exists; an interrupted wait gives up without saving.
                    busca.join();
                } catch (InterruptedException e) {
                    return;
                }
                boolean novoItem = false;
                if(settings == null){
                    settings = new Settings();
                    novoItem = true;
                }

                // The id is forced to 1 on both paths, so create and update target the same
                // record.
                settings.setId(1);
                settings.setMostrarPrecoCusto(mostrarPrecoCusto);
                settings.setAlterarPrecoVenda(alterarPrecoVenda);

                if(novoItem){
                    // The save result replaces the field. A null result shows nothing and leaves
                    // the screen open, and because settings is then null, the next confirm saves
                    // again as new.
                    settings = service.save(settings);
                    if(settings != null){
                        SettingsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(SettingsActivity.this, "Configurações salvas com sucesso!", Toast.LENGTH_SHORT).show();
                                SettingsActivity.this.finish();
                            }
                        });
                    }
                }else {
                    // A failed update keeps the loaded record, so a retry updates it again.
                    if(service.update(settings) != null){
                        SettingsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(SettingsActivity.this, "Configurações atulizadas com sucesso!", Toast.LENGTH_SHORT).show();
                                SettingsActivity.this.finish();
                            }
                        });
                    }
                }

            }
        }).start();
    }
}
