// Stand-in for CameraX (androidx.camera), which the package registry here does not serve: a device
// stand-in with only the members TakePhotoActivity calls, same package and class names as the library.
package androidx.camera.core;

/**
 * One camera frame handed to an ImageAnalysis.Analyzer, which must close it.
 */
public interface ImageProxy extends AutoCloseable {

    @Override
    void close();
}
