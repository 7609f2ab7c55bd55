/*
 * Turns a list of Grupo objects into rows of the grupo_item_home layout. Each row shows the group
 * code and the description with every word capitalized, beside a circular image view that binding
 * leaves as the layout defines it. Tapping a row opens SubgrupoActivity carrying that row's
 * displayed code as the "grupo" extra, so the click path reads what onBindViewHolder last wrote
 * into the code TextView. The adapter keeps the caller's list by reference, so changes to it
 * appear once the caller notifies the adapter.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GrupoImagemAdapter extends RecyclerView.Adapter<GrupoImagemAdapter.GrupoViewHolder> {

    private static  String cod;

    public static class GrupoViewHolder extends RecyclerView.ViewHolder {
        TextView codigo;
        TextView descricao;
        CircleImageView imageView;

        public GrupoViewHolder(View itemView) {
            super(itemView);

            codigo = itemView.findViewById(R.id.tv_grupo_item_codigo_home);
            descricao = itemView.findViewById(R.id.tv_grupo_item_home);
            imageView = itemView.findViewById(R.id.iv_grupo_item_home);

            // The listener is attached once per holder and reads codigo at click time, so a
            // recycled holder sends the code of the item it currently shows, not the one it was
            // created for.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), SubgrupoActivity.class);
                    // The extra is the TextView's CharSequence as displayed, not a value read from
                    // the Grupo object.
                    intent.putExtra("grupo",codigo.getText());
                    System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
                    System.out.println("GRUPO NA INTENT: " + cod);
                    System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    private List<Grupo> grupos;

    public GrupoImagemAdapter(List<Grupo> grupos) {
        this.grupos = grupos;
    }

    @NonNull
    @Override
    public GrupoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grupo_item_home, parent, false);
        return new GrupoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GrupoViewHolder holder, int position) {
        holder.codigo.setText(grupos.get(position).getGrupo());

        // Lower-cases the description, then splits on single spaces, so a run of spaces yields
        // empty pieces that are kept as one space each. For example, "CAFE  GELADO" gives the
        // pieces "cafe", "", "gelado" and becomes "Cafe  Gelado " with a trailing space, since
        // every piece appends one. The description must be non-null for toLowerCase.
        String temp = grupos.get(position).getDescricao().toLowerCase();
        String[] temp1 = temp.split(" ");

        StringBuilder sb = new StringBuilder();

        // Capitaliza a primeira letra de cada palavra
        for(String t : temp1){
            if (t.isEmpty()) {
                sb.append(" ");
                continue;
            }
            sb.append(t.substring(0,1).toUpperCase()).append(t.substring(1)).append(" ");
        }

        String desc = sb.toString();

        holder.descricao.setText(desc);

    }

    @Override
    public int getItemCount() {
        return grupos.size();
    }
}
