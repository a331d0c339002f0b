/*
 * Static helper that logs a request error, fills an empty message from ByteUtils for negative
 * codes, and optionally shows it in an error dialog.
 */
package braneto.com.sighome.sigguanjia.http.error;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * Request error handling
 */
public class RequestErrorHandler {

    /**
     * Logs the error and, if asked to, shows its message on the given activity
     */
    public static void handleError(String errcode, String errmsg, boolean showDialog, Context context) {
        Log.e("RequestError","errorid="+errcode+"errormessage="+errmsg);
        // errcode is parsed only when errmsg is empty, and then it must be numeric or valueOf
        // throws; for example "-5" looks up ByteUtils.getErrorMessage(5).
        if(TextUtils.isEmpty(errmsg)&&Integer.valueOf(errcode)<0) {
            if(TextUtils.isEmpty(ByteUtils.getErrorMessage(-Integer.valueOf(errcode)))==false)
                errmsg = ByteUtils.getErrorMessage(-Integer.valueOf(errcode));
        }
        if (showDialog&&context!= null) {
            DialogManager.getInstance().showErrorDialog(context, errmsg);
        }
    }
}
