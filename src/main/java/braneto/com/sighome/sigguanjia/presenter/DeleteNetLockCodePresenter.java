package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteNetLockCodeRequest;

/**
 * Contract for a presenter that deletes a network lock code; it declares no detach step.
 */
public interface DeleteNetLockCodePresenter {
	public void requestDeleteNetLockCode(DeleteNetLockCodeRequest request);
}
