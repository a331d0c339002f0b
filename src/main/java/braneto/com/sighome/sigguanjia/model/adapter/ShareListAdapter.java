/*
 * Lists the people a lock's key is shared with and lets the user revoke one. A row's cancel button
 * opens a confirm dialog. Confirming stores the key in selectedKey and sends a cancel request
 * through one of two presenters, chosen by whether the device is a network lock. The presenters
 * report back through onSuccess, onSuccess2 or onFailure, which hide the loading indicator. On
 * error code "0" they also drop selectedKey from the list and ask ShareListActivity to reload. The
 * context is cast to BaseActivity and ShareListActivity, so the adapter must be created by such an
 * activity.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.CancelLockBleKeyView;
import braneto.com.sighome.sigguanjia.callback2.CancelShareKeyView;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelShareKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetBluKeysResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.activitysetting.ShareListActivity;
import braneto.com.sighome.sigguanjia.presenter.CancelLockBleKeyCallback;
import braneto.com.sighome.sigguanjia.presenter.CancelShareKeyCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.CancelLockBleKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.CancelShareKeyPresenter;

public class ShareListAdapter extends BaseAdapter implements CancelLockBleKeyView,CancelShareKeyView {

    private List<GetBluKeysResult.BleKeyListBean> keys=new ArrayList<>();
    private Context context;

    private QueryRoomListResult.ApartmentListBean apartment;
    private DevicesListResult.DevicesBean device;
    private CancelLockBleKeyCallback lockKeyPresenter;
    private CancelShareKeyCallback shareKeyPresenter;
    /**
     * The key being deleted. DeleteConfirmListener sets it just before deleteKey, and the success
     * callbacks read it. Only one deletion is tracked, so a second confirm before the reply
     * replaces it.
     */
    GetBluKeysResult.BleKeyListBean selectedKey;

    public ShareListAdapter(Activity context, List<GetBluKeysResult.BleKeyListBean> keys, QueryRoomListResult.ApartmentListBean apartment, DevicesListResult.DevicesBean device) {
        this.context = context;
        this.keys = keys;
        this.apartment = apartment;
        this.device = device;
        // Each presenter gets this adapter as its view, which is how results come back to the
        // callbacks below.
        shareKeyPresenter=new CancelShareKeyPresenter(this);
        lockKeyPresenter=new CancelLockBleKeyPresenter(this);
    }

    /**
     * Only shows the dialog; the positive button goes to DeleteConfirmListener and the negative
     * button to CancelClickListener.
     */
    void confirmDelete(GetBluKeysResult.BleKeyListBean bean){
        new AlertDialogBuilder(context)
                .builder()
                .setMessage(context.getResources().getString(R.string.str_delete_key_or_not))
                .setPositiveButton("确认删除",new DeleteConfirmListener(this,bean))
                .setNegativeButton("取消",new CancelClickListener(this))
                .show();
    }
    /**
     * Shows a loading indicator first. Every callback below dismisses it, so each request is
     * expected to end in one of them.
     */
    void deleteKey(GetBluKeysResult.BleKeyListBean bean) {
        ((BaseActivity) context).showLoading(context.getString(R.string.str_cancelshare_success),true);
        // 网络锁与蓝牙分享钥匙走不同的取消接口
        if (device.isNetLock()) {
            // Network-lock path: one request per key, carrying a single phone.
            CancelLockBleKeyRequest request=new CancelLockBleKeyRequest();
            request.setDeviceid(device.getDeviceid());
            request.setBle_key_id(bean.getBle_key_id());
            request.setPhone(bean.getPhone());
            lockKeyPresenter.onResult(request);
        } else {
            // Share path: the same device and key id, but the phone goes into a one-element user
            // list.
            CancelShareKeyRequest request=new CancelShareKeyRequest();
            request.setDeviceid(device.getDeviceid());
            request.setBle_key_id(bean.getBle_key_id());
            List<String> list=new ArrayList<>();
            list.add(bean.getPhone());
            request.setUser_list(list);
            shareKeyPresenter.onResult(request);
        }
    }

    @Override
    public void onFailure(String err) {
        ((BaseActivity)context).dismissLoading();
        ((BaseActivity)context).showToast(err);
    }

    public void setKeys(List<GetBluKeysResult.BleKeyListBean> keys){
        this.keys=keys;
        notifyDataSetChanged();
    }

    @Override
    public void onSuccess2(SimpleResult result) {
        ((BaseActivity)context).dismissLoading();
        // Any errcode other than "0" is an error, and getErrcode() must not be null because equals
        // is called on it. A null errmsg falls back to the generic error string.
        if(!result.getErrcode().equals("0")){
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg()!=null?result.getErrmsg():
                    context.getString(R.string.str_normal_error),true,context);
        }else {
            // remove uses equals to find selectedKey. The list is then redrawn locally before the
            // activity reloads it.
            keys.remove(selectedKey);
            notifyDataSetChanged();
            ((ShareListActivity)context).loadKeys();
        }
    }

    @Override
    public void onSuccess(SimpleResult result) {
        ((BaseActivity)context).dismissLoading();
        // Same handling as onSuccess2, for replies that arrive through the other callback
        // interface.
        if(!result.getErrcode().equals("0")){
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg()!=null?result.getErrmsg():
                    context.getString(R.string.str_normal_error),true,context);
        }else {
            keys.remove(selectedKey);
            notifyDataSetChanged();
            ((ShareListActivity)context).loadKeys();
        }
    }

    @Override
    public int getCount() {
        // keys must be non-null; setKeys replaces the list reference and this count follows the
        // new list.
        return keys.size();
    }

    @Override
    public Object getItem(int i) {
        return keys.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ShareListViewHolder holder=null;
        if(view==null){
            view= LayoutInflater.from(context).inflate(R.layout.item_share_list,null);
            holder=new ShareListViewHolder(this,view);
            view.setTag(holder);
        }else {
            holder= (ShareListViewHolder) view.getTag();
        }
        holder.binding.tvName.setText(keys.get(position).getName());
        holder.binding.tvPhone.setText(keys.get(position).getPhone());
        // A new listener on each bind ties the button to this position's key, so a recycled row
        // never cancels the key it showed before.
        holder.binding.btnCancel.setOnClickListener(new ShareItemClickListener(this,keys.get(position)));
        return view;
    }
}
