/*
 * Returns an empty string, which drops the insert, when source equals the one-space String; null
 * accepts any other input as given, so longer pasted text containing spaces passes.
 */
package braneto.com.sighome.sigguanjia;

import android.text.InputFilter;
import android.text.Spanned;

final class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals(" ")) return "";
        return null;
    }
}
