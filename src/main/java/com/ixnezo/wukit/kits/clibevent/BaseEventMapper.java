/*
 * Base for classes that translate clib event codes into the kit's own event numbers. Each mapper
 * owns a list of clib code ranges. mapEvent answers NOT_SUPPORT for codes outside them and
 * otherwise defers to the subclass's doMap. The constants lay out the internal numbering as blocks
 * of 100 codes.
 */
package com.ixnezo.wukit.kits.clibevent;

import java.util.ArrayList;

public abstract class BaseEventMapper {
    /**
     * Kit events start at 1000000. The SC and TB_FAULT blocks are offsets from it, while the UE,
     * PE, SAE, PHOE, CE and SME blocks are offsets from UE_BEGIN 0.
     */
    public final static int WUKIT_EVENT_BEGIN     = 1000000;
    public final static int UE_BEGIN = 0;
    public final static int SC_BEGIN = (WUKIT_EVENT_BEGIN + 0 * 100000);
    /**
     * TB_FAULT_BEGIN is 1000000 + 100 = 1000100, the block after SC's 1000000..1000099.
     */
    public final static int TB_FAULT_BEGIN = (WUKIT_EVENT_BEGIN + 0 * 100000)+1*100;
    public final static int PE_BEGIN = UE_BEGIN+1*100;
    public final static int CE_BEGIN = UE_BEGIN+4*100;
    public final static int SME_BEGIN = UE_BEGIN+5*100;
    /**
     * SAE_BEGIN and PHOE_BEGIN both evaluate to 300, and SAE_END and PHOE_END both evaluate to
     * 399.
     */
    public final static int SAE_BEGIN = UE_BEGIN+3*100;
    public final static int PHOE_BEGIN = UE_BEGIN+3*100;

    /**
     * Each END is the last code of its block; for example, TB_FAULT_END = 1000000 + 200 - 1 =
     * 1000199 and PE_END = 0 + 200 - 1 = 199.
     */
    public final static int TB_FAULT_END = (WUKIT_EVENT_BEGIN + 0 * 100000)+2*100-1;
    public final static int CE_END = UE_BEGIN+5*100-1;
    public final static int SME_END = UE_BEGIN+6*100-1;
    public final static int SAE_END = UE_BEGIN+4*100-1;
    public final static int PHOE_END = UE_BEGIN+4*100-1;
    public final static int PE_END = UE_BEGIN+2*100-1;
    public final static int SC_END = (WUKIT_EVENT_BEGIN + 0 * 100000)+100-1;
    public final static int UE_END = (UE_BEGIN+100-1);
    public final static int WUKIT_EVENT_END = 2000000;

    /**
     * Returned by mapEvent for codes outside every range; it has the same value, -1, that doMap
     * uses for unlisted codes.
     */
    public final static int NOT_SUPPORT = -1;

    //user
    public final static int UE_LOGOUT = (UE_BEGIN + 1);    //logout
    public final static int UE_OFFLINE = (UE_BEGIN + 2);
    public final static int UE_ONLINE = (UE_BEGIN + 3);
    public final static int UE_MODIFY = (UE_BEGIN + 4);
    public final static int UE_PASSWD_OK = (UE_BEGIN + 5);
    public final static int UE_PASSWD_FAIL = (UE_BEGIN + 6);
    public final static int UE_NICKNAME_OK = (UE_BEGIN + 7);
    public final static int UE_NICKNAME_FAIL = (UE_BEGIN + 8);
    public final static int UE_LOGIN_ERROR = (UE_BEGIN + 9);
    public final static int UE_DEV_UPGRADE_READY = (UE_BEGIN + 10);
    public final static int UE_DEV_UPGRADE_PROGRESS = (UE_BEGIN + 11);
    public final static int UE_REBOOT_FAIL = (UE_BEGIN + 12);

    /// smart config
    public final static int SC_CONFIG_OK = (SC_BEGIN + 1);
    public final static int SC_CONFIG_FAIL = (SC_BEGIN + 2);
    public final static int SC_CONFIG_DEBUG = (SC_BEGIN + 3);
    public final static int TB_FAULT_APPLY_FAILD = (TB_FAULT_BEGIN + 1);
    public final static int TB_FAULT_APPLY_OK = (TB_FAULT_BEGIN + 2);

