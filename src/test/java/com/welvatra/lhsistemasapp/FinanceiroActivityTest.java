/*
 * Robolectric tests of the payment plan screen, opened through PedidoActivityTest.financeiro and
 * driven by its helpers for typing, picking a carrier, calculating and reading refusal messages.
 * The calculated installments are stored on InstanceCarrinho's order. parcelas flattens them into
 * total/discount date carrier strings, with expected dates built by dia relative to today, so each
 * whole plan can be compared as one string. The tests cover choosing and clearing a condition,
 * discount truncation, limits on the installment count, recalculation checks before confirming,
 * and editing single installments.
 */
package com.welvatra.lhsistemasapp;

import static com.welvatra.lhsistemasapp.PedidoActivityTest.calcular;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.digitar;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.mensagem;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.portador;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.seguir;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.texto;
import static com.welvatra.lhsistemasapp.PedidoActivityTest.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.model.Financeiro;
import com.welvatra.lhsistemasapp.model.FinanceiroParcela;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Payment plan (carrier, payment term, discount, installments, edit one, confirm). */
@RunWith(RobolectricTestRunner.class)
public class FinanceiroActivityTest extends ComServidor {

    /** "total/desconto dd/MM/yyyy portador" of the cart's installments. */
    static String parcelas() {
        StringBuilder out = new StringBuilder();
        // Throws if the order has no financeiro yet, so call it only after a successful
        // calculation.
        for (FinanceiroParcela p : InstanceCarrinho.getPedido().getFinanceiro().getParcelas()) {
            // Amounts are appended through their own toString and so show dotted decimals such as
            // 29.99, unlike the comma-formatted screen fields.
            out.append(p.getValorTotal()).append('/').append(p.getDesconto()).append(' ')
                    .append(dia(p.getDataVencimento())).append(' ').append(p.getPortador()).append(';');
        }
        return out.toString();
    }

    static String dia(Date data) {
        // A new SimpleDateFormat on each call, using the default locale and time zone.
        return new SimpleDateFormat("dd/MM/yyyy").format(data);
    }

    /** Today plus n units of a Calendar field. */
    static String dia(int campo, int n) {
        // With DAY_OF_MONTH and 30 this gives today plus 30 days; with MONTH and 1 it gives the
        // same day next month, so both daily and monthly spacing can be expected.
        Calendar c = Calendar.getInstance();
        c.add(campo, n);
        return dia(c.getTime());
    }

    @Test
    public void planoComPortadorCondicaoEParcelas() {
        FinanceiroActivity fin = PedidoActivityTest.financeiro(server);
        portador(fin, R.id.edt_financeiro_portador, 1);
        assertEquals("002 - BOLETO BANCARIO", texto(fin, R.id.edt_financeiro_portador));
        fin.findViewById(R.id.edt_financeiro_condicao_pagamento).performClick();
        // Row 2 of the condition list fixes 3 installments and disables the count field.
        tocar(seguir(), R.id.condicoes_list, 2);
        EditText nro = fin.findViewById(R.id.edt_financeiro_nro_parcelas);
        assertEquals("3", nro.getText().toString());
        assertFalse(nro.isEnabled());
        // 89,99 in 3: the floored shares (33,33 less 3,33) add up to one cent more, taken from the first
        digitar(fin, R.id.edt_financeiro_desconto_valor, "10,01");
        fin.findViewById(R.id.btn_financeiro_calcular).performClick();
        int d = Calendar.DAY_OF_MONTH;
        // Both columns add up: totals 29,99 + 30,00 + 30,00 = 89,99 and discounts 3,35 + 3,33 +
        // 3,33 = 10,01, with due dates 0, 30 and 60 days out.
        assertEquals("29.99/3.35 " + dia(d, 0) + " 002;30.00/3.33 " + dia(d, 30) + " 002;30.00/3.33 "
                + dia(d, 60) + " 002;", parcelas());
        assertEquals(3, PedidoActivityTest.linhas(fin, R.id.financeiro_recycler_view));

        fin.findViewById(R.id.btn_financeiro_confirmar).performClick();
        assertTrue(seguir() instanceof ResumoActivity);
        Financeiro f = InstanceCarrinho.getPedido().getFinanceiro();
        assertEquals("002 003 3", f.getPortador() + " " + f.getCondicaoPagamentoCodigo() + " " + f.getNumParcelas());
    }

