/*
 * Tests the dashboard reports under Robolectric. dashboard() logs in and opens a screen from the
 * dashboard menu, relatorio() waits for that screen's opening search, sets the period with the
 * date pickers and searches again, and linhas() reads each adapter row by binding it. The tests
 * compare per-seller and per-document rows and totals for both the sales and the commission
 * report. They check that totals are written on the main thread and cover empty periods,
 * commission drill-down and return, and an expired token. The chart screen is used to check the
 * no-connection dialog.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.RelatorioComissaoAdminAdapter;
import com.welvatra.lhsistemasapp.model.Auth;
import com.welvatra.lhsistemasapp.model.Mov02;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The dashboard menu, the sales and commission reports (seed dated 28/11 to 17/12/2026), the chart. */
@RunWith(RobolectricTestRunner.class)
public class RelatoriosTest extends ComServidor {

    /** Logged in, drawer "dashboard", one of its buttons: the screen it opens. */
    private static <T extends Activity> T dashboard(String usuario, String senha, int botao, Class<T> tela) {
        // Each call starts from cleared state and a new login, so a test can switch users between
        // screens.
        Suporte.limpar();
        Suporte.configurar(server);
        Suporte.entrar(usuario, senha);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Suporte.menu(home, R.id.nav_dashboard);
        DashboardMenuActivity menu = Suporte.abrir(DashboardMenuActivity.class, Suporte.proximaTela());
        menu.findViewById(botao).performClick();
        return Suporte.abrir(tela, Suporte.proximaTela());
    }

    private static void data(Activity a, int campo, int dia, int mes) {
        a.findViewById(campo).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The year is fixed, and the 1-based month is turned into the 0-based month DatePicker
        // expects. Idling the main looper lets the date callback update the field before the next
        // step.
        picker.updateDate(2026, mes - 1, dia);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the given views in each row of the list's adapter, joined with " | ". */
    private static List<String> linhas(Activity a, int lista, int... campos) {
        RecyclerView rv = a.findViewById(lista);
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a fresh holder of view type 0, so rows that are off
            // screen are read too and the visible children play no part.
            RecyclerView.ViewHolder h = adapter.createViewHolder(rv, 0);
            adapter.bindViewHolder(h, i);
            StringBuilder sb = new StringBuilder();
            for (int c : campos) {
                sb.append(sb.length() > 0 ? " | " : "").append(((TextView) h.itemView.findViewById(c)).getText());
            }
            out.add(sb.toString());
        }
        return out;
    }

