/*
 * Checks the server for a newer app version and drives the update prompt. checkUpdate stores the
 * context and callback and sends the installed version name through AppVersionPresenter, which
 * answers through onSuccess or onFailure. When a new version exists, showUpdateDialog opens
 * UpdateDialog, whose listener classes read this object's package-private fields, while
 * UpdateHandler uses progressBar, progress and installApk. checkUpdate must run before any
 * response arrives, since both answers use context and callback.
 */
package braneto.com.sighome.sigguanjia.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.ProgressBar;

import java.io.File;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.UpdateDialog;
import braneto.com.sighome.sigguanjia.callback.AppVersionCheckCallback;
import braneto.com.sighome.sigguanjia.callback.UpgradeDialogListener;
import braneto.com.sighome.sigguanjia.callback2.AppVersionView;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AppVersionRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AppVersionResult;
import braneto.com.sighome.sigguanjia.presenter.AppVersionQueryCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.AppVersionPresenter;
import braneto.com.sighome.sigguanjia.utils.StorageUtils;
import braneto.com.sighome.sigguanjia.utils.VersionUtils;

public class UpdateChecker implements AppVersionView {

    /**
     * Package-private so the listener and handler classes in this package can reach the dialog,
     * callback, context and download URL.
     */
    UpdateDialog dialog;
    AppVersionCheckCallback callback;

    private boolean checking = false;
    /**
     * 标记是否安装
     */
    private static boolean installing = false;

    /**
     * When true, server error messages are not shown as a toast.
     */
    private boolean silent;

    /**
     * Only read in onFailure; while null, a failure just ends the check through
     * callback.onCheckFinished.
     */
    private UpgradeDialogListener installer;

    private AppVersionRequest request = new AppVersionRequest();
    private AppVersionQueryCallback requester = new AppVersionPresenter(this);

    Context context;

    private AppVersionResult versionResult;

    String  downloadUrl;
    /**
     * 下载进度
     */
    ProgressBar progressBar;
    int progress;

    private Handler handler = new UpdateHandler(this);

    public UpdateChecker(boolean silent) {
        this.silent = silent;
    }

    private void showUpdateDialog() {
        // Saved for UpdateClickListener, which passes it on to UpdateService.
        downloadUrl = versionResult.getUrl();
        dialog = new UpdateDialog(context)
                .initViews()
                .setMessage(versionResult.getInfo())
                .setUpdateListener(new UpdateClickListener(this));
        dialog.setRemindListener(new DismissClickListener(this));
        // An upgrade value of 1 from the server makes the update forced.
        dialog.setForceUpdate(versionResult.getUpgrade() == 1);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DismissListener(this));
        dialog.show();
    }

    /**
     * True while the update prompt is up: the caller's timers must not leave the screen under it.
     */
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void setCallback(AppVersionCheckCallback callback) {
        this.callback = callback;
    }

    public void checkUpdate(Context context, AppVersionCheckCallback callback) {
        this.context = context;
        setCallback(callback);
        String currentVersion = VersionUtils.getVersionName(context);
        // OS type and version type are both sent as "1"; only the version field comes from the
        // installed app.
        request.setOstype("1");
        request.setVersion(currentVersion);
        request.setVersiontype("1");
        requester.onResult(request);
    }

    @Override
    public void onFailure(String info) {
        // The DialogManager dialog is closed first on both failure and success.
        DialogManager.getInstance().dismiss();
        if (installer != null) {
            if (installing) {
                installer.onCancel();
            } else {
                installer.onConfirm();
            }
        } else {
            callback.onCheckFinished();
        }
    }

    @Override
    public void onSuccess(AppVersionResult appVersionResult) {
        this.versionResult = appVersionResult;
        DialogManager.getInstance().dismiss();
        // A non-zero errcode reports onVersionChecked(false, null), followed by a toast unless
        // silent; with errcode "0", existnewver "1" opens the dialog and any other value reports
        // onVersionChecked(true, null).
        if (!appVersionResult.getErrcode().equals("0")) {
            callback.onVersionChecked(false, null);
            if (!silent) {
                ((BaseActivity)context).showToast(appVersionResult.getErrmsg());
            }
        } else {
            if (appVersionResult.getExistnewver().equals("1")) {
                showUpdateDialog();
            } else {
                callback.onVersionChecked(true, null);
            }
        }
    }

    final void installApk() {
        // Same directory and name that UpdateClickListener gives UpdateService as the save target;
        // nothing happens if the file is missing.
        File apkFile = new File(StorageUtils.externalPath, "SigHome.app");
        if (!apkFile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse("file://" + apkFile.toString()),
                "application/vnd.android.package-archive");
        context.startActivity(i);
    }
}
