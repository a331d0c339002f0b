/*
 * Drives one code-match session on an Airplug device. startMatch registers this object as the
 * relay target for the device's clib events and starts matching. procEvent then receives the
 * relayed events on the delivering thread and forwards them to ClibEventPump. A success or failure
 * event ends the session by unregistering the object from ClibEventDispachter. Progress events are
 * converted to a percentage and failure events to a fixed error code before they are forwarded.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.clib.CLib;
import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.wukit.clibinterface.ClibAirplugMatchState;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.support_devs.wukong.AirplugDev;
import com.ixnezo.wukit.user.KitUserManager;

import java.util.ArrayList;

public class AirplugMatchProc implements ClibEventApi {
    private ArrayList<ClibEventRange> clibEventRanges = new ArrayList<ClibEventRange>();
    private String   myName;
    private int      devHandle;

    public AirplugMatchProc(String proc_name, int dev_handle){
        myName = proc_name;
        this.devHandle = dev_handle;
    }

    @Override
    public void addEventRange(int beginInt, int endInt) {
        clibEventRanges.add(new ClibEventRange(beginInt, endInt));
    }

    /**
     * Reports a failure with a narrowed error code. When clib returns a state, the code comes from
     * its error field; otherwise the raw err_no is used. Error values not listed below leave -1;
     * for example, state.error 2 is forwarded as -10.
     */
    private void doMatchFail(int event, int obj, int err_no, long event_id){
        int match_err = -1;
        ClibAirplugMatchState state = CLib.ClGetCodeMatchStateV2(obj);
        if(state != null){
            switch (state.error) {
                case 3:
                case 1:
                case 16:
                    match_err = -9;
                    break;
                case 2:
                    match_err = -10;
                    break;
                case 5:
                    match_err = -11;
                    break;
            }
        }else{
            match_err = err_no;
        }
        // Matching is stopped on the device before the failure is pumped, and the processor is
        // unregistered only afterwards.
        stopMatch();
        ClibEventPump.getInstance().pumpMsg(event, obj, match_err, event_id);
        cleanResource();
    }

    /**
     * Forwards progress as a whole percentage in the err_no slot; for example, cur_step 3 of
     * max_step 12 gives 3/12*100 = 25. Nothing is sent when the state is missing or max_step is
     * zero.
     */
    private void doMatchStat(int event, int obj, int err_no, long event_id){
        ClibAirplugMatchState state = CLib.ClGetCodeMatchStateV2(obj);
        if(state != null && state.max_step != 0){
            float stat = state.cur_step;
            stat /= state.max_step;
            stat *= 100.0f;
            ClibEventPump.getInstance().pumpMsg(event, obj, (int)stat, event_id);
        }
    }

    /**
     * Undoes what startMatch set up; removeRule also discards the whole filter once its last rule
     * is gone.
     */
    protected void cleanResource(){
        ClibEventDispachter.getInstance().removeEventProc(this);
        ClibEventDispachter.getInstance().removeRule(ClibEventFilter.ACT_RELAY, this);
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
        // False means procEvent runs directly on whichever thread delivers the event.
        return false;
    }

    @Override
    public boolean isSame(ClibEventApi proc) {
        return myName.equals(proc.getProcName());
    }

    @Override
    public void procEvent(int event, int obj, int err_no, long event_id) {
        LogHelp.logDebug("xxxddd match event " + event);
        // Only ready, progress, success and the three failure codes are acted on; other relayed
        // events, such as 1212 or 1215, are dropped here.
        switch(event){
            case 1209:
                ClibEventPump.getInstance().pumpMsg(event, obj, err_no, event_id);
                break;
            case 1211:
                doMatchStat(event, obj, err_no, event_id);
                break;
            case 1213:
                ClibEventPump.getInstance().pumpMsg(event, obj, err_no, event_id);
                // Success ends the session without calling stopMatch.
                cleanResource();
                break;
            case 1257:
            case 1258:
            case 1259:
                doMatchFail(event, obj, err_no, event_id);
                break;
        }
    }

    @Override
    public void quitEventProc() {

    }

    public int getDevHandle(){
        return devHandle;
    }

    /**
     * Does nothing when the handle does not resolve to an AirplugDev. The relay rule is installed
     * before matching starts, so early device events already reach this object.
     */
    public void startMatch(int match_type){
        BaseWifiDev dev = KitUserManager.getInstance().findWifiDev(devHandle);
        if(dev != null && dev instanceof AirplugDev){
            AirplugDev ad = (AirplugDev)dev;
            // relay the device's clib events 1200..1299 to this processor
            ClibEventDispachter.getInstance().addFiltRule(ClibEventFilter.ACT_RELAY, devHandle, 1200, 1299, this);
            ad.acStartCodeMatch(match_type);
        }
    }

    public void stopMatch(){
        BaseWifiDev dev = KitUserManager.getInstance().findWifiDev(devHandle);
        if(dev != null && dev instanceof AirplugDev){
            AirplugDev ad = (AirplugDev)dev;
            ad.acStopCodeMatch();
        }
    }
}
