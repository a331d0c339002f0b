package com.ixnezo.wukit.clibinterface;

/**
 * Progress of pairing a remote control: cur_step out of max_step, or error.
 */
public class ClibRcPairStat
{
    /**
     * Progress reads cur_step of max_step, for example 2 of 5; error reports a failed pairing.
     */
    public int error;
    public int cur_step;
    public int max_step;
}
