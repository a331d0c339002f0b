/*
 * Forwards a pull-to-refresh gesture to the fragment's record loading, whose callbacks later stop
 * the spinner.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import com.baoyz.widget.PullRefreshLayout;

class ShareListRefreshListener implements PullRefreshLayout.OnRefreshListener {

    final ShareListFragment fragment;

    ShareListRefreshListener(ShareListFragment f) {
        this.fragment = f;
    }

    @Override
    public void onRefresh() {
        fragment.loadShareRecords();
    }
}
