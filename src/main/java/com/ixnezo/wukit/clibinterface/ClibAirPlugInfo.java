package com.ixnezo.wukit.clibinterface;

/**
 * State of the air conditioner behind an air plug, with the capability flags the controls check.
 */
public class ClibAirPlugInfo
{
    public boolean onoff;
    public byte mode;
    public byte temp;
    public byte wind;
    public byte wind_direct;
    public byte child_lock;
    public short room_temp_ajust;
    public int ir_id;
    public ClibAirplugTempCtrl temp_ctrl;
    public ClibAirplugCurveCtrl temp_curve;
    public byte current_pan_type;
    /**
     * Each is_support_ flag says whether the device offers that control: parameter adjustment,
     * room temperature adjustment, child lock, temperature curve or temperature control. Check the
     * flag before showing or sending that setting.
     */
    public boolean is_support_param_ajust;
    public boolean is_support_room_temp_ajust;
    public boolean is_support_child_lock;
    public boolean is_support_temp_curve;
    public boolean is_support_temp_ac_ctrl;
    public ClibAjustInfo ajust_info;

    /**
     * How the plug's view of the air conditioner is corrected: is_same_fan and is_same_onoff_code
     * tell whether fan and power codes can be corrected; the values hold the corrections.
     */
    public static class ClibAjustInfo
    {
        public boolean is_same_fan;
        public boolean is_same_onoff_code;
        public byte fan_stat;
        public boolean fan_speed_opposite;
    }
}
