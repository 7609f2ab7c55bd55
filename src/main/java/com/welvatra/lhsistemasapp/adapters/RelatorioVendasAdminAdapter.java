/*
 * Shows the admin sales ranking from RelatorioVendas entries: each row gets a position number
 * taken from its index, the employee code and name, the sales count, the billed value and the
 * average ticket, on alternating blue backgrounds. It inflates the same layout and view ids as
 * RelatorioComissaoAdminAdapter but adds no click behaviour. The list is static, so all instances
 * share the one most recently passed in.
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
import com.welvatra.lhsistemasapp.model.RelatorioVendas;
import com.welvatra.lhsistemasapp.utils.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RelatorioVendasAdminAdapter extends RecyclerView.Adapter<RelatorioVendasAdminAdapter.RelatorioVendasAdminViewHolder> {
    private static List<RelatorioVendas> list;

    public RelatorioVendasAdminAdapter(List<RelatorioVendas> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RelatorioVendasAdminViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_relatorio_vendas_item_admin, parent, false);
        return new RelatorioVendasAdminViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatorioVendasAdminViewHolder holder, int position) {
        holder.tvFuncionario.setText(list.get(position).getCodfun()
                + " - " + list.get(position).getFuncio());
        // Position 0 passes "1", the filler "0" and the width 3 to Util.lpad, so the ranking shown
        // follows the order of the list as given.
        holder.tvPosicao.setText("#"+ Util.lpad(""+(position+1),"0",3));
        holder.tvNroVendas.setText("Nº VENDAS: "+list.get(position).getNroVendas());
        // The value keeps its own scale with no rounding; only the dot becomes a comma.
        holder.tvValor.setText("VALOR: R$ "+ list.get(position).getValorFat().toString().replace(".",","));
        // There is no guard here, unlike the commission admin list: getNroVendas must be non-null
        // and non-zero, or this line throws. The quotient is floored to two decimals, so 250.00
        // over 4 sales gives 62,50 and 100 over 3 gives 33,33.
        BigDecimal ticketMedio = list.get(position).getValorFat().divide(new BigDecimal(list.get(position).getNroVendas().intValue()), 2, RoundingMode.FLOOR);
        holder.tvTicketMedio.setText("TICKET MÉDIO: R$ " + ticketMedio.toPlainString().replace(".",","));
        //Odd positions get a medium blue background with white text, even positions light blue with black text.
        if(position % 2 != 0){
            //Medium Blue
            holder.itemView.setBackgroundResource(R.color.medium_blue);
            // Each text view is recoloured on every bind in both branches, since a reused holder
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

    public static class RelatorioVendasAdminViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPosicao;
        private final TextView tvFuncionario;
        private final TextView tvNroVendas;
        private final TextView tvValor;
        private final TextView tvTicketMedio;

        public RelatorioVendasAdminViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPosicao = itemView.findViewById(R.id.tv_posicao_relat_vendas_admin);
            tvFuncionario = itemView.findViewById(R.id.tv_funcionario_relat_vendas_admin);
            tvNroVendas = itemView.findViewById(R.id.tv_nro_vendas_relat_vendas_admin);
            tvValor = itemView.findViewById(R.id.tv_valor_relat_vendas_admin);
            tvTicketMedio = itemView.findViewById(R.id.tv_ticket_medio_admin);
        }
    }
}
