/*
 * Starts UpdateService to download the new version when the update button is clicked.
 */
package braneto.com.sighome.sigguanjia.update;

import android.content.Intent;
import android.view.View;

import braneto.com.sighome.sigguanjia.service.UpdateService;
import braneto.com.sighome.sigguanjia.utils.StorageUtils;

class UpdateClickListener implements View.OnClickListener {

    final UpdateChecker checker;

    UpdateClickListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(checker.context, UpdateService.class);
        // The service receives the URL saved by showUpdateDialog plus the same directory and file
        // name that installApk later reads from.
        intent.putExtra("url", checker.downloadUrl);
        intent.putExtra("savePath", StorageUtils.externalPath);
        intent.putExtra("saveName", "SigHome.app");
        checker.context.startService(intent);
    }
}
