package braneto.com.sighome.sigguanjia.model.fragment;

class CardRefreshListener implements com.baoyz.widget.r {
    final CardListFragment fragment;

    CardRefreshListener(CardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {

        fragment.loadCardList();

    }
}
