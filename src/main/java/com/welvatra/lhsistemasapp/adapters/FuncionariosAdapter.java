/*
 * Lists Fun01 employees as code and name rows and reports a tapped row through
 * IFuncionariosAdapter. The click listener builds a new Fun01 from the text of the two TextViews,
 * so the callback receives only codfun and funcio, taken from what is on screen rather than from
 * the list entry.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.model.Fun01;

import java.util.List;

public class FuncionariosAdapter extends RecyclerView.Adapter<FuncionariosAdapter.FuncionariosViewHolder> {
    private AppDatabase appDatabase;
    private static List<Fun01> list;

    private static Fun01 funcionarioSelecionado;
    private IFuncionariosAdapter iFuncionarios;

    public FuncionariosAdapter(List<Fun01> list, IFuncionariosAdapter iFuncionarios) {
        // Static list: each new adapter replaces the list for every instance.
        this.list = list;
        this.iFuncionarios = iFuncionarios;

    }

    @NonNull
    @Override
    public FuncionariosAdapter.FuncionariosViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_funcionario_item, viewGroup, false);

        return new FuncionariosAdapter.FuncionariosViewHolder(view, iFuncionarios);
    }

    @Override
    public void onBindViewHolder(@NonNull FuncionariosAdapter.FuncionariosViewHolder funcionariosViewHolder, int i) {

        // Code and name are bound without labels, so the click handler can copy their text back
        // verbatim.
        funcionariosViewHolder.codigo.setText(list.get(i).getCodfun());
        funcionariosViewHolder.nome.setText(list.get(i).getFuncio());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class FuncionariosViewHolder extends RecyclerView.ViewHolder {

        private final TextView codigo;
        private final TextView nome;
        private IFuncionariosAdapter iFuncionarios;


        @SuppressLint("WrongConstant")
        public FuncionariosViewHolder(@NonNull View itemView, IFuncionariosAdapter iFuncionarios) {
            super(itemView);
            this.iFuncionarios = iFuncionarios;
            codigo = itemView.findViewById(R.id.funcionario_item_codigo);
            nome = itemView.findViewById(R.id.funcionario_item_nome);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fresh Fun01 carries the displayed code and name exactly as shown; any
                    // trimming or reformatting added in onBindViewHolder would change what the
                    // listener receives.
                    Fun01 fun = new Fun01();
                    fun.setCodfun(codigo.getText().toString());
                    fun.setFuncio(nome.getText().toString());
                    iFuncionarios.setFuncionarioSelecionado(fun);

                }
            });
        }

    }

    /**
     * Implemented by the hosting screen; it is called once per tap with the rebuilt employee.
     */
    public interface IFuncionariosAdapter {
        void setFuncionarioSelecionado(Fun01 funcionario);
    }

}
