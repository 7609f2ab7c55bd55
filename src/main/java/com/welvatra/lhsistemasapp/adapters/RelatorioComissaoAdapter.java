/*
 * Binds commission report entries (Mov02) to rows that show the employee label, document, date,
 * and a value truncated to two decimals and coloured red when negative. Rows have no click
 * behaviour. The list is held in a static field, so every instance of this adapter reads the list
 * passed to the most recently constructed one.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.model.Mov02;
import com.welvatra.lhsistemasapp.utils.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RelatorioComissaoAdapter extends RecyclerView.Adapter<RelatorioComissaoAdapter.RelatorioComissaoViewHolder> {
    private static List<Mov02> list;

    public RelatorioComissaoAdapter(List<Mov02> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RelatorioComissaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_relatorio_comissao_item, parent, false);
        return new RelatorioComissaoViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatorioComissaoViewHolder holder, int position) {
        // The label uses setor when it is present and falls back to codfun; a null setor with
        // codfun "12" gives "12 - " followed by the funcio name.
        String setor = list.get(position).getSetor() != null ? list.get(position).getSetor() : list.get(position).getCodfun();
        holder.tvFuncionario.setText(setor + " - " + list.get(position).getFuncio());
        holder.tvDocumento.setText("DOCUMENTO: " + list.get(position).getDocumento());
        // The document date is formatted by Util with the day/month/year pattern.
        holder.tvData.setText("DATA: " + Util.converterDateToString(list.get(position).getDataDoc(), "dd/MM/yyyy"));
        // getTotal must not be null. FLOOR rounds toward negative infinity, so 10.129 shows as
        // 10,12 and -10.125 as -10,13; the dot is then swapped for a comma.
        holder.tvValor.setText("VALOR: R$ " + list.get(position).getTotal().setScale(2, RoundingMode.FLOOR).toPlainString().replace(".",","));
        // Both branches set the colour because a reused holder would otherwise keep the red from
        // an earlier negative row.
        if(list.get(position).getTotal().compareTo(BigDecimal.ZERO) < 0 ){
            holder.tvValor.setTextColor(Color.rgb(255,0,0));
        }else{
            holder.tvValor.setTextColor(Color.rgb(0,0,0));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class RelatorioComissaoViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvFuncionario;
        private final TextView tvDocumento;
        private final TextView tvData;
        private final TextView tvValor;

        public RelatorioComissaoViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFuncionario = itemView.findViewById(R.id.tv_funcionario_relat_comissao);
            tvDocumento = itemView.findViewById(R.id.tv_documento_relat_comissao);
            tvData = itemView.findViewById(R.id.tv_data_relat_comissao);
            tvValor = itemView.findViewById(R.id.tv_valor_relat_comissao);
        }
    }
}
