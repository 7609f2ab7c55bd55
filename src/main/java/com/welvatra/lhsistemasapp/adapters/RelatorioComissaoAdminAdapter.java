/*
 * Builds the admin ranking of Mov02 entries: each row shows a position number, the employee label,
 * the sales count, the total value and the average ticket, on alternating blue backgrounds.
 * Tapping a row hands that entry's codfun to the IFuncionariosAdapter given to the constructor,
 * which reaches each holder through onCreateViewHolder. The list is static so the static nested
 * holder can read it from its click listener, and constructing another instance replaces the list
 * that every instance reads. The row layout and view ids are the same ones
 * RelatorioVendasAdminAdapter uses.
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

public class RelatorioComissaoAdminAdapter extends RecyclerView.Adapter<RelatorioComissaoAdminAdapter.RelatorioComissaoAdminViewHolder> {
    private static List<Mov02> list;
    /**
     * Passed unchanged to each holder this adapter creates.
     */
    private IFuncionariosAdapter iFuncionarios;

    /**
     * Receives the employee code of the tapped row.
     */
    public interface IFuncionariosAdapter {
        void setCodFun(String codfun);
    }

    public RelatorioComissaoAdminAdapter(List<Mov02> list, IFuncionariosAdapter iFuncionarios) {
        this.list = list;
        this.iFuncionarios = iFuncionarios;
    }

    @NonNull
    @Override
    public RelatorioComissaoAdminViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_relatorio_vendas_item_admin, parent, false);
        return new RelatorioComissaoAdminViewHolder(item, iFuncionarios);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatorioComissaoAdminViewHolder holder, int position) {
        // setor takes precedence over codfun in the label, the same rule the non-admin commission
        // list uses.
        String setor = list.get(position).getSetor() != null ? list.get(position).getSetor() : list.get(position).getCodfun();
        holder.tvFuncionario.setText(setor
                + " - " + list.get(position).getFuncio());
        // The number comes from the row's position, not from the data: position 4 passes "5", the
        // filler "0" and the width 3 to Util.lpad.
        holder.tvPosicao.setText("#"+ Util.lpad(""+(position+1),"0",3));
        // A missing sales count is shown as 0.
        if(list.get(position).getNroVendas() != null){
            holder.tvNroVendas.setText("Nº VENDAS: "+list.get(position).getNroVendas());
        } else {
            holder.tvNroVendas.setText("Nº VENDAS: 0");
        }
        // FLOOR truncates toward negative infinity before the dot is replaced by a comma, so
        // 1234.567 becomes 1234,56.
        holder.tvValor.setText("VALOR: R$ "+ list.get(position).getTotal().setScale(2, RoundingMode.FLOOR).toPlainString().replace(".",","));
        // The average is computed only when the count is present and non-zero, which avoids
        // dividing by zero. For example, a total of 100.00 over 3 sales floors to 33,33, and
        // otherwise a dash is shown.
        if(list.get(position).getNroVendas() != null && list.get(position).getNroVendas().intValue() != 0){
            BigDecimal ticketMedio = list.get(position).getTotal().divide(new BigDecimal(list.get(position).getNroVendas().intValue()), 2, RoundingMode.FLOOR);
            holder.tvTicketMedio.setText("TICKET MÉDIO: R$ " + ticketMedio.toPlainString().replace(".",","));
        }else{
            holder.tvTicketMedio.setText("TICKET MÉDIO: R$ -");
        }
        //Odd positions get a medium blue background with white text, even positions light blue with black text.
        if(position % 2 != 0){
            //Medium Blue
            holder.itemView.setBackgroundResource(R.color.medium_blue);
            // Every text view gets its colour in both branches on each bind, since a reused holder
            // may come from a row of the other parity.
            holder.tvFuncionario.setTextColor(Color.rgb(255,255,255));
            holder.tvPosicao.setTextColor(Color.rgb(255,255,255));
            holder.tvNroVendas.setTextColor(Color.rgb(255,255,255));
            holder.tvValor.setTextColor(Color.rgb(255,255,255));
            holder.tvTicketMedio.setTextColor(Color.rgb(255,255,255));
        }else{
            //Light Blue
            holder.itemView.setBackgroundResource(R.color.light_blue);
            holder.tvFuncionario.setTextColor(Color.rgb(0,0,0));
            holder.tvPosicao.setTextColor(Color.rgb(0,0,0));
            holder.tvNroVendas.setTextColor(Color.rgb(0,0,0));
            holder.tvValor.setTextColor(Color.rgb(0,0,0));
            holder.tvTicketMedio.setTextColor(Color.rgb(0,0,0));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class RelatorioComissaoAdminViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPosicao;
        private final TextView tvFuncionario;
        private final TextView tvNroVendas;
        private final TextView tvValor;
        private final TextView tvTicketMedio;
        private final IFuncionariosAdapter iFuncionarios;

        public RelatorioComissaoAdminViewHolder(@NonNull View itemView, IFuncionariosAdapter iFuncionariosChange) {
            super(itemView);
            iFuncionarios = iFuncionariosChange;
            tvPosicao = itemView.findViewById(R.id.tv_posicao_relat_vendas_admin);
            tvFuncionario = itemView.findViewById(R.id.tv_funcionario_relat_vendas_admin);
            tvNroVendas = itemView.findViewById(R.id.tv_nro_vendas_relat_vendas_admin);
            tvValor = itemView.findViewById(R.id.tv_valor_relat_vendas_admin);
            tvTicketMedio = itemView.findViewById(R.id.tv_ticket_medio_admin);
            // The listener is added once per holder and resolves the entry at tap time through
            // getAdapterPosition, so a reused holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label may show setor instead of codfun, so the code is taken from the
                    // tapped row's entry.
                    String codfun = list.get(getAdapterPosition()).getCodfun();
                    iFuncionarios.setCodFun(codfun);
                }
            });
        }
    }
}
