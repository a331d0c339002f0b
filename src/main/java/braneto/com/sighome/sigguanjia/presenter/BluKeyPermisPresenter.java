/*
 * Presenter contract with two calls: submit a ModifyBluKeyPermisRequest, and detach.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyBluKeyPermisRequest;

public interface BluKeyPermisPresenter {
	public void requestModifyBluKeyPermis(ModifyBluKeyPermisRequest request);
	public void detach();
}
