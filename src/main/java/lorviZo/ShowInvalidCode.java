/*
 * Empties the code field and puts the locale's invalid-code message on it as an error.
 * EnterCodeObserver runs this when a checked code is not valid.
 */
package lorviZo;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

public final class ShowInvalidCode extends Lambda implements Function1 {
    public final EnterCodeFragment fragment;

    public ShowInvalidCode(EnterCodeFragment enterCodeFragment) {
        super(1);
        this.fragment = enterCodeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentEnterCodeBinding binding = (FragmentEnterCodeBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        // Emptying the field first leaves zero characters, so CodeTextWatcher does not resend; the
        // error is then set on the empty field.
        binding.enterCodeEditText.setText("");
        EditText editText = binding.enterCodeEditText;
        editText.setError(this.fragment.getConfiguration().getLocale().getDialogs().getErrors().getInvalidCode());
        return Unit.INSTANCE;
    }
}
