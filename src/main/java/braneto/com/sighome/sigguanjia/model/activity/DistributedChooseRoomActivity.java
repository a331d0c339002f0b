/*
 * Shows the rooms of one village in a grid and lets the user narrow them by area, occupancy or
 * binding state, and lock state. Area is a two-level list in a popup whose chosen positions are
 * kept as buildPos and floorPos. Startup asks the region presenter for the area list. Its reply
 * builds the area popup, restores any filters saved for this village in the static request cache,
 * and then starts the room query through the room presenter. That presenter's replies fill the
 * grid page by page. All queries share one QueryRoomListRequest, which onDestroy stores in the
 * cache under currentVillageId, so the next visit to the same village reopens with the same
 * filters.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.ChooseRoomView;
import braneto.com.sighome.sigguanjia.callback2.FilterListener;
import braneto.com.sighome.sigguanjia.callback2.PresenterCallback;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.RoomListBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRoomListRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.XzqxqRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryBuildFloorResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.XzqxqResult;
import braneto.com.sighome.sigguanjia.model.adapter.CommunityListAdapter;
import braneto.com.sighome.sigguanjia.model.adapter.FloorListAdapter;
import braneto.com.sighome.sigguanjia.model.item.AppIcon;
import braneto.com.sighome.sigguanjia.model.popup.ChoosePopup;
import braneto.com.sighome.sigguanjia.presenter.QueryRoomListCallback;
import braneto.com.sighome.sigguanjia.presenter.XzqxqCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.QueryRoomListPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.RegionQueryPresenter;
import braneto.com.sighome.sigguanjia.tools.ScrollEndCallback;
import braneto.com.sighome.sigguanjia.tools.ScrollEndListener;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.widget.stickygridheaders.RoomGridAdapter;

/**
 * 选择房间
 */
public class DistributedChooseRoomActivity extends BaseActivity implements View.OnClickListener, ChooseRoomView, FilterListener, PresenterCallback {
    //区域列表
    XzqxqResult areaResult;
    //数据请求
    private XzqxqCallback areaPresenter;
    //房间列表查询
    private QueryRoomListCallback roomPresenter;
    //数据绑定
    RoomListBinding binding;
    /**
     * Created on the first non-empty room result together with apartmentList and the item click
     * listener; later results only notify it of changes to apartmentList.
     */
    private RoomGridAdapter roomGridAdapter;
    FloorListAdapter leftAdapter;
    CommunityListAdapter rightAdapter;
    private ListView leftListView;
    ListView rightListView;
    /**
     * Option lists for the two filter popups; a position in each list is the value kept in
     * lockIndex or stateIndex.
     */
    List<AppIcon> lockOptions = new ArrayList<>(), stateOptions = new ArrayList<>();
    //区域左侧列表
    List<XzqxqResult.DataBean> leftItems = new ArrayList<>();
    //区域右侧列表
    List<XzqxqResult.DataBean.XqlistBean> rightItems = new ArrayList<>();
    //弹窗
    PopupWindow areaPopup;
    //筛选
    ChoosePopup stateFilterPopup, lockFilterPopup;
    //屏幕尺寸
    private DisplayMetrics displayMetrics;
    //筛选选中位置
    int lockIndex = 0, stateIndex = 0;
    //下拉图标
    Drawable arrowDownDrawable, arrowUpDrawable;

    //房间列表
    List<QueryRoomListResult.ApartmentListBean> apartmentList = new ArrayList<>();
    /**
     * Latest successful room-list reply; refreshRoomGrid reads the page's apartments from it.
     */
    private QueryRoomListResult roomListResult;
    //缓存请求参数
    public static Map<String, QueryRoomListRequest> roomRequestCache = new HashMap<>();
    /**
     * The one request that every filter change and page load edits and resends. When
     * restoreFilters assigns the cached instance here, the cache entry and the live query are the
     * same object.
     */
    QueryRoomListRequest queryRequest = new QueryRoomListRequest();
    //总条数
    private int totalCount = 0;
    /**
     * Page number sent with the query. Page 1 shows the loading dialog and replaces the grid
     * contents; higher pages append. onResume resets it to 1.
     */
    int pageNum;
    String buildingLabel, floorLabel;
    //LISTENER
    ScrollEndCallback loadMoreCallback = new DistributedChooseRoomLoadMoreListener(this);
    //页面暂停过
    private boolean paused = false;
    /**
     * Static; it keys roomRequestCache, is set from the "villageId" extra in onCreate and is
     * cleared in onDestroy.
     */
    public static String currentVillageId;

