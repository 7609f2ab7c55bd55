// Stand-in for CameraX (androidx.camera), which the package registry here does not serve: a device
// stand-in with only the members TakePhotoActivity calls, same package and class names as the library.
package androidx.camera.core;

/**
 * What ProcessCameraProvider.bindToLifecycle takes: Preview, ImageCapture and ImageAnalysis.
 */
public abstract class UseCase {
}
