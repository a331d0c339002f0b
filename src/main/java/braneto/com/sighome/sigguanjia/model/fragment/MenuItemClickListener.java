/*
 * Deletes the terminal behind a swiped row when menu item 0 is tapped, then refreshes the adapter;
 * gateway rows are ignored.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import braneto.com.sighome.sigguanjia.model.item.DeviceInfo;

class MenuItemClickListener implements com.baoyz.swipemenulistview.OnMenuItemClickListener {
    final RouterDeviceFragment owner;

    MenuItemClickListener(RouterDeviceFragment owner){
        this.owner=owner;
    }

    @Override
    public boolean onMenuItemClick(int position, com.baoyz.swipemenulistview.SwipeMenu menu, int index) {
        // 网关设备排在终端之前
        if (position < owner.gateWayDevices.size()) {
            return false;
        }
        // Gateways fill the first rows, so the terminal index is position minus gateway count.
        DeviceInfo item =  owner.terminalList.get(position - owner.gateWayDevices.size());
        switch (index) {
            case 0:
                // delete
                 owner.scrollOffset=position;
                 owner.deleteTerminal(item);
                 owner. adapter.notifyDataSetChanged();
                break;
        }
        return false;
    }
}
