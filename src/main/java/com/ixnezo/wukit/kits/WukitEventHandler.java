package com.ixnezo.wukit.kits;

/**
 * Receives the SDK events registered with registerEvent, on the main thread.
 */
public interface WukitEventHandler {
    /**
     * Runs on the main thread, so return quickly to keep the UI responsive.
     */
    void callback(int event, int handle, int errno);
}
