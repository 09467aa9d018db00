/*
 * Sets the code-entry screen's texts from the fragment's current Action and the configured locale,
 * then colours the recall button by whether the Action's cooldown has passed. The Action is read
 * again from the fragment before each use, and any read that finds null throws an
 * uninitialized-property error named globalAction. The fragment's action must therefore be set
 * before this runs, as EnterCodeObserver does before it runs BindFragmentViews. While the cooldown
 * is still running, it also starts the recall countdown through LaunchCodeBinding.
 */
package lorviZo;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.util.Objects;

import app.sequences.SnackbarUtils;
import kotlin.Unit;
import extensions.Extensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.data.models.authorize.Action;
import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

public final class BindTitleLabels extends Lambda implements Function1 {
    public final EnterCodeFragment fragment;

    public BindTitleLabels(EnterCodeFragment enterCodeFragment) {
        super(1);
        this.fragment = enterCodeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentEnterCodeBinding binding = (FragmentEnterCodeBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        TextView titleLabelTextView = binding.titleLabelTextView;
        Intrinsics.checkNotNullExpressionValue(titleLabelTextView, "titleLabelTextView");
        EnterCodeFragment fragment = this.fragment;
        Action action = fragment.action;
        if (action != null) {
            // The title text is built by the Action from the full phone number, so it can differ
            // for each number.
            Extensions.setFormattedText(titleLabelTextView, action.title(EnterCodeFragment.getFullPhoneNumber(fragment)));
            TextView subtitleLabelTextView = binding.subtitleLabelTextView;
            Action action2 = this.fragment.action;
            if (action2 != null) {
                subtitleLabelTextView.setText(action2.getSubtitleText());
                TextView changeNumberTextView = binding.changeNumberTextView;
                Action action3 = this.fragment.action;
                if (action3 != null) {
                    changeNumberTextView.setText(action3.getChangeNumberCaption());
                    Button recallTextView = binding.recallTextView;
                    Action action4 = this.fragment.action;
                    if (action4 != null) {
                        recallTextView.setText(action4.getNextActionText());
                        // The access button label comes from the locale, not from the Action.
                        binding.getAccessButton.setText(this.fragment.getConfiguration().getLocale().getButtonLabel());
                        Action action5 = this.fragment.action;
                        if (action5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("globalAction");
                            throw null;
                        } else if (!action5.coolDownPassed()) {
                            Objects.requireNonNull(fragment);
                            SnackbarUtils.withBinding(fragment, new LaunchCodeBinding(fragment));
                            binding.recallTextView.setTextColor(Color.DKGRAY);
                        } else {
                            binding.recallTextView.setTextColor(Color.WHITE);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("globalAction");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("globalAction");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("globalAction");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("globalAction");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
