/*
 * Lists the Por01 records from the local database. When the adapter reports a choice through
 * IPortadoresAdapter, it hands the choice to the calling screen by a static setter and finishes.
 * The "value" extra picks the target: "update" sends it to AlteracaoFinanceiroParcelaActivity, and
 * any other value or no extra sends it to FinanceiroActivity. The choice is also kept in a static
 * field that getPortadorSelecionado returns after this activity has closed.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.PortadoresAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.Por01Dao;
import com.welvatra.lhsistemasapp.model.Por01;

import java.util.ArrayList;
import java.util.List;

public class PortadoresActivity extends AppCompatActivity implements PortadoresAdapter.IPortadoresAdapter {

    private RecyclerView recyclerView;
    private PortadoresAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Static, and reassigned on each onCreate.
     */
    private static Por01Dao dao;
    private List<Por01> list;
    private Toolbar toolbar;
    /**
     * Static so the last choice stays readable after finish(). It is null until one is made.
     */
    private static Por01 portadorSelecionado;
    private String tipo;
    private final List<Por01> listaInicial = new ArrayList<>();
    private AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portadores);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.portadores_list);
        if (getIntent().hasExtra("value"))
            tipo = getIntent().getStringExtra("value");

        appDatabase = InstanceDatabase.getAppDatabase(this);
        dao = appDatabase.por01Dao();

        // findAll must run before the copy because it sets list, and its query runs on the main
        // thread.
        findAll();
        listaInicial.clear();
        listaInicial.addAll(list);

        setAdapter();

    }

    private void findAll() {
        list = dao.findAll();
        setAdapter();
    }

    private void setAdapter() {
        adapter = new PortadoresAdapter(list, this);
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
    public void setPortadorSelecionado(Por01 portador) {
        portadorSelecionado = portador;
        // "update".equals is null-safe, so a missing extra takes the FinanceiroActivity branch.
        if ("update".equals(tipo)) {
            AlteracaoFinanceiroParcelaActivity.setPortador(portador);
        } else {
            FinanceiroActivity.setPortador(portador);
        }
        // Closes right after the static setter, returning to the screen that received the choice.
        finish();
    }

    public static Por01 getPortadorSelecionado() {
        return portadorSelecionado;
    }

}
