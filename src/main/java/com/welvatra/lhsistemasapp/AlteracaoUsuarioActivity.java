/*
 * Edits a user account received as a serialized UsuarioDTO in the "usuario" extra, showing its
 * name, linked employee, admin flag and blocked flag. The linked employee is kept in a static
 * field that the static setFuncionario can replace while the screen is open, and that value is
 * what gets saved. On save, the form is copied into the same DTO and sent through
 * UsuarioService.update on a worker thread. A non-null result shows a success toast and closes the
 * screen, while null shows the service's validation error.
 */
package com.welvatra.lhsistemasapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.model.Fun01;
import com.welvatra.lhsistemasapp.services.UsuarioService;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;

public class AlteracaoUsuarioActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * Static so setFuncionario can be called without an instance. Each opening starts it at the
     * user's own employee.
     */
    private static Fun01 funcionario;

    private TextInputEditText edtNovaSenha, tvNomeUsuario;
    /**
     * Static so that the static setFuncionario can update the displayed employee.
     */
    private static TextInputEditText edtVendedor;

    private CheckBox chkBloqueado, chkAdm;

    private Button btnSalvar;

    private UsuarioService service = new UsuarioService(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alteracao_usuario);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The "usuario" extra is required: without it objDto is null and the next line throws. The
        // DTO keeps its own photo unless a separate "foto" string extra is given.
        final UsuarioDTO objDto = (UsuarioDTO) getIntent().getSerializableExtra("usuario");
        if (getIntent().hasExtra("foto")) objDto.setFoto(getIntent().getStringExtra("foto"));
        funcionario = objDto.getFun01();

        edtNovaSenha = (TextInputEditText) findViewById(R.id.edt_alteracao_usuario_senha_nova);
        chkBloqueado = (CheckBox) findViewById(R.id.chk_cadastro_alteracao_bloqueado);
        chkAdm = (CheckBox) findViewById(R.id.chk_alteracao_usuario_adm);
        btnSalvar = (Button) findViewById(R.id.btn_alteracao_usuario_salvar);
        tvNomeUsuario = (TextInputEditText) findViewById(R.id.tv_alteracao_usuario_nome);
        edtVendedor = (TextInputEditText) findViewById(R.id.tv_alteracao_usuario_funcionario);

        tvNomeUsuario.setText(objDto.getUsuario());
        // Shows "codfun - funcio", or an empty field when the user has no employee.
        edtVendedor.setText(objDto.getFun01()==null ? null : objDto.getFun01().getCodfun()+" - "+objDto.getFun01().getFuncio());
        chkAdm.setChecked(objDto.isAdmin());
        chkBloqueado.setChecked(objDto.isBloqueado());

        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String novaSenha;
                // An empty password field means the password is not changed: novaSenha is null and
                // redefinirSenha is false. Any text sets both.
                if (edtNovaSenha.getText() == null || edtNovaSenha.getText().toString().isEmpty()) {
                    novaSenha = null;
                } else {
                    novaSenha = edtNovaSenha.getText().toString();
                }

                boolean bloqueado = chkBloqueado.isChecked();
                boolean admin = chkAdm.isChecked();

                objDto.setNovaSenha(novaSenha);
                objDto.setRedefinirSenha(novaSenha != null);
                objDto.setBloqueado(bloqueado);
                objDto.setAdmin(admin);
                // The employee shown: the user's own unless setFuncionario received another.
                objDto.setFun01(funcionario);

                // update runs off the UI thread, and each toast is posted back to it with
                // runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (service.update(objDto) != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getBaseContext(), "Usuário atualizado com sucesso", Toast.LENGTH_SHORT).show();
                                }
                            });
                            // The screen closes only after a successful update. On failure it
                            // stays open for correction.
                            finish();
                        } else {
                            // The error is read from the service after a failed update and
                            // captured as final for the UI runnable.
                            final ValidationError error = service.getValidationError();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getBaseContext(), error.getError(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }).start();
            }
        });

        edtVendedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the employee list with "value" set to "alteracao".
                Intent intent = new Intent(getBaseContext(), FuncionariosActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("value", "alteracao");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * null clears the field, and any other employee is shown as "codfun - funcio". Either value is
     * what the next save sends.
     */
    public static void setFuncionario(Fun01 novoFuncionario) {
        funcionario = novoFuncionario;

        if (funcionario != null) {
            edtVendedor.setText(funcionario.getCodfun() + " - " + funcionario.getFuncio());
        } else {
            edtVendedor.setText(null);
        }
    }
}
