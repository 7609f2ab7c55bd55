/*
 * Lists the available Config entries, each showing razao social and CNPJ, and turns a tap into the
 * chosen company. The view holder is an inner, non-static class, so its click listener reads the
 * adapter's list and activity directly. A tap writes the picked Config through
 * Util.gravarArquivoTexto. Only when that returns true does it make the Config current in
 * ConfigInstance, open LoginActivity and finish the hosting activity; on false the screen stays as
 * it is.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.LoginActivity;
import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.model.Config;
import com.welvatra.lhsistemasapp.utils.ConfigInstance;
import com.welvatra.lhsistemasapp.utils.Util;

import java.util.List;

public class EscolhaEmpresaAdapter extends RecyclerView.Adapter<EscolhaEmpresaAdapter.EscolhaEmpresaViewHolder> {
    private List<Config> list;
    /**
     * The view holder is an inner class, so it reaches the activity of its own adapter.
     */
    private Activity activity;

    public EscolhaEmpresaAdapter(List<Config> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public EscolhaEmpresaAdapter.EscolhaEmpresaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.escolha_empresa_item, viewGroup, false);

        return new EscolhaEmpresaAdapter.EscolhaEmpresaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EscolhaEmpresaViewHolder escolhaEmpresaViewHolder, int i) {
        escolhaEmpresaViewHolder.razaoSocial.setText(list.get(i).getRazaoSocial());
        escolhaEmpresaViewHolder.cnpj.setText(list.get(i).getCnpj());

        // Stripes rows by the bound position: odd rows get medium_blue and even rows light_blue,
        // so row 0 is light_blue and row 3 is medium_blue.
        if (i % 2 != 0) {
            escolhaEmpresaViewHolder.itemView.setBackgroundResource(R.color.medium_blue);
        } else {
            escolhaEmpresaViewHolder.itemView.setBackgroundResource(R.color.light_blue);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class EscolhaEmpresaViewHolder extends RecyclerView.ViewHolder {
        TextView razaoSocial;
        TextView cnpj;
        public EscolhaEmpresaViewHolder(final View itemView) {
            super(itemView);
            razaoSocial = itemView.findViewById(R.id.tv_razao_social_escolha_empresa);
            cnpj = itemView.findViewById(R.id.tv_cnpj_escolha_empresa);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the Config by the holder's current adapter position, so the tapped
                    // object is the list entry itself rather than one rebuilt from text.
                    Config config = list.get(getAdapterPosition());
                    if(Util.gravarArquivoTexto(config, itemView.getContext())) {
                        // ConfigInstance is set before LoginActivity is launched, so the chosen
                        // config is in place first. finish() then removes this chooser from the
                        // back stack.
                        ConfigInstance.setConfig(config);
                        Intent intent = new Intent(itemView.getContext(), LoginActivity.class);
                        itemView.getContext().startActivity(intent);
                        activity.finish();
                    }
                }
            });

        }
    }
}
