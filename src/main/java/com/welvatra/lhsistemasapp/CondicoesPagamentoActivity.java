/*
 * Lists payment conditions read from the local database and lets the user choose one or clear the
 * choice. Both a row tap and the clear button go through setCondicaoPagamentoSelecionado. That
 * method stores the value in a static field, pushes it to FinanceiroActivity and closes the
 * screen. Because the static field outlives the activity, getCondicaoPagamentoSelecionado returns
 * the last choice, or null after a clear.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.CondicaoPagamentoAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.CondicaoPagamentoDao;
import com.welvatra.lhsistemasapp.model.CondicaoPagamento;

import java.util.ArrayList;
import java.util.List;

public class CondicoesPagamentoActivity extends AppCompatActivity implements CondicaoPagamentoAdapter.ICondicaoPagamentoAdapter, View.OnClickListener{

    /**
     * Shared across instances and set only by setCondicaoPagamentoSelecionado. It is null both
     * before any choice and after a clear.
     */
    private static CondicaoPagamento condicaoPagamento;
    private RecyclerView recyclerView;
    private CondicaoPagamentoAdapter adapter;
    private LinearLayoutManager manager;
    private List<CondicaoPagamento> list;
    private static CondicaoPagamentoDao dao;
    private AppDatabase appDatabase;
    private Toolbar toolbar;
    private String tipo;
    private Button btnLimpar;
    private List<CondicaoPagamento> listaInicial  = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condicoes_pagamento);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.condicoes_list);

        btnLimpar = (Button)findViewById(R.id.btn_condicoes);

        btnLimpar.setOnClickListener(this);


        // Optional "value" extra; when it is absent, tipo stays null.
        if(getIntent().hasExtra("value")){
            tipo = getIntent().getStringExtra("value");
        }

        appDatabase = InstanceDatabase.getAppDatabase(this);
        dao = appDatabase.condicaoPagamentoDao();

        // findAll assigns list before it is copied into listaInicial, so this order is required.
        findAll();

        listaInicial.clear();
        listaInicial.addAll(list);
        setAdapter();
    }

    private void findAll(){

        list = dao.findAll();
        setAdapter();

    }

    private void setAdapter(){
        adapter = new CondicaoPagamentoAdapter(list, this);
        recyclerView.setAdapter(adapter);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public static CondicaoPagamento getCondicaoPagamentoSelecionado() {
        return condicaoPagamento;
    }

    @Override
    public void setCondicaoPagamentoSelecionado(CondicaoPagamento obj) {
        condicaoPagamento = obj;
        FinanceiroActivity.setCondicaoPagamento(obj);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            // The only id handled here; the clear button is registered with this listener in
            // onCreate.
            case R.id.btn_condicoes:
                limparCondicoes();
                break;
        }
    }

    /**
     * Clearing is done by selecting null, so FinanceiroActivity receives null and the screen
     * closes just as it does for a normal choice.
     */
    private void limparCondicoes() {
        setCondicaoPagamentoSelecionado(null);
    }

}
