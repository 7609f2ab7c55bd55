/*
 * Exercises the app's HTTP services against StubServer, which is started once on a free port and
 * keeps its in-memory data for the whole class. Before every test, setUp points the directory URL
 * and the ERP config at that server, clears the stored local user and logs in as admin so a bearer
 * token is in place. Records created in one test (users, orders, settings, provisional customers)
 * stay on the server for later tests. Expected counts therefore combine the seed data with
 * anything already added.
 */
package com.welvatra.lhsistemasapp.services;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Base64;

import com.welvatra.lhsistemasapp.config.DefaultConfig;
import com.welvatra.lhsistemasapp.dto.PedidoDTO;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.dto.UsuarioNewDTO;
import com.welvatra.lhsistemasapp.model.*;
import com.welvatra.lhsistemasapp.services.cloud.*;
import com.welvatra.lhsistemasapp.utils.ConfigInstance;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubs.server.StubServer;

/** The app's HTTP services against the server stand-in (stubs/server), started once here. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Static and shared by all tests, so its users, orders and settings persist from test to test.
     */
    private static StubServer server;
    private Context ctx;

    @BeforeClass
    public static void start() {
        // Port 0 lets the OS pick a free port. getBaseUrl reports the port actually bound.
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // Both endpoints are reset each time because unreachableServer repoints them at a dead
        // port.
        DefaultConfig.URL_DIRETORIO = server.getBaseUrl() + "/diretorio";
        ConfigInstance.setConfig(new Config(null, "11222333000181", server.getBaseUrl() + "/erp", null));
        LocalUserService.setPreferences(ctx.getSharedPreferences("LH_SHARED2", Context.MODE_PRIVATE));
        // Starts every test with no stored user or token.
        LocalUserService.clean();
        Auth.setAuthorization(new AuthService(ctx).authenticate("admin", "admin"));
    }

    private static Date dia(String s) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").parse(s);
    }

    @Test
    public void loginLookupRefreshAndColdStart() {
        AuthService auth = new AuthService(ctx);
        // A wrong password yields null plus the 401 body that StubServer.login builds.
        assertNull(auth.authenticate("joao", "errada"));
        assertEquals(401, (int) auth.getError().getStatus());
        assertEquals("Usuário ou senha inválidos", auth.getError().getMessage());

        String token = auth.authenticate("joao", "1234");
        assertNotNull(token);
        Auth.setAuthorization(token);
        UsuarioDTO joao = new UsuarioService(ctx).findByName("joao");
        assertEquals("001", joao.getFun01().getCodfun());

        // Cold start: only the stored user holds the token; refresh replaces it.
        LocalUserService.insert(joao, token);
        // Clearing Auth and reloading the preferences imitates a restart, leaving the stored user
        // as the only holder of the token.
        Auth.setAuthorization(null);
        LocalUserService.setPreferences(null);
        LocalUserService.setPreferences(ctx.getSharedPreferences("LH_SHARED2", Context.MODE_PRIVATE));
        assertEquals(token, LocalUserService.getLocalUser().getToken());
        // StubServer removes the old token from its map on refresh, so the second refresh with
        // that token gets 401, while the successful one leaves no error.
        String novo = auth.refreshToken(token);
        assertNotNull(novo);
        assertNull(auth.getError());
        assertNull(auth.refreshToken(token));
        assertEquals(401, (int) auth.getError().getStatus());
        // The new token is stored because the old one is now dead. The 200 below shows isOnline
        // falls back to the stored user's token when Auth is empty.
        LocalUserService.insert(joao, novo);
        Auth.setAuthorization(null);
        assertEquals(200, (int) new VerificacaoOnlineService(ctx).isOnline());

        // With neither an Auth token nor a stored user, GET auth/check reaches the server with no
        // token and gets 401.
        LocalUserService.insert(null, null);
        assertNull(LocalUserService.getLocalUser());
        assertEquals(401, (int) new VerificacaoOnlineService(ctx).isOnline());
    }

    @Test
    public void catalogueDownloads() {
        // The catalogue services take no Context and rely on the config and token set in setUp.
        // The expected values come from the seed file, and get(2) is its third payment condition.
        List<Grupo> grupos = new GrupoCloudService().findAll();
        assertEquals("ALIMENTOS", grupos.get(0).getDescricao());
        assertEquals("GRAOS", new SubgrupoCloudService().findAll().get(0).getDescSub());
        Prod01 p = new ProdutoCloudService().findAll().get(0);
        assertEquals("00000000000101", p.getCodProd());
        assertEquals(0, new BigDecimal("25.90").compareTo(p.getPrecoVen()));
        // The product image is Base64 text that must decode to at least one byte.
        assertTrue(Base64.decode(p.getImagem(), Base64.DEFAULT).length > 0);
        assertEquals("JOAO VENDEDOR", new FuncionarioCloudService().findAll().get(0).getFuncio());
        assertEquals("00001", new Cli01CloudService().findAll().get(0).getCodcli());
        assertFalse(new Cid01CloudService().findAll().isEmpty());
        assertEquals("0/30/60", new CondicaoPagamentoService().findAll().get(2).getDescricao());
        assertEquals("CARTEIRA", new Por01CloudService().findAll().get(0).getDescricao());
    }

    @Test
    public void orderSavedThenFoundBySellerAndId() {
        Pedido pedido = new Pedido();
        // The id sent is ignored: the server assigns the highest stored id plus one and sets
        // situacao to 1.
        pedido.setId(77L);
        pedido.setCodFun("009");
        pedido.setCodCli("00002");
        pedido.setCliente("SUPERMERCADO BOA VISTA LTDA");
        pedido.setDataPedido(new Date());
        pedido.setVlrTotal(new BigDecimal("14.98"));
        ItemPedido item = new ItemPedido();
        item.setCodProd("00000000000102");
        item.setDescProd("FEIJAO CARIOCA 1KG");
        item.setQuantidade(new BigDecimal("2"));
        item.setPreco(new BigDecimal("7.49"));
        pedido.getItens().add(item);
        Financeiro financeiro = new Financeiro();
        financeiro.setValorTotal(pedido.getVlrTotal());
        financeiro.getParcelas().add(new FinanceiroParcela());
        pedido.setFinanceiro(financeiro);

        PedidoCloudService service = new PedidoCloudService();
        Pedido salvo = service.save(pedido);
        assertNotEquals(Long.valueOf(77), salvo.getId());
        assertEquals(1, (int) salvo.getSituacao());
        // The server matches codFun exactly, so one result means this is the only order under 009.
        List<Pedido> doVendedor = service.findByFuncionario("009");
        assertEquals(1, doVendedor.size());
        assertEquals(salvo.getId(), doVendedor.get(0).getId());
        // The server's pedidoDTO returns only selected order fields plus items carrying codProd,
        // descProd, quantidade, preco and qtdAtendida (0 when absent).
        PedidoDTO dto = service.findById(salvo.getId().intValue());
        assertEquals("00000000000102", dto.getItens().get(0).getCodProd());
        assertEquals(0, new BigDecimal("14.98").compareTo(dto.getVlrTotal()));
    }

    @Test
    public void userCreatedDuplicateRefusedAndUpdated() {
        UsuarioService service = new UsuarioService(ctx);
        assertNotNull(service.insert(new UsuarioNewDTO("ana", "1", false, false)));
        // The same name is refused with 422 and a field error on usuario, so insert returns null
        // and exposes the message.
        assertNull(service.insert(new UsuarioNewDTO("ana", "2", false, false)));
        assertEquals("Nome de usuário já existe", service.getValidationError().getErrors().get(0).getMessage());

        UsuarioDTO ana = service.findByName("ana");
        ana.setSenhaAntiga("errada");
        ana.setNovaSenha("2");
        // Unless the body sets redefinirSenha, the server compares senhaAntiga with the stored
        // password before accepting novaSenha.
        assertNull(service.update(ana));
        assertEquals("Senha antiga incorreta", service.getValidationError().getErrors().get(0).getMessage());
        ana.setSenhaAntiga("1");
        ana.setAdmin(true);
        // With the right old password, both the admin flag and the new password "2" are stored,
        // and login with "2" then succeeds.
        assertTrue(service.update(ana).isAdmin());
        assertNotNull(new AuthService(ctx).authenticate("ana", "2"));
        // Ana is included in both counts. The extra user in the second count is a blocked one,
        // hidden unless mostrarBloqueados is true.
        assertEquals(4, service.findUsuarios(false).size());
        assertEquals(5, service.findUsuarios(true).size());
    }

    @Test
    public void settingsCreatedThenUpdated() {
        SettingsCloudService service = new SettingsCloudService(ctx);
        // The server starts with no settings, so id 1 gives 404, which the service turns into
        // null.
        assertNull(service.findById(1));
        Settings settings = new Settings();
        settings.setId(1);
        settings.setMostrarPrecoCusto(true);
        assertTrue(service.save(settings).isMostrarPrecoCusto());
        settings.setMostrarPrecoCusto(false);
        settings.setAlterarPrecoVenda(true);
        // PUT replaces the stored object with the body, so the values read back are exactly those
        // last sent.
        service.update(settings);
        Settings lido = service.findById(1);
        assertFalse(lido.isMostrarPrecoCusto());
        assertTrue(lido.isAlterarPrecoVenda());
    }

    @Test
    public void preRegisteredCustomerSavedAndRefused() {
        Cli01TempCloudService service = new Cli01TempCloudService(ctx);
        Cli01Temp c = new Cli01Temp();
        c.setRazaoSocial("LOJA NOVA LTDA");
        c.setCpfOuCnpj("11444777000161");
        c.setUf("SP");
        assertNotNull(service.save(c).getId());
        // The list includes the record just saved.
        assertEquals(2, service.findAll().size());

        // Resaving the same record with a blank name produces two field errors: the blank
        // razaoSocial, and a CPF/CNPJ whose digits match the record saved just above.
        c.setRazaoSocial(" ");
        assertNull(service.save(c));
        assertEquals(2, service.getError().getErrors().size());
    }

    @Test
    public void reportsOverAPeriod() throws Exception {
        RelatorioVendasService vendas = new RelatorioVendasService();
        // The server treats an absent or empty codfun as all sellers and keeps rows whose date
        // falls between both bounds inclusive.
        assertEquals(6, vendas.findByFuncionario(null, dia("2026-12-01"), dia("2026-12-31")).size());
        assertEquals(3, vendas.findByFuncionario("001", dia("2026-12-01"), dia("2026-12-31")).size());
        assertNull(vendas.getError());
        Mov02Service mov = new Mov02Service();
        List<Mov02> lista = mov.findByFuncionario("002", dia("2026-12-01"), dia("2026-12-31"));
        assertEquals(3, lista.size());
        assertEquals("1202", lista.get(2).getCfop());
        assertEquals(8, mov.findByFuncionario(null, dia("2026-12-01"), dia("2026-12-31")).size());
    }

    @Test
    public void directoryLookup() {
        ConfigCloudService service = new ConfigCloudService();
        // The server strips non-digits from both CNPJs, so the formatted value matches. The
        // endpoint equals the base URL because the seed's ${self} is replaced at start.
        List<Config> configs = service.findAllByCnpj("11.222.333/0001-81");
        assertEquals(1, configs.size());
        assertEquals(server.getBaseUrl() + "/erp", configs.get(0).getEndpoint());
        assertFalse(configs.get(0).isLiberadoPedido());
        assertTrue(service.findAllByCnpj("00000000000000").isEmpty());
        assertEquals(3, service.findAll().size());
        assertFalse(service.findByName("COMERCIAL EXEMPLO FILIAL").isLiberadoPedido());
        // No razaoSocial match gives 404, which findByName turns into null.
        assertNull(service.findByName("NINGUEM"));
    }

    @Test
    public void unreachableServer() throws Exception {
        int porta;
        // The port is bound and released at once, so nothing listens on it and connections are
        // refused.
        try (ServerSocket s = new ServerSocket(0)) {
            porta = s.getLocalPort();
        }
        ConfigInstance.setConfig(new Config(null, "1", "http://127.0.0.1:" + porta + "/erp", null));
        DefaultConfig.URL_DIRETORIO = "http://127.0.0.1:" + porta + "/diretorio";
        AuthService auth = new AuthService(ctx);
        // Refresh fails with null and no error, unlike authenticate, which records a message.
        assertNull(auth.refreshToken("x"));
        assertNull(auth.getError());
        assertNull(auth.authenticate("admin", "admin"));
        assertNotNull(auth.getError().getMessage());
        assertEquals(503, (int) new VerificacaoOnlineService(ctx).isOnline());
        // On failure some services return null and others return empty lists, so callers must
        // handle both.
        assertNull(new GrupoCloudService().findAll());
        assertTrue(new PedidoCloudService().findByFuncionario("001").isEmpty());
        assertTrue(new ConfigCloudService().findAll().isEmpty());
        Cli01TempCloudService temp = new Cli01TempCloudService(ctx);
        assertNull(temp.save(new Cli01Temp()));
        // The failed connection is reported as a single error entry.
        assertEquals(1, temp.getError().getErrors().size());
    }
}
