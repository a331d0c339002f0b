/*
 * Forwards a GetStartPageResult to the presenter's view when one is set. It reports only
 * successes.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetStartPageResult;

class StartPageSubscriber extends ResultSubscriber<GetStartPageResult> {

    final StartPagePresenter presenter;

    StartPageSubscriber(StartPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GetStartPageResult getStartPageResult) {
        if (presenter.view != null) {
            presenter.view.onSuccess(getStartPageResult);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Start page load failures are ignored
    }
}
