/*
 * Holds one account's state: credentials, locally cached device hints and the device array. It
 * wraps CLib calls for login, logout, password changes, phone registration and adding or deleting
 * devices. Lookups loop over dev up to num_dev, and the first element of dev is taken as the
 * master device whose serial number, nickname, online flag and sub type several getters return.
 * The app_set_login flag gates login and logout so that repeat calls skip CLib and return 0.
 * updateInfoByOldInfo carries that flag and the local fields over from an earlier instance.
 */
package com.ixnezo.clib;

import com.ixnezo.utils.MyUtils;

import java.util.ArrayList;
import java.util.Map;

public class UserInfo
{
	public int last_err;
	public int UserHandle;
	public String username;
	public String password;
	public long local_devsn;
	public String local_nickname;
	public String local_vendorid; 
	public String vendor_id;
	public String vendor_url;
	public int local_devtype; 
	public int local_devExtType;
	public boolean is_login;
	public boolean is_phone_user;
	/**
	 * Loops use num_dev as their bound, so it must not exceed dev.length.
	 */
	public int num_dev;
	public SoftNewestVersionInfo NewestVersionInfo;
	public DevInfo[] dev;
	/**
	 * Set by login and reLogin and cleared by logout; it decides whether those calls reach CLib.
	 */
	private boolean app_set_login;
	
	public boolean upgrade_down;
	public boolean upgrade_up;
	public boolean upgrade_ready;
	public boolean upgrade_down_ok;
	public int upgrade_dop_percent;

	/**
	 * Gives the username as a number only when nameIsSn accepts it; at most 12 digits always fit
	 * in a long.
	 */
	private long tryConvertNameToSn()
	{
		if(nameIsSn())
			return Long.parseLong(username);
		return 0;
	}
	
	/**
	 * Returns -5 without calling CLib when the phone fails MyUtils.isPhoneNumber or any argument
	 * is null.
	 */
	public static int ClPhoneUserSendVcode(String phone, String authcode, String newpassword)
	{
		if(phone == null || !MyUtils.isPhoneNumber(phone) ||authcode == null || newpassword == null)
			return -5;
		return CLib.ClUserSendVcode(phone, authcode, newpassword, 0);
	}
	
	public static int CLRegisterPhoneUser(String phone)
	{
		if(phone == null || !MyUtils.isPhoneNumber(phone))
			return -5;
		return CLib.ClUserRegister(phone, 0);
	}
	
	public static int CLPhoneUserRequestAuthCodeForResetPassword(String phone)
	{
		if(phone == null || !MyUtils.isPhoneNumber(phone))
			return -5;
		return CLib.ClUserResetPasswd(phone, 0);
	}
	
	/**
	 * Builds a DevInfo from the local fields; a username that is not numeric, or is null, leaves
	 * sn at 0, while any numeric username is parsed, so "123" gives sn 123 even though nameIsSn
	 * rejects it.
	 */
	public DevInfo makeFakeDevInfo()
	{
		DevInfo dev_info = new DevInfo();
		dev_info.name = this.username;
		dev_info.nickname = this.local_nickname;
		dev_info.password = this.password;
		dev_info.sub_type = this.local_devtype;
		dev_info.ext_type =this.local_devExtType;
		dev_info.is_login = this.is_login;
		dev_info.last_err = this.last_err;
		try{
			dev_info.sn = Long.valueOf(this.username);
		}
		catch (NumberFormatException e)
		{
			dev_info.sn = 0;
		}	

		return dev_info;
	}
	
	/**
	 * Returns -5 for a handle that MyUtils.isValidHandle rejects.
	 */
	public int ClPhoneUserDelDev(int dev_handle)
	{
		if(!MyUtils.isValidHandle(dev_handle))
			return -5;
		return CLib.ClUserDelDev(dev_handle);
	}
	
	/**
	 * Returns null for null or empty arguments, so callers must check the result before reading
	 * it.
	 */
	public OperResult ClPhoneUserAddDev(String user_sn, String bind_code)
	{
		if(user_sn == null || bind_code == null)
			return null;
		if(user_sn.length() == 0 || bind_code.length() == 0)
			return null;
		return CLib.ClUserAddDev(UserHandle, user_sn, bind_code);
	}
	
	/**
	 * Stores the new password locally only when CLib returns 0.
	 */
	public int modifyPassword(String new_password)
	{
		if(new_password == null || new_password.length() == 0)
			return -1;
		int ret = CLib.ClUserModifyPassword(UserHandle, new_password);

		if( ret== 0)
			password = new_password;
		
		return ret;
	}
	
	public UserInfo()
	{
		super();
	}
	
	public boolean isAlreadySetLogin()
	{
		return app_set_login;
	}
	
	/**
	 * Falls back to the username as a serial number, then to 0.
	 */
	public long lookupUserDevSn()
	{
		DevInfo mst_dev = getMasterDeviceInfo();
		if(mst_dev != null)
			return mst_dev.sn;
		return tryConvertNameToSn();
	}
	
	/**
	 * Accepts exactly 12 characters, each from '0' (48) to '9' (57): "123456789012" passes and
	 * "12345678901a" fails.
	 */
	public boolean nameIsSn()
	{
		boolean is = false;
		if(username == null || username.length() != 12)
			return is;
		for(int i = 0; i < 12; i++)
		{
			char chr = username.charAt(i);
			if(chr < 48 || chr > 57)
				return is;
		}
		return true;
	}
	
