/*
 * Wraps the item_roomstate row view and exposes its two ImageViews, two container layouts and four
 * text views, each taken from one mapBindings pass at the slot the static table assigns. bind
 * rejects any view not tagged with this layout before the constructor runs. Dirty-flag state under
 * this object's lock records a pending rebind between invalidateAll and executeBindings. With no
 * variables, setVariable always returns false.
 */
package braneto.com.sighome.sigguanjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class ItemRoomStateBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivLock;
    public final ImageView ivOnline;
    public final RelativeLayout layBind;
    public final LinearLayout layPeople;
    private final LinearLayout rootLayout;
    public final TextView tvNoBind;
    public final TextView tvNoPeople;
    public final TextView tvNum;
    public final TextView tvRoomnum;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_bind, 1);
        sViewsWithIds.put(R.id.lay_bind, 2);
        // Field names do not follow the ids here: image_lock at slot 3 becomes ivLock, and
        // img_online at slot 5 becomes ivOnline.
        sViewsWithIds.put(R.id.image_lock, 3);
        sViewsWithIds.put(R.id.tv_roomnum, 4);
        sViewsWithIds.put(R.id.img_online, 5);
        sViewsWithIds.put(R.id.tv_no_people, 6);
        sViewsWithIds.put(R.id.lay_people, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
    }
    private long mDirtyFlags = -1;

    public ItemRoomStateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids above at 1 through 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivLock = (ImageView) bindings[3];
        this.ivOnline = (ImageView) bindings[5];
        this.layBind = (RelativeLayout) bindings[2];
        this.layPeople = (LinearLayout) bindings[7];
        // Private, so outside code reaches the row's root through getRoot rather than this field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNoBind = (TextView) bindings[1];
        this.tvNoPeople = (TextView) bindings[6];
        this.tvNum = (TextView) bindings[8];
        this.tvRoomnum = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemRoomStateBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag text uses item_roomstate, so the layout this class checks against is named that
        // way, not after the class.
        if (!"layout/item_roomstate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRoomStateBinding(component, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
