package braneto.com.sighome.sigguanjia.model.callback;

/**
 * A screen holding a key list that can reload it after a change.
 */
public interface HomeContent {

    /**
     * Reloads the key list so it shows the state after a change.
     */
    void refreshList();
}
