/*
 * Reads a list of Config objects from the intent and shows them in a RecyclerView through
 * EscolhaEmpresaAdapter, which is also given this activity. onCreate has to set the content view
 * and toolbar before it looks up the list view and attaches the adapter, because findViewById
 * needs the layout in place. The up arrow behaves like back.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.EscolhaEmpresaAdapter;
import com.welvatra.lhsistemasapp.model.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the companies found for one CNPJ (extra "lista"). A tap on a row is handled by the
 * adapter: it saves that Config, opens login and finishes this screen.
 */
public class EscolhaEmpresaActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private EscolhaEmpresaAdapter adapter;
    private LinearLayoutManager manager;
    private List<Config> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escolha_empresa);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recycler_escolha_empresa);
        // A missing "lista" extra yields null, and swapping in an empty list means the adapter is
        // never handed null.
        list = getIntent().getParcelableArrayListExtra("lista");
        if (list == null)
            list = new ArrayList<>();

        setAdapter();
    }

    private void setAdapter() {
        // setAdapter runs once, after list has its final value. LinearLayoutManager with no
        // orientation argument lays the rows out vertically.
        adapter = new EscolhaEmpresaAdapter(list, this);
        recyclerView.setAdapter(adapter);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
