/*
 * User settings record that clone() copies field by field, so edits to the copy leave the original
 * untouched.
 */
package com.ixnezo.wukit.clibinterface;

import com.ixnezo.utils.LogHelp.LogHelp;

public class ClibTbHouseUconfig  implements Cloneable
{

    public byte cid;   /**客户ID*/               
    public byte work_mode;/**运行模式，0制热，1制冷,2自动 3热水器4空调(ff默认1制热*/  
    public byte temp;   /**温度范围(30 - 65)*/
    public byte onoff;/**开关空调commandtype,0x05*/

  /**
   * Object.clone copies the four byte fields. The class implements Cloneable, so the logged catch
   * branch is not expected to run, and if it did, null would be returned.
   */
  @Override
    public ClibTbHouseUconfig clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            LogHelp.logError(e.toString());
        }
        return (ClibTbHouseUconfig) o;
    }
}
