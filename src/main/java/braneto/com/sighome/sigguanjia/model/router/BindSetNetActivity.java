/*
 * Sends the user to set up the router's network, then checks whether it is online. The button
 * opens NetworkWebViewActivity with "isLogin" true and sets isSetNet. The next onResume, which
 * runs when the user returns, fetches once and clears the flag. A SimpleResult with errcode "0"
 * opens BindNowActivity with the apartment and finishes; a non-zero errcode or a failure shows an
 * error dialog and leaves the user here to try again.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.FetchView;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.ViewLifecycle;
import braneto.com.sighome.sigguanjia.presenter.impl.FetchPresenter;

public class BindSetNetActivity extends BaseActivity implements View.OnClickListener, FetchView {
    private ViewLifecycle setNetPresenter;
    private QueryRoomListResult.ApartmentListBean apartment;
    private ImageView connectImage;
    private TextView connectLine1;
    private TextView connectLine2;
    private Button connectButton;
    /**
     * Set only by the button click and cleared by the next onResume. The check therefore runs once
     * per trip to the web view, and not on other resumes such as the first one after onCreate.
     */
    private boolean isSetNet = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_set_net);
        setNetPresenter = new FetchPresenter(this);
        // Passed on as "room" to BindNowActivity once the check succeeds.
        apartment = (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra("room");
    }

    @Override
    protected void onContentViewSet() {
        connectImage = (ImageView) findViewById(R.id.image_connect_now);
        connectLine1 = (TextView) findViewById(R.id.tv_connect_line1);
        connectLine2 = (TextView) findViewById(R.id.tv_connect_line2);
        connectButton = (Button) findViewById(R.id.btn_connect_now);
    }

    @Override
    protected void onContentViewReady() {
        connectLine1.setText(getResources().getString(R.string.str_bind_set_net_line1));
        connectLine2.setText(getResources().getString(R.string.str_bind_set_net_line2));
        connectButton.setText(getResources().getString(R.string.str_set_net));
        connectImage.setImageResource(R.mipmap.image_bind_net_set);

        connectButton.setOnClickListener(this);
    }

    @Override
    public void onSuccess(SimpleResult simpleResult) {
        DialogManager.getInstance().dismiss();
        // errcode must be non-null; only "0" counts as online.
        if (!simpleResult.getErrcode().equals("0")) {
            DialogManager.getInstance().showErrorDialog(this, getResources().getString(R.string.str_bind_set_net_line1));
        } else {
            Intent intent = new Intent(BindSetNetActivity.this, BindNowActivity.class);
            intent.putExtra("room", apartment);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Shows the same message as a non-zero errcode in onSuccess, so both failures look alike
        // to the user.
        DialogManager.getInstance().showErrorDialog(this, getResources().getString(R.string.str_bind_set_net_line1));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only connectButton has this activity as its listener, so other ids do nothing.
            case R.id.btn_connect_now:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isLogin", true);
                startActivityWithExtras(BindSetNetActivity.this, NetworkWebViewActivity.class, bundle);
                // Set right after launching, so it is already true when this activity resumes on
                // return.
                isSetNet = true;
                break;
        }
    }

    /**
     * Called only from onResume; the result comes back in onSuccess or onFailure.
     */
    private void startNetworkCheck() {
        setNetPresenter.fetch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (setNetPresenter != null) {
            setNetPresenter.detach();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        if (isSetNet) {
            // 检测联网状态
            this.startNetworkCheck();
            isSetNet = false;
        }
    }

}
