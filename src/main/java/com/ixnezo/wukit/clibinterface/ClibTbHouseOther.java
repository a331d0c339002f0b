package com.ixnezo.wukit.clibinterface;

public class ClibTbHouseOther
{
			
    public byte stm_up_stat;/**stm 升级状态，1 升级中*/     
    public byte fw_version;
	/**设备固件版本信息,2.0_001，之间g3c3 升级者*/
    public byte mb_version;/**wifi版版本*/      
    public byte cid;    /**客户ID*/      
    /**
     * Codes 5 and 6 are energy-saving models; 1 to 4, 7 and 8 are standard models.
     */
    public byte dev_info;
		/**设备型号：5,6节能经济220v.1,2,3,4,7,8普通型220V*/
    public byte svn_version;
		/**svn_version(上平台时做更新信息) 版本：2.0_001，版本信息2 (0)， 主版本号.0 minor (00)，lcd (0)，svn版本数 (001)*/
    public byte dev_mode;
		/**构型：0-9见下表*/

}
