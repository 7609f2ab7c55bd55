// Stand-in for CameraX (androidx.camera), which the package registry here does not serve: a device
// stand-in with only the members TakePhotoActivity calls, same package and class names as the library.
package androidx.camera.core;

import android.util.Size;

/**
 * The frame analysis use case. The stand-in delivers no frames (the app sets no analyzer anyway).
 */
public final class ImageAnalysis extends UseCase {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
