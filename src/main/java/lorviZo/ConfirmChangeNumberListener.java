/*
 * Handles the positive button of the dialog that ShowChangeNumberDialog shows. It shows the
 * loading bar, empties the typed code and asks the view model for the next action for the full
 * phone number. The new Action reaches EnterCodeObserver kind 0.
 */
package lorviZo;

import android.content.DialogInterface;

import java.util.Objects;

import app.sequences.SnackbarUtils;
import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

public final class ConfirmChangeNumberListener implements DialogInterface.OnClickListener {

    public final EnterCodeFragment fragment;
    public final FragmentEnterCodeBinding binding;

    public ConfirmChangeNumberListener(EnterCodeFragment enterCodeFragment, FragmentEnterCodeBinding fragmentEnterCodeBinding) {
        this.fragment = enterCodeFragment;
        this.binding = fragmentEnterCodeBinding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EnterCodeFragment fragment = this.fragment;
        FragmentEnterCodeBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_binding");
        SnackbarUtils.withBinding(fragment, new ShowLoadingProgress(fragment));
        // Setting the field to an empty string leaves CodeTextWatcher with zero characters, so no
        // code check is sent.
        binding.enterCodeEditText.setText("");
        EnterCodeViewModel viewModel = fragment.getViewModel();
        String fullPhoneNumber = EnterCodeFragment.getFullPhoneNumber(fragment);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(fullPhoneNumber, "phoneNumber");
        // The fetch is asynchronous; the loading bar stays until the observer handles the reply.
        GetNextActionCoroutineKt.launchGetNextAction(viewModel, fullPhoneNumber);
    }
}
