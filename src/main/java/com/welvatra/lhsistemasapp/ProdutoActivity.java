/*
 * Shows one product's detail screen and turns the user's choices into a cart item. onCreate takes
 * the product from the intent's parcel, or else looks it up by id or by product code; the code
 * lookup also marks the screen as editing an existing cart entry. It then fills in prices, stock
 * and cost, and records the visit in a used-products table on a worker thread. A background
 * settings load decides which of two layouts is visible, a fixed-price one or an editable-price
 * one. The quantity buttons and the add button read whichever layout is visible at click time;
 * adding builds an ItemPedido, puts it in the shared cart and closes the screen.
 */
package com.welvatra.lhsistemasapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.ProdutoDao;
import com.welvatra.lhsistemasapp.daos.ProdutoUsadoDao;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Prod01;
import com.welvatra.lhsistemasapp.model.ProdutoUsado;
import com.welvatra.lhsistemasapp.model.Settings;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.cloud.SettingsCloudService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Serves as the click listener for all five buttons, so onClick dispatches by view id.
 */
public class ProdutoActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String PRECO_UNITARIO = "Preço Unitário";
    private static final String ITEM_ADD_COM_SUCESSO = "Item adicionado com sucesso!";
    private static final String TXT_ALTERAR_ITEM = "Alterar Item";
    private static final String PRECO_INVALIDO = "Preço de venda inválido!";

    private static final NumberFormat FORMAT = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    private Prod01 prod01;
    private AppDatabase appDatabase;
    private ProdutoDao dao;
    private ProdutoUsadoDao produtoUsadoDao;

    private Toolbar toolbar;
    private ImageView imgProduto;
    private TextView tvProdutoDescricao;
    private TextView tvPrecoPromocao;
    private TextView tvPrecoUnitario;
    private EditText tvQtdProdutoCarrinho;
    private TextView tvDe;
    private TextView tvPor;
    private Button btnAddProdutoCarrinho;
    private Button btnSubProdutoCarrinho;
    private Button btnAddProdutoCarrinho2;
    private Button btnSubProdutoCarrinho2;
    private Button btnAddProd;
    private TextView tvObservacao;
    private TextView tvEstoque;
    private TextView tvPrecoCusto;
    private ConstraintLayout constraintLayout;
    private ConstraintLayout constraintLayout2;
    private EditText tvQtdProdutoCarrinho2;
    private TextView tvDe2;
    private TextView tvPor2;
    private TextView tvPrecoUnitario2;
    private EditText edtPrecoPromocao;
    /**
     * Written by the worker thread in buscarConfiguracoes and read afterwards; it is null until
     * that load finishes, or when no record with id 1 exists.
     */
    private Settings settings;
    /**
     * True only when the screen was opened with a product code but no parcel and no id. In that
     * case the add button replaces the cart entry for that code instead of adding a second one.
     */
    private boolean isAlterarItem;
    private SettingsCloudService settingsService = new SettingsCloudService(this);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_produto);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow shown here is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // An id of 0 means none was given; together with a missing parcel, this selects the lookup
        // by code below.
        Integer id = getIntent().getIntExtra("id", 0);
        String codProd = getIntent().getStringExtra("codprod");
        prod01 = getIntent().getParcelableExtra("produto");

        appDatabase = InstanceDatabase.getAppDatabase(this);
        dao = appDatabase.produtoDao();
        produtoUsadoDao = appDatabase.produtoUsadoDao();

        // Started before the views are looked up. Its UI changes are posted to the main thread,
        // which is busy running onCreate, so they can only run after onCreate returns.
        buscarConfiguracoes();

        constraintLayout = findViewById(R.id.constraintLayout);
        constraintLayout2 = findViewById(R.id.constraintLayout2);
        tvProdutoDescricao = (TextView) findViewById(R.id.tv_produto_descricao);
        imgProduto = (ImageView) findViewById(R.id.img_produto);
        tvPrecoPromocao = (TextView) findViewById(R.id.tv_preco_promocao);
        tvPrecoUnitario = (TextView) findViewById(R.id.tv_preco_unitario);
        tvQtdProdutoCarrinho = (EditText) findViewById(R.id.tv_qtd_produto_carrinho);
        tvDe = (TextView) findViewById(R.id.tv_de);
        tvPor = (TextView) findViewById(R.id.tv_por);
        tvDe2 = (TextView) findViewById(R.id.tv_de2);
        tvPor2 = (TextView) findViewById(R.id.tv_por2);
        tvObservacao = (TextView) findViewById(R.id.tv_produto_observacao);
        tvEstoque = (TextView) findViewById(R.id.tv_produto_estoque);
        tvPrecoCusto = (TextView) findViewById(R.id.tv_produto_preco_custo);
        edtPrecoPromocao = (EditText) findViewById(R.id.edt_preco_promocao);
        tvPrecoUnitario2 = (TextView) findViewById(R.id.tv_preco_unitario2);
        tvQtdProdutoCarrinho2 = (EditText) findViewById(R.id.tv_qtd_produto_carrinho2);
        btnAddProdutoCarrinho = (Button) findViewById(R.id.btn_add_produto_carrinho);
        btnSubProdutoCarrinho = (Button) findViewById(R.id.btn_sub_produto_carrinho);
        btnAddProdutoCarrinho2 = (Button) findViewById(R.id.btn_add_produto_carrinho2);
        btnSubProdutoCarrinho2 = (Button) findViewById(R.id.btn_sub_produto_carrinho2);
        btnAddProd = (Button) findViewById(R.id.btn_add_produto);

        btnAddProdutoCarrinho.setOnClickListener(this);
        btnSubProdutoCarrinho.setOnClickListener(this);
        btnAddProdutoCarrinho2.setOnClickListener(this);
        btnSubProdutoCarrinho2.setOnClickListener(this);
        btnAddProd.setOnClickListener(this);

        // The product comes from three sources, tried in this order: the parcel, then the database
        // by id, then the database by code.
        if (prod01 == null) {
            if(id != 0) {
                prod01 = dao.findById(id);
            }
            else {
                btnAddProd.setText(TXT_ALTERAR_ITEM);
                isAlterarItem = true;
                prod01 = dao.findByCodProd(codProd);
                // Fills the quantity of both layouts from the cart entry with the same code. If
                // several entries match, the last one wins.
                processaQuantidade();
            }
        }

        // The image is decoded from a file path stored on the product; without a path, a
        // placeholder drawable is shown.
        if(prod01.getPathImagem() != null) {
            imgProduto.setImageBitmap(createBitmap(prod01.getPathImagem()));
        }
        else {
            imgProduto.setImageResource(R.drawable.ic_no_image);
        }

        // Shows the description followed by the code in parentheses, e.g. "Arroz (123)".
        tvProdutoDescricao.setText(prod01.getDescricao() + " ("+ prod01.getCodProd() + ")");

        // With a valid promotion, the promotional price goes to the main price view and the
        // editable field, and the regular sale price is shown beside it. Otherwise only the sale
        // price is shown, the second price and its label are hidden, and the first label reads as
        // unit price. Each price is rounded HALF_EVEN to two places, with a comma as the decimal
        // sign, e.g. 12.5 becomes "12,50".
        if (prod01.isPromocaoValida()) {
            tvPrecoPromocao.setText("R$ " + prod01.getPrecoPro().setScale(2, RoundingMode.HALF_EVEN).toPlainString().replace(".", ","));
            tvPrecoUnitario.setText("R$ " + prod01.getPrecoVen().setScale(2, RoundingMode.HALF_EVEN).toPlainString().replace(".", ","));
            // The editable field gets the number without "R$", so that addItemCarrinho can parse
            // it back.
            edtPrecoPromocao.setText(prod01.getPrecoPro().setScale(2, RoundingMode.HALF_EVEN).toPlainString().replace(".", ","));
            tvPrecoUnitario2.setText(prod01.getPrecoVen().setScale(2, RoundingMode.HALF_EVEN).toPlainString().replace(".", ","));
        }
        else {
            tvPrecoPromocao.setText("R$ " + prod01.getPrecoVen().setScale(2, RoundingMode.HALF_EVEN).toPlainString().replace(".", ","));
            tvPrecoUnitario.setVisibility(View.INVISIBLE);
            edtPrecoPromocao.setText(prod01.getPrecoVen().setScale(2, RoundingMode.HALF_EVEN).toPlainString().replace(".", ","));
            tvPrecoUnitario2.setVisibility(View.INVISIBLE);
            tvDe.setText(PRECO_UNITARIO);
            tvPor.setVisibility(View.INVISIBLE);
            tvDe2.setText(PRECO_UNITARIO);
            tvPor2.setVisibility(View.INVISIBLE);
        }

        // Stock keeps four decimals, cut by FLOOR, e.g. 3.14159 shows as "3,1415".
        String estoque = prod01.getEstoque().setScale(4, RoundingMode.FLOOR).toPlainString().replace(".", ",");
        tvEstoque.setText("Estoque: " + estoque + " " + prod01.getUnidade());

        // At this point only admins get the cost; everyone else sees asterisks. The settings load
        // may show the cost later for non-admins when mostrarPrecoCusto is on.
        UsuarioDTO usuarioDTO = LocalUserService.getLocalUser().getUsuarioDTO();
        if(usuarioDTO.isAdmin()) {
            if (settings != null && settings.isMostrarPrecoCusto() || usuarioDTO.isAdmin()) {
                calcularEMostrarPrecoCusto();
            } else {
                tvPrecoCusto.setText("Preço de Custo: ***");
            }
        }
        else {
            tvPrecoCusto.setText("Preço de Custo: ***");
        }


        if (prod01 != null) {
            // Records the visit on a worker thread so the database access does not block the
            // screen. The row for this product code is reused when it exists, so each code keeps
            // one row, refreshed with the latest date, description and prices.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ProdutoUsado produtoUsado = produtoUsadoDao.findByCodProd(prod01.getCodProd());
                    if(produtoUsado == null) produtoUsado = new ProdutoUsado();
                    produtoUsado.setCodProd(prod01.getCodProd());
                    produtoUsado.setDescProd(prod01.getDescricao());
                    produtoUsado.setData(new Date());
                    produtoUsado.setPrecoPromocao(prod01.getPrecoPro());
                    produtoUsado.setPrecoVenda(prod01.getPrecoVen());
                    // A null id marks a row that has not been stored yet, so it is inserted; a row
                    // found by code keeps its id and is updated.
                    if(produtoUsado.getId() == null) {
                        produtoUsadoDao.insert(produtoUsado);
                    }
                    else {
                        produtoUsadoDao.update(produtoUsado);
                    }
                }
            }).start();
        }
    }

    /**
     * Shows the cost truncated to two decimals, e.g. 7.899 shows as "R$ 7,89". Any exception, such
     * as a null cost failing on setScale, falls back to "R$ 0,00".
     */
    private void calcularEMostrarPrecoCusto() {
        BigDecimal precoCusto = BigDecimal.ZERO;
        try {
            precoCusto = prod01.getPrecoCus();
            tvPrecoCusto.setText("Preço de Custo: R$ " + precoCusto.setScale(2, RoundingMode.FLOOR).toPlainString().replace(".", ","));
        }
        catch (Exception e) {
            tvPrecoCusto.setText("Preço de Custo: R$ 0,00");
        }
    }

    /**
     * Loads the settings record with id 1. When it exists, each setting has its own effect:
     * mostrarPrecoCusto (or an admin) shows the cost, alterarPrecoVenda the editable price.
     * Otherwise the layout from XML stays as it is. The changes are posted to the UI thread
     * because views must not be touched from the worker.
     */
    private void buscarConfiguracoes() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                settings = settingsService.findById(1);
                if(settings != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UsuarioDTO usuarioDTO = LocalUserService.getLocalUser().getUsuarioDTO();
                            if(settings.isMostrarPrecoCusto() || usuarioDTO.isAdmin()) {
                                calcularEMostrarPrecoCusto();
                            }
                            // One layout is set VISIBLE and the other GONE, because the click
                            // handlers choose which fields to read by checking only
                            // constraintLayout2's visibility.
                            if(settings.isAlterarPrecoVenda()) {
                                constraintLayout2.setVisibility(View.VISIBLE);
                                constraintLayout.setVisibility(View.GONE);
                            }
                            else {
                                constraintLayout2.setVisibility(View.GONE);
                                constraintLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Writes into both layouts' fields because the layout that ends up visible is decided later by
     * the settings load. Nothing changes when there is no order, and items without a product are
     * skipped.
     */
    private void processaQuantidade() {
        if(InstanceCarrinho.getPedido() != null) {
            for (ItemPedido itemPedido : InstanceCarrinho.getPedido().getItens()) {
                if(itemPedido.getProd01() != null) {
                    if (itemPedido.getProd01().getCodProd().equals(prod01.getCodProd())) {
                        tvQtdProdutoCarrinho.setText(itemPedido.getQuantidade().toPlainString().replace(".", ","));
                        tvQtdProdutoCarrinho2.setText(itemPedido.getQuantidade().toPlainString().replace(".", ","));
                    }
                }
            }
        }
    }

    /**
     * Decodes the file at full size with 32-bit ARGB pixels; BitmapFactory returns null when the
     * file cannot be decoded.
     */
    private static Bitmap createBitmap(String photoPath) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(photoPath, bmOptions);
    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        // The plus and minus buttons of both layouts share one handler each; the handlers
        // themselves check which layout is visible.
        switch (v.getId()) {
            case R.id.btn_add_produto:
                addItemCarrinho();
                break;
            case R.id.btn_add_produto_carrinho:
            case R.id.btn_add_produto_carrinho2:
                addQtdProduto();
                break;
            case R.id.btn_sub_produto_carrinho:
            case R.id.btn_sub_produto_carrinho2:
                subQtdProduto();
                break;
        }
    }

    /**
     * Builds the cart item from the visible layout. The editable layout uses the typed price; the
     * fixed layout uses the promotional price when the promotion is valid and the sale price
     * otherwise.
     */
    private void addItemCarrinho() {
        ItemPedido itemPedido = new ItemPedido();
        itemPedido.setProd01(prod01);
        // Verifica qual layout está sendo mostrado
        if(constraintLayout2.getVisibility() == View.VISIBLE) {
            itemPedido.setQuantidade(lerQuantidade(tvQtdProdutoCarrinho2));
            try {
                // Dots are dropped as thousands separators before the comma becomes the decimal
                // point, e.g. "1.234,56" becomes 1234.56. The result is truncated to two decimals.
                // Unparseable text adds nothing: a message asks for a valid price.
                itemPedido.setPreco(new BigDecimal(edtPrecoPromocao.getText().toString().replace(".", "").replace(",", ".")).setScale(2, RoundingMode.FLOOR));
            }
            catch (Exception e) {
                Toast.makeText(getBaseContext(), PRECO_INVALIDO, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        else {
            // An empty field gives a quantity of 1 here, as lerQuantidade does for every caller.
            itemPedido.setQuantidade(lerQuantidade(tvQtdProdutoCarrinho));
            itemPedido.setPreco(prod01.isPromocaoValida() ? prod01.getPrecoPro() : prod01.getPrecoVen());
        }
        // The promotion flag comes from the product even when the editable layout supplied the
        // price.
        itemPedido.setPromocao(prod01.isPromocaoValida());
        itemPedido.setCodProd(prod01.getCodProd());
        itemPedido.setDescProd(prod01.getDescricao());

        // When editing, the old entry for the same code is removed first, so the cart ends up with
        // only the new entry for this product.
        if(isAlterarItem) {
            // Apaga item a ser alterado
            InstanceCarrinho.removeItem(prod01.getCodProd());
        }
        // Adiciona item ao carrinho
        InstanceCarrinho.addItemPedido(itemPedido);

        // Confirms with a toast and a 100 ms vibration, then finishes, returning the user to the
        // previous screen.
        Toast.makeText(getBaseContext(), ITEM_ADD_COM_SUCESSO, Toast.LENGTH_SHORT).show();
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);

        finish();
    }

    /**
     * Adds 1 and keeps any fraction, e.g. "1,5" becomes "2,5". An empty quantity counts as 1.
     */
    private void addQtdProduto() {
        if(constraintLayout2.getVisibility() == View.VISIBLE) {
            BigDecimal novaQuantidade = lerQuantidade(tvQtdProdutoCarrinho2).add(BigDecimal.ONE);
            tvQtdProdutoCarrinho2.setText(novaQuantidade.toPlainString().replace(".", ","));
        }
        else {
            BigDecimal novaQuantidade = lerQuantidade(tvQtdProdutoCarrinho).add(BigDecimal.ONE);
            tvQtdProdutoCarrinho.setText(novaQuantidade.toPlainString().replace(".", ","));
        }
    }

    /**
     * Subtracts 1 only when the value is above 1. So "2,5" becomes "1,5" and "1,5" becomes "0,5",
     * but "1" and "0,5" stay unchanged. An empty quantity counts as 1.
     */
    private void subQtdProduto() {
        if(constraintLayout2.getVisibility() == View.VISIBLE) {
            BigDecimal quantidade = lerQuantidade(tvQtdProdutoCarrinho2);
            BigDecimal novaQuantidade = quantidade.compareTo(BigDecimal.ONE) > 0 ? quantidade.subtract(BigDecimal.ONE) : quantidade;
            tvQtdProdutoCarrinho2.setText(novaQuantidade.toPlainString().replace(".", ","));
        }
        else {
            BigDecimal quantidade = lerQuantidade(tvQtdProdutoCarrinho);
            BigDecimal novaQuantidade = quantidade.compareTo(BigDecimal.ONE) > 0 ? quantidade.subtract(BigDecimal.ONE) : quantidade;
            tvQtdProdutoCarrinho.setText(novaQuantidade.toPlainString().replace(".", ","));
        }
    }

    /**
     * The quantity typed in the field, with a comma as the decimal sign. An empty field means 1.
     */
    private BigDecimal lerQuantidade(EditText campo) {
        // A field holding only spaces also counts as 1. Text with a dot, such as "1.5", also
        // parses, but "1.234,5" becomes "1.234.5"; that text, like any other non-number, makes the
        // BigDecimal constructor throw NumberFormatException.
        return campo.getText() == null || campo.getText().toString().trim().isEmpty() ? BigDecimal.ONE : new BigDecimal(campo.getText().toString().replace(",", "."));
    }
}
