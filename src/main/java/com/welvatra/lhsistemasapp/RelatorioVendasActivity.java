/*
 * Shows a sales report for a date range, with one row per record and a formatted total. Both date
 * fields start at today, and tapping either one opens a date picker. onCreate and the confirm
 * button both call buscaPadrao, which works on a background thread and posts every view change
 * back through runOnUiThread. Admin users get the records merged per employee code and sorted, and
 * other users get only their own employee's records. The list field is shared between threads: the
 * worker writes it and setAdapter reads it on the UI thread, while the progress bar's visibility
 * doubles as the busy flag that keeps a second search from starting.
 */
package com.welvatra.lhsistemasapp;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.RelatorioVendasAdapter;
import com.welvatra.lhsistemasapp.adapters.RelatorioVendasAdminAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.model.RelatorioVendas;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.cloud.RelatorioVendasService;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;
import com.welvatra.lhsistemasapp.utils.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RelatorioVendasActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView tvDataInicial;
    private TextView tvDataFinal;
    private TextView tvTotal;
    private ProgressBar progress;
    private RecyclerView recyclerView;
    private Button btnConfirmar;

    private DatePickerDialog datePickerDialog;

    /**
     * One service instance serves every search, so the error read after an empty result comes from
     * this same object.
     */
    private RelatorioVendasService service = new RelatorioVendasService();

    /**
     * Written by the search thread and read by setAdapter's UI runnable; for admins it holds one
     * merged record per employee code.
     */
    private List<RelatorioVendas> list;

    private UsuarioDTO usuarioDTO;

    private AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relatorio_vendas);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appDatabase = InstanceDatabase.getAppDatabase(this.getBaseContext());

        tvDataInicial = findViewById(R.id.tv_data_inicial_rel_vendas);
        tvDataFinal = findViewById(R.id.tv_data_final_relat_vendas);
        tvTotal = findViewById(R.id.tv_total_total_relat_vendas);
        btnConfirmar = findViewById(R.id.btn_busca_relat_vendas);

        // The search parses these texts back with the same pattern, so the first search covers
        // only the current day.
        tvDataInicial.setText(Util.converterDateToString(new Date(), "dd/MM/yyyy"));
        tvDataFinal.setText(Util.converterDateToString(new Date(), "dd/MM/yyyy"));

        progress = findViewById(R.id.progress_relat_vendas);
        // Visible before the first search starts, so the button ignores clicks until that search
        // hides it.
        progress.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.recycler_relat_vendas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        btnConfirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search still running keeps the list: no second one starts over it.
                if (progress.getVisibility() != View.VISIBLE) {
                    buscaPadrao();
                }
            }
        });

        tvDataInicial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, not on the date currently shown in the field.
                final Calendar calendar = Calendar.getInstance();
                int ano = calendar.get(Calendar.YEAR);
                int mes = calendar.get(Calendar.MONTH);
                int dia = calendar.get(Calendar.DAY_OF_MONTH);


                datePickerDialog = new DatePickerDialog(RelatorioVendasActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {


                                Calendar calendar = Calendar.getInstance();
                                // Calendar months are zero-based, like the picker's monthOfYear,
                                // so the value passes straight through; the time of day left in
                                // the calendar is dropped by the dd/MM/yyyy format.
                                calendar.set(year, monthOfYear, dayOfMonth);

                                tvDataInicial.setText(Util.converterDateToString(calendar.getTime(), "dd/MM/yyyy"));
                            }
                        }, ano, mes, dia);
                datePickerDialog.show();
            }
        });

        tvDataFinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                int ano = calendar.get(Calendar.YEAR);
                int mes = calendar.get(Calendar.MONTH);
                int dia = calendar.get(Calendar.DAY_OF_MONTH);


                datePickerDialog = new DatePickerDialog(RelatorioVendasActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {


                                Calendar calendar = Calendar.getInstance();
                                calendar.set(year, monthOfYear, dayOfMonth);

                                tvDataFinal.setText(Util.converterDateToString(calendar.getTime(), "dd/MM/yyyy"));
                            }
                        }, ano, mes, dia);
                datePickerDialog.show();
            }
        });

        // Loaded before the first search because the worker reads isAdmin and getFun01 from this
        // field.
        usuarioDTO = LocalUserService.getLocalUser().getUsuarioDTO();

      buscaPadrao();
    }

    /**
     * Sets the busy flag, then on a new thread fetches, merges and totals the records and posts
     * the rows, the total, any error and the progress reset to the UI thread, in that order.
     */
    private void buscaPadrao(){
        progress.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The TextViews are read from the worker thread; their text is always in the
                // dd/MM/yyyy form that onCreate and the pickers write.
                Date dataInicial = Util.converterStringToDate(tvDataInicial.getText().toString(), "dd/MM/yyyy");
                Date dataFinal = Util.converterStringToDate(tvDataFinal.getText().toString(), "dd/MM/yyyy");

                if(usuarioDTO.isAdmin()) {
                    // Admins pass a null employee code, and the records returned are then merged
                    // by codfun.
                    list = service.findByFuncionario(null,dataInicial,dataFinal);

                    List<RelatorioVendas> agrupada  = new ArrayList<>();

                    // For each record, the scan finds the group with the same codfun. The first
                    // record of a code is itself added with nroVendas 1, and later ones add their
                    // valorFat into it and bump nroVendas. Example: A 10, B 5, A 7 gives A 17 with
                    // 2 sales and B 5 with 1.
                    for(RelatorioVendas rv : list){
                        RelatorioVendas temp = null;
                        int indice = -1;
                        for(int i = 0; i < agrupada.size(); i++){
                            if(rv.getCodfun().equals(agrupada.get(i).getCodfun())){
                                temp = rv;
                                indice = i;
                            }
                        }
                        if(temp == null){
                            rv.setNroVendas(1);
                            agrupada.add(rv);
                        }else {
                            agrupada.get(indice).setValorFat(agrupada.get(indice).getValorFat().add(rv.getValorFat()));
                            agrupada.get(indice).setNroVendas(agrupada.get(indice).getNroVendas() + 1);
                        }
                    }
                    list = new ArrayList<>(agrupada);
                    // Order follows the Comparable ordering that RelatorioVendas defines.
                    Collections.sort(list);
                }else {
                    if(usuarioDTO.getFun01() != null){
                        list = service.findByFuncionario(usuarioDTO.getFun01().getCodfun(),dataInicial,dataFinal);
                    }
                }
                // A null or empty result clears the rows and tvTotal, on the UI thread. A message
                // appears only if the service recorded an error.
                if (list == null || list.isEmpty()) {
                    RelatorioVendasActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.setAdapter(null);
                            tvTotal.setText("");
                        }
                    });
                    final ValidationError error = service.getError();
                    if (error != null) {
                        RelatorioVendasActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Util.showMessage(RelatorioVendasActivity.this, error.getError(), error.getMessage(), "ENTENDI", null, R.drawable.ic_error);
                            }
                        });
                    }
                } else {
                    // setAdapter posts to the UI thread and rechecks the list there, so this call
                    // does not block the worker.
                    setAdapter();

                    BigDecimal total = BigDecimal.ZERO;

                    // For admins this sums the merged rows, which gives the same total as summing
                    // the raw records.
                    for(RelatorioVendas rv : list){
                        total = total.add(rv.getValorFat());
                    }

                    // RoundingMode.UNNECESSARY throws ArithmeticException when a total has more
                    // than two decimal places; otherwise 1234.5 becomes "1234.50" and then "R$
                    // 1234,50", with no thousands separator.
                    final String strFaturamento = "R$ " +  total.setScale(2, RoundingMode.UNNECESSARY).toPlainString().replace(".", ",");
                    RelatorioVendasActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvTotal.setText(strFaturamento);
                        }
                    });
                }

                // Posted last, so the button becomes usable again only after the rows, total and
                // message runnables queued before it.
                RelatorioVendasActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }).start();
    }

    /**
     * Picks the admin adapter for merged rows and the plain one otherwise; a null or empty list
     * leaves the current adapter in place.
     */
    private void setAdapter() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (list != null && !list.isEmpty()) {
                    if(usuarioDTO.isAdmin()) {
                        RelatorioVendasAdminAdapter adapter = new RelatorioVendasAdminAdapter(list);
                        recyclerView.setAdapter(adapter);
                    }else {
                        RelatorioVendasAdapter adapter = new RelatorioVendasAdapter(list);
                        recyclerView.setAdapter(adapter);
                    }
                }
            }
        });

    }



    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }
}
