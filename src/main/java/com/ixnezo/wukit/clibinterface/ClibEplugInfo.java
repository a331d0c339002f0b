package com.ixnezo.wukit.clibinterface;

/**
 * State of an energy plug.
 */
public class ClibEplugInfo
{
}
