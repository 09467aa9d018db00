@file:JvmName("Extensions")

package extensions

import android.widget.TextView
import androidx.core.text.parseAsHtml

/** Shows text with the HTML formatting it may hold (bold, colours, line breaks). */
fun setFormattedText(view: TextView, text: String) {
    // Tags and entities are interpreted, so a literal < or & may not show as typed.
    view.text = text.parseAsHtml()
}
