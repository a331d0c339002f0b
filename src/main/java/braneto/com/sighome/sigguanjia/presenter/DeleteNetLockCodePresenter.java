package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteNetLockCodeRequest;

/**
 * Contract for a presenter that deletes a network lock code; detach releases the view.
 */
public interface DeleteNetLockCodePresenter {
	public void requestDeleteNetLockCode(DeleteNetLockCodeRequest request);

	public void detach();
}
