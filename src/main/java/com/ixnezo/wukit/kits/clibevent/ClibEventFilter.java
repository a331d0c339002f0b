/*
 * Holds per-device rules that decide, before normal dispatch, whether a clib event is blocked or
 * relayed to chosen processors. There is at most one FiltRule per action, because basicAdd reuses
 * the rule found for that action and only widens its handle and range lists. filtEvent takes the
 * first rule, in insertion order, whose ranges contain the event and whose handles contain the
 * object handle. Its result tells ClibEventDispachter whether to stop.
 */
package com.ixnezo.wukit.kits.clibevent;

import java.util.ArrayList;

public class ClibEventFilter {
    public final static int ACT_BLOCK = 0;
    public final static int ACT_RELAY = 1;
    private ArrayList<FiltRule> rules = new ArrayList<FiltRule>();

    public class FiltRule {
        final ClibEventFilter filter;
        /**
         * Created on the first registerProcessor call, so it stays null for rules added without a
         * processor.
         */
        ArrayList<ClibEventApi> processors;
        ArrayList<Integer> handles;
        ArrayList<ClibEventRange> eventRanges;
        int filtAction;

        public FiltRule(ClibEventFilter eventFilter, int action) {
            filter = eventFilter;
            handles = new ArrayList<Integer>();
            eventRanges = new ArrayList<ClibEventRange>();
            filtAction = action;
        }

        /**
         * Each processor gets its own new event id. Returns true only when at least one processor
         * was called, so a relay rule without processors lets the event fall through to normal
         * dispatch.
         */
        private boolean doRelay(int event, int obj, int err_no) {
            boolean relayed = false;
            if (processors != null && processors.size() != 0) {
                // Over a copy: a processor may remove its own rule while it handles the event.
                for (ClibEventApi proc : new ArrayList<ClibEventApi>(processors)) {
                    proc.procEvent(event, obj, err_no, ClibEventDispachter.getInstance().generateEventId());
                }
                relayed = true;
            }
            return relayed;
        }

        public void addHandle(int dev_handle) {
            if (!findHandle(dev_handle)) {
                handles.add(dev_handle);
            }
        }

        public void addRange(int event_begin, int event_end) {
            boolean bExist = false;
            for (ClibEventRange r : eventRanges) {
                if (r.isSameRange(event_begin, event_end)) {
                    bExist = true;
                    break;
                }
            }
            if (!bExist) {
                eventRanges.add(new ClibEventRange(event_begin, event_end));
            }
        }

        /**
         * Nulls the lists, so a cleared rule must not be used again; the callers shown remove it
         * from the rules list when clearing it.
         */
        public void clear() {
            handles.clear();
            handles = null;
            eventRanges.clear();
            eventRanges = null;
            if (processors != null) {
                processors.clear();
            }
            processors = null;
        }

        /**
         * BLOCK always consumes the event; action values other than BLOCK and RELAY never do.
         */
        public boolean filt(int event, int obj, int err_no) {
            boolean res = false;
            switch (filtAction) {
                case ACT_RELAY:
                    res = doRelay(event, obj, err_no);
                    break;
                case ACT_BLOCK:
                    res = true;
                    break;
            }
            return res;
        }

        public boolean findHandle(int dev_handle) {
            boolean bhit = false;
            for (int h : handles) {
                if (dev_handle == h) {
                    bhit = true;
                    break;
                }
            }
            return bhit;
        }

        public boolean findProcessor(ClibEventApi proc) {
            boolean hit = false;
            if (processors != null && processors.size() != 0) {
                for (ClibEventApi p : processors) {
                    if (p.isSame(proc)) {
                        hit = true;
                        break;
                    }
                }
            }
            return hit;
        }

        public int getAction() {
            return filtAction;
        }

        /**
         * Handles and ranges are checked independently. If rules for handle 5 with 1200..1299 and
         * handle 7 with 1300..1399 merge into one rule, handle 5 also matches event 1350.
         */
        public boolean isHit(int event, int handle) {
            boolean binrange = false;
            boolean bhashandle = false;
            for (ClibEventRange er : eventRanges) {
                if (er.isInRange(event)) {
                    binrange = true;
                    break;
                }
            }
            bhashandle = findHandle(handle);
            return (binrange && bhashandle);
        }

        public boolean isProcessorEmpty() {
            return (processors == null || processors.size() == 0);
        }

        /**
         * Compares only the action, in line with the one-rule-per-action scheme.
         */
        public boolean isSameRule(FiltRule rule) {
            return this.filtAction == rule.filtAction;
        }

        /**
         * Duplicates are detected with isSame, which compares names in the processors shown.
         */
        public void registerProcessor(ClibEventApi proc) {
            if(processors == null){
                processors = new ArrayList<ClibEventApi>();
            }
            if (!findProcessor(proc)) {
                processors.add(proc);
            }
        }

        /**
         * Removes by identity, not by isSame, so an equal but different object stays registered.
         * Breaking right after the remove keeps the for-each from continuing over the modified
         * list.
         */
        public void unRegisterProcessor(ClibEventApi proc) {
            if (processors != null) {
                for (ClibEventApi p : processors) {
                    if (p == proc) {
                        processors.remove(p);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Finds or creates the single rule for the action, then adds the handle and the range, each
     * skipped if already present.
     */
    private FiltRule basicAdd(int action, int handle, int event_begin, int event_end){
        FiltRule target = findRule(action);
        if(target == null){
            target = new FiltRule(this, action);
            rules.add(target);
        }
        target.addHandle(handle);
        target.addRange(event_begin, event_end);
        return target;
    }

    private FiltRule findRule(int action){
        FiltRule target = null;
        for(FiltRule r: rules){
            if(r.getAction() == action){
                target = r;
                break;
            }
        }
        return target;
    }

    private FiltRule getRule(int event, int handle){
        FiltRule hitRule = null;
        for(FiltRule r : rules){
            if(r.isHit(event, handle)){
                hitRule = r;
                break;
            }
        }
        return hitRule;
    }

    public void addRule(int action, int handle, int event_begin, int event_end){
        basicAdd(action, handle, event_begin, event_end);
    }

    public void addRule(int action, int handle, int event_begin, int event_end, ClibEventApi proc){
        FiltRule r = basicAdd(action, handle, event_begin, event_end);
        r.registerProcessor(proc);
    }

    public void clear(){
        for(FiltRule r : rules){
            r.clear();
        }
        rules.clear();
    }

    /**
     * Returns false when no rule hits, so the event goes on to normal dispatch.
     */
    public boolean filtEvent(int event, int obj, int err_no){
        FiltRule r = getRule(event, obj);
        boolean bAbort = false;
        if(r != null){
            bAbort = r.filt(event, obj, err_no);
        }
        return bAbort;
    }

    public boolean isEmpty(){
        return (rules == null || rules.size() == 0);
    }

    /**
     * Removes the rule for the action regardless of its processors.
     */
    public void removeRule(int action){
        final FiltRule r = findRule(action);
        if(r != null){
            rules.remove(r);
            r.clear();
        }
    }

    /**
     * The rule is removed and cleared once no processor remains, including a rule that never had
     * any processor.
     */
    public void removeRule(int action, ClibEventApi proc){
        final FiltRule r = findRule(action);
        if(r != null){
            r.unRegisterProcessor(proc);
            if(r.isProcessorEmpty()){
                rules.remove(r);
                r.clear();
            }
        }
    }
}
