/*
 * Lists locally stored orders in a RecyclerView, showing each order's number, date, total and
 * client, with a checkbox, a tap that opens the order and a delete icon. The constructor fills
 * static fields with the order list, the context, DAOs from the shared database and the owning
 * RecyclerView. The view holder reads those statics, so an adapter must be constructed before any
 * holder is created. Tapping a row loads the order's items, client, employee, products and any
 * financial record with its installments on a background thread, puts the order in
 * InstanceCarrinho and starts PedidoActivity. Deleting removes installments, the financial record,
 * items and the order, then drops the row from the list.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.PedidoActivity;
import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.Cli01Dao;
import com.welvatra.lhsistemasapp.daos.FinanceiroDao;
import com.welvatra.lhsistemasapp.daos.FinanceiroParcelaDao;
import com.welvatra.lhsistemasapp.daos.Fun01Dao;
import com.welvatra.lhsistemasapp.daos.ItemPedidoDao;
import com.welvatra.lhsistemasapp.daos.PedidoDao;
import com.welvatra.lhsistemasapp.daos.ProdutoDao;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.utils.Util;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PedidosLocaisAdapter extends RecyclerView.Adapter<PedidosLocaisAdapter.PedidosLocaisViewHolder> {

    /**
     * Static, so every adapter instance and every view holder share this list; each constructor
     * call replaces it, and the holders' click handlers index into it by adapter position.
     */
    private static List<Pedido> pedidos;
    /**
     * Formats order totals as currency for the pt-BR locale, with comma decimals.
     */
    private static final NumberFormat FORMAT = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    private static AppDatabase appDatabase;
    /**
     * Static context used by the holders to get the database, start PedidoActivity, build the
     * delete dialog and show toasts.
     */
    private static Context context;
    private static ItemPedidoDao itemPedidoDao;
    private static ProdutoDao produtoDao;
    private static Cli01Dao cli01Dao;
    private static Fun01Dao fun01Dao;
    private static PedidoDao pedidoDao;
    private static FinanceiroDao financeiroDao;
    private static FinanceiroParcelaDao financeiroParcelaDao;
    /**
     * Kept so the delete handler can call notifyDataSetChanged on whichever adapter this
     * RecyclerView currently shows.
     */
    private static RecyclerView recyclerView;

    /**
     * Stores the list, context and RecyclerView in the shared static fields and opens every DAO
     * once; any adapter built earlier sees these new values too.
     */
    public PedidosLocaisAdapter(List<Pedido> pedido, Context context, RecyclerView rv) {
        this.pedidos = pedido;
        this.context = context;
        appDatabase = InstanceDatabase.getAppDatabase(context);
        itemPedidoDao = appDatabase.itemPedidoDao();
        fun01Dao = appDatabase.fun01Dao();
        cli01Dao = appDatabase.cli01Dao();
        pedidoDao = appDatabase.pedidoDao();
        produtoDao = appDatabase.produtoDao();
        financeiroDao = appDatabase.financeiroDao();
        financeiroParcelaDao = appDatabase.financeiroParcelaDao();
        recyclerView = rv;
    }

    // obter referência para os componentes da view
    public static class PedidosLocaisViewHolder extends RecyclerView.ViewHolder {

        TextView tvNumero;
        TextView tvData;
        TextView tvValor;
        TextView tvCliente;
        CheckBox check;
        ImageView imgExcluirPedido;
        /**
         * The holder takes its own DAO references through the static context, so it depends on the
         * adapter constructor having run first.
         */
        AppDatabase appDatabase;
        ItemPedidoDao itemPedidoDao;
        FinanceiroDao financeiroDao;
        FinanceiroParcelaDao parcelaDao;
        Fun01Dao fun01Dao;
        Cli01Dao cli01Dao;
        ProdutoDao produtoDao;

        public PedidosLocaisViewHolder(View itemView) {
            super(itemView);
            tvNumero = itemView.findViewById(R.id.tv_nro_pedido_list_pedidos_locais);
            tvData = itemView.findViewById(R.id.tv_data_pedido_list_pedidos_locais);
            tvValor = itemView.findViewById(R.id.tv_valor_pedido_list_pedidos_locais);
            tvCliente = itemView.findViewById(R.id.tv_cliente_list_pedidos_locais);
            check = itemView.findViewById(R.id.checkBox_list_pedidos_locais);
            imgExcluirPedido = itemView.findViewById(R.id.iv_excluir_pedido);
            appDatabase = InstanceDatabase.getAppDatabase(context);
            itemPedidoDao = appDatabase.itemPedidoDao();
            financeiroDao = appDatabase.financeiroDao();
            parcelaDao = appDatabase.financeiroParcelaDao();
            fun01Dao = appDatabase.fun01Dao();
            cli01Dao = appDatabase.cli01Dao();
            produtoDao = appDatabase.produtoDao();

            // evento click da view
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The lookups below run on a new thread, and each one fills one part of the
                    // order before the order is handed to the cart.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The position is read when the worker thread runs and is used
                            // directly as the index into the shared list.
                            Pedido pedido = pedidos.get(getAdapterPosition());
                            pedido.setItens(itemPedidoDao.findByPedido(pedido.getId()));
                            pedido.setCli01(cli01Dao.findByCodigo(pedido.getCodCli()));
                            pedido.setFun01(fun01Dao.findByCodigo(pedido.getCodFun()));

                            // Each item's product reference is replaced with the row found by its
                            // product code, so an order with 3 items makes 3 product lookups.
                            for (int i = 0; i < pedido.getItens().size(); i++) {
                                pedido.getItens().get(i).setProd01
                                        (produtoDao.findByCodProd(pedido.getItens().get(i).getCodProd()));
                            }

                            // Financial data is optional: it is loaded only when the order has a
                            // financeiro id, and installments only when that record was found.
                            if (pedido.getFinanceiroId() != null) {
                                pedido.setFinanceiro(financeiroDao.findById(pedido.getFinanceiroId()));
                                if (pedido.getFinanceiro() != null) {
                                    pedido.getFinanceiro().setParcelas(parcelaDao.findByFinanceiro(pedido.getFinanceiroId()));
                                }
                            }
                            System.out.println(":-:-:FINANCEIRO IS NULL: " + (pedido.getFinanceiro() == null));
                            // The loaded order becomes the current cart order before
                            // PedidoActivity starts.
                            InstanceCarrinho.setPedido(pedido);
                            Intent intent = new Intent(context, PedidoActivity.class);
                            context.startActivity(intent);
                        }
                    }).start();
                }
            });

            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number text comes from Util.lpad in onBindViewHolder; parseLong ignores
                    // leading zeros, so "000042" gives 42, which is matched against each order id.
                    // The checked state is stored on the model so onBindViewHolder can restore it.
                    Long id = Long.parseLong(tvNumero.getText().toString());
                    for (int i = 0; i < pedidos.size(); i++) {
                        if (id.equals(pedidos.get(i).getId())) {
                            pedidos.get(i).setMarcado(check.isChecked());
                        }
                    }
                }
            });

            imgExcluirPedido.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the positive button deletes anything; the negative button leaves all
                    // data as it is.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle("Tem certeza que deseja excluir o pedido?");
                    alertDialogBuilder.setMessage("Essa operação NÃO pode ser cancelada.");
                    alertDialogBuilder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                Pedido pedido = pedidos.get(getAdapterPosition());
                                // Child rows go first: installments, then the financial record,
                                // then the items, and the order itself last.
                                if (pedido.getFinanceiroId() != null) {
                                    parcelaDao.deleteAll(pedido.getFinanceiroId());
                                    financeiroDao.delete(pedido.getFinanceiroId());
                                }
                                itemPedidoDao.delete(pedido.getId());
                                pedidoDao.delete(pedido.getId());
                                Util.showMessage(context, null, "Pedido excluído com sucesso.",
                                        "OK", null, R.drawable.ic_success);
                                // The row is removed only after every delete succeeded; if any
                                // call throws, the catch logs it and the list keeps the order.
                                pedidos.remove(getAdapterPosition());
                                // notifyDataSetChanged redraws every row, so the remaining holders
                                // are rebound at their new positions.
                                recyclerView.getAdapter().notifyDataSetChanged();
                            } catch (Exception e) {
                                Log.d("PedidosLocaisAdapter", e.getMessage());
                            }
                        }
                    });
                    alertDialogBuilder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Cancelling only shows a toast.
                            Toast.makeText(context, "Operação Cancelada pelo Usuário", Toast.LENGTH_SHORT).show();
                        }
                    });
                    alertDialogBuilder.create().show();
                }
            });
        }

    }

    @Override
    public void onBindViewHolder(PedidosLocaisViewHolder holder, int position) {

        // The id is padded with "0" to width 6 by Util.lpad; the checkbox handler parses this text
        // back into the id.
        holder.tvNumero.setText(Util.lpad(pedidos.get(position).getId() + "", "0", 6));
        // A new formatter is built on every bind and shows the date as day/month/year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        holder.tvData.setText(sdf.format(pedidos.get(position).getDataPedido()));
        // The total is converted to double before currency formatting.
        holder.tvValor.setText(FORMAT.format(pedidos.get(position).getVlrTotal().doubleValue()));
        holder.tvCliente.setText("Cliente: " + pedidos.get(position).getCliente() + " (" + pedidos.get(position).getCodCli() + ")");
        // Restores the checkbox from the model's marked flag, because a recycled view still holds
        // the previous row's state.
        holder.check.setChecked(pedidos.get(position).isMarcado());
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while the list is null.
        return pedidos != null ? pedidos.size() : 0;
    }

    @Override
    public PedidosLocaisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_pedidos_locais, parent, false);
        return new PedidosLocaisViewHolder(view);
    }
}
