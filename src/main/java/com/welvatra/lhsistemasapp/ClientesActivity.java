/*
 * Lets the user pick a client from the local database. All rows are loaded through Cli01Dao on
 * creation and kept in listaInicial. Typing at least three characters replaces the list with a
 * query on code, name or CNPJ, and shorter text restores the full copy. Each change rebuilds the
 * RecyclerView adapter. Tapping a client hands it to PedidoActivity and closes the screen.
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

import com.welvatra.lhsistemasapp.adapters.ClientesAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.Cli01Dao;
import com.welvatra.lhsistemasapp.model.Cli01;

import java.util.ArrayList;
import java.util.List;

public class ClientesActivity extends AppCompatActivity implements ClientesAdapter.IClientesAdapter{

    private static Cli01 clienteSelecionado;
    private RecyclerView recyclerView;
    private ClientesAdapter adapter;
    private LinearLayoutManager manager;
    private List<Cli01> list;
    private static Cli01Dao dao;
    private AppDatabase appDatabase;
    private EditText edtBuscaCliente;
    private Toolbar toolbar;
    private List<Cli01> listaInicial  = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clientes);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.clientes_list);
        edtBuscaCliente = (EditText)findViewById(R.id.edt_busca_clientes);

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

        appDatabase = InstanceDatabase.getAppDatabase(this);
        dao = appDatabase.cli01Dao();

        // findAll must run first because it assigns list, which is null until then and is copied
        // into listaInicial on the next lines.
        findAll();

        // listaInicial is kept as a separate copy so find can restore the full list after a search
        // has replaced list.
        listaInicial.clear();
        listaInicial.addAll(list);

        setAdapter();
    }

    private void find(){
        String buscaCliente = edtBuscaCliente.getText().toString().trim();
        // Fewer than three trimmed characters, including empty text, count as no filter. For
        // example, "ab" shows everything while "abc" runs the query.
        if(!buscaCliente.isEmpty() && buscaCliente.length() >=3 ){
            findByCodigoOrNomeOrCnpj(buscaCliente);
        }else{
            list.clear();
            list.addAll(listaInicial);
            setAdapter();
        }
    }

    private void findAll(){
        list = dao.findAll();
        setAdapter();
    }

    private void findByCodigoOrNomeOrCnpj(String texto){
        // Wraps the text in % wildcards so a LIKE pattern matches it anywhere in a field. For
        // example, "abc" becomes "%abc%".
        String textoFiltro = "%" + texto + "%";
        list = dao.findByCodigoOrNomeOrCgc(textoFiltro);
        setAdapter();
    }

    /**
     * Creates a new adapter and layout manager on each call, so every search result replaces the
     * whole list view.
     */
    private void setAdapter(){
        adapter = new ClientesAdapter(list, this);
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
    public void setClienteSelecionado(Cli01 obj) {
        PedidoActivity.setClientes(obj);
        finish();
    }
}
