/*
 * Takes a profile photo with CameraX and sends it to the server as the current user's picture.
 * onCreate requests the camera provider. Once the provider is ready, the chosen lens is bound to
 * this activity's lifecycle with a preview, a capture use case and an analysis use case, and the
 * switch button flips the lens and binds again. The capture button writes a JPEG to app storage,
 * shrinks and encodes it, and puts it on the locally stored user. It then starts the server update
 * on a worker thread and stores the returned user locally on success.
 */
package com.welvatra.lhsistemasapp;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.UsuarioService;
import com.welvatra.lhsistemasapp.utils.Util;

import java.io.File;
import java.util.concurrent.Executor;

public class TakePhotoActivity extends AppCompatActivity implements View.OnClickListener, ImageAnalysis.Analyzer{

    private Button btnCapturaFoto;
    private ImageButton btnTrocarCamera;
    private ImageView imageProfile;
    private ProgressBar progress;
    private PreviewView previewView;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ImageCapture imageCapture;
    private ImageAnalysis imageAnalysis;
    private UsuarioService service = new UsuarioService(this);
    private Integer lensFacing = CameraSelector.LENS_FACING_BACK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);

        btnCapturaFoto = findViewById(R.id.btn_capturar_foto);
        btnTrocarCamera = findViewById(R.id.btn_trocar_camera);
        progress = findViewById(R.id.progress_foto_perfil);
        previewView = findViewById(R.id.pv_foto);
        btnCapturaFoto.setOnClickListener(this);
        btnTrocarCamera.setOnClickListener(this);
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        setCameraProviderFuture();
    }

    @SuppressLint("RestrictedApi")
    private void setCameraProviderFuture() {
        // The listener runs on the main executor once the provider is ready. If the future has
        // already completed, as on a lens switch, it runs right after being added, so each call to
        // this method binds the camera again.
        cameraProviderFuture.addListener(() -> {
            try {

                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                startCameraX(cameraProvider);

            } catch (Exception e) {
                e.printStackTrace();
                // Without a bound camera nothing can be captured.
                Toast.makeText(TakePhotoActivity.this, "Câmera indisponível.", Toast.LENGTH_SHORT).show();
                finish();
            }

        }, getExecutor());
    }

    @SuppressLint("RestrictedApi")
    private void startCameraX(ProcessCameraProvider cameraProvider) {

        // Everything bound before is released first, so a lens switch replaces the old use cases
        // instead of adding a second set to the same lifecycle.
        cameraProvider.unbindAll();

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(lensFacing).build();

        Preview preview = new Preview.Builder().build();

        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        imageCapture =
                new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build();

        // Keeps only the newest frame when frames arrive faster than they are taken, at a target
        // size of 384 by 512 pixels.
        imageAnalysis =  new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(new Size(384, 512))
                .build();

        cameraProvider.bindToLifecycle(this, cameraSelector,
                preview, imageCapture, imageAnalysis);
    }

    private Executor getExecutor() {
        return ContextCompat.getMainExecutor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Runs the server update off the UI thread. A non-null result replaces the local user, keeping
     * the token already stored, and closes the screen; null shows an error toast posted to the UI
     * thread.
     */
    private void updateUsuario(UsuarioDTO usuario) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UsuarioDTO usuarioAtualizado = service.update(usuario);
                if (usuarioAtualizado != null) {
                    LocalUserService.insert(usuarioAtualizado, LocalUserService.getLocalUser().getToken());
                    finish();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TakePhotoActivity.this, "Erro ao atualizar a imagem.", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_capturar_foto:
                capturarFoto();
                break;
            case R.id.btn_trocar_camera:
                trocarCamera();
        }
    }

    private void capturarFoto() {
        progress.setVisibility(View.VISIBLE);
        // The app's private files directory. The photo is named from the current time in
        // milliseconds, so successive captures get distinct files.
        File file = getFilesDir();
        if(!file.exists()) {
            file.mkdir();
        }

        final String photoFilePath = file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
        file = new File(photoFilePath);

        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(file).build();

        // The callback runs on the main executor, so it can touch views and show toasts directly.
        imageCapture.takePicture(outputFileOptions, getExecutor(), new ImageCapture.OnImageSavedCallback () {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                Bitmap bitmap = BitmapFactory.decodeFile(photoFilePath);
                // Each side is scaled to 30 percent and truncated to int, so a 4000 by 3000 photo
                // becomes 1200 by 900, about a tenth of the pixels, before it is turned into a
                // string.
                bitmap = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth()*0.3),
                        (int)(bitmap.getHeight()*0.3), true);
                String photoCode = Util.bitmapToString(bitmap);
                // The photo is set on the locally stored user object, which is what updateUsuario
                // sends.
                UsuarioDTO usuario = LocalUserService.getLocalUser().getUsuarioDTO();
                usuario.setFoto(photoCode);
                // A photo update changes no password, whatever a failed attempt left on the user.
                usuario.setSenhaAntiga(null);
                usuario.setNovaSenha(null);
                updateUsuario(usuario);
                Toast.makeText(TakePhotoActivity.this, "Imagem salva com sucesso!", Toast.LENGTH_SHORT).show();
                progress.setVisibility(View.GONE);
                // The screen closes here while the update still runs on its own thread.
                finish();
            }
            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Toast.makeText(TakePhotoActivity.this,
                        "Erro ao salvar a imagem. Exceção: " + exception.getMessage(),
                        Toast.LENGTH_SHORT).show();
                progress.setVisibility(View.GONE);
            }
        });
    }

    private void trocarCamera() {
        // Switching reuses the same provider future, whose new listener binds again with the
        // flipped lens.
        if(lensFacing == CameraSelector.LENS_FACING_BACK) {
            lensFacing = CameraSelector.LENS_FACING_FRONT;
        } else {
            lensFacing = CameraSelector.LENS_FACING_BACK;
        }
        setCameraProviderFuture();
    }

    @Override
    public void analyze(@NonNull ImageProxy image) {
        // Each frame is closed at once, since CameraX hands an analyzer no further frame until the
        // previous one is closed.
        image.close();
    }
}
