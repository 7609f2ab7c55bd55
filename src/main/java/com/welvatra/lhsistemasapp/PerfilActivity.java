/*
 * Fills the form with the stored user's name and sends password changes to UsuarioService on a
 * worker thread. Save accepts both password fields filled or both empty. On success it stores the
 * returned user through LocalUserService with the existing token and closes. On failure it shows
 * the service's field messages, one per line, or a generic message. layout is shown while a save
 * is running and hidden again on each failure path.
 */
package com.welvatra.lhsistemasapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.model.LocalUser;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.UsuarioService;
import com.welvatra.lhsistemasapp.services.exceptions.FieldMessage;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;
import com.welvatra.lhsistemasapp.utils.Util;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Edits the local user's profile: password change and photo, the latter through
 * TakePhotoActivity.
 */
public class PerfilActivity extends AppCompatActivity {

    /**
     * The same instance runs update and later supplies getValidationError for a failed update, so
     * both calls must use it.
     */
    private UsuarioService service = new UsuarioService(this);
    /**
     * Replaced in onResume, so a save sends the latest stored user together with the typed
     * passwords.
     */
    private UsuarioDTO usuario;
    private Toolbar toolbar;
    private CircleImageView ivImagemPerfil;
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfil);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final TextView tvEditarPerfil = (TextView) findViewById(R.id.tv_editar_perfil);
        final TextInputEditText edtNomeForm = (TextInputEditText) findViewById(R.id.edt_perfil_nome_usuario);
        final TextInputEditText edtSenhaAntigaForm = (TextInputEditText) findViewById(R.id.edt_perfil_usuario_senha_antiga);
        final TextInputEditText edtNovaSenhaForm = (TextInputEditText) findViewById(R.id.edt_perfil_usuario_senha_nova);
        ivImagemPerfil = (CircleImageView) findViewById(R.id.imagem_perfil);
        layout = (LinearLayout) findViewById(R.id.layout_perfil);
        // Stays hidden until a save starts.
        layout.setVisibility(View.INVISIBLE);

        usuario = LocalUserService.getLocalUser().getUsuarioDTO();
        // Only the name is put into the form.
        edtNomeForm.setText(usuario.getUsuario());

        // The image and the edit text both open the same photo screen.
        ivImagemPerfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), TakePhotoActivity.class);
                startActivity(intent);
            }
        });

        tvEditarPerfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), TakePhotoActivity.class);
                startActivity(intent);
            }
        });

        Button btnSalvar = (Button) findViewById(R.id.btn_perfil_usuario_salvar);
        btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                layout.setVisibility(View.VISIBLE);

                String senhaAntiga = edtSenhaAntigaForm.getText().toString();
                String novaSenha = edtNovaSenhaForm.getText().toString();
                // Blank or whitespace-only input becomes null. Other input is kept untrimmed, so "
                // abc " is sent as it stands.
                senhaAntiga = (senhaAntiga!=null && !senhaAntiga.trim().isEmpty() ? senhaAntiga : null);
                novaSenha = (novaSenha!=null && !novaSenha.trim().isEmpty() ? novaSenha : null);

                // Exactly one filled field is rejected. When both are null the update still goes
                // out, with no password change.
                if ((senhaAntiga == null && novaSenha != null) || (novaSenha == null && senhaAntiga != null)) {
                    Toast.makeText(getBaseContext(), "As duas senhas devem ser preenchidas caso uma delas esteja preenchida.", Toast.LENGTH_SHORT).show();
                    layout.setVisibility(View.INVISIBLE);
                    return;
                }

                usuario.setSenhaAntiga(senhaAntiga);
                usuario.setNovaSenha(novaSenha);

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Blocking call on the worker thread, and a null result means the update
                        // failed.
                        final UsuarioDTO usuarioDTO = service.update(usuario);
                        PerfilActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (usuarioDTO != null) {
                                    Toast.makeText(getBaseContext(), "Usuário atualizado com sucesso!!", Toast.LENGTH_SHORT).show();
                                    LocalUser localUser = LocalUserService.getLocalUser();
                                    // The stored token is passed back with the returned user, so
                                    // the session keeps it after the update.
                                    LocalUserService.insert(usuarioDTO, localUser.getToken());
                                    PerfilActivity.this.finish();
                                } else {
                                    ValidationError error = service.getValidationError();
                                    // Field messages are joined with newlines, so "A" and "B"
                                    // become "A\nB". An empty or null list falls through to the
                                    // generic message.
                                    if (error.getErrors() != null && !error.getErrors().isEmpty()) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (FieldMessage errors: error.getErrors()) {
                                            if (stringBuilder.length() != 0)
                                                stringBuilder.append("\n");
                                            stringBuilder.append(errors.getMessage());
                                        }
                                        Util.showMessage(PerfilActivity.this, "Ocorreu um erro no acesso ao servidor",
                                                stringBuilder.toString(), "Ok", null, R.drawable.ic_error);
                                        layout.setVisibility(View.INVISIBLE);
                                    } else {
                                        Util.showMessage(PerfilActivity.this, "Ocorreu um erro ao acessar o servidor",
                                                "Entre em contato com o administrador do sistema.", "Ok", null, R.drawable.ic_error);
                                        layout.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * The user is reloaded on every resume, so a photo changed in TakePhotoActivity shows on
     * return. With no photo, the placeholder image is used.
     */
    @Override
    protected void onResume() {
        super.onResume();
        usuario = LocalUserService.getLocalUser().getUsuarioDTO();
        if (usuario.getFoto() != null) {
            Bitmap bitmap = Util.StringToBitMap(usuario.getFoto());
            ivImagemPerfil.setImageBitmap(bitmap);
        } else {
            ivImagemPerfil.setImageResource(R.drawable.img_blank_profile);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
