/*
 * A lazily created singleton that fans clib events out to registered processors. dispatchEvent
 * first lets an optional ClibEventFilter block or relay the event. Only if the filter does not
 * consume it is the event offered to every processor whose isCareEvent accepts it. Processors are
 * kept unique by isSame. Filter rules are added and removed through this class, which drops the
 * filter once it holds no rules.
 */
package com.ixnezo.wukit.kits.clibevent;

import java.util.concurrent.CopyOnWriteArrayList;

public class ClibEventDispachter {
    private static ClibEventDispachter  _instance = null;
    // Copy-on-write: the onboarding thread removes its processor while the main thread dispatches.
    private CopyOnWriteArrayList<ClibEventApi>     procs;
    private ClibEventFilter  eventFilter;
    /**
     * Counter behind generateEventId; the first id handed out is 1.
     */
    private long eventId;

    private ClibEventDispachter(){
        procs = new CopyOnWriteArrayList<ClibEventApi>();
        eventId = 0;
    }

    public static ClibEventDispachter getInstance() {
        if(_instance == null)
            _instance = new ClibEventDispachter();
        return _instance;
    }

    /**
     * A processor that isSame as one already registered is ignored rather than replacing it.
     */
    public void addEvenProc(ClibEventApi proc){
        if(findEventProc(proc) == null) {
            procs.add(proc);
        }
    }

    public void addFiltRule(int action, int handle, int event_begin, int event_end){
        if(eventFilter == null) eventFilter = new ClibEventFilter();
        eventFilter.addRule(action, handle, event_begin, event_end);
    }

    public void addFiltRule(int action, int handle, int event_begin, int event_end, ClibEventApi proc){
        if(eventFilter == null) eventFilter = new ClibEventFilter();
        eventFilter.addRule(action, handle, event_begin, event_end, proc);
    }

    public void clearFiltRule(){
        if(eventFilter != null) {
            eventFilter.clear();
            eventFilter = null;
        }
    }

    /**
     * obj doubles as the device handle that filter rules match. When the filter returns true the
     * event is consumed; otherwise all interested processors receive it under one shared event id.
     */
    public void dispatchEvent(int event, int obj, int err_no){
        boolean bAbort = false;
        if(eventFilter != null){
            bAbort = eventFilter.filtEvent(event, obj, err_no);
        }
        if(!bAbort) {
            final long eventid = generateEventId();
            for (ClibEventApi proc : procs) {
                if (proc.isCareEvent(event)) {
                    proc.procEvent(event, obj, err_no, eventid);
                }
            }
        }
    }

    public ClibEventApi findEventProc(ClibEventApi proc){
        ClibEventApi hit = null;
        for (ClibEventApi  p : procs) {
            if(p.isSame(proc)){
                hit =  p;
                break;
            }
        }
        return hit;
    }

    public ClibEventApi findEventProc(String name){
        ClibEventApi hit = null;
        for (ClibEventApi  p : procs) {
            if(p.getProcName().equals(name)){
                hit = p;
                break;
            }
        }
        return hit;
    }

    public long generateEventId(){
        return ++eventId;
    }

    public void removeAll(){
        for(ClibEventApi  p : procs){
            p.quitEventProc();
        }
        procs.clear();
    }

    /**
     * Removes the registered match found by isSame, which may be a different object than proc, and
     * then quits it.
     */
    public void removeEventProc(ClibEventApi proc){
        final  ClibEventApi p = findEventProc(proc);
        if(p != null){
            procs.remove(p);
            p.quitEventProc();
        }
    }

    /**
     * Only the first processor with that name is quit and removed.
     */
    public void removeEventProc(String name){
        for(ClibEventApi  p : procs){
            if(p.getProcName().equals(name)){
                p.quitEventProc();
                procs.remove(p);
                break;
            }
        }
    }

    /**
     * Dropping the emptied filter lets dispatchEvent skip filtering entirely.
     */
    public void removeRule(int action, ClibEventApi proc){
        if(eventFilter != null) {
            eventFilter.removeRule(action, proc);
            if(eventFilter.isEmpty()){
                clearFiltRule();
            }
        }
    }
}
