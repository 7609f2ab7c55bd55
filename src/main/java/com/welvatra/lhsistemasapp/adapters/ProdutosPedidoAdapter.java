/*
 * Shows the items of the current cart order in InstanceCarrinho, with description, unit price,
 * line total and quantity, and lets callers remove and restore items. The constructor copies the
 * cart's items into a private list. Binding and counting read the cart order's list directly,
 * while removeItem edits the copy and then sets it as the cart order's list. Tapping a row opens
 * ProdutoActivity with the product code cut from the front of the description text.
 * IProdutosPedido declares callbacks for recalculating the order total and refreshing a position.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.ProdutoActivity;
import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.ProdutoDao;
import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Pedido;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProdutosPedidoAdapter extends RecyclerView.Adapter<ProdutosPedidoAdapter.ProdutosPedidoViewHolder> {

    // passar para a activity através deste interface
    private static IProdutosPedido iProdutoPedido;
    /**
     * Static, so every instance shares the DAO set by the most recent constructor.
     */
    private static ProdutoDao dao;
    /**
     * Holds the same item objects as the cart order in a separate list; it becomes the cart's list
     * once removeItem runs.
     */
    private final List<ItemPedido> itens = new ArrayList<>();
    private final Context context;
    // variável para formartação de números decimais em moeda corrente
    private static final NumberFormat FORMAT = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
    private AppDatabase appDatabase;


    public static class ProdutosPedidoViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDescricao;
        private TextView edtQuantidade;
        private TextView tvPreco;
        private TextView tvTotalItem;


        public ProdutosPedidoViewHolder(View itemView) {
            super(itemView);
            tvDescricao = itemView.findViewById(R.id.produto_item_pedido_descricao);
            edtQuantidade = itemView.findViewById(R.id.produto_item_pedido_quantidade);
            tvPreco = itemView.findViewById(R.id.produto_item_pedido_preco);
            tvTotalItem = itemView.findViewById(R.id.produto_item_pedido_total);

            // When the cart order already has an id, the quantity field gets TYPE_NULL so the
            // keyboard cannot edit it; this is checked once when the holder is created, not on
            // each bind.
            Pedido pedido = InstanceCarrinho.getPedido();
            if (pedido != null) {
                if (pedido.getId() != null)
                    edtQuantidade.setInputType(InputType.TYPE_NULL);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onBindViewHolder starts the description with the product code followed by "
                    // - ", and the first 14 characters are taken as the code; a text shorter than
                    // 14 characters makes substring throw.
                    String codProd = tvDescricao.getText().toString().substring(0, 14);
                    Intent intent = new Intent(view.getContext(), ProdutoActivity.class);
                    intent.putExtra("codprod", codProd);
                    view.getContext().startActivity(intent);
                }
            });
        }
    }


    /**
     * InstanceCarrinho must hold an order with a non-null item list at construction, because the
     * loop reads it without checks.
     */
    public ProdutosPedidoAdapter(Context context, IProdutosPedido iProdutosPedido) {
        this.context = context;
        appDatabase = InstanceDatabase.getAppDatabase(context);
        dao = appDatabase.produtoDao();
        iProdutoPedido = iProdutosPedido;
        // retirando a ligação dos objetos, adicionando em lista para operações no adapter
        for (ItemPedido item : InstanceCarrinho.getPedido().getItens())
            this.itens.add(item);
    }


    @Override
    public ProdutosPedidoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_produto_item_pedido, parent, false);
        return new ProdutosPedidoViewHolder(view); // retornando o viewholder inflado com os itens
    }

    @Override
    public void onBindViewHolder(ProdutosPedidoViewHolder holder, int position) {
        // obtendo os itens do pedido corrente
        List<ItemPedido> lItens = InstanceCarrinho.getPedido().getItens();
        holder.tvDescricao.setText(lItens.get(position).getCodProd() + " - " +
                lItens.get(position).getDescProd());
        // The price is rounded to 2 decimals with HALF_EVEN, so 2.345 becomes 2.34 and 2.355
        // becomes 2.36.
        holder.tvPreco.setText(FORMAT.format((lItens.get(position).getPreco().setScale(2, RoundingMode.HALF_EVEN))));
        // The line total is price times quantity rounded to 2 places: 3.50 × 2.5 = 8.750, which
        // becomes 8.75 before currency formatting.
        holder.tvTotalItem.setText(FORMAT.format(
                (lItens.get(position).getPreco().multiply(lItens.get(position).getQuantidade())
                        .setScale(2, RoundingMode.HALF_EVEN))));
        // The quantity is shown with 5 decimals rounded down and a comma separator, so 2.5 becomes
        // "2,50000".
        holder.edtQuantidade.setText(lItens.get(position).getQuantidade().
                setScale(5, RoundingMode.FLOOR).toPlainString().replace(".", ","));
    }

    @Override
    public int getItemCount() {
        // Counts the cart order's items, not the local copy, and reports zero when there is no
        // cart order.
        return InstanceCarrinho.getPedido() != null ? InstanceCarrinho.getPedido().getItens().size() : 0;
    }

    public interface IProdutosPedido {
        void recalculaTotalPedido();

        void notifyAdapter(int position);
    }

    // remover item da lista carrinho
    public void removeItem(int position) {

        // Removes the item from the copy, notifies the removal, then sets the copy as the cart
        // order's item list so binding and counting see the shorter list.
        itens.remove(position);
        notifyItemRemoved(position);

        Pedido pedido = InstanceCarrinho.getPedido();
        pedido.setItens(itens);
        InstanceCarrinho.setPedido(pedido);
    }

    /**
     * Reinserts the item into the local copy only and notifies the insertion; unlike removeItem it
     * does not call setItens on the cart order.
     */
    public void restoreItem(ItemPedido item, int position) {

        itens.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Returns the adapter's own list object, so changes made by the caller affect the adapter.
     */
    public List<ItemPedido> getData() {
        return itens;
    }
}
