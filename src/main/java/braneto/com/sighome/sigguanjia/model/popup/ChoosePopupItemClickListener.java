/*
 * Handles taps in a ChoosePopup list. It closes the popup, reports the tapped position to the
 * registered listener if there is one, and then moves the adapter's highlight to that position.
 */
package braneto.com.sighome.sigguanjia.model.popup;

import android.view.View;
import android.widget.AdapterView;

class ChoosePopupItemClickListener implements AdapterView.OnItemClickListener {
    final ChoosePopup popup;
    ChoosePopupItemClickListener(ChoosePopup popup){
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        popup.dismiss();
        if(popup.listener != null)
            popup.listener.onItemChosen(position);
        // Redraws only when the selection actually changed, so the list shows the new highlight
        // the next time it is opened.
        if(popup.adapter.getSelectedIndex() != position) {
            popup.adapter.setSelectedIndex(position);
            popup.adapter.notifyDataSetChanged();
        }
    }
}
