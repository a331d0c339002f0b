/*
 * Gathers a device's electricity, timer and error data with validity and support flags;
 * refreshData asks CLib to refresh all of it for a handle.
 */
package com.ixnezo.clib;

public class CommUdpInfo {
    public int ext_type;
    public int sub_type;
    public int is_all_data_update;
    public ElectItemInfo last_on_elec;
    public ElectItemInfo period_elec;
    public ElecStatInfo elec_stat_info;
    public ElecDaysStatInfo elec_days_info;
    public ElectItemInfo total_elec;
    public int current_power;
    public int cur_milli_power;
    public int is_lan_connect;
    public TimerInfo timer_info;
    public CommTimerInfo comm_timer;
    public DevErrInfo dev_err_info;
    public boolean is_system_info_valid;
    public boolean is_stat_info_valid;
    public boolean is_support_dev_err_info;
    public boolean is_support_period_timer;
    public boolean is_suppport_elec_stat;
    public Object device_info;

    /**
     * Returns CLib's code unchanged and writes no field of this object itself, so the fields
     * change only when other code fills them.
     */
    public int refreshData(int dev_handle) {
        int ret = 0;
        ret = CLib.ClCommUdpRefreshDevAllInfo(dev_handle);
        return ret;
    }
}
