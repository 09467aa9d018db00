/*
 * Clears an EditText's error whenever it gains focus; losing focus leaves the error unchanged.
 */
package ui.focus

import android.view.View
import android.widget.EditText

object EditTextErrorClearer : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            (v as EditText).error = null
        }
    }
}
