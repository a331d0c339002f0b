/*
 * Holds air quality and weather readings for one sn and city, with done flags for the weather and
 * air fetches.
 */
package com.ixnezo.clib;

public class EnvMonitorInfo
{
	public long sn;
	public String air_quality;
	public int aqi;
	public int pm25;
	public int temperature;
	public int humidity;
	public String weather;
	public int temp_max;
	public int temp_min;
	public boolean get_weather_done;
	public boolean get_air_done;
	public String city;
	public String aqi_up_time;
	public String weather_up_time;
	
	/**
	 * Builds four labelled lines for sn, city, air_quality and temperature, with no trailing
	 * newline; every other field is left out.
	 */
	public String toString()
	{
		return new StringBuffer().append("sn:").append(this.sn).append("\n")
				.append("city:").append(this.city).append("\n")
				.append("air_quality:").append(this.air_quality).append("\n") 
				.append("temperature:").append(this.temperature) 
				.toString();
	}

}
