// Stand-in for CameraX (androidx.camera), which the package registry here does not serve: a device
// stand-in with only the members TakePhotoActivity calls, same package and class names as the library.
package androidx.camera.core;

/**
 * Passed to ImageCapture.OnImageSavedCallback.onError when the picture could not be written.
 */
public class ImageCaptureException extends Exception {

    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
