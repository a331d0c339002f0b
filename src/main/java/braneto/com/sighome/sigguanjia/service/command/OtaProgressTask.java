/*
 * Polls otaManager for progress every 100 ms on its own thread until the updater's finished flag
 * is set. A successful poll sends the filled array as what=1 under UPDATE_DATA, while any other
 * result stops the update, sets finished and sends what=2 with error "other".
 */
package braneto.com.sighome.sigguanjia.service.command;

import com.quintic.libota.bleGlobalVariables;

class OtaProgressTask implements Runnable {
    final OtaUpdater updater;

    OtaProgressTask(OtaUpdater updater) {
        this.updater = updater;
    }

    public void run() {
        bleGlobalVariables.otaResult ota_result;

        // Filled by otaGetProcess; entries 0 to 2 are read downstream as percent, byte rate and
        // elapsed time.
        int progress[] = new int[8];
        //  mPercent/  mByteRate   mElapsedTime

        while (!updater.finished) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (!Thread.currentThread().isInterrupted()) {
                ota_result = updater.otaManager.otaGetProcess(progress);
                if (ota_result == bleGlobalVariables.otaResult.OTA_RESULT_SUCCESS) {
                    updater.sendProgress(1, "UPDATE_DATA", progress);
                } else {
                    updater.otaManager.otaStop();
                    updater.finished = true;
                    updater.sendError(2, "ERROR_CODE", "other");
                }

            }
        }
    }
}
