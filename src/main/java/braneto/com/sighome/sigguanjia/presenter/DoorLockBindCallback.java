package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.DoorLockBindRequest;

/**
 * Only a result method, with no finish signal.
 */
public interface DoorLockBindCallback {
    void onResult(DoorLockBindRequest result);
}
