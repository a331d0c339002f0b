/*
 * Identity event mapper: doMap hands every event code back unchanged.
 */
package com.ixnezo.wukit.kits.clibevent;

public class WukitEventMapper extends BaseEventMapper{

	public WukitEventMapper(int componentid, int eventType) {
		super(componentid, eventType);
	}

	@Override
	protected int doMap(int event) {
		return event;
	}

}
