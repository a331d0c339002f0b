/*
 * Receives the outcome of an ad-click report: results and completion are ignored and failures are
 * only printed, so neither a view nor the caller learns either way.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class AdClickSubscriber extends ResultSubscriber<SimpleResult> {
	final AdClickReporter presenter;

	AdClickSubscriber(AdClickReporter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
	}

	@Override
	public void onResult(SimpleResult result) {
	}
}
