/*
 * Shows Cli01 clients in a RecyclerView, one activity_cliente_item row per entry, and reports a
 * tapped row back through IClientesAdapter. onCreateViewHolder inflates the row and hands the
 * callback to the view holder. onBindViewHolder fills code, name, tax id, city, state, e-mail and
 * phone from the list. The view holder's click listener rebuilds a Cli01 from the text on screen,
 * not from the list entry, and passes it to setClienteSelecionado.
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
import com.welvatra.lhsistemasapp.model.Cli01;

import java.util.List;

public class ClientesAdapter extends RecyclerView.Adapter<ClientesAdapter.ClientesViewHolder> {
    private AppDatabase appDatabase;
    private static List<Cli01> list;

    private static Cli01 clienteSelecionado;
    private IClientesAdapter iClientes;

    public ClientesAdapter(List<Cli01> list, IClientesAdapter iClientes) {
        // list is static, so this assignment also replaces the list that every other
        // ClientesAdapter instance binds and counts.
        this.list = list;
        this.iClientes = iClientes;
    }

    @NonNull
    @Override
    public ClientesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_cliente_item, viewGroup, false);

        return new ClientesViewHolder(view, iClientes);
    }

    @Override
    public void onBindViewHolder(@NonNull ClientesViewHolder clientesViewHolder, int i) {

        // Code and name share one TextView as "<codcli> - <cliente>". The click handler splits
        // this text back at fixed offsets, so this format and that parsing must change together.
        clientesViewHolder.nome.setText(list.get(i).getCodcli() + " - " + list.get(i).getCliente());
        clientesViewHolder.cnpj.setText(list.get(i).getCgc());

        clientesViewHolder.cidade.setText(list.get(i).getCidade());
        clientesViewHolder.estado.setText(list.get(i).getEstado());

        clientesViewHolder.email.setText(list.get(i).getEmail());
        clientesViewHolder.telefone1.setText(list.get(i).getTelefone1());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ClientesViewHolder extends RecyclerView.ViewHolder {
        private final TextView nome;
        private final TextView cnpj;
        private final TextView email;
        private final TextView cidade;
        private final TextView estado;
        private final TextView telefone1;
        private IClientesAdapter iClientes;

        @SuppressLint("WrongConstant")
        public ClientesViewHolder(@NonNull View itemView, IClientesAdapter iClientes) {
            super(itemView);
            this.iClientes = iClientes;
            nome = itemView.findViewById(R.id.cliente_item_nome);
            cnpj = itemView.findViewById(R.id.cliente_item_cnpj);
            email = itemView.findViewById(R.id.cliente_item_email);
            cidade = itemView.findViewById(R.id.cliente_item_cidade);
            estado = itemView.findViewById(R.id.cliente_item_estado);
            telefone1 = itemView.findViewById(R.id.cliente_item_telefone1);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name field holds "<codcli> - <cliente>"
                    Cli01 cli = new Cli01();
                    // Takes the first five characters as the code and everything from index 8 as
                    // the name, which skips the five-character code plus " - ". For example,
                    // "00123 - ACME LTDA" gives code "00123" and name "ACME LTDA". A code of any
                    // other length shifts both cuts, and text shorter than five characters throws
                    // StringIndexOutOfBoundsException.
                    cli.setCodcli(nome.getText().toString().substring(0,5));
                    cli.setCliente(nome.getText().toString().substring(8));
                    cli.setCgc(cnpj.getText().toString());
                    cli.setEmail(email.getText() != null ? email.getText().toString() : null);
                    cli.setCidade(cidade.getText() != null ? cidade.getText().toString() : null);
                    cli.setEstado(estado.getText() != null ? estado.getText().toString() : null);
                    cli.setTelefone1(telefone1.getText() != null ? telefone1.getText().toString() : null);
                    // The listener gets a fresh Cli01 holding only the values displayed in the
                    // row; any Cli01 field not shown keeps what new Cli01() gives it.
                    iClientes.setClienteSelecionado(cli);

                }
            });
        }

    }

    /**
     * Implemented by the screen hosting the list; the click listener calls setClienteSelecionado
     * once per tap, on the UI thread.
     */
    public interface IClientesAdapter {
        void setClienteSelecionado(Cli01 cliente);
    }

}
