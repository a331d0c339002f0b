/*
 * A scene with its handle, name, creation time, events and timers. The ACTION constants mark add
 * versus modify, and the SCENCE_ID constants take the values 1 to 4.
 */
package com.ixnezo.clib;

public class Scene {

public final static int ACTION_ADD = 1;
public final static int ACTION_MOD = 2;

public final static int MAX_SCENE_NAME_LENGTH = 64;

public final static int SCENCE_ID_GONHOME = 1;
public final static int SCENCE_ID_LHOME = 2;
public final static int SCENCE_ID_SAFE_ON = 3;
public final static int SCENCE_ID_SAFE_OFF = 4;

public int scene_handle;
public int next_time;
public boolean last_executed;
public int img_resv;
public int create_time;			// 创建时间
public String scene_name; // [MAX_SCENE_NAME_LENGTH]
public int event_count;		// 事件个数
public SceneEven[] events;
public Timer[] timer;

};
