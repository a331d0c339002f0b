/*
 * A click listener that asks for confirmation before sending a quick password for one contract. On
 * confirm, it passes the contract to selectContract on the hosting DeviceActivity, so the
 * adapter's context must be that activity. The cancel button is given a null listener.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryApartContractsResult;
import braneto.com.sighome.sigguanjia.model.router.DeviceActivity;

class SendPasswordListener implements View.OnClickListener {
    QueryApartContractsResult.DataBean contract;

    public SendPasswordListener(RoomLockAdapter holder, QueryApartContractsResult.DataBean contract) {
        this.holder = holder;
        this.contract = contract;
    }

    @Override
    public void onClick(View v) {
        new AlertDialogBuilder(holder.context).builder().setTitle(holder.context.getString(R.string.str_kindly_reminder)).setMessage("快捷密码将会给该用户发送6位数随机密码，有效期为合同日期，是否发送？").setNegativeButton(holder.context.getString(R.string.str_cancel), null).setPositiveButton(holder.context
                .getString(R.string.str_send_num), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DeviceActivity) holder.context).selectContract(contract);

            }
        }).show();
    }

    final RoomLockAdapter holder;
}
