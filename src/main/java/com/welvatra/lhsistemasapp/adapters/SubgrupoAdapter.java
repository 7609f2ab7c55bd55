/*
 * Lists the subgroups of one group with their code and description; tapping a row opens
 * SubgrupoDetailActivity with the tapped subgroup code and the group code. The group code is kept
 * in a static field so the static nested holder can read it in its click listener. As a result,
 * the latest constructor call sets the group for every instance and every holder.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.SubgrupoDetailActivity;
import com.welvatra.lhsistemasapp.model.Subgrupo;

import java.util.List;

public class SubgrupoAdapter extends RecyclerView.Adapter<SubgrupoAdapter.SubgrupoViewHolder> {
    private List<Subgrupo> list;
    private static String grupo;
    private static String cod;

    public SubgrupoAdapter(List<Subgrupo> list, String codGrupo) {
        this.list = list;
        // Assigning through this still writes the static field shared by all instances.
        this.grupo = codGrupo;
    }

    @NonNull
    @Override
    public SubgrupoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subgrupo_item, parent, false);
        return new SubgrupoViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull SubgrupoViewHolder holder, int position) {
        // This text is what the click listener later sends as the subgroup code.
        holder.codigo.setText(list.get(position).getSubGrupo());
        holder.descricao.setText(list.get(position).getDescSub());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class SubgrupoViewHolder extends RecyclerView.ViewHolder {
        TextView codigo, descricao;

        public SubgrupoViewHolder(@NonNull View itemView) {
            super(itemView);
            codigo = itemView.findViewById(R.id.subgrupo_item_codigo);
            descricao = itemView.findViewById(R.id.subgrupo_item_descricao);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), SubgrupoDetailActivity.class);
                    // codigo.getText() returns a CharSequence, so "subgrupo" is stored as a
                    // CharSequence extra, not a String.
                    intent.putExtra("subgrupo", codigo.getText());
                    // The group is read from the static field at tap time, not when the holder was
                    // built.
                    intent.putExtra("grupo", grupo);
                    v.getContext().startActivity(intent);

                }
            });

        }

    }


}
