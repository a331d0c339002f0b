/*
 * Maps only event 901, to sdk id 101; every other id yields -1 and is left to later mappers in
 * ClibEventPump.
 */
package com.ixnezo.wukit.kits.clibevent;

public class ScanEventMapper extends BaseEventMapper {

    public ScanEventMapper(int min, int max) {

        super(min,max);
    }

    @Override
    protected int doMap(int eventId) {

        int mapId =-1;

        switch (eventId) {

            case 901:
                mapId = 101;
                break;
            default:
                break;

        }


        return mapId;
    }
}