    private static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The threads that set the text of the view from now on. */
    private static List<Thread> escritas(Activity a, int id) {
        // The listener may run on a background thread while the test reads the list, so the list
        // must allow concurrent access.
        List<Thread> threads = new CopyOnWriteArrayList<>();
        ((TextView) a.findViewById(id)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                threads.add(Thread.currentThread());
            }
            public void afterTextChanged(Editable s) { }
        });
        return threads;
    }

    /** Clicks the search button and waits for the search's end. */
    private static void buscar(Activity a, int botao, int progresso) {
        View progress = a.findViewById(progresso);
        a.findViewById(botao).performClick();
        // The search has ended once the progress view is no longer visible.
        Suporte.esperar(() -> progress.getVisibility() != View.VISIBLE);
    }

    /** A failed search (the session lost): the message of the error dialog. */
    private static String buscaFalha(Activity a, int botao) {
        Dialog antes = ShadowDialog.getLatestDialog();
        // An invalid token makes the next search fail on the server, and the error dialog's
        // message is returned.
        Auth.setAuthorization("vencido");
        a.findViewById(botao).performClick();
        return ((TextView) Suporte.dialogo(antes).findViewById(android.R.id.message)).getText().toString();
    }

    /** A report from the dashboard: waits for the opening search, sets the period with the pickers, searches. */
    private static <T extends Activity> T relatorio(String usuario, String senha, Class<T> tela) {
        // A single helper serves both report screens, and v picks each screen's ids.
        boolean v = tela == RelatorioVendasActivity.class;
        T a = dashboard(usuario, senha, v ? R.id.btn_dashboard_relatorio_vendas : R.id.btn_dashboard_relatorio_comissao, tela);
        View progress = a.findViewById(v ? R.id.progress_relat_vendas : R.id.progress_relat_comissao);
        // The opening search must end first so that its results cannot land after the new period's
        // search.
        Suporte.esperar(() -> progress.getVisibility() != View.VISIBLE);
        data(a, v ? R.id.tv_data_inicial_rel_vendas : R.id.tv_data_inicial_rel_comissao, 28, 11);
        data(a, v ? R.id.tv_data_final_relat_vendas : R.id.tv_data_final_relat_comissao, 17, 12);
        a.findViewById(v ? R.id.btn_busca_relat_vendas : R.id.btn_busca_relat_comissao).performClick();
        Suporte.esperar(() -> progress.getVisibility() != View.VISIBLE);
        return a;
    }

    @Test
    public void vendasAdminUmaLinhaPorVendedorOrdenada() {
        RelatorioVendasActivity a = relatorio("admin", "admin", RelatorioVendasActivity.class);
        // The admin sees one row per seller, ranked by amount: 3355,55 above 2921,15. The total is
        // their sum, 6276,70.
        assertEquals(Arrays.asList("#001 | 002 - MARIA GERENTE | Nº VENDAS: 3 | VALOR: R$ 3355,55",
                "#002 | 001 - JOAO VENDEDOR | Nº VENDAS: 4 | VALOR: R$ 2921,15"),
                linhas(a, R.id.recycler_relat_vendas, R.id.tv_posicao_relat_vendas_admin, R.id.tv_funcionario_relat_vendas_admin,
                        R.id.tv_nro_vendas_relat_vendas_admin, R.id.tv_valor_relat_vendas_admin));
        assertEquals("R$ 6276,70", texto(a, R.id.tv_total_total_relat_vendas));
    }

    @Test
    public void vendasDoVendedor() {
        RelatorioVendasActivity a = relatorio("joao", "1234", RelatorioVendasActivity.class);
        // The seller sees their own documents, and they add up to the total: 450,00 + 1250,50 +
        // 320,75 + 899,90 = 2921,15.
        assertEquals(Arrays.asList("DOCUMENTO: NF000101 | VALOR: R$ 450,00", "DOCUMENTO: NF000110 | VALOR: R$ 1250,50",
                "DOCUMENTO: NF000115 | VALOR: R$ 320,75", "DOCUMENTO: NF000121 | VALOR: R$ 899,90"),
                linhas(a, R.id.recycler_relat_vendas, R.id.tv_documento_relat_vendas, R.id.tv_valor_relat_vendas));
        assertEquals("R$ 2921,15", texto(a, R.id.tv_total_total_relat_vendas));
    }

    /** The total is set on the UI thread; a period without sales then clears the rows and the total. */
    @Test
    public void vendasTotalNaTelaEPeriodoSemVendas() {
        RelatorioVendasActivity a = relatorio("joao", "1234", RelatorioVendasActivity.class);
        List<Thread> threads = escritas(a, R.id.tv_total_total_relat_vendas);
        buscar(a, R.id.btn_busca_relat_vendas, R.id.progress_relat_vendas);
        // Exactly one change to the total text, made on the main looper's thread.
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), threads);

        data(a, R.id.tv_data_inicial_rel_vendas, 1, 11);
        data(a, R.id.tv_data_final_relat_vendas, 2, 11);
        buscar(a, R.id.btn_busca_relat_vendas, R.id.progress_relat_vendas);
        RecyclerView.Adapter adapter = ((RecyclerView) a.findViewById(R.id.recycler_relat_vendas)).getAdapter();
        // An empty period may leave no adapter at all. Both that case and an empty adapter count
        // as zero rows, and the total becomes an empty string.
        assertEquals(0, adapter == null ? 0 : adapter.getItemCount());
        assertEquals("", texto(a, R.id.tv_total_total_relat_vendas));
    }

    /**
     * These rows follow the rule in the next test's comment: 1215,00 + 320,00 − 80,00 + 872,00 =
     * 2327,00, which is the seller's commission total asserted below.
     */
    private static final List<String> DOCS_JOAO = Arrays.asList("DOCUMENTO: NF000110 | VALOR: R$ 1215,00",
            "DOCUMENTO: NC000116 | VALOR: R$ 320,00", "DOCUMENTO: DV000117 | VALOR: R$ -80,00",
            "DOCUMENTO: NF000121 | VALOR: R$ 872,00");

    /** NC: less descValor; DV or CFOP 1202: negative; CFOP 5152 (transfer): left out. */
    @Test
    public void comissaoAdminPorFuncionarioDetalheEVolta() {
        RelatorioComissaoActivity a = relatorio("admin", "admin", RelatorioComissaoActivity.class);
        // The two employee totals add up to the report total: 2508,00 + 2327,00 = 4835,00.
        List<String> resumo = Arrays.asList("002 - MARIA GERENTE | Nº VENDAS: 3 | VALOR: R$ 2508,00",
                "001 - JOAO VENDEDOR | Nº VENDAS: 4 | VALOR: R$ 2327,00");
        int[] campos = {R.id.tv_funcionario_relat_vendas_admin, R.id.tv_nro_vendas_relat_vendas_admin,
                R.id.tv_valor_relat_vendas_admin};
        assertEquals(resumo, linhas(a, R.id.recycler_relat_comissao, campos));
        assertEquals("R$ 4835,00", texto(a, R.id.tv_total_total_relat_comissao));

        ((RecyclerView) a.findViewById(R.id.recycler_relat_comissao)).getChildAt(1).performClick();
        View progress = a.findViewById(R.id.progress_relat_comissao);
        Suporte.esperar(() -> progress.getVisibility() != View.VISIBLE);
        assertEquals(DOCS_JOAO, linhas(a, R.id.recycler_relat_comissao, R.id.tv_documento_relat_comissao,
                R.id.tv_valor_relat_comissao));
        buscar(a, R.id.btn_busca_relat_comissao, R.id.progress_relat_comissao);
        assertEquals(DOCS_JOAO, linhas(a, R.id.recycler_relat_comissao, R.id.tv_documento_relat_comissao,
                R.id.tv_valor_relat_comissao));

        // Navigating up goes back to the summary with its original rows rather than closing the
        // screen.
        a.onSupportNavigateUp();
        Suporte.esperar(() -> progress.getVisibility() != View.VISIBLE);
        assertEquals(resumo, linhas(a, R.id.recycler_relat_comissao, campos));
        assertEquals("Token inválido ou ausente", buscaFalha(a, R.id.btn_busca_relat_comissao));
    }

    /** A row labelled with its sector passes the row's employee code. */
    @Test
    public void comissaoAdminLinhaComSetor() {
        // The adapter is built directly, with a row that has a sector. The row's label is then
        // "sector - name", and a click hands codfun to the callback.
        Mov02 mov = new Mov02();
        mov.setSetor("VENDAS");
        mov.setCodfun("0012");
        mov.setFuncio("JOAO VENDEDOR");
        mov.setTotal(BigDecimal.TEN);
        List<String> codigos = new ArrayList<>();
        RecyclerView lista = new RecyclerView(RuntimeEnvironment.getApplication());
        lista.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        lista.setAdapter(new RelatorioComissaoAdminAdapter(Arrays.asList(mov), codigos::add));
        Suporte.linha(lista, "VENDAS - JOAO VENDEDOR").performClick();
        assertEquals(Arrays.asList("0012"), codigos);
    }

    @Test
    public void comissaoDoVendedor() {
        RelatorioComissaoActivity a = relatorio("joao", "1234", RelatorioComissaoActivity.class);
        assertEquals(DOCS_JOAO, linhas(a, R.id.recycler_relat_comissao, R.id.tv_documento_relat_comissao,
                R.id.tv_valor_relat_comissao));
        assertEquals("R$ 2327,00", texto(a, R.id.tv_total_total_relat_comissao));
    }

    /** A period with only a transfer (12/12) shows no rows and a zero total, set on the UI thread. */
    @Test
    public void comissaoSoTransferencia() {
        RelatorioComissaoActivity a = relatorio("joao", "1234", RelatorioComissaoActivity.class);
        List<Thread> threads = escritas(a, R.id.tv_total_total_relat_comissao);
        // The chosen day holds only a transfer, which is left out. Unlike the sales report, whose
        // empty period leaves the total blank, here the total reads R$ 0,00.
        data(a, R.id.tv_data_inicial_rel_comissao, 12, 12);
        data(a, R.id.tv_data_final_relat_comissao, 12, 12);
        buscar(a, R.id.btn_busca_relat_comissao, R.id.progress_relat_comissao);
        assertEquals(Arrays.asList(), linhas(a, R.id.recycler_relat_comissao, R.id.tv_documento_relat_comissao));
        assertEquals("R$ 0,00", texto(a, R.id.tv_total_total_relat_comissao));
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), threads);
    }

    @Test
    public void graficoESemConexao() {
        GraphicsActivity g = dashboard("maria", "1234", R.id.btn_dashboard_grafico, GraphicsActivity.class);
        // With no active network, choosing the dashboard from a newly built home screen must show
        // the connection message dialog.
        shadowOf((ConnectivityManager) g.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog antes = ShadowDialog.getLatestDialog();
        Suporte.menu(home, R.id.nav_dashboard);
        assertEquals("Verifique sua conexão com a internet e tente novamente.",
                ((TextView) Suporte.dialogo(antes).findViewById(android.R.id.message)).getText().toString());
    }
}