    public final static int PE_DEV_CHANGED = (PE_BEGIN + 1);
    public final static int CE_CTRL_OK = (CE_BEGIN + 1);
    public final static int CE_CTRL_FAIL = (CE_BEGIN + 2);
    /**
     * SAE codes are not declared in numeric order; for example, SAE_CODE_MATCH_OK is 300 + 3 = 303
     * and SAE_NEED_MATCH is 300 + 13 = 313.
     */
    public final static int SAE_CODE_MATCH_OK = (SAE_BEGIN + 3);
    public final static int SAE_CODE_MATCH_FAILED = (SAE_BEGIN + 5);
    public final static int SAE_CODE_MATCH_PROCESS = (SAE_BEGIN + 2);
    public final static int SAE_CODE_MATCH_READY = (SAE_BEGIN + 1);
    public final static int SAE_CODE_MATCH_NEED_ANOTHER = SAE_BEGIN + 7;
    public final static int SAE_CODE_MATCH_STOP_OK = SAE_BEGIN + 12;
    public final static int SAE_POWER_NOTIFY = SAE_BEGIN + 6;
    public final static int SAE_KEY_STUDY_READY = SAE_BEGIN + 8;
    public final static int SAE_KEY_STUDY_BUSY = SAE_BEGIN + 9;
    public final static int SAE_KEY_STUDY_TIMEOUT = SAE_BEGIN + 10;
    public final static int SAE_KEY_STUDY_SUCCESS = SAE_BEGIN + 11;
    public final static int SAE_NEED_MATCH = SAE_BEGIN + 13;
    //phone operation
    public final static int PHOE_PHONE_USER_REGISTERED = (PHOE_BEGIN + 3);
    public final static int PHOE_PHONE_USER_REGISTER_OK = (PHOE_BEGIN + 1);
    public final static int PHOE_PHONE_USER_REGISTER_FAILED = (PHOE_BEGIN + 2);
    public final static int PHOE_PHONE_USER_RESET_OK = (PHOE_BEGIN + 4);
    public final static int PHOE_PHONE_USER_RESET_FAILED = (PHOE_BEGIN + 5);
    public final static int PHOE_PHONE_USER_GOOD_VCODE = (PHOE_BEGIN + 6);
    public final static int PHOE_PHONE_USER_BAD_VCODE = (PHOE_BEGIN + 7);
    public final static int PHOE_PHONE_ADD_DEV_FINISH = (PHOE_BEGIN + 8);
    public final static int PHOE_PHONE_DEL_DEV_FINISH = (PHOE_BEGIN + 9);

    /**
     * Never empty, because the constructor always adds its range.
     */
    private ArrayList<ClibEventRange> eventRanges;

    public BaseEventMapper(int beginInt, int endInt){
        eventRanges = new ArrayList<ClibEventRange>();
        eventRanges.add(new ClibEventRange(beginInt, endInt));
    }

    /**
     * Skips a range that isSameRange matches to one already held, so repeated registration does
     * not grow the list; the constructor's range is added without this check.
     */
    public void addEventRange(int beginInt, int endInt){
        boolean bHas = false;
        for(ClibEventRange r : eventRanges){
            if(r.isSameRange(beginInt, endInt)){
                bHas = true;
                break;
            }
        }
        if(!bHas) {
            eventRanges.add(new ClibEventRange(beginInt, endInt));
        }
    }

    /**
     * True when any held range contains the code; nothing prevents ranges from overlapping.
     */
    public boolean isMyEvent(int event){
        boolean ret = false;
        for(ClibEventRange r : eventRanges){
            if(r.isInRange(event)){
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * The range check comes first, so doMap only sees codes inside this mapper's ranges. For a
     * mapper built with 1200..1299, 1213 reaches doMap, while 1300 returns NOT_SUPPORT at once.
     */
    public int mapEvent(int clibEvent){
        int internalEvent = NOT_SUPPORT;
        if(isMyEvent(clibEvent)) internalEvent = doMap(clibEvent);
        return internalEvent;
    }

    protected abstract int doMap(int event);
}
