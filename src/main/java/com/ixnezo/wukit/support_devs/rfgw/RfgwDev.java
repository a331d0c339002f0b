/*
 * Wraps a radio-frequency gateway and the slave devices bound to it. Control methods pass the
 * gateway's handle, and any slave serial numbers, to a native CLib call and map its result through
 * KitRs.clibRsMap. Lookups work on a slave list that is rebuilt from the info snapshot's
 * slaveDigests whenever updateRfSlave() runs. That happens through setDevInfo. The constructor
 * does not build the list, so findSlave and getSlaveHandles see no slaves until then.
 */
package com.ixnezo.wukit.support_devs.rfgw;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibRfDevCommInfo;
import com.ixnezo.wukit.clibinterface.ClibRfGwInfo;
import com.ixnezo.wukit.dev.BaseRfDev;
import com.ixnezo.wukit.dev.BaseUdpDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.support_devs.RfSlaveDigest;
import com.ixnezo.wukit.utils.KitShareData;

import java.util.ArrayList;

public class RfgwDev extends BaseUdpDev implements RfgwApi{
    /**
     * Current gateway snapshot. updateRfSlave() reads its slaveDigests, so it must be assigned
     * before the list is rebuilt.
     */
    protected RfgwInfo rfgwDevInfo;
    /**
     * Device objects for bound slaves, in digest order. This is the only source for findSlave and
     * getSlaveHandles.
     */
    private  ArrayList<BaseRfDev> rfSlaves = new ArrayList<BaseRfDev>();

    public RfgwDev(RfgwInfo info) {
        super(info);
        rfgwDevInfo = info ;

    }

    /**
     * Linear scan that matches the serial number against each slave's handle. It returns the first
     * match, or null when none matches or the list is empty.
     */
    public BaseRfDev findSlave(int serialNo){
        BaseRfDev dev = null;
        for(BaseRfDev slaveDev:rfSlaves){
            if(slaveDev.getHandle() == serialNo ){
                dev = slaveDev ;
                break;
            }
        }
        return dev;
    }

    @Override
    public RfgwInfo getDevInfo() {
        return rfgwDevInfo;
    }

    public ArrayList<Integer> getSlaveHandles(){
        ArrayList<Integer> sns = new ArrayList<Integer>();
        for(BaseRfDev slaveDev:rfSlaves){
            sns.add(slaveDev.getHandle());
        }
        return  sns;

    }

    @Override
    public int rfgwBindSlave(long devId) {
        // Binding takes a long device id, unlike the int serial numbers used by the other slave
        // calls.
        return KitRs.clibRsMap(CLib.ClRFGWJionAction(getHandle(),devId));
    }

    @Override
    public int rfgwChangeSlaveName(int serialNo, String name) {
        // Only the serial number and name reach CLib; the gateway handle is not passed.
        return KitRs.clibRsMap(CLib.ClRFChangeSlaveName( serialNo, name));
    }

    @Override
    public ClibRfGwInfo rfgwGetInfo() {
        return rfgwDevInfo.rfgwInfo;
    }

    @Override
    public ClibRfDevCommInfo rfgwGetSlaveCommInfo(int serialNo) {
        BaseRfDev rfDev = findSlave(serialNo);
        // Null when no slave carries this serial number, including before the slave list has been
        // built.
        return rfDev==null?null:rfDev.getRfCommInfo();
    }

    @Override
    public int rfgwQuerySlaveList() {
        return KitRs.clibRsMap(CLib.ClRFGWQueryList(getHandle()));
    }

    @Override
    public int rfgwQuerySlaveStat(int[] slaveHandles) {
        return  KitRs.clibRsMap(CLib.ClRFGWDevWorkQuery(getHandle(),slaveHandles));
    }

    @Override
    public int rfgwQueryUpgrade() {
        return  KitRs.clibRsMap(CLib.ClRFGWUpQuery(getHandle()));
    }

    @Override
    public int rfgwUnbindSlave(int[] serialNo) {
        return  KitRs.clibRsMap(CLib.ClRFGWDevDel( getHandle() ,serialNo));
    }

    @Override
    public int rfgwUnbindSlaveAll() {
        return  KitRs.clibRsMap(CLib.ClRFGWDevDelAll( getHandle()));
    }

    @Override
    public void setDevInfo(BaseWifiDevInfo info) {
        // Other info types are ignored, which leaves both the snapshot and the slave list
        // unchanged.
        if(info instanceof  RfgwInfo){
            super.setDevInfo(info);
            // Assigned before updateRfSlave() because the rebuild reads the new snapshot's
            // digests.
            rfgwDevInfo = (RfgwInfo) info;
            updateRfSlave();
        }
    }

    public int updateRfSlave(int serialNo){
        BaseRfDev rfDev = findSlave(serialNo);
        // -5 is returned when no slave with this serial number is in the list; otherwise the
        // slave's own updateData result is returned.
        int ret = -5;
        if(rfDev != null){
            ret = rfDev.updateData();
        }
        return  ret;
    }
    public RfgwDev updateRfSlave(){
        // Clearing first keeps only slaves from the current digests. If digests are null or the
        // shared helper is not a KitRfgwTypeHelper, the list ends up empty.
        rfSlaves.clear();
        if(rfgwDevInfo.slaveDigests!=null && KitShareData.devTypeHelper instanceof  KitRfgwTypeHelper){
            BaseRfDev slaveDev = null;
            KitRfgwTypeHelper kitRfgwTypeHelper = (KitRfgwTypeHelper) KitShareData.devTypeHelper;
            for(RfSlaveDigest digest:rfgwDevInfo.slaveDigests){
                // Types the helper reports as unknown are kept as well as supported ones. A digest
                // is skipped only when both checks fail or generateRfDev returns null.
                if(KitShareData.devTypeHelper.isUnkownType(digest.dev_type ,digest.ext_type )||KitShareData.devTypeHelper.isSupportType(digest.dev_type ,digest.ext_type )){
                    slaveDev = kitRfgwTypeHelper.generateRfDev( getHandle(),digest.handle,digest.dev_type,digest.ext_type);
                    if(slaveDev!=null){
                        rfSlaves.add(slaveDev);
                    }
                }
            }
        }
        // Returns this so the call can be chained.
        return this;

    }
}
