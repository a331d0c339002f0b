/*
 * Runs the home screen. onCreate binds ApartmentAdapter to villageItems, wires the logout text and
 * the grid's item clicks to listener classes, and requests the village list through
 * VillageListPresenter. onSuccess turns each village in the reply into a map row for the grid and
 * keeps the whole reply in villageResult. Back uses a two-press exit: the first press sets the
 * static exitPending and posts a delayed message to ApartmentHandler, and a second press while the
 * flag is still set exits the app. The logout confirmation dialog is built on first use and then
 * reused.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.ApartmentView;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.databinding.ActivityApartmentBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryVillageListRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryVillageListResult;
import braneto.com.sighome.sigguanjia.model.adapter.ApartmentAdapter;
import braneto.com.sighome.sigguanjia.presenter.QueryVillageListCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.VillageListPresenter;

/**
 * Home screen after login: a grid of the operator's villages. A tap opens the room list of the
 * village (the distributed one for village_type "1"); the logout text asks before logging out.
 */
public class ApartmentActivity extends BaseActivity implements ApartmentView {

    /**
     * True while the chosen village is a distributed one (rooms are then named by community).
     */
    public static boolean running = false;
    /**
     * Set by the first Back press; ApartmentHandler clears it 2 s later.
     */
    static boolean exitPending = false;

    ActivityApartmentBinding binding;
    /**
     * Holds the last successful reply. Its village list and villageItems are built in the same
     * order, so grid position n refers to getVillageList().get(n).
     */
    QueryVillageListResult villageResult;
    /**
     * Each row map carries the keys image, villageName and villageId. The adapter holds this same
     * list, so it must be refilled in place.
     */
    List<Map<String, Object>> villageItems = new ArrayList<>();
    AlertDialogBuilder logoutDialog;
    private ApartmentAdapter adapter;
    private QueryVillageListCallback villagePresenter;
    /**
     * Created with this activity and used only for the delayed back-press message.
     */
    private Handler handler = new ApartmentHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apartment);
        binding.tvLogout.setOnClickListener(new ApartmentClickListener(this));
        adapter = new ApartmentAdapter(this, villageItems);
        binding.grid.setAdapter(adapter);
        binding.grid.setOnItemClickListener(new ApartmentItemClickListener(this));

        villagePresenter = new VillageListPresenter(this);
        showLoading("", true);
        villagePresenter.onResult(new QueryVillageListRequest());
    }

    final void showLogoutDialog() {
        // Built once and cached in logoutDialog, so later calls only show it again. The cancel
        // button has no listener.
        if (logoutDialog == null) {
            logoutDialog = new AlertDialogBuilder(this).builder()
                    .setTitle(getString(R.string.str_title_hint))
                    .setMessage(getString(R.string.str_logout_hint))
                    .setPositiveButton(getString(R.string.str_sure), new ApartmentLogoutClickListener(this))
                    .setNegativeButton(getString(R.string.str_cancel), null);
        }
        logoutDialog.show();
    }

    @Override
    public void onSuccess(QueryVillageListResult result) {
        dismissLoading();
        // On a non-"0" errcode, villageResult and the grid keep their previous contents.
        if (!result.getErrcode().equals("0")) {
            showToast(result.getErrmsg());
            return;
        }
        villageResult = result;
        villageItems.clear();
        // A null village list leaves villageItems empty, which leads to the no-village toast
        // below.
        if (result.getVillageList() != null) {
            for (QueryVillageListResult.VillageListBean village : result.getVillageList()) {
                Map<String, Object> item = new HashMap<>();
                // Every village gets the same icon; only the name and id differ.
                item.put("image", R.mipmap.icon_apartment);
                item.put("villageName", village.getVillageName());
                item.put("villageId", village.getVillageId());
                villageItems.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        // A successful but empty reply still clears the grid, and this toast is the only other
        // sign of it.
        if (villageItems.size() == 0) {
            showToast(getString(R.string.str_no_village));
        }
    }

    @Override
    public void onFailure(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=0 sets the flag and posts message 0 for t=2000 ms. A press at
            // t=1500 ms then exits, while one at t=2500 ms starts over because the handler has
            // cleared the flag.
            if (!exitPending) {
                exitPending = true;
                showToast("再按一次退出程序");
                handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                BaseApplication.getInstance().exitApp(false);
            }
            // Back is reported as unhandled in both branches, and super.onKeyDown is not called
            // for it.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the presenter created in onCreate.
        villagePresenter.onFinish();
    }
}
