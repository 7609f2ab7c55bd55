/*
 * Registers a new user from a form. The save button checks that the name and password are not
 * blank, builds a UsuarioNewDTO and passes it to UsuarioService.insert on a worker thread while a
 * loading layout is shown. The result is posted back to the UI thread. A non-null Usuario closes
 * the screen with a success toast; a null one makes the screen read the service's ValidationError.
 * Field errors are joined into one dialog, and otherwise the error's title and message go to
 * Util.showMessage. On either failure path the loading layout is hidden again, so the form can be
 * retried.
 */
package com.welvatra.lhsistemasapp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatra.lhsistemasapp.dto.UsuarioNewDTO;
import com.welvatra.lhsistemasapp.model.Fun01;
import com.welvatra.lhsistemasapp.model.Usuario;
import com.welvatra.lhsistemasapp.services.UsuarioService;
import com.welvatra.lhsistemasapp.services.exceptions.FieldMessage;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;
import com.welvatra.lhsistemasapp.utils.Util;

import java.util.List;

public class CadastroUsuarioActivity extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * Loading overlay that starts invisible, is made visible while insert runs, and is hidden
     * after any failure.
     */
    private LinearLayout layout;

    /**
     * Created when the field is initialized, with this activity as its argument. The worker thread
     * calls insert on it, and the UI thread then asks the same object for its validation error.
     */
    private UsuarioService service = new UsuarioService(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cadastro_usuario);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final EditText edtUsuario  = (EditText)findViewById(R.id.edt_cadastro_usuario_nome);
        final EditText edtSenha  = (EditText)findViewById(R.id.edt_cadastro_usuario_senha);
        final CheckBox chkAdm  = (CheckBox)findViewById(R.id.chk_cadastro_usuario_adm);
        final CheckBox chkBloqueado  = (CheckBox)findViewById(R.id.chk_cadastro_usuario_bloqueado);
        final Button button  = (Button)findViewById(R.id.btn_cadastro_usuario_salvar);

        layout  = (LinearLayout)findViewById(R.id.layout_cadastro_usuarios);
        layout.setVisibility(View.INVISIBLE);

        button.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String[] nomeUsuario = {edtUsuario.getText().toString()};
                final String senha  = edtSenha.getText().toString();
                final boolean adm  = chkAdm.isChecked();
                final boolean bloqueado  = chkBloqueado.isChecked();

                // The blank check uses trimmed text, but the DTO receives the name and password
                // untrimmed. For example, " x " passes the check and is saved with its spaces.
                if(nomeUsuario[0].trim().isEmpty() || senha.trim().isEmpty()){
                    Toast.makeText(getBaseContext(), "Campos usuário e senha são obrigatórios.", Toast.LENGTH_SHORT).show();
                }else{
                    final UsuarioNewDTO objNewDto = new UsuarioNewDTO(nomeUsuario[0], senha, bloqueado, adm);
                    // The overlay is shown and the keyboard hidden before the thread starts, so
                    // the keyboard does not cover the progress view while the request runs.
                    layout.setVisibility(View.VISIBLE);
                    closeKeyboard();
                    // insert runs off the main thread. Its result is handled inside runOnUiThread
                    // because Toast, finish and the dialogs must be used from the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Usuario user = service.insert(objNewDto);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null result is the only failure signal here; the details
                                    // are fetched from the service's ValidationError.
                                    if(user != null){
                                        Toast.makeText(getBaseContext(), "Usuário cadastrado com sucesso!!", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }else{
                                        ValidationError validationError = service.getValidationError();
                                        // A non-empty field-error list is shown as one
                                        // "Duplicidade de dados" dialog with one message per line.
                                        // For example, two FieldMessages "a" and "b" produce the
                                        // content "a\nb\n".
                                        if(validationError.getErrors() != null && !validationError.getErrors().isEmpty()){
                                            List<FieldMessage> messages = validationError.getErrors();
                                            StringBuilder content = new StringBuilder();
                                            for (FieldMessage item: messages) {
                                                content.append(item.getMessage() ).append("\n");

                                            }
                                            showMessage("Duplicidade de dados", content.toString());
                                            layout.setVisibility(View.INVISIBLE);
                                        }else{
                                            // With no field errors, the general error text becomes
                                            // the dialog title and the message becomes the body,
                                            // with an "Ok" button and the error icon.
                                            Util.showMessage(CadastroUsuarioActivity.this, validationError.getError(), validationError.getMessage(), "Ok", null, R.drawable.ic_error);
                                            layout.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            });
                        }
                    }).start();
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
     * Builds an alert with a single button. Its listener is empty, so pressing OK only dismisses
     * the dialog.
     */
    private void showMessage(String title, String content){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(title);
        alert.setMessage(content);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alert.create().show();
    }

    /**
     * Hides the soft keyboard from the window of the focused view, and does nothing when no view
     * holds focus.
     */
    private void closeKeyboard()
    {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = this.getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }

    public static void setFuncionario(Fun01 fun01) {
    }

}
