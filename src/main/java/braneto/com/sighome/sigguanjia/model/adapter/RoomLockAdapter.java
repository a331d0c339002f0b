/*
 * Backs a list whose row 0 is a door-lock control panel for one room and whose other rows each
 * show one rental contract, so the row count is the contract count plus one. getView inflates one
 * layout for every row and switches its sections on and off; row 0 enables or greys out unlock,
 * key sharing, temporary code, fingerprint and IC-card actions from the AppConstants flags and the
 * lock-type checks on gateBean. Taps on those row-0 actions come back to onClick, which checks
 * lock version or NFC support, shows a dialog when a feature is unsupported, and otherwise starts
 * the matching activity or asks the fragment to unlock. Contract rows get their own
 * ExpandContractListener and SendPasswordListener, and these helper listeners read the
 * package-private fields directly. updateLockStatus and the public loading and opened flags change
 * what row 0 shows on the next redraw.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GateLockStatusResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryApartContractsResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.model.activity.ShareInfoActivity;
import braneto.com.sighome.sigguanjia.model.activity.ShareKeyActivity;
import braneto.com.sighome.sigguanjia.model.activitysetting.ShareTemporaryKeyActivity;
import braneto.com.sighome.sigguanjia.model.fragment.DeviceLockFragment;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * Acts as the click listener for the row-0 actions itself; onClick tells them apart by view id,
 * and ids without a case fall through the switch and do nothing.
 */
