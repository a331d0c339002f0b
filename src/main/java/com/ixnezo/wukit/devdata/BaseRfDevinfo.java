package com.ixnezo.wukit.devdata;

import com.ixnezo.wukit.clibinterface.ClibRfDevCommInfo;

/**
 * Info of an RF slave reached through a gateway: the slave's common part.
 */
public class BaseRfDevinfo {
    /**
     * The common part carries master_handle, naming the gateway this slave is bound to.
     */
    public ClibRfDevCommInfo commonInfo;
}
