/*
 * Decides for one WukitEventHandler which sdk events it receives: an event passes when its object
 * handle is among the cared handles and its id falls in one of the half-open ranges.
 * onEventReceived then forwards the event to the handler. Ranges and handles are added without
 * duplicates and removed singly, and the dispatcher drops the listener once either list is empty.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.wukit.kits.KitClibService;
import com.ixnezo.wukit.kits.WukitEventHandler;

import java.util.ArrayList;

public class SdkEventListener {


    private ArrayList<KitClibService.SdkEventRange> eventRanges = new ArrayList<>();
    private ArrayList<Integer> careHandles = new ArrayList<>();

    private WukitEventHandler handler;


    public SdkEventListener(WukitEventHandler handler,int min, int max, int handle){

        this.handler = handler;
        careHandles.add(Integer.valueOf(handle));
        eventRanges.add(new KitClibService.SdkEventRange(min,max));
    }


    public boolean isCareEvent(int eventId, int handle ){

        // Example: with ranges [300, 310) and handles {5}, event 305 on handle 5 passes, on handle
        // 6 it fails, and 310 fails on any handle.
        if(isCarehandle(handle)){
            for(KitClibService.SdkEventRange range : eventRanges){

                if(eventId >= range.min && eventId < range.max)
                    return true;
            }
        }
        return false;
    }


    public  void onEventReceived(int event, int handle,int errno){

        handler.callback(event,handle,errno);

    }


    private boolean isCarehandle(int handle){

        for(Integer careHandle: careHandles){

            // A cared handle of 0 is a wildcard that accepts any handle; the Integer-to-int
            // comparisons here unbox, so values are compared.
            if(careHandle == 0)
                return true;
            else if(careHandle == handle){

                return true;
            }
        }
        return false;
    }

    public void addRange(int min, int max) {


        KitClibService.SdkEventRange finedRange = findRange(min, max);
        if(finedRange == null){

            eventRanges.add(new KitClibService.SdkEventRange(min,max));

        }
    }

    public void addHandle(int handle) {
        int ret = findHandle(handle);
        if(ret == -5){

            careHandles.add(Integer.valueOf(handle));
        }

    }

    // returns the index of the handle, or -5 if it is not cared for
    private int findHandle(int handle){
        for (int i = 0;i < careHandles.size();i++){

            if(careHandles.get(i) == handle)
                return i;
        }

        return -5;
    }

    public void removeHandle(int handle) {
        if(handle == 0){

            careHandles.clear();
        }else{

            int ret = findHandle(handle);
            if(ret != -5){

                // ret is an int, so this removes by index, which is why findHandle returns a
                // position rather than the value.
                careHandles.remove(ret);
            }
        }

    }

    public KitClibService.SdkEventRange findRange(int min, int max) {


        for(KitClibService.SdkEventRange range : eventRanges){

            if(range.isSame(min, max)) {

                return range;
            }
        }

        return null;
    }

    public void removeRange(int min, int max) {

        for(KitClibService.SdkEventRange range : eventRanges){

            if(range.min == min && range.max == max){

                // Breaking right after the removal keeps the for-each iterator from advancing over
                // the modified list.
                eventRanges.remove(range);
                break;
            }
        }
    }


    public boolean isCareNothing() {

        // With no range or no handle, isCareEvent can never return true.
        if(eventRanges.size() == 0 || careHandles.size() == 0)
            return true;

        return false;
    }

    public boolean isSame(SdkEventListener findlistener) {

        // This is an identity comparison, so listeners for equal but distinct handler objects
        // count as different.
        if(handler == findlistener.handler)
            return true;

        return false;
    }

    public boolean isSamehandler(WukitEventHandler handler) {

        if(this.handler == handler)
            return true;

        return false;
    }
}
