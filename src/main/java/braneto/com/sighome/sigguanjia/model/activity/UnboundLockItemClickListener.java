/*
 * Handles a tap in the unbound-lock list: the tapped position indexes unBindLocksList, that
 * element is stored as selectedLock, and its device name is shown in the bind confirmation dialog.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;
import android.widget.AdapterView;

import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindLocksResult;

class UnboundLockItemClickListener implements AdapterView.OnItemClickListener {

    final BindLockActivity activity;

    UnboundLockItemClickListener(BindLockActivity activityArg) {
        activity = activityArg;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list must hold JsonDataBean items in adapter order; any other type makes the cast
        // throw.
        activity.selectedLock = (UnBindLocksResult.JsonDataBean) activity.unBindLocksList.get(position);

        activity.showBindConfirmDialog(
                ((UnBindLocksResult.JsonDataBean) activity.unBindLocksList.get(position)).getDeviceName());
    }
}
