/*
 * Presenter contract with one parameterless call, implemented by RouterCheckPresenterImpl.
 */
package braneto.com.sighome.sigguanjia.presenter;

public interface RouterCheckPresenter {

  public void checkRouter();

}
