package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Start page ad: the image url and the page opened when it is tapped.
 */
public class GetStartPageResult extends BaseResult {

    private String url;
    /**
     * Neither url is checked or parsed here; callers get the strings exactly as received.
     */
    private String redirect_url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
