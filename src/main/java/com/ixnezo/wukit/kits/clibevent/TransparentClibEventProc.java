/*
 * Forwards each event it accepts to ClibEventPump with param1 and userData unchanged and param2
 * mapped through KitRs.clibErrMap. It always claims the event.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.wukit.kits.KitRs;

public class TransparentClibEventProc extends BaseClibEventThread  {
	
	/**
	 * isCareEvent rejects these events before the base class's range check, so they never reach
	 * this processor.
	 */
	private int notCareEvents[] = { 4, 901, 3, 1, 11, 13, 24, 17 };

	public TransparentClibEventProc(String name) {
		super(name);
	}

	public TransparentClibEventProc(String name, int priority) {
		super(name, priority);
	}


	@Override
	public boolean doEventProce(int event, int param1, int param2, long userData) {
		int rscode = KitRs.clibErrMap(param2);
		ClibEventPump.getInstance().pumpMsg(event, param1, rscode, userData);
		return true;
	}

	@Override
	public boolean isCareEvent(int event) {
		for(int i = 0; i < notCareEvents.length; i++) {
			if (notCareEvents[i] == event) {
				return false;
			}
		}

		return super.isCareEvent(event);
	}
}
