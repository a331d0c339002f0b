/*
 * Periodic router update poll. It always queries the update status, but queries download info only
 * while installing is false, a flag that RouterUpdateSkipClick clears.
 */
package braneto.com.sighome.sigguanjia.model.router;

import braneto.com.sighome.sigguanjia.common.PeriodicTask;

class RouterUpdateTask extends PeriodicTask {

    final RouterUpdateActivity activity;

    RouterUpdateTask(RouterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick() {
        // 查询是否正在升级
        activity.queryUpdateStatus();
        // 若正在下载安装，则无需再次查询下载信息
        if (!activity.installing) {
            // 查询下载信息
            activity.queryDownloadInfo();
        }
    }
}
