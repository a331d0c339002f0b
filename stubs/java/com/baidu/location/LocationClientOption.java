/* Stand-in for the Baidu location SDK (not served by any registry): the options of a LocationClient. */
package com.baidu.location;

public class LocationClientOption {

    String coorType = "gcj02";
    int scanSpan;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /**
     * Milliseconds between fixes; below 1000 only one fix is delivered.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
