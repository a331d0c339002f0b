/*
 * Sorts control event ids into two sdk ids: the first group of cases yields 401, the second 402,
 * and anything else -1, which ClibEventPump.eventMap passes over in favour of the next mapper.
 */
package com.ixnezo.wukit.kits.clibevent;

public class CtrlEventMapper extends BaseEventMapper{


    public CtrlEventMapper(int min ,int max){
        // The bounds go to BaseEventMapper; only doMap is defined here.
        super(min,max);
    }

    @Override
    protected int doMap(int eventId) {

        int mapId =-1;

        switch (eventId) {
            case 1202:
            case 1203:
            case 1204:
            case 1205:
            case 1206:
            case 1208:
            case 1216:
            case 1297:
            case 1801:
            case 1803:
                mapId = 401;
                break;
            case 1250:
            case 1251:
            case 1252:
            case 1253:
            case 1254:
            case 1256:
            case 1262:
            case 1298:
            case 1802:
            case 1804:
                mapId = 402;
            break;
            default:
                break;

        }


        return mapId;
    }
}