public class RoomLockAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Package-private so the helper listeners can read it; onClick also casts it to BaseActivity
     * to build dialogs, so it must be a BaseActivity when those paths run.
     */
    Context context;
    /**
     * Row i (i ≥ 1) shows contracts.get(i - 1); the constructor replaces this empty list with the
     * caller's list by reference.
     */
    List<QueryApartContractsResult.DataBean> contracts = new ArrayList<>();
    /**
     * Formats contract start and end dates; the pattern puts a space after each hyphen.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy- MM- dd");

    /**
     * Cast to DeviceLockFragment in onClick to start unlocking, so the caller must pass that
     * fragment type.
     */
    private Fragment fragment;
    /**
     * getBind() is compared with "1" to choose the bound or unbound layout, so it must be non-null
     * whenever getView runs.
     */
    QueryRoomListResult.ApartmentListBean room;
    /**
     * May be null; row 0 then shows dashes in place of version, battery, lock state and saving
     * mode.
     */
    private GateLockStatusResult lockStatus;
    /**
     * Dereferenced without a null check whenever the room is bound, both in getView and at the
     * start of each onClick case except unlock, so a bound room needs a non-null device.
     */
    private DevicesListResult.DevicesBean gateBean;
    /**
     * Set true by the unlock tap; while true row 0 shows a spinning progress view. Nothing in this
     * class sets it back, so the owner must clear it and redraw.
     */
    public boolean loading = false;
    /**
     * Read only when loading is false, to pick the opened icon over the normal unlock icon.
     */
    public boolean opened = false;

    public RoomLockAdapter(Context context, Fragment fragment, List<QueryApartContractsResult.DataBean> contracts, QueryRoomListResult.ApartmentListBean room, GateLockStatusResult lockStatus, DevicesListResult.DevicesBean gateBean) {
        super();
        this.context = context;
        this.contracts = contracts;
        this.fragment = fragment;
        this.room = room;
        this.lockStatus = lockStatus;
        this.gateBean = gateBean;

    }


    /**
     * Place-value suffixes indexed by how many digits lie to the right: index 0 for units, 1 for
     * tens, 2 for hundreds, and so on.
     */
    static String[] units = {"", "十", "百", "千", "万", "十万",
            "百万", "千万", "亿", "十亿", "百亿", "千亿", "万亿"};
    /**
     * Chinese digit characters indexed by the digit value 0 to 9.
     */
    static char[] numArray = {'零', '一', '二', '三', '四', '五', '六', '七',
            '八', '九'};

    /**
     * Spells a row number in Chinese numerals one digit at a time from the left. Example: 12 gives
     * 一 with suffix 十, then 二 with no suffix, so 一十二; 105 gives 一百, then 零 for the zero, then 五,
     * so 一百零五.
     */
    private static String toChineseNumber(int num) {
        char[] val = String.valueOf(num).toCharArray();
        int len = val.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            // The suffix index is the count of digits to the right of this one; for the first
            // digit of 105 it is 2, giving 百.
            String m_val = val[i] + "", unit = units[(len - 1) - i];
            int num_val = Integer.valueOf(m_val);
            boolean isZero = num_val == 0;
            // Zero digits get no suffix and print 零 only when the previous digit is non-zero, so a
            // run of zeros collapses to one 零; reading val[i - 1] works because the first digit of
            // a positive number is never 0.
            if (isZero) {
                if ('0' != val[i - 1])
                    sb.append(numArray[num_val]);
            } else {
                sb.append(numArray[num_val]);
                sb.append(unit);
            }
        }
        return sb.toString();
    }


    /**
     * Replaces lock status, room and device together and redraws so row 0 reflects them; onClick
     * and BindLockClickListener read room and gateBean at click time, so they pick up the new
     * values too.
     */
    public void updateLockStatus(GateLockStatusResult lockStatus, QueryRoomListResult.ApartmentListBean room, DevicesListResult.DevicesBean gateBean) {
        this.lockStatus = lockStatus;
        this.room = room;
        this.gateBean = gateBean;
        notifyDataSetChanged();
        Log.e("TAG", "更新门锁状态");
    }


    @Override
    public int getCount() {
        // One extra row for the lock panel at position 0; with no contracts the list still has
        // that single row.
        return contracts.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return contracts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row uses the same layout, so a recycled view may carry another row type's sections
        // and listeners; each branch below sets the visibility of the sections it depends on.
        PasswordViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_lock_new, null);
            viewHolder = new PasswordViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PasswordViewHolder) convertView.getTag();
        }
        // Row 0 is the lock panel: the tenant section is hidden and either the bound-lock controls
        // or the bind prompt is shown.
        if (position == 0) {
            {
                //第一个的租客数为0
                if (contracts.size() == 0) {
                    {
                        // These hides are overridden by the bind check just below, which shows
                        // layBind or layNotBind again, so only layTenement stays hidden either
                        // way.
                        viewHolder.binding.layNotBind.setVisibility(View.GONE);
                        viewHolder.binding.layBind.setVisibility(View.GONE);
                        viewHolder.binding.layTenement.setVisibility(View.GONE);
                    }

                } else {
                    viewHolder.binding.layTenement.setVisibility(View.GONE);
                }

                // Only the exact string "1" counts as bound; any other value falls to the bind
                // prompt.
                if (room.getBind().equals("1")) {
                    viewHolder.binding.layNotBind.setVisibility(View.GONE);
                    viewHolder.binding.layBind.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvOpen.setOnClickListener(this);
                    //指纹到点击事件
                    viewHolder.binding.laySetFinger.setOnClickListener(this);
                    // The fingerprint and IC-card listeners set here are replaced below with this
                    // or null, depending on lock type and flags.
                    viewHolder.binding.laySetIccard.setOnClickListener(this);
                    viewHolder.binding.layBind.setOnClickListener(this);

                    //蓝牙密码
                    if (AppConstants.allowSetBlekey) {
                        // Each feature toggle follows one pattern: dark icon, grey text and this
                        // as listener when allowed, or light icon, the disabled colour and a null
                        // listener so taps do nothing.
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_blue_dark);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHolder.binding.tvBlueShare.setCompoundDrawables(null, drawable, null, null);
                        viewHolder.binding.tvBlueShare.setTextColor(context.getResources().getColor(R.color.color_text_grey));
                        viewHolder.binding.tvBindShare.setOnClickListener(this);
                    } else {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_blue_light);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHolder.binding.tvBlueShare.setCompoundDrawables(null, drawable, null, null);
                        viewHolder.binding.tvBlueShare.setTextColor(context.getResources().getColor(R.color.color_menu_disable));
                        viewHolder.binding.tvBindShare.setOnClickListener(null);
                    }

                    //码锁
                    //跳转到生成临时密码模块
                    if (AppConstants.allowSetPassword && (gateBean.isCodeLock() || gateBean.is4XLock())) {
                        // Temporary codes need the password flag and a lock that is a code lock or
                        // a 4X lock.
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_code_dark);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHolder.binding.tvShareCode.setCompoundDrawables(null, drawable, null, null);
                        viewHolder.binding.tvShareCode.setTextColor(context.getResources().getColor(R.color.color_text_grey));
                        viewHolder.binding.layShareCode.setOnClickListener(this);
                    } else {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_code_light);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHolder.binding.tvShareCode.setCompoundDrawables(null, drawable, null, null);
                        viewHolder.binding.layShareCode.setOnClickListener(null);
                        viewHolder.binding.tvShareCode.setTextColor(context.getResources().getColor(R.color.color_menu_disable));
                    }

                    // On 4X locks, fingerprint also needs isFingerLock(); IC card needs only its
                    // flag.
                    if (gateBean.is4XLock()) {

                        if (AppConstants.allowSetFingerprint && gateBean.isFingerLock()) {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_finger_dark);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            viewHolder.binding.tvSetFinger.setCompoundDrawables(null, drawable, null, null);
                            viewHolder.binding.laySetFinger.setOnClickListener(this);
                            viewHolder.binding.tvSetFinger.setTextColor(context.getResources().getColor(R.color.color_text_grey));
                        } else {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_finger_light);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            viewHolder.binding.tvSetFinger.setCompoundDrawables(null, drawable, null, null);
                            viewHolder.binding.laySetFinger.setOnClickListener(null);
                            viewHolder.binding.tvSetFinger.setTextColor(context.getResources().getColor(R.color.color_menu_disable));
                        }
                        if (AppConstants.allowSetICCard) {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_iccard_dark);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            viewHolder.binding.tvSetIccard.setCompoundDrawables(null, drawable, null, null);
                            viewHolder.binding.laySetIccard.setOnClickListener(this);
                            viewHolder.binding.tvSetIccard.setTextColor(context.getResources().getColor(R.color.color_text_grey));
                        } else {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_iccard_light);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            viewHolder.binding.tvSetIccard.setCompoundDrawables(null, drawable, null, null);
                            viewHolder.binding.laySetIccard.setOnClickListener(null);
                            viewHolder.binding.tvSetIccard.setTextColor(context.getResources().getColor(R.color.color_menu_disable));
                        }

                    } else {//非4X系列门锁
                        {
                            // Non-4X locks never offer fingerprint; IC card is offered on 2X, 3X,
                            // new 3X and 6X locks when the flag allows.
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_finger_light);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            viewHolder.binding.tvSetFinger.setCompoundDrawables(null, drawable, null, null);
                            viewHolder.binding.laySetFinger.setOnClickListener(null);
                            viewHolder.binding.tvSetFinger.setTextColor(context.getResources().getColor(R.color.color_menu_disable));

                            if ((gateBean.is2XLock() || gateBean.is3XLock() || gateBean.isNew3XLock() || gateBean.is6XLock()) && AppConstants.allowSetICCard) {
                                {
                                    Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_iccard_dark);
                                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                                    viewHolder.binding.tvSetIccard.setCompoundDrawables(null, drawable1, null, null);
                                    viewHolder.binding.laySetIccard.setOnClickListener(this);
                                    viewHolder.binding.tvSetIccard.setTextColor(context.getResources().getColor(R.color.color_text_grey));
                                }
                            } else {
                                {
                                    Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_iccard_light);
                                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                                    viewHolder.binding.tvSetIccard.setCompoundDrawables(null, drawable1, null, null);
                                    viewHolder.binding.laySetIccard.setOnClickListener(null);
                                    viewHolder.binding.tvSetIccard.setTextColor(context.getResources().getColor(R.color.color_menu_disable));
                                }
                            }
                        }
                    }

                    //开锁图标
                    if (loading) {
                        // A fresh rotate animation is loaded on each redraw while loading;
                        // clearAnimation in the other branch stops it when the view returns to
                        // idle.
                        viewHolder.binding.opening.setVisibility(View.VISIBLE);
                        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate);
                        LinearInterpolator lin = new LinearInterpolator();
                        operatingAnim.setInterpolator(lin);
                        viewHolder.binding.opening.startAnimation(operatingAnim);
                    } else {
                        viewHolder.binding.opening.clearAnimation();
                        viewHolder.binding.opening.setVisibility(View.GONE);
                        if (opened) {
                            viewHolder.binding.ivBlueOpen.setImageResource(R.mipmap.icon_opened);
                        } else {
                            viewHolder.binding.ivBlueOpen.setImageResource(R.mipmap.icon_open_dark);
                        }
                    }


                    // Status texts come from lockStatus.getLock_status(), which must be non-null
                    // whenever lockStatus is.
                    if (lockStatus != null) {
                        Log.e("TAG", "显示门锁状态");
                        viewHolder.binding.tvVersion.setText(context.getString(R.string.str_lock_version, lockStatus.getLock_status().getVersion()));
                        viewHolder.binding.tvBattery.setText(lockStatus.getLock_status().getBattery() + "%");
                        viewHolder.binding.tvLockStatus.setText(context.getString(R.string.str_lock_status, lockStatus.getLock_status().getLockStatus()));
                        // Battery at or below 5 uses the low-power colour, so 5 is flagged and 6
                        // is grey; the else branch resets the colour because the view may be
                        // recycled.
                        if (Integer.valueOf(lockStatus.getLock_status().getBattery()) <= 5) {
                            viewHolder.binding.tvBattery.setTextColor(context.getResources().getColor(R.color.color_low_power));
                        } else {
                            viewHolder.binding.tvBattery.setTextColor(context.getResources().getColor(R.color.color_text_grey));
                        }
                        viewHolder.binding.tvSavingMode.setText(context.getString(R.string.str_lock_modles, lockStatus.getLock_status().getSavingMode()));
                    } else {
                        viewHolder.binding.tvVersion.setText(context.getString(R.string.str_lock_version, "- - - -"));
                        viewHolder.binding.tvBattery.setText("- - - -");
                        viewHolder.binding.tvLockStatus.setText(context.getString(R.string.str_lock_status, "- - - -"));
                        viewHolder.binding.tvSavingMode.setText(context.getString(R.string.str_lock_modles, "- - - -"));
                    }

                    // On row 0 the send-code button shows for any code lock, without the
                    // allowSetPassword check used on contract rows.
                    if(gateBean.isCodeLock()){
                        viewHolder.binding.tvSendNum.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.binding.tvSendNum.setVisibility(View.GONE);
                    }


                }
                //未绑定
                else {
                    // Unbound room: only the bind prompt shows, and its tap goes to
                    // BindLockClickListener rather than onClick.
                    viewHolder.binding.tvSendNum.setVisibility(View.GONE);
                    viewHolder.binding.layNotBind.setVisibility(View.VISIBLE);
                    viewHolder.binding.layBind.setVisibility(View.GONE);
                    viewHolder.binding.layToBind.setOnClickListener(new BindLockClickListener(this));
                }
            }
        } else {
            {
                // Rows past 0 exist only when contracts has entries, because getCount adds exactly
                // one row.
                if (contracts.size() != 0) {
                    // Contract rows offer sending a code only for a bound room whose lock is a
                    // code lock or 4X lock and when passwords are allowed.
                    if(room.getBind().equals("1")){
                        if((gateBean.isCodeLock()||gateBean.is4XLock())&&AppConstants.allowSetPassword){
                            viewHolder.binding.tvSendNum.setVisibility(View.VISIBLE);
                        }else {
                            viewHolder.binding.tvSendNum.setVisibility(View.GONE);
                        }
                    }else {
                        viewHolder.binding.tvSendNum.setVisibility(View.GONE);
                    }
                    viewHolder.binding.layNotBind.setVisibility(View.GONE);
                    viewHolder.binding.layBind.setVisibility(View.GONE);
                    viewHolder.binding.layTenement.setVisibility(View.VISIBLE);
                    // Row position maps to contract index position - 1, so row 1 shows the first
                    // contract.
                    QueryApartContractsResult.DataBean dataBean = contracts.get(position - 1);
                    // The title number is the row position itself, so the first contract reads
                    // 租客信息(一).
                    viewHolder.binding.tvTitle.setText("租客信息(" + toChineseNumber(position) + ")");
                    viewHolder.binding.tvName.setText(dataBean.getRenter());
                    viewHolder.binding.tvTel.setText(dataBean.getRenterPhone());
                    // Start and end times are passed as strings to
                    // DateFormatUtils.toDateFromMillis and the resulting Date is formatted with
                    // sdf.
                    viewHolder.binding.tvBeginTime.setText(sdf.format(DateFormatUtils.toDateFromMillis(dataBean.getStartTime() + "")));
                    viewHolder.binding.tvEndTime.setText(sdf.format(DateFormatUtils.toDateFromMillis(dataBean.getEndTime() + "")));
                    // Amounts go through ByteUtils.formatAmount and get 元 appended.
                    viewHolder.binding.tvRenterpay.setText(ByteUtils.formatAmount(dataBean.getActualRental()) + "元");
                    viewHolder.binding.tvGuarantee.setText(ByteUtils.formatAmount(dataBean.getDeposteFee()) + "元");
                    viewHolder.binding.tvCold.setText(ByteUtils.formatAmount(dataBean.getColdwaterUnit()) + "元");
                    viewHolder.binding.tvHot.setText(ByteUtils.formatAmount(dataBean.getHotwaterUnit()) + "元");
                    viewHolder.binding.tvElec.setText(ByteUtils.formatAmount(dataBean.getElecUnit()) + "元");
                    // A new listener is bound on every redraw, so a recycled view never keeps an
                    // earlier row's contract.
                    viewHolder.binding.tvSendNum.setOnClickListener(new SendPasswordListener(this, dataBean));

                    // The expanded flag lives on the contract object, so it survives view
                    // recycling; ExpandContractListener flips it.
                    if (dataBean.iszhankai()) {
                        viewHolder.binding.layMore.setVisibility(View.VISIBLE);
                        viewHolder.binding.tvZhankai.setText("收起");
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_memb_shouqi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHolder.binding.tvZhankai.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        viewHolder.binding.layMore.setVisibility(View.GONE);
                        viewHolder.binding.tvZhankai.setText("更多");
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_memb_zhankai);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHolder.binding.tvZhankai.setCompoundDrawables(drawable, null, null, null);
                    }
                    // Passes the row position; the listener converts it back to position - 1 when
                    // toggling.
                    viewHolder.binding.layOp.setOnClickListener(new ExpandContractListener(this, position));
                }


            }
        }
        return convertView;
    }


    @Override
    public void onClick(View v) {
        Intent it = null;
        switch (v.getId()) {
            case R.id.tv_open: //点击开锁
                //开锁
                loading = true;
                // Redraws first so the spinner appears, then hands the unlock itself to the
                // fragment.
                notifyDataSetChanged();
                ((DeviceLockFragment) fragment).unlockOrRemote();

                break;

            case R.id.tv_bind_share:
                //跳转到分享钥匙模块
                String version = gateBean.getVersion();
                // The version gate runs only when isNeedChangeVersion() is true; otherwise the
                // action goes ahead whatever the version.
                if (gateBean.isNeedChangeVersion()) {//门锁版本为1.00.10以下时不支持
                    // An empty or null version can't be parsed, so the user is told it is unknown
                    // and the action stops.
                    if (TextUtils.isEmpty(version)) {
                        new AlertDialogBuilder((BaseActivity) context).builder().setTitle(context.getString(R.string.str_kindly_reminder)).setMessage("未知门锁版本，暂不支持此功能").setSingleButton(context.getString(R.string.str_knowned), null).show();
                        return;
                    }
                    // Takes the segment after the first hyphen and splits it on dots, so the
                    // version needs a hyphen and at least three dotted parts or this indexing
                    // throws; "L-1.00.09" gives 1, 00, 09.
                    String[] subArr = version.split("-")[1].split("\\.");
                    // Refuses only 1.00.x with x below 10: 1.00.09 is refused, while 1.00.10 and
                    // 1.01.05 pass.
                    if (subArr[0].equals("1") && subArr[1].equals("00") && Integer.valueOf(subArr[2]) < 10) {
                        new AlertDialogBuilder((BaseActivity) context).builder().setTitle(context.getString(R.string.str_kindly_reminder)).setMessage("未知门锁版本，暂不支持此功能").setSingleButton(context.getString(R.string.str_knowned), null).show();
                        return;
                    }

                }
                // The share-key screen receives both the room and the device.
                it = new Intent(context, ShareKeyActivity.class);
                it.putExtra("room", room);
                it.putExtra("extra_gateban", gateBean);
                context.startActivity(it);

                break;


            case R.id.lay_share_code:
                //跳转到生成临时密码模块
                String version4 = gateBean.getVersion();
                // Same version gate as key sharing, but a too-low version gets the "version too
                // low" message.
                if (gateBean.isNeedChangeVersion()) {//门锁版本为1.00.10以下时不支持
                    if (TextUtils.isEmpty(version4)) {
                        new AlertDialogBuilder((BaseActivity) context).builder().setTitle(context.getString(R.string.str_kindly_reminder)).setMessage("未知门锁版本，暂不支持此功能").setSingleButton(context.getString(R.string.str_knowned), null).show();
                        return;
                    }
                    String[] subArr = version4.split("-")[1].split("\\.");
                    if (subArr[0].equals("1") && subArr[1].equals("00") && Integer.valueOf(subArr[2]) < 10) {
                        new AlertDialogBuilder((BaseActivity) context).builder().setTitle(context.getString(R.string.str_kindly_reminder)).setMessage("门锁版本过低，暂不支持此功能").setSingleButton(context.getString(R.string.str_knowned), null).show();
                        return;
                    }

                }
                it = new Intent(context, ShareTemporaryKeyActivity.class);
                if(gateBean==null){
                    ((DeviceLockFragment) fragment).requestDeviceDetails();
                    return;
                }
                // Only code locks and 4X locks open the temporary-code screen; for other lock
                // types the tap has no effect.
                if (gateBean.isCodeLock()||gateBean.is4XLock()) {
                    it.putExtra("extra_gateban", gateBean);
                    context.startActivity(it);
                }
                break;

            case R.id.lay_set_finger:
                //录入指纹
                String version2 = gateBean.getVersion();
                // Same version gate as temporary codes.
                if (gateBean.isNeedChangeVersion()) {//门锁版本为1.00.10以下时不支持
                    if (TextUtils.isEmpty(version2)) {
                        new AlertDialogBuilder((BaseActivity) context).builder().setTitle(context.getString(R.string.str_kindly_reminder)).setMessage("未知门锁版本，暂不支持此功能").setSingleButton(context.getString(R.string.str_knowned), null).show();
                        return;
                    }
                    String[] subArr = version2.split("-")[1].split("\\.");
                    if (subArr[0].equals("1") && subArr[1].equals("00") && Integer.valueOf(subArr[2]) < 10) {
                        new AlertDialogBuilder((BaseActivity) context).builder().setTitle(context.getString(R.string.str_kindly_reminder)).setMessage("门锁版本过低，暂不支持此功能").setSingleButton(context.getString(R.string.str_knowned), null).show();
                        return;
                    }
                }
                // Fingerprint and IC-card entry share ShareInfoActivity and are told apart by the
                // type extra: 1 here for fingerprint.
                it = new Intent();
                it.setClass(context,ShareInfoActivity.class);
                it.putExtra("extra_gateban", gateBean);
                it.putExtra("type", 1);
                context.startActivity(it);
                break;

            case R.id.lay_set_iccard:
                //录入IC卡
                if (!gateBean.is4XLock()) {
                    // Non-4X locks skip the version gate and instead need the phone to report the
                    // NFC system feature; without it a dialog explains and nothing starts.
                    PackageManager pm = context.getPackageManager();
                    if (!pm.hasSystemFeature(PackageManager.FEATURE_NFC)) {
                        new AlertDialogBuilder((BaseActivity) context).builder().setTitle(context.getString(R.string.str_kindly_reminder)).setMessage("未检测到手机有NFC模块，此功能需要手机NFC模块").setSingleButton(context.getString(R.string.str_knowned), null).show();
                        return;
                    }
                } else {
                    //4x门锁，门锁通知升级
                    String version3 = gateBean.getVersion();
                    // 4X locks get the same version gate as the other actions instead of the NFC
                    // check.
                    if (gateBean.isNeedChangeVersion()) {//门锁版本为1.00.10以下时不支持
                        if (TextUtils.isEmpty(version3)) {
                            new AlertDialogBuilder((BaseActivity) context).builder().setTitle(context.getString(R.string.str_kindly_reminder)).setMessage("未知门锁版本，暂不支持此功能").setSingleButton(context.getString(R.string.str_knowned), null).show();
                            return;
                        }
                        String[] subArr = version3.split("-")[1].split("\\.");
                        if (subArr[0].equals("1") && subArr[1].equals("00") && Integer.valueOf(subArr[2]) < 10) {
                            new AlertDialogBuilder((BaseActivity) context).builder().setTitle(context.getString(R.string.str_kindly_reminder)).setMessage("门锁版本过低，暂不支持此功能").setSingleButton(context.getString(R.string.str_knowned), null).show();
                            return;
                        }
                    }
                }
                it = new Intent();
                it.setClass(context,ShareInfoActivity.class);
                it.putExtra("extra_gateban", gateBean);
                // type 0 marks the IC-card case, against 1 for fingerprint.
                it.putExtra("type", 0);
                context.startActivity(it);
                break;

        }
    }



}
