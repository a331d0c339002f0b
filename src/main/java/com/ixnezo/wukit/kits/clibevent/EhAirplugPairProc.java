/*
 * Runs one pairing with rcId on the EhAirplugDev that the device handle finds, and turns its
 * events into pumped sdk events. Before starting the pair, startMatch adds this object as a filter
 * rule with ClibEventDispachter for 1200 and 1299 on the handle. procEvent passes some ids through
 * unchanged, rewrites errno for failures and for progress, and ignores the rest. The device is
 * looked up again on every call, and each step does nothing when the handle no longer finds an
 * EhAirplugDev.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.wukit.clibinterface.ClibRcPairStat;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.support_devs.eh_wk.EhAirplugDev;
import com.ixnezo.wukit.user.KitUserManager;

public class EhAirplugPairProc extends AirplugMatchProc
{

    private byte rcId = 0;
    public EhAirplugPairProc(String ssid, int dev_handle,byte rc_id)
    {
        super(ssid, dev_handle);

        this.rcId = rc_id;

    }


    private void doPairFail(int eventId, int objHandle, int errno,long history){
        // Stays -1 when the pair status carries an error code outside the table; a missing status
        // passes the caller's errno through instead.
        int rc_error = -1;
        BaseWifiDev baseWifiDev = KitUserManager.getInstance().findWifiDev(getDevHandle());
        if(baseWifiDev != null && baseWifiDev instanceof EhAirplugDev)
        {
            EhAirplugDev dev = (EhAirplugDev) baseWifiDev;
            ClibRcPairStat pairStat = dev.ehacGetPairStat();
            if(pairStat != null)
            {
                switch(pairStat.error)
                {
                    case 0x01:
                    case 0x10:
                    case 0x03:
                        rc_error = -9;
                    break;
                    case 0x02:
                        rc_error = -10;
                    break;
                    case 0x05:
                        rc_error = -11;
                    break;
                    default:
                     //不处理
                    break;

                }
            }
            else
            {
                rc_error = errno;
            }

            // Pairing is stopped before the failure is pumped, and resources are released last;
            // when the device lookup fails, none of the three happens.
            stopMatch();
            ClibEventPump.getInstance().pumpMsg(eventId, objHandle, rc_error, history);
            cleanResource();

        }

    }

    private void doPairStat(int eventId, int objHandle, int errno,long history){
        float step = 0.0f;
        BaseWifiDev baseWifiDev = KitUserManager.getInstance().findWifiDev(getDevHandle());
        if(baseWifiDev != null && baseWifiDev instanceof EhAirplugDev) {
            EhAirplugDev dev = (EhAirplugDev) baseWifiDev;
            ClibRcPairStat pairStat = dev.ehacGetPairStat();
            if (pairStat != null) {
                // A zero max_step is skipped, so no progress event is pumped rather than an
                // infinite or NaN percentage.
                if (pairStat.max_step != 0)
                {
                    step = ((float) pairStat.cur_step) / ((float) pairStat.max_step);

                    // Progress travels in the errno slot as a truncated percentage: cur_step 2 of
                    // max_step 3 gives 0.666 and sends 66.
                    ClibEventPump.getInstance().pumpMsg(eventId,
                            objHandle, (int) (step * 100.0f),history);
                }

            }
        }
    }

    @Override
    public void procEvent(int eventId, int handle, int errno,long history) {

        switch(eventId){
           case 1209:
           case 1272:
                // 1209 and 1272 go through with their own errno and trigger no cleanup.
                ClibEventPump.getInstance().pumpMsg(eventId, handle,errno,history);
               break;
           case 1257:
           case 1258:
           case 1259:
               doPairFail(eventId,handle,errno,history);
               break;
            case 1211:
                doPairStat(eventId,handle,errno,history);
                break;
           case 1213:
               // 1213 is pumped unchanged and then releases resources through cleanResource,
               // without calling stopMatch.
               ClibEventPump.getInstance().pumpMsg(eventId, handle,errno,history);
               cleanResource();
               break;
           default:
               break;

        }
    }


    @Override
    public void startMatch(int param) {


        BaseWifiDev baseWifiDev = KitUserManager.getInstance().findWifiDev(getDevHandle());

        if (baseWifiDev != null && baseWifiDev instanceof EhAirplugDev) {
            EhAirplugDev dev = (EhAirplugDev) baseWifiDev;

            // Registration happens only when the device is found, so a missing device registers
            // nothing and starts nothing.
            ClibEventDispachter.getInstance().addFiltRule(1,
                    getDevHandle(), 1200, 1299, this);

            dev.ehacStartPair(rcId,param);
        }
    }

    @Override
    public void stopMatch() {


        BaseWifiDev baseWifiDev = KitUserManager.getInstance().findWifiDev(getDevHandle());

        if(baseWifiDev != null && baseWifiDev instanceof  EhAirplugDev){
            EhAirplugDev dev = (EhAirplugDev)baseWifiDev;

            // Only tells the device to stop pairing; neither the filter rule nor cleanResource is
            // touched here.
            dev.ehacStopPair(rcId);
        }
    }

}
