/*
 * Asks the input method service to show the soft keyboard for the builder's input field with no
 * extra flags; as a TimerTask, it runs on the Timer's own thread.
 */
package braneto.com.sighome.sigguanjia.common;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask
{
    final AlertDialogBuilder dialog;

    ShowKeyboardTask( AlertDialogBuilder dialog )
    {
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        InputMethodManager inputManager = ( InputMethodManager ) dialog.context.getSystemService( Context.INPUT_METHOD_SERVICE );
        inputManager.showSoftInput( dialog.inputField, 0 );
    }
}