	/**
	 * Without a master nickname, returns the last four characters of username, so "user123456"
	 * gives "3456"; username must be non-null on that path.
	 */
	public String getNickName()
	{
		String nickName = null;

		DevInfo mstDevInfo = getMasterDeviceInfo();
		if(mstDevInfo != null && mstDevInfo.nickname != null)
			nickName = mstDevInfo.nickname;
		else
		{
			int max_count = 4;
			
			int userNameLen = username.length();
			
			if(userNameLen > max_count)
			{
				nickName = username.substring(userNameLen - max_count, userNameLen);
			}
			else
			{
				nickName = username;
			}
			
			
		}
		
		return nickName;
	}
	
	/**
	 * A null argument leaves this object unchanged; only the login flag, the local_devsn,
	 * local_devtype, local_nickname and local_vendorid fields and the two upgrade flags are
	 * copied.
	 */
	public void updateInfoByOldInfo(UserInfo old_user_info)
	{
		if(old_user_info == null)
			return;
		
		if(old_user_info.isAlreadySetLogin())
			this.app_set_login = true;
		else
			this.app_set_login = false;
		this.local_devsn = old_user_info.local_devsn;
		this.local_devtype = old_user_info.local_devtype;
		this.local_nickname = old_user_info.local_nickname;
		this.local_vendorid = old_user_info.local_vendorid;
		this.upgrade_ready = old_user_info.upgrade_ready;
		this.upgrade_down_ok = old_user_info.upgrade_down_ok;
	}
	
	public Map<Integer, ArrayList<DevInfo>> lookupAllSortedDevInfo(int not_used) // not_used parameter
	{
		return null;
	}
	
	/**
	 * Sub type 0 matches every device; entries up to num_dev are read directly, so they must be
	 * non-null.
	 */
	public ArrayList<DevInfo> lookupDevInfoBySubype(int sub_type)
	{
		ArrayList<DevInfo> result = new ArrayList<DevInfo>(32);
		if(dev == null || dev.length == 0)
		{
			return result;
		}
		for(int i = 0; i < num_dev; ++i)
		{
			// 0 matches every sub type
			if(sub_type != 0 && sub_type != dev[i].sub_type)
				continue;
			result.add(dev[i]);
		}
		
		return result;
	}
	
	public ArrayList<DevInfo> lookupAllDevInfo()
	{
		return lookupDevInfoBySubype(0);
	}

	
	
	/**
	 * The first element itself may be null.
	 */
	public DevInfo getMasterDeviceInfo()
	{
		if(dev != null && dev.length > 0)
			return dev[0];
		return null;	//!!! not found
	}
	
	/**
	 * The flag is set before the CLib call and stays set whatever it returns, so a second login()
	 * returns 0 without calling CLib until logout clears it.
	 */
	public int login()
	{
		int ret = 0;
		if(app_set_login == false)
		{
			if(username == null || password == null)
				ret = -1;
			else
			{
				app_set_login = true;
				ret = CLib.ClUserLogin(this, username, password, 0);
			}
		}
		return ret;
	}
	
	/**
	 * Ignores the flag and always calls CLib when the credentials are present.
	 */
	public int reLogin()
	{
		int ret = 0;
		if(username == null || password == null)
			ret = -1;
		else
		{
			app_set_login = true;
			ret = CLib.ClUserRelogin(UserHandle);
		}
		
		return ret;
	}
	
	public int logout()
	{
		int ret = 0;
		if(app_set_login == true)
		{
			app_set_login = false;
			ret = CLib.ClUserLogout(UserHandle);
		}
	
		return ret;
	}
	
	/**
	 * Matches either the device's own handle or any object it finds by that handle; dev must be
	 * non-null whenever num_dev is above 0.
	 */
	public DevInfo findDevInfoByObjHandle(int obj_handle)
	{	
		for(int i = 0; i < num_dev; ++i)
		{
			DevInfo onedevInfo = dev[i];
			if(onedevInfo != null && (onedevInfo.handle == obj_handle || onedevInfo.findObjByHandle(obj_handle) != null))
				return onedevInfo;
		}
		return null;
	}
	
	public int newPasswordLogin(String newpass)
	{
		if(newpass == null)
			return -1;
		// Stored before the call and kept whatever CLib returns, unlike modifyPassword.
		password = newpass;
		return CLib.ClUserModifyLogin(UserHandle, newpass, 0);
	}
	
	public boolean isMasterDeviceOnline()
	{
		DevInfo mst_dev = getMasterDeviceInfo();
		if(mst_dev != null)
			return mst_dev.is_online;
		return false;
	}
	
	public void resetAllSubObjectInfo()
	{
		if(dev == null)
			return;
		for(int i = 0; i < num_dev; ++i)
		{
			if(dev[i] != null)
				dev[i].resetAllSubObjectInfo();
		}
	}
	
	/**
	 * Returns the first device with a matching sn, skipping null entries.
	 */
	public DevInfo findDevInfoBysn(long sn)
	{
		if(dev == null)
			return null;
		for(int i = 0; i < num_dev; ++i)
		{
			DevInfo devinfo = dev[i];
			if(devinfo == null)
				continue;
			if(devinfo.sn == sn)
				return devinfo;
		}
		return null;
	}
	
	public int lookupUserDevInfoSubtype()
	{
		DevInfo mst_dev = getMasterDeviceInfo();
		if(mst_dev != null)
			return mst_dev.sub_type;
		return 0;
	}
}
