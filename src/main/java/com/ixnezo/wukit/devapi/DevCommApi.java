/*
 * Declares common device operations; BaseDev has abstract methods with the same signatures.
 */
package com.ixnezo.wukit.devapi;

import com.ixnezo.wukit.clibinterface.ClibModuleVersion;

public interface DevCommApi {

    byte connectType();

    ClibModuleVersion getVersionInfo();

    boolean isSamePasswd(String newpwd);

    int modPasswd(String newpwd);

    int reboot();

    int logout();

    int update(String url);

    int versionCheck(int channel);
}
