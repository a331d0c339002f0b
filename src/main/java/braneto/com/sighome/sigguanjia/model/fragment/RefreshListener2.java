/*
 * Reloads the fragment's code list from the server when the user pulls the list down.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import com.baoyz.widget.PullRefreshLayout;

class RefreshListener2 implements PullRefreshLayout.OnRefreshListener {

	final ShareListFragment2 fragment;

	RefreshListener2(ShareListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadCodeList();
	}
}