    /**
     * Reuses the cached request only when at least one of its filter fields is non-empty, then
     * mirrors it into the filter labels and popup indices before querying. The indices must match
     * the option order built in showStateFilter and showLockFilter: apartStatus "3" gives 1 and
     * "0" gives 2, bind "1" gives 3 and "0" gives 4, lockStatus "1" gives 1 and "2" gives 2. Bind
     * is checked after apartStatus, so a request holding both shows the bind label and index.
     */
    private void restoreFilters() {
        if (roomRequestCache.get(currentVillageId) != null &&
                (!TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getApartStatus()) ||
                        !TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getBind()) ||
                        !TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getLockStatus()) ||
                        !TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getFloorId()) ||
                        !TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getBuildingId()) ||
                        !TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getXzqid()) ||
                        !TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getXqid()))) {
            queryRequest = roomRequestCache.get(currentVillageId);
            if (!TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getApartStatus())) {
                if (roomRequestCache.get(currentVillageId).getApartStatus().equals("3")) {
                    binding.chooseState.setText("入住");
                    stateIndex = 1;
                } else if (roomRequestCache.get(currentVillageId).getApartStatus().equals("0")) {
                    binding.chooseState.setText("空置");
                    stateIndex = 2;
                }
            }
            if (!TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getBind())) {
                if (roomRequestCache.get(currentVillageId).getBind().equals("1")) {
                    binding.chooseState.setText("已绑定");
                    stateIndex = 3;
                } else if (roomRequestCache.get(currentVillageId).getBind().equals("0")) {
                    binding.chooseState.setText("未绑定");
                    stateIndex = 4;
                }
            }
            if (!TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getLockStatus())) {
                if (roomRequestCache.get(currentVillageId).getLockStatus().equals("1")) {
                    binding.chooseLock.setText("低电量（低于5%）");
                    lockIndex = 1;
                } else if (roomRequestCache.get(currentVillageId).getLockStatus().equals("2")) {
                    binding.chooseLock.setText("锁离线");
                    lockIndex = 2;
                }
            }
            // The area label is built from the stored names: building plus floor when a floor was
            // chosen, otherwise the building alone.
            if (!TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getFloorId())) {
                binding.chooseFloor.setText(queryRequest.getBuildName() + queryRequest.getFloorName());
            } else if (!TextUtils.isEmpty(roomRequestCache.get(currentVillageId).getBuildingId())) {
                //楼栋
                binding.chooseFloor.setText(queryRequest.getBuildName());
            }
            //请求数据
            requestRoomList();
        } else {
            //无缓存筛选条件 显示筛选提示
            queryRequest = new QueryRoomListRequest();
            // With no saved filters and more than one area, no query is sent; the popup opens and
            // the empty layout asks for a choice. With a single area the rooms load at once.
            if (areaResult.getData().size() > 1) {
                showAreaPopup();
                binding.noRoomLayout.setVisibility(View.VISIBLE);
                binding.hintText.setText("请选择筛选条件");
            } else {
                requestRoomList();
            }
        }
    }

    private void bindFilterClicks() {
        binding.chooseFloor.setOnClickListener(this);
        binding.chooseLock.setOnClickListener(this);
        binding.chooseState.setOnClickListener(this);
    }

    /**
     * 获取房间列表
     */
    final void requestRoomList() {
        // The hint is preset to the no-match text, so an empty reply shows that message in
        // noRoomLayout instead of the choose-a-filter prompt.
        binding.noRoomLayout.setVisibility(View.INVISIBLE);
        binding.hintText.setText("未查到符合筛选条件的房间");
        if (pageNum == 1) {
            showLoading("", true);
        }
        // Village, type and paging fields are rewritten on every call, so callers only set filter
        // fields and pageNum. Each call asks for a page size of 100.
        queryRequest.setVillagetype("1");
        queryRequest.setPageNum(pageNum + "");
        queryRequest.setPageSize("100");
        queryRequest.setVillageId(currentVillageId);
        roomPresenter.onResult(queryRequest);
    }

    /**
     * 获取区域列表
     */
    private void requestAreaList() {
        // The area request carries only the village id; its reply arrives in
        // onSuccess(XzqxqResult).
        XzqxqRequest request = new XzqxqRequest();
        request.setVillageId(currentVillageId);
        areaPresenter.onResult(request);
    }

    /**
     * 房间列表
     */
    private void refreshRoomGrid() {
        // Page 1 replaces the list and later pages append to it. The whole accumulated list is
        // re-sorted after each page, so rooms from a later page can land between earlier ones.
        if (pageNum == 1) {
            apartmentList.clear();
        }
        if (roomListResult.getApartmentList() != null)
            apartmentList.addAll(roomListResult.getApartmentList());
        //排序
        if (apartmentList.size() > 1)
            Collections.sort(apartmentList, new ApartmentNameComparator(this));
        if (roomGridAdapter == null) {
            roomGridAdapter = new RoomGridAdapter(this, apartmentList, true);
            binding.gridRoom.setAdapter(roomGridAdapter);
            binding.gridRoom.setOnItemClickListener(new DistributedChooseRoomItemClickListener(this));
        } else {
            roomGridAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 入住状态筛选
     */
    private void showStateFilter() {
        // Built once, on first open. stateIndex at that moment becomes the initial selection, so
        // restored filters have to be applied before the first open.
        if (stateFilterPopup == null) {
            stateOptions.clear();
            // The order here defines stateIndex: 0 不限 (no icon), 1 入住, 2 空置, 3 已绑定, 4 未绑定, as
            // restoreFilters assumes.
            AppIcon firstOption = new AppIcon();
            firstOption.setName("不限");
            stateOptions.add(firstOption);
            AppIcon icon1 = new AppIcon();
            icon1.setIcon(getResources().getDrawable(R.mipmap.icon_in_already));
            icon1.setName("入住");
            stateOptions.add(icon1);
            AppIcon icon2 = new AppIcon();
            icon2.setIcon(getResources().getDrawable(R.mipmap.icon_not_in));
            icon2.setName("空置");
            stateOptions.add(icon2);
            AppIcon icon3 = new AppIcon();
            icon3.setIcon(getResources().getDrawable(R.mipmap.icon_bind_already));
            icon3.setName("已绑定");
            stateOptions.add(icon3);
            AppIcon icon4 = new AppIcon();
            icon4.setIcon(getResources().getDrawable(R.mipmap.icon_not_bind_yet));
            icon4.setName("未绑定");
            stateOptions.add(icon4);
            stateFilterPopup = new ChoosePopup(this, stateOptions, stateIndex, binding.layoutRoom);
            stateFilterPopup.setSelectedPosition(stateIndex);
            stateFilterPopup.setOnDismissListener(new DistributedChooseRoomFloorDismissListener(this));
            stateFilterPopup.setListener(new DistributedChooseRoomStatusSelectListener(this));

        }
        // Drops down from the divider view with id line and turns the header blue with the up
        // arrow while the popup is open.
        stateFilterPopup.showAsDropDown(findViewById(R.id.line), 0, 0);
        binding.chooseState.setTextColor(getResources().getColor(R.color.color_blue));
        binding.chooseState.setCompoundDrawables(null, null, arrowUpDrawable, null);
    }

    /**
     * 门锁筛选
     */
    private void showLockFilter() {
        // Built once. The order defines lockIndex: 0 不限, 1 低电量（低于5%）, 2 锁离线, matching the
        // lockStatus mapping in restoreFilters.
        if (lockFilterPopup == null) {
            lockOptions.clear();
            AppIcon firstOption = new AppIcon();
            firstOption.setName("不限");
            lockOptions.add(firstOption);
            AppIcon icon1 = new AppIcon();
            icon1.setIcon(getResources().getDrawable(R.mipmap.icon_low_power));
            icon1.setName("低电量（低于5%）");
            lockOptions.add(icon1);

            AppIcon icon2 = new AppIcon();
            icon2.setIcon(getResources().getDrawable(R.mipmap.icon_outline));
            icon2.setName("锁离线");
            lockOptions.add(icon2);
            lockFilterPopup = new ChoosePopup(this, lockOptions, lockIndex, binding.layoutRoom);
            lockFilterPopup.setSelectedPosition(lockIndex);
            lockFilterPopup.setOnDismissListener(new DistributedChooseRoomLockDismissListener(this));
            lockFilterPopup.setListener(new DistributedChooseRoomLockSelectListener(this));
        }
        lockFilterPopup.showAsDropDown(findViewById(R.id.line), 0, 0);
        binding.chooseLock.setTextColor(getResources().getColor(R.color.color_blue));
        binding.chooseLock.setCompoundDrawables(null, null, arrowUpDrawable, null);
    }

    /**
     * Runs on each successful area reply and builds a new PopupWindow each time, while the
     * adapters are created once and later only notified. An empty DataBean sits at index 0 of
     * leftItems ahead of the area data. Left-list position p therefore matches
     * areaResult.getData() index p - 1, which onSuccess(XzqxqResult) relies on.
     */
    private void setupAreaPopup() {
        leftItems.clear();
        leftItems.add(new XzqxqResult.DataBean());
        if (areaResult.getData() != null)
            leftItems.addAll(areaResult.getData());
        areaPopup = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_layout, null);
        leftListView = (ListView) view.findViewById(R.id.pop_listview_left);
        rightListView = (ListView) view.findViewById(R.id.pop_listview_right);
        areaPopup.setContentView(view);
        areaPopup.setFocusable(true);
        areaPopup.setOutsideTouchable(true);
        // The height reaches from layoutRoom, adjusted by its top margin, to the bottom of the
        // screen. Example: a 1920-pixel screen, Y 300 and margin 20 give 1920 - 300 + 20 = 1640.
        areaPopup.setHeight(displayMetrics.heightPixels - (int) binding.layoutRoom.getY() +
                ((ViewGroup.MarginLayoutParams) binding.layoutRoom.getLayoutParams()).topMargin);
        // The background drawable is set along with focusable and outside-touchable so that a tap
        // outside closes the popup.
        ColorDrawable drawable = new ColorDrawable(getResources().getColor(R.color.transparent));
        areaPopup.setBackgroundDrawable(drawable);
        areaPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        if (leftAdapter == null) {
            leftAdapter = new FloorListAdapter(this, leftItems);
            leftListView.setAdapter(leftAdapter);
        } else leftAdapter.notifyDataSetChanged();
        // Created empty here. onSuccess(XzqxqResult) replaces it with an adapter over rightItems
        // when a saved floor is restored.
        if (rightAdapter == null)
            rightAdapter = new CommunityListAdapter(this);
        leftListView.setOnItemClickListener(new DistributedChooseRoomAreaItemClickListener(this));
        rightListView.setOnItemClickListener(new DistributedChooseRoomFloorItemClickListener(this));
    }

    //区域筛选
    private void showAreaPopup() {
        // Shows a toast when there is no area data; otherwise it toggles the popup. Before
        // showing, each adapter's selected position is reset to its checked position, so the popup
        // reopens on the checked entries.
        if (areaResult == null || areaResult.getData().size() == 0) {
            showToast("暂无区域信息");
        } else {
            areaPopup.setOnDismissListener(new DistributedChooseRoomBuildingDismissListener(this));
            if (areaPopup.isShowing()) {
                areaPopup.dismiss();
            } else {
                if (leftAdapter != null) {
                    leftAdapter.setSelectedPosition(leftAdapter.getCheckedPosition());
                }
                if (rightAdapter != null) {
                    rightAdapter.setSelectedPosition(rightAdapter.getCheckedPosition());
                }
                areaPopup.showAsDropDown(binding.line);
                binding.chooseFloor.setCompoundDrawables(null, null, arrowUpDrawable, null);
                binding.chooseFloor.setTextColor(getResources().getColor(R.color.color_blue));
            }
        }
    }

    @Override
    public void onSuccess(QueryBuildFloorResult result) {
        // Only a failure is acted on; a successful building/floor reply changes nothing here.
        if (!result.getErrcode().equals("0")) {
            showToast(result.getErrmsg());
        }
    }

    /**
     * totalCount keeps its previous value when the reply has no total. Example: page 2 with total
     * "0" gives the no-more toast and leaves the grid as it was. Page 1 with an empty list shows
     * noRoomLayout with the hint that requestRoomList set.
     */
    @Override
    public void onSuccess(QueryRoomListResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            showToast(result.getErrmsg());
        } else {
            roomListResult = result;
            if (result.getTotal() != null) {
                totalCount = Integer.parseInt(result.getTotal());
            }
            //数据刷新
            if (totalCount == 0 && pageNum != 1) {
                showToast("没有更多房间");
            } else {
                if (result.getApartmentList() != null && result.getApartmentList().size() != 0) {
                    binding.noRoomLayout.setVisibility(View.GONE);
                    binding.gridRoom.setVisibility(View.VISIBLE);
                    refreshRoomGrid();
                } else {
                    if (pageNum == 1) {
                        binding.noRoomLayout.setVisibility(View.VISIBLE);
                        binding.gridRoom.setVisibility(View.GONE);
                    } else if (pageNum != 1) {
                        showToast("没有更多房间");
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(XzqxqResult result) {
        if (!result.getErrcode().equals("0")) {
            showToast(result.getErrmsg());
        } else {
            // The order matters. The popup and adapters must exist before restoreFilters, which
            // may open the popup, and the code below reads the request that restoreFilters chose.
            areaResult = result;
            setupAreaPopup();
            restoreFilters();
            if (!TextUtils.isEmpty(queryRequest.getBuildingId())
                    && !TextUtils.isEmpty(queryRequest.getFloorId())) {
                // For a restored request with both building and floor, and buildPos not 0, the
                // right list is rebuilt for that building. An empty XqlistBean goes first, like
                // the placeholder on the left, then the entries at data index buildPos - 1; for
                // example, buildPos 2 reads getData().get(1).
                if (queryRequest.getBuildPos() != 0) {
                    rightItems.clear();
                    rightItems.add(new XzqxqResult.DataBean.XqlistBean());
                    rightItems.addAll(areaResult.getData().get(queryRequest.getBuildPos() - 1).getXqlist());
                    rightAdapter = new CommunityListAdapter(this, rightItems);
                    rightListView.setAdapter(rightAdapter);
                    rightAdapter.setSelectedPosition(0);
                    leftAdapter.setSelectedPosition(queryRequest.getBuildPos());
                    leftAdapter.notifyDataSetChanged();
                    if (rightItems == null || rightItems.size() == 0) {
                        rightListView.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        rightListView.setVisibility(View.VISIBLE);
                    }
                }
            }
            // A saved floor marks both lists as checked. With no building at all, only the left
            // list is marked at buildPos. A building without a floor marks neither.
            if (queryRequest != null) {
                if (!TextUtils.isEmpty(queryRequest.getFloorId())) {
                    leftAdapter.setCheckedPosition(queryRequest.getBuildPos());
                    rightAdapter.setCheckedPosition(queryRequest.getFloorPos());
                } else if (TextUtils.isEmpty(queryRequest.getBuildingId())) {
                    leftAdapter.setCheckedPosition(queryRequest.getBuildPos());
                }
            }
        }
    }

    @Override
    public void onQueryFailure(String errMsg) {
        dismissLoading();
        showToast(errMsg);
    }

    /**
     * Both failure callbacks close the loading dialog and show the message, leaving the grid
     * unchanged.
     */
    @Override
    public void onFailure(String errMsg) {
        dismissLoading();
        showToast(errMsg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_floor:
                //区域
                showAreaPopup();
                break;
            case R.id.choose_state:
                //入住状态
                showStateFilter();
                break;
            case R.id.choose_lock:
                //门锁状态
                showLockFilter();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_roomlist);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(BaseApplication.getInstance().getVillageName());
        //获取数据
        currentVillageId = getIntent().getStringExtra("villageId");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new DistributedChooseRoomBackListener(this));
        // Bounds are set because setCompoundDrawables, used on the filter headers, draws each
        // drawable with its own bounds.
        arrowDownDrawable = getResources().getDrawable(R.mipmap.icon_xiala);
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        arrowUpDrawable = getResources().getDrawable(R.mipmap.icon_shouqi);
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        // Presenters are created before requestAreaList, which sends through areaPresenter at
        // once. The area reply is what leads to the first room query.
        roomPresenter = new QueryRoomListPresenter(this);
        areaPresenter = new RegionQueryPresenter(this);
        requestAreaList();
        // setupAreaPopup reads heightPixels from these metrics to size the area popup.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Connects loadMoreCallback to the grid's scroll events so reaching the end can trigger
        // the next page.
        ScrollEndListener scrollEndListener = new ScrollEndListener(loadMoreCallback);
        binding.gridRoom.setOnScrollListener(scrollEndListener);
        //筛选项点击后的动作
        bindFilterClicks();
        ByteUtils.onActivityCreated(this);


        // Default area header text; restoreFilters replaces it when a saved building or floor
        // exists.
        binding.chooseFloor.setText("区域筛选");

    }

    /**
     * 添加menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_alert, menu);
        menu.findItem(R.id.action_alert).setOnMenuItemClickListener(new DistributedChooseRoomAlertMenuListener(this));
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        roomPresenter.onFinish();
        areaPresenter.onFinish();
        // Saves the live request, filters included, in the static cache under this village before
        // the id is cleared; restoreFilters reads it on the next visit. The map is static, so
        // entries last as long as the process.
        roomRequestCache.put(currentVillageId, queryRequest);
        currentVillageId = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume resets to page 1. Only a resume that follows onPause reloads the list, so
        // the first resume after onCreate adds no query beside the one started by the area reply.
        pageNum = 1;
        if (paused) {
            requestRoomList();
            paused = false;
        }
    }
}
