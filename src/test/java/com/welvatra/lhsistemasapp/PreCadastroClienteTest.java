/*
 * Tests the customer pre-registration form reached from the drawer. confirmar() types a fully
 * valid form in which one field may be replaced, picks a UF in the spinner and presses confirm.
 * mensagem() does the same and returns the texts of the dialog that follows. The tests cover a
 * successful save that then shows up in the temporary-customers list, a table of per-field
 * validation errors, a missing UF, and a server refusal of a duplicate document.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Pre-registration of a customer, its field rules and the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class PreCadastroClienteTest extends ComServidor {

    /**
     * CAMPOS and VALIDO are parallel arrays: VALIDO[i] is a value that passes the rule of the
     * field CAMPOS[i]. This lets a test break exactly one field while every other field stays
     * valid.
     */
    private static final int[] CAMPOS = {R.id.edt_razao_social_cli, R.id.edt_cpf_ou_cnpj_cli, R.id.edt_email_cli,
            R.id.edt_telefone_cli, R.id.edt_endereco_cli, R.id.edt_numender_cli, R.id.edt_bairro_cli,
            R.id.edt_cidade_cli, R.id.edt_cep_cli};
    private static final String[] VALIDO = {"Mercearia Nova", "52998224725", "nova@exemplo.com.br", "11999990000",
            "Rua A", "10", "Centro", "Sao Paulo", "01001000"};
    /**
     * A spinner position the server accepts as UF. Position 0 is the entry that triggers "A UF
     * deve ser informada." in the last test.
     */
    private static final int SP = 26;

    /** Logs in and opens the pre-registration from the drawer. */
    private static PreCadastroClienteActivity abrir() {
        Suporte.menu(Suporte.logado(server, "joao", "1234"), R.id.nav_cadastro_cliente);
        return Suporte.abrir(PreCadastroClienteActivity.class, Suporte.proximaTela());
    }

    private static EditText campo(Activity tela, int i) {
        return tela.findViewById(CAMPOS[i]);
    }

    /** Types the valid form with one field changed, picks the UF and confirms. */
    private static void confirmar(Activity tela, int indice, String valor, int uf) {
        // An indice of -1 matches no field, so the whole valid form is typed. Errors are cleared
        // on every pass so that a mark left by an earlier case cannot leak into the next case's
        // checks.
        for (int i = 0; i < CAMPOS.length; i++) {
            campo(tela, i).setText(i == indice ? valor : VALIDO[i]);
            campo(tela, i).setError(null);
        }
        ((Spinner) tela.findViewById(R.id.spn_uf_cli)).setSelection(uf);
        tela.findViewById(R.id.btn_confirmar_cli).performClick();
    }

    /** Confirms as above and returns the texts of the dialog shown. */
    private static String mensagem(Activity tela, int indice, String valor, int uf) {
        // The latest dialog is captured before confirming so that dialogo() returns the dialog
        // this confirmation opened.
        Dialog antes = ShadowDialog.getLatestDialog();
        confirmar(tela, indice, valor, uf);
        return Suporte.textos(Suporte.dialogo(antes).getWindow().getDecorView());
    }

    @Test
    public void preCadastroSalvoApareceNaListaDoPedido() {
        PreCadastroClienteActivity tela = abrir();
        // After a success the form is emptied and the spinner goes back to position 0. The new
        // customer is then expected in the temporary list in upper case, under the code the
        // assertion names.
        assertTrue(mensagem(tela, -1, null, SP).contains("Pré-cadastro realizado com sucesso!"));
        assertEquals("", campo(tela, 0).getText().toString());
        assertEquals(0, ((Spinner) tela.findViewById(R.id.spn_uf_cli)).getSelectedItemPosition());
        ClientesTempActivity lista = Suporte.abrir(ClientesTempActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientesTempActivity.class));
        String linha = Suporte.textos(Suporte.linha(lista.findViewById(R.id.clientes_temp_list), "MERCEARIA NOVA"));
        assertTrue(linha, linha.contains("PRE00002 - MERCEARIA NOVA\n52998224725\n"));
    }

    @Test
    public void regrasDosCampos() {
        PreCadastroClienteActivity tela = abrir();
        // Each case holds the field index as text, the value to type, and the error that field
        // alone must show. For example, {"3", "12345", ...} types a five-character phone and
        // expects the 6-or-14 length message.
        String[][] casos = {{"0", "", "Campo obrigatório."}, {"0", " a ", "O campo deve ter entre 2 e 60 caracteres."},
                {"1", "", "Campo obrigatório."}, {"1", "52998224724", "CPF ou CNPJ inválido."},
                {"1", "11222333000182", "CPF ou CNPJ inválido."}, {"1", "5299822472", "Campo inválido."},
                {"2", "", "Campo obrigatório."},
                {"2", "nova@exemplo", "Email inválido."}, {"3", "", "Campo obrigatório."},
                {"3", "12345", "O campo deve ter 6 ou 14 caracteres."}, {"4", "", "Campo obrigatório."},
                {"4", "R", "O campo deve ter entre 2 e 60 caracteres."}, {"5", "", "Campo obrigatório."},
                {"6", "", "Campo obrigatório."}, {"6", "C", "O campo deve ter entre 2 e 60 caracteres."},
                {"7", "", "Campo obrigatório."}, {"7", "S", "O campo deve ter entre 2 e 60 caracteres."},
                {"8", "", "Campo obrigatório."}, {"8", "0100100", "CEP inválido."}};
        for (String[] c : casos) {
            int indice = Integer.parseInt(c[0]);
            confirmar(tela, indice, c[1], SP);
            for (int i = 0; i < CAMPOS.length; i++) {
                CharSequence erro = campo(tela, i).getError();
                // The typed value is the assertion message, so a failure names its case. Every
                // other field must carry no error, which shows that validation marks only the
                // broken field.
                assertEquals(c[1], i == indice ? c[2] : null, erro == null ? null : erro.toString());
            }
        }
    }

    @Test
    public void semUfOuRecusadoPeloServidorMostraMensagem() {
        PreCadastroClienteActivity tela = abrir();
        // A document that passes local checks but has UF position 0 is stopped on the device with
        // the UF message.
        assertTrue(mensagem(tela, 1, "11222333000181", 0).contains("A UF deve ser informada."));
        // The seed already holds this CNPJ: the server refuses it and the form keeps what was typed.
        String msg = mensagem(tela, 1, "99888777000100", SP);
        assertTrue(msg, msg.contains("Erro no pré-cadastro de cliente") && msg.contains("CPF/CNPJ já cadastrado"));
        // toUpperCase makes the check independent of whether the field shows the name upper-cased.
        assertEquals("MERCEARIA NOVA", campo(tela, 0).getText().toString().toUpperCase());
    }
}
