/*
 * Shows a fixed prompt screen made of an image, two lines of text and a button. The button and the
 * back key both open DeviceActivity with the incoming "room" extra and with "activity" set to
 * "opensmart", and then finish this screen. room is read from the launching intent in onCreate,
 * and the views are bound in the BaseActivity hooks.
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
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;

public class OpenSmartActivity extends BaseActivity implements View.OnClickListener {
    private ImageView imageView;
    private TextView line1Text;
    private TextView line2Text;

    private Button connectButton;

    /**
     * Passed through unchanged from the launching intent to DeviceActivity; it is null when the
     * intent carries no "room" extra.
     */
    private QueryRoomListResult.ApartmentListBean room;

    @Override
    protected void onContentViewSet() {
        imageView = (ImageView) findViewById(R.id.image_connect_now);
        line1Text = (TextView) findViewById(R.id.tv_connect_line1);
        line2Text = (TextView) findViewById(R.id.tv_connect_line2);
        connectButton = (Button) findViewById(R.id.btn_connect_now);
    }

    @Override
    protected void onContentViewReady() {
        // All visible texts and the image are set in code, so this layout can be shared with other
        // prompt screens that fill it differently.
        line1Text.setText(getResources().getString(R.string.str_open_smart_line1));
        line2Text.setText(getResources().getString(R.string.str_open_smart_line2));
        connectButton.setText(getResources().getString(R.string.str_open_smart));
        imageView.setImageResource(R.mipmap.image_open_smart);
        connectButton.setOnClickListener(this);
    }

    /**
     * Back does not simply return to the previous screen; it opens DeviceActivity with the same
     * extras the button sends.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, DeviceActivity.class);
        intent.putExtra("room", room);
        intent.putExtra("activity", "opensmart");
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        // Only the connect button is registered with this listener, so the default branch never
        // does anything.
        switch (v.getId()) {
            case R.id.btn_connect_now:
                Intent intent = new Intent(this, DeviceActivity.class);
                intent.putExtra("room", room);
                intent.putExtra("activity", "opensmart");
                startActivity(intent);
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_smart);
        // Read after setContentView; onContentViewSet and onContentViewReady are expected to run from BaseActivity.
        room = (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra("room");
    }
}
