package com.ixnezo.wukit.clibinterface;

/**
 * Progress of learning a remote-control key.
 */
public class ClibRcKeyLearningStat
{
}
