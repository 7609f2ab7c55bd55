/*
 * Shows the order held in the shared cart as a summary and saves it to the local database when the
 * user confirms. onCreate fills in the seller, client and total, adds one table row per item, and
 * starts a location lookup so coordinates may be ready by confirmation. confirmar copies the
 * location and date into the order. Then, in a runnable posted to the UI thread, it replaces the
 * order's financial record and installments, inserts or updates the order and its items, clears
 * the cart and returns to HomeActivity. The order object from InstanceCarrinho is the shared state
 * that every step reads and changes.
 */
package com.welvatra.lhsistemasapp;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.FinanceiroDao;
import com.welvatra.lhsistemasapp.daos.FinanceiroParcelaDao;
import com.welvatra.lhsistemasapp.daos.ItemPedidoDao;
import com.welvatra.lhsistemasapp.daos.PedidoDao;
import com.welvatra.lhsistemasapp.model.ItemPedido;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.services.GeoespacialService;
import com.welvatra.lhsistemasapp.services.cloud.PedidoCloudService;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ResumoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Started in onCreate and read only at confirmation; its latitude may still be null then.
     */
    private GeoespacialService geoService;
    /**
     * Shared currency format for Brazilian Portuguese, so values use a comma for decimals and a
     * dot between thousands.
     */
    private static final NumberFormat FORMAT = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

    private Toolbar toolbar;
    private ItemPedidoDao itemPedidoDao;
    private FinanceiroParcelaDao financeiroParcelaDao;
    private FinanceiroDao financeiroDao;
    private TextView tvVendedor;
    private TextView tvCliente;
    private TextView tvValorTotal;
    private TableLayout tableLayout;
    private Pedido pedido;
    private PedidoCloudService service = new PedidoCloudService();
    private boolean pedidoLocal;
    private PedidoDao dao;
    private AppDatabase appDatabase;
    private Button btnConfirmar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resumo);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appDatabase = InstanceDatabase.getAppDatabase(this.getBaseContext());
        dao = appDatabase.pedidoDao();
        financeiroDao = appDatabase.financeiroDao();
        financeiroParcelaDao = appDatabase.financeiroParcelaDao();
        itemPedidoDao = appDatabase.itemPedidoDao();

        tableLayout = findViewById(R.id.table_layout);

        // The screen expects a cart order with seller, client, total and items set; each is
        // dereferenced below without a null check.
        pedido = InstanceCarrinho.getPedido();

        tvVendedor = findViewById(R.id.tv_vendedor_resumo);
        tvCliente = findViewById(R.id.tv_cliente_resumo);
        tvValorTotal = findViewById(R.id.tv_valor_total_resumo);
        // Without this extra the order counts as local.
        pedidoLocal = getIntent().getBooleanExtra("isPedidoLocal", true);

        geoService = new GeoespacialService(ResumoActivity.this,ResumoActivity.this);
        geoService.setLocation();

        btnConfirmar = findViewById(R.id.btn_confirmar_pedido_resumo);
        btnConfirmar.setOnClickListener(this);

        tvVendedor.setText(pedido.getFun01().getCodfun() + " - " + pedido.getFun01().getFuncio());
        tvCliente.setText(pedido.getCodCli() + " - " + pedido.getCli01().getCliente());
        tvValorTotal.setText("TOTAL: R$ " + FORMAT.format(pedido.getVlrTotal().doubleValue()));

        for(ItemPedido item : pedido.getItens()){
            TableRow row = new TableRow(this);
            // Width 0 with weights 3, 2 and 2 splits each row into 3/7 for the product and 2/7
            // each for quantity and price.
            TableRow.LayoutParams param1 = new TableRow.LayoutParams(0, ActionBar.LayoutParams.WRAP_CONTENT, 3);
            TextView tvProd = new TextView(this);
            tvProd.setText(item.getProd01().getCodProd()+ " - " + item.getProd01().getDescricao());
            tvProd.setPadding(5,0,5,0);
            tvProd.setLayoutParams(param1);

            TableRow.LayoutParams param2 = new TableRow.LayoutParams(0, ActionBar.LayoutParams.WRAP_CONTENT, 2);
            TextView tvQtd = new TextView(this);
            // FLOOR truncates to five decimals, and toPlainString avoids exponent form before the
            // dot turns into a comma: 2.5 becomes "2,50000" and 1.1234567 becomes "1,12345".
            tvQtd.setText(item.getQuantidade().setScale(5, RoundingMode.FLOOR).toPlainString().replace(",","").replace(".",","));
            tvQtd.setPadding(5,0,5,0);
            tvQtd.setGravity(Gravity.END);
            tvQtd.setLayoutParams(param2);

            TableRow.LayoutParams param3 = new TableRow.LayoutParams(0, ActionBar.LayoutParams.WRAP_CONTENT, 2);
            TextView tvValor = new TextView(this);
            tvValor.setText(FORMAT.format(item.getPreco().doubleValue()));
            tvValor.setPadding(5,0,5,0);
            tvValor.setGravity(Gravity.END);
            tvValor.setLayoutParams(param3);

            row.setBackgroundResource(R.drawable.borda_tabela);
            row.addView(tvProd);
            row.addView(tvQtd);
            row.addView(tvValor);
            tableLayout.addView(row);
        }

    }

    /**
     * Base64-decodes the text and builds a bitmap from the bytes; malformed Base64 is caught and
     * gives null, and bytes that are not an image also give null from BitmapFactory.
     */
    public static Bitmap stringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Retorna true ou falso caso a variável "pedidoLocal" seja verdadeira ou falsa respectivamente
     */
    private boolean isPedidoLocal(){
        return this.pedidoLocal;
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_confirmar_pedido_resumo){
            confirmar();
        }
    }

    /**
     * Runs once per screen: the button is disabled at the start and stays disabled, since this
     * class never enables it again.
     */
    private void confirmar(){
        //Seta a localização quando finaliza o pedido
        if(geoService.getLatitude() != null) {
            pedido.setLatitLocal(geoService.getLatitude());
            pedido.setLongitLocal(geoService.getLongitude());
            pedido.setEnderecoLocal(geoService.getAddress() != null ? geoService.getAddress().toUpperCase() : null);
        }

        btnConfirmar.setEnabled(false);
        btnConfirmar.setText("Aguarde...");

        // An order that already has a date keeps it; only one without a date is stamped with the
        // current time.
        if(pedido.getDataPedido() == null){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            pedido.setDataPedido(new Date());
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                // The database work is posted back to the main thread, so the DAO calls and the
                // Toast all run there.
                ResumoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println(":-:-:FINANCEIRO IS NULL: ID: " + pedido.getFinanceiroId());
                        // Installments are removed first, then their financial record, so the old
                        // child rows go before their parent.
                        if(pedido.getFinanceiroId() != null){
                            financeiroParcelaDao.deleteAll(pedido.getFinanceiroId());
                            financeiroDao.delete(pedido.getFinanceiroId());
                        }

                        // insert returns the generated id, which is stamped on every installment
                        // before insertAll; with no financial record, the order's financeiroId
                        // becomes null.
                        Long idF = pedido.getFinanceiro() != null ? financeiroDao.insert(pedido.getFinanceiro()) : null;
                        if(idF != null){
                            for(int i = 0; i < pedido.getFinanceiro().getParcelas().size(); i++){
                                pedido.getFinanceiro().getParcelas().get(i).setFinanceiroId(idF);
                            }

                            financeiroParcelaDao.insertAll(pedido.getFinanceiro().getParcelas());
                        }
                        pedido.setFinanceiroId(idF);

                        // An existing order has its items deleted and reinserted under its id and
                        // is then updated; a new order is inserted first so its generated id can
                        // be set on each item.
                        if(pedido.getId() != null){
                            itemPedidoDao.delete(pedido.getId());

                            for(int i = 0; i < pedido.getItens().size();i++){
                                pedido.getItens().get(i).setPedidoId(pedido.getId());
                            }

                            itemPedidoDao.insertAll(pedido.getItens());
                            dao.update(pedido);
                        }else {

                            Long idPedido = dao.insert(pedido);
                            for (ItemPedido it : pedido.getItens()) {
                                it.setPedidoId(idPedido);
                                itemPedidoDao.insert(it);
                            }
                        }

                        // Success is shown only after every write above has run, and the cart's
                        // order is then cleared.
                        Toast.makeText(getBaseContext(), "Pedido efetuado com sucesso!", Toast.LENGTH_SHORT).show();
                        InstanceCarrinho.setPedido(null);

                        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        v.vibrate(500);

                        Intent intent = new Intent(getBaseContext(), HomeActivity.class);
                        // CLEAR_TOP finishes the activities above HomeActivity when it is already
                        // in the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
            }
        }).start();
    }
}
