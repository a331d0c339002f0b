/*
 * Callback for a version check: onVersionChecked gets a needUpdate flag and an AppVersionResult,
 * while onCheckFinished takes no arguments.
 */
package braneto.com.sighome.sigguanjia.callback;

import braneto.com.sighome.sigguanjia.http.model.entity.result.AppVersionResult;

public interface AppVersionCheckCallback {
    void onVersionChecked(boolean needUpdate, AppVersionResult appVersionResult);

    void onCheckFinished();
}
