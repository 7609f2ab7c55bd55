/*
 * Runs a customer pre-registration form. It reads the text fields and a state (UF) spinner into a
 * Cli01Temp and checks it field by field on the UI thread. Only if every check passes does it
 * start a background thread that rejects a blank UF or calls the cloud service's save. The outcome
 * is shown as a dialog back on the UI thread, and the form is cleared only after a successful
 * save.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatra.lhsistemasapp.model.Cli01Temp;
import com.welvatra.lhsistemasapp.services.cloud.Cli01TempCloudService;
import com.welvatra.lhsistemasapp.services.exceptions.FieldMessage;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;
import com.welvatra.lhsistemasapp.utils.BR;
import com.welvatra.lhsistemasapp.utils.Util;

public class PreCadastroClienteActivity extends AppCompatActivity {

    /**
     * Created once in onCreate and used from the background thread in confirmarPreCadastro; after
     * save returns null, getError is read from this same instance to get the failure details.
     */
    private Cli01TempCloudService service;
    private Toolbar toolbar;
    /**
     * Bound once in onCreate, then read by confirmarPreCadastro and reset by limparDados; isValido
     * sets its error markers on them.
     */
    private EditText edtRazaoSocial,
            edtNomeFantasia,
            edtCpfOuCnpj,
            edtRgOuIe,
            edtEmail,
            edtTelefone,
            edtEndereco,
            edtNumender,
            edtComplemento,
            edtBairro,
            edtCidade,
            edtCep;
    /**
     * Its position 0 holds an empty string, which stands for "no state chosen" and is rejected in
     * confirmarPreCadastro.
     */
    private Spinner spnUF;
    private Button btnConfirmar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_cadastro_cliente);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enables the toolbar's up arrow, whose press is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created before the button listener is attached, so it is never null when a save runs.
        service = new Cli01TempCloudService(this);

        edtRazaoSocial = findViewById(R.id.edt_razao_social_cli);
        edtNomeFantasia = findViewById(R.id.edt_nome_fantasia_cli);
        edtCpfOuCnpj = findViewById(R.id.edt_cpf_ou_cnpj_cli);
        edtRgOuIe = findViewById(R.id.edt_ie_rg_cli);
        edtEmail = findViewById(R.id.edt_email_cli);
        edtTelefone = findViewById(R.id.edt_telefone_cli);
        edtEndereco = findViewById(R.id.edt_endereco_cli);
        edtNumender = findViewById(R.id.edt_numender_cli);
        edtComplemento = findViewById(R.id.edt_complemento_cli);
        edtBairro = findViewById(R.id.edt_bairro_cli);
        edtCidade = findViewById(R.id.edt_cidade_cli);
        edtCep = findViewById(R.id.edt_cep_cli);
        spnUF = findViewById(R.id.spn_uf_cli);

        // The leading empty entry makes the spinner start blank; limparDados returns to it with
        // setSelection(0).
        String[] ufs = new String[]{
                "", "AC", "AL", "AM", "AP", "BA", "CE", "DF", "ES", "GO",
                "MA", "MG", "MS", "MT", "PA", "PB", "PE", "PI", "PR", "RJ",
                "RN", "RO", "RR", "RS", "SC", "SE", "SP", "TO"};
        ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, ufs);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnUF.setAdapter(arrayAdapter);

        edtRazaoSocial.requestFocus();

        btnConfirmar = findViewById(R.id.btn_confirmar_cli);
        // Each click runs the whole read, validate and save sequence again with the current field
        // values.
        btnConfirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmarPreCadastro(view);
            }
        });
    }

    private void confirmarPreCadastro(View view) {
        // Free-text fields are uppercased and trimmed, while CPF/CNPJ, email, phone and CEP are
        // taken exactly as typed. Spaces or punctuation in those four therefore count toward the
        // length checks in isValido; for example, a CEP typed as "12345-678" has 9 characters and
        // fails the 8-character rule.
        String razaoSocial = edtRazaoSocial.getText().toString().toUpperCase().trim();
        String nomeFantasia = edtNomeFantasia.getText().toString().toUpperCase().trim();
        String cpfOuCnpj = edtCpfOuCnpj.getText().toString();
        String rgOuIe = edtRgOuIe.getText().toString().toUpperCase().trim();
        String email = edtEmail.getText().toString();
        String telefone = edtTelefone.getText().toString();
        String endereco = edtEndereco.getText().toString().toUpperCase().trim();
        String numero = edtNumender.getText().toString().toUpperCase().trim();
        String complemento = edtComplemento.getText().toString().toUpperCase().trim();
        String bairro = edtBairro.getText().toString().toUpperCase().trim();
        String cidade = edtCidade.getText().toString().toUpperCase().trim();
        String cep = edtCep.getText().toString();
        // The adapter holds only Strings, so the selected item can be cast directly.
        String uf = (String) spnUF.getSelectedItem();

        Cli01Temp obj = new Cli01Temp();

        obj.setRazaoSocial(razaoSocial);
        obj.setNomeFantasia(nomeFantasia);
        obj.setCpfOuCnpj(cpfOuCnpj);
        obj.setIeRg(rgOuIe);
        obj.setEmail(email);
        obj.setTelefone(telefone);
        obj.setEndereco(endereco);
        obj.setNumero(numero);
        obj.setComplemento(complemento);
        obj.setBairro(bairro);
        obj.setCidade(cidade);
        obj.setUf(uf);
        obj.setCep(cep);

        // Validation runs synchronously on the UI thread because setError touches views; the
        // background save starts only when every rule passed.
        if (isValido(obj)) {
            // The save runs off the UI thread, so every dialog or view change inside it is posted
            // back through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The UF is checked here instead of in isValido, so a blank state shows a
                    // dialog, and only after all the field checks have already passed.
                    if (obj.getUf() == null || obj.getUf().trim().isEmpty()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Util.showMessage(PreCadastroClienteActivity.this, "Erro de validação",
                                        "A UF deve ser informada.", "OK", null, R.drawable.ic_error);
                            }
                        });
                    } else {
                        // A null result means the save failed, and the service's error then
                        // carries the per-field messages.
                        Cli01Temp salvo = service.save(obj);

                        if (salvo == null) {
                            // Obtém a mensagem de erro do serviço
                            ValidationError error = service.getError();

                            // Joins the messages with newlines but no leading newline; for
                            // example, messages "A" and "B" become "A\nB".
                            final StringBuilder errors = new StringBuilder();
                            for (FieldMessage er : error.getErrors()) {
                                if (errors.length() == 0) {
                                    errors.append(er.getMessage());
                                } else {
                                    errors.append("\n").append(er.getMessage());
                                }
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Util.showMessage(PreCadastroClienteActivity.this,
                                            "Erro no pré-cadastro de cliente", errors.toString(), "OK",
                                            null, R.drawable.ic_error);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Util.showMessage(PreCadastroClienteActivity.this, "Sucesso",
                                            "Pré-cadastro realizado com sucesso!", "OK", null,
                                            R.drawable.ic_success);
                                    // The form is cleared only on success, so after a failure the
                                    // user keeps the input and can correct it.
                                    limparDados();
                                }
                            });
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Empties every text field, puts the spinner back on the blank UF and returns focus to the
     * first field, ready for the next entry.
     */
    private void limparDados() {
        edtRazaoSocial.setText(null);
        edtNomeFantasia.setText(null);
        edtCep.setText(null);
        edtCpfOuCnpj.setText(null);
        edtRgOuIe.setText(null);
        edtEmail.setText(null);
        edtTelefone.setText(null);
        edtEndereco.setText(null);
        edtNumender.setText(null);
        edtComplemento.setText(null);
        edtBairro.setText(null);
        edtCidade.setText(null);
        spnUF.setSelection(0);

        edtRazaoSocial.requestFocus();
    }

    /**
     * Checks every rule without stopping at the first failure, so all the invalid fields show
     * their errors at once. It returns false if any rule failed. Trade name, RG/IE, complement and
     * UF are not checked here.
     */
    private boolean isValido(Cli01Temp obj) {
        boolean camposValidos = true;

        if (obj.getRazaoSocial() == null || obj.getRazaoSocial().isEmpty()) {
            edtRazaoSocial.setError("Campo obrigatório.");
            camposValidos = false;
        } else if (obj.getRazaoSocial().length() < 2) {
            edtRazaoSocial.setError("O campo deve ter entre 2 e 60 caracteres.");
            camposValidos = false;
        }

        if (obj.getCpfOuCnpj() == null || obj.getCpfOuCnpj().isEmpty()) {
            edtCpfOuCnpj.setError("Campo obrigatório.");
            camposValidos = false;
        } else {
            int tamanhoEntrada = obj.getCpfOuCnpj().length();
            // The length alone decides which check runs: 11 characters go to the CPF check and 14
            // to the CNPJ check. A CPF typed with its mask, "123.456.789-09", has 14 characters
            // and is therefore sent to the CNPJ check.
            switch (tamanhoEntrada) {
                case 11:
                    if (!BR.isValidCPF(obj.getCpfOuCnpj())) {
                        edtCpfOuCnpj.setError("CPF ou CNPJ inválido.");
                        camposValidos = false;
                    }
                    break;
                case 14:
                    if (!BR.isValidCNPJ(obj.getCpfOuCnpj())) {
                        edtCpfOuCnpj.setError("CPF ou CNPJ inválido.");
                        camposValidos = false;
                    }
                    break;
                default:
                    edtCpfOuCnpj.setError("Campo inválido.");
                    camposValidos = false;
                    break;
            }
        }

        if (obj.getTelefone() == null || obj.getTelefone().isEmpty()) {
            edtTelefone.setError("Campo obrigatório.");
            camposValidos = false;
        } else if (obj.getTelefone().length() < 6) {
            edtTelefone.setError("O campo deve ter 6 ou 14 caracteres.");
            camposValidos = false;
        }

        if (obj.getEmail() == null || obj.getEmail().isEmpty()) {
            edtEmail.setError("Campo obrigatório.");
            camposValidos = false;
        } else {
            // Verifica se o email é válido
            if (!Patterns.EMAIL_ADDRESS.matcher(obj.getEmail().trim()).matches()) {
                edtEmail.setError("Email inválido.");
                camposValidos = false;
            }
        }

        // Verifica se o campo endereço está vazio ou tem menos de 2 caracteres
        if (obj.getEndereco() == null || obj.getEndereco().isEmpty()) {
            edtEndereco.setError("Campo obrigatório.");
            camposValidos = false;
        } else if (obj.getEndereco().length() < 2) {
            edtEndereco.setError("O campo deve ter entre 2 e 60 caracteres.");
            camposValidos = false;
        }

        // Verifica se o campo número está vazio
        if (obj.getNumero() == null || obj.getNumero().isEmpty()) {
            edtNumender.setError("Campo obrigatório.");
            camposValidos = false;
        }

        // Verifica se o campo bairro está vazio ou tem menos de 2 caracteres
        if (obj.getBairro() == null || obj.getBairro().isEmpty()) {
            edtBairro.setError("Campo obrigatório.");
            camposValidos = false;
        } else if (obj.getBairro().length() < 2) {
            edtBairro.setError("O campo deve ter entre 2 e 60 caracteres.");
            camposValidos = false;
        }

        // Verifica se o campo cidade está vazio ou tem menos de 2 caracteres
        if (obj.getCidade() == null || obj.getCidade().isEmpty()) {
            edtCidade.setError("Campo obrigatório.");
            camposValidos = false;
        } else if (obj.getCidade().length() < 2) {
            edtCidade.setError("O campo deve ter entre 2 e 60 caracteres.");
            camposValidos = false;
        }

        // Verifica se o campo CEP está vazio ou não tem 8 caracteres
        if (obj.getCep() == null || obj.getCep().isEmpty()) {
            edtCep.setError("Campo obrigatório.");
            camposValidos = false;
        } else if (obj.getCep().length() != 8) {
            edtCep.setError("CEP inválido.");
            camposValidos = false;
        }

        return camposValidos;
    }

    /**
     * Treats the toolbar's up arrow as a back press; returning true marks the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
