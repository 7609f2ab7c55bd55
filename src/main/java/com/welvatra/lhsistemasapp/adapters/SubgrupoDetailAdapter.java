/*
 * Shows a list of Prod01 products as rows, with the price in Brazilian currency, the stock with a
 * comma decimal separator and an offer icon when the promotion is valid. Tapping a row reads the
 * id back from that row's id TextView and opens ProdutoActivity with the id as an int extra "id".
 * The adapter keeps the caller's list reference, so getItemCount and binding always read that
 * list's current contents.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.ProdutoActivity;
import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.model.Prod01;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class SubgrupoDetailAdapter extends RecyclerView.Adapter<SubgrupoDetailAdapter.SubgrupoDetailViewHolder> {

    private List<Prod01> list;

    public SubgrupoDetailAdapter(List<Prod01> list) {
        this.list = list;
    }

    @Override
    public SubgrupoDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflaterItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.subgrupo_item_detail, parent, false);

        SubgrupoDetailViewHolder subgrupoItemHolder = new SubgrupoDetailViewHolder(inflaterItem);

        return subgrupoItemHolder;
    }

    @Override
    public void onBindViewHolder(SubgrupoDetailViewHolder holder, int position) {
        // The id is written bare because the view holder's click listener parses this exact text
        // with Integer.parseInt, so any prefix added here would make that parse throw.
        holder.id.setText(list.get(position).getId() + "");
        holder.codigo.setText("Código: " + list.get(position).getCodProd());
        holder.descricao.setText("Descrição: " + list.get(position).getDescricao());
        // A pt-BR currency instance uses R$, a dot for thousands and a comma for decimals, so
        // 1234.5 is shown as R$ 1.234,50.
        String preco = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(list.get(position).getPrecoVen());
        holder.preco.setText("Preço de Venda: " + preco);
        holder.unidade.setText("Unidade: " + list.get(position).getUnidade());
        // FLOOR cuts to four decimals toward negative infinity, toPlainString avoids exponent
        // notation and the dot becomes a comma: 12.34567 becomes "12,3456".
        String estoque = list.get(position).getEstoque().setScale(4, RoundingMode.FLOOR).toPlainString().replace(".", ",");
        holder.estoque.setText("Estoque: " + estoque);

        if (list.get(position).isPromocaoValida()) {
            holder.icPromo.setVisibility(View.VISIBLE);
            holder.icPromo.setImageResource(R.drawable.ic_offer);
        } else {
            // Holders are recycled, so the icon must be hidden explicitly or a row reused from a
            // promotion item would keep showing it. INVISIBLE keeps its space so rows stay
            // aligned.
            holder.icPromo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class SubgrupoDetailViewHolder extends RecyclerView.ViewHolder {

        TextView id, codigo, descricao, preco, unidade, estoque;
        ImageView icPromo;

        public SubgrupoDetailViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.subgrupo_item_detail_id);
            codigo = itemView.findViewById(R.id.subgrupo_item_detail_codigo);
            descricao = itemView.findViewById(R.id.subgrupo_item_detail_descricao);
            preco = itemView.findViewById(R.id.subgrupo_item_detail_preco);
            unidade = itemView.findViewById(R.id.subgrupo_item_detail_unidade);
            estoque = itemView.findViewById(R.id.subgrupo_item_detail_estoque);
            icPromo = itemView.findViewById(R.id.subgrupo_item_detail_ic_promo);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), ProdutoActivity.class);
                    // The id comes from the text bound last in onBindViewHolder, so the listener
                    // needs no reference to the list.
                    intent.putExtra("id", Integer.parseInt(id.getText().toString()));
                    view.getContext().startActivity(intent);
                }
            });
        }
    }
}
