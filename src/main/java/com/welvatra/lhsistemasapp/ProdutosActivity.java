/*
 * Shows products from the local database in a list and adds scanned barcodes to the shared cart.
 * onCreate fills produtos through search(), binds it with initialize() and attaches paging with
 * addScrollListener(). Editing the search box or toggling the promo checkbox clears the list,
 * resets pagina and repeats those three calls in that order. With no filter, scrolling appends
 * pages of 24. A promo filter or a search term longer than two characters loads the whole result
 * at once. A scan runs the lookup on a worker thread, which leaves the parsed quantity in
 * quantidadePedido and reports back through runOnUiThread.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.welvatra.lhsistemasapp.adapters.SubgrupoDetailAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.ProdutoDao;
import com.welvatra.lhsistemasapp.listeners.EndlessRecyclerViewScrollListener;
import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Prod01;
import com.welvatra.lhsistemasapp.utils.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ProdutosActivity extends AppCompatActivity {

    private ProgressBar progress;
    private RecyclerView recyclerView;
    private ProdutoDao dao;
    /**
     * The list the adapter displays. Paging appends to this object, but the promo and search loads
     * replace the reference, so initialize() must run after them to show the new list.
     */
    private List<Prod01> produtos = new ArrayList<>();
    private String grupo;
    private String subgrupo;
    private SubgrupoDetailAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private LinearLayoutManager manager;
    private CheckBox chkPromo;
    private String searchTerm;
    private boolean checked;
    private EditText editTextBusca;
    private ImageView imgArrowBack;
    private AppDatabase appDatabase;
    /**
     * Counts the pages already loaded, which sets the query offset as pagina*registros: after two
     * pages the next offset is 48.
     */
    private Integer pagina = 0;
    private Integer registros = 24;
    private Long tempoAtual = 0L;
    private boolean isLoading = false;
    /**
     * Quantity for the next scanned item. The lookup methods set it on the scanner thread before
     * findByCodBarras builds the ItemPedido from it.
     */
    private BigDecimal quantidadePedido = BigDecimal.ZERO.setScale(5);
    private Integer contador = 0;

    /**
     * Contents are null when no code was read. The database lookup runs on a separate thread, and
     * its UI feedback is posted back with runOnUiThread.
     */
    ActivityResultLauncher<ScanOptions> barLauncher = registerForActivityResult(new ScanContract(), result -> {
        if(result.getContents() != null) {
            String ean = result.getContents();

            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                   findByCodBarras(ean);
                }
            });
            t.start();


        }
    });
    private List<Prod01> listProdutos = new ArrayList<>();
    private List<Prod01> todosProdutos = new ArrayList<>();
    private Button btnLeitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subgrupo_detail);

        appDatabase = InstanceDatabase.getAppDatabase(this);
        dao = appDatabase.produtoDao();
        grupo = getIntent().getStringExtra("grupo");
        subgrupo = getIntent().getStringExtra("subgrupo");

        progress =(ProgressBar) findViewById(R.id.progress);
        btnLeitor = (Button)findViewById(R.id.btn_ler_barcode);
        imgArrowBack = (ImageView)findViewById(R.id.img_arrow_back);
        editTextBusca = (EditText)findViewById(R.id.edt_busca_subgrupo_detail);
        editTextBusca.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Clearing first stops paging from appending to the old rows, and resetting pagina
                // restarts the offset at 0.
                produtos.clear();
                pagina = 0;
                search();
                // Gives the adapter a fresh layout manager over the current list.
                // addScrollListener must follow because its listener is bound to that manager.
                initialize();
                addScrollListener();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        chkPromo = (CheckBox)findViewById(R.id.chk_promo_subgrupo_detail);
        btnLeitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanCode();
            }
        });
        imgArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView = (RecyclerView)findViewById(R.id.product_list);

        // The first load runs synchronously on the main thread before the adapter exists.
        search();
        initialize();


        chkPromo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                produtos.clear();
                pagina = 0;
                search();
                initialize();
                addScrollListener();
            }
        });

        addScrollListener();

    }

    /**
     * Tries an exact barcode match first, with quantity 1. Otherwise a code starting with "2" is
     * read as a reference plus weight and one starting with "3" as a product code plus quantity.
     * Any other miss shows the not-found message with the code read.
     */
    private void findByCodBarras(String ean) {
        Prod01 prod = this.dao.findByCodigoBarras(ean);
        if(prod == null){
            //ver se eh um codigo de produto de balanca
            if(ean.startsWith("2")){
                prod = this.findByReferencia(ean);
            }else if(ean.startsWith("3")){
                prod = this.findByReferencia3(ean);

            }
        }else{
            quantidadePedido = BigDecimal.ONE.setScale(5);
        }
        if (prod != null) {
            ItemPedido itemPedido = new ItemPedido();

            // Configura os atributos do item do pedido
            itemPedido.setCodProd(prod.getCodProd());
            itemPedido.setPromocao(prod.isPromocaoValida());
            itemPedido.setDescProd(prod.getDescricao());
            itemPedido.setProd01(prod);
            itemPedido.setQuantidade(quantidadePedido);
            // A valid promotion uses the promotional price, otherwise the sale price.
            itemPedido.setPreco(itemPedido.isPromocao() ? prod.getPrecoPro() : prod.getPrecoVen());
            InstanceCarrinho.addItemPedido(itemPedido);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ProdutosActivity.this, "Produto adicionado ao carrinho!", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.showMessage(ProdutosActivity.this, "Produto não encontrado", "Código lido: " + ean, "Entendi", null, R.drawable.ic_error);
                }
            });
        }
    }

    private Prod01 findByReferencia3(String ean) {
        // The six digits after the leading "3" are the product code, left-padded to 14 characters.
        // For "3123456012503" the code becomes "00000000123456". Shorter codes are not looked up.
        if (ean.length() < 7) return null;
        String codProd = ean.substring(1,7);
        // Configurando para que se o código tenha menos de 14 caracteres, completará com zeros a esquerda
        codProd = Util.lpad(codProd, "0", 14);
        System.out.println(":-:-: CODIGO DE BARRAS: " + codProd);
        Prod01 prod = this.dao.findByCodProd(codProd);
        // The quantity is parsed only for a found product. A code shorter than 12 characters makes
        // substring throw inside the try, so null is returned.
        if(prod != null){
            //LE AS POSICOES 7 A 11 DO CODIGO DE BARRAS
            try{
                // Characters 7 to 11 hold the quantity with two decimals: "01250" becomes
                // "012.50", so 12.50. If parsing fails, no product is returned.
                String qtd = ean.substring(7,12);
                //pegando os 3 primeiros digitos (parte inteira)
                String parteInteira = qtd.substring(0, 3);
                // pegando os decimais depois da virgula
                String parteDecimal = qtd.substring(3);
                //transformando em formato padrao 000.00
                String qtdConv = parteInteira + "." + parteDecimal;
                this.quantidadePedido = new BigDecimal(qtdConv);

            }catch (Exception e){
                Log.e("ERRO CONVERSAO DO NRO", e.getMessage());
                prod = null;
            }

        }
        return prod;
    }

    private Prod01 findByReferencia(String ean) {

        int len = ean.length();
        // The reference is the first five characters, including the leading "2": for
        // "2001230012505" it is "20012", and the quantity characters are "01250".
        String ref = len > 5 ? ean.substring(0, 5) : null;
        Prod01 prod = null;

        if (ref != null) {
            prod = this.dao.findByRef(ref);
            if(prod != null){
                try{
                    // Characters 7 to 11 are read as a whole number. For "KG" products it is grams
                    // turned into kilograms, so "01250" gives 1.25000. Other units keep the
                    // integer count. If parsing fails, no product is returned.
                    String qtd = ean.substring(7,12);
                    System.out.println(":-:-:-: QUANTIDADE LIDA1: " + qtd + " --- UNIDADE: " + prod.getUnidade());
                    this.quantidadePedido = new BigDecimal(qtd);
                    if(prod.getUnidade() != null && prod.getUnidade().equals("KG")){
                        // Dividing a whole number by 1000 always ends within three decimals, so
                        // the division cannot throw and FLOOR at scale 5 never drops digits.
                        this.quantidadePedido = this.quantidadePedido.divide(new BigDecimal(1000)).setScale(5, RoundingMode.FLOOR);
                    }
                }catch (Exception e){
                    Log.e("ERRO CONVERSAO DO NRO", e.getMessage());
                    prod = null;
                }

            }
        }
        System.out.println(":-:-:-: QUANTIDADE LIDA: " + this.quantidadePedido);
        return prod;
    }

    /**
     * Locks orientation and enables the beep. The result comes back in the barLauncher callback.
     */
    private void scanCode() {
        ScanOptions scanOptions = new ScanOptions();
        scanOptions.setPrompt("Pressione volume + para ligar o flash");
        scanOptions.setBeepEnabled(true);
        scanOptions.setOrientationLocked(true);
        scanOptions.setCaptureActivity(CaptureActivity.class);
        barLauncher.launch(scanOptions);
    }

    /**
     * Builds a new adapter each time because promo and search loads swap the list object that the
     * old adapter held.
     */
    private void initialize() {
        this.adapter = new SubgrupoDetailAdapter(produtos);
        this.recyclerView.setAdapter(this.adapter);
        this.manager = new LinearLayoutManager(this);

        this.recyclerView.setLayoutManager(this.manager);
    }

    private void addScrollListener(){
        // The previous listener watched the replaced layout manager.
        recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Only the unfiltered list pages, since the filtered loads already return every
                // match. The conditions match search() and loadData().
                if (chkPromo.isChecked() || editTextBusca.getText().length() > 2) return;
                // The size is captured before loading so only new rows are announced: 24 existing
                // and 24 loaded gives an insert at 24 of count 24. The notification is posted so
                // it runs after the scroll callback returns.
                int curSize = adapter.getItemCount();
                loadData();

                view.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemRangeInserted(curSize, produtos.size() - curSize);
                    }
                });
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    private void search(){
        String busca = this.editTextBusca.getText().toString();
        // Only terms longer than two characters filter, so "ab" still shows the paged list.
        if(busca != null && busca.length() > 2){
            this.loadDataComBusca();
        }else{
            loadData();
        }
    }

    private void loadData(){
        // Promo mode replaces the list with every promotional product at once and leaves pagina as
        // it is.
        if(this.chkPromo.isChecked()) {
            produtos = this.dao.findAllChecked();
            for (Prod01 x : produtos){
                System.out.println(x.getCodProd() + " - " + x.getDescricao() + " - Promoção: " + x.isPromocaoValida());
            }
        } else{
            List<Prod01> novos = this.dao.findByPage(pagina*registros, registros);
            // pagina advances only when rows came back, so an empty page is requested again at the
            // same offset on the next scroll.
            if(novos != null && !novos.isEmpty()) {
                this.produtos.addAll(novos);
                this.pagina++;
            }


        }
    }

    private void loadDataComBusca(){
        boolean onlyPromo = this.chkPromo.isChecked();
        // The typed text is wrapped in % on both sides, so "arroz" becomes "%arroz%".
        String term = "%" + this.editTextBusca.getText().toString() + "%";
        if(onlyPromo)
            this.produtos = this.dao.findAllByBuscaAndPromocao(term);
        else
            this.produtos = this.dao.findAllByBusca(term);
    }

    /**
     * Resets paging and flips the checked flag, then picks the load from searchTerm, where fewer
     * than two trimmed characters means the unfiltered path. loadData itself still reads the
     * checkbox state, not checked.
     */
    private void listarSomentePromocoes() {
        this.pagina = 0;
        this.produtos = new ArrayList<>();
        this.checked = !this.checked;
        if(this.searchTerm == null || this.searchTerm.trim().length() < 2)
            this.loadData();
        else
            this.loadDataComBusca();
    }
}
