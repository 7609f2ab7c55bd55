/*
 * Signs a user in against the configured server and also offers a support chat and a wipe of local
 * data. A login click first checks connectivity. login() then requires a Config with an endpoint
 * and both fields filled, and runs authentication on a background thread. On a token, it stores
 * the token in Auth, looks up the user, saves user and token through LocalUserService and opens
 * the home screen. On failure, it shows the service's error as a toast. The wipe clears
 * preferences, the file removed by Util.excluirArquivoTexto and every database table, then opens
 * the configuration screen.
 */
package com.welvatra.lhsistemasapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.model.Auth;
import com.welvatra.lhsistemasapp.model.Config;
import com.welvatra.lhsistemasapp.services.AuthService;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.UsuarioService;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;
import com.welvatra.lhsistemasapp.utils.ConfigInstance;
import com.welvatra.lhsistemasapp.utils.Util;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
	private static final String LOCAL_USER = "localUser";
	private EditText txtUsuario, txtSenha;
	private TextView tvSuporteTecnico;
	private Button btnLogin;
	private ProgressBar progress;
	private TextView tvExcluirDados;
	/**
	 * Both services are built with this activity as context during field initialization, before
	 * onCreate runs.
	 */
	private AuthService service = new AuthService(this);
	private UsuarioService userService = new UsuarioService(this);
	private AppDatabase appDatabase;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		txtUsuario = findViewById(R.id.edt_login);
		txtSenha = findViewById(R.id.edt_login_senha);
		tvSuporteTecnico = findViewById(R.id.tv_suporte_tecnico);
		btnLogin = findViewById(R.id.btn_login);
		progress = findViewById(R.id.progress_login);
		tvExcluirDados = findViewById(R.id.tv_excluir_dados);

		tvSuporteTecnico.setOnClickListener(this);
		btnLogin.setOnClickListener(this);
		tvExcluirDados.setOnClickListener(this);

		// The database handle is fetched once here and reused by excluirDados.
		appDatabase = InstanceDatabase.getAppDatabase(getBaseContext());
	}

	private void login() {
		Config config = ConfigInstance.getConfig();
		// Without a Config or an endpoint, the user is told to restart the app. On restart,
		// MainActivity reads the saved setting and sets the Config again.
		if(config != null && config.getEndpoint() != null) {
			String usuario = txtUsuario.getText().toString();
			String senha = txtSenha.getText().toString();

			// Text made only of spaces counts as empty. The values passed on to authenticate are
			// the untrimmed ones.
			if(usuario != null && !usuario.trim().isEmpty() && senha != null && !senha.trim().isEmpty()){
				progress.setVisibility(View.VISIBLE);
				Thread thread = new Thread(new Runnable() {
					@Override
					public void run() {
						// A null token means failure; the details are then read from
						// service.getError() on the UI thread.
						final String token = service.authenticate(usuario, senha);
						if(token != null) {
							// The token goes into Auth before findByName is called.
							Auth.setAuthorization(token);
							UsuarioDTO usuarioDTO = userService.findByName(usuario);
							// If this screen is reached without preferences set, they are set here
							// with the same name and mode that MainActivity uses, before insert is
							// called.
							if(LocalUserService.getPreferences() == null) {
								LocalUserService.setPreferences(getSharedPreferences("LH_SHARED2",  Context.MODE_PRIVATE));
							}
							LocalUserService.insert(usuarioDTO, token);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									progress.setVisibility(View.INVISIBLE);
								}
							});

							// Called from the worker thread. The progress bar hide is only posted
							// to the UI thread, not waited for.
							startHomeActivity();
						} else {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									progress.setVisibility(View.INVISIBLE);
									ValidationError error = service.getError();
									Toast.makeText(getBaseContext(), error.getStatus() + ": " + error.getMessage(), Toast.LENGTH_SHORT).show();
								}
							});
						}
					}
				});
				thread.start();
			} else {
				Toast.makeText(getBaseContext(), "Usuário e Senha são obrigatórios.", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(getBaseContext(), "Feche o app e abra-o novamente para definir a configuração de conexão.", Toast.LENGTH_SHORT).show();
		}
	}

	private void startHomeActivity() {
		System.out.println("INICIANDO A HOME ACTIVITY....");
		startActivity(new Intent(getBaseContext(), HomeActivity.class));
		finish();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.btn_login:
				// Connectivity is checked before login(), so no thread is started while offline.
				if(!Util.isOnline(getBaseContext())) {
					Toast.makeText(getBaseContext(), "Não é possível fazer o login. Conecte seu " +
							"dispositivo a internet e tente novamente.", Toast.LENGTH_SHORT).show();
				} else {
					login();
				}
				break;
			case R.id.tv_suporte_tecnico:
				openWhatsapp();
				break;
			case R.id.tv_excluir_dados:
				excluirDados();
				break;
		}
	}

	/**
	 * Preferences are cleaned only if they were set. After the file and all tables of appDatabase
	 * are cleared, the configuration screen replaces this one.
	 */
	private void excluirDados() {
		if(LocalUserService.getPreferences() != null) {
			LocalUserService.clean();
		}

		Util.excluirArquivoTexto(this);
		appDatabase.clearAllTables();
		Intent intent = new Intent(this, ConfiguracaoActivity.class);
		startActivity(intent);
		finish();
	}

	private void openWhatsapp() {
		// The smsto URI carries the support number. setPackage limits the send intent to a single
		// messaging app, and the chooser is given an empty title.
		Uri uri = Uri.parse("smsto:" + Util.getSupportNumber());
		Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
		intent.setPackage("com.whatsapp");
		startActivity(Intent.createChooser(intent, ""));
	}
}
