/*
 * Pull-to-refresh handler that reloads the shared key list by calling the owner fragment's
 * requestKeys method.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

class RefreshListener implements com.baoyz.widget.PullRefreshLayout.OnRefreshListener {
    final ShareKeyListFragment owner;

    RefreshListener(ShareKeyListFragment owner){
        this.owner=owner;

    }
    @Override
    public void onRefresh() { // 刷新请求
        owner. requestKeys();
    }
}
