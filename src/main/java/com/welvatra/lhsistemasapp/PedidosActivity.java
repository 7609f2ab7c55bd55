/*
 * Loads the logged-in employee's orders from the cloud service on a background thread and lists
 * them, with a spinner that filters the list by situation. listAuxiliar keeps the full fetched
 * result, and list holds what is shown. Each spinner selection rebuilds list from listAuxiliar and
 * then calls setAdapter, which builds a new adapter. Until the fetch has delivered its result,
 * list is null and the filter does nothing.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.PedidosAdapter;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.model.enums.Situacao;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.cloud.PedidoCloudService;

import java.util.ArrayList;
import java.util.List;

public class PedidosActivity extends AppCompatActivity {

    private PedidoCloudService service = new PedidoCloudService();
    /**
     * Rows currently shown. It is null until the background fetch is delivered, and the filter
     * refills it on each selection.
     */
    private List<Pedido> list;
    /**
     * Unfiltered copy of the fetched orders. It is a separate ArrayList, so clearing or replacing
     * list never changes it.
     */
    private List<Pedido> listAuxiliar;
    private Toolbar toolbar;
    private Spinner spnFiltro;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedidos);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = (ProgressBar) findViewById(R.id.progress_pedidos);
        progressBar.setVisibility(View.VISIBLE);

        spnFiltro = findViewById(R.id.spn_filtro_pedidos);

        String[] items =  new String[Situacao.values().length+1];
        items[0] = "Todos";
        for (int i=1; i<items.length; i++) {
            items[i] = Situacao.values()[i-1].getDescricao();
        }


        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnFiltro.setAdapter(adapterSpinner);

        spnFiltro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected text is used rather than position i, and Situacao.toEnum maps the
                // description back to its value.
                String item = spnFiltro.getSelectedItem().toString();
                // list is still null before the fetch arrives, so selections made before then are
                // ignored.
                if (list != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    recyclerView.removeAllViewsInLayout();

                    list.clear();
                    if (!item.equals("Todos")) {
                        Situacao situacao = Situacao.toEnum(item);
                        for (int j = 0; j < listAuxiliar.size(); j++) {
                            // An order is kept when its stored situation code equals the code of
                            // the selected value.
                            if (listAuxiliar.get(j).getSituacao() == situacao.getCod()) {
                                list.add(listAuxiliar.get(j));
                            }
                        }
                    } else {
                        list = new ArrayList<>(listAuxiliar);
                    }
                    // An empty filtered result reaches setAdapter, which then shows the toast
                    // instead of setting an adapter.
                    setAdapter();
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.lista_pedidos);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        // The user is read once on the UI thread and captured for the worker.
        final UsuarioDTO dto = LocalUserService.getLocalUser().getUsuarioDTO();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // A user without fun01 makes the query run with an empty employee code.
                final List<Pedido> pedidos = service.findByFuncionario((dto.getFun01()!=null ?dto.getFun01().getCodfun() : ""));
                // The lists are set on the UI thread, where the filter reads them.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        list = pedidos;
                        // The copy is taken after list is set, so both start with the same orders.
                        listAuxiliar = new ArrayList<>(list);
                        setAdapter();
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }).start();
    }

    /**
     * Posts to the UI thread, so it can be called from any thread. On a null or empty list it only
     * shows a toast and leaves the current adapter in place.
     */
    private void setAdapter() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (list != null && !list.isEmpty()) {
                    PedidosAdapter adapter = new PedidosAdapter(list, PedidosActivity.this, true);
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(getBaseContext(), "Nenhum pedido encontrado desse vendedor.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
