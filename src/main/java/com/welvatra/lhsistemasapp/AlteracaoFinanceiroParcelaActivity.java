/*
 * Edits one installment of the order held by InstanceCarrinho, chosen by the 1-based "parcela"
 * intent extra. The form is filled from the installment, and due date, original value and discount
 * are written back to it as their fields lose or gain focus, with the total recomputed as original
 * value minus discount. A portador recorded through setPortador or setPortadorSelecionado is
 * copied onto the installment only when the user confirms. Confirming requires a total above zero,
 * stores the installment back in the order's list, refreshes FinanceiroActivity and closes the
 * screen.
 */
package com.welvatra.lhsistemasapp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.welvatra.lhsistemasapp.adapters.PortadoresAdapter;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.model.FinanceiroParcela;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.model.Por01;
import com.welvatra.lhsistemasapp.utils.Const;
import com.welvatra.lhsistemasapp.utils.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AlteracaoFinanceiroParcelaActivity extends AppCompatActivity implements PortadoresAdapter.IPortadoresAdapter {

    private Toolbar toolbar;
    /**
     * Static so that the static setPortador can write the chosen portador into tvPortador.
     */
    private static TextInputEditText
            tvParcela, tvVencimento, tvDesconto,
            tvPortador, tvValorProdutos, tvValorTotal;
    private static Button btnConfirmar;
    /**
     * Static so that setPortador can set it. Cleared on each opening, so only a portador picked on
     * this screen is applied on confirm.
     */
    private static Por01 por01;
    private Pedido pedido;
    private FinanceiroParcela parcela;
    /**
     * Shared by every instance and built with the default locale's symbols, so its separators
     * follow the device locale.
     */
    private static final DecimalFormat FORMAT = new DecimalFormat();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must be set before recalculaTotal first formats a value, so a total of 7 shows with
        // exactly two decimal places.
        FORMAT.setMaximumFractionDigits(2);
        FORMAT.setMinimumFractionDigits(2);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alteracao_financeiro_parcela);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvParcela = (TextInputEditText) findViewById(R.id.edt_alteracao_financeiro_parcela);
        tvVencimento = (TextInputEditText) findViewById(R.id.edt_alteracao_financeiro_vencimento);
        tvDesconto = (TextInputEditText) findViewById(R.id.edt_alteracao_financeiro_valor_desconto);
        tvPortador = (TextInputEditText) findViewById(R.id.edt_alteracao_financeiro_portador);
        tvValorProdutos = (TextInputEditText) findViewById(R.id.edt_alteracao_financeiro_valor_original);
        tvValorTotal = (TextInputEditText) findViewById(R.id.edt_alteracao_financeiro_valor_total);

        btnConfirmar = (Button) findViewById(R.id.btn_alteracao_financeiro_confirmar);

        setOnFocusChangeListener();

        por01 = null;
        pedido = InstanceCarrinho.getPedido();
        // The extra is 1-based, so parcela 3 reads list index 2.
        Integer indice = (getIntent().getIntExtra("parcela", 0)) - 1;

        // When the extra is absent, the due date stays editable.
        boolean alterarVencimento = getIntent().getBooleanExtra(Const.ALTERAR_VENCIMENTO, true);

        if (!alterarVencimento) {
            tvVencimento.setEnabled(false);
        }

        parcela = pedido.getFinanceiro().getParcelas().get(indice);

        preencherFormulario();

        btnConfirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a portador picked since this screen opened is applied, because onCreate
                // resets por01 to null.
                if (por01 != null) {
                    parcela.setPortador(por01.getPortador());
                    parcela.setDescPortador(por01.getDescricao());
                }

                // Validar valor total da parcela
                BigDecimal valorTotal = BigDecimal.ZERO;
                System.out.println(":-:-:-: TVVALORTOTAL: " + tvValorTotal.getText().toString());
                try {
                    // Turns Brazilian-style text into a BigDecimal: "1.234,56" loses its dots to
                    // give "1234,56", and the comma becomes a dot to give "1234.56". If parsing
                    // fails, valorTotal stays zero and the check below rejects it.
                    valorTotal = new BigDecimal(tvValorTotal.getText().toString().replace(".", "").replace(",", "."));
                } catch (Exception ex) {
                    Logger.getLogger(AlteracaoFinanceiroParcelaActivity.class.getName()).log(Level.SEVERE, null, ex);
                    Log.e("TVVALORTOTAL", ex.getMessage());
                }

                // A zero or negative total, for example a discount larger than the original value,
                // shows an error and keeps the screen open.
                if (valorTotal.compareTo(BigDecimal.ZERO) <= 0) {
                    Util.showMessage(AlteracaoFinanceiroParcelaActivity.this, "Erro de validação", "Valor total da parcela deve ser maior que zero.", "Entendi", null, R.drawable.ic_error);
                } else {
                    // Writes the installment into the slot given by its own number minus one.
                    pedido.getFinanceiro().getParcelas().set(parcela.getNumParcela() - 1, parcela);
                    InstanceCarrinho.setPedido(pedido);

                    // Called before finish so the financial screen's list shows the edited
                    // installment.
                    FinanceiroActivity.atualizaParcelas();

                    finish();
                }
            }
        });

        tvPortador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getBaseContext(), PortadoresActivity.class);
                i.putExtra("value", "update");
                startActivity(i);
            }
        });
    }

    /**
     * Wires the editable fields so that leaving them pushes their values into parcela.
     */
    private void setOnFocusChangeListener() {
        tvVencimento.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus. Text that is not dd/MM/yyyy clears the
                // field and leaves the installment's previous date unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    Date vencimento = sdf.parse(tvVencimento.getText().toString());
                    parcela.setDataVencimento(vencimento);
                } catch (Exception ex) {
                    tvVencimento.setText(null);
                }
            }
        });

        tvDesconto.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The parse here only checks the text, and recalculaTotal reads the field again to
                // store it. Invalid text resets the field to 0,00 without recalculating the total.
                if (!hasFocus) {
                    try {
                        BigDecimal desc = new BigDecimal(tvDesconto.getText().toString().replace(".", "").replace(",", "."));
                        recalculaTotal();
                    } catch (Exception ex) {
                        Log.d("tvDesconto", ex.getMessage());
                        Toast.makeText(getBaseContext(), "Valor do desconto inválido.", Toast.LENGTH_SHORT).show();
                        tvDesconto.setText("0,00");
                    }
                }
            }
        });

        tvValorProdutos.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        // FLOOR truncates to cents, so "10,129" becomes 10.12.
                        BigDecimal valorLiquido = new BigDecimal(tvValorProdutos.getText().toString().replace(".", "").replace(",", ".")).setScale(2, RoundingMode.FLOOR);
                        parcela.setValorLiquido(valorLiquido);
                        recalculaTotal();
                    } catch (Exception ex) {
                        Log.d("valorOriginal", ex.getMessage());
                        Toast.makeText(getBaseContext(), "Valor original da parcela inválido.", Toast.LENGTH_SHORT).show();
                        tvValorProdutos.setText("0,00");
                    }
                }
            }
        });
    }

    /**
     * Takes the stored original value minus the discount field, floored to cents. For example,
     * 100.00 minus 15.50 gives 84.50, which is shown through FORMAT and saved on the installment
     * and in the order's list.
     */
    private void recalculaTotal() {
        BigDecimal valorOriginal = parcela.getValorLiquido();
        BigDecimal valorDesconto = new BigDecimal(tvDesconto.getText().toString().replace(".", "").replace(",", ".")).setScale(2, RoundingMode.FLOOR);
        BigDecimal valorTotal = valorOriginal.subtract(valorDesconto);

        tvValorTotal.setText(FORMAT.format(valorTotal.doubleValue()));

        parcela.setDesconto(valorDesconto);
        parcela.setValorTotal(valorTotal);

        pedido.getFinanceiro().getParcelas().set(parcela.getNumParcela() - 1, parcela);
    }

    /**
     * Shows amounts with a decimal comma: 12.5 becomes "12.50" and then "12,50". setScale(2)
     * without a rounding mode throws if a stored value has more than two decimal places.
     */
    private void preencherFormulario() {
        tvParcela.setText(parcela.getNumParcela() + "");
        tvValorTotal.setText((parcela.getValorTotal().setScale(2).toPlainString()).replace(".", ","));
        tvValorProdutos.setText((parcela.getValorLiquido().setScale(2).toPlainString()).replace(".", ","));
        tvDesconto.setText((parcela.getDesconto().setScale(2).toPlainString()).replace(".", ","));
        tvVencimento.setText(new SimpleDateFormat("dd/MM/yyyy").format(parcela.getDataVencimento()));
        tvPortador.setText(parcela.getPortador() + " - " + parcela.getDescPortador());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Static so that it can be called without an instance. A null argument is ignored, which keeps
     * the previous choice and its text.
     */
    public static void setPortador(Por01 portador) {

        if (portador != null){
            por01 = portador;
            tvPortador.setText(por01.getPortador() + " - " + por01.getDescricao());
        }
    }

    /**
     * Only records the choice. Unlike setPortador, it does not update the portador field's text.
     */
    @Override
    public void setPortadorSelecionado(Por01 portador) {
        por01 = portador;
    }
}
