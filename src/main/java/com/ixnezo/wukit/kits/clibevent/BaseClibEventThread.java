/*
 * Runs a clib event processor on its own HandlerThread. procEvent, called on the dispatching
 * thread, packs each event into a Bundle and posts it. The looper thread unpacks it in doHandleMsg
 * and passes events within the registered ranges to doEventProce, which subclasses override. start
 * must be called before any events can be queued.
 */
package com.ixnezo.wukit.kits.clibevent;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;

public class BaseClibEventThread  extends  HandlerThread implements ClibEventApi{
    private ArrayList<ClibEventRange> clibEventRanges = new ArrayList<ClibEventRange>();
    protected Handler handler;
    protected String   myName;

    public BaseClibEventThread(String threadname) {
        super(threadname);
        myName = threadname;
    }

    public BaseClibEventThread(String name, int priority) {
        super(name, priority);
        myName = name;
    }

    @Override
    public void addEventRange(int beginInt, int endInt) {
        clibEventRanges.add(new ClibEventRange(beginInt, endInt));
    }

    /**
     * The handler can only be built after super.start(), because getLooper waits for the thread's
     * looper; until then handler is null and procEvent drops events.
     */
    public synchronized void start() {
        super.start();
        handler = new Handler(getLooper() ,
               new Handler.Callback() {

                   @Override
                   public boolean handleMessage(Message msg) {
                       return doHandleMsg(msg);
                   }
        });
    }

    /**
     * Runs on the looper thread. Returns false for any message other than 5588 and for events
     * outside the ranges, so the Handler treats them as unhandled.
     */
    public boolean doHandleMsg(Message msg){
        boolean bret = false;
        switch (msg.what)
        {
            // clib event message posted by procEvent
            case 5588:
            {
                Bundle bundle = msg.getData();
                int event = bundle.getInt("event");
                int obj = bundle.getInt("obj_handle");
                int err_no = bundle.getInt("err_no");
                long eventid = bundle.getLong("event_id");
                if(isCareEvent(event)){
                    bret = doEventProce(event, obj, err_no, eventid);
                }
                break;
            }
        }
        return bret;
    }

    /**
     * The default ignores every event; subclasses put their work here.
     */
    public boolean doEventProce(int event, int obj, int err_no, long event_id){
        return false;
    }

    @Override
    public String getProcName() {
        return myName;
    }

    @Override
    public boolean isCareEvent(int event) {
        boolean  bres = false;
        for(ClibEventRange r : clibEventRanges){
            if(r.isInRange(event)){
                bres = true;
                break;
            }
        }
        return bres;
    }

    @Override
    public boolean isIndpThread() {
        return true;
    }

    @Override
    public boolean isSame(ClibEventApi proc) {
        return myName.equals(proc.getProcName());
    }

    @Override
    public void procEvent(int event, int obj, int err_no, long event_id) {
        // Events arriving before start are discarded rather than queued.
        if(handler != null)
        {
            Message msg = handler.obtainMessage();
            msg.what = 5588;
            Bundle bundle = new Bundle();
            bundle.putInt("event", event);
            bundle.putInt("obj_handle", obj);
            bundle.putInt("err_no", err_no);
            bundle.putLong("event_id", event_id);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void quitEventProc() {
        // Stops the looper; messages still queued are not processed.
        quit();
    }
}
