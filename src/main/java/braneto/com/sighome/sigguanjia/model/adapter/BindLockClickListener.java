/*
 * Opens BindLockActivity for the adapter's room when the unbound lock panel's bind entry is
 * tapped, reading context and room from RoomLockAdapter's package-private fields at click time.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.content.Intent;
import android.view.View;

import braneto.com.sighome.sigguanjia.model.activity.BindLockActivity;

class BindLockClickListener implements View.OnClickListener {
    final RoomLockAdapter adapter;

    BindLockClickListener(RoomLockAdapter adapter) {
        this.adapter = adapter;
    }

    // 点击绑定按钮
    @Override
    public void onClick(View v) {
        Intent it = new Intent(adapter.context, BindLockActivity.class);
        it.putExtra("room", adapter.room);
        adapter.context.startActivity(it);
    }
}
