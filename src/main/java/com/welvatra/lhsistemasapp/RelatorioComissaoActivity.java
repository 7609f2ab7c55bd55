/*
 * Shows a commission report for a date range that is chosen in two date fields, which start at
 * today and are read back as text whenever a search runs. buscaPadrao shows the progress bar and
 * starts one of two searches on a worker thread. An admin who has not picked an employee gets one
 * row per employee from buscaAdmin. Anyone else, or an admin who picked an employee through
 * setCodFun, gets one row per document from buscaUsuarioPadrao. Both searches store their rows in
 * the shared list field, turn the totals into net values, post the grand total and a new adapter
 * to the UI thread, and hide the progress bar last.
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

import com.welvatra.lhsistemasapp.adapters.RelatorioComissaoAdapter;
import com.welvatra.lhsistemasapp.adapters.RelatorioComissaoAdminAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.model.Mov02;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.cloud.Mov02Service;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;
import com.welvatra.lhsistemasapp.utils.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * setCodFun is this activity's implementation of the admin adapter's IFuncionariosAdapter
 * callback, and it switches the report to one employee's documents.
 */
public class RelatorioComissaoActivity extends AppCompatActivity
        implements View.OnClickListener, RelatorioComissaoAdminAdapter.IFuncionariosAdapter {

    private Toolbar toolbar;
    private TextView tvDataInicial, tvDataFinal, tvTotal;
    private Button btnConfirmar;
    private DatePickerDialog datePickerDialog;
    private AppDatabase appDatabase;
    private RecyclerView recyclerView;
    private ProgressBar progress;
    /**
     * One instance serves both search paths and also keeps the error from a failed call, which
     * showErrorMessage reads.
     */
    private Mov02Service service = new Mov02Service();
    private UsuarioDTO usuarioDTO;
    /**
     * Written by the worker threads and read on the UI thread when an adapter is built; it holds
     * null after the service returns no result.
     */
    private List<Mov02> list;
    /**
     * Becomes true once setCodFun picks an employee, and only up navigation clears it; both
     * buscaPadrao and setAdapter branch on it.
     */
    private boolean isEspecifico;
    /**
     * Once set, this code replaces the logged-in user's own code in buscaUsuarioPadrao; clearing
     * isEspecifico does not reset it.
     */
    private String codFun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relatorio_comissao);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.appDatabase = InstanceDatabase.getAppDatabase(getBaseContext());
        this.tvDataInicial = findViewById(R.id.tv_data_inicial_rel_comissao);
        this.tvDataFinal = findViewById(R.id.tv_data_final_relat_comissao);
        this.tvTotal = findViewById(R.id.tv_total_total_relat_comissao);
        this.btnConfirmar = findViewById(R.id.btn_busca_relat_comissao);
        this.recyclerView = findViewById(R.id.recycler_relat_comissao);
        this.progress = findViewById(R.id.progress_relat_comissao);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        this.tvDataInicial.setOnClickListener(this);
        this.tvDataFinal.setOnClickListener(this);
        this.btnConfirmar.setOnClickListener(this);
        // Must be loaded before buscaPadrao, which reads isAdmin from it.
        usuarioDTO = LocalUserService.getLocalUser().getUsuarioDTO();
        // The dates have to be filled first, because the search parses them from these text views.
        this.initializeDates();
        this.buscaPadrao();
    }


    /**
     * Both ends default to today, so the first search covers a single day.
     */
    private void initializeDates() {
        this.tvDataInicial.setText(Util.converterDateToString(new Date(), "dd/MM/yyyy"));
        this.tvDataFinal.setText(Util.converterDateToString(new Date(), "dd/MM/yyyy"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_data_inicial_rel_comissao:
                this.changeDataInicial();
                break;
            case R.id.tv_data_final_relat_comissao:
                this.changeDataFinal();
                break;
            case R.id.btn_busca_relat_comissao:
                // A search still running keeps the list: no second one starts over it.
                if (this.progress.getVisibility() != View.VISIBLE) {
                    this.buscaPadrao();
                }
                break;
        }
    }

    private void changeDataInicial() {
        // The picker always opens on today, not on the date the field already shows.
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        // Months are zero-based in both the picker and Calendar, so the value
                        // passes through unchanged; the time of day is kept but is not formatted.
                        c.set(year, monthOfYear, dayOfMonth);
                        tvDataInicial.setText(Util.converterDateToString(c.getTime(), "dd/MM/yyyy"));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    private void changeDataFinal() {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        c.set(year, monthOfYear, dayOfMonth);
                        tvDataFinal.setText(Util.converterDateToString(c.getTime(), "dd/MM/yyyy"));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Runs on the worker thread, so the clearing of the rows and the dialog are posted to the UI
     * thread. It shows the service's last error.
     */
    private void showErrorMessage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recyclerView.setAdapter(null);
            }
        });
        // When no error is stored, the rows are still cleared but no dialog appears.
        final ValidationError error = this.service.getError();
        if (error != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.showMessage(RelatorioComissaoActivity.this, error.getError(),
                            error.getMessage(), "ENTENDI", null, R.drawable.ic_error);
                }
            });
        }
    }

    private void buscaAdmin() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The text views are the only place the chosen range is kept, so both ends are
                // parsed back from "dd/MM/yyyy".
                Date dateInicial = Util.converterStringToDate(tvDataInicial.getText().toString(), "dd/MM/yyyy");
                Date dateFinal = Util.converterStringToDate(tvDataFinal.getText().toString(), "dd/MM/yyyy");
                // A null employee code is passed here, and the rows that come back are grouped by
                // getFun01Id below.
                list = service.findByFuncionario(null, dateInicial, dateFinal);
                if (list == null) {
                    showErrorMessage();
                } else {
                    // Agrupa os movimentos por funcionário, somando os totais líquidos
                    List<Mov02> newList = new ArrayList<>();
                    // For example, one employee with "PV1" (total 100, descCalculado 10, descValor
                    // 5), "NC2" (total 50, descCalculado 3, descValor 5) and "DV3" (total 20,
                    // descValor 2) ends as a single row with total 85 + 45 − 18 = 112 and
                    // nroVendas 3.
                    for (int i = 0; i < list.size(); i++) {
                        if (!isTransferencia(list.get(i))) {
                            Integer indice = -1;
                            for (int j = 0; j < newList.size(); j++) {
                                if (list.get(i).getFun01Id().compareTo(newList.get(j).getFun01Id()) == 0) {
                                    // Only the sign of indice is tested later, so storing the
                                    // outer index just marks that a group was found.
                                    indice = i;
                                    BigDecimal total = list.get(i).getTotal();
                                    BigDecimal descCalculado = list.get(i).getDescCalculado();
                                    BigDecimal descValor = list.get(i).getDescValor();
                                    BigDecimal totalCalculado;
                                    // An "NC" document subtracts only descValor; every other
                                    // document subtracts both discounts.
                                    if (list.get(i).getDocumento().startsWith("NC")) {
                                        totalCalculado = total.subtract(descValor);
                                    } else {
                                        totalCalculado = total.subtract(descCalculado).subtract(descValor);
                                    }
                                    if (isDevolucao(list.get(i))) {
                                        totalCalculado = totalCalculado.multiply(new BigDecimal(-1));
                                    }
                                    newList.get(j).setTotal(newList.get(j).getTotal().add(totalCalculado));
                                    // The group's discounts are zeroed because every merged
                                    // movement has already had its discounts taken out of the
                                    // total.
                                    newList.get(j).setDescCalculado(BigDecimal.ZERO);
                                    newList.get(j).setDescValor(BigDecimal.ZERO);
                                    newList.get(j).setNroVendas(newList.get(j).getNroVendas() + 1);
                                    newList.get(j).getDocumentos().add(list.get(i).getDocumento());
                                }
                            }
                            // The first movement of an employee becomes that employee's row and is
                            // changed in place; its own discount fields are left as they are.
                            if (indice < 0) {
                                Mov02 mov02 = list.get(i);
                                if (mov02.getDocumento().startsWith("NC")) {
                                    mov02.setTotal(mov02.getTotal().subtract(mov02.getDescValor()));
                                } else {
                                    mov02.setTotal(mov02.getTotal().subtract(mov02.getDescValor()).subtract(mov02.getDescCalculado()));
                                }
                                if (isDevolucao(mov02)) {
                                    mov02.setTotal(mov02.getTotal().multiply(new BigDecimal(-1)));
                                }
                                mov02.setNroVendas(1);
                                mov02.getDocumentos().add(mov02.getDocumento());
                                newList.add(mov02);
                            }
                        }
                    }
                    list = new ArrayList<>(newList);
                    // The order comes from Mov02's own compareTo.
                    Collections.sort(list);
                    // Passing true means the totals are already net, so calculaValores only sums
                    // them.
                    calculaValores(true);
                    setAdapter();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                    }
                });
            }
        });
        thread.start();
    }

    private boolean isDevolucao(Mov02 doc) {
        // The CFOP is checked for null first, so a movement without one counts as a return only
        // through the "DV" prefix.
        return doc.getDocumento().startsWith("DV") || (doc.getCfop() != null &&(doc.getCfop().equals("1202") || doc.getCfop().equals("2202")));
    }

    private void buscaUsuarioPadrao() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String codfun = null;
                if (codFun != null) {
                    // An employee picked by the admin takes precedence over the logged-in user's
                    // own employee code.
                    codfun = codFun;
                } else {
                    codfun = usuarioDTO.getFun01() != null ? usuarioDTO.getFun01().getCodfun() : null;
                }
                if (codfun == null) {
                    // The list and adapter stay as they were, and the progress bar is still hidden
                    // further down.
                    showMessage("Erro", "Erro ao buscar o código do funcionário.", "Entendi", null, R.drawable.ic_error);
                } else {
                    final Date dateInicial = Util.converterStringToDate(tvDataInicial.getText().toString(), "dd/MM/yyyy");
                    final Date dateFinal = Util.converterStringToDate(tvDataFinal.getText().toString(), "dd/MM/yyyy");
                    list = service.findByFuncionario(codfun, dateInicial, dateFinal);
                    if (list == null) {
                        showErrorMessage();
                    } else {
                        // Agrupa os itens pelo número do documento
                        List<Mov02> aux = new ArrayList<>();
                        for (Mov02 item : list) {
                            if (!isTransferencia(item)) {
                                Integer indice = null;
                                for (int i = 0; i < aux.size(); i++) {
                                    // Each document appears only once in aux, so this finds at
                                    // most one match; for example, two "PV1" items with totals 60
                                    // and 40 merge into one row totalling 100.
                                    if (item.getDocumento().equals(aux.get(i).getDocumento())) {
                                        indice = i;
                                    }
                                }
                                if (indice != null) {
                                    aux.get(indice).setTotal(aux.get(indice).getTotal().add(item.getTotal()));
                                    aux.get(indice).setDescCalculado(aux.get(indice).getDescCalculado().add(item.getDescCalculado()));
                                    aux.get(indice).setDescValor(aux.get(indice).getDescValor().add(item.getDescValor()));
                                } else {
                                    aux.add(item);
                                }
                            }
                        }
                        list = new ArrayList<>(aux);
                        // Passing false makes calculaValores apply the per-document net rules
                        // after the items have been summed.
                        calculaValores(false);
                        setAdapter();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                    }
                });
            }
        });
        thread.start();
    }

    private boolean isTransferencia(Mov02 mov) {
        // Movements with CFOP 5152 or 5409 are skipped by both search paths.
        return mov.getCfop() != null && (mov.getCfop().equals("5152") || mov.getCfop().equals("5409"));
    }

    private void showMessage(final String title, final String message,
                             final String txtOk, final String txtError, final int icon) {
        // Posted to the UI thread because it is called from the worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showMessage(RelatorioComissaoActivity.this, title, message, txtOk, txtError, icon);
            }
        });
    }

    /**
     * The progress bar is shown here and hidden by the worker thread when it finishes. An admin
     * who has opened an employee searches that employee's documents.
     */
    private void buscaPadrao() {
        this.progress.setVisibility(View.VISIBLE);
        if (usuarioDTO.isAdmin() && !isEspecifico) {
            buscaAdmin();
        } else {
            buscaUsuarioPadrao();
        }
    }

    /**
     * The branch condition matches buscaPadrao, so the adapter always matches the shape of the
     * rows in list.
     */
    private void setAdapter() {
        final RelatorioComissaoActivity activity = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (usuarioDTO.isAdmin() && !isEspecifico) {
                    // The admin adapter receives this activity as its IFuncionariosAdapter.
                    RelatorioComissaoAdminAdapter adapter = new RelatorioComissaoAdminAdapter(list, activity);
                    recyclerView.setAdapter(adapter);
                } else {
                    RelatorioComissaoAdapter adapter = new RelatorioComissaoAdapter(list);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void setCodFun(String codFun) {
        // The progress bar is shown here because this path skips buscaPadrao.
        this.progress.setVisibility(View.VISIBLE);
        System.out.println(":-:-: CODFUN: " + codFun);
        // From here on, setAdapter and buscaPadrao treat the screen as one employee's report until
        // up navigation resets the flag.
        this.isEspecifico = true;
        this.codFun = codFun;
        this.buscaUsuarioPadrao();
        System.out.println(":-:-: IMPRESSÃO DA LISTA :-:-:");
        // The loop reads list right after the worker thread starts, so it runs over whatever list
        // holds at that moment.
        for (Mov02 item : list) {
            System.out.println(":-:-: SETOR: " + item.getSetor() + " - CODFUN: " + item.getCodfun() +
                    " - DOCUMENTO: " + item.getDocumento());
        }
    }

    private void calculaValores(boolean isAdmin) {
        // The per-row rules run only for the per-document path; admin rows arrive already net.
        if (!isAdmin) {
            for (int i = 0; i < list.size(); i++) {
                // The "NC" prefix is tested first, so an "NC" document is never negated here,
                // whatever its CFOP.
                if (list.get(i).getDocumento().startsWith("NC")) {
                    list.get(i).setTotal(list.get(i).getTotal().subtract(list.get(i).getDescValor()));
                } else if (list.get(i).getDocumento().startsWith("DV") ||
                        (list.get(i).getCfop() != null && (list.get(i).getCfop().equals("1202") || list.get(i).getCfop().equals("2202")))) {
                    // For example, "DV5" with total 30, descValor 0 and descCalculado 3 becomes
                    // −27, and its discounts are zeroed after being folded in.
                    list.get(i).setTotal(list.get(i).getTotal().subtract(list.get(i).getDescValor()).subtract(list.get(i).getDescCalculado()).multiply(new BigDecimal(-1)));
                    list.get(i).setDescCalculado(BigDecimal.ZERO);
                    list.get(i).setDescValor(BigDecimal.ZERO);
                } else {
                    // For example, total 100 with descValor 5 and descCalculado 10 becomes 85; the
                    // discount fields keep their values.
                    list.get(i).setTotal(list.get(i).getTotal().subtract(list.get(i).getDescValor()).subtract(list.get(i).getDescCalculado()));
                }
            }
        }

        // Sums the rows' totals after the net rules, so 85 and −27 give 58, shown as "R$ 58,00".
        BigDecimal totalGeral = BigDecimal.ZERO;
        for (Mov02 mov : list) {
            totalGeral = totalGeral.add(mov.getTotal());
        }
        // FLOOR rounds toward negative infinity. For example, 1234.567 shows as "R$ 1234,56" and
        // -12.345 shows as "R$ -12,35". The dot is swapped for a comma as the decimal sign.
        // Called from the worker thread, so the text is set on the UI thread.
        final String texto = "R$ " + totalGeral.setScale(2, RoundingMode.FLOOR).toPlainString().replace(".", ",");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTotal.setText(texto);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning false while a search runs ignores the up press, so the worker's rows are not
        // mixed with a new screen.
        if (this.progress.getVisibility() == View.VISIBLE) {
            return false;
        } else if (this.isEspecifico) {
            this.isEspecifico = false;
            this.buscaPadrao();
            return false;
        }
        // Only the per-employee view, or a non-admin user's view, reaches the normal back
        // behaviour.
        onBackPressed();
        return true;
    }


}
