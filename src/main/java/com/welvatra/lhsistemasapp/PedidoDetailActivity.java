/*
 * Read-only view of one order fetched from the cloud service: the order number comes from the int
 * extra "pedido", buscaPedido loads it off the main thread, and preencheFormulario fills the
 * header fields and the item list. The loaded order is kept in the pedido field, written by the
 * worker thread and then read on the UI thread. The bottom button and the toolbar's up arrow both
 * leave the screen.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.PedidoDetailAdapter;
import com.welvatra.lhsistemasapp.dto.PedidoDTO;
import com.welvatra.lhsistemasapp.model.enums.Situacao;
import com.welvatra.lhsistemasapp.services.cloud.PedidoCloudService;
import com.welvatra.lhsistemasapp.utils.Util;

import java.text.NumberFormat;
import java.util.Locale;

public class PedidoDetailActivity extends AppCompatActivity {

	private static final NumberFormat FORMAT = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

	private Toolbar toolbar;
	private Button button;
	private ProgressBar progressBar;
	private RecyclerView recyclerView;
	private PedidoDTO pedido;
	private TextView tvNumero, tvData, tvCliente, tvValor, tvDav, tvSituacao;
	private final PedidoCloudService service = new PedidoCloudService();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pedido_detail);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		tvNumero = (TextView) findViewById(R.id.tv_nro_pedido_detail);
		tvData = (TextView) findViewById(R.id.tv_data_pedido_detail);
		tvCliente = (TextView) findViewById(R.id.tv_cliente_pedido_detail);
		tvValor = (TextView) findViewById(R.id.tv_valor_pedido_detail);
		tvDav = (TextView) findViewById(R.id.tv_nro_dav_pedido_detail);
		tvSituacao = (TextView) findViewById(R.id.tv_situacao_pedido_detail);

		progressBar = (ProgressBar) findViewById(R.id.progress_pedido_detail);
		// Stays visible until preencheFormulario runs, or until the order fails to load.
		progressBar.setVisibility(View.VISIBLE);

		button = (Button) findViewById(R.id.btn_pedido_detail);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the detail screen and returns to whatever opened it.
				finish();
			}
		});

		recyclerView = (RecyclerView) findViewById(R.id.recycler_pedido_detail);
		recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));

		// A missing extra gives 0, which is still passed on to findById.
		int codPedido = getIntent().getIntExtra("pedido", 0);
		buscaPedido(codPedido);
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	/**
	 * Runs findById on a worker thread and touches views only through runOnUiThread. A null result
	 * leaves the form empty and says the order could not be loaded.
	 */
	private void buscaPedido(final Integer numPedido) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				pedido = service.findById(numPedido);
				if (pedido != null) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							preencheFormulario();
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							progressBar.setVisibility(View.INVISIBLE);
							Toast.makeText(getBaseContext(), "Não foi possível carregar o pedido.", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		}).start();
	}

	private void preencheFormulario() {
		// Order id and ERP number go to Util.lpad with "0" and widths 6 and 10 for fixed-width
		// display.
		tvNumero.setText(Util.lpad(pedido.getId() + "", "0", 6));
		tvData.setText(Util.converterDateToString(pedido.getDataPedido()));
		tvCliente.setText(pedido.getCodCli() + " - " + pedido.getCliente());
		tvValor.setText(FORMAT.format(pedido.getVlrTotal().doubleValue()));
		// Situacao.toEnum maps the numeric status to its description, shown in upper case.
		tvSituacao.setText(Situacao.toEnum(pedido.getSituacao()).getDescricao().toUpperCase());
		// A null ERP number means the order has not been imported, shown as NÃO IMPORTADO.
		tvDav.setText(pedido.getNroPedidoERP() != null ?
				Util.lpad(pedido.getNroPedidoERP() + "", "0", 10) : "NÃO IMPORTADO");

		PedidoDetailAdapter adapter = new PedidoDetailAdapter(pedido.getItens(), this);
		recyclerView.setAdapter(adapter);
		// The spinner is hidden only after the item list is bound.
		progressBar.setVisibility(View.INVISIBLE);
	}
}
