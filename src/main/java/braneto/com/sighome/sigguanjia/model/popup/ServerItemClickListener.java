/*
 * Handles a tap on a server row in ServerListPopup. It writes that server's control and SaaS
 * addresses and ports, its type and its name into the application preference store, and records
 * the name on the adapter. It then reloads the address configuration and resets the API client
 * before closing the popup.
 */
package braneto.com.sighome.sigguanjia.model.popup;

import android.view.View;
import android.widget.AdapterView;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.error.ApiClient;
import braneto.com.sighome.sigguanjia.http.config.ServerAddresses;

class ServerItemClickListener implements AdapterView.OnItemClickListener {
    final ServerListPopup popup;
    ServerItemClickListener(ServerListPopup popup){
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 保存所选服务器的地址信息
        BaseApplication.getInstance().getPreferenceStore().putString("contral_address",popup.servers.get(position).getDomain_name());
        BaseApplication.getInstance().getPreferenceStore().putString("contral_port",popup.servers.get(position).getApp_port());
        BaseApplication.getInstance().getPreferenceStore().putString("sams_address",popup.servers.get(position).getSaas_domain_name());
        BaseApplication.getInstance().getPreferenceStore().putString("sams_port",popup.servers.get(position).getSaas_app_port());
        BaseApplication.getInstance().getPreferenceStore().putString("address_type",popup.servers.get(position).getServer_type());
        BaseApplication.getInstance().getPreferenceStore().putString("server_name", popup.servers.get(position).getServer_name());
        // Sets the adapter's selectedName to the name just stored, so the list's record of the
        // chosen server matches the preferences.
        popup.adapter.selectedName = popup.servers.get(position).getServer_name();

        // These calls run only after every preference write, so anything they read from the store
        // already sees the newly chosen server.
        ServerAddresses.reloadAddresses();
        ApiClient.reset();

        popup.dismiss();
    }
}
