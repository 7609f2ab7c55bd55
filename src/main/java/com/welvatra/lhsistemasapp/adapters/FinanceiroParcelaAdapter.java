/*
 * Lists FinanceiroParcela installments with number, net value, total, discount and due date, and
 * opens AlteracaoFinanceiroParcelaActivity when a row is tapped. Values are formatted as Brazilian
 * currency and dates as day/month/four-digit year. The list and the alterar flag are static, which
 * lets the click listener in the static view holder read them directly; each new adapter replaces
 * both for all instances. The tapped installment is passed on only by its number, together with
 * the alterar flag.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.AlteracaoFinanceiroParcelaActivity;
import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.model.FinanceiroParcela;
import com.welvatra.lhsistemasapp.utils.Const;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class FinanceiroParcelaAdapter extends RecyclerView.Adapter<FinanceiroParcelaAdapter.FinanceiroParcelaAdapterViewHolder> {
    private static List<FinanceiroParcela> list;
    /**
     * Currency formatter for the pt-BR locale, so 1234.5 prints as "R$ 1.234,50".
     */
    private static final NumberFormat FORMAT = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Forwarded unchanged on each tap under the Const.ALTERAR_VENCIMENTO extra; because it is
     * static, it holds the value from the most recently constructed adapter.
     */
    private static boolean alterar;

    public FinanceiroParcelaAdapter(boolean alterar, List<FinanceiroParcela> list) {
        this.alterar = alterar;
        this.list = list;
    }

    @NonNull
    @Override
    public FinanceiroParcelaAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_financeiro_item, viewGroup, false);
        return new FinanceiroParcelaAdapterViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull FinanceiroParcelaAdapterViewHolder financeiroParcelaAdapterViewHolder, int i) {

        financeiroParcelaAdapterViewHolder.parcela.setText("Parcela: " + list.get(i).getNumParcela());
        // The valorOriginal view shows getValorLiquido under the label "Valor"; the total and the
        // discount come from their own getters.
        financeiroParcelaAdapterViewHolder.valorOriginal.setText("Valor: " + FORMAT.format(list.get(i).getValorLiquido()));
        financeiroParcelaAdapterViewHolder.valorTotal.setText("Total: " + FORMAT.format(list.get(i).getValorTotal()));
        financeiroParcelaAdapterViewHolder.desconto.setText("Desconto: " + FORMAT.format(list.get(i).getDesconto()));
        financeiroParcelaAdapterViewHolder.dataVencimento.setText("Venc: " + DATE_FORMAT.format(list.get(i).getDataVencimento()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class FinanceiroParcelaAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView parcela;
        TextView valorOriginal;
        TextView dataVencimento;
        TextView desconto;
        TextView valorTotal;


        public FinanceiroParcelaAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            parcela = itemView.findViewById(R.id.tv_financeiro_item_parcela);
            dataVencimento = itemView.findViewById(R.id.tv_financeiro_item_vencimento);
            desconto = itemView.findViewById(R.id.tv_financeiro_item_desconto);
            valorOriginal = itemView.findViewById(R.id.tv_financeiro_item_valor_original);
            valorTotal = itemView.findViewById(R.id.tv_financeiro_item_total);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only numParcela goes into the intent, under "parcela", so the next screen
                    // receives the installment as its number alone, not as the object.
                    FinanceiroParcela financeiroParcela = list.get(getAdapterPosition());
                    Intent intent = new Intent(v.getContext(), AlteracaoFinanceiroParcelaActivity.class);
                    intent.putExtra("parcela", financeiroParcela.getNumParcela());
                    intent.putExtra(Const.ALTERAR_VENCIMENTO, alterar);

                    v.getContext().startActivity(intent);
                }
            });
        }




    }
}
