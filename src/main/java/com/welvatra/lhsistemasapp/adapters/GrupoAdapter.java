/*
 * Lists Grupo entries as code and description rows. Tapping a row opens SubgrupoActivity with the
 * row's displayed code in the "grupo" extra. No callback interface is involved: the view holder
 * starts the activity itself from the view's context.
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
import com.welvatra.lhsistemasapp.SubgrupoActivity;
import com.welvatra.lhsistemasapp.model.Grupo;

import java.util.List;

public class GrupoAdapter extends RecyclerView.Adapter<GrupoAdapter.GrupoViewHolder> {
    private List<Grupo> grupos;

    private static String cod;

    public GrupoAdapter(List<Grupo> grupos) {
        this.grupos = grupos;
    }

    @NonNull
    @Override
    public GrupoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grupo_item, viewGroup, false);

        return new GrupoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GrupoViewHolder grupoViewHolder, int i) {
        // The code TextView is the source of the intent extra on tap, so what is bound here is
        // exactly what SubgrupoActivity receives.
        grupoViewHolder.codigo.setText(grupos.get(i).getGrupo());
        grupoViewHolder.descricao.setText(grupos.get(i).getDescricao());
    }

    @Override
    public int getItemCount() {
        return grupos.size();
    }

    public static class GrupoViewHolder extends RecyclerView.ViewHolder {
        TextView codigo;
        TextView descricao;

        public GrupoViewHolder(@NonNull View itemView) {
            super(itemView);
            codigo = itemView.findViewById(R.id.grupo_item_codigo);
            descricao = itemView.findViewById(R.id.grupo_item_descricao);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), SubgrupoActivity.class);
                    // getText() returns a CharSequence, so the extra is stored through
                    // putExtra(String, CharSequence) under the key "grupo".
                    intent.putExtra("grupo", codigo.getText());
                    System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
                    // Logs to standard output; cod is the static field, not the code placed in the
                    // intent.
                    System.out.println("GRUPO NA INTENT: " + cod);
                    System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
                    v.getContext().startActivity(intent);
                }
            });
        }
    }
}
