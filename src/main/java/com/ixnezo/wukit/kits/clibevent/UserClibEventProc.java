/*
 * Handles library events in the registered ranges and reports isIndpThread as false. Probe event
 * 901 refreshes KitUserManager's probe list; user events 1, 3, 4 and 11 update the user record. A
 * -2 result logs out and deletes the user and is reported as event 11 with code -2. Only events 1,
 * 3, 4, 11, 13, 17, 24 and 901 are ever pumped; all others are dropped.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.clib.CLib;
import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.user.KitUserManager;

import java.util.ArrayList;

/**
 * Clib事件处理模块
 */
public class UserClibEventProc implements ClibEventApi {
	private String myName;
	private ArrayList<ClibEventRange> clibEventRanges = new ArrayList<ClibEventRange>();

	public UserClibEventProc(String name) {
		myName = name;
	}

	@Override
	public void addEventRange(int start, int end) {
		clibEventRanges.add(new ClibEventRange(start, end));
	}

	@Override
	public String getProcName() {
		return myName;
	}

	/**
	 * An event counts if it falls in any added range; with no ranges added, nothing is accepted.
	 */
	@Override
	public boolean isCareEvent(int event) {
		boolean isCareUev = false;
		for(ClibEventRange range: clibEventRanges) {
			if (range.isInRange(event)) {
				isCareUev = true;
				break;
			}
		}
		return isCareUev;
	}

	@Override
	public boolean isIndpThread() {
		return false;
	}

	@Override
	public boolean isSame(ClibEventApi mod) {
		// Two processors count as the same when their names match.
		if (myName.equals(mod.getProcName())) {
			return true;
		}
		return false;
	}

	@Override
	public void procEvent(int cEvent, int param1, int param2, long userData) {
		boolean doNotify = false;
		LogHelp.logDebug("xxxddd UserCLibEvent receiv " + cEvent);
		int rsCode = param2;

		switch (cEvent) {
			// param2 is forwarded unmapped for probe events.
			case 901:
				KitUserManager.getInstance().updateProbeDevs();
				doNotify = true;
				break;
			case 1:
			case 3:
			case 4:
			case 11:
				try {
					int result = KitUserManager.getInstance().updateUser(param1);
					if(result == -2) {
						LogHelp.logError("not suppor");
						CLib.ClUserLogout(param1);
						KitUserManager.getInstance().delUser(param1);
						// 不支持的设备改为上报事件11
						rsCode = -2;
						doNotify = true;
						cEvent = 11;
					}
					else {
						rsCode = KitRs.clibErrMap(rsCode);
						doNotify = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
					LogHelp.logError(e.getMessage());
					StackTraceElement[] elements = e.getStackTrace();
					if (elements != null) {
						for(int i = 0; i < elements.length; i++) {
							LogHelp.logError(elements[i].getClassName() + "." + elements[i].getMethodName());
						}

						doNotify = true;
					} else {
						doNotify = true;
					}
				}
				break;
			case 13:
			case 17:
			case 24:
				rsCode = KitRs.clibErrMap(rsCode);
				doNotify = true;
				break;
			default:
				break;
		}

		if (doNotify) {
			ClibEventPump.getInstance().pumpMsg(cEvent, param1, rsCode, userData);
		}
	}

	@Override
	public void quitEventProc() {

	}
}
