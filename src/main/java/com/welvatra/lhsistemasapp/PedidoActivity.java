/*
 * Screen for building a sales order: the user picks a client, a seller and an order type, adds
 * items, and confirms. The order lives in InstanceCarrinho and in static fields (pedido, cli01,
 * fun01, valor and the input views), so the static setClientes and setFuncionario can update the
 * open screen, and onResume can rebuild it from the cart. recalculaTotalPedido is the only method
 * that sums items into valor and the on-screen total; the adapter callback, swipe removal, undo
 * and confirmation all call it. confirmarPedido validates, fills the order, stores it in the cart
 * and moves on to the payment or summary screen.
 */
package com.welvatra.lhsistemasapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.welvatra.lhsistemasapp.adapters.ProdutosPedidoAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.PedidoDao;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.model.Cli01;
import com.welvatra.lhsistemasapp.model.Fun01;
import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.model.enums.TipoPedido;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.SwipeToDeleteCallback;
import com.welvatra.lhsistemasapp.services.cloud.PedidoCloudService;
import com.welvatra.lhsistemasapp.utils.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class PedidoActivity extends AppCompatActivity
		implements ProdutosPedidoAdapter.IProdutosPedido, View.OnClickListener {

	/**
	 * Formats totals as Brazilian real currency; every total shown on this screen goes through it.
	 */
	private static final NumberFormat FORMAT = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
	/**
	 * Holds the last total computed by recalculaTotalPedido or reset by clear; being static, it
	 * keeps its value across activity instances until one of those runs again.
	 */
	private static BigDecimal valor = BigDecimal.ZERO;
	/**
	 * Static so the static setClientes and setFuncionario can write to them; they hold whatever
	 * views the latest onCreate found.
	 */
	private static EditText edtCliente, edtVendedor;
	private static Cli01 cli01;
	private static Fun01 fun01;
	/**
	 * Working copy of the order, reloaded from InstanceCarrinho in every onResume.
	 */
	private static Pedido pedido;
	private static Spinner spnTipoPedido;
	private RecyclerView recyclerView;
	private LinearLayoutManager manager;
	private AppDatabase appDatabase;
	private FloatingActionButton btnAddProdutos;
	private Toolbar toolbar;
	private TextView tvValor;
	private ProdutosPedidoAdapter adapter;
	private Button btnConfirmar;
	private ConstraintLayout coordinatorLayout;
	private PedidoCloudService service = new PedidoCloudService();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pedido);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		coordinatorLayout = (ConstraintLayout) findViewById(R.id.coordinatorLayout);
		btnAddProdutos = (FloatingActionButton) findViewById(R.id.floating_produtos_pedido);
		tvValor = (TextView) findViewById(R.id.tv_pedido_total);
		edtCliente = (EditText) findViewById(R.id.edt_pedido_cliente);
		edtVendedor = (EditText) findViewById(R.id.edt_pedido_vendedor);
		recyclerView = (RecyclerView) findViewById(R.id.lista_item_produto);
		spnTipoPedido = (Spinner) findViewById(R.id.spn_tipo_pedido);
		coordinatorLayout = (ConstraintLayout) findViewById(R.id.coordinatorLayout);

		btnConfirmar = (Button) findViewById(R.id.btn_confirmar_pedido);

		btnConfirmar.setOnClickListener(this);
		edtCliente.setOnClickListener(this);
		edtVendedor.setOnClickListener(this);
		btnAddProdutos.setOnClickListener(this);

		// Spinner entries are the TipoPedido descriptions in enum order; confirmarPedido maps the
		// selected text back with TipoPedido.toEnum, so descriptions and toEnum must stay in step.
		String[] items = new String[TipoPedido.values().length];
		for (int i=0; i<TipoPedido.values().length; i++) {
			items[i] = TipoPedido.values()[i].getDescricao();
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getBaseContext(),
				android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnTipoPedido.setAdapter(adapter);

		appDatabase = InstanceDatabase.getAppDatabase(getBaseContext());

		// Shows the static total left by any earlier instance until onResume reloads the order
		// from the cart.
		tvValor.setText(FORMAT.format(valor.doubleValue()));

		this.adapter = new ProdutosPedidoAdapter(this, this);
		recyclerView.setAdapter(this.adapter);

		manager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(manager);

		enableSwipeToDeleteAndUndo();
	}

	private void cancelarPedido() {
		PedidoDao dao = appDatabase.pedidoDao();
		try {
			dao.delete(InstanceCarrinho.getPedido().getId());
			Toast.makeText(getBaseContext(), "Pedido excluído com sucesso!", Toast.LENGTH_SHORT).show();
			InstanceCarrinho.setPedido(null);
			final Intent intent = new Intent(getBaseContext(), HomeActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} catch (Exception e)  {
			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loads the cart order first so fun01 and cli01 come from it; with an empty cart, clear
		// resets both to null.
		getPedidoPreference();
		UsuarioDTO usuarioDTO = LocalUserService.getLocalUser().getUsuarioDTO();
		// Without a seller on the order, this falls back to the logged-in user's seller, which
		// setFuncionario also writes, so the last chosen seller becomes the default.
		fun01 = fun01 == null ? usuarioDTO.getFun01() : fun01;
		if (fun01 != null)
			edtVendedor.setText("Vendedor: " + fun01.getCodfun() + " - " + fun01.getFuncio());
		if (pedido != null && pedido.getCli01() != null)
			edtCliente.setText("Cliente: " + pedido.getCli01().getCodcli() + " - " + pedido.getCli01().getCliente());
		adapter.notifyDataSetChanged();
	}

	private void confirmarPedido() {
		// isValid dereferences pedido, so a new order is created when none exists.
		if (pedido == null) pedido = new Pedido();

		if (isValid()) {
			pedido.setCodCli(cli01 != null ? cli01.getCodcli() : null);
			pedido.setCodFun(fun01 != null ? fun01.getCodfun() : null);
			pedido.setDataPedido(new Date());
			pedido.setCli01(cli01);
			pedido.setFun01(fun01);
			pedido.setCliente(cli01.getCliente());
			pedido.setFuncionario(fun01.getFuncio());
			pedido.setSituacao(1);
			pedido.setTipoFaturamento(1);
			String nome = (String) spnTipoPedido.getSelectedItem();
			pedido.setTipoPedido(TipoPedido.toEnum(nome).getCod());

			// Recomputes valor from the items; this may also drop the payment data if the total no
			// longer matches it.
			recalculaTotalPedido();

			// valor already has two decimals after recalculaTotalPedido, so total and products
			// value are both the same item sum.
			pedido.setVlrTotal(valor.setScale(2, RoundingMode.FLOOR));
			pedido.setVlrProdutos(valor.setScale(2, RoundingMode.FLOOR));
			InstanceCarrinho.setPedido(pedido);

			// Bonus orders (BONIFICAÇÃO) skip payment and go straight to ResumoActivity; every
			// other type goes to FinanceiroActivity.
			Intent intent = (pedido.getTipoPedido() == TipoPedido.BONIFICAÇÃO.getCod()) ?
					new Intent(getBaseContext(), ResumoActivity.class) :
					new Intent(getBaseContext(), FinanceiroActivity.class);

			startActivity(intent);
		}
	}

	/**
	 * Checks every rule rather than stopping at the first failure, so all faulty fields are marked
	 * at once.
	 */
	private boolean isValid() {
		boolean isValid = true;

		if (cli01 == null) {
			edtCliente.setError("Campo obrigatório");
			isValid = false;
		} else edtCliente.setError(null);

		if (fun01 == null) {
			edtVendedor.setError("Campo obrigatório");
			isValid = false;
		} else edtVendedor.setError(null);

		// compareTo ignores scale, so any zero total, such as 0 or 0.00, fails; the total checked
		// is the one stored by the last recalculation, before confirmarPedido recomputes it.
		BigDecimal valor = BigDecimal.ZERO.setScale(2);
		if (pedido.getVlrTotal().compareTo(valor) == 0) {
			Util.showMessage(this, "Erro", "Valor do pedido inválido.",
					"OK", null, R.drawable.ic_error);
			isValid = false;
		}

		return isValid;
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	/**
	 * Static entry point that records the chosen client; it needs the views from onCreate and an
	 * order in InstanceCarrinho, since it writes the client straight into it.
	 */
	public static void setClientes(Cli01 cliente) {
		cli01 = cliente;
		edtCliente.setText("Cliente: " + cli01.getCodcli() + " - " + cli01.getCliente());
		if (cli01 == null) edtCliente.setError("Campo é obrigatório.");
		else edtCliente.setError(null);
		InstanceCarrinho.getPedido().setCli01(cli01);
	}

	/**
	 * A null argument keeps the current seller. The choice is also stored on the local user, which
	 * onResume uses as the default when the order has no seller.
	 */
	public static void setFuncionario(Fun01 funcionario) {
		fun01 = funcionario == null ? fun01 : funcionario;
		if (fun01 == null) edtVendedor.setError("Campo é obrigatório.");
		else edtVendedor.setError(null);
		if (pedido != null) {
			pedido.setFun01(fun01);
			InstanceCarrinho.setPedido(pedido);
		}
		LocalUserService.getLocalUser().getUsuarioDTO().setFun01(fun01);
		edtVendedor.setText("Funcionário: " + fun01.getCodfun() + " - " + fun01.getFuncio());
	}

	@Override
	public void recalculaTotalPedido() {
		// Each line adds quantity times price truncated to two decimals: 3 × 1.333 = 3.999 becomes
		// 3.99, plus 2 × 5.00 = 10.00, gives a total of 13.99.
		valor = BigDecimal.ZERO.setScale(2);
		if (pedido != null) {
			if (!pedido.getItens().isEmpty()) {
				for (int i = 0; i < pedido.getItens().size(); i++) {
					ItemPedido item = pedido.getItens().get(i);
					valor = valor.add(item.getQuantidade().multiply(item.getPreco())
							.setScale(2, RoundingMode.FLOOR));
					// vlrTotal is updated on each iteration, so after the loop it holds the full
					// sum.
					pedido.setVlrTotal(valor);
				}
			} else pedido.setVlrTotal(BigDecimal.ZERO);
		}
		if (pedido != null && pedido.getFinanceiro() != null) {
			// If the item total no longer equals the financeiro's products value, the payment
			// data is dropped and must be entered again.
			if (pedido.getVlrTotal().compareTo(pedido.getFinanceiro().getValorProdutos()) != 0) {
				pedido.setFinanceiro(null);
				pedido.setFinanceiroId(null);
				InstanceCarrinho.setPedido(pedido);
			}
		}
		// With no order the screen shows the zero set above.
		tvValor.setText(FORMAT.format(valor.doubleValue()));
	}

	@Override
	public void notifyAdapter(int position) {
		// Called by the adapter after it removed the item at position; refreshes that row and the
		// total.
		adapter.notifyItemRemoved(position);
		recalculaTotalPedido();
	}

	private static void salvaPedidoPreference() {
		if (pedido == null) pedido = new Pedido();
		pedido.setVlrTotal(valor);
		pedido.setCodCli(cli01 != null ? cli01.getCodcli() : null);
		pedido.setCodFun(fun01 != null ? fun01.getCodfun() : null);
		pedido.setCli01(cli01);
		pedido.setFun01(fun01);
	}

	private void getPedidoPreference() {
		// The cart order decides the client and seller: cli01 and fun01 are replaced by its
		// values, even when they are null.
		pedido = InstanceCarrinho.getPedido();
		if (pedido != null) {
			fun01 = pedido.getFun01();
			cli01 = pedido.getCli01();
			tvValor.setText(FORMAT.format(pedido.getVlrTotal().doubleValue()));
		} else clear();
	}

	private void clear() {
		InstanceCarrinho.clear();
		cli01 = null;
		fun01 = null;
		// A new adapter replaces the list so no rows from the emptied cart remain on screen.
		adapter = new ProdutosPedidoAdapter(this, this);
		recyclerView.setAdapter(adapter);
		valor = BigDecimal.ZERO.setScale(2);
		tvValor.setText(FORMAT.format(valor.doubleValue()));
		edtVendedor.setText(null);
		edtCliente.setText(null);
	}

	private void geraMensagemDeErro() {
		Toast.makeText(this, "Não é possível alterar os dados do pedido já confirmado.",
				Toast.LENGTH_SHORT).show();
	}

	private void enableSwipeToDeleteAndUndo() {
		SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
			@Override
			public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
				// Position and item are captured before removal so the undo action can put the
				// same item back at the same place.
				final int position = viewHolder.getAdapterPosition();
				final ItemPedido item = adapter.getData().get(position);

				adapter.removeItem(position);

				Snackbar snackbar = Snackbar
						.make(coordinatorLayout, "Item foi removido da lista.", Snackbar.LENGTH_SHORT);
				// The total is updated at once, not when the snackbar closes, so the screen
				// reflects the removal before any undo.
				recalculaTotalPedido();
				snackbar.setAction("Desfazer", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						adapter.restoreItem(item, position);
						recyclerView.scrollToPosition(position);
						recalculaTotalPedido();
					}
				});
				snackbar.setActionTextColor(Color.YELLOW);
				snackbar.show();

			}
		};

		ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
		itemTouchhelper.attachToRecyclerView(recyclerView);
	}

	@Override
	public void onClick(View view) {
		// Routes clicks from the four views registered in onCreate; tapping the client or seller
		// field opens a picker instead of editing text.
		switch (view.getId()) {
			case R.id.floating_produtos_pedido: {
				Intent intent = new Intent(getBaseContext(), ProdutosActivity.class);
				startActivity(intent);
				break;
			}

			case R.id.edt_pedido_vendedor: {
				buscarVendedor();
				break;
			}

			case R.id.edt_pedido_cliente: {
				buscarCliente();
				break;
			}

			case R.id.btn_confirmar_pedido: {
				confirmarPedido();
				break;
			}
		}
	}

	private void buscarVendedor() {
		Intent intent = new Intent(getBaseContext(), FuncionariosActivity.class);
		startActivity(intent);
	}

	private void buscarCliente() {
		// The positive button lists registered clients (ClientesActivity), the negative one
		// pre-registered clients (ClientesTempActivity).
		AlertDialog.Builder builder = new AlertDialog.Builder(PedidoActivity.this);
		builder.setTitle("Quais clientes deseja buscar?");
		builder.setPositiveButton("Cadastrados", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(PedidoActivity.this, ClientesActivity.class);
				startActivity(intent);
			}
		});
		builder.setNegativeButton("Pré-cadastrados", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(PedidoActivity.this, ClientesTempActivity.class);
				startActivity(intent);
			}
		});
		builder.show();
	}
}
