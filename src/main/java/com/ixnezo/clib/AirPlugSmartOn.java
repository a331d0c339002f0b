/*
 * Plain data holder for smart power-on settings: five on/off switches plus two integer thresholds,
 * with no behaviour.
 */
package com.ixnezo.clib;

public class AirPlugSmartOn {
	public boolean on;// 智能开关机,true-开,false-关
	public boolean sum_on;// 温度大于该阈值则启用,true-开,false-关
	public boolean win_on;// 温度小于该值则启动,true-开,false-关
	public boolean push_on;/*
							 * 关机时检测到分时电价则推送消息到APP,true-使能,false-关闭
							 */
	public boolean home_on;// 回家自动开启空调,true-开,false-关
	public int  win_tmp;
	public int sum_tmp;
}
