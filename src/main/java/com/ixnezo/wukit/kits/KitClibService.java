/*
 * Android service that hosts the native CLib layer for the kit. Each start command reads an
 * optional serverIp extra, installs a Handler that receives native events as Messages, and
 * initializes CLib. It then starts LAN probing through KitShareData.kit and stores the library
 * limits on that kit. Each message's bundle carries an event, a handle and an error number and is
 * passed on to ClibEventDispachter. Destroying the service stops probing, detaches the handler and
 * exits the process.
 */
package com.ixnezo.wukit.kits;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.ixnezo.clib.CLib;
import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.utils.MyUtils;
import com.ixnezo.wukit.kits.clibevent.ClibEventDispachter;
import com.ixnezo.wukit.utils.KitShareData;

import java.io.UnsupportedEncodingException;

public class KitClibService extends Service
{
    /**
     * Only the ordinal is sent to CLib.ClInit, so reordering these constants changes the value
     * passed; APP_TYPE_AIR_PLUG is ordinal 3.
     */
    public enum ClibAppType
    {
        APP_TYPE_DEFUALT,
        APP_TYPE_INTEL_HOME,
        APP_TYPE_SMART_HOME,
        APP_TYPE_AIR_PLUG,
        APP_TYPE_AUPU_AIRHEATER;
    }

    public static class SdkEventRange
    {

        public int min = 0;

        public int max = 0;

        public SdkEventRange(int min,int max)
        {
            this.min = min;
            this.max = max;
        }

        public boolean isSame(int min,int max)
        {
            if(this.min == min && this.max == max)
                return true;
            return false;
        }
    }

    private Binder clibBinder ;
    public final static  int EVENT_MSG_WHAT = 5588;
    /**
     * Bundle keys the event handler reads; a missing key reads as 0 through Bundle.getInt.
     */
    public final static String KEY_EVENT = "event";
    public final static String KEY_HANDLE = "obj_handle";
    public final static String KEY_ERRNO = "err_no";
    public final static String KEY_EVENT_ID = "event_id";
    private String serverIp;



    public KitClibService()
    {
       clibBinder = new Binder();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return clibBinder;
    }

    /**
     * Built on the looper of the thread constructing the service, which is the main thread, so
     * dispatch runs there. Returning false also lets the Handler's own handleMessage run, which a
     * plain Handler leaves empty.
     */
    private Handler CLibEventHandler  = new Handler(new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message msg)
        {
            Bundle b = msg.getData();
            int event = b.getInt(KEY_EVENT);
            int objHandle = b.getInt(KEY_HANDLE);
            int errno = b.getInt(KEY_ERRNO);

            LogHelp.logError("xxxddd receive clib event "+event + "  handle = " + objHandle + "  errno = " + errno);

            ProcClibEvent(event, objHandle, errno);

            return false;
        }
    });

    final void ProcClibEvent(int event, int handle, int errno)
    {
        ClibEventDispachter dispachter = ClibEventDispachter.getInstance();
        dispachter.dispatchEvent(event, handle, errno);
    }

    /**
     * Leaves serverIp non-null in every case: it is empty when the intent is null, as on a sticky
     * restart, when there are no extras, or when the key is absent.
     */
    private void getIntentData(Intent intent)
    {
        if(intent == null)
        {
            serverIp = "";
            return;
        }
        Bundle b= intent.getExtras();
        if(b!=null)
        {
            serverIp = b.getString("serverIp");
            if(serverIp == null) serverIp = "";
        }
        else
        {
            serverIp = "";
        }
    }

    /**
     * The handler is set before ClInit so events posted from initialization onward reach the
     * dispatcher. Probing starts through KitShareData.kit, which must already be set.
     */
    private void initClib()
    {
        CLib.setHander(CLibEventHandler);
        String sub_dir_for_zip = getFilesDir().getAbsolutePath();
        try
        {
            CLib.ClInit(MyUtils.getZone(), 0, MyUtils.getUUID(getBaseContext()).getBytes("utf-8"), serverIp,sub_dir_for_zip, ClibAppType.APP_TYPE_AIR_PLUG.ordinal());
        } catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        KitShareData.kit.startProbe();
    }

    /**
     * Stops probing, then detaches the handler so later native events have no receiver.
     */
    private void stopClib()
    {
        CLib.ClStopProbeDevices();
        CLib.setHander(null);
    }

    private void stopClibEventProcs()
    {
        ClibEventDispachter.getInstance().removeAll();

    }

    @Override
    public void onDestroy()
    {
        LogHelp.logDebug("stop clib service");
        super.onDestroy();
        stopClib();
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        am.killBackgroundProcesses(getPackageName());
        System.exit(0);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        LogHelp.logDebug("start clib service");
        getIntentData(intent);
        initClib();
        KitShareData.kit.limit = CLib.ClGetClibLimit();
        return super.onStartCommand(intent, flags, startId);
    }

}
