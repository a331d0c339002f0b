/*
 * Carries native-library events from caller threads to one Handler thread and on to
 * SdkEventDispatcher. pumpMsg drops an event whose history stamp is among the kept stamps, records
 * the stamp, and posts a message with event, handle and errno. handleMessage unpacks it, asks the
 * registered mappers in order for an sdk id, and dispatches only a mapped result. An event handled
 * while no mapper matches is dropped, and stop() cuts the chain at the posting step.
 */
package com.ixnezo.wukit.kits.clibevent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.LinkedList;

public class ClibEventPump
{
    private static final int MAX_HISTORY_STORED = 100;
    private static ClibEventPump _instance = null;

    private ArrayList<BaseEventMapper> mappers = new ArrayList<>();
    private LinkedList<Long> eventHistory = new LinkedList<Long>();


    /*
	 * maps pumped events on the handler's thread and hands them to the sdk dispatcher
	 */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            // 5588 is the tag that pumpMsg sets, so other messages fall through untouched.
            if(msg.what == 5588){

                Bundle b = msg.getData();
                int eventId = b.getInt("event");
                int objHandle = b.getInt("obj_handle");
                int errno = b.getInt("err_no");

                int mapevent = eventMap(eventId, objHandle, errno);

                if(mapevent != -1)
                    SdkEventDispatcher.getInstance().dispatchEvent(mapevent,objHandle,errno);

            }

            // Returning false lets Handler.handleMessage run as well, which here is the default
            // no-op.
            return false;
        }
    });

    /**
     * Created lazily without locking; the Handler field binds to the Looper of the thread that
     * makes the first call, so that thread must have a Looper.
     */
    public static ClibEventPump getInstance() {
        if (_instance == null)
        {
            _instance = new ClibEventPump();
        }
        return _instance;
    }


    public void addEventMapper(BaseEventMapper mapper) {
        mappers.add(mapper);
    }

    public void removeEventMapper(BaseEventMapper mapper) {
        mappers.remove(mapper);
    }

    public void removeAll() {
        mappers.clear();
    }

    public int eventMap(int eventId, int handle, int errno) {
        int mapId = -1;

        // Registration order decides: the first mapper returning anything but -1 wins, and -1
        // overall means unmapped.
        for (BaseEventMapper mapper : mappers) {
            int ret = mapper.mapEvent(eventId);
            if (ret != -1) {
                mapId = ret;
                break;
            }
        }

        return mapId;
    }



    public void addToEventHistory(long history) {

        if(findEventInHistory(history) == false){
            eventHistory.add(history);
            // Keeps at most MAX_HISTORY_STORED stamps by dropping the oldest, so the 101st
            // distinct stamp evicts the first, which may then pass pumpMsg again.
            if(eventHistory.size() > MAX_HISTORY_STORED){

                eventHistory.removeFirst();
            }

        }
    }

    public boolean findEventInHistory(long history) {

        for(Long h :eventHistory){
            // Long == long unboxes, so stamps compare by value.
            if(h == history)
                return true;
        }
        return false;
    }

    /**
     * A stamp already seen makes the whole event a no-op; after stop() every call is dropped.
     * Synchronized: the processors' threads and the main thread pump into the one history.
     */
    public synchronized void pumpMsg(int event, int objHandle, int errno, long history) {

        if(handler == null)
            return;

        if(findEventInHistory(history) == false){
            addToEventHistory(history);
        }else{
            return;
        }
        // obtainMessage takes a pooled Message already targeted at this handler.
        Message msg = handler.obtainMessage();
        msg.what = 5588;
        Bundle b = new Bundle();
        b.putInt("event", event);
        b.putInt("obj_handle", objHandle);
        b.putInt("err_no", errno);
        msg.setData(b);

        handler.sendMessage(msg);
    }

    public void stop(){
        handler = null;
    }

}
