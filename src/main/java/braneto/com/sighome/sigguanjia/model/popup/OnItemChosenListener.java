/*
 * Callback that receives the list position a user picked in ChoosePopup.
 */
package braneto.com.sighome.sigguanjia.model.popup;

public interface OnItemChosenListener {
    void onItemChosen(int position);
}
