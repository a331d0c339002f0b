package braneto.com.sighome.sigguanjia.model.fragment;

import com.baoyz.widget.r;

class RefreshListener2 implements r {

	final ShareListFragment2 fragment;

	RefreshListener2(ShareListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a() {
		fragment.loadCodeList();
	}
}
