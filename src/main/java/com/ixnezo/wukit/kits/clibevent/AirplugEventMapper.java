/*
 * Translates raw clib device event codes into the internal SAE_* codes that
 * BaseEventMapper.mapEvent returns, once the base class has confirmed the code lies in one of this
 * mapper's ranges.
 */
package com.ixnezo.wukit.kits.clibevent;

public class AirplugEventMapper extends BaseEventMapper {

    public AirplugEventMapper(int event_begin, int event_end) {
        super(event_begin, event_end);
    }

    // maps clib device events to the SAE_* events
    @Override
    protected int doMap(int event) {
        // Codes not listed below keep -1, the same value as NOT_SUPPORT, so mapEvent reports them
        // as unsupported even when they fall inside the mapper's range.
        int internalEvent = -1;
        switch(event) {
            case 1209:
                internalEvent = SAE_CODE_MATCH_READY;
                break;
            case 1211:
                internalEvent = SAE_CODE_MATCH_PROCESS;
                break;
            case 1212:
                internalEvent = SAE_CODE_MATCH_STOP_OK;
                break;
            case 1213:
                internalEvent = SAE_CODE_MATCH_OK;
                break;
            case 1215:
                internalEvent = SAE_POWER_NOTIFY;
                break;
            // Three distinct clib failure codes collapse into one SAE_CODE_MATCH_FAILED, which is
            // SAE_BEGIN 300 + 5 = 305.
            case 1257:
            case 1258:
            case 1259:
                internalEvent = SAE_CODE_MATCH_FAILED;
                break;
            case 1261:
                internalEvent = SAE_NEED_MATCH;
                break;
            case 1265:
                internalEvent = SAE_KEY_STUDY_READY;
                break;
            case 1266:
                internalEvent = SAE_KEY_STUDY_BUSY;
                break;
            case 1267:
                internalEvent = SAE_KEY_STUDY_TIMEOUT;
                break;
            case 1268:
                internalEvent = SAE_KEY_STUDY_SUCCESS;
                break;
            case 1272:
                internalEvent = SAE_CODE_MATCH_NEED_ANOTHER;
                break;
        }
        return internalEvent;
    }
}
