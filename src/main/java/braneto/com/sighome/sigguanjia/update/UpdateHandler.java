/*
 * Runs update work on the handler's thread: message 1 copies progress into the progress bar,
 * message 2 installs the downloaded APK, and other codes are ignored.
 */
package braneto.com.sighome.sigguanjia.update;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {

    final UpdateChecker checker;

    UpdateHandler(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                checker.progressBar.setProgress(checker.progress);
                break;
            case 2:
                checker.installApk();
                break;
        }
    }
}
