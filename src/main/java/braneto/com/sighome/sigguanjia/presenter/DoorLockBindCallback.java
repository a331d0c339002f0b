package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.DoorLockBindRequest;

/**
 * Presenter that sends a gateway bind request, with no detach step.
 */
public interface DoorLockBindCallback {
    void sendDoorLockBindRequest(DoorLockBindRequest request);
}
