// Stand-in for CameraX (androidx.camera), which the package registry here does not serve: a device
// stand-in with only the members TakePhotoActivity calls, same package and class names as the library.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * The still-picture use case. takePicture stands for the camera: it writes a small plain JPEG to
 * the requested file (creating its folder) and reports on the given executor.
 */
public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    /**
     * Size of the picture written. Both sides stay above zero when the caller scales them to 30 %.
     */
    private static final int LARGURA = 320;
    private static final int ALTURA = 240;

    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
                            final OnImageSavedCallback callback) {
        File file = outputFileOptions.file;
        try {
            File pasta = file.getAbsoluteFile().getParentFile();
            if (pasta != null && !pasta.isDirectory() && !pasta.mkdirs())
                throw new IOException("Cannot create " + pasta);
            Bitmap bitmap = Bitmap.createBitmap(LARGURA, ALTURA, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out))
                    throw new IOException("JPEG encoding failed");
            } finally {
                bitmap.recycle();
            }
        } catch (IOException e) {
            final ImageCaptureException erro = new ImageCaptureException("Cannot save the picture: " + e.getMessage(), e);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(erro);
                }
            });
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onImageSaved(new OutputFileResults());
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        OutputFileResults() {
        }
    }

    public static final class Builder {
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
