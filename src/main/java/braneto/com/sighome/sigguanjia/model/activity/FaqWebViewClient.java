/*
 * Keeps link navigation inside the FAQ WebView: each requested URL is loaded in the same view, and
 * returning true claims the navigation.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FaqWebViewClient extends WebViewClient {

    final FaqActivity activity;

    FaqWebViewClient(FaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
