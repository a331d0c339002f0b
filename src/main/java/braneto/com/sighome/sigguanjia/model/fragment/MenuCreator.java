/*
 * Builds each row's swipe menu with a single delete item: a color_extra background, 90 dp wide via
 * the owner's dpToPx, and the delete string as an 18-size white title.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.graphics.Color;

import braneto.com.sighome.sigguanjia.R;

class MenuCreator implements com.baoyz.swipemenulistview.SwipeMenuCreator {

    final RouterDeviceFragment owner;

    MenuCreator(RouterDeviceFragment owner){
        this.owner=owner;

    }
    @Override
    public void create( com.baoyz.swipemenulistview.SwipeMenu menu) {
         com.baoyz.swipemenulistview.SwipeMenuItem openItem = new  com.baoyz.swipemenulistview.SwipeMenuItem(owner.context);//自定义菜单项样式
        openItem.setBackground(R.color.color_extra);
        openItem.setWidth(owner.dpToPx(90));
        openItem.setTitle(R.string.str_delete);
        openItem.setTitleSize(18);
        openItem.setTitleColor(Color.WHITE);
        // As the only item it gets index 0, which MenuItemClickListener handles as delete.
        menu.addMenuItem(openItem);
    }
}
