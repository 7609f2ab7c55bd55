/*
 * Lists Cli01Temp records in a RecyclerView, one activity_cliente_temp_item row each, and reports
 * a tapped row through IClientesTempAdapter. Binding labels each record with "PRE" plus its
 * zero-padded id. The view holder's click listener parses that label and the other TextViews back
 * into a new Cli01Temp rather than reading the list, so the display format and the parsing must
 * change together.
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
import com.welvatra.lhsistemasapp.model.Cli01Temp;
import com.welvatra.lhsistemasapp.utils.Util;

import java.util.List;

public class ClientesTempAdapter extends RecyclerView.Adapter<ClientesTempAdapter.ClientesTempViewHolder> {
    private static List<Cli01Temp> list;

    private IClientesTempAdapter iClientes;

    public ClientesTempAdapter(List<Cli01Temp> list, IClientesTempAdapter iClientes) {
        // list is static, so assigning it here also changes the list that every other
        // ClientesTempAdapter instance binds and counts.
        this.list = list;
        this.iClientes = iClientes;
    }

    @NonNull
    @Override
    public ClientesTempViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_cliente_temp_item, viewGroup, false);

        return new ClientesTempViewHolder(view, iClientes);
    }

    @Override
    public void onBindViewHolder(@NonNull ClientesTempViewHolder clientesTempViewHolder, int i) {
        // Builds "PRE", then the id padded with zeros to five places, then " - " and the razao
        // social. For example, id 42 with "LOJA X" gives "PRE00042 - LOJA X".
        clientesTempViewHolder.nome.setText("PRE"
                + Util.lpad("" + list.get(i).getId(), "0",5)
                + " - " + list.get(i).getRazaoSocial());
        clientesTempViewHolder.cnpj.setText(list.get(i).getCpfOuCnpj());

        clientesTempViewHolder.cidade.setText(list.get(i).getCidade());
        clientesTempViewHolder.estado.setText(list.get(i).getUf());

        clientesTempViewHolder.email.setText(list.get(i).getEmail());
        clientesTempViewHolder.telefone1.setText(list.get(i).getTelefone());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ClientesTempViewHolder extends RecyclerView.ViewHolder {
        private final TextView nome;
        private final TextView cnpj;
        private final TextView email;
        private final TextView cidade;
        private final TextView estado;
        private final TextView telefone1;
        private IClientesTempAdapter iClientes;

        @SuppressLint("WrongConstant")
        public ClientesTempViewHolder(@NonNull View itemView, IClientesTempAdapter iClientes) {
            super(itemView);
            this.iClientes = iClientes;
            nome = itemView.findViewById(R.id.cliente_temp_item_nome);
            cnpj = itemView.findViewById(R.id.cliente_temp_item_cnpj);
            email = itemView.findViewById(R.id.cliente_temp_item_email);
            cidade = itemView.findViewById(R.id.cliente_temp_item_cidade);
            estado = itemView.findViewById(R.id.cliente_temp_item_estado);
            telefone1 = itemView.findViewById(R.id.cliente_temp_item_telefone1);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name field holds "PRE<id padded to 5> - <razao social>"
                    Cli01Temp cli = new Cli01Temp();
                    // Cuts the five digits after "PRE" (indexes 3 to 7) and parses them, then
                    // takes the name from index 11, past "PRE", five digits and " - ". For
                    // "PRE00042 - LOJA X" this yields id 42 and "LOJA X". A padded id that is not
                    // exactly five characters moves both cuts, and non-digit text there makes
                    // parseInt throw NumberFormatException.
                    cli.setId(Integer.parseInt(nome.getText().toString().substring(3,8)));
                    cli.setRazaoSocial(nome.getText().toString().substring(11));
                    cli.setCpfOuCnpj(cnpj.getText().toString());
                    cli.setEmail(email.getText() != null ? email.getText().toString() : null);
                    cli.setCidade(cidade.getText() != null ? cidade.getText().toString() : null);
                    // The state TextView maps back to uf and telefone1 to telefone, mirroring how
                    // onBindViewHolder filled them from getUf and getTelefone.
                    cli.setUf(estado.getText() != null ? estado.getText().toString() : null);
                    cli.setTelefone(telefone1.getText() != null ? telefone1.getText().toString() : null);
                    iClientes.setClienteSelecionado(cli);

                }
            });
        }

    }

    /**
     * Called with the rebuilt Cli01Temp each time a row is tapped.
     */
    public interface IClientesTempAdapter {
        void setClienteSelecionado(Cli01Temp clienteTemp);
    }

}
