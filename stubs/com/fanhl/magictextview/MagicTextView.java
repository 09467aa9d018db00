package com.fanhl.magictextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the MagicTextView widget (a TextView that can draw strokes and shadows), which no
 * registry serves. The app only sets its text, so here it is a plain TextView under that name.
 */
public class MagicTextView extends TextView {
    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
