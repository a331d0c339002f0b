/*
 * WebViewClient for the network web view screen; it holds the activity but only intercepts URL
 * loading, sending every link back into the same view.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NetworkWebViewClient extends WebViewClient {

    final NetworkWebViewActivity activity;

    NetworkWebViewClient(NetworkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);//返回 true ,内容由自己的 WebView 载入.
        return true;
    }
}
