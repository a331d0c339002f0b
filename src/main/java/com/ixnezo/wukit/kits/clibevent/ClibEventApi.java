/*
 * Contract for clib event processors registered with ClibEventDispachter, which finds them by name
 * or by isSame and uses isCareEvent to decide delivery.
 */
package com.ixnezo.wukit.kits.clibevent;

public interface ClibEventApi {
    public final static String USER_PROC_NAME = "user";
    public final static String CONFIG_PROC_NAME = "smartConfig";
    public final static String AIRPLUG_MATCH_NAME = "airplugCodeMatch";
    public final static String TRANS_PROC_NAME = "transparent";
    public final static String RC_CODE_PAIR_NAME = "rcCodePair";

    String getProcName();
    boolean isCareEvent(int event);
    /**
     * BaseClibEventThread returns true and queues events onto its own thread; AirplugMatchProc
     * returns false.
     */
    boolean isIndpThread();
    void   procEvent(int event, int obj, int err_no, long event_id);
    boolean isSame(ClibEventApi proc);
    void addEventRange(int beginInt, int endInt);
    void quitEventProc();
}
