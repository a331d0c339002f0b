package com.ixnezo.clib;

public class Area {
	public int area_handle;						/* 区域句柄 */
	public int	create_time;                /* 创建时间 */
	public String area_name;				/* 源串长度+值 */
	public int img_resv;				/* 保留  */
	public int item_count;  /* 设备数目 */
	/**
	 * The high 16 bits of each entry hold the device type; item_count is the number of entries.
	 */
	public int[] items;     /* 设备句柄，高16位保存设备类型 **/
	
	/* 以下为预定义的区域,可自定义 */
	public static final int	CL_AREA_PARLOR			= 1;	/* 客厅 */
	public static final int	CL_AREA_KITCHEN 		= 2;	/* 厨房 */
	public static final int	CL_AREA_BALCONY 		= 3;	/* 阳台 */
	public static final int CL_AREA_MASTER_LIE 		= 4;	/*  主人房  */
	public static final int	CL_AREA_LIVING_ROOM 	= 5;	/* 客厅 */
	public static final int CL_AREA_CHILD			= 6;	/* 儿童房  */
}
