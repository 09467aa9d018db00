/*
 * Handles taps on the change-number link and the recall button, choosing the behaviour by the kind
 * number given at construction. Kind 0 sets the view model state to Idle, which EnterCodeObserver
 * turns into the change-phone dialog. Any other kind acts only when the fragment's Action says its
 * cooldown has passed.
 */
package lorviZo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.data.models.authorize.Action;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

public final class EnterCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final EnterCodeFragment fragment;

    public EnterCodeClickListener(EnterCodeFragment enterCodeFragment, int kind) {
        this.kind = kind;
        this.fragment = enterCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().state.setValue(EnterCodeViewModel.EnterCodeState.Idle.INSTANCE);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Action action = fragment.action;
                if (action == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("globalAction");
                    throw null;
                } else if (action.coolDownPassed()) {
                    fragment.getViewModel().state.setValue(EnterCodeViewModel.EnterCodeState.Failure.INSTANCE);
                    return;
                } else {
                    return;
                }
        }
    }
}
