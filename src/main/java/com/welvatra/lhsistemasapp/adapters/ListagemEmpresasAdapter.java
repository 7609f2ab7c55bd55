/*
 * Shows company configurations as rows of CNPJ and razão social on alternating blue backgrounds
 * and lets the user pick one. A tap passes the row's Config to Util.gravarArquivoTexto. Only when
 * that returns true is the Config set in ConfigInstance, LoginActivity started and the listing
 * activity finished; otherwise the screen stays as it is. The list and the activity live in static
 * fields that the constructor sets and the click handlers read, so the most recently constructed
 * adapter decides what every holder acts on.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.ListagemEmpresasActivity;
import com.welvatra.lhsistemasapp.LoginActivity;
import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.model.Config;
import com.welvatra.lhsistemasapp.utils.ConfigInstance;
import com.welvatra.lhsistemasapp.utils.Util;

import java.util.List;

public class ListagemEmpresasAdapter extends RecyclerView.Adapter<ListagemEmpresasAdapter.ListagemEmpresasViewHolder> {

    private AppDatabase appDatabase;
    /**
     * Static so the static view holder class can reach it from its click listener; each new
     * adapter replaces it for all holders.
     */
    private static List<Config> list;
    /**
     * Finished after a successful selection so the listing does not remain beneath the login
     * screen in the back stack.
     */
    private static ListagemEmpresasActivity parentClass;

    public static class ListagemEmpresasViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCnpj, tvRazaoSocial, lbCnpj, lbEmpresa;

        public ListagemEmpresasViewHolder(View item) {
            super(item);
            tvCnpj = item.findViewById(R.id.tv_cnpj_empresas_detail);
            tvRazaoSocial = item.findViewById(R.id.tv_razao_social_empresas_detail);
            lbCnpj = item.findViewById(R.id.lb_cnpj_empresas_detail);
            lbEmpresa = item.findViewById(R.id.lb_empresa_empresas_detail);

            item.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                  // getAdapterPosition gives the row's current position in the adapter, which
                  // indexes the same static list the rows were bound from.
                  Config config = list.get(getAdapterPosition());
                  boolean isOk = Util.gravarArquivoTexto(config, itemView.getContext());

                  if(isOk){
                      ConfigInstance.setConfig(config);
                      Intent intent = new Intent(itemView.getContext(), LoginActivity.class);
                      itemView.getContext().startActivity(intent);
                      parentClass.finish();
                  }
                }
            });
        }
    }

    public ListagemEmpresasAdapter(List<Config> list, ListagemEmpresasActivity classe) {
        this.list = list;
        this.parentClass = classe;

    }

    @NonNull
    @Override
    public ListagemEmpresasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_empresas_detail, parent, false);
        return new ListagemEmpresasAdapter.ListagemEmpresasViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListagemEmpresasViewHolder holder, int pos) {
        holder.tvCnpj.setText(list.get(pos).getCnpj());
        holder.tvRazaoSocial.setText(list.get(pos).getRazaoSocial());

        // Odd positions get medium blue with white text and even positions light blue with black
        // text, so rows 0, 1 and 2 show light, medium and light. Each branch sets all four
        // TextViews because a recycled holder keeps the colors of the row it showed before.
        if(pos % 2 != 0){
            holder.itemView.setBackgroundResource(R.color.medium_blue);
            holder.tvCnpj.setTextColor(Color.WHITE);
            holder.tvRazaoSocial.setTextColor(Color.WHITE);
            holder.lbEmpresa.setTextColor(Color.WHITE);
            holder.lbCnpj.setTextColor(Color.WHITE);
        }
        else{
            holder.itemView.setBackgroundResource(R.color.light_blue);
            holder.tvCnpj.setTextColor(Color.BLACK);
            holder.tvRazaoSocial.setTextColor(Color.BLACK);
            holder.lbEmpresa.setTextColor(Color.BLACK);
            holder.lbCnpj.setTextColor(Color.BLACK);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
