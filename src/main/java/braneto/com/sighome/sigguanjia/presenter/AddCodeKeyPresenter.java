package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.AddCodeKeyRequest;

/**
 * Presenter that sends an add-code-key request; detach drops its view.
 */
public interface AddCodeKeyPresenter {

    void requestAddCodeKey(AddCodeKeyRequest request);

    /**
     * Called from the view's onDestroy, once its answers are no longer wanted.
     */
    void detach();
}
