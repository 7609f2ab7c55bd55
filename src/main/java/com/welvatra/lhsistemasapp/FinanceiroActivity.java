/*
 * Builds the payment plan for the order held in InstanceCarrinho. It shows the original value,
 * discount and total, takes a holder and an optional payment condition, and splits the value into
 * installments shown in a RecyclerView. Views and state live in static fields, so the static
 * setters and atualizaParcelas can update the open screen without an instance, but only after
 * onCreate has bound the views. The expected order is: choose a holder, set the discount and
 * count, press calculate (calcularParcelas, which validates through isValid), then confirm, which
 * rechecks the installments against the total and moves on to ResumoActivity. Amounts are
 * displayed with ',' as the decimal separator.
 */
package com.welvatra.lhsistemasapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.welvatra.lhsistemasapp.adapters.FinanceiroParcelaAdapter;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.model.CondicaoPagamento;
import com.welvatra.lhsistemasapp.model.Financeiro;
import com.welvatra.lhsistemasapp.model.FinanceiroParcela;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.model.Por01;
import com.welvatra.lhsistemasapp.utils.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FinanceiroActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These views are static so the static methods below can write to the screen.
     */
    private static RecyclerView                 recyclerView;
    private static Toolbar                      toolbar;
    private static TextInputEditText            edtPortador,
                                                edtValorOriginal,
                                                edtValorTotal,
                                                edtDescValor,
                                                edtCondicaoPagto,
                                                edtNroParcelas;
    private Button                              btnCalcular,
                                                btnConfirmar;
    /**
     * Currently chosen holder. isValid requires it, and calcularParcelas copies it into every
     * installment.
     */
    private static Por01                        por01;
    /**
     * Payment plan of the order. It is null until it is loaded from the order or created by
     * calculaValorTotal or calcularParcelas.
     */
    private static Financeiro                   financeiro;
    private static Pedido                       pedido;
    /**
     * Chosen payment condition. When set, it fixes the installment count and the due-day offsets.
     */
    private static CondicaoPagamento            condicaoPagto;
    private StringBuilder                       errors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financeiro);
        toolbar                         = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        edtValorOriginal                = (TextInputEditText) findViewById(R.id.edt_financeiro_valor_original);
        edtDescValor                    = (TextInputEditText) findViewById(R.id.edt_financeiro_desconto_valor);
        edtValorTotal                   = (TextInputEditText) findViewById(R.id.edt_financeiro_valor_total);
        edtPortador                     = (TextInputEditText) findViewById(R.id.edt_financeiro_portador);
        edtCondicaoPagto                = (TextInputEditText) findViewById(R.id.edt_financeiro_condicao_pagamento);
        edtNroParcelas                  = (TextInputEditText) findViewById(R.id.edt_financeiro_nro_parcelas);

        btnCalcular                     = (Button) findViewById(R.id.btn_financeiro_calcular);
        recyclerView                    = (RecyclerView) findViewById(R.id.financeiro_recycler_view);
        btnConfirmar                    = (Button) findViewById(R.id.btn_financeiro_confirmar);
        btnConfirmar.setOnClickListener(this);
        btnCalcular.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        // The field is static and outlives earlier screens, so it is reset here; otherwise an old
        // condition would lock the count field.
        condicaoPagto                   = null;

        // An existing plan is shown as saved. Otherwise the fields start from the order's values,
        // with zero discount and one installment.
        pedido                          = InstanceCarrinho.getPedido();
        financeiro                      = pedido.getFinanceiro();

        if (financeiro != null)
            preencheCampos();
        else {
            edtValorOriginal.setText((pedido != null && pedido.getVlrProdutos() != null) ? pedido.getVlrProdutos().toPlainString().replace(".", ",") : "0,00");
            edtDescValor.setText("0,00");
            edtValorTotal.setText((pedido != null && pedido.getVlrTotal() != null) ? pedido.getVlrTotal().toPlainString().replace(".", ",") : "0,00");
            edtNroParcelas.setText("1");
            por01                       = null;
        }

        edtPortador.setOnClickListener(this);
        edtCondicaoPagto.setOnClickListener(this);
        // Leaving the discount field recomputes the total, and creates the plan if there is none
        // yet.
        edtDescValor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    edtNroParcelas.setEnabled(true);
                else
                    calculaValorTotal();
            }
        });

        // Once a condition is chosen, the count comes from it, so focusing the count field
        // disables it again.
        edtNroParcelas.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    if (condicaoPagto != null)
                        edtNroParcelas.setEnabled(false);
            }
        });
    }

    private void desabilitaCampos() {
        edtPortador.setEnabled(false);
        edtCondicaoPagto.setEnabled(false);
        edtDescValor.setInputType(InputType.TYPE_NULL);
    }

    /**
     * Clears the old field errors, then flags every failing check instead of stopping at the first
     * one. Returns false if any check fails. Without a plan, it only shows a dialog.
     */
    private boolean isValid() {
        boolean isValid             = true;
        edtDescValor.setError(null);
        edtPortador.setError(null);
        edtNroParcelas.setError(null);

        if (por01 == null) {
            edtPortador.setError("Campo obrigatório.");
            isValid = false;
        }

        if (financeiro != null) {
            // The discount must be strictly below the products value: a discount equal to it
            // fails.
            if (financeiro.getDescontoValor().setScale(2).compareTo(pedido.getVlrProdutos().setScale(2)) >= 0) {
                edtDescValor.setError("Campo inválido. Desconto deve ser menor que o 'Valor Original'.");
                isValid = false;
            }

            // Stays 1 when the text is not a number, so the count stored below and the cent check
            // still have a value to use.
            Integer     nroParcelas     = 1;
            try {
                nroParcelas             = Integer.parseInt(edtNroParcelas.getText().toString());
                if (nroParcelas > 24) {
                    edtNroParcelas.setError("Número de parcelas inválido (max 24).");
                    isValid = false;
                } else if (nroParcelas < 1) {
                    edtNroParcelas.setError("Número de parcelas inválido.");
                    isValid = false;
                }
            } catch (Exception ex) {
                edtNroParcelas.setError("Número de parcelas inválido.");
                isValid = false;
            }

            financeiro.setNumParcelas(nroParcelas);

            if (nroParcelas >= 1) { //Validar parcelas X Valor Final
                // Each installment needs at least one cent. For example, 6 installments need 0.06,
                // so a total of 0.05 fails.
                if (new BigDecimal(nroParcelas).multiply(new BigDecimal(0.01)).setScale(2, RoundingMode.FLOOR).compareTo(financeiro.getValorTotal()) > 0) {
                    edtNroParcelas.setError("Número de parcelas inválido para o valor total do pedido.");
                    isValid = false;
                }
            }
        } else {
            Util.showMessage(FinanceiroActivity.this, "Erro de Validação", "Informe os dados do financeiro antes de continuar", "OK", null, R.drawable.ic_error);
            isValid                 = false;
        }

        return isValid;
    }

    /**
     * Total is the products value minus the discount. For example, 100.00 with "10,5" typed gives
     * a discount of 10.50 and a total of 90.50, written both to the fields and to the plan.
     */
    private void calculaValorTotal() {
        if (financeiro == null) {
            financeiro              = new Financeiro();
            // When no financeiro exists yet, the order's products value (the original value shown)
            // is used.
            financeiro.setValorProdutos(pedido.getVlrProdutos());
        }

        BigDecimal descontoValue    = BigDecimal.ZERO;

        String desconto             = edtDescValor.getText().toString();

        try {
            // Converts the displayed pt-BR format: "1.234,56" becomes 1234.56. If the text cannot
            // be parsed, the discount stays zero. It is floored to cents, as the field shows it.
            descontoValue           = new BigDecimal(desconto.replace(".", "").replace(",", ".")).setScale(2, RoundingMode.FLOOR);
        } catch (Exception ex) {}

        BigDecimal valorTotal       = financeiro.getValorProdutos().subtract(descontoValue);

        edtValorTotal.setText(valorTotal.toPlainString().replace(".", ","));
        edtDescValor.setText(descontoValue.setScale(2, RoundingMode.FLOOR).toPlainString().replace(".", ","));

        financeiro.setDescontoValor(descontoValue);
        financeiro.setValorTotal(valorTotal);
    }

    /**
     * Shows a saved plan with every amount floored to cents, and rebuilds the holder and condition
     * selections from it.
     */
    private void preencheCampos() {
        edtValorOriginal.setText(financeiro.getValorProdutos().setScale(2, RoundingMode.FLOOR).toPlainString().replace(".", ","));
        edtDescValor.setText(financeiro.getDescontoValor().setScale(2, RoundingMode.FLOOR).toPlainString().replace(".", ","));
        edtValorTotal.setText(financeiro.getValorTotal().setScale(2, RoundingMode.FLOOR).toPlainString().replace(".", ","));
        edtNroParcelas.setText("" + financeiro.getNumParcelas());
        edtPortador.setText(financeiro.getPortador() + " - " + financeiro.getDescPortador());
        // The saved holder becomes the selection again, so confirming keeps the one shown.
        if (financeiro.getPortador() != null) {
            por01                   = new Por01();
            por01.setPortador(financeiro.getPortador());
            por01.setDescricao(financeiro.getDescPortador());
        }

        if (financeiro.getCondPag() != null) {
            edtCondicaoPagto.setText(financeiro.getCondicaoPagamentoCodigo() + " - " + financeiro.getCondicaoPagamento());
            edtCondicaoPagto.setError(null);
            // Goes through the static setter so the count field is locked and shows the
            // condition's count, as on a fresh selection.
            setCondicaoPagamento(financeiro.getCondPag());
        }

        // The first adapter argument is true only when no payment condition is set.
        FinanceiroParcelaAdapter adapter
                                    = new FinanceiroParcelaAdapter((condicaoPagto == null) ? true : false,financeiro.getParcelas());

        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Stores the chosen holder and shows it as code - description. A null clears the selection but
     * leaves the text as it was.
     */
    public static void setPortador(Por01 p) {
        por01                       = p;
        if (p != null) {
            edtPortador.setText(por01.getPortador() + " - " + por01.getDescricao());
            edtPortador.setError(null);
        }
    }

    /**
     * The number of '/'-separated parts of getImprime becomes the installment count, and the count
     * field is locked; for example, "30/60/90" gives 3. A null unlocks the field and clears the
     * condition text.
     */
    public static void setCondicaoPagamento(CondicaoPagamento cp) {
        condicaoPagto               = cp;
        if (condicaoPagto != null) {
            edtCondicaoPagto.setText(condicaoPagto.getCodigo() + " - " + condicaoPagto.getDescricao());
            String[] parcelas       = condicaoPagto.getImprime().split("\\/");
            edtNroParcelas.setText("" + parcelas.length);
            edtNroParcelas.setEnabled(false);
        } else {
            edtNroParcelas.setEnabled(true);
            edtCondicaoPagto.setText(null);
        }
    }

    /**
     * Reloads the order and plan from the cart, so changes stored there appear in a new adapter,
     * then derives the totals from the installments.
     */
    public static void atualizaParcelas() {
        pedido                      = InstanceCarrinho.getPedido();
        financeiro                  = pedido.getFinanceiro();

        FinanceiroParcelaAdapter adapter
                                    = new FinanceiroParcelaAdapter((condicaoPagto == null) ? true : false, financeiro.getParcelas());

        recyclerView.setAdapter(adapter);

        recalculaTotaisByParcelas();
    }

    /**
     * Sums the installment discounts and subtracts them from the products value. For example,
     * products 100.00 with discounts 1.00 and 2.00 give a discount of 3.00 and a total of 97.00.
     * With an empty list the total stays zero, since it is only set inside the loop.
     */
    private static void recalculaTotaisByParcelas() {
        BigDecimal valorProdutos    = financeiro.getValorProdutos(),
                    somaDescontos   = BigDecimal.ZERO,
                    valorTotal      = BigDecimal.ZERO;

        for (FinanceiroParcela p : financeiro.getParcelas()) {
            somaDescontos           = somaDescontos.add(p.getDesconto());
            valorTotal              = valorProdutos.subtract(somaDescontos);
        }

        edtDescValor.setText(somaDescontos.toPlainString().replace(".", ","));
        edtValorTotal.setText(valorTotal.toPlainString().replace(".", ","));
        financeiro.setDescontoValor(somaDescontos);
        financeiro.setValorTotal(valorTotal);
    }

    /**
     * The holder and condition fields open PortadoresActivity and CondicoesPagamentoActivity
     * instead of taking typed text; the two buttons calculate or confirm.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_financeiro_portador:
                startActivity(new Intent(getBaseContext(), PortadoresActivity.class));
                break;
            case R.id.edt_financeiro_condicao_pagamento:
                startActivity(new Intent(getBaseContext(), CondicoesPagamentoActivity.class));
                break;
            case R.id.btn_financeiro_calcular:
                calcularParcelas();
                break;
            case R.id.btn_financeiro_confirmar:
                confirmar();
                break;
        }
    }

    /**
     * Copies the selections and count into the plan and the plan's totals into the order, then
     * checks the installments. Only if every check passes is the order stored in the cart and the
     * summary opened.
     */
    private void confirmar() {
        if (financeiro == null) {
            FinanceiroActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.showMessage(FinanceiroActivity.this, "Erro", "Favor gerar o financeiro antes de continuar.", "OK", null, R.drawable.ic_error);
                }
            });
            return;
        }

        // The emission date is set on the first confirmation only, so confirming again keeps the
        // original date.
        if (financeiro.getDataEmissao() == null)
            financeiro.setDataEmissao(new Date());

        financeiro.setPortador(por01 != null ? por01.getPortador() : null);
        financeiro.setDescPortador(por01 != null ? por01.getDescricao() : null);

        financeiro.setCondPag(condicaoPagto);
        if (condicaoPagto != null) {
            financeiro.setCondicaoPagamentoCodigo(condicaoPagto.getCodigo());
            financeiro.setCondicaoPagamento(condicaoPagto.getDescricao());
        }

        // An empty or non-numeric count counts as 0, so the check below asks for a recalculation.
        try {
            financeiro.setNumParcelas(Integer.parseInt(edtNroParcelas.getText().toString()));
        } catch (NumberFormatException ex) {
            financeiro.setNumParcelas(0);
        }

        // The order is updated before the checks below, so these values stay on it even when a
        // check fails; only the cart write and navigation wait for success.
        pedido.setVlrTotal(financeiro.getValorTotal());
        pedido.setVlrProdutos(financeiro.getValorProdutos());
        pedido.setVlrDesconto(financeiro.getDescontoValor());
        pedido.setFinanceiro(financeiro);

        StringBuilder errors        = new StringBuilder();

        //Verificar se as parcelas conferem com o valor total
        if (financeiro.getParcelas() != null && !financeiro.getParcelas().isEmpty()) {
            // A count changed after calculating makes the list size differ, which forces a new
            // calculation.
            if (financeiro.getParcelas().size() != financeiro.getNumParcelas())
                errors.append("Favor recalcular os valores das parcelas antes de continuar.");
            else {
                BigDecimal somaParcelas = BigDecimal.ZERO;

                for (FinanceiroParcela p : financeiro.getParcelas())
                    somaParcelas = somaParcelas.add(p.getValorTotal());

                // compareTo ignores scale, so 90.5 and 90.50 count as equal.
                if (financeiro.getValorTotal().compareTo(somaParcelas) != 0)
                    errors.append("Somatório das parcelas não coincide com o valor total do pedido.");

                // Due dates must not go backwards. This check runs only while no error has been
                // recorded, so a sum mismatch skips it and only the first out-of-order pair adds a
                // message.
                for (int i = 0; i < financeiro.getParcelas().size(); i++) {
                    if (errors.length() == 0) {
                        if (i > 0) {
                            if (financeiro.getParcelas().get(i).getDataVencimento().before(financeiro.getParcelas().get(i-1).getDataVencimento()))
                                errors.append("Verifique os vencimentos informados nas parcelas.");
                        }
                    }
                }
            }
        } else
            errors.append("Informe as parcelas clicando em 'Calcular Parcelas' antes de continuar.");

        if (errors.length() > 0)
            Util.showMessage(FinanceiroActivity.this, "Erros de Validação", errors.toString(), "OK", null, R.drawable.ic_error);
        else {
            // The cart keeps the validated order for ResumoActivity; the extra marks it as local.
            InstanceCarrinho.setPedido(pedido);

            Intent intent           = new Intent(getBaseContext(), ResumoActivity.class);
            intent.putExtra("isPedidoLocal", true);
            startActivity(intent);
        }
    }

    /**
     * Splits the values shown on screen into installments, dates them, and pushes any cents lost
     * to flooring onto installment 1. The result is then shown and stored in the order and the
     * cart.
     */
    private void calcularParcelas() {
        if (financeiro == null) {
            // A plan created here takes its total and products value straight from the order.
            financeiro              = new Financeiro();
            financeiro.setValorTotal(pedido.getVlrTotal());
            financeiro.setValorProdutos(pedido.getVlrProdutos());
        }

        // Old installments are dropped before validation, so a failed validation leaves the plan
        // with none, and confirmar then asks for a calculation.
        financeiro.getParcelas().clear();

        if (!isValid())
            return;

        // Amounts are read back by turning ',' into '.'. The values this class writes into the
        // fields never contain a thousands separator.
        int                 nroParcelas = Integer.parseInt(edtNroParcelas.getText().toString());
        BigDecimal          proxDesconto= new BigDecimal(edtDescValor.getText().toString().replace(",", ".")),
                            value       = new BigDecimal(edtValorOriginal.getText().toString().replace(",", "."));
        Calendar            cal         = Calendar.getInstance(new Locale("pt", "BR"));

        // Each part is floored to cents. For example, a value of 100.00 with a discount of 10.00
        // over 3 gives a net value of 33.33, a discount of 3.33 and a total of 30.00 per
        // installment.
        for (int i = 0; i < nroParcelas; i++) {
            FinanceiroParcela p         = new FinanceiroParcela();
            p.setNumParcela(i + 1);
            p.setValorLiquido(value.divide(new BigDecimal(nroParcelas), 2, RoundingMode.FLOOR).setScale(2, RoundingMode.FLOOR));
            p.setDesconto(proxDesconto.divide(new BigDecimal(nroParcelas), 2, RoundingMode.FLOOR).setScale(2, RoundingMode.FLOOR));
            p.setValorTotal(p.getValorLiquido().subtract(p.getDesconto()));

            // Without a condition, installment i falls due i months from today, so the first one
            // is due today.
            p.setDataVencimento(cal.getTime());
            cal.add(Calendar.MONTH, 1);

            // isValid has already rejected a missing holder, so por01 is set here.
            p.setPortador(por01.getPortador());
            p.setDescPortador(por01.getDescricao());

            financeiro.getParcelas().add(p);
        }

        // With a condition, each part is a day offset counted from today, not from the previous
        // installment. For example, "30/60" gives due dates 30 and 60 days out, and a non-numeric
        // part means today. Part i dates installment i.
        if (condicaoPagto != null) {
            financeiro.setCondicaoPagamento(condicaoPagto.getDescricao());
            String[] parcelas       = condicaoPagto.getImprime().split("\\/");
            Integer[] days          = new Integer[parcelas.length];

            Calendar vencimento     = null;

            for (int i=0; i < parcelas.length; i++) {
                try {
                    days[i]         = Integer.parseInt(parcelas[i]);
                } catch (NumberFormatException nfe) {
                    days[i]         = 0;
                }

                vencimento          = Calendar.getInstance();

                if (days[i] == 0)
                    financeiro.getParcelas().get(i).setDataVencimento(vencimento.getTime());
                else {
                    vencimento.add(Calendar.DAY_OF_MONTH, days[i]);
                    financeiro.getParcelas().get(i).setDataVencimento(vencimento.getTime());
                }
            }
        }

        BigDecimal          totParDesconto
                                    = BigDecimal.ZERO,
                            totParLiquido
                                    = BigDecimal.ZERO,
                            totParTotal
                                    = BigDecimal.ZERO;

        // Sums the parts as they were split, before any adjustment, so the comparisons below
        // measure the cents lost.
        for (int i =0; i < financeiro.getParcelas().size(); i++) {
            totParDesconto = totParDesconto.add(financeiro.getParcelas().get(i).getDesconto()).setScale(2, RoundingMode.FLOOR);
            totParLiquido = totParLiquido.add(financeiro.getParcelas().get(i).getValorLiquido()).setScale(2, RoundingMode.FLOOR);
            totParTotal = totParTotal.add(financeiro.getParcelas().get(i).getValorTotal()).setScale(2, RoundingMode.FLOOR);
        }

        // Flooring makes the liquid and discount sums fall short; the whole difference goes to
        // installment 1.
        if (totParLiquido.compareTo(financeiro.getValorProdutos()) < 0) {
            // In the 3-way split of 100.00, the net values sum to 99.99, so installment 1 becomes
            // 33.34. A 10.00 discount likewise makes its discount 3.34.
            BigDecimal diferenca = (financeiro.getValorProdutos().subtract(totParLiquido)).setScale(2, RoundingMode.FLOOR);
            BigDecimal newVlrParc = (financeiro.getParcelas().get(0).getValorLiquido().setScale(2, RoundingMode.FLOOR).add(diferenca)).setScale(2, RoundingMode.FLOOR);
            financeiro.getParcelas().get(0).setValorLiquido(newVlrParc);
        }

        if (totParDesconto.compareTo(financeiro.getDescontoValor()) < 0) {
            BigDecimal diferenca = (financeiro.getDescontoValor().subtract(totParDesconto)).setScale(2, RoundingMode.FLOOR);
            BigDecimal newVlrParc = (financeiro.getParcelas().get(0).getDesconto().setScale(2, RoundingMode.FLOOR).add(diferenca)).setScale(2, RoundingMode.FLOOR);
            financeiro.getParcelas().get(0).setDesconto(newVlrParc);
        }

        // totParTotal was summed before the two adjustments above, so the first installment's
        // total is corrected on its own rather than recomputed as liquid minus discount. A floored
        // liquid less a floored discount can exceed the total as well as fall short of it.
        if (totParTotal.compareTo(financeiro.getValorTotal()) != 0) {
            // For example, 100.00 with no discount splits into totals of 33.33 that sum to 99.99,
            // so installment 1's total becomes 33.34. If the sum is too high, the difference is
            // negative and lowers it.
            BigDecimal diferenca = (financeiro.getValorTotal().subtract(totParTotal)).setScale(2, RoundingMode.FLOOR);
            BigDecimal newVlrParc = (financeiro.getParcelas().get(0).getValorTotal().setScale(2, RoundingMode.FLOOR).add(diferenca)).setScale(2, RoundingMode.FLOOR);
            financeiro.getParcelas().get(0).setValorTotal(newVlrParc);
        }

        // Rebuilt rather than refreshed, so the list shows the new installments and the current
        // condition flag.
        FinanceiroParcelaAdapter adapter
                                    = new FinanceiroParcelaAdapter((condicaoPagto == null) ? true : false, financeiro.getParcelas());
        recyclerView.setAdapter(adapter);

        // Stored in the order and the cart so atualizaParcelas and confirmar see this installment
        // list.
        pedido.setFinanceiro(financeiro);
        InstanceCarrinho.setPedido(pedido);
    }
}
