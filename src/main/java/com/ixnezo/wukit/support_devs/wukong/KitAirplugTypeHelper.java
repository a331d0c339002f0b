/*
 * Singleton that registers one supported device type in supportDevType: a KitWukongDevType built
 * from the single type value 0x10, with no sub-types.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

public class KitAirplugTypeHelper extends KitDevTypeHelper {

	private static KitAirplugTypeHelper _instance =null;
	private KitAirplugTypeHelper() {
		int[] tmp1 = new int[1];
		tmp1[0] = 0x10;
		KitWukongDevType typeObj = new KitWukongDevType(tmp1, null);
		supportDevType.add(typeObj);
	}
	public static KitAirplugTypeHelper getInstance() {
		if(_instance==null)
			_instance = new KitAirplugTypeHelper();
		return _instance;
	} 

}
