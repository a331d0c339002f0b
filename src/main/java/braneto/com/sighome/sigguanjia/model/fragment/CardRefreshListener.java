/*
 * Reloads CardListFragment's card list from the server when the user pulls the list down to
 * refresh.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

class CardRefreshListener implements com.baoyz.widget.PullRefreshLayout.OnRefreshListener {
    final CardListFragment fragment;

    CardRefreshListener(CardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.loadCardList();

    }
}
