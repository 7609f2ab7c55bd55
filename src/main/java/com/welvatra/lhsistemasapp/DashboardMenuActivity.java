/*
 * Shows three buttons and starts a different report screen for whichever one is tapped. The
 * activity is its own click listener, so onClick tells the buttons apart by view id, and the
 * toolbar's up arrow behaves like back.
 */
package com.welvatra.lhsistemasapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Entry to the reports: sales, commission and the chart. HomeActivity opens it only when online.
 */
public class DashboardMenuActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_menu);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Button btnRelatorioVendas = (Button) findViewById(R.id.btn_dashboard_relatorio_vendas);
        Button btnRelatorioComissao = (Button) findViewById(R.id.btn_dashboard_relatorio_comissao);
        Button btnGrafico = (Button) findViewById(R.id.btn_dashboard_grafico);
        btnRelatorioVendas.setOnClickListener(this);
        btnRelatorioComissao.setOnClickListener(this);
        btnGrafico.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids are compared in an if chain. A click from a view with any other id starts nothing,
        // so a new button needs both a setOnClickListener call in onCreate and its own branch
        // here.
        int id = view.getId();
        if (id == R.id.btn_dashboard_relatorio_vendas) {
            startActivity(new Intent(this, RelatorioVendasActivity.class));
        } else if (id == R.id.btn_dashboard_relatorio_comissao) {
            startActivity(new Intent(this, RelatorioComissaoActivity.class));
        } else if (id == R.id.btn_dashboard_grafico) {
            startActivity(new Intent(this, GraphicsActivity.class));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the support action bar that the up press was handled. Going back
        // leaves this screen instead of starting a new copy of its parent.
        onBackPressed();
        return true;
    }
}
