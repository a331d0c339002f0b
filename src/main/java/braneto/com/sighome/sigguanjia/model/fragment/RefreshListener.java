package braneto.com.sighome.sigguanjia.model.fragment;

/**
 * Pull-to-refresh reloads the key list.
 */
class RefreshListener implements com.baoyz.widget.r {
    final ShareKeyListFragment owner;

    RefreshListener(ShareKeyListFragment owner){
        this.owner=owner;

    }
    @Override
    public void a() { // 刷新请求
        owner. requestKeys();
    }
}
