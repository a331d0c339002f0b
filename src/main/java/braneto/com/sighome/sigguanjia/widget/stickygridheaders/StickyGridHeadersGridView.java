package braneto.com.sighome.sigguanjia.widget.stickygridheaders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The room grid. Item positions index the rooms directly (no header cells), which the click
 * listeners rely on; a plain GridView.
 */
public class StickyGridHeadersGridView extends GridView {

    /**
     * Constructors only pass through. No header cells are added, so grid positions equal indices
     * into the room list.
     */
    public StickyGridHeadersGridView(Context context) {
        super(context);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
