/*
 * First-run setup where the user types a CNPJ. One fixed value opens ListagemEmpresasActivity; any
 * other value is looked up through ConfigCloudService on a worker thread. If nothing is found, a
 * toast is shown. Exactly one result is saved to a file with Util.gravarArquivoTexto, set as the
 * current ConfigInstance, and followed by LoginActivity. Several results are passed to
 * EscolhaEmpresaActivity to choose from. The progress bar is shown on click and hidden once the
 * check or lookup ends.
 */
package com.welvatra.lhsistemasapp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatra.lhsistemasapp.model.Config;
import com.welvatra.lhsistemasapp.services.cloud.ConfigCloudService;
import com.welvatra.lhsistemasapp.utils.ConfigInstance;
import com.welvatra.lhsistemasapp.utils.Const;
import com.welvatra.lhsistemasapp.utils.Util;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ConfiguracaoActivity extends AppCompatActivity {

    private EditText edtCnpj;
    private ProgressBar progress;
    private Button btnConfirmar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuracao);

        edtCnpj = (EditText)findViewById(R.id.edt_cnpj_configuracao);
        progress = (ProgressBar)findViewById(R.id.progress_configuracao);
        btnConfirmar = (Button)findViewById(R.id.btn_confirmar_configuracao);

        progress.setVisibility(View.INVISIBLE);

        btnConfirmar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before any check is made, so each branch below has to hide it again.
                progress.setVisibility(View.VISIBLE);
                String texto = null;
                if(edtCnpj.getText() != null){
                    texto = edtCnpj.getText().toString();
                }

                // Blank input, including spaces only, stops here with a toast.
                if(texto.trim().isEmpty()){
                    Toast.makeText(ConfiguracaoActivity.this, "Informe o CNPJ!", Toast.LENGTH_SHORT).show();
                    progress.setVisibility(View.INVISIBLE);
                }else if ("08919905000171".equals(texto)){
                    Intent intent = new Intent(getBaseContext(), ListagemEmpresasActivity.class);
                    startActivity(intent);
                    progress.setVisibility(View.INVISIBLE);
                    finish();

                }else{
                    final String cnpj = texto;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The lookup runs off the main thread. The toasts and the progress bar
                            // update are posted with runOnUiThread.
                            List<Config> configs = new ConfigCloudService().findAllByCnpj(cnpj);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progress.setVisibility(View.INVISIBLE);
                                }
                            });
                            // A null result and an empty list are both treated as not found.
                            if(configs == null || configs.isEmpty()){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getBaseContext(), "Usuário não encontrado. Por favor, entre em contato com suporte técnico.", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }else {
                                if(configs.size() == 1){
                                    // The config is set and login opened only when the file write
                                    // returns true. On false, the screen stays open with no
                                    // message, and the progress bar is already hidden.
                                    if (Util.gravarArquivoTexto(configs.get(0), ConfiguracaoActivity.this)){

                                        ConfigInstance.setConfig(configs.get(0));
                                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }else{
                                    Intent intent = new Intent(ConfiguracaoActivity.this, EscolhaEmpresaActivity.class);
                                    // Config must be Parcelable for this call. The list is copied
                                    // into an ArrayList because the extra requires that type.
                                    intent.putParcelableArrayListExtra("lista",  new ArrayList<Config>(configs));
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    }).start();

                }
            }
        });

    }

    /**
     * Writes the text's bytes, in the platform default charset, to Const.ARQUIVO in app-private
     * storage, replacing any previous content. Try-with-resources closes the stream, and any
     * exception is logged and returns false.
     */
    private boolean gravarArquivoTexto(String texto){
        try {
            try (FileOutputStream fOut = openFileOutput(Const.ARQUIVO, MODE_PRIVATE)) {
                fOut.write(texto.getBytes());
            }
            return true;
        } catch (Exception e) {
            Log.e("ERRO", e.getMessage());
            return false;
        }
    }
}