    @Test
    public void limparCondicaoDescontoParcelasMensaisERecusadas() {
        FinanceiroActivity fin = PedidoActivityTest.financeiro(server);
        // Confirming before any calculation is refused.
        assertEquals("Favor gerar o financeiro antes de continuar.", mensagem(fin, R.id.btn_financeiro_confirmar));
        fin.findViewById(R.id.edt_financeiro_condicao_pagamento).performClick();
        tocar(seguir(), R.id.condicoes_list, 3);
        fin.findViewById(R.id.edt_financeiro_condicao_pagamento).performClick();
        // Reopening the condition list and pressing its button clears the condition and enables
        // the count field again.
        seguir().findViewById(R.id.btn_condicoes).performClick();
        assertEquals("", texto(fin, R.id.edt_financeiro_condicao_pagamento));
        EditText nro = fin.findViewById(R.id.edt_financeiro_nro_parcelas);
        assertTrue(nro.isEnabled());
        // 25 is over the maximum of 24 and 0 gets a different message; neither creates a
        // financeiro.
        calcular(fin, 25);
        assertEquals("Número de parcelas inválido (max 24).", nro.getError());
        calcular(fin, 0);
        assertEquals("Número de parcelas inválido.", nro.getError());
        assertNull(InstanceCarrinho.getPedido().getFinanceiro());

        digitar(fin, R.id.edt_financeiro_desconto_valor, "10,00");
        // The shown total implies an order of 100,00: 100,00 less the 10,00 discount.
        assertEquals("90,00", texto(fin, R.id.edt_financeiro_valor_total));
        // a third decimal is cut from the discount kept, as the field shows it
        digitar(fin, R.id.edt_financeiro_desconto_valor, "10,009");
        assertEquals("10,00 90,00", texto(fin, R.id.edt_financeiro_desconto_valor) + " " + texto(fin, R.id.edt_financeiro_valor_total));
        // With no condition, 2 installments are monthly: 90,00 splits evenly into 45,00 with 5,00
        // of discount each, the first due today, with carrier 001.
        calcular(fin, 2);
        assertEquals("45.00/5.00 " + dia(Calendar.MONTH, 0) + " 001;45.00/5.00 " + dia(Calendar.MONTH, 1) + " 001;",
                parcelas());
        // Changing or clearing the count after calculating requires a new calculation before
        // confirming.
        nro.setText("3");
        assertEquals("Favor recalcular os valores das parcelas antes de continuar.", mensagem(fin, R.id.btn_financeiro_confirmar));
        nro.setText("");
        assertEquals("Favor recalcular os valores das parcelas antes de continuar.", mensagem(fin, R.id.btn_financeiro_confirmar));

        // 0,02 left after the discount: not one cent for each of 3 installments
        digitar(fin, R.id.edt_financeiro_desconto_valor, "99,98");
        calcular(fin, 3);
        assertEquals("Número de parcelas inválido para o valor total do pedido.", nro.getError());
        // This message differs from the recalculation one, asking instead for the installments to
        // be calculated.
        assertEquals("Informe as parcelas clicando em 'Calcular Parcelas' antes de continuar.", mensagem(fin, R.id.btn_financeiro_confirmar));
    }

    @Test
    public void editarParcelaEConferirAoConfirmar() {
        FinanceiroActivity fin = PedidoActivityTest.financeiro(server);
        calcular(fin, 3);
        tocar(fin, R.id.financeiro_recycler_view, 1);
        AlteracaoFinanceiroParcelaActivity alt = seguir();
        // Installment 1 of 100,00 in three has a total of 33,33, so a 33,33 discount would leave
        // zero, which is refused and keeps the screen open.
        assertEquals("33,33", texto(alt, R.id.edt_alteracao_financeiro_valor_total));
        digitar(alt, R.id.edt_alteracao_financeiro_valor_desconto, "33,33");
        assertEquals("Valor total da parcela deve ser maior que zero.", mensagem(alt, R.id.btn_alteracao_financeiro_confirmar));
        assertFalse(alt.isFinishing());

        // a third decimal is cut from the discount kept
        digitar(alt, R.id.edt_alteracao_financeiro_valor_desconto, "3,339");
        digitar(alt, R.id.edt_alteracao_financeiro_vencimento, "01/01/2020");
        portador(alt, R.id.edt_alteracao_financeiro_portador, 2);
        alt.findViewById(R.id.btn_alteracao_financeiro_confirmar).performClick();
        assertTrue(alt.isFinishing());
        // Installment 1 becomes 33,33 less 3,33 = 30,00, and the order total becomes 100,00 less
        // 3,33 = 96,67.
        assertEquals("30.00/3.33 01/01/2020 003", parcelas().split(";")[1]);
        assertEquals("96,67", texto(fin, R.id.edt_financeiro_valor_total));
        // The edit itself is accepted; the due dates are checked only when the plan is confirmed.
        assertEquals("Verifique os vencimentos informados nas parcelas.", mensagem(fin, R.id.btn_financeiro_confirmar));

        tocar(fin, R.id.financeiro_recycler_view, 2);
        alt = seguir();
        digitar(alt, R.id.edt_alteracao_financeiro_valor_original, "1.040,00");
        // a thousands dot in the discount, as in the original value
        digitar(alt, R.id.edt_alteracao_financeiro_valor_desconto, "1.000,00");
        assertEquals("1.000,00", texto(alt, R.id.edt_alteracao_financeiro_valor_desconto));
        // Installment 2 now totals 1.040,00 less 1.000,00 = 40,00, so the installments no longer
        // add up to the order total.
        alt.findViewById(R.id.btn_alteracao_financeiro_confirmar).performClick();
        // no carrier picked on this screen: the one picked for installment 2 is not applied
        assertEquals("001", InstanceCarrinho.getPedido().getFinanceiro().getParcelas().get(2).getPortador());
        assertEquals("Somatório das parcelas não coincide com o valor total do pedido.", mensagem(fin, R.id.btn_financeiro_confirmar));
    }
}
