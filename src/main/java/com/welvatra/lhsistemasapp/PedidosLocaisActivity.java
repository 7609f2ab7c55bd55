/*
 * Lists the orders saved in the local database and lets the user mark some and transmit them to
 * the cloud service. Transmission runs on a worker thread. It first checks that the device is
 * online, then fetches the company Config, and sends orders only when isLiberadoPedido is true.
 * Each marked order is completed with its items and financial record from local DAOs and stamped
 * with the GPS position when one is known. It is then saved remotely, deleted locally on success,
 * and the list is reloaded. list is static, so every instance shares it, and the checkbox, the
 * adapter and the transmit loop all read it.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.PedidosLocaisAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.PedidoDao;
import com.welvatra.lhsistemasapp.model.Config;
import com.welvatra.lhsistemasapp.model.Financeiro;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.services.GeoespacialService;
import com.welvatra.lhsistemasapp.services.cloud.ConfigCloudService;
import com.welvatra.lhsistemasapp.services.cloud.PedidoCloudService;
import com.welvatra.lhsistemasapp.utils.ConfigInstance;
import com.welvatra.lhsistemasapp.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class PedidosLocaisActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private PedidoCloudService service = new PedidoCloudService();
    private AppDatabase appDatabase;
    private PedidoDao dao;
    /**
     * Static and shared across instances. It starts empty, so the transmit button finds nothing
     * marked until buscarPedidos has loaded.
     */
    private static List<Pedido> list = new ArrayList<>();
    private CheckBox checkBox;
    private Button button;
    private ProgressBar progress;
    private TextView tvMsgProgress;
    private GeoespacialService geoService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedidos_locais);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.lista_pedidos_locais);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        progress = (ProgressBar) findViewById(R.id.progress_pedidos_locais);
        tvMsgProgress = (TextView) findViewById(R.id.tv_msg_progress_pedidos_locais);
        progress.setVisibility(View.INVISIBLE);
        tvMsgProgress.setVisibility(View.INVISIBLE);

        // The same database is used from the worker thread to read items, financeiro and parcels.
        appDatabase = InstanceDatabase.getAppDatabase(getBaseContext());
        dao = appDatabase.pedidoDao();

        // Runs on its own thread, and the list appears once setAdapter posts the result.
        buscarPedidos();

        // Info do GPS
        geoService = new GeoespacialService(this, this);
        // The position is requested here. Transmission later uses it only if getLatitude is
        // non-null by then.
        geoService.setLocation();
        checkBox = findViewById(R.id.checkbox_pedidos_locais);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all copies the checkbox state onto every loaded order, then rebuilds the
                // adapter so the rows show it.
                for (int i=0; i<list.size(); i++) {
                    list.get(i).setMarcado(checkBox.isChecked());
                }
                setAdapter();
            }
        });

        button = (Button) findViewById(R.id.btn_pedidos_locais);
        button.setOnClickListener(this);
    }

    /**
     * Posted to the UI thread because buscarPedidos calls it from a worker.
     */
    private void setAdapter() {
        PedidosLocaisActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (list != null && !list.isEmpty()) {
                    PedidosLocaisAdapter adapter = new PedidosLocaisAdapter(list, PedidosLocaisActivity.this, recyclerView);
                    recyclerView.setAdapter(adapter);

                } else {
                    Toast.makeText(getBaseContext(), "Nenhum pedido encontrado.", Toast.LENGTH_SHORT).show();
                    // Detaches the adapter of a previous non-empty list, so its rows go.
                    recyclerView.setAdapter(null);
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The button is disabled before the worker starts, so another tap cannot begin a second
     * transmission while one is running.
     */
    private void verificarPermissao() {
        button.setEnabled(false);
        button.setText("Aguarde...");
        progress.setVisibility(View.VISIBLE);
        tvMsgProgress.setVisibility(View.VISIBLE);

        final ConfigCloudService configCloudService = new ConfigCloudService();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // When offline, the button and progress views are restored and a message is shown,
                // and no order is touched.
                if (Util.isOnline(PedidosLocaisActivity.this)) {
                    Config config = null;
                    // Config is found by razão social when one is set, otherwise as the first
                    // match by CNPJ. No match leaves config null, which takes the same path as a
                    // refused config.
                    if (ConfigInstance.getConfig().getRazaoSocial() != null)
                        config = configCloudService.findByName(ConfigInstance.getConfig().getRazaoSocial());
                    else {
                        List<Config> aux = configCloudService.findAllByCnpj(ConfigInstance.getConfig().getCnpj());
                        if (aux != null && !aux.isEmpty()) {
                            config = aux.get(0);
                        }
                    }
                    if (config != null && config.isLiberadoPedido()) {
                        // buscarPedidos assigns a new list to the field, and this for-each keeps
                        // iterating over the list it started with.
                        for (Pedido obj : list) {
                            if (obj.isMarcado()) {

                                // preenche a geolocalização da transmissão, se disponível
                                if (geoService.getLatitude() != null) {
                                    obj.setLatitTransm(geoService.getLatitude());
                                    obj.setLongitTransm(geoService.getLongitude());
                                    obj.setEnderecoTransm(geoService.getAddress()!=null ? geoService.getAddress().toUpperCase() : null);
                                }

                                // Items, the financeiro and its parcels are read from their own
                                // DAOs and attached before sending. When no financeiro is found,
                                // the order is sent without one.
                                obj.setItens(appDatabase.itemPedidoDao().findByPedido(obj.getId()));
                                Financeiro financeiro = appDatabase.financeiroDao().findById(obj.getFinanceiroId());
                                if (financeiro != null) {
                                    financeiro.setParcelas(appDatabase.financeiroParcelaDao().findByFinanceiro(financeiro.getId()));
                                    obj.setFinanceiro(financeiro);
                                }
                                // transmitirPedido runs synchronously on this worker.
                                // buscarPedidos then starts a separate reload thread, once for
                                // each marked order.
                                transmitirPedido(obj);
                                buscarPedidos();
                            }
                        }
                    } else {
                        PedidosLocaisActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog.Builder builder = new AlertDialog.Builder(PedidosLocaisActivity.this);
                                builder.setTitle("Operação não permitida!");
                                builder.setMessage("Entre em contato com o suporte para liberar o aplicativo.");
                                builder.setPositiveButton("OK", null);
                                builder.setIcon(R.drawable.ic_error);
                                builder.show();
                            }
                        });
                    }
                    // Runs after both the allowed and the refused branch. setChecked does not fire
                    // the checkbox's click listener, so the orders' marcado flags are not changed
                    // here.
                    PedidosLocaisActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            button.setEnabled(true);
                            button.setText("Transmitir...");
                            progress.setVisibility(View.INVISIBLE);
                            tvMsgProgress.setVisibility(View.INVISIBLE);
                            checkBox.setChecked(false);
                        }
                    });
                } else {
                    PedidosLocaisActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progress.setVisibility(View.INVISIBLE);
                            tvMsgProgress.setVisibility(View.INVISIBLE);
                            button.setText("TRANSMITIR");
                            button.setEnabled(true);
                            Util.showMessage(PedidosLocaisActivity.this, "Não foi possível conectar ao servidor",
                                    "Verifique se sua internet está ativa e tente novamente.", "OK", null, R.drawable.ic_error);
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Runs on the worker thread. The local id is saved first because obj is replaced by the result
     * of save, and that id is needed for the delete and the toast.
     */
    private void transmitirPedido(Pedido obj) {
        final Long idPedido = obj.getId();
        if (obj.getFinanceiro() != null) {
            // The financeiro's local key is cleared on both the record and the order before the
            // remote save.
            obj.getFinanceiro().setId(null);
            obj.setFinanceiroId(null);
        }
        obj = service.save(obj);
        // A null result counts as a failure: nothing is deleted, no toast is shown, and the order
        // stays in the local database.
        if (obj != null) {
            // Clears the current order held in InstanceCarrinho.
            InstanceCarrinho.setPedido(null);
            try {
                // An exception from the delete is ignored, so the order would still be listed
                // after the reload.
                dao.delete(idPedido);
            } catch (Exception e) {
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getBaseContext(), "Pedido " + idPedido + " efetuado com sucesso!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Each call starts its own thread, and the dao result replaces the static list before
     * setAdapter posts it.
     */
    private void buscarPedidos() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                list = dao.findAll();
                setAdapter();
            }
        }).start();
    }

    /**
     * Transmission starts only when at least one loaded order is marked. Otherwise the user is
     * asked to mark one.
     */
    @Override
    public void onClick(View view) {
        boolean isChecked = false;
        for (Pedido obj : list) {
            if (obj.isMarcado()) {
                isChecked = true;
                break;
            }
        }
        if (isChecked)
            verificarPermissao();
        else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.showMessage(PedidosLocaisActivity.this, "Nenhum pedido selecionado",
                            "Marque pelo menos um pedido e tente novamente.", "OK", null, R.drawable.ic_error);
                }
            });
        }
    }
}
