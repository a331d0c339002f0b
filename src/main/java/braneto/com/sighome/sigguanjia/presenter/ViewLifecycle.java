package braneto.com.sighome.sigguanjia.presenter;

/**
 * Lifecycle hooks a view-bound component can be asked to honour: fetch its data, or drop its
 * view.
 */
public interface ViewLifecycle {
	void fetch();
	void detach();
}
