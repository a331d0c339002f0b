/*
 * Posted by TimedScanCallback's timer; when run, it stops the scan through the attached controller
 * and only then reports the scan finished.
 */
package braneto.com.sighome.sigguanjia.bluetooth.scan;

/**
 * @description 停止扫描函数
 */

class ScanStopRunnable implements Runnable {

	final TimedScanCallback owner;

	ScanStopRunnable(TimedScanCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.controller.stopScan(owner);
		owner.onScanFinished();
	}
}
