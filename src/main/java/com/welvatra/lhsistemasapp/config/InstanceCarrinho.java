/*
 * Keeps the shopping cart as one static Pedido shared by the whole process; the first
 * addItemPedido creates it. Adding a product whose codProd is already in the cart increases that
 * line's quantity instead of adding a line. Every add or remove recomputes vlrTotal as the sum of
 * quantity times price. getPedido returns null until an item is added or a Pedido is set, and
 * again after clear.
 */
package com.welvatra.lhsistemasapp.config;

import android.util.Log;

import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Pedido;

import java.math.BigDecimal;

public class InstanceCarrinho {

    private static Pedido pedido;

    static {
        System.out.println(":-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:");
        System.out.println(":-:-:-:-: static...");
        System.out.println(":-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:-:");
    }

    public static Pedido getPedido() {
        return pedido;
    }

    public static void addItemPedido(ItemPedido item) {
        //caso seja o primeiro item do pedido
        if (pedido == null) {
            pedido = new Pedido();
        }

        System.out.println(":-:-:-:-: Item antes de add: " + item.toString());

        // The loop keeps the last matching index and stays -1 with no match. Example: with lines A
        // and B, adding 2 of B where B holds 3 gives index 1 and quantity 5.
        Integer indiceItem = -1;
        for (int i = 0; i < pedido.getItens().size(); i++) {
            if (pedido.getItens().get(i).getProd01().getCodProd().equals(item.getProd01().getCodProd())) {
                Log.i("InstanceCarrinho", "ITEM ENCONTRADO: " + item.getProd01().getCodProd());
                indiceItem = i;
            }
        }

        if (indiceItem >= 0) {
            Log.i("InstanceCarrinho", ":-:-:-:ITEM ENCONTRADO:-:-:-:");
            BigDecimal qtdeAtual = pedido.getItens().get(indiceItem).getQuantidade();
            // BigDecimal is immutable, so the sum must be stored back on the line.
            qtdeAtual = qtdeAtual.add(item.getQuantidade());
            pedido.getItens().get(indiceItem).setQuantidade(qtdeAtual);
        } else {
            Log.i("InstanceCarrinho", ":-:-:-:ADICIONANDO ITEM:-:-:-:");
            pedido.getItens().add(item);
            Log.i("InstanceCarrinho", "Total de itens: " + pedido.getItens().size());
        }
        System.out.println(":-:-:-:-: QUANTIDADE DE ITENS: " + pedido.getItens().size());
        for (ItemPedido i : pedido.getItens()) {
            System.out.println(":-:-:-:-:-:-:-:-:-:-:-:-:-:-:");
            System.out.println(":-:-:-:-: Item após add: " + i.toString());
            System.out.println(":-:-:-:-:-:-:-:-:-:-:-:-:-:-:");
        }


        //Atualiza o valor total do pedido
        atualizaTotal();

    }

    private static void atualizaTotal() {
        BigDecimal vlrTotal = BigDecimal.ZERO;
        for (ItemPedido i : pedido.getItens()) {
            vlrTotal = vlrTotal.add(i.getQuantidade().multiply(i.getPreco()));
        }
        pedido.setVlrTotal(vlrTotal);
    }

    /**
     * The total is not recomputed here; the given Pedido's vlrTotal stands until the next add or
     * remove.
     */
    public static void setPedido(Pedido pedido) {
        InstanceCarrinho.pedido = pedido;
    }

    public static void clear() {
        pedido = null;
    }

    /**
     * Matches lines by product code and recomputes the total. Does nothing when there is no cart.
     */
    public static void removeItem(String codProd) {
        if (pedido != null) {
            for (int i = 0; i < pedido.getItens().size(); i++) {
                if (pedido.getItens().get(i).getProd01().getCodProd().equals(codProd)) {
                    pedido.getItens().remove(i);
                }
            }
            // The total is recomputed even when no line matched.
            atualizaTotal();
        }
    }



}
