/*
 * Hosts the scanning screen. onCreate reads the optional "type" and "title" extras, sets up the
 * toolbar, and inserts a CameraFragment that carries the my_camera layout and this activity's
 * CaptureCallback. It then requests camera permission and wires click listeners for the panel and
 * the flash. The flash works through the camera held by the CameraManager singleton: toggleFlash
 * asks isFlashOn for the current state, sets the other mode and relabels the light text to match.
 * onPause turns a lit torch off before the activity leaves the foreground.
 */
package braneto.com.sighome.sigguanjia.zxing.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.databinding.ZxingCameraBinding;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.zxing.camera.CameraManager;

public class CaptureActivity extends BaseActivity {

    CameraFragment cameraFragment;
    private Camera camera;
    private String type;
    private String title;
    ZxingCameraBinding binding;
    /**
     * Created during field initialisation so that it is ready to hand to the fragment in onCreate;
     * it finishes this activity with or without a result.
     */
    CaptureCallback captureCallback = new ActivityCaptureCallback(this);


    protected void initView() {
    }

    private void startCamera() {

    }

    /**
     * Runtime permission checks apply only from Android M; earlier versions grant camera access at
     * install, so startCamera runs at once. Request code 1 tags the request for
     * onRequestPermissionsResult.
     */
    private void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                startCamera();
            }
        } else {
            startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public boolean isFlashOn() {
        // Refetched from the manager on each call rather than relying on the cached field.
        camera = CameraManager.getInstance().getCamera();
        // Cameras without a flash report no flash mode
        if (camera == null || camera.getParameters().getFlashMode() == null) {
            return false;
        }
        // Only torch mode counts as on; any other mode reported by the camera returns false.
        return camera.getParameters().getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void toggleFlash() {
        camera = CameraManager.getInstance().getCamera();
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // isFlashOn reads the mode through its own getParameters call, so the parameters object
        // above is still unmodified when one mode is set here.
        if (isFlashOn()) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            // The label names the action the next tap will take, so turning the torch off shows
            // the open-light text.
            binding.tvLight.setText(getString(R.string.str_light_open));
            return;
        } else {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            binding.tvLight.setText(getString(R.string.str_light_close));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the camera is scanning.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.zxing_camera);
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("扫一扫");//FIXME hardcode
        // An empty or absent title leaves the binding's title unset.
        if (!TextUtils.isEmpty(title)) {
            binding.setTitle(title);
        }
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);

        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishClickListener(this));

        cameraFragment = new CameraFragment();
        // Arguments must be attached before the transaction commits, because a fragment's
        // arguments cannot be replaced once it has been added.
        FragmentLayoutHelper.attachLayoutId(cameraFragment, R.layout.my_camera);
        cameraFragment.setCaptureCallback(captureCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, cameraFragment).commit();
        requestCameraPermission();

        binding.layScan.setOnClickListener(new ShowPanelClickListener(this));
        binding.frame.setOnClickListener(new HidePanelClickListener(this));

        if (!TextUtils.isEmpty(type)) {
            // Type "0" hides the lock option, the scan option and its related text; any other
            // value, or none, leaves them visible.
            if (type.equals("0")) {
                binding.layLock.setVisibility(View.GONE);
                binding.layScan.setVisibility(View.GONE);
                binding.tvScan4.setVisibility(View.GONE);
            }
        }
        binding.tvLight.setOnClickListener(new FlashClickListener(this));
    }

    @Override
    protected void onPause() {
        // Turning the torch off before pausing keeps it from staying lit after the screen is gone.
        if (isFlashOn()) {
            toggleFlash();
        }
        super.onPause();
    }
}
