/*
 * Reloads FingerListFragment's fingerprint list from the server when the user pulls the list down
 * to refresh.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

class FingerRefreshListener implements com.baoyz.widget.PullRefreshLayout.OnRefreshListener {
    final FingerListFragment fragment;

    FingerRefreshListener(FingerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.loadFingerList();

    }
}
