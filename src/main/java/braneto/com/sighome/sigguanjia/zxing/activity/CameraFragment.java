/*
 * Shows a camera preview and decodes one frame at a time. The preview starts once the fragment is
 * resumed and its surface is valid, whichever of the two happens second. Each frame is copied to a
 * worker thread through a one-shot preview callback. A failed decode arms the callback again from
 * the main thread, which makes a loop. The first successful decode beeps, hands its text and a
 * thumbnail to the CaptureCallback, and ends the loop until the next resume. Pausing or losing the
 * surface closes the shared camera, and preview and camera go together through CameraManager.
 */
package braneto.com.sighome.sigguanjia.zxing.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.zxing.camera.CameraManager;

/**
 * Camera preview that decodes codes with ZXing. Its layout is the "layout_id" argument (set by FragmentLayoutHelper)
 * and holds a SurfaceView with id preview_view. Preview frames are decoded one at a time on a worker thread; a
 * decoded code beeps and goes to the CaptureCallback with a small picture of the frame. If the camera cannot be
 * opened although the permission is granted, the callback is told to close.
 */
public class CameraFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private CaptureCallback captureCallback;
    private SurfaceHolder surfaceHolder;
    /**
     * True only between a successful camera start and the next stop; queued work on both threads
     * checks it before acting on a frame or result.
     */
    private boolean previewing = false;
    /**
     * Set by the first result and cleared only in onResume, so each resume gives at most one
     * result.
     */
    private boolean decoded = false;
    private MediaPlayer mediaPlayer;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Used only on the decode thread, and reset after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    public void setCaptureCallback(CaptureCallback captureCallback) {
        this.captureCallback = captureCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to my_camera when the argument is missing or there are no arguments.
        int layoutId = getArguments() != null ? getArguments().getInt("layout_id", R.layout.my_camera) : R.layout.my_camera;
        View view = inflater.inflate(layoutId, container, false);
        SurfaceView surfaceView = (SurfaceView) view.findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new decode thread and beep player are made on each resume, because onPause quits and
        // releases the previous ones.
        decoded = false;
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        mediaPlayer = MediaPlayer.create(getActivity(), R.raw.beep);
        if (mediaPlayer != null) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The listener gets this fragment as it is created.
            mediaPlayer.setOnCompletionListener(new RewindOnCompletionListener(this));
        }
        // If the surface already exists, no surfaceCreated call will follow, so the preview has to
        // start here.
        if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            startPreview();
        }
    }

    @Override
    public void onPause() {
        // The camera is closed before the decode thread quits, so no new frame can be posted to a
        // stopped looper.
        stopPreview();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The check keeps a surface that is created while paused from opening the camera; onResume
        // starts the preview later.
        if (isResumed()) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopPreview();
    }

    private void startPreview() {
        // Keeps a second start from opening the camera again when both onResume and surfaceCreated
        // get here.
        if (previewing) {
            return;
        }
        try {
            Camera camera = CameraManager.getInstance().openCamera(surfaceHolder);
            camera.startPreview();
            previewing = true;
            // A one-shot callback delivers a single frame, so frames never pile up on the decode
            // thread while one is still being decoded.
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            Log.e("CameraFragment", "camera not available", e);
            // The camera is closed even when opening failed, so the singleton does not keep a
            // half-set-up camera.
            CameraManager.getInstance().closeCamera();
            boolean granted = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED;
            // Only when the permission is granted does a failure close the screen; without the
            // permission the callback is not told.
            if (granted && captureCallback != null) {
                captureCallback.onClose();
            }
        }
    }

    private void stopPreview() {
        previewing = false;
        CameraManager.getInstance().closeCamera();
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        // Frames that arrive after a stop, after a result, or before the decode handler exists are
        // dropped.
        if (!previewing || decoded || decodeHandler == null) {
            return;
        }
        // The size is read here from the camera on the callback's thread, and only the plain
        // values go to the decode thread.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                decode(data, size.width, size.height);
            }
        });
    }

    private void decode(byte[] data, int width, int height) {
        // The whole frame is read, with no crop and no mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException ignore) {
        } finally {
            // Runs whether or not decoding threw, so the reader starts from a clean state on the
            // next frame.
            reader.reset();
        }
        if (result == null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Camera camera = CameraManager.getInstance().getCamera();
                    // Re-arming happens only while the preview runs and the camera is still open;
                    // otherwise the loop stops.
                    if (previewing && camera != null) {
                        camera.setOneShotPreviewCallback(CameraFragment.this);
                    }
                }
            });
            return;
        }
        // The thumbnail and the text are taken here, on the decode thread, so the main thread only
        // delivers them.
        final Bitmap bitmap = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        final String text = result.getText();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A result that arrives after another result or after a stop is dropped, so the
                // callback gets one result per resume at most.
                if (decoded || !previewing) {
                    return;
                }
                decoded = true;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                if (captureCallback != null) {
                    captureCallback.onResult(bitmap, text);
                }
            }
        });
    }
}
