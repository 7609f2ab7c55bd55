/*
 * Shows product cards with a code, a description with each word capitalized, a sale price, a
 * promotional price and an image loaded from a file path. Tapping a card opens ProdutoActivity
 * with the product id, which is read back from the code text shown on the card.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.ProdutoActivity;
import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.model.Prod01;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ProdutoHomeDetailAdapter extends RecyclerView.Adapter<ProdutoHomeDetailAdapter.ProdutoHomeDetailViewHolder> {
    private List<Prod01> list;
    private static final NumberFormat FORMAT = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));


    public ProdutoHomeDetailAdapter(List<Prod01> list) {
        this.list = list;
    }

    public static class ProdutoHomeDetailViewHolder extends RecyclerView.ViewHolder {

        private TextView id;
        private TextView descricao;
        private TextView precoUnitario;
        private TextView precoPromocao;
        private ImageView imagem;

        public ProdutoHomeDetailViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.tv_codigo_produto_home);
            descricao = itemView.findViewById(R.id.tv_produto_descricao_home);
            precoUnitario = itemView.findViewById(R.id.tv_preco_unitario_home);
            precoPromocao = itemView.findViewById(R.id.tv_preco_promocao_home);
            imagem = itemView.findViewById(R.id.iv_produto_home);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), ProdutoActivity.class);
                    // The code text is set from getId() in onBindViewHolder, so parsing it gives
                    // back the same integer id sent as the "id" extra.
                    intent.putExtra("id", Integer.parseInt(id.getText().toString()));
                    view.getContext().startActivity(intent);
                }
            });

        }
    }

    @Override
    public ProdutoHomeDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.produto_home_detail, parent, false);
        return new ProdutoHomeDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProdutoHomeDetailViewHolder holder, int position) {
        holder.id.setText(list.get(position).getId() + "");

        // Lowercases the description and splits it on single spaces; each word then gets its first
        // letter uppercased, so "CAFE TORRADO" becomes "Cafe Torrado " with a trailing space.
        String[] arrayCapitalize = list.get(position).getDescricao().toLowerCase().split(" ");
        StringBuilder sb = new StringBuilder();

        for(String word : arrayCapitalize) {
            // espaços repetidos geram palavras vazias
            if (word.isEmpty()) {
                sb.append(" ");
                continue;
            }
            // substring(0, 1) always has a character to take here, because empty words were
            // skipped above.
            sb.append(word.substring(0, 1).toUpperCase());
            sb.append(word.substring(1));
            sb.append(" ");
        }

        String descricao = sb.toString();
        // The image is stored as a file whose path is decoded into a bitmap. A null value shows
        // the placeholder instead.
        if (list.get(position).getPathImagem() != null) {

            // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves
            // the image view empty.
            Bitmap bitmap = BitmapFactory.decodeFile(list.get(position).getPathImagem());

            holder.imagem.setImageBitmap(bitmap);

        } else
            holder.imagem.setImageResource(R.drawable.ic_no_image);

        // Lengths include the trailing space: under 22 characters adds two line breaks, 22 to 44
        // adds one, and 45 or more adds none; "Cafe Torrado " (13 characters) gets two.
        if (descricao.length() < 22) {
            descricao = descricao + "\n\n";
        } else if(descricao.length() < 45){
            descricao = descricao + "\n";
        }

        holder.descricao.setText(descricao);
        // Both prices are converted to double and formatted as pt-BR currency.
        holder.precoUnitario.setText(FORMAT.format(list.get(position).getPrecoVen().doubleValue()));
        holder.precoPromocao.setText(FORMAT.format(list.get(position).getPrecoPro().doubleValue()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
