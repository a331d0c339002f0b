/*
 * Callback that ScrollEndListener fires when an idle list shows its last item.
 */
package braneto.com.sighome.sigguanjia.tools;

public interface ScrollEndCallback {
    public void onBottomReached();
}
