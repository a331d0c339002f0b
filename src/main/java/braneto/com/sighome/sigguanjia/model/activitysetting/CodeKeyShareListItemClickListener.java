/*
 * Opens ModifyTemporaryCodeActivity for a tapped row. It passes the activity's device and the
 * matching code from codeList as intent extras.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

    class CodeKeyShareListItemClickListener implements AdapterView.OnItemClickListener {

        final CodeKeyShareListActivity activity;

        CodeKeyShareListItemClickListener(CodeKeyShareListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
            Intent intent = new Intent();
            intent.putExtra("extra_gateban", activity.device);
            // The row index is used directly as the codeList position, so list rows must follow
            // codeList order. The element must also be Serializable, or the cast fails at runtime.
            intent.putExtra("extra_gateban_key", (Serializable) activity.codeList.get(index));
            intent.setClass(activity, ModifyTemporaryCodeActivity.class);
            activity.startActivity(intent);

        }

    }
