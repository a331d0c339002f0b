/*
 * Runs the authorize step of the code-record screen: it closes the confirm dialog, shows a loading
 * message, then sends the share command.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

import braneto.com.sighome.sigguanjia.http.model.entity.result.AddCodeKeyResult;

class CodeRecordAuthorizeClickListener implements View.OnClickListener {

    final CodeRecordListActivity activity;

    final AddCodeKeyResult result;

    CodeRecordAuthorizeClickListener(CodeRecordListActivity activity, AddCodeKeyResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
        activity.showLoading("正在授权，请稍后...", false);
        // The code id and admin flag come from the result given to the constructor, not from the
        // clicked view.
        activity.sendShareCommand(result.getCode_id(), result.getIsadmin());
    }
}
