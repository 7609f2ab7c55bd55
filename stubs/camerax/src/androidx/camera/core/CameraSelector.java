// Stand-in for CameraX (androidx.camera), which the package registry here does not serve: a device
// stand-in with only the members TakePhotoActivity calls, same package and class names as the library.
package androidx.camera.core;

/**
 * Which lens to use. The stand-in has no camera, so the choice is not kept.
 */
public final class CameraSelector {

    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private CameraSelector() {
    }

    public static final class Builder {
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
