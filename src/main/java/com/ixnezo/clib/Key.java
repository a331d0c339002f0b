/*
 * Describes one remote-control key of an appliance, inheriting Obj's handle, name and type fields.
 * It also gathers the key-id numbering for TV, air conditioner, plug, curtain and lamp keys, plus
 * learn-mode and alarm constants. It holds data only; air-conditioner keys also carry a mode, a
 * temperature and a mode name.
 */
package com.ixnezo.clib;

public class Key extends Obj{
public static final int ACTION_KEY_ADD = 0;
public static final int ACTION_KEY_MOD = 1;

public int eq_handle;
public int key_id;

public String air_show_name;

public int img;
public boolean had_learned;
public boolean had_chosed;


public int eq_type;
public int equipment_handle;


//下面是空调特殊用处
public final static int DEFAULT_COLD_TEMP = 24;
public final static int DEFAULT_HOT_TEMP = 28;
public final static int EQ_AIR_KEY_MODE_COLD = 1;
public final static int EQ_AIR_KEY_MODE_HOT = 2;
public final static int EQ_AIR_KEY_MODE_HUM = 3;
public final static int EQ_AIR_KEY_MODE_WIND = 4;
public final static int EQ_AIR_KEY_MODE_AUTO = 5;
public int air_mod;
public int air_temper;
public String air_mod_name;

//电视专用
public final static int KEY_ID_TV_BASE = 32;
/**
 * TV key ids run from 32 (channel up) to 45 (right), each being the base plus a fixed offset.
 */
public final static int KEY_ID_TV_CHANNEL_UP = KEY_ID_TV_BASE;
public final static int KEY_ID_TV_CHANNEL_DOWN = KEY_ID_TV_BASE + 1;
public final static int KEY_ID_TV_VOICE_UP = KEY_ID_TV_BASE + 2;
public final static int KEY_ID_TV_VOICE_DOWN = KEY_ID_TV_BASE + 3;
public final static int KEY_ID_TV_MUTE = KEY_ID_TV_BASE + 4;
public final static int KEY_ID_TV_AVTV = KEY_ID_TV_BASE + 5;
public final static int KEY_ID_TV_POWER  = KEY_ID_TV_BASE + 6;
public final static int KEY_ID_TV_BACK = KEY_ID_TV_BASE + 7;
public final static int KEY_ID_TV_MENU = KEY_ID_TV_BASE + 8;
public final static int KEY_ID_TV_OK = KEY_ID_TV_BASE + 9;
public final static int KEY_ID_TV_UP = KEY_ID_TV_BASE + 10;
public final static int KEY_ID_TV_DOWN = KEY_ID_TV_BASE + 11;
public final static int KEY_ID_TV_LEFT = KEY_ID_TV_BASE + 12;
public final static int KEY_ID_TV_RIGHT = KEY_ID_TV_BASE + 13;

public final static int KEY_ID_AIR_BASE = 32;
/**
 * Air-conditioner ids use the same base 32, so HEAT, COOL and POWER_OFF (32 to 34) have the same
 * values as TV CHANNEL_UP, CHANNEL_DOWN and VOICE_UP.
 */
public final static int KEY_ID_AIRCONDITION_MODE_HEAT = KEY_ID_AIR_BASE;
public final static int KEY_ID_AIRCONDITION_MODE_COOL = KEY_ID_AIR_BASE+1;
public final static int KEY_ID_AIRCONDITION_POWER_OFF = KEY_ID_AIR_BASE+2;


//落地插座
public final static int KEY_ID_PULG_BASE = 1;
/**
 * ALL_OPEN and ALL_CLOSE are 101 and 102, the same values as the lamp all-open and all-close ids.
 */
public final static int KEY_ID_PULG_ALL_OPEN = 101;
public final static int KEY_ID_PULG_ALL_CLOSE = 102;

//窗帘控制专用
public final static int KEY_ID_CURTAIN_OPEN = 1;
public final static int KEY_ID_CURTAIN_CLOSE = 2;
public final static int KEY_ID_CURTAIN_STOP = 3;

//简单灯控制专用
public final static int KEY_ID_LAMP_SIMPLE_BASE = 1;

//多灯控制专用
public final static int KEY_ID_LAMP_MULTI_BASE = 51;

//多灯控制专用
public final static int KEY_ID_LAMP_ALL_OPEN = 101;
public final static int KEY_ID_LAMP_ALL_CLOSE = 102;

//学习方式
public final static int KLM_LEARN_CODE_BY_HOST = 0;		//通过主机学习
/**
 * Learning is by host (0) or by equipment (1); the LEARN_TYPE values are a separate numbering that
 * starts at 1.
 */
public final static int KLM_LEARN_CODE_BY_EQUIPMENT = 1;
public final static int LEARN_TYPE_INFR = 1;
public final static int LEARN_TYPE_RF_HOST = 2;
public final static int LEARN_TYPE_RF_GEN = 3;

public final static int LEARN_TYPE_ALARM = 4;

//报警类使用
public final static int KEY_ID_ALARM = 0x40000001;

};
