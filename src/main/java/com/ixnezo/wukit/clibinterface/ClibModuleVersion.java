package com.ixnezo.wukit.clibinterface;

/**
 * Versions of a device's STM chip firmware: the running one and the newest the server has.
 */
public class ClibModuleVersion
{
    /**
     * Says whether stm_newest_version may be installed over stm_cur_version.
     */
    public boolean stm_can_update;
    public String stm_cur_version;
    public String stm_newest_version;
}
