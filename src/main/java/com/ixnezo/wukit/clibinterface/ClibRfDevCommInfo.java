package com.ixnezo.wukit.clibinterface;

/**
 * Common part of an RF slave's info; master_handle names the gateway it is bound to.
 */
public class ClibRfDevCommInfo extends ClibSlaveCommInfo
{
}
