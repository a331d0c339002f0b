/*
 * An operation's return code, an int output and an output-type marker.
 */
package com.ixnezo.clib;

public class OperResult {

public final static int OUT_DATA_TYPE_NONE = 0;
public final static int OUT_DATA_TYPE_INT = 1;

public int int_out;
public int ret;
public int out_data_type;

};
