/*
 * Lazily created singleton registry. Its private constructor fills the inherited type list with
 * three device types, once.
 */
package com.ixnezo.wukit.support_devs;

import com.ixnezo.wukit.support_devs.lede.KitLedeDevType;
import com.ixnezo.wukit.support_devs.wukong.KitWukongDevType;
import com.ixnezo.wukit.support_devs.wuneng.KitWunengDevType;

public class KitWuJiaTypeHelper extends KitDevTypeHelper
{
    private static KitWuJiaTypeHelper _instance = null;
        
    public static KitWuJiaTypeHelper getInstance()
    {
	if(_instance == null)
	    _instance = new KitWuJiaTypeHelper();
	return _instance;
    }
    
    private KitWuJiaTypeHelper()
    {
        // With a null ext table, sub types 16 and 26 match whatever ext type is given.
        int subTypes[] = {16};
        KitWukongDevType wukong = new KitWukongDevType(subTypes, null);
        supportDevType.add(wukong);
        
        int[] leroSubtypes = {26};
        KitLedeDevType lede = new KitLedeDevType(leroSubtypes, null);
        supportDevType.add(lede);
        
        int[] wunengSubtypes = {21, 22};
        // Sub types 21 and 22 each accept only ext types 1 through 5.
        int[][] extSubtypes = { {1,2,3,4,5}, {1,2,3,4,5} };
        KitWunengDevType wueng = new KitWunengDevType(wunengSubtypes, extSubtypes);
        supportDevType.add(wueng);
        
    }
}
