/*
 * Holds update information for a device: current and new version strings, release details, and
 * separate update flags and versions in the stm_ fields.
 */
package com.ixnezo.clib;

public class DevStateInfo
{
	public String new_version;
	public boolean can_update;
	public String release_date;
	public String release_desc;
	public String release_url;
	public boolean can_auto_update;
	public String soft_version;
	public boolean stm_can_update;
	public String stm_cur_version;
	public String stm_newest_version;
	public String stm_release_url;
	public String upgrade_version;

}
