package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.PeakTime;

/**
 * Electricity readings and tariff of an air plug; prices are in hundredths.
 */
public class ClibElecInfo
{
    public boolean is_support_elec_ajust;
    public short elec_ajust;
    public int current_power;
    /**
     * Prices are in hundredths: a peak_price of 125 stands for 1.25.
     */
    public int peak_price;
    public int valley_price;
    public PeakTime peak_time;
    public PeakTime valley_time;
}
