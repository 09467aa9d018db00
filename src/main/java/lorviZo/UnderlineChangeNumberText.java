/*
 * Underlines the change-number link text. It needs no fragment, so BindFragmentViews passes one
 * shared instance to SnackbarUtils.withBinding.
 */
package lorviZo;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding;

public final class UnderlineChangeNumberText extends Lambda implements Function1 {
    public static final UnderlineChangeNumberText INSTANCE = new UnderlineChangeNumberText();

    public UnderlineChangeNumberText() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FragmentEnterCodeBinding binding = (FragmentEnterCodeBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        // The underline flag is added to the flags the text already has.
        binding.changeNumberTextView.setPaintFlags(binding.changeNumberTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        return Unit.INSTANCE;
    }
}
