package com.ixnezo.wukit.clibinterface;

/**
 * Progress of an IR code match: cur_step out of max_step, or error.
 */
public class ClibAirplugMatchState
{
    /**
     * Progress reads cur_step of max_step, for example 3 of 10; error reports a failed match.
     */
    public int error;
    public int cur_step;
    public int max_step;
}
