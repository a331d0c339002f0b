/*
 * Builds and shows the unbind warning, whose only button does nothing, on the current activity;
 * ActivityStackManager runs it through runOnUiThread, so run executes on the UI thread.
 */
package braneto.com.sighome.sigguanjia.common;

import braneto.com.sighome.sigguanjia.R;

class UnbindWarningThread extends Thread {
    final ActivityStackManager manager;

    UnbindWarningThread(ActivityStackManager manager) {
        this.manager = manager;
    }

    @Override
    public void run () {
        super.run();
        new AlertDialogBuilder(manager.currentActivity()).builder().setTitle(manager.currentActivity().getString(R.string.str_kindly_reminder)).setMessage("该锁已经复位，如想正常使用，请先解绑再绑定！").setPositiveButton("知道了", new AcknowledgeClickListener(this)).show();
    }
}
