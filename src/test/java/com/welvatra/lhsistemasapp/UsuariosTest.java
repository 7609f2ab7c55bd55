/*
 * Robolectric tests of user administration, run against the stub server of ComServidor while
 * logged in as maria, who may open and change other users here. Users are created or changed
 * directly through UsuarioService. The list screen is then opened from the drawer, a row is found
 * by its text with Suporte.linha and tapped, and the screen it starts is built from the fired
 * intent. Results are read back through the service or from the toasts and dialogs shown. The
 * server's users live on from test to test, so each test works on names of its own.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.dto.UsuarioNewDTO;
import com.welvatra.lhsistemasapp.model.Fun01;
import com.welvatra.lhsistemasapp.services.AuthService;
import com.welvatra.lhsistemasapp.services.UsuarioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Admin: the user list, editing a user, creating one. Each test edits only users it creates. */
@RunWith(RobolectricTestRunner.class)
public class UsuariosTest extends ComServidor {

    /**
     * Logged in as maria, skipping the data refresh.
     */
    private static HomeActivity home() {
        return Suporte.logado(server, "maria", "1234");
    }

    private static UsuarioService service() {
        return new UsuarioService(RuntimeEnvironment.getApplication());
    }

    /** The drawer's users item: the list screen. */
    private static RecyclerView lista(HomeActivity home) {
        Suporte.menu(home, R.id.nav_alterar_usuario);
        return Suporte.abrir(UsuariosActivity.class, Suporte.proximaTela()).findViewById(R.id.user_list);
    }

    /** Taps a user of the list and opens the edit screen it starts. */
    private static AlteracaoUsuarioActivity alterar(RecyclerView lista, String nome) {
        // The trailing newline matches a whole text of the row, so "carlos" does not pick a longer
        // name that starts with it.
        Suporte.linha(lista, nome + "\n").performClick();
        return Suporte.abrir(AlteracaoUsuarioActivity.class, Suporte.proximaTela());
    }

    private static String texto(Dialog dialogo) {
        // Every text in the dialog's window, one per line.
        return Suporte.textos(dialogo.getWindow().getDecorView());
    }

    @Test
    public void alteracaoSalvaSenhaBloqueioAdminEVendedor() {
        HomeActivity home = Suporte.pronto(server, "maria", "1234");
        // The user is created plain, with password 1111 and both flags false, so each change below
        // must come from the edit screen.
        service().insert(new UsuarioNewDTO("carlos", "1111", false, false));
        AlteracaoUsuarioActivity tela = alterar(lista(home), "carlos");
        ((EditText) tela.findViewById(R.id.edt_alteracao_usuario_senha_nova)).setText("2222");
        ((CheckBox) tela.findViewById(R.id.chk_cadastro_alteracao_bloqueado)).setChecked(true);
        ((CheckBox) tela.findViewById(R.id.chk_alteracao_usuario_adm)).setChecked(true);
        EditText vendedor = tela.findViewById(R.id.tv_alteracao_usuario_funcionario);
        // The seller field opens the employee picker instead of taking typed text; the row picked
        // there fills the field with code and name.
        vendedor.performClick();
        Activity funcionarios = Suporte.abrir(FuncionariosActivity.class, Suporte.proximaTela());
        Suporte.linha(funcionarios.findViewById(R.id.funcionarios_list), "MARIA GERENTE").performClick();
        // The field shows code and name, but only the code 002 reaches the saved record.
        assertEquals("002 - MARIA GERENTE", vendedor.getText().toString());
        tela.findViewById(R.id.btn_alteracao_usuario_salvar).performClick();
        // Saving finishes the screen; the record is read only after that.
        Suporte.esperar(tela::isFinishing);
        UsuarioDTO salvo = service().findByName("carlos");
        assertTrue(salvo.isAdmin() && salvo.isBloqueado());
        assertEquals("002", salvo.getFun01().getCodfun());
        AuthService auth = new AuthService(RuntimeEnvironment.getApplication());
        // The new password 2222 is refused. The message checked next tells a block apart from a
        // wrong password, so it shows that both the password and the block were saved.
        assertNull(auth.authenticate("carlos", "2222"));
        // The stand-in checks the password before the block.
        assertEquals("Usuário bloqueado", auth.getError().getMessage());
    }

