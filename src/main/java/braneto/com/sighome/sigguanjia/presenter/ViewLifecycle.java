package braneto.com.sighome.sigguanjia.presenter;

/**
 * Lifecycle hooks a view-bound component can be asked to honour: reset its state, or drop its
 * view.
 */
public interface ViewLifecycle {
	void reset();
	void detach();
}
