/*
 * Fans sdk events out to registered handlers, holding one SdkEventListener per WukitEventHandler,
 * matched by reference. registerEvent creates that listener on first use and later merges further
 * ranges and handles into it. unRegisterEvent strips a range and a handle and drops the listener
 * once it cares for nothing. ClibEventPump calls dispatchEvent from its Handler thread.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.wukit.kits.WukitEventHandler;

import java.util.ArrayList;

public class SdkEventDispatcher {

    private static SdkEventDispatcher _instance = null;

    public static SdkEventDispatcher getInstance()
    {
        if (_instance == null)
        {
            _instance = new SdkEventDispatcher();
        }
        return _instance;
    }

    private ArrayList<SdkEventListener> listeners = new ArrayList<>();


    public  void dispatchEvent(int event, int handle,int errno){

        LogHelp.logDebug("dispatch sdk event, event = "+event+" handle = "+handle + " errno = "+errno);
        // Every listener whose handles and ranges match is called, in registration order, so one
        // event can reach several handlers or none.
        for(SdkEventListener listener : listeners){

            if(listener.isCareEvent(event,handle)){

                listener.onEventReceived(event,handle,errno);
            }
        }

    }


    public SdkEventListener findListener(WukitEventHandler handler) {

        for(SdkEventListener listener : listeners){

            if(listener.isSamehandler(handler)){
                return listener;
            }

        }

        return null;
    }

    public SdkEventListener findListener(SdkEventListener findlistener) {

        for(SdkEventListener listener : listeners){

            if(listener.isSame(findlistener)){
                return listener;
            }

        }

        return null;
    }

    public void registerEvent(int min, int max, int handle,WukitEventHandler handler) {

        // A second registration for the same handler reuses its listener, so its ranges and
        // handles accumulate rather than forming a second listener.
        SdkEventListener findedListener = findListener(handler);

        if(findedListener == null){

            findedListener = new SdkEventListener(handler,min,max,handle);

            listeners.add(findedListener);

        }else{

            findedListener.addRange(min,max);
            findedListener.addHandle(handle);
        }


    }

    public void unRegisterEvent(int min, int max, int handle,WukitEventHandler handler) {

        SdkEventListener findedListener = findListener(handler);
        if(findedListener != null){

            // Passing handle 0 clears every handle of the listener, which then counts as caring
            // for nothing and is removed.
            findedListener.removeRange(min,max);
            findedListener.removeHandle(handle);

            if(findedListener.isCareNothing()){

                listeners.remove(findedListener);
            }
        }
    }


    public void unRegisterEvent(WukitEventHandler handler){

        SdkEventListener findedListener = findListener(handler);
        if(findedListener != null){

            listeners.remove(findedListener);
        }

    }

}
