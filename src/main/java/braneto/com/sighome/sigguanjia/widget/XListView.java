/*
 * A ListView subclass that adds nothing: each constructor passes its arguments straight to
 * ListView, so it behaves exactly as one.
 */
package braneto.com.sighome.sigguanjia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The approval list; a plain ListView.
 */
public class XListView extends ListView {

    public XListView(Context context) {
        super(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
