/*
 * Lets the user pick a client from a list fetched through Cli01TempCloudService instead of a local
 * table. The fetch runs on a worker thread that fills both list and the listaInicial copy, then
 * posts setAdapter to the UI thread. Typing at least three characters filters listaInicial in
 * memory, and shorter text restores the full copy. A chosen Cli01Temp is converted to a Cli01 and
 * handed to PedidoActivity before the screen closes.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.ClientesTempAdapter;
import com.welvatra.lhsistemasapp.model.Cli01;
import com.welvatra.lhsistemasapp.model.Cli01Temp;
import com.welvatra.lhsistemasapp.services.cloud.Cli01TempCloudService;

import java.util.ArrayList;
import java.util.List;

public class ClientesTempActivity extends AppCompatActivity implements ClientesTempAdapter.IClientesTempAdapter{

    private static Cli01Temp clienteSelecionado;
    private RecyclerView recyclerView;
    private ClientesTempAdapter adapter;
    private LinearLayoutManager manager;
    private List<Cli01Temp> list;
    private EditText edtBuscaCliente;
    private Toolbar toolbar;
    private List<Cli01Temp> listaInicial  = new ArrayList<>();
    private Cli01TempCloudService service = new Cli01TempCloudService(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clientes_temp);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.clientes_temp_list);
        edtBuscaCliente = (EditText)findViewById(R.id.edt_busca_clientes_temp);

        edtBuscaCliente.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                find();
            }
        });

        // The adapter is set only when the fetch finishes, so the list stays empty until then. A
        // search typed before that point filters an empty listaInicial.
        findAll();
    }

    private void find(){
        String buscaCliente = edtBuscaCliente.getText().toString().trim();
        if(buscaCliente.length() >= 3){
            findByCodigoOrNomeOrCnpj(buscaCliente);
        }else{
            // Makes a new copy of listaInicial, so later changes to list never touch the saved
            // full list.
            list = new ArrayList<>(listaInicial);
            setAdapter();
        }
    }

    private void findAll(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread. list and listaInicial are written here and are read
                // on the UI thread through the posted setAdapter.
                list = service.findAll();

                listaInicial.clear();
                listaInicial.addAll(list);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setAdapter();
                    }
                });
            }
        }).start();
    }

    private void findByCodigoOrNomeOrCnpj(String texto){
        // Cli01Temp has no local table: the list loaded from the server is filtered in memory.
        String filtro = texto.toLowerCase();
        List<Cli01Temp> filtrados = new ArrayList<>();
        for (Cli01Temp obj : listaInicial) {
            // Checks the id, razão social and CPF/CNPJ as text, skipping nulls. The break adds
            // each client at most once even when several fields match, for example "123" matching
            // both the id and the CNPJ.
            for (Object campo : new Object[]{obj.getId(), obj.getRazaoSocial(), obj.getCpfOuCnpj()}) {
                if (campo != null && campo.toString().toLowerCase().contains(filtro)) {
                    filtrados.add(obj);
                    break;
                }
            }
        }
        list = filtrados;
        setAdapter();
    }

    private void setAdapter(){
        adapter = new ClientesTempAdapter(list, this);
        recyclerView.setAdapter(adapter);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void setClienteSelecionado(Cli01Temp obj) {

        // PedidoActivity takes a Cli01, so the temporary client is wrapped in a new Cli01 built
        // from it.
        PedidoActivity.setClientes(new Cli01(obj));
        finish();
    }
}
