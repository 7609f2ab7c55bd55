/*
 * Lists the products of one group and subgroup, both read from the launching intent, with a text
 * filter and a promotions checkbox. Typing in the search field and toggling the checkbox both lead
 * to a reload. The reload picks one of four DAO queries, by whether the checkbox is on and whether
 * the typed text is longer than two characters. It then replaces the RecyclerView's adapter and
 * layout manager with new ones over the result. All callers are onCreate and view listeners, so
 * the queries run on the UI thread.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.SubgrupoDetailAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.ProdutoDao;
import com.welvatra.lhsistemasapp.model.Prod01;

import java.util.ArrayList;
import java.util.List;

public class SubgrupoDetailActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private SubgrupoDetailAdapter adapter;
    private ProdutoDao dao;
    private Button btnLeitor;
    private ImageView imgArrowBack;
    private EditText editTextBusca;
    private CheckBox chkPromo;
    private ProgressBar progress;
    private AppDatabase appDatabase;
    private List<Prod01> produtos = new ArrayList<>();
    private List<Prod01> listProdutos = new ArrayList<>();
    private List<Prod01> todosProdutos = new ArrayList<>();
    private LinearLayoutManager manager;
    private String grupo;
    private String subgrupo;
    private boolean checked = false;
    private String searchTerm;
    private Integer pagina = 0;
    private Integer registros = 24;
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subgrupo_detail);

        recyclerView = findViewById(R.id.product_list);
        progress = findViewById(R.id.progress);
        btnLeitor = findViewById(R.id.btn_ler_barcode);
        imgArrowBack = findViewById(R.id.img_arrow_back);
        editTextBusca = findViewById(R.id.edt_busca_subgrupo_detail);
        editTextBusca.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke reloads; text of two characters or fewer falls back to the
                // unfiltered list inside loadDataComBusca.
                loadDataComBusca();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        chkPromo = findViewById(R.id.chk_promo_subgrupo_detail);
        chkPromo.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                search();
            }
        });
        imgArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        appDatabase = InstanceDatabase.getAppDatabase(this);
        dao = appDatabase.produtoDao();
        grupo = getIntent().getStringExtra("grupo");
        subgrupo = getIntent().getStringExtra("subgrupo");
        listProdutos = new ArrayList<>();
        produtos = new ArrayList<>();
        // The first load happens with an empty search field, so it goes through loadData.
        search();
    }

    /**
     * Used by the checkbox and the first load. Text of up to two characters is cleared from the
     * field and the full list for the current promotion setting is shown, while longer text keeps
     * the filtered query. For example "ab" gives the full list and "abc" searches.
     */
    private void search() {
        String busca = editTextBusca.getText().toString();
        if(busca == null || busca.length() <= 2) {
            editTextBusca.setText(null);
            loadData();
        } else {
            loadDataComBusca();
        }
    }

    /**
     * Chooses between the promotion-only and the full query for the current group and subgroup. It
     * copies the rows into a fresh produtos list and installs a new adapter and layout manager
     * over that copy.
     */
    private void loadData() {
        if(chkPromo.isChecked()) {
            listProdutos = dao.findByGrupoAndSubgrupoAndPromocao(grupo, subgrupo);
            for (Prod01 prod : listProdutos) {
                System.out.println(prod.getCodProd() + " - " + prod.getDescricao() + " - Promoção: " + prod.isPromocaoValida());
            }
        } else {
            listProdutos = dao.findByGrupoAndSubgrupo(grupo, subgrupo);
        }

        produtos  = new ArrayList<>();
        produtos.addAll(listProdutos);
        adapter = new SubgrupoDetailAdapter(produtos);
        recyclerView.setAdapter(adapter);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    private void loadDataComBusca() {
        boolean emPromocao = chkPromo.isChecked();
        String busca = editTextBusca.getText().toString();
        if(busca != null && busca.length() > 2) {
            // The typed text is wrapped in percent signs before it goes to either search query:
            // "leite" becomes "%leite%".
            String termoBusca = "%" + busca + "%";
            if(emPromocao) {
                produtos = dao.findByGrupoAndSubgrupoAndFabricaOrDescricaoAndPromocao(grupo, subgrupo, termoBusca);
            } else {
                produtos = dao.findByGrupoAndSubgrupoAndFabricaOrDescricao(grupo, subgrupo, termoBusca);
            }
        } else {
            // For short text loadData has already set produtos, so the adapter built below shows
            // that same list.
            loadData();
        }

        adapter = new SubgrupoDetailAdapter(produtos);
        recyclerView.setAdapter(adapter);
        manager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(manager);
    }

    private void listarSomentePromocoes() {
        pagina = 0;
        produtos = new ArrayList<>();
        checked = !checked;
        if(searchTerm == null || searchTerm.trim().length() < 2) {
            loadData();
        } else {
            loadDataComBusca();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
