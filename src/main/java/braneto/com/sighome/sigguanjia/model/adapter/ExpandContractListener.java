/*
 * Flips the expanded flag of the contract shown at adapter row position (contract index position -
 * 1) and redraws, so getView shows or hides that row's extra details.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

class ExpandContractListener implements View.OnClickListener{
    final RoomLockAdapter adapter;
    final int position;
    ExpandContractListener(RoomLockAdapter adapter, int position){
        this.adapter = adapter;

        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.contracts.get(position-1).setIszhankai(!adapter.contracts.get(position-1).iszhankai());
        adapter.notifyDataSetChanged();
    }
}
