package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.callback.AddressListView;

/**
 * The server address list view under the name the server list popup implements.
 */
public interface AddressListCallback extends AddressListView {
}
