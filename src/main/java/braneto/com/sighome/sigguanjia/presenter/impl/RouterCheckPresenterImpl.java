/*
 * Runs a parameterless router check through RouterApi on the io scheduler and reports on the
 * Android main thread through RouterCheckSubscriber. There is no detach, so view keeps the
 * listener it was given.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.RouterCheckCallback;
import braneto.com.sighome.sigguanjia.http.model.RouterApi;
import braneto.com.sighome.sigguanjia.presenter.RouterCheckPresenter;

public class RouterCheckPresenterImpl implements RouterCheckPresenter {

  RouterCheckCallback view ;
  private RouterApi model;
  public RouterCheckPresenterImpl(RouterCheckCallback view){
    this.view = view;
    // Fully qualified because this implementation class shares the simple name RouterApi with the
    // imported interface.
    model = new braneto.com.sighome.sigguanjia.http.model.api.RouterApi();
  }

  @Override
  public void checkRouter() {
    model.checkRouter()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RouterCheckSubscriber(this));
  }

}
