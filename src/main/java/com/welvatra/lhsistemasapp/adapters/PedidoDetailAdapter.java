/*
 * Shows the items of one order, each row giving product code and description, ordered quantity,
 * quantity served and unit price. Quantities are reformatted from their plain decimal text with a
 * comma as the decimal separator. The price goes through a shared Brazilian Portuguese currency
 * format. The constructor also fetches the app database into a static field shared by all
 * instances; binding reads only the item list.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.dto.ItemPedidoDTO;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PedidoDetailAdapter extends RecyclerView.Adapter<PedidoDetailAdapter.PedidoDetailViewHolder> {

    private static  AppDatabase appDatabase;
    private List<ItemPedidoDTO> itens;
    private final Context context;
    /**
     * One formatter shared by every instance, built for the pt-BR locale so values print in reais
     * with a dot for thousands and a comma for decimals, such as R$ 1.234,50.
     */
    private static final NumberFormat FORMAT = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    public static class PedidoDetailViewHolder extends RecyclerView.ViewHolder {
        TextView produto;
        TextView quantidade;
        TextView preco;
        TextView qtdAtendida;

        public PedidoDetailViewHolder(View itemView) {
            super(itemView);
            produto = itemView.findViewById(R.id.tv_produto_pedido_detail);
            quantidade = itemView.findViewById(R.id.tv_qtd_pedido_detail);
            preco = itemView.findViewById(R.id.tv_preco_pedido_detail);
            qtdAtendida = itemView.findViewById(R.id.tv_qtd_atendida_pedido_detail);
         }
    }

    public PedidoDetailAdapter(List<ItemPedidoDTO> itens, Context context) {
        this.itens = itens;
        this.context = context;
        appDatabase = InstanceDatabase.getAppDatabase(context);
    }

    @NonNull
    @Override
    public PedidoDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pedido_detail, parent, false);
        return new PedidoDetailAdapter.PedidoDetailViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull PedidoDetailViewHolder holder, int position) {
        holder.produto.setText(itens.get(position).getCodProd() +" - "+itens.get(position).getDescProd());
        // The plain string has any commas removed and its dot turned into a comma, so "12.500"
        // shows as "12,500"; no thousands grouping is added.
        holder.quantidade.setText(itens.get(position).getQuantidade().toPlainString().replace(",","").replace(".", ","));
        holder.qtdAtendida.setText(itens.get(position).getQtdAtendida().toPlainString().replace(",","").replace(".", ","));
        // The price is converted to double before formatting, so it is printed with the
        // formatter's two fraction digits.
        holder.preco.setText(FORMAT.format(itens.get(position).getPreco().doubleValue()));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        return itens != null ? itens.size() : 0;
    }
}
