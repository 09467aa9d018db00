/*
 * Builds and shows a platform AlertDialog with the locale's next-step title, message and button
 * labels. EnterCodeObserver shows it for the Failure state. The positive button runs
 * ConfirmChangeNumberListener with this binding, which fetches the next action; the negative
 * button only dismisses the dialog.
 */
package lorviZo;

import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

public final class ShowChangeNumberDialog extends Lambda implements Function1 {
    public final EnterCodeFragment fragment;

    public ShowChangeNumberDialog(EnterCodeFragment enterCodeFragment) {
        super(1);
        this.fragment = enterCodeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentEnterCodeBinding binding = (FragmentEnterCodeBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        // All four texts come from the next section of the locale's dialog texts, not from the
        // change-number section used for the Idle dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext()).setTitle(this.fragment.getConfiguration().getLocale().getDialog().getNext().getTitle()).setMessage(this.fragment.getConfiguration().getLocale().getDialog().getNext().getMessage());
        String yesLabel = this.fragment.getConfiguration().getLocale().getDialog().getNext().getYesLabel();
        // The binding captured here is the one whose code field ConfirmChangeNumberListener later
        // empties.
        builder.setPositiveButton(yesLabel, new ConfirmChangeNumberListener(this.fragment, binding)).setNegativeButton(this.fragment.getConfiguration().getLocale().getDialog().getNext().getNoLabel(), DismissDialogListener.INSTANCE).create().show();
        return Unit.INSTANCE;
    }
}
