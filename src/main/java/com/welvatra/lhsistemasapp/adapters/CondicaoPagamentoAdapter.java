/*
 * Lists payment terms (CondicaoPagamento) in a RecyclerView with striped rows and reports a tapped
 * row through ICondicaoPagamentoAdapter. Each row shows a code, a description and a condition
 * behind fixed labels, plus the numeric id. The click listener strips those labels and parses the
 * id to rebuild a new CondicaoPagamento from the screen text, then passes it to
 * setCondicaoPagamentoSelecionado. Because the rebuilt object comes from the TextViews, the label
 * strings used in binding and in the click handler must stay identical.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.model.CondicaoPagamento;

import java.util.List;

public class CondicaoPagamentoAdapter extends RecyclerView.Adapter<CondicaoPagamentoAdapter.CondicaoPagamentoViewHolder> {
    private AppDatabase appDatabase;
    private static List<CondicaoPagamento> list;

    private ICondicaoPagamentoAdapter iCondicaoPagamento;

    public CondicaoPagamentoAdapter(List<CondicaoPagamento> list, ICondicaoPagamentoAdapter iCondicaoPagamento) {
        // list is static and shared across instances, so each construction replaces it for all of
        // them.
        this.list = list;
        this.iCondicaoPagamento = iCondicaoPagamento;
    }

    @NonNull
    @Override
    public CondicaoPagamentoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_condicao_pagamento_item, viewGroup, false);

        return new CondicaoPagamentoViewHolder(view, iCondicaoPagamento);
    }

    @Override
    public void onBindViewHolder(@NonNull CondicaoPagamentoViewHolder condicaoPagamentoViewHolder, int i) {
        condicaoPagamentoViewHolder.tvCodigo.setText("Código: " + list.get(i).getCodigo());
        condicaoPagamentoViewHolder.tvDescricao.setText("Descrição: " + list.get(i).getImprime());
        // A null or blank descricao is replaced by "0" on the list item itself, not just on
        // screen, so the model still holds "0" after the row is shown. For example, "  " becomes
        // "0" and the row reads "Condição: 0".
        if (list.get(i).getDescricao() == null || list.get(i).getDescricao().trim().isEmpty()) {
            list.get(i).setDescricao("0");
        }
        condicaoPagamentoViewHolder.tvCondicao.setText("Condição: "+list.get(i).getDescricao());
        // The id is shown as bare digits so the click handler can parse it back with parseInt; a
        // null id throws NullPointerException here.
        condicaoPagamentoViewHolder.tvId.setText(list.get(i).getId().toString());

        // Odd positions get light_blue and even ones get fundo, so row 0 is fundo, row 1
        // light_blue and row 2 fundo.
        if (condicaoPagamentoViewHolder.getAdapterPosition() % 2 != 0) {
            condicaoPagamentoViewHolder.itemView.setBackgroundResource(R.color.light_blue);
        } else {
            condicaoPagamentoViewHolder.itemView.setBackgroundResource(R.color.fundo);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class CondicaoPagamentoViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCodigo;
        private TextView tvDescricao;
        private TextView tvCondicao;
        private TextView tvId;
        private ICondicaoPagamentoAdapter iCondicaoPagamento;

        public CondicaoPagamentoViewHolder(@NonNull View itemView, ICondicaoPagamentoAdapter iCondicaoPagamento) {
            super(itemView);
            this.iCondicaoPagamento = iCondicaoPagamento;
            tvCodigo = (TextView) itemView.findViewById(R.id.condicao_pagto_item_codigo);
            tvDescricao = (TextView) itemView.findViewById(R.id.condicao_pagto_item_descricao);
            tvCondicao = (TextView) itemView.findViewById(R.id.condicao_pagto_item_condicao);
            tvId = (TextView) itemView.findViewById(R.id.condicao_pagto_item_id);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CondicaoPagamento condicaoPagamento = new CondicaoPagamento();
                    // replace removes the label wherever it occurs and leaves only the value; for
                    // example, "Código: 005" gives "005".
                    condicaoPagamento.setCodigo(tvCodigo.getText().toString().replace("Código: ",""));
                    condicaoPagamento.setDescricao(tvDescricao.getText().toString().replace("Descrição: ",""));
                    condicaoPagamento.setImprime(tvCondicao.getText().toString().replace("Condição: ",""));
                    // Parses the bare digits bound into tvId; any non-numeric text would throw
                    // NumberFormatException.
                    condicaoPagamento.setId(Integer.parseInt(tvId.getText().toString()));
                    iCondicaoPagamento.setCondicaoPagamentoSelecionado(condicaoPagamento);

                }
            });
        }
    }

    public interface ICondicaoPagamentoAdapter {
        void setCondicaoPagamentoSelecionado(CondicaoPagamento condicaoPagamento);
    }
}
