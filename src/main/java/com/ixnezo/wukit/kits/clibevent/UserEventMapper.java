/*
 * Translates incoming event codes into this kit's own numbering for BaseEventMapper, using a fixed
 * switch in doMap.
 */
package com.ixnezo.wukit.kits.clibevent;

public class UserEventMapper extends BaseEventMapper {

	public UserEventMapper(int componentid, int eventType) {
		super(componentid, eventType);
	}

	@Override
	protected int doMap(int event) {
		// Any code not listed, such as 9 or 12, leaves this at -1.
		int retEvent = -1;
		switch (event) {
		case 1:
			retEvent = 1;
			break;
		case 2:
			retEvent = 2;
			break;
		case 3:
			retEvent = 3;
			break;
		case 4:
			retEvent = 4;
			break;
		case 5:
			retEvent = 5;
			break;
		case 6:
			retEvent = 6;
			break;
		// Two source codes can share one target: 7 and 1214 both give 7, and 8 and 1260 both give
		// 8.
		case 7:
		case 1214:
			retEvent = 7;
			break;
		case 8:
		case 1260:
			retEvent = 8;
			break;
		case 11:
			retEvent = 9;
			break;
		case 34:
			retEvent = 10;
			break;
		case 39:
			retEvent = 11;
			break;
		}
		
		return retEvent;
	}

}
