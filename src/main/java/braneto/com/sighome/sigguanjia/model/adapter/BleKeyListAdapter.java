/*
 * Lists the Bluetooth keys of one lock device and lets the user delete them. Each row shows the
 * holder's name, phone and validity window. The cancel button asks for confirmation, records the
 * key in selectedKey and calls deleteKey, which picks a path from is4XLock and isNetLock. One path
 * goes through BluetoothService under a 10-second timeout in handler_blue, and the others send
 * requests through the presenters, whose result callbacks either report the error or remove
 * selectedKey and ask HomeContent to refresh. The context must be a BaseActivity, because the
 * loading and result code casts it.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.CancelLockBleKeyView;
import braneto.com.sighome.sigguanjia.callback2.CancelShareKeyView;
import braneto.com.sighome.sigguanjia.callback2.UserDeleteView;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelShareKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UserDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetBluKeysResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.callback.HomeContent;
import braneto.com.sighome.sigguanjia.presenter.CancelLockBleKeyCallback;
import braneto.com.sighome.sigguanjia.presenter.CancelShareKeyCallback;
import braneto.com.sighome.sigguanjia.presenter.UserDeleteCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.CancelLockBleKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.CancelShareKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.UserDeletePresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

public class BleKeyListAdapter extends BaseAdapter implements UserDeleteView, CancelLockBleKeyView, CancelShareKeyView {
    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Object getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BleKeyViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_blue_record, null);
            viewHolder = new BleKeyViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BleKeyViewHolder) convertView.getTag();

        }
        // The label has the form "name(phone)".
        viewHolder.binding.tvName.setText(keys.get(position).getName() + "(" + keys.get(position).getPhone() + ")");
        final GetBluKeysResult.BleKeyListBean key = keys.get(position);
        // Each bind sets a new listener that captures this row's key, so the confirmation always
        // deletes the key the row currently shows.
        viewHolder.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete(key);
            }
        });
        // valid_time values are in seconds; "0" or empty means no limit
        if ((!TextUtils.isEmpty(keys.get(position).getValid_time().getBegin_time()) && !keys.get(position).getValid_time().getBegin_time().equals("0"))
                || (!TextUtils.isEmpty(keys.get(position).getValid_time().getEnd_time()) && !keys.get(position).getValid_time().getEnd_time().equals("0"))) {

            // This branch runs when at least one bound is set, and a bound that is empty or "0"
            // prints as nothing. For example, begin "0" with end "1700000000" gives the validity
            // prefix, nothing, the separator and then the end date formatted from 1700000000000
            // ms.
            String begin = keys.get(position).getValid_time().getBegin_time();
            String end = keys.get(position).getValid_time().getEnd_time();
            // Multiplying by 1000L turns seconds into the milliseconds that Date expects; the long
            // arithmetic avoids int overflow.
            String time = "有效期:" + (TextUtils.isEmpty(begin) || begin.equals("0") ? "" : dateFormat.format(new Date(Long.valueOf(begin) * 1000L))) + " 至 " +
                    (TextUtils.isEmpty(end) || end.equals("0") ? "" : dateFormat.format(new Date(Long.valueOf(end) * 1000L)));
            viewHolder.binding.tvTime.setText(time);
        } else {
            // When both bounds are empty or "0", the key is shown as never expiring.
            viewHolder.binding.tvTime.setText("有效期:永久");

        }

        return convertView;
    }



    /**
     * The message text depends on is4XLock. Only the positive button sets selectedKey and then
     * deletes; the callbacks later remove exactly that key from the list.
     */
    private void confirmDelete(final GetBluKeysResult.BleKeyListBean bean) {
        new AlertDialogBuilder(context).builder().setMessage(context.getResources().getString(device.is4XLock() ? R.string.str_delete_key_or_not_4x : R.string.str_delete_key_or_not)).setPositiveButton("确认删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedKey = bean;
                deleteKey(bean);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }


    private CancelLockBleKeyCallback cancelLockKeyPresenter;
    private CancelShareKeyCallback cancelShareKeyPresenter;
    private UserDeleteCallback userDeletePresenter;


    /**
     * Message 0 on this handler drives TimeoutHandler; requestUserDelete arms it with a 10 000 ms
     * delay.
     */
    public Handler handler_blue = new TimeoutHandler(this);
    private HomeContent content;
    Context context;
    /**
     * The device decides the dialog text, which delete path runs, and the id and mac that are
     * sent.
     */
    private DevicesListResult.DevicesBean device;

    /**
     * Each presenter is given this adapter as its view, so its results come back through the
     * onSuccess and onFailure methods below. The context is typed as Activity, but later code
     * casts it to BaseActivity.
     */
    public BleKeyListAdapter(Activity context, HomeContent content, List<GetBluKeysResult.BleKeyListBean> keys, DevicesListResult.DevicesBean device) {
        this.context = context;
        this.keys = keys;
        this.device = device;
        cancelShareKeyPresenter = new CancelShareKeyPresenter(this);
        cancelLockKeyPresenter = new CancelLockBleKeyPresenter(this);
        userDeletePresenter = new UserDeletePresenter(this);
        this.content = content;
    }

    /**
     * The initial empty list is replaced by the constructor argument, and setContent replaces it
     * again.
     */
    private List<GetBluKeysResult.BleKeyListBean> keys = new ArrayList<>();

    /**
     * One formatter is shared by all rows and is used only in getView, on the thread that binds
     * the rows.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");


    private int selectedIndex = -1;
    /**
     * Set only by the confirm button. The success callbacks and deleteUser read it, so it must be
     * set before any of them runs.
     */
    GetBluKeysResult.BleKeyListBean selectedKey;

    /**
     * There are four paths. Net 4X locks send a UserDeleteRequest with the user id, and 4X locks
     * without net go over Bluetooth. Other net locks send a CancelLockBleKeyRequest with the key
     * id and phone. The remaining locks send a CancelShareKeyRequest whose user list holds only
     * this phone.
     */
    private void deleteKey(GetBluKeysResult.BleKeyListBean bean) {
        ((BaseActivity) context).showLoading(context.getString(R.string.str_cancelshare_success), true);
        if (device.is4XLock()) {
            if (device.isNetLock()) {
                UserDeleteRequest request = new UserDeleteRequest();
                request.setDeviceid(device.getDeviceid());
                request.setUserid(bean.getUserid());
                userDeletePresenter.onResult(request);
            } else {
                requestUserDelete(bean.getUserid());
            }
        } else {
            if (device.isNetLock()) {
                CancelLockBleKeyRequest request = new CancelLockBleKeyRequest();
                request.setDeviceid(device.getDeviceid());
                request.setBle_key_id(bean.getBle_key_id());
                request.setPhone(bean.getPhone());
                cancelLockKeyPresenter.onResult(request);
            } else {
                CancelShareKeyRequest request = new CancelShareKeyRequest();
                request.setDeviceid(device.getDeviceid());
                request.setBle_key_id(bean.getBle_key_id());
                List<String> list = new ArrayList<>();
                list.add(bean.getPhone());
                request.setUser_list(list);
                cancelShareKeyPresenter.onResult(request);
            }
        }
    }

    /**
     * Starts BluetoothService with command id 23, the user id, the device serial and the mac. It
     * then re-arms the 10 000 ms timeout; removing message 0 first means a repeated delete
     * restarts the countdown instead of queuing a second one.
     */
    private void requestUserDelete(String toRemove) {
        Intent intent = new Intent();
        intent.setClass(context, BluetoothService.class);
        intent.putExtra("cmdid", 23);
        intent.putExtra("extra_userid", toRemove);
        intent.putExtra("sn", device.getDeviceid());
        intent.putExtra("mac", device.getMac());
        context.startService(intent);

        handler_blue.removeMessages(0);
        handler_blue.sendEmptyMessageDelayed(0, 10000L);
    }

    /**
     * Sends the same server-side user delete as the net 4X path, but for selectedKey, so it needs
     * a confirmed deletion to have set that field first.
     */
    public void deleteUser() {
        UserDeleteRequest request = new UserDeleteRequest();
        request.setDeviceid(device.getDeviceid());
        request.setUserid(selectedKey.getUserid());
        userDeletePresenter.onResult(request);
    }

    /**
     * Hides the loading view and shows the failure text as a toast.
     */
    @Override
    public void onFailure(String msg) {
        ((BaseActivity) context).dismissLoading();
        ((BaseActivity) context).showToast(msg);
    }

    /**
     * Replaces the list reference and redraws. selectedKey still points to an entry from the old
     * list, so a later success removes an entry only if one in the new list equals it.
     */
    public void setContent(List<GetBluKeysResult.BleKeyListBean> keys) {
        this.keys = keys;
        notifyDataSetChanged();

    }

    @Override
    public void onSuccess2(SimpleResult result) {
        ((BaseActivity) context).dismissLoading();
        // Errcode "0" means success. Any other code goes to RequestErrorHandler with the server
        // message, or the generic error text when that message is null.
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : context.getString(R.string.str_normal_error), true, context);
        } else {
            // The key is removed locally so the row disappears at once, and HomeContent is then
            // asked to reload the list.
            keys.remove(selectedKey);
            notifyDataSetChanged();
            content.refreshList();

        }
    }

    @Override
    public void onFailure2(String msg) {
        ((BaseActivity) context).dismissLoading();
        ((BaseActivity) context).showToast(msg);
    }

    /**
     * Does the same as onSuccess2 for the other presenter: hides loading, then reports the error
     * or removes selectedKey and refreshes.
     */
    @Override
    public void onSuccess(SimpleResult result) {
        ((BaseActivity) context).dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : context.getString(R.string.str_normal_error), true, context);
        } else {
            keys.remove(selectedKey);
            notifyDataSetChanged();
            content.refreshList();

        }
    }

    /**
     * Same flow, but when the server gives no message the fallback text is the user-delete-failed
     * string.
     */
    @Override
    public void onSuccess3(SimpleResult result) {
        ((BaseActivity) context).dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : context.getResources().getString(R.string.str_user_delete_failed), true, context);
        } else {
            keys.remove(selectedKey);
            notifyDataSetChanged();
            content.refreshList();

        }
    }


    /**
     * Starts BluetoothService with command id 13 and only the mac; TimeoutHandler calls this after
     * the delete timeout fires.
     */
    final void startKeyService() {
        Intent intent = new Intent();
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", device.getMac());
        intent.setClass(context, BluetoothService.class);
        context.startService(intent);
    }

}
