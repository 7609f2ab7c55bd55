/*
 * Opens a screen that only inflates the activity_produto_item_pedido layout, with no other
 * behaviour.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ProdutoItemPedido extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_produto_item_pedido);
    }
}
