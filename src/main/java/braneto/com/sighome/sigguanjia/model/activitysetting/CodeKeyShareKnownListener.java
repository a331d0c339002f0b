/*
 * Positive-button listener for the hint dialog. It keeps the handler that built it, but its click
 * body runs no code of its own.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class CodeKeyShareKnownListener implements android.view.View.OnClickListener {

    final CodeKeyShareHintHandler handler;

    CodeKeyShareKnownListener(CodeKeyShareHintHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
    }
}
