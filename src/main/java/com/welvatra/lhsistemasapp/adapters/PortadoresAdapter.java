/*
 * Shows a list of Por01 records, each with its portador code and description, and hands the tapped
 * row back to the screen through IPortadoresAdapter. The adapter's constructor receives the
 * callback and passes it to every view holder. On a click the holder builds a new Por01 from the
 * two texts shown on screen instead of taking the record from the list.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.model.Por01;

import java.util.List;

public class PortadoresAdapter extends RecyclerView.Adapter<PortadoresAdapter.PortadoresViewHolder> {

    /**
     * Static, so every adapter instance shares the list most recently passed to a constructor.
     */
    private static List<Por01> list;
    private static Por01 portadorSelecionado;
    private IPortadoresAdapter iPortadores;
    private AppDatabase appDatabase;

    public PortadoresAdapter(List<Por01> list, IPortadoresAdapter iPortadores) {
        this.list = list;
        this.iPortadores = iPortadores;
    }

    public static class PortadoresViewHolder extends RecyclerView.ViewHolder {

        private IPortadoresAdapter iPortadores;
        private TextView tvCodigo;
        private TextView tvDescricao;

        public PortadoresViewHolder(View itemView, IPortadoresAdapter iPortadores) {
            super(itemView);

            this.iPortadores = iPortadores;
            tvCodigo = (TextView) itemView.findViewById(R.id.portador_item_codigo);
            tvDescricao = (TextView) itemView.findViewById(R.id.portador_item_descricao);

            /**
             * O evento click é repassado para a classe que implementa a interface IPortadoresAdapter de modo
             * a executar a ação desejada dentro de setPortadorSelecionado().
             */
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selected object is new and carries only the code and description read
                    // from the row's TextViews; any other field of the listed record is not passed
                    // on.
                    Por01 portador = new Por01();
                    portador.setPortador(tvCodigo.getText().toString());
                    portador.setDescricao(tvDescricao.getText().toString());
                    iPortadores.setPortadorSelecionado(portador);
                }
            });

        }
    }

    /**
     * Interface para repasse do evento click do adapter para a classe que a implementa
     */
    public interface IPortadoresAdapter {
        void setPortadorSelecionado(Por01 portador);
    }

    @Override
    public PortadoresViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_portador_item, parent, false);
        // Every holder gets the same callback that the adapter received.
        return new PortadoresViewHolder(view, iPortadores);

    }

    @Override
    public void onBindViewHolder(PortadoresViewHolder holder, int position) {
        holder.tvCodigo.setText(list.get(position).getPortador());
        holder.tvDescricao.setText(list.get(position).getDescricao());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, since its size is read directly.
        return list.size();
    }
}
