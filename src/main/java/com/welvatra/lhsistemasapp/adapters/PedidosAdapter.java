/*
 * Lists orders (Pedido) as rows with number, date, total, situation, client and ERP document
 * number, and colours each row by its situation. Tapping a row recovers the order id by parsing
 * the "Pedido: " text that binding wrote, then opens PedidoDetailActivity with the id as the
 * "pedido" extra. The number label format and that parser must therefore change together. The
 * constructor stores the list, context and flag per instance and fills static DAO fields from the
 * context's database, so every instance shares and overwrites the same DAO references.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.PedidoDetailActivity;
import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.Cli01Dao;
import com.welvatra.lhsistemasapp.daos.FinanceiroDao;
import com.welvatra.lhsistemasapp.daos.FinanceiroParcelaDao;
import com.welvatra.lhsistemasapp.daos.Fun01Dao;
import com.welvatra.lhsistemasapp.daos.ItemPedidoDao;
import com.welvatra.lhsistemasapp.daos.ProdutoDao;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.model.enums.Situacao;
import com.welvatra.lhsistemasapp.utils.Util;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PedidosAdapter extends RecyclerView.Adapter<PedidosAdapter.PedidosViewHolder> {

    /**
     * Static fields, assigned anew by each constructor call and shared by all PedidosAdapter
     * instances.
     */
    private static AppDatabase appDatabase;
    private static ItemPedidoDao itemPedidoDao;
    private static Fun01Dao fun01Dao;
    private static Cli01Dao cli01Dao;
    private static ProdutoDao produtoDao;
    private static FinanceiroDao financeiroDao;
    private static FinanceiroParcelaDao financeiroParcelaDao;

    private List<Pedido> pedidos;
    private Context context;
    private boolean nuvem;
    /**
     * Shared pt-BR currency formatter, giving totals such as R$ 1.234,50.
     */
    private static final NumberFormat FORMAT = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    public static class PedidosViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumero;
        TextView tvData;
        TextView tvValor;
        TextView tvSituacao;
        TextView tvCliente;
        TextView tvNroDav;

        public PedidosViewHolder(View itemView) {
            super(itemView);

            tvNumero = itemView.findViewById(R.id.tv_numero_pedido);
            tvData = itemView.findViewById(R.id.tv_data_pedido);
            tvValor = itemView.findViewById(R.id.tv_valor_pedido);
            tvSituacao = itemView.findViewById(R.id.tv_situacao_pedido);
            tvCliente = itemView.findViewById(R.id.tv_cliente_pedido);
            tvNroDav = itemView.findViewById(R.id.tv_nro_dav);

            itemView.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {

                    // Strips the "Pedido: " prefix set in onBindViewHolder and parses the rest, so
                    // "Pedido: 57" gives 57. Any other text left in the label makes
                    // Integer.parseInt throw NumberFormatException.
                    Integer pedido = Integer.parseInt(tvNumero.getText().toString().replace("Pedido: ", ""));

                    Intent intent = new Intent(v.getContext(), PedidoDetailActivity.class);
                    // Stored as an Integer extra under "pedido" for the detail screen to read.
                    intent.putExtra("pedido",pedido);

                    v.getContext().startActivity(intent);
                }
            });
        }
    }

        /**
         * Each instance keeps its own list, context and flag; the DAOs are fetched from the
         * database obtained for the given context.
         */
        public PedidosAdapter(List<Pedido> pedidos, Context context, boolean nuvem) {
            this.pedidos = pedidos;
            this.context = context;
            this.nuvem = nuvem;

            appDatabase = InstanceDatabase.getAppDatabase(context);

            itemPedidoDao = appDatabase.itemPedidoDao();
            fun01Dao = appDatabase.fun01Dao();
            cli01Dao = appDatabase.cli01Dao();
            produtoDao = appDatabase.produtoDao();
            financeiroDao = appDatabase.financeiroDao();
            financeiroParcelaDao = appDatabase.financeiroParcelaDao();
        }

    @NonNull
    @Override
    public PedidosAdapter.PedidosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_list_pedido, parent, false);
        return new PedidosAdapter.PedidosViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onBindViewHolder(@NonNull PedidosViewHolder holder, int position) {

        // The click handler parses the id from this text, so its prefix must stay exactly "Pedido:
        // ".
        holder.tvNumero.setText("Pedido: "+pedidos.get(position).getId());

        // The pattern gives a two-digit day and month and a four-digit year separated by slashes;
        // a new formatter is built on every bind.
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        holder.tvData.setText("Data: "+formato.format(pedidos.get(position).getDataPedido()));

        // The total is converted to double and formatted in reais by the shared formatter.
        holder.tvValor.setText("Valor: "+FORMAT.format(pedidos.get(position).getVlrTotal().doubleValue()));

//Definir status
        Situacao situacao =  Situacao.toEnum(pedidos.get(position).getSituacao());
        // Situacao.toEnum maps the stored situation code to the enum whose description labels the
        // row and whose code selects the colour branch below.
        holder.tvSituacao.setText("Situação: "+situacao.getDescricao());

        // A recycled row may come bold from a faturado or importado order.
        holder.tvValor.setTypeface(null, Typeface.NORMAL);
        holder.tvCliente.setTypeface(null, Typeface.NORMAL);
        holder.tvSituacao.setTypeface(null, Typeface.NORMAL);
        holder.tvData.setTypeface(null, Typeface.NORMAL);
        holder.tvNroDav.setTypeface(null, Typeface.NORMAL);

        if(situacao.getCod() == Situacao.CANCELADO.getCod()){

            //Setar cor para representar cancelado
            holder.itemView.setBackgroundColor(Color.rgb(255, 99, 71));

            // Cancelled orders get a tomato-red background with white text in every field.
            holder.tvValor.setTextColor(Color.WHITE);
            holder.tvCliente.setTextColor(Color.WHITE);
            holder.tvSituacao.setTextColor(Color.WHITE);
            holder.tvNumero.setTextColor(Color.WHITE);
            holder.tvData.setTextColor(Color.WHITE);
            holder.tvNroDav.setTextColor(Color.WHITE);

        }

        if(situacao.getCod() == Situacao.ABERTO.getCod()){

            //Setar cor para representar aberto
            holder.itemView.setBackgroundColor(Color.rgb(255, 255, 255));

            // Open orders get a white background with black text, which also restores dark text on
            // a holder recycled from a coloured row.
            holder.tvValor.setTextColor(Color.BLACK);
            holder.tvCliente.setTextColor(Color.BLACK);
            holder.tvSituacao.setTextColor(Color.BLACK);
            holder.tvNumero.setTextColor(Color.BLACK);
            holder.tvData.setTextColor(Color.BLACK);
            holder.tvNroDav.setTextColor(Color.BLACK);

        }


        if(situacao.getCod() == Situacao.FATURADO.getCod()){

            //Setar cor para representar faturado
            holder.itemView.setBackgroundColor(Color.rgb(0, 100, 0));

            // Invoiced orders get a dark green background with white text, plus bold type on every
            // field.
            holder.tvValor.setTextColor(Color.WHITE);
            holder.tvCliente.setTextColor(Color.WHITE);
            holder.tvSituacao.setTextColor(Color.WHITE);
            holder.tvNumero.setTextColor(Color.WHITE);
            holder.tvData.setTextColor(Color.WHITE);
            holder.tvNroDav.setTextColor(Color.WHITE);

            holder.tvValor.setTypeface(null, Typeface.BOLD);
            holder.tvCliente.setTypeface(null, Typeface.BOLD);
            holder.tvSituacao.setTypeface(null, Typeface.BOLD);
            holder.tvNumero.setTypeface(null, Typeface.BOLD);
            holder.tvData.setTypeface(null, Typeface.BOLD);
            holder.tvNroDav.setTypeface(null, Typeface.BOLD);

        }

        if(situacao.getCod() == Situacao.IMPORTADO.getCod()){

            //Setar cor para representar importado
            holder.itemView.setBackgroundColor(Color.rgb(18, 10, 143));

            // Imported orders get a dark blue background with white bold text, styled the same way
            // as invoiced ones.
            holder.tvValor.setTextColor(Color.WHITE);
            holder.tvCliente.setTextColor(Color.WHITE);
            holder.tvSituacao.setTextColor(Color.WHITE);
            holder.tvNumero.setTextColor(Color.WHITE);
            holder.tvData.setTextColor(Color.WHITE);
            holder.tvNroDav.setTextColor(Color.WHITE);

            holder.tvValor.setTypeface(null, Typeface.BOLD);
            holder.tvCliente.setTypeface(null, Typeface.BOLD);
            holder.tvSituacao.setTypeface(null, Typeface.BOLD);
            holder.tvNumero.setTypeface(null, Typeface.BOLD);
            holder.tvData.setTypeface(null, Typeface.BOLD);
            holder.tvNroDav.setTypeface(null, Typeface.BOLD);

        }

        // Shows the client name followed by its code in brackets, for example "Cliente: name
        // (15)".
        holder.tvCliente.setText("Cliente: "+ pedidos.get(position).getCliente() + " (" + pedidos.get(position).getCodCli()+")" );


        String nroDav = pedidos.get(position).getNroPedidoERP();

        // A null ERP number is shown as "NÃO IMPORTADO"; otherwise the number is passed to
        // Util.lpad with "0" and 10 before display.
        holder.tvNroDav.setText("Nº DAV: "+ (nroDav != null ? Util.lpad(nroDav, "0",10) : "NÃO IMPORTADO"));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return pedidos != null ? pedidos.size() : 0;
    }
}
