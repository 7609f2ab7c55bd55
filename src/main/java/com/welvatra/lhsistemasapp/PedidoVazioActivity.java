/*
 * Screen with one floating button that opens ProdutosActivity and closes itself; the toolbar's up
 * arrow goes back.
 */
package com.welvatra.lhsistemasapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PedidoVazioActivity extends AppCompatActivity {

	private Toolbar toolbar;
	private FloatingActionButton btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pedido_vazio);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		btn = (FloatingActionButton) findViewById(R.id.floating_produtos_pedido_vazio);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(), ProdutosActivity.class);
				startActivity(intent);
				// finish removes this screen from the back stack, so going back from the product
				// list does not return here.
				finish();
			}
		});
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}
	
}
