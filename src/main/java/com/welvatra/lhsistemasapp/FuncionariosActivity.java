/*
 * Loads every Fun01 row through Fun01Dao into a RecyclerView and serves as the adapter's callback
 * when a row is chosen. The choice does not travel back as an activity result. It goes to a static
 * setter on either AlteracaoUsuarioActivity or PedidoActivity, picked by the "value" extra read in
 * onCreate, and then this screen finishes.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.FuncionariosAdapter;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.Fun01Dao;
import com.welvatra.lhsistemasapp.model.Fun01;

import java.util.List;

/**
 * Lets the user pick a Fun01 and passes it to the screen that opened this one: the user edit
 * screen when the "value" extra is "alteracao", the order screen otherwise.
 */
public class FuncionariosActivity extends AppCompatActivity implements FuncionariosAdapter.IFuncionariosAdapter {

    private RecyclerView recyclerView;
    private FuncionariosAdapter adapter;
    private LinearLayoutManager manager;
    private Fun01Dao dao;
    private List<Fun01> list;
    private Toolbar toolbar;
    private String tipo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funcionarios);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.funcionarios_list);
        // Without the extra, tipo stays null. That is still handled, because the comparison in
        // setFuncionarioSelecionado calls equals on the literal, not on tipo.
        if (getIntent().hasExtra("value"))
            tipo = getIntent().getStringExtra("value");

        dao = InstanceDatabase.getAppDatabase(this).fun01Dao();
        // The rows are read once, here in onCreate and before the adapter exists, so the list
        // stays as it was when the screen opened.
        list = dao.findAll();

        setAdapter();
    }

    private void setAdapter() {
        adapter = new FuncionariosAdapter(list, this);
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
    public void setFuncionarioSelecionado(Fun01 funcionario) {
        // Any tipo other than "alteracao", null included, sends the pick to PedidoActivity.
        // finish() then returns to whichever screen lies underneath.
        if ("alteracao".equals(tipo)) {
            AlteracaoUsuarioActivity.setFuncionario(funcionario);
        } else {
            PedidoActivity.setFuncionario(funcionario);
        }
        finish();
    }
}
