/*
 * Formats text with the first argCount entries of args and shows the result. A count larger than
 * args.length pads with nulls, which print as "null".
 */
package app.slot.game1;

import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TextFormatKt {
    public static void setFormattedText(Object[] args, int argCount, String text, String key, TextView textView) {
        String format = String.format(text, Arrays.copyOf(args, argCount));
        Intrinsics.checkNotNullExpressionValue(format, key);
        textView.setText(format);
    }
}
