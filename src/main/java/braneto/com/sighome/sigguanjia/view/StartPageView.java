package braneto.com.sighome.sigguanjia.view;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GetStartPageResult;

/**
 * Receives the start page to show, if the request succeeds.
 */
public interface StartPageView {

    /**
     * There is no failure method; a failed request reaches nothing here.
     */
    void onSuccess(GetStartPageResult result);
}
