package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.DhcpSetCallback;
import braneto.com.sighome.sigguanjia.http.model.RouterApi;
import braneto.com.sighome.sigguanjia.presenter.ConfirmCancelListener;

/**
 * Sets the router's WAN to DHCP when the user confirms and drops the view when the user cancels.
 */
public class DhcpPresenterImpl implements ConfirmCancelListener {
	private RouterApi deviceApi;
	DhcpSetCallback view;

	public DhcpPresenterImpl(DhcpSetCallback view) {
		this.view = view;
		this.deviceApi = new braneto.com.sighome.sigguanjia.http.model.api.RouterApi();
	}

	@Override
	public void onConfirm() {
		// Unlike the other calls, setDhcp takes no request and no hash.
		this.deviceApi.setDhcp().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DhcpSubscriber(this));
	}

	@Override
	public void onCancel() {
		// Canceling only detaches the view; a setting already sent keeps running and its result is
		// ignored.
		this.view = null;
	}
}
