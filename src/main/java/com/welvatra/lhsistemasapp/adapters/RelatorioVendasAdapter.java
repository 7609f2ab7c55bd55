/*
 * Lists RelatorioVendas entries as plain rows with the employee code and name, the document, the
 * reference date and the billed value; rows have no click behaviour. The list sits in a static
 * field, so every instance reads whichever list the latest constructor stored.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.model.RelatorioVendas;
import com.welvatra.lhsistemasapp.utils.Util;

import java.util.List;

public class RelatorioVendasAdapter extends RecyclerView.Adapter<RelatorioVendasAdapter.RelatorioVendasViewHolder> {
    private static List<RelatorioVendas> list;

    public RelatorioVendasAdapter(List<RelatorioVendas> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RelatorioVendasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_relatorio_vendas_item, parent, false);
        return new RelatorioVendasViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatorioVendasViewHolder holder, int position) {
        // Unlike the commission lists, this label always uses codfun and has no setor fallback.
        holder.tvFuncionario.setText(list.get(position).getCodfun() + " - "
                + list.get(position).getFuncio());
        holder.tvDocumento.setText("DOCUMENTO: " + list.get(position).getDocumento());
        // getDataRef is formatted by Util with the day/month/year pattern.
        holder.tvData.setText("DATA: " + Util.converterDateToString(list.get(position).getDataRef(), "dd/MM/yyyy"));
        // getValorFat must not be null. It is shown at its own scale with no rounding, so 10.5
        // appears as 10,5 and 10.50 as 10,50.
        holder.tvValor.setText("VALOR: R$ " + list.get(position).getValorFat().toString().replace(".", ","));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class RelatorioVendasViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvFuncionario;
        private final TextView tvDocumento;
        private final TextView tvData;
        private final TextView tvValor;

        public RelatorioVendasViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFuncionario = itemView.findViewById(R.id.tv_funcionario_relat_vendas);
            tvDocumento = itemView.findViewById(R.id.tv_documento_relat_vendas);
            tvData = itemView.findViewById(R.id.tv_data_relat_vendas);
            tvValor = itemView.findViewById(R.id.tv_valor_relat_vendas);
        }
    }
}
