package com.ixnezo.wukit.clibinterface;

public class ClibTbHouseTemp
{
	
    /**
     * Java bytes are signed, so temperatures above 127 read as negative; mask with 0xFF if the
     * value is unsigned.
     */
    public byte cid;   /**客户ID*/            
    public byte env_temp;/**环境温度*/     
    public short consumption_power;/**耗电量 */   
    public short saving_power;/** 节电量 */  
    public byte tanktop_temp;/** 水箱顶温度*/     
    public byte tankbottom_temp;/** 水箱夹层温度*/         
    public byte coil_temp;/**热水盘管温度*/  
    public byte returnwater_temp;/**回水温度*/  
    public byte outwater_temp;/**出水温度*/ 
    public byte inwater_temp;/** 进水温度*/ 
    public short heat_time;/**制热时间*/   
    public short heat_capacity;/** 制热容量 */  
    public byte returnair_temp;/** 回风温度*/ 
    public byte air_temp;/**出风温度*/  
    
    
}
