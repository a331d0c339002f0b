/*
 * Looks up phone event ids in a fixed table of sdk ids from 301 to 309; ids outside the table map
 * to -1, so ClibEventPump.eventMap tries the next mapper.
 */
package com.ixnezo.wukit.kits.clibevent;

public class PhoneEventMapper extends BaseEventMapper {


    public PhoneEventMapper(int min, int max) {

        super(min, max);
    }

    @Override
    protected int doMap(int eventId) {

        int mapId = -1;

        switch (eventId) {

            case 12:
                mapId = 301;
                break;
            case 13:
                mapId = 302;
                break;
            case 14:
                // The sdk ids do not follow source order: 14 gives 304 while 303 comes from 24,
                // and 25 has no entry.
                mapId = 304;
                break;
            case 15:
                mapId = 305;
                break;
            case 16:
                mapId = 306;
                break;
            case 17:
                mapId = 307;
                break;
            case 24:
                mapId = 303;
                break;
            case 26:
                mapId = 308;
                break;
            case 27:
                mapId = 309;
                break;
            default:
                break;
        }

        return mapId;
    }


}
