/*
 * Shows the rooms of one village in a paged grid and narrows them with three drop-down filters:
 * building and floor, lock state, and room status. onCreate asks for the village's buildings and
 * floors. When that answer arrives, the building/floor popup is built, any filters saved for the
 * village are put back into roomRequest, and the first room page is requested. Each room page
 * answer is merged into the rooms list, sorted and shown. The static roomRequests map keeps each
 * village's last request after the screen is destroyed, so reopening the same village restores its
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
import android.view.WindowManager;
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
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.RoomListBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryBuildFloorRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRoomListRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryBuildFloorResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.model.adapter.FloorAdapter;
import braneto.com.sighome.sigguanjia.model.adapter.FloorAdapter2;
import braneto.com.sighome.sigguanjia.model.item.AppIcon;
import braneto.com.sighome.sigguanjia.model.popup.ChoosePopup;
import braneto.com.sighome.sigguanjia.presenter.QueryBuildFloorCallback;
import braneto.com.sighome.sigguanjia.presenter.QueryRoomListCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.QueryBuildFloorPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.QueryRoomListPresenter;
import braneto.com.sighome.sigguanjia.tools.ScrollEndCallback;
import braneto.com.sighome.sigguanjia.tools.ScrollEndListener;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.widget.stickygridheaders.RoomGridAdapter;

public class ChooseRoomActivity extends BaseActivity implements View.OnClickListener, ChooseRoomView, FilterListener{

    /**
     * Outlives instances of this activity: onDestroy stores roomRequest here under
     * currentVillageId, and restoreFilters reads it back for the same village id.
     */
    public static Map<String, QueryRoomListRequest> roomRequests = new HashMap<>();

    /**
     * Set from the "villageId" intent extra in onCreate and set to null in onDestroy, after the
     * request has been saved under it.
     */
    public static String currentVillageId;
    RoomListBinding binding;

    // third filter
    ChoosePopup statusPopup;
    // second filter
    ChoosePopup lockPopup;
    /**
     * The order of these items fixes the positions statusFilter refers to: 0 no limit, 1 occupied,
     * 2 vacant, 3 bound, 4 unbound.
     */
    List<AppIcon> statusItems = new ArrayList<>();
    // first filter
    PopupWindow floorPopup;
    private ListView leftListView;
    ListView rightListView;
    /**
     * The order of these items fixes the positions lockFilter refers to: 0 no limit, 1 low
     * battery, 2 lock offline.
     */
    List<AppIcon> lockItems = new ArrayList<>();
    /**
     * Index 0 is an empty placeholder entry added by showFloorPopup, so the building at data index
     * i sits at position i + 1; getBuildPos() follows this offset.
     */
    List<QueryBuildFloorResult.DataBean> buildings = new ArrayList<>();
    /**
     * Filled in onSuccess with an empty placeholder at index 0, followed by the restored
     * building's floors.
     */
    List<QueryBuildFloorResult.DataBean.FloorListBean> floors = new ArrayList<>();
    List<QueryRoomListResult.ApartmentListBean> rooms = new ArrayList<>();
    FloorAdapter buildAdapter;
    FloorAdapter2 floorAdapter;

    // request params
    QueryRoomListRequest roomRequest = new QueryRoomListRequest();
    /**
     * Page requested next. onResume sets it to 1; on page 1 the list is cleared before the answer
     * is added and a loading dialog is shown.
     */
    int pageNum;
    String floorFilter;
    String buildingFilter;

    // callbacks
    ScrollEndCallback loadMoreListener = new ChooseRoomLoadMoreListener(this);
    private QueryRoomListCallback roomListPresenter;
    private QueryBuildFloorCallback buildFloorPresenter;

    // results
    QueryBuildFloorResult buildFloorResult;
    private QueryRoomListResult roomListResult;

    // adapter
    private RoomGridAdapter roomAdapter;
    // room total count
    private int totalRooms = 0;
    private DisplayMetrics displayMetrics;
    Drawable arrowUpDrawable;
    Drawable arrowDownDrawable;
    /**
     * Set in onPause so that onResume reloads only when coming back to the screen, not on the
     * first resume after onCreate, where the building/floor answer starts the first load.
     */
    private boolean paused = false;

    /**
     * Selected position in the status popup, with 0 meaning no filter; restoreFilters derives it
     * from the saved request.
     */
    int statusFilter = 0;
    /**
     * Selected position in the lock popup, with 0 meaning no filter.
     */
    int lockFilter = 0;

    // restores the filters saved for this village in onDestroy
    private void restoreFilters() {
        // The saved request is reused only if at least one filter field is non-empty. A saved
        // request with no filters is treated like no saved request at all.
        if (roomRequests.get(currentVillageId) != null &&
                (!TextUtils.isEmpty(roomRequests.get(currentVillageId).getApartStatus())
                        || !TextUtils.isEmpty(roomRequests.get(currentVillageId).getBind())
                        || !TextUtils.isEmpty(roomRequests.get(currentVillageId).getLockStatus())
                        || !TextUtils.isEmpty(roomRequests.get(currentVillageId).getFloorId())
                        || !TextUtils.isEmpty(roomRequests.get(currentVillageId).getBuildingId()))) {
            // The saved object itself becomes roomRequest, so later paging and filter changes
            // write into it, and onDestroy puts it back under the same key.
            roomRequest = roomRequests.get(currentVillageId);
            if (!TextUtils.isEmpty(roomRequests.get(currentVillageId).getApartStatus())) {
                // Saved status codes map to popup positions: apartStatus "3" is position 1 and "0"
                // is position 2. Any other value leaves the label and statusFilter unchanged.
                if (roomRequests.get(currentVillageId).getApartStatus().equals("3")) {
                    binding.chooseState.setText("入住");
                    statusFilter = 1;
                } else if (roomRequests.get(currentVillageId).getApartStatus().equals("0")) {
                    binding.chooseState.setText("空置");
                    statusFilter = 2;
                }
            }
            // Bind is checked after apartStatus and writes the same label and statusFilter, so
            // when both are saved the bind value wins. For example, apartStatus "0" with bind "1"
            // ends with statusFilter 3.
            if (!TextUtils.isEmpty(roomRequests.get(currentVillageId).getBind())) {
                if (roomRequests.get(currentVillageId).getBind().equals("1")) {
                    binding.chooseState.setText("已绑定");
                    statusFilter = 3;
                } else if (roomRequests.get(currentVillageId).getBind().equals("0")) {
                    binding.chooseState.setText("未绑定");
                    statusFilter = 4;
                }
            }
            // lockStatus "1" maps to lock position 1 and "2" to position 2; other values leave
            // lockFilter at 0.
            if (!TextUtils.isEmpty(roomRequests.get(currentVillageId).getLockStatus())) {
                if (roomRequests.get(currentVillageId).getLockStatus().equals("1")) {
                    binding.chooseLock.setText("低电量（低于5%）");
                    lockFilter = 1;
                } else if (roomRequests.get(currentVillageId).getLockStatus().equals("2")) {
                    binding.chooseLock.setText("锁离线");
                    lockFilter = 2;

                }
            }
            // A saved floor is labelled with the building name followed by the floor name; a saved
            // building alone is labelled with the building name only.
            if (!TextUtils.isEmpty(roomRequests.get(currentVillageId).getFloorId())) {
                binding.chooseFloor.setText(roomRequest.getBuildName() + roomRequest.getFloorName());
            } else if (!TextUtils.isEmpty(roomRequests.get(currentVillageId).getBuildingId())) {
                binding.chooseFloor.setText(roomRequest.getBuildName());
            }
            loadRooms();
        } else {
            // With no usable saved filters, the screen starts from an empty request. With more
            // than one building, the floor popup opens, the empty layout shows a prompt and no
            // rooms are loaded yet; with zero or one building, rooms load straight away.
            roomRequest = new QueryRoomListRequest();
            if (buildFloorResult.getData() != null && buildFloorResult.getData().size() > 1) {
                // Relies on floorPopup already existing; onSuccess calls showFloorPopup just
                // before this method.
                toggleFloorPopup();
                binding.noRoomLayout.setVisibility(View.VISIBLE);
                binding.hintText.setText("请选择筛选条件");
            } else {
                loadRooms();
            }

        }
    }

    private void bindClickListeners() {
        binding.chooseFloor.setOnClickListener(this);
        binding.chooseLock.setOnClickListener(this);
        binding.chooseState.setOnClickListener(this);
    }

    final void loadRooms() {
        // Hides the empty layout and resets its hint to the no-match message, replacing the
        // choose-a-filter prompt that restoreFilters may have shown.
        binding.noRoomLayout.setVisibility(View.INVISIBLE);
        binding.hintText.setText("未查到符合筛选条件的房间");
        if (pageNum == 1)
            showLoading("", true);
        // Page number and village id are written into roomRequest on every call, while the filter
        // fields keep whatever was set elsewhere. Each page asks for 100 rooms.
        roomRequest.setPageNum(""+pageNum);
        roomRequest.setPageSize("100");

        roomRequest.setVillageId(currentVillageId);
        roomListPresenter.onResult(roomRequest);
    }

    private void loadBuildFloors() {
        QueryBuildFloorRequest request = new QueryBuildFloorRequest();
        request.setVillageId(currentVillageId);
        buildFloorPresenter.onResult(request);
    }

    private void showRooms() {
        // Page 1 replaces the list; later pages append to it.
        if (pageNum == 1) {
            rooms.clear();
        }
        if (roomListResult.getApartmentList() != null)
            rooms.addAll(roomListResult.getApartmentList());

        // The whole accumulated list is re-sorted with ApartmentBuildNameComparator after each
        // page, so rooms from a new page can land among earlier ones.
        if (rooms.size() > 1) {
            Collections.sort(rooms, new ApartmentBuildNameComparator(this));
        }
        // The grid adapter and item click listener are created on the first shown answer; later
        // answers only notify the adapter that the rooms list changed.
        if (roomAdapter == null) {
            roomAdapter = new RoomGridAdapter(this, rooms);
            binding.gridRoom.setAdapter(roomAdapter);
            binding.gridRoom.setOnItemClickListener(new ChooseRoomItemClickListener(this));
        } else {
            roomAdapter.notifyDataSetChanged();
        }

    }

    private void showStatusFilter() {
        // The popup and its items are built once; later calls reopen the same popup, so
        // statusFilter sets its initial position only here.
        if (statusPopup == null) {
            statusItems.clear();
            AppIcon all = new AppIcon();
            all.setName("不限");
            statusItems.add(all);

            AppIcon inApply = new AppIcon();
            inApply.setIcon(getResources().getDrawable(R.mipmap.icon_in_already));
            inApply.setName("入住");
            statusItems.add(inApply);

            AppIcon notIn = new AppIcon();
            notIn.setIcon(getResources().getDrawable(R.mipmap.icon_not_in));
            notIn.setName("空置");
            statusItems.add(notIn);

            AppIcon bind = new AppIcon();
            bind.setIcon(getResources().getDrawable(R.mipmap.icon_bind_already));
            bind.setName("已绑定");
            statusItems.add(bind);

            AppIcon notBind = new AppIcon();
            notBind.setIcon(getResources().getDrawable(R.mipmap.icon_not_bind_yet));
            notBind.setName("未绑定");
            statusItems.add(notBind);

            // The position passed here marks the current filter; for example, a restored bind "0"
            // opens with position 4 marked.
            statusPopup = new ChoosePopup(this, statusItems, statusFilter, binding.layoutRoom);
            statusPopup.setSelectedPosition(statusFilter);
            statusPopup.setOnDismissListener(new ChooseRoomThirdFilterDismissListener(this));
            statusPopup.setListener(new ChooseRoomStatusSelectListener(this));
        }
        // Anchored under the filter bar line; while the popup is open, the status label turns blue
        // and shows the up arrow.
        statusPopup.showAsDropDown(findViewById(R.id.line), 0, 0);
        binding.chooseState.setTextColor(getResources().getColor(R.color.color_blue));
        binding.chooseState.setCompoundDrawables(null, null, arrowUpDrawable, null);
    }

    private void showLockFilter() {
        if (lockPopup == null) {
            lockItems.clear();
            AppIcon all = new AppIcon();
            all.setName("不限");
            lockItems.add(all);
            AppIcon lowVoltData = new AppIcon();
            lowVoltData.setIcon(getResources().getDrawable(R.mipmap.icon_low_power));
            lowVoltData.setName("低电量（低于5%）");
            lockItems.add(lowVoltData);
            AppIcon lockOffLine = new AppIcon();
            lockOffLine.setIcon(getResources().getDrawable(R.mipmap.icon_outline));
            lockOffLine.setName("锁离线");
            lockItems.add(lockOffLine);
            // Built once in the same way as the status popup, with lockFilter as the initially
            // marked position.
            lockPopup = new ChoosePopup(this, lockItems, lockFilter, binding.layoutRoom);
            lockPopup.setSelectedPosition(lockFilter);
            lockPopup.setOnDismissListener(new ChooseRoomSecondFilterDismissListener(this));
            lockPopup.setListener(new ChooseRoomLockSelectListener(this));
        }
        lockPopup.showAsDropDown(findViewById(R.id.line), 0, 0);
        binding.chooseLock.setTextColor(getResources().getColor(R.color.color_blue));
        binding.chooseLock.setCompoundDrawables(null, null, arrowUpDrawable, null);
    }

    private void showFloorPopup() {
        // Refilled from the latest building/floor answer on every call: an empty DataBean goes
        // first as the no-limit entry, then every returned building.
        buildings.clear();

        QueryBuildFloorResult.DataBean all = new QueryBuildFloorResult.DataBean();
        buildings.add(all);
        if (buildFloorResult.getData() != null)
            buildings.addAll(buildFloorResult.getData());

        // A new PopupWindow and content view are created on each call, so leftListView and
        // rightListView always point at the current popup's lists.
        floorPopup = new PopupWindow(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View popContent = inflater.inflate(R.layout.popup_layout, null);
        leftListView = popContent.findViewById(R.id.pop_listview_left);
        rightListView = popContent.findViewById(R.id.pop_listview_right);
        floorPopup.setContentView(popContent);
        floorPopup.setFocusable(true);
        floorPopup.setOutsideTouchable(true);
        // The popup reaches from the room layout to the screen bottom: screen height minus the
        // layout's y plus its top margin, e.g. 1920 - 300 + 20 = 1640 pixels.
        floorPopup.setHeight(displayMetrics.heightPixels - (int) binding.layoutRoom.getY() + ((ViewGroup.MarginLayoutParams) binding.layoutRoom.getLayoutParams()).topMargin);
        // The popup is focusable and outside-touchable with a transparent background.
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.transparent));
        floorPopup.setBackgroundDrawable(dw);
        floorPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // The building adapter is created once on the buildings list refilled above; later calls
        // only notify it.
        if (buildAdapter == null) {
            buildAdapter = new FloorAdapter(this, buildings);
            leftListView.setAdapter(buildAdapter);
        } else {
            buildAdapter.notifyDataSetChanged();
        }
        // Until onSuccess restores a building with floors, this floor adapter has no list and is
        // not set on rightListView here.
        if (floorAdapter == null) {
            floorAdapter = new FloorAdapter2(this);
        }
        leftListView.setOnItemClickListener(new ChooseRoomBuildingItemListener(this));
        rightListView.setOnItemClickListener(new ChooseRoomFloorItemListener(this));
    }

    private void toggleFloorPopup() {
        // Without building data there is nothing to choose, so only a toast is shown.
        if (buildFloorResult == null || buildFloorResult.getData().size() == 0) {
            showToast("暂无楼栋信息");
            return;
        }
        floorPopup.setOnDismissListener(new ChooseRoomFirstFilterDismissListener(this));
        if (floorPopup.isShowing()) {
            floorPopup.dismiss();
        } else {
            // Before showing, the highlighted building and floor rows are reset from the pending
            // building index and the floor adapter's secondary position, which onSuccess sets from
            // the restored request.
            if (buildAdapter != null)
                buildAdapter.setSelectedIndex(buildAdapter.getPendingIndex());
            if (floorAdapter != null)
                floorAdapter.setSelectedPosition(floorAdapter.getSecondaryPosition());

            floorPopup.showAsDropDown(binding.line);
            binding.chooseFloor.setCompoundDrawables(null, null, arrowUpDrawable, null);
            binding.chooseFloor.setTextColor(getResources().getColor(R.color.color_blue));
        }
    }

    @Override
    public void onSuccess(QueryBuildFloorResult result) {
        // An errcode other than "0" only shows the server message: the popup is not built and no
        // rooms are requested.
        if (!result.getErrcode().equals("0")) {
            showToast(result.getErrmsg());
        } else {
            // Order matters here. The result is stored before showFloorPopup reads it, and the
            // popup exists before restoreFilters may open it.
            buildFloorResult = result;
            showFloorPopup();
            restoreFilters();
            // When the restored request names both a building and a floor, the floor list is
            // rebuilt for that building. buildPos counts the placeholder, so the data index is
            // buildPos - 1; e.g. buildPos 2 loads the second building's floors after an empty
            // placeholder entry.
            if (!TextUtils.isEmpty(roomRequest.getBuildingId())
                && !TextUtils.isEmpty(roomRequest.getFloorId())
                && roomRequest.getBuildPos() != 0) {
                floors.clear();
                floors.add(new QueryBuildFloorResult.DataBean.FloorListBean());
                floors.addAll(buildFloorResult.getData().get(roomRequest.getBuildPos() - 1).getFloorList());
                floorAdapter = new FloorAdapter2(this, floors);
                rightListView.setAdapter(floorAdapter);
                floorAdapter.setSelectedPosition(0);
                buildAdapter.setSelectedIndex(roomRequest.getBuildPos());
                buildAdapter.notifyDataSetChanged();
                if (floors == null || floors.size() == 0) {
                    rightListView.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    rightListView.setVisibility(View.VISIBLE);
                }
            }
            // Stores pending positions so that toggleFloorPopup highlights the restored choice.
            // With a floor id, both building and floor positions are stored; with no building id,
            // only the building position. A building id without a floor id sets neither.
            if (roomRequest != null) {
                if (!TextUtils.isEmpty(roomRequest.getFloorId())) {
                    buildAdapter.setPendingIndex(roomRequest.getBuildPos());
                    floorAdapter.setSecondaryPosition(roomRequest.getFloorPos());
                } else if (TextUtils.isEmpty(roomRequest.getBuildingId())) {
                    buildAdapter.setPendingIndex(roomRequest.getBuildPos());
                }

            }
        }
    }

    @Override
    public void onSuccess(QueryRoomListResult result) {
        // Closes the loading dialog that loadRooms opens for page 1, on error answers as well.
        dismissLoading();

        if (!result.getErrcode().equals("0")) {
            showToast(result.getErrmsg());
        } else {
            roomListResult = result;
            // totalRooms keeps its previous value when the answer has no total; Integer.parseInt
            // throws on a non-numeric total.
            if (result.getTotal() != null)
                totalRooms = Integer.parseInt(result.getTotal());


            // Cases in order. A total of 0 beyond page 1 gives a bottom toast. A non-empty page
            // shows the grid and merges the rooms. An empty page 1 swaps the grid for the empty
            // layout. An empty later page gives the same bottom toast.
            if (totalRooms == 0 && pageNum != 1) {
                showBottomToast("没有更多房间");
            } else if (result.getApartmentList() != null && result.getApartmentList().size() != 0) { // not empty
                binding.noRoomLayout.setVisibility(View.GONE);
                binding.gridRoom.setVisibility(View.VISIBLE);
                showRooms();
            } else if (pageNum == 1){  // no room
                binding.noRoomLayout.setVisibility(View.VISIBLE);
                binding.gridRoom.setVisibility(View.GONE);
            } else if (pageNum != 1) {
                showBottomToast("没有更多房间");
            }
        }
    }

    @Override
    public void onFailure(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }

    @Override
    public void onClick(View v) {
        // Each filter label opens its own popup; the floor label toggles the floor popup open or
        // closed.
        switch (v.getId()) {
            case R.id.choose_state:
                showStatusFilter();
                break;
            case R.id.choose_lock:
                showLockFilter();
                break;
            case R.id.choose_floor:
                toggleFloorPopup();
                break;
            default:

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_roomlist);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(BaseApplication.getInstance().getVillageName());
        // Must be set before loadBuildFloors below, which puts it into the request.
        currentVillageId = getIntent().getStringExtra("villageId");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ChooseRoomFinishListener(this));

        // Bounds are required because setCompoundDrawables, used to swap these arrows, draws a
        // drawable only with bounds set.
        arrowDownDrawable = getResources().getDrawable(R.mipmap.icon_xiala);
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        arrowUpDrawable = getResources().getDrawable(R.mipmap.icon_shouqi);
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());

        // The presenters must exist before loadBuildFloors sends its request through one of them.
        buildFloorPresenter = new QueryBuildFloorPresenter(this);
        roomListPresenter = new QueryRoomListPresenter(this);
        loadBuildFloors();

        // showFloorPopup reads these metrics for the popup height.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Reaching the end of the grid calls loadMoreListener, which holds this activity.
        ScrollEndListener scrollListener = new ScrollEndListener(loadMoreListener);
        binding.gridRoom.setOnScrollListener(scrollListener);
        bindClickListeners();
        ByteUtils.onActivityCreated(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_alert, menu);
        menu.findItem(R.id.action_alert).setOnMenuItemClickListener(new ChooseRoomAlertMenuListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        buildFloorPresenter.onFinish();
        roomListPresenter.onFinish();
        // Runs before currentVillageId is cleared on the next line; in the other order the request
        // would be stored under a null key.
        roomRequests.put(ChooseRoomActivity.currentVillageId, roomRequest);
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
        // Every resume restarts paging at page 1, so a reload replaces the list instead of
        // appending to it.
        pageNum = 1;
        if (paused) {
            loadRooms();
            paused = false;
        }
    }
}
