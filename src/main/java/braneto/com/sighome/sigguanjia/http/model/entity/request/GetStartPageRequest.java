/*
 * Holds the user session id and the screen width and height, kept as strings, for command 5431,
 * which initCMDid sets.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class GetStartPageRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    /**
     * Both dimensions stay null until set, and the caller must turn the numbers into strings
     * before passing them in.
     */
    private String screen_width;
    private String screen_height;

    public String getScreen_height() {
        return screen_height;
    }

    public String getScreen_width() {
        return screen_width;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("5431");
    }

    public void setScreen_height(String screen_height) {
        this.screen_height = screen_height;
    }

    public void setScreen_width(String screen_width) {
        this.screen_width = screen_width;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
