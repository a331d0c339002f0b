/*
 * Binds a FragmentLockNewBinding to a view and keeps the RoomLockAdapter it belongs to in the
 * field named holder.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.FragmentLockNewBinding;

class PasswordViewHolder {


    public PasswordViewHolder(RoomLockAdapter roomLockAdapter, View view) {
        holder = roomLockAdapter;
        binding = (FragmentLockNewBinding) DataBindingUtil.bind(view);

    }

    public FragmentLockNewBinding binding;
    final RoomLockAdapter holder;
}
