/*
 * Result callback pair: onSuccess gets the parsed AddressListResult, onFailure gets only a message
 * string.
 */
package braneto.com.sighome.sigguanjia.callback;

import braneto.com.sighome.sigguanjia.http.model.entity.result.AddressListResult;

/**
 * 服务器地址列表请求的结果
 */
public interface AddressListView {
    void onSuccess(AddressListResult result);

    void onFailure(String message);
}