    @Test
    public void alteracaoMantemAFotoEOVendedor() {
        HomeActivity home = home();
        // The photo and seller are set only through the service, never through the edit screen.
        service().insert(new UsuarioNewDTO("ana", "1111", false, false));
        UsuarioDTO ana = service().findByName("ana");
        ana.setFoto("Zm90bw==");
        Fun01 vendedor = new Fun01();
        vendedor.setCodfun("001");
        ana.setFun01(vendedor);
        service().update(ana);
        AlteracaoUsuarioActivity tela = alterar(lista(home), "ana");
        // The user is saved with no change on screen, so the record must keep the photo and seller
        // set above.
        tela.findViewById(R.id.btn_alteracao_usuario_salvar).performClick();
        Suporte.esperar(tela::isFinishing);
        UsuarioDTO salvo = service().findByName("ana");
        // Both values are checked in one string, so a failure shows both.
        assertEquals("Zm90bw== 001", salvo.getFoto() + " " + salvo.getFun01().getCodfun());
    }

    /**
     * Returns the foreground colour of the name's first character, or 0 when the name is plain
     * text rather than Spanned.
     */
    private static int cor(View linha) {
        CharSequence nome = ((TextView) linha.findViewById(R.id.user_item_nome)).getText();
        return nome instanceof Spanned ? ((Spanned) nome).getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor() : 0;
    }

    @Test
    public void checkboxMostraBloqueadosEmVermelhoEAdminsMarcados() {
        RecyclerView lista = lista(home());
        // Waits until joao's row is shown, so an empty list cannot pass the absence check below.
        Suporte.linha(lista, "joao\n");
        assertFalse(Suporte.textos(lista).contains("pedro\n"));
        ((CheckBox) lista.getRootView().findViewById(R.id.chk_mostrar_usuarios)).setChecked(true);
        // Checking the box adds blocked users such as pedro, with the name drawn in red.
        assertEquals(Color.RED, cor(Suporte.linha(lista, "pedro\n")));
        assertEquals(0, cor(Suporte.linha(lista, "joao\n")));
        for (String nome : new String[] {"admin", "maria", "joao"}) {
            // The admin icon keeps its space in the row for non-admins (INVISIBLE, not GONE). The
            // user name serves as the failure message.
            assertEquals(nome, nome.equals("joao") ? View.INVISIBLE : View.VISIBLE,
                    Suporte.linha(lista, nome + "\n").findViewById(R.id.user_item_imagem_adm).getVisibility());
        }
    }

    @Test
    public void contaPropriaEProtegidasRecusadas() {
        HomeActivity home = home();
        // The name is created in mixed case, while the refusal names 'welvatra'; the protected
        // check still catches it.
        service().insert(new UsuarioNewDTO("Welvatra", "1111", false, false));
        RecyclerView lista = lista(home);
        String protegida = "Não é possível alterar os usuários 'admin' e 'welvatra'";
        String[][] casos = {{"maria", "Use o Item de Menu Perfil para alterar seus dados."}, {"admin", protegida},
                {"Welvatra", protegida}};
        // Each tap must raise a new dialog with its own refusal; maria's own row points to the
        // Profile menu.
        for (String[] c : casos) {
            Dialog antes = ShadowDialog.getLatestDialog();
            Suporte.linha(lista, c[0] + "\n").performClick();
            assertTrue(texto(Suporte.dialogo(antes)).contains(c[1]));
        }
        // No tap started an edit screen. lista already consumed the intent of the list screen, so
        // any intent left here would come from a tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Fills name and password and taps save; a single space stands for a blank field.
     */
    private static void cadastrar(Activity tela, String nome, String senha) {
        ((EditText) tela.findViewById(R.id.edt_cadastro_usuario_nome)).setText(nome);
        ((EditText) tela.findViewById(R.id.edt_cadastro_usuario_senha)).setText(senha);
        tela.findViewById(R.id.btn_cadastro_usuario_salvar).performClick();
    }

    @Test
    public void cadastroExigeCamposRecusaNomeRepetidoECria() {
        Suporte.menu(home(), R.id.nav_cadastrar_usuario);
        CadastroUsuarioActivity tela = Suporte.abrir(CadastroUsuarioActivity.class, Suporte.proximaTela());
        cadastrar(tela, " ", "abc");
        cadastrar(tela, "outro", " ");
        // Each of the two blank attempts shows exactly one toast.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Campos usuário e senha são obrigatórios.", ShadowToast.getTextOfLatestToast());
        Dialog antes = ShadowDialog.getLatestDialog();
        cadastrar(tela, "joao", "abc");
        // joao already exists on the server, so the name is refused in a dialog and the screen
        // stays open.
        assertTrue(texto(Suporte.dialogo(antes)).contains("Nome de usuário já existe"));
        assertFalse(tela.isFinishing());
        cadastrar(tela, "novo", "abc");
        // A new name is accepted: the screen closes with a toast, and the server then finds the
        // user.
        Suporte.esperar(tela::isFinishing);
        assertEquals("Usuário cadastrado com sucesso!!", ShadowToast.getTextOfLatestToast());
        assertNotNull(service().findByName("novo"));
    }
}
