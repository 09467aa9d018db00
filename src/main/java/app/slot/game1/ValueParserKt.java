/*
 * Parses decimal text into the LiveData. Non-numeric or out-of-range text throws
 * NumberFormatException.
 */
package app.slot.game1;

import androidx.lifecycle.MutableLiveData;

public final class ValueParserKt {

    public static void setParsedValue(String text, MutableLiveData<Integer> liveData) {
        liveData.setValue(Integer.parseInt(text));
    }
}
