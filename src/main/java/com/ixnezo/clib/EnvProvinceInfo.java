/*
 * Pairs a province name with the names of its cities.
 */
package com.ixnezo.clib;

public class EnvProvinceInfo
{
	public String provinceName;
	public String[] cityArray;
}
