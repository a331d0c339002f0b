/*
 * Opens ControlModeActivity for a tapped terminal row of the router device list, passing the
 * terminal as the "device" extra; gateway rows do nothing.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

import braneto.com.sighome.sigguanjia.model.router.ControlModeActivity;

class DeviceItemClickListener implements AdapterView.OnItemClickListener {
    final RouterDeviceFragment owner;

    //设备列表的点击监听
    DeviceItemClickListener(RouterDeviceFragment owner){
        this.owner=owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        //参数1:父View
        //参数2:点击项的View
        //参数3:点击项的位置
        //参数4:点击项行号

        // 网关设备排在终端之前，只处理终端项
        if (pos < owner.gateWayDevices.size()) {
            return;
        }
        // Rows list gateways first, then terminals, so the terminal index is position minus
        // gateway count: with 2 gateways, position 5 opens terminalList entry 3. The lookup holds
        // terminalList's lock against other code synchronized on it, and null entries open
        // nothing.
        synchronized ( owner. terminalList) {
            if ( owner.terminalList.get(pos -  owner.gateWayDevices.size()) != null) {
                //进入详情界面
                Intent i = new Intent( owner.context, ControlModeActivity.class);
                i.putExtra("device", ( Serializable) owner.terminalList.get(pos -  owner.gateWayDevices.size()));
                owner. startActivity(i);
            }
        }
    }
}
