/*
 * Keeps the process-wide list of users and the latest LAN probe results, and answers lookups by
 * user handle, device handle, serial and username. Device lookups walk every user's wifi devices
 * in insertion order, and for RF gateways their slave devices too, so the first match wins. Users
 * are added only under a username not already present, and each removal returns 0, or -5 when
 * nothing matches.
 */
package com.ixnezo.wukit.user;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibLanDevInfo;
import com.ixnezo.wukit.dev.BaseDev;
import com.ixnezo.wukit.dev.BaseRfDev;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.support_devs.rfgw.RfgwDev;
import com.ixnezo.wukit.utils.KitShareData;

import java.util.ArrayList;
import java.util.Iterator;

public class KitUserManager {
    private static KitUserManager _instance = null;
    private ArrayList<KitLanDev> lanDevs = new ArrayList();
    private ArrayList<KitUser> users = new ArrayList();

    /**
     * Created on the first call and shared after that; KitShareData.userManager holds the object
     * returned here.
     */
    public static KitUserManager getInstance() {
        if (_instance == null) {
            _instance = new KitUserManager();
        }
        return _instance;
    }

    public int addUser(String username, String passwd) {
        if (findUser(username) != null) {
            // -3 marks a duplicate username, and the list is left unchanged.
            return -3;
        }
        KitUser user = new KitUser(username, passwd);
        this.users.add(user);
        return 0;
    }

    public void updateProbeDevs() {
        ClibLanDevInfo[] devInfos = CLib.ClGetProbeListV2();
        if (devInfos == null || devInfos.length == 0) {
            // An empty or null probe result empties the existing list in place, while a non-empty
            // one swaps in a new list, so callers still holding the old list from getProbeDevs see
            // no change.
            this.lanDevs.clear();
            return;
        }
        ArrayList tempDevs = new ArrayList();
        for (ClibLanDevInfo devInfo : devInfos) {
            // Only devices whose type and ext type the shared helper supports are kept.
            if (KitShareData.devTypeHelper.isSupportType(devInfo.dev_type, devInfo.ext_type)) {
                KitLanDev dev = new KitLanDev(devInfo);
                tempDevs.add(dev);
            }
        }
        this.lanDevs = tempDevs;
    }

    public BaseDev findBaseDev(int handle) {
        Iterator userIterator = this.users.iterator();
        while (true) {
            if (!userIterator.hasNext()) {
                break;
            }
            Iterator devIterator = ((KitUser) userIterator.next()).devs.iterator();
            while (devIterator.hasNext()) {
                BaseWifiDev dev = (BaseWifiDev) devIterator.next();
                if (dev.isMyHandle(handle)) {
                    return dev;
                }
                // RF gateways also own slave devices
                if (dev instanceof RfgwDev) {
                    BaseDev rf = ((RfgwDev) dev).findSlave(handle);
                    if (rf != null) {
                        return rf;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A user handle goes to that user's record refresh and returns its code. Otherwise the handle
     * is tried as an RF slave, and -5 is returned whether or not a slave was found and refreshed.
     */
    public int updateUser(int user_handle) {
        KitUser user = findUser(user_handle);
        if (user != null) {
            return user.updateUserInfo();
        }
        BaseRfDev rfdev = findRfSlave(user_handle);
        if (rfdev != null) {
            rfdev.updateData();
        }
        return -5;
    }

    public BaseRfDev findRfSlave(int handle) {
        BaseDev dev = findBaseDev(handle);
        // A null lookup casts to null, and a match that is a wifi device rather than an RF device
        // also yields null.
        if (dev == null || (dev instanceof BaseRfDev)) {
            return (BaseRfDev) dev;
        }
        return null;
    }

    public BaseWifiDev findWifiDev(int handle) {
        for (KitUser user : this.users) {
            for (BaseWifiDev dev : user.devs) {
                if (dev.isMyHandle(handle)) {
                    return dev;
                }
            }
        }
        return null;
    }

    public BaseWifiDev findWifiDev(long sn) {
        for (KitUser user : this.users) {
            for (BaseWifiDev dev : user.devs) {
                if (dev.getSn() == sn) {
                    return dev;
                }
            }
        }
        return null;
    }

    public ArrayList<KitUser> getAllUser() {
        // Callers get the internal list itself, so changes they make alter this manager's users.
        return this.users;
    }

    public int[] getAllUserHandle() {
        int[] user_handles = new int[this.users.size()];
        for (int i = 0; i < this.users.size(); i++) {
            user_handles[i] = ((KitUser) this.users.get(i)).userInfo.user_handle;
        }
        return user_handles;
    }

    public KitUser findUser(int handle) {
        for (KitUser user : this.users) {
            if (user.userInfo.user_handle == handle) {
                return user;
            }
        }
        return null;
    }

    public KitUser findUser(String username) {
        for (KitUser user : this.users) {
            if (user.userInfo.username.equals(username)) {
                return user;
            }
        }
        return null;
    }

    public int delUser(String username) {
        for (KitUser user : this.users) {
            if (user.userInfo.username.equals(username)) {
                // Removing inside the for-each is followed at once by return, so the iterator is
                // never advanced after the list changes.
                this.users.remove(user);
                return 0;
            }
        }
        return -5;
    }

    public int delUser(int user_handle) {
        for (KitUser user : this.users) {
            if (user.userInfo.user_handle == user_handle) {
                this.users.remove(user);
                return 0;
            }
        }
        return -5;
    }

    public ArrayList<KitLanDev> getProbeDevs() {
        return this.lanDevs;
    }

    /**
     * Each wifi device's handle is followed by its slave handles when it is an RF gateway. For a
     * user with gateway G (slaves S1, S2) and plug P, the list reads G, S1, S2, P.
     */
    public ArrayList<Integer> getAllDevHandle() {
        ArrayList<Integer> handles = new ArrayList();
        for (KitUser user : this.users) {
            for (BaseWifiDev dev : user.devs) {
                handles.add(Integer.valueOf(dev.getHandle()));
                if (dev instanceof RfgwDev) {
                    handles.addAll(((RfgwDev) dev).getSlaveHandles());
                }
            }
        }
        return handles;
    }
}
