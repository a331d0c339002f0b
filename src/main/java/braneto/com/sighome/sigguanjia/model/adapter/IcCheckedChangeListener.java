/*
 * Copies a checkbox's checked state into the isSuccess flag of the bean it was made for, so the
 * state lives in the data instead of the recycled view and IcListAdapter can restore it on the
 * next bind.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryIcListResult;
import braneto.com.sighome.sigguanjia.widget.OnCheckedChangeListener;
import braneto.com.sighome.sigguanjia.widget.SmoothCheckBox;

class IcCheckedChangeListener implements OnCheckedChangeListener {
    final IcListAdapter adapter;
    final QueryIcListResult.IcListBean bean;

    IcCheckedChangeListener(IcListAdapter icListAdapter, QueryIcListResult.IcListBean icListBean) {
        this.adapter = icListAdapter;
        this.bean = icListBean;
    }

    @Override
    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
        bean.isSuccess = isChecked;
    }
}
