/*
 * Shows ProdutoUsado entries as rows, each with the product code, a title-cased description padded
 * with line breaks, the sale price in Brazilian currency, and a promotional block that is visible
 * only when a non-zero promotional price exists. Tapping a row opens ProdutoActivity with the
 * displayed code as the "codprod" extra. The adapter keeps the list reference given to its
 * constructor and reads it on every bind, so the caller must notify it after changing that list.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.ProdutoActivity;
import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.model.ProdutoUsado;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ProdutosUsadosDetailAdapter extends RecyclerView.Adapter<ProdutosUsadosDetailAdapter.ProdutosUsadosDetailViewHolder> {
    private List<ProdutoUsado> list;
    /**
     * One pt-BR currency formatter shared by all instances; 12.5 formats as R$ 12,50, with a comma
     * as the decimal separator.
     */
    private static final NumberFormat FORMAT = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    public ProdutosUsadosDetailAdapter(List<ProdutoUsado> list){this.list = list;}

    @NonNull
    @Override
    public ProdutosUsadosDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.produtos_usados_detail, parent, false);
        return new ProdutosUsadosDetailViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ProdutosUsadosDetailViewHolder holder, int position) {
        // The code is concatenated with "" to turn it into text, and the click listener later
        // reads that same text back.
        holder.codProd.setText(list.get(position).getCodProd() + "");
        // getDescProd must not be null. Splitting on single spaces keeps an empty piece for each
        // extra space in a run, while split drops trailing empty pieces.
        String[] descricao = list.get(position).getDescProd().toLowerCase().split(" ");
        StringBuilder descFormatada = new StringBuilder();
        //Montagem da descrição em lowerCase e depois fazendo um toUpperCase na primeira letra de cada palavra
        for(String word : descricao){
            // espaços repetidos geram palavras vazias
            if (word.isEmpty()) {
                descFormatada.append(" ");
                continue;
            }
            // Each non-empty word gets its first character upper-cased and a trailing space, so
            // "CABO  USB" becomes "Cabo  Usb " with both inner spaces kept and one extra space at
            // the end.
            descFormatada.append(word.substring(0,1).toUpperCase());
            descFormatada.append(word.substring(1));
            descFormatada.append(" ");
        }
        String listaDescricao = descFormatada.toString();
        // Every row shows the same placeholder image; no product image is loaded here.
        holder.imagem.setImageResource(R.drawable.ic_no_image);
        // Completa descrições curtas com quebras de linha
        if(listaDescricao.length() < 22){
            listaDescricao = listaDescricao + "\n" + "\n";
        } else if(listaDescricao.length() < 45){
            listaDescricao = listaDescricao + "\n";
        }
        holder.descricao.setText(listaDescricao);
        // getPrecoVenda must not be null; it is converted to double before formatting.
        holder.precoUnitario.setText(FORMAT.format(list.get(position).getPrecoVenda().doubleValue()));
        // The promotional text is written only when a price exists; the visibility check below
        // decides whether the block is seen.
        if(list.get(position).getPrecoPromocao() != null){
            holder.precoPromocao.setText(FORMAT.format(list.get(position).getPrecoPromocao().doubleValue()));
        }
        // compareTo ignores scale, so 0, 0.0 and 0.00 all count as no promotion. INVISIBLE hides
        // the block but keeps its space in the row. Both branches set visibility because holders
        // are reused.
        if(list.get(position).getPrecoPromocao() == null || list.get(position).getPrecoPromocao().compareTo(BigDecimal.ZERO.setScale(2)) == 0){
            holder.layout.setVisibility(View.INVISIBLE);
        } else {
            holder.layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once and installs the click listener once per holder, not once per
     * bind.
     */
    public static class ProdutosUsadosDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView codProd, descricao, precoUnitario, precoPromocao;
        private ImageView imagem;
        private LinearLayout layout;

        public ProdutosUsadosDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            codProd = itemView.findViewById(R.id.tv_codigo_produto_usado);
            descricao = itemView.findViewById(R.id.tv_produto_usado_descricao);
            precoUnitario = itemView.findViewById(R.id.tv_preco_unitario_produto_usado);
            precoPromocao = itemView.findViewById(R.id.tv_preco_promocao_produto_usado);
            imagem = itemView.findViewById(R.id.iv_produto_usado);
            layout = itemView.findViewById(R.id.linear_layout_promocao_produtos_usados);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads codProd's text at tap time, so it carries the code of
                    // whichever entry this reused holder is bound to now.
                    Intent intent = new Intent(v.getContext(), ProdutoActivity.class);
                    // Log do produto selecionado
                    System.out.println(":-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:");
                    System.out.println(":-:-:-:-:-: ID: " + codProd.toString() + " :-:-:-:-:-:");
                    System.out.println(":-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:");

                    // The extra is sent as a String holding the text set in onBindViewHolder.
                    intent.putExtra("codprod",codProd.getText().toString());
                    v.getContext().startActivity(intent);
                }
            });
        }
    }
}
