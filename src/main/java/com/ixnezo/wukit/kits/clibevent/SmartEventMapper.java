/*
 * Translates library event 1263 to 501 and 1264 to 502; every other event maps to -1.
 */
package com.ixnezo.wukit.kits.clibevent;

public class SmartEventMapper extends BaseEventMapper {

	public SmartEventMapper(int start, int end) {
		super(start, end);
	}

	@Override
	protected int doMap(int cEvent) {
		int ret = -1;
		switch(cEvent) {
		case 1263:
			ret = 501;
			break;
		case 1264:
			ret =  502;
			break;
		}
		return ret;
	}

}
