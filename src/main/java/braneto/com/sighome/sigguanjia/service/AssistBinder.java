/*
 * Binder that hands clients bound in the same process a direct reference to the AssistService
 * instance that created it.
 */
package braneto.com.sighome.sigguanjia.service;

import android.os.Binder;

public class AssistBinder extends Binder {
    final AssistService service;

    public AssistBinder(AssistService service) {
        this.service = service;
    }

    public AssistService getService() {
        return service;
    }
}
