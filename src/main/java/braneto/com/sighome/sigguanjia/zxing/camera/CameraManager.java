package braneto.com.sighome.sigguanjia.zxing.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Holds the one camera opened for the scan screen, so that the preview (CameraFragment) and the torch switch
 * (CaptureActivity) use the same instance.
 */
public class CameraManager {

    private static CameraManager instance;

    private Camera camera;

    /**
     * Created lazily, one per process; synchronized so two threads cannot create two instances.
     */
    public static synchronized CameraManager getInstance() {
        if (instance == null) {
            instance = new CameraManager();
        }
        return instance;
    }

    /**
     * The open camera, or null when none is open.
     */
    public Camera getCamera() {
        return camera;
    }

    /**
     * Opens the back camera (if not open yet) and shows its preview in the holder's surface.
     */
    public synchronized Camera openCamera(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() opens the first back-facing camera and returns null if there is none.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        // Display and 90° orientation are set on every call, so an already open camera can move to
        // a new holder. 90° matches a portrait screen.
        camera.setPreviewDisplay(holder);
        camera.setDisplayOrientation(90);
        return camera;
    }

    public synchronized void closeCamera() {
        if (camera != null) {
            // The frame callback is cleared before stopping and releasing, so no frame arrives for
            // a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
