/*
 * Bottom-anchored popup listing servers fetched through AddressListPresenter, which reports back
 * to onSuccess or onFailure. The constructor sizes the window, wires the close icon and starts a
 * first fetch. toggle shows the cached list; if the list is still empty, it starts another fetch,
 * shows a loading dialog and sets pendingShow so that onSuccess opens the popup once data arrives.
 * The servers list and adapter are package-private because ServerItemClickListener reads them. The
 * context must be a BaseActivity for the loading, toast and dismiss calls.
 */
package braneto.com.sighome.sigguanjia.model.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddressListRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddressListResult;
import braneto.com.sighome.sigguanjia.model.adapter.ServerListAdapter;
import braneto.com.sighome.sigguanjia.presenter.AddressListCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.AddressListPresenter;
import braneto.com.sighome.sigguanjia.zxing.DensityUtils;

public class ServerListPopup extends PopupWindow implements braneto.com.sighome.sigguanjia.callback2.AddressListCallback{

    private View contentView;
    private Context context;
    private ListView listView;
    ServerListAdapter adapter;
    /**
     * ServerItemClickListener indexes this list by the tapped row. Each successful fetch refills
     * it in place, so the adapter keeps working on the same list object.
     */
    List<AddressListResult.ServerListBean> servers = new ArrayList<>();
    private AddressListCallback presenter;
    private View anchorView;
    /**
     * True while toggle waits for a fetch before showing. It is cleared when the deferred show
     * happens or when onFailure runs.
     */
    private boolean pendingShow = false;

    public ServerListPopup(Activity context) {
        this.context = context;

        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.lay_server_choose, null);

        listView = contentView.findViewById(R.id.list_address);

        //获取屏幕宽度
        int widthPixels = context.getWindowManager().getDefaultDisplay().getWidth();

        // 设置弹出窗体的View
        this.setContentView(contentView);

        // 设置弹出窗体的宽
        this.setWidth(widthPixels);

        // 设置弹出窗体的高
        this.setHeight(DensityUtils.dpToPx(this.context,360.0F));

        // 设置弹出窗体可获得焦点
        this.setFocusable(true);

        // 设置点击弹出窗体外部时可关闭
        this.setOutsideTouchable(true);

        // 刷新PopupWindow的状态
        update();

        contentView.findViewById(R.id.iv_delete).setOnClickListener(new CloseClickListener(this));

        presenter = new AddressListPresenter(this);
        AddressListRequest request = new AddressListRequest();
        // Starts fetching as soon as the popup is built, so a later toggle can show the cached
        // list without waiting.
        presenter.onResult(request);
    }

    /**
     * On the first successful load, this creates the adapter and row click handler. Later loads
     * only notify the adapter, because servers has already been refilled in place.
     */
    private void refreshList(){
        if(adapter == null){
            adapter = new ServerListAdapter(context, servers);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new ServerItemClickListener(this));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the anchor on every call, because a deferred show in onSuccess uses the most recent
     * one. A second call while the popup is open closes it instead.
     */
    public void toggle(View anchorView){
        this.anchorView = anchorView;
        if(!isShowing()){
            // With no cached servers, nothing is shown yet; onSuccess opens the popup once
            // pendingShow is set.
            if(servers.size() == 0) {
                // 列表为空时先加载，加载成功后再显示
                presenter.onResult(new AddressListRequest());
                ((BaseActivity)context).showLoading("", true);
                pendingShow = true;
            } else {
                showAtLocation(this.anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else {
            dismiss();
        }
    }


    @Override
    public void onFailure(String errorMsg) {
        // The popup is never shown while a deferred load is pending, so pendingShow is checked
        // too. The loading dialog is then closed and pendingShow is cleared.
        if(isShowing() || pendingShow) {
            pendingShow = false;
            ((BaseActivity) context).dismissLoading();
            ((BaseActivity) context).showToast(errorMsg);
            dismiss();
        }
    }

    @Override
    public void onSuccess(AddressListResult result) {
        ((BaseActivity)context).dismissLoading();
        // Only errcode "0" counts as success. The list is replaced wholesale, so an empty
        // server_list leaves the popup empty.
        if(result.getErrcode().equals("0")){
            servers.clear();
            servers.addAll(result.getServer_list());
            refreshList();
            if(pendingShow){
                showAtLocation(this.anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                pendingShow = false;
            }
        } else {
            // Uses the server message, or a generic string when errmsg is null, then closes any
            // open popup.
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : context.getString(R.string.str_normal_error), true, context);
            dismiss();
        }
    }
}
