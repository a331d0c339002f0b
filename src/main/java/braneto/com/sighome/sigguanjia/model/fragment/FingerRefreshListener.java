package braneto.com.sighome.sigguanjia.model.fragment;

class FingerRefreshListener implements com.baoyz.widget.r {
    final FingerListFragment fragment;

    FingerRefreshListener(FingerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {

        fragment.loadFingerList();

    }
}
