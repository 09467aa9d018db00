/*
 * Fills the code-entry screen's views by running BindTitleLabels and then
 * UnderlineChangeNumberText, each through SnackbarUtils.withBinding on the same fragment. The
 * binding it receives is only null-checked; each step gets the binding again through withBinding.
 */
package lorviZo;

import java.util.Objects;

import app.sequences.SnackbarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

public final class BindFragmentViews extends Lambda implements Function1 {
    public final EnterCodeFragment fragment;

    public BindFragmentViews(EnterCodeFragment enterCodeFragment) {
        super(1);
        this.fragment = enterCodeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FragmentEnterCodeBinding) obj, "$this$binding");
        EnterCodeFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Labels are set first; the underline step is a shared instance that needs no fragment, so
        // it is passed as is.
        SnackbarUtils.withBinding(fragment, new BindTitleLabels(fragment));
        Objects.requireNonNull(fragment);
        SnackbarUtils.withBinding(fragment, UnderlineChangeNumberText.INSTANCE);
        return Unit.INSTANCE;
    }
}
