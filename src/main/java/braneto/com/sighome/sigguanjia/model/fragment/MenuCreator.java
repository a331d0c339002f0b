package braneto.com.sighome.sigguanjia.model.fragment;

import android.graphics.Color;

import braneto.com.sighome.sigguanjia.R;

/**
 * Builds the only swipe menu item, delete, so its menu index is 0.
 */
class MenuCreator implements com.baoyz.swipemenulistview.d {

    final RouterDeviceFragment owner;

    MenuCreator(RouterDeviceFragment owner){
        this.owner=owner;

    }
    @Override
    public void a( com.baoyz.swipemenulistview.b_2 menu) {
         com.baoyz.swipemenulistview.e openItem = new  com.baoyz.swipemenulistview.e(owner.context);//自定义菜单项样式
        openItem.d(R.color.color_extra);
        // Width is 90dp converted to pixels for the current screen.
        openItem.e(owner.dpToPx(90));
        openItem.c(R.string.str_delete);
        // Text size is 18.
        openItem.a(18);
        openItem.b(Color.WHITE);
        menu.a(openItem);
    }
}
