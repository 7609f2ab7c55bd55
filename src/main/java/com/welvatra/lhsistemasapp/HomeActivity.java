/*
 * Runs the home screen. It sets up the toolbar, a cart icon, the navigation drawer and three
 * horizontal lists: groups, promotional products and used products. Each time the screen resumes,
 * it fills those lists from the local database on worker threads. Drawer entries open other
 * screens, some gated by a connectivity check, the admin flag of the locally stored user, or both.
 * The data-update entry refuses while local orders exist and checks the server's status. After the
 * user confirms, it wipes every table, downloads all catalogues again, saves product images as
 * private files, bulk-inserts the rows and refills the lists. usuarioDTO is assigned in onResume
 * and read by the menu handler, so menu actions rely on onResume having run first.
 */
package com.welvatra.lhsistemasapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.welvatra.lhsistemasapp.adapters.GrupoImagemAdapter;
import com.welvatra.lhsistemasapp.adapters.ProdutoHomeDetailAdapter;
import com.welvatra.lhsistemasapp.adapters.ProdutosUsadosDetailAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceCarrinho;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.Cid01Dao;
import com.welvatra.lhsistemasapp.daos.Cli01Dao;
import com.welvatra.lhsistemasapp.daos.CondicaoPagamentoDao;
import com.welvatra.lhsistemasapp.daos.Fun01Dao;
import com.welvatra.lhsistemasapp.daos.GrupoDao;
import com.welvatra.lhsistemasapp.daos.PedidoDao;
import com.welvatra.lhsistemasapp.daos.Por01Dao;
import com.welvatra.lhsistemasapp.daos.ProdutoDao;
import com.welvatra.lhsistemasapp.daos.ProdutoUsadoDao;
import com.welvatra.lhsistemasapp.daos.SubgrupoDao;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.model.Cid01;
import com.welvatra.lhsistemasapp.model.Cli01;
import com.welvatra.lhsistemasapp.model.CondicaoPagamento;
import com.welvatra.lhsistemasapp.model.Fun01;
import com.welvatra.lhsistemasapp.model.Grupo;
import com.welvatra.lhsistemasapp.model.Pedido;
import com.welvatra.lhsistemasapp.model.Por01;
import com.welvatra.lhsistemasapp.model.Prod01;
import com.welvatra.lhsistemasapp.model.ProdutoUsado;
import com.welvatra.lhsistemasapp.model.Subgrupo;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.UsuarioService;
import com.welvatra.lhsistemasapp.services.cloud.Cid01CloudService;
import com.welvatra.lhsistemasapp.services.cloud.Cli01CloudService;
import com.welvatra.lhsistemasapp.services.cloud.ClienteCloudService;
import com.welvatra.lhsistemasapp.services.cloud.CondicaoPagamentoService;
import com.welvatra.lhsistemasapp.services.cloud.FuncionarioCloudService;
import com.welvatra.lhsistemasapp.services.cloud.GrupoCloudService;
import com.welvatra.lhsistemasapp.services.cloud.PedidoCloudService;
import com.welvatra.lhsistemasapp.services.cloud.Por01CloudService;
import com.welvatra.lhsistemasapp.services.cloud.ProdutoCloudService;
import com.welvatra.lhsistemasapp.services.cloud.SubgrupoCloudService;
import com.welvatra.lhsistemasapp.services.cloud.VerificacaoOnlineService;
import com.welvatra.lhsistemasapp.utils.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Registered with setNavigationItemSelectedListener(this) in onCreate, so the drawer's menu taps
 * arrive in onNavigationItemSelected below.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Obtained once in onCreate and shared by every background read and by the full refresh in
     * atualizaGrupos.
     */
    private AppDatabase appDatabase;
    private DrawerLayout drawerLayout;
    private CircleImageView imageView;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewPromocao;
    private RecyclerView recyclerProdutosUsados;
    private ExpandableListView expandableListView;
    /**
     * Written on a worker thread in preencheGrupos, then read inside the runnable that thread
     * posts to the UI thread.
     */
    private List<Grupo> grupos;
    /**
     * Holds the promotion products only, as loaded by findAllByPromocao, not the full catalogue.
     */
    private List<Prod01> produtos;
    private TextView tvUsuario;
    private TextView tvMsgPromocao;
    private TextView tvMsgGrupo;
    private TextView tvMsgProdutosUsados;
    /**
     * Reloaded from LocalUserService on every onResume; the menu handler calls isAdmin on it, so
     * it must not be null when a drawer item is tapped.
     */
    private UsuarioDTO usuarioDTO;
    private List<ProdutoUsado> produtosUsados;
    /**
     * Created and shown by atualizaGrupos and dismissed at the end of that method's worker thread,
     * on both the success and the error path.
     */
    private ProgressDialog progressDialog;
    /**
     * Built at field initialisation with this activity as its argument, before onCreate has run.
     */
    private UsuarioService usuarioService = new UsuarioService(this);
    /**
     * This and the cloud services that follow are the sources atualizaGrupos downloads from, one
     * per catalogue (groups, subgroups, products, employees, clients, cities, carriers, payment
     * terms).
     */
    private GrupoCloudService grupoCloudService = new GrupoCloudService();
    private SubgrupoCloudService subgrupoCloudService = new SubgrupoCloudService();
    private ProdutoCloudService produtoCloudService = new ProdutoCloudService();
    private FuncionarioCloudService fun01CloudService = new FuncionarioCloudService();
    private Cli01CloudService cli01CloudService = new Cli01CloudService();
    private Cid01CloudService cid01CloudService = new Cid01CloudService();
    private Por01CloudService por01CloudService = new Por01CloudService();
    private PedidoCloudService pedidoCloudService = new PedidoCloudService();
    /**
     * Assigned only when the data-update drawer item is chosen, just before the worker thread
     * reads it.
     */
    private PedidoDao pedidoDao;
    private ClienteCloudService clienteCloudService = new ClienteCloudService();
    private CondicaoPagamentoService condicaoPagamentoService = new CondicaoPagamentoService();
    /**
     * isOnline returns an Integer status code, which the data-update flow splits into 2xx, 4xx and
     * any other value.
     */
    private VerificacaoOnlineService onlineService = new VerificacaoOnlineService(this);

    /**
     * Set by the first back press outside the drawer and cleared 2000 ms later by a delayed
     * runnable; a second press while it is true exits.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tvMsgPromocao = findViewById(R.id.tv_title_produtos_promocao);
        tvMsgGrupo = findViewById(R.id.tv_title_grupos);
        tvMsgProdutosUsados = findViewById(R.id.tv_title_produtos_usados);
        // getBaseContext is passed to obtain the shared database instance used by the whole
        // screen.
        appDatabase = InstanceDatabase.getAppDatabase(getBaseContext());
        recyclerView = findViewById(R.id.home_recycler);
        recyclerViewPromocao = findViewById(R.id.home_recycler_promocao);
        recyclerProdutosUsados = findViewById(R.id.home_recycler_produtos_usados);

        // Each of the three lists gets its own LinearLayoutManager, because one manager cannot be
        // attached to more than one RecyclerView; all three scroll horizontally.
        LinearLayoutManager mLayoutManagerPromocao = new LinearLayoutManager(this);
        mLayoutManagerPromocao.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewPromocao.setLayoutManager(mLayoutManagerPromocao);


        LinearLayoutManager mLayoutManagerProdutosUsados = new LinearLayoutManager(this);
        mLayoutManagerProdutosUsados.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerProdutosUsados.setLayoutManager(mLayoutManagerProdutosUsados);

        LinearLayoutManager mLayoutManagerGrupo = new LinearLayoutManager(this);
        mLayoutManagerGrupo.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManagerGrupo);


        // Depends on the toolbar layout: its first child must be a LinearLayout whose third child
        // (index 2) is the cart ImageView. Reordering that layout breaks these casts.
        LinearLayout linearLayout = (LinearLayout) toolbar.getChildAt(0);

        ImageView imageCarrinho = (ImageView) linearLayout.getChildAt(2);

        imageCarrinho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Pedido pedido = InstanceCarrinho.getPedido();
                Intent intent = null;
                // The cart opens the order screen only when a cart order exists and has at least
                // one item; a null order, null item list or empty list all open the empty-cart
                // screen instead.
                if(pedido != null && pedido.getItens() != null && !pedido.getItens().isEmpty()) {
                    intent = new Intent(getBaseContext(), PedidoActivity.class);
                } else {
                    intent = new Intent(getBaseContext(), PedidoVazioActivity.class);
                }
                startActivity(intent);
            }
        });

        drawerLayout = findViewById(R.id.nav_drawer_layout);

        // Links the drawer to the toolbar's navigation button; the two string resources are the
        // accessibility descriptions for opening and closing.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.toggle_open, R.string.toggle_close);

        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        // Syncs the toggle's indicator with the drawer's current open or closed state after it has
        // been added as a listener.
        actionBarDrawerToggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        // Header view 0 is the drawer header; the profile image and name are looked up inside it,
        // not in the activity layout.
        LinearLayout linearLayoutHeader = (LinearLayout) navigationView.getHeaderView(0);

        imageView = linearLayoutHeader.findViewById(R.id.header_profile_image);
        tvUsuario = linearLayoutHeader.findViewById(R.id.header_profile_name);
        // Assumes a logged-in local user exists. The name is set only here, while the profile
        // photo is refreshed in onResume.
        tvUsuario.setText(LocalUserService.getLocalUser().getUsuarioDTO().getUsuario());

    }

    /**
     * Loads all groups off the main thread, builds the adapter there, and posts back to the UI
     * thread to attach it and show or hide the section title.
     */
    private void preencheGrupos() {


        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                GrupoDao dao = appDatabase.grupoDao();
                // The query runs on this worker thread, and the list is stored in the field before
                // the UI runnable reads it.
                grupos =  dao.findAll();
                GrupoImagemAdapter grupoImagemAdapter = new GrupoImagemAdapter(grupos);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setAdapter(grupoImagemAdapter);
                        // The title is hidden with INVISIBLE, which keeps its layout space,
                        // whenever the query returned null or no rows; the adapter is attached in
                        // either case.
                        if(grupos != null && !grupos.isEmpty()) {
                            tvMsgGrupo.setVisibility(View.VISIBLE);
                        } else {
                            tvMsgGrupo.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        });
        thread.start();

    }

    /**
     * Same pattern as preencheGrupos, but for products the DAO returns as on promotion, feeding
     * the promotion list and its title.
     */
    private void preencheProdutosPromocao() {


        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ProdutoDao dao = appDatabase.produtoDao();
                produtos =  dao.findAllByPromocao();

                ProdutoHomeDetailAdapter adapter = new ProdutoHomeDetailAdapter(produtos);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerViewPromocao.setAdapter(adapter);

                        // An empty promotion result hides the title but still attaches an adapter
                        // over the empty list.
                        if(produtos != null && !produtos.isEmpty()) {
                            tvMsgPromocao.setVisibility(View.VISIBLE);
                        } else {
                            tvMsgPromocao.setVisibility(View.INVISIBLE);
                        }
                    }
                });

            }
        });
        thread.start();
    }


    /**
     * Same pattern for used products: query on a worker thread, adapter built there, attach and
     * toggle the title on the UI thread.
     */
    private void preencheProdutosUsados() {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ProdutoUsadoDao dao = appDatabase.produtoUsadoDao();
                produtosUsados =  dao.findAll();
                ProdutosUsadosDetailAdapter produtosUsadosDetailAdapter = new ProdutosUsadosDetailAdapter(produtosUsados);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerProdutosUsados.setAdapter(produtosUsadosDetailAdapter);

                        if(produtosUsados != null && !produtosUsados.isEmpty()) {
                            tvMsgProdutosUsados.setVisibility(View.VISIBLE);
                        } else {
                            tvMsgProdutosUsados.setVisibility(View.INVISIBLE);
                        }
                    }
                });

            }
        });
        thread.start();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // The three loaders each start their own thread, so their results can arrive and be
        // attached in any order.
        preencheGrupos();
        preencheProdutosPromocao();
        preencheProdutosUsados();

        getSharedPreferences("LH_SHARED_PEDIDO", Context.MODE_PRIVATE);

        // Reread on every resume so the drawer's admin checks use the current stored user.
        usuarioDTO = LocalUserService.getLocalUser().getUsuarioDTO();

        // A non-null photo string is decoded by Util.StringToBitMap and shown; otherwise the
        // blank-profile drawable is used.
        if(usuarioDTO.getFoto() != null) {
            Bitmap bitmap = Util.StringToBitMap(usuarioDTO.getFoto());
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.drawable.img_blank_profile);
        }

    }

    /**
     * Reads every group on a worker thread and prints id, group and description for each one to
     * standard output.
     */
    private void findGrupos() {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                List<Grupo> grupos = appDatabase.grupoDao().findAll();

                for(Grupo grupo: grupos) {
                    System.out.println(grupo.getId() + " - " + grupo.getGrupo() + " - " + grupo.getDescricao());
                }
            }
        });
        thread.start();
    }


    @Override
    public void onBackPressed() {


        if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                // After the normal back handling, the process is ended with exit code 0; the
                // return keeps the flag and timer below from running.
                System.exit(0);
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Para sair clique em VOLTAR novamente.", Toast.LENGTH_SHORT).show();

            // The delayed reset is posted on the main looper, so it runs on the same thread that
            // reads the flag in this method.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce=false;
                }
            }, 2000);
        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_alterar_usuario:
                // Managing users needs both a connection and an admin user; connectivity is
                // checked first, so an offline non-admin sees the connection message.
                if(Util.isOnline(this)) {
                    if(usuarioDTO.isAdmin()) {
                        startActivity(new Intent(this, UsuariosActivity.class));
                    } else {
                        Util.showMessage(this, "Não autorizado.", "Você não possui privilégios suficientes para executar esta operação.",
                                "Entendi", null, R.drawable.ic_error);
                    }
                } else {
                    Util.showMessage(this, "Sem Internet", "Verifique sua conexão e tente novamente.",
                            "Entendi", null, R.drawable.ic_error);
                }
                break;
            case R.id.nav_dashboard:
                // The dashboard only requires a connection, not admin rights.
                if(Util.isOnline(this)) {
                    startActivity(new Intent(this, DashboardMenuActivity.class));
                } else {
                    Util.showMessage(this, "Erro de conexão", "Verifique sua conexão com a internet e tente novamente.",
                            "ENTENDI", null, R.drawable.ic_error);
                }
                break;
            case R.id.nav_cadastro_cliente:
                // Client pre-registration, local orders and products open with no connectivity or
                // permission check.
                startActivity(new Intent(this, PreCadastroClienteActivity.class));
                break;
            case R.id.nav_pedidos_locais:
                startActivity(new Intent(this, PedidosLocaisActivity.class));
                break;
            case R.id.nav_pedidos:
                if(Util.isOnline(this)) {
                    // After the connectivity check, the intent for the orders screen is built and
                    // started from a separate thread.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getBaseContext(), PedidosActivity.class);
                            startActivity(intent);
                        }
                    });
                    thread.start();
                } else {
                    Toast.makeText(this, "Sem conexão com a internet!", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.nav_produtos:
                    startActivity(new Intent(this, ProdutosActivity.class));
                break;
            case R.id.nav_pedido:
                // Uses the same rule as the toolbar cart icon: non-null order with a non-empty
                // item list goes to the order screen, anything else to the empty-cart screen.
                Pedido pedido = InstanceCarrinho.getPedido();

                if(pedido != null && pedido.getItens() != null && !pedido.getItens().isEmpty()) {
                    startActivity(new Intent(this, PedidoActivity.class));
                } else {
                    startActivity(new Intent(this, PedidoVazioActivity.class));
                }
                break;
            case R.id.nav_home:
                // Starts a new HomeActivity on top of this one without intent flags.
                startActivity(new Intent(this, HomeActivity.class));
                break;

            case R.id.nav_perfil:
                if(Util.isOnline(this)) {
                    startActivity(new Intent(this, PerfilActivity.class));
                } else {
                    Util.showMessage(this, "Sem Internet", "Verifique sua conexão e tente novamente.",
                            "Entendi", null, R.drawable.ic_error);
                }
                break;
            case R.id.nav_change_account:
                // Switching company asks for confirmation. On yes, it clears the local user,
                // deletes the text file handled by Util.excluirArquivoTexto, opens the
                // configuration screen and finishes this activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Sair?");
                builder.setMessage("Deseja trocar de empresa?\nAtenção! A sessão será encerrada.");

                builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        LocalUserService.clean();
                        Util.excluirArquivoTexto(HomeActivity.this);
                        Intent intent = new Intent(getBaseContext(), ConfiguracaoActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

                builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getBaseContext(),"Operação Cancelada pelo Usuário", Toast.LENGTH_SHORT).show();
                    }
                });

                builder.create().show();

                break;
            case R.id.nav_logout:
                // Logging out clears the local user but, unlike the company switch, leaves the
                // text file in place, then opens the login screen and finishes.
                AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(this);
                confirmBuilder.setTitle("Sair?");
                confirmBuilder.setMessage("Deseja desconectar o aplicativo?.");

                confirmBuilder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        LocalUserService.clean();
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

                confirmBuilder.setNegativeButton("Não", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getBaseContext(),"Operação Cancelada pelo Usuário", Toast.LENGTH_SHORT).show();
                    }
                });

                confirmBuilder.create().show();

                break;
            case R.id.nav_data_update:
                // The DAO is stored in a field so the anonymous thread below can reach it.
                pedidoDao = appDatabase.pedidoDao();
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // Any stored order blocks the update, because the update starts by
                        // clearing every table and that would delete orders not yet transmitted.
                        List<Pedido> pedidos = pedidoDao.findAll();

                        if(pedidos != null && !pedidos.isEmpty()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Util.showMessage(HomeActivity.this, "Operação não realizada.", "Existem pedidos para serem transmitidos.",
                                            "Entendi", null, R.drawable.ic_error);
                                }
                            });
                        } else {
                            // Two checks run in sequence: the local connectivity test, then a
                            // request through onlineService whose status code picks the branch.
                            // Because both run on this worker thread, the network call stays off
                            // the UI thread.
                            if (Util.isOnline(HomeActivity.this)) {

                                Integer statusCode = onlineService.isOnline();

                                // 2xx asks for confirmation, 4xx is treated as an authentication
                                // failure, and any other code is shown to the user. Example: a 503
                                // reaches the last branch and the title reads "Não foi possível
                                // acessar o servidor. Erro: 503".
                                if(statusCode >= 200 && statusCode < 300) {



                                    // The dialog is configured on the worker thread but only
                                    // created and shown inside runOnUiThread below.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                                    builder.setTitle("Deseja atualizar os dados?");
                                    builder.setMessage("Essa operação NÃO pode ser cancelada.");

                                    builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {

                                            // The click callback runs on the UI thread, which
                                            // atualizaGrupos needs in order to create and show its
                                            // progress dialog.
                                            atualizaGrupos();
                                        }
                                    });

                                    builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            Toast.makeText(getBaseContext(),"Operação Cancelada pelo Usuário", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.create().show();
                                        }
                                    });
                                } else if(statusCode >= 400 && statusCode < 500) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Util.showMessage(HomeActivity.this, "Erro de autenticação",
                                                    "Usuário sem permissão", "Entendi", null, R.drawable.ic_error);
                                            // Overwrites the stored user with nulls before leaving
                                            // for the login screen, so the rejected session is not
                                            // reused.
                                            LocalUserService.insert(null, null);
                                            Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });



                                } else {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Util.showMessage(HomeActivity.this, "Não foi possível acessar o servidor. Erro: " + String.valueOf(statusCode),
                                                    "Entre em contato com o suporte técnico para solução do problema",
                                                    "Vou entrar em contato", null, R.drawable.ic_error);
                                        }
                                    });

                                }


                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(HomeActivity.this, "Sem conexão com a internet!", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        }
                    }
                }).start();
                break;
            case R.id.nav_grupos:

                // The group screen opens only when the table has rows; if the query returns null
                // or an empty list, nothing happens.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<Grupo> grupos = appDatabase.grupoDao().findAll();
                        if(grupos != null && !grupos.isEmpty()) {
                            // Copied into an ArrayList so the list can travel in the intent as a
                            // Serializable extra under the key "grupos".
                            ArrayList<Grupo> grupoList = new ArrayList<>(grupos);
                            Intent intent = new Intent(getBaseContext(), GrupoActivity.class);
                            intent.putExtra("grupos", grupoList);
                            startActivity(intent);
                        }
                    }
                });
                thread.start();
                break;
            case R.id.nav_cadastrar_usuario:
                // Registering users follows the same rule as managing them: online first, then
                // admin.
                if(Util.isOnline(this)) {
                    if(usuarioDTO.isAdmin()) {
                        startActivity(new Intent(this, CadastroUsuarioActivity.class));
                    } else {
                        Util.showMessage(this, "Não autorizado.", "Você não possui privilégios suficientes para executar esta operação.",
                                "Entendi", null, R.drawable.ic_error);
                    }
                } else {
                    Util.showMessage(this, "Sem Internet", "Verifique sua conexão e tente novamente.",
                            "Entendi", null, R.drawable.ic_error);
                }
                break;
            case R.id.nav_senha_recarga:
                // The recharge-password screen requires a connection only.
                if(Util.isOnline(this)) {
                    startActivity(new Intent(this, CalculaSenhaActivity.class));
                } else {
                    Util.showMessage(this, "Sem Internet", "Verifique sua conexão e tente novamente.",
                            "Entendi", null, R.drawable.ic_error);
                }
                break;
            case R.id.nav_settings:
                // Settings require admin rights but no connection.
                if(usuarioDTO.isAdmin()) {
                    startActivity(new Intent(this, SettingsActivity.class));
                } else {
                    Util.showMessage(this, "Não autorizado.", "Você não possui privilégios suficientes para executar esta operação.",
                            "Entendi", null, R.drawable.ic_error);
                }
                break;
            default:
                break;
        }
        // Runs after every case, including the ones that only started a thread or showed a dialog.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows a non-cancelable spinner, then on a worker thread replaces the whole local database
     * with fresh server data and refills the lists. Any exception in the try block skips the
     * remaining steps and shows an error message.
     */
    private void atualizaGrupos() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Aguarde...");
        progressDialog.setTitle("Lendo dados do banco de dados");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // Clearing runs before any download. If a later fetch or insert throws, the
                    // tables stay empty until an update succeeds.
                    appDatabase.clearAllTables();
                    System.out.println("LIMPANDO TABELAS");
                    GrupoDao grupoDao = appDatabase.grupoDao();
                    ProdutoDao produtoDao = appDatabase.produtoDao();
                    SubgrupoDao subgrupoDao = appDatabase.subgrupoDao();
                    Fun01Dao fun01Dao = appDatabase.fun01Dao();
                    Cli01Dao cli01Dao = appDatabase.cli01Dao();
                    Por01Dao por01Dao = appDatabase.por01Dao();
                    Cid01Dao cid01Dao = appDatabase.cid01Dao();
                    CondicaoPagamentoDao condicaoPagamentoDao = appDatabase.condicaoPagamentoDao();

                    System.out.println("###################################################################");
                    System.out.println("IMPRIMINDO GRUPOS...");
                    System.out.println("###################################################################");
                    // Every cloud findAll result is used without a null check; its size is printed
                    // right away.
                    List<Grupo> grupos = grupoCloudService.findAll();
                    System.out.println("TOTAL DE GRUPOS ENCONTRADOS " + grupos.size());
                    for(Grupo grupo: grupos) {
                        System.out.println(grupo.getId() + " - " + grupo.getGrupo() + " - " + grupo.getDescricao());
                    }



                    System.out.println("###################################################################");
                    System.out.println("IMPRIMINDO SUBGRUPOS...");
                    System.out.println("###################################################################");

                    List<Subgrupo> subgrupos = subgrupoCloudService.findAll();
                    System.out.println("TOTAL DE SUBGRUPOS ENCONTRADOS " + subgrupos.size());

                    for(Subgrupo subgrupo: subgrupos) {
                        System.out.println(subgrupo.getId() + " - " + subgrupo.getGrupo() + " - " + subgrupo.getSubGrupo() + " - " + subgrupo.getDescSub());
                    }

                    System.out.println("###################################################################");
                    System.out.println("IMPRIMINDO PRODUTOS...");
                    System.out.println("###################################################################");



                    // Every file in the private image directory is deleted before new images are
                    // saved, so each update leaves only the current product images there.
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());

                    File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
                    File[] files = directory.listFiles();

                    for(File f: files) {
                        f.delete();
                    }

                    // Images are converted after the product fetch and before the insert, so each
                    // saved row carries the file path set in the loop below.
                    List<Prod01> produtos = produtoCloudService.findAll();
                    System.out.println("TOTAL DE PRODUTOS ENCONTRADOS " + produtos.size());

                    System.out.println("INCLUINDO AS IMAGENS..");

                    // Only products with a non-null imagem that decodes to a bitmap get a
                    // pathImagem. A decode that returns null or throws leaves the path unset and
                    // the loop continues.
                    for(int i = 0; i < produtos.size(); i++) {
                        if(produtos.get(i).getImagem() != null) {
                            try {
                                String image64Base = produtos.get(i).getImagem();
                                // A string that is not valid Base64 makes the decode throw, which
                                // the catch below logs; valid Base64 that is not an image yields a
                                // null bitmap.
                                Bitmap bitmapImagem = converterStringToBitmap(image64Base);
                                if(bitmapImagem != null) {
                                    String path = saveToInternalStorage(bitmapImagem);
                                    produtos.get(i).setPathImagem(path);
                                }
                            } catch (Exception e) {
                                Log.e("prods", e.getMessage());
                            }
                        }
                    }

                    System.out.println("FIM DAS INCLUSAO DAS IMAGENS..");
                    // The remaining catalogues are downloaded only after the product images have
                    // been written.
                    List<Fun01> funcionarios = fun01CloudService.findAll();
                    List<Cli01> clientes = cli01CloudService.findAll();
                    List<Cid01> cidades = cid01CloudService.findAll();
                    List<CondicaoPagamento> condicoesPagamento = condicaoPagamentoService.findAll();
                    List<Por01> portadores = por01CloudService.findAll();

                    System.out.println("SALVANDO OS GRUPOS...");
                    // Inserts run one catalogue after another: groups, products, subgroups,
                    // employees, clients, carriers, cities, payment terms. A failure at any step
                    // leaves the later tables empty.
                    grupoDao.insertAll(grupos);
                    System.out.println("GRUPOS SALVOS COM SUCESSO!");
                    System.out.println("SALVANDO OS PRODUTOS...");
                    produtoDao.insertAll(produtos);
                    System.out.println("PRODUTOS SALVOS COM SUCESSO!");
                    System.out.println("SALVANDO OS SUBGRUPOS...");
                    subgrupoDao.insertAll(subgrupos);
                    System.out.println("SUBGRUPOS SALVOS COM SUCESSO!");
                    System.out.println("SALVANDO FUN01...");
                    fun01Dao.insertAll(funcionarios);
                    System.out.println("FUN01 SALVOS COM SUCESSO!");
                    System.out.println("SALVANDO CLI01...");
                    cli01Dao.insertAll(clientes);
                    System.out.println("CLIENTES SALVOS COM SUCESSO!");
                    System.out.println("SALVANDO PORTADORES...");
                    por01Dao.insertAll(portadores);
                    System.out.println("PORTADORES SALVOS COM SUCESSO!");
                    System.out.println("SALVANDO CIDADES...");
                    cid01Dao.insertAll(cidades);
                    System.out.println("CIDADES SALVAS COM SUCESSO!");
                    System.out.println("SALVANDO CONDIÇÕES DE PAGAMENTO...");
                    condicaoPagamentoDao.insertAll(condicoesPagamento);
                    System.out.println("CONDIÇÕES DE PAGAMENTO SALVAS COM SUCESSO!");

                    // Each call starts its own thread that reads the freshly inserted rows and
                    // posts the new adapters to the UI thread.
                    preencheGrupos();
                    preencheProdutosPromocao();
                    preencheProdutosUsados();



                } catch (Exception e) {
                    // The stack trace is printed, and the user gets a generic message on the UI
                    // thread.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Util.showMessage(HomeActivity.this, "Erro ao atualizar os dados.",
                                    "Os dados não foram atualizados. Tente novamente.", "Entendi", null, R.drawable.ic_error);
                        }
                    });
                }

                // Reached after both the success path and the catch block, so the spinner closes
                // either way.
                progressDialog.dismiss();

            }
        });
        thread.start();
    }


    /**
     * Decodes the Base64 text with the DEFAULT flags, then builds a bitmap from the whole byte
     * array; BitmapFactory returns null when the bytes are not a supported image.
     */
    private Bitmap converterStringToBitmap(String strImagem) {
        byte[] encodeByte = Base64.decode(strImagem, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
    };

    /**
     * Writes the bitmap to a new file in the app-private "imageDir", named "lh_image_<random
     * UUID>.jpg". The canonical path is taken before writing. The method returns null only if
     * that lookup fails; a later write failure is only printed.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {

        ContextWrapper cw = new ContextWrapper(getApplicationContext());

        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        // A random UUID gives each image its own name. The file is private to the app because of
        // MODE_PRIVATE.
        File file = new File(directory, "lh_image_" + UUID.randomUUID() + ".jpg");

        FileOutputStream fos = null;

        // Stays null if getCanonicalPath throws, and that null is returned.
        String path = null;

        try {
            path = file.getCanonicalPath();
            fos = new FileOutputStream(file);
            // The bitmap is written as PNG; PNG is lossless, so the quality value of 100 has no
            // effect.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed in finally whether or not compress succeeded; a failure to
                // close is only printed.
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }


}
