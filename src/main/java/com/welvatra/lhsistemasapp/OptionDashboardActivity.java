/*
 * Sets the option dashboard layout and builds, in order, a list of five labels: receivables and
 * payables for the day and for the month, and a fiscal document query.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class OptionDashboardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_dashboard);
        List<String> items = new ArrayList<>();
        items.add("Contas a Receber - Dia");
        items.add("Contas a Pagar - Dia");
        items.add("Contas a Receber - Mês");
        items.add("Contas a Pagar - Mês");
        items.add("Consulta Documentos Fiscais");
    }
}
