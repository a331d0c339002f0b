/*
 * Presenter contract with two calls: submit a DownBluetoothKeysRequest, and detach from the view.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.DownBluetoothKeysRequest;

public interface DownBluetoothKeysPresenter {
	public void requestDownBluetoothKeys(DownBluetoothKeysRequest request);
	public void detach();
}
