package braneto.com.sighome.sigguanjia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button beside a phone number field (pick from contacts); a plain Button.
 */
public class VerifyButton extends Button {

    /**
     * All three View constructors pass straight through, so it inflates from XML with or without a
     * style.
     */
    public VerifyButton(Context context) {
        super(context);
    }

    public VerifyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
