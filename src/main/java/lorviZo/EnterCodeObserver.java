/*
 * Reacts to four observed streams of the code-entry screen, picked by the kind number. Kind 0
 * takes a new Action, kind 1 takes keyboard visibility, kind 2 takes a code-check result, and any
 * other kind takes the view model's EnterCodeState. The first three update views and fragment
 * state. Some of them also set a new EnterCodeState, which the last branch reads back and turns
 * into a navigation or a dialog.
 */
package lorviZo;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;
import app.sequences.SnackbarUtils;
import keyboard.KeyboardVisibility;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import spiral.bit.dev.gamble.data.models.authorize.Action;
import spiral.bit.dev.gamble.data.models.authorize.CheckCodeResult;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

import app.startup.ChangePhoneDialogAction;
import app.prefs.SoftKeyboardListener;

public final class EnterCodeObserver implements Observer {
    public final int kind;
    public final EnterCodeFragment fragment;

    public EnterCodeObserver(EnterCodeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NavDirections directions;
        switch (this.kind) {
            case 0:
                Action action = (Action) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ShowRecallBinding also hides the loading bar, which
                // ConfirmChangeNumberListener shows while the next action is fetched.
                // It runs before the null check, so a failed fetch (null) gives the recall button
                // back; the rest of the screen stays.
                SnackbarUtils.withBinding(fragment, new ShowRecallBinding(fragment));
                if (action != null) {
                    // The action is stored before it is handled and bound, because BindTitleLabels
                    // and EnterCodeClickListener read fragment.action and throw while it is null.
                    fragment.action = action;
                    fragment.actionHandler.getValue().handle(action, fragment.getPreferences());
                    // The countdown is launched first, then BindFragmentViews fills the labels
                    // from the stored action.
                    SnackbarUtils.withBinding(fragment, new LaunchCodeBinding(fragment));
                    SnackbarUtils.withBinding(fragment, new BindFragmentViews(fragment));
                    return;
                }
                return;
            case 1:
                KeyboardVisibility keyboardVisibility = (KeyboardVisibility) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When the keyboard shows, the logo slides out and leaves the layout. When the
                // keyboard hides, the logo slides back in.
                if (keyboardVisibility.visible) {
                    SnackbarUtils.withBinding(fragment, new HideLogoAnimation(fragment));
                    return;
                } else {
                    SnackbarUtils.withBinding(fragment, new ShowLogoAnimation(fragment));
                    return;
                }
            case 2:
                CheckCodeResult checkCodeResult = (CheckCodeResult) obj;
                KProperty[] properties = EnterCodeFragment.properties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // As in the Action branch, the recall button comes back and the loading bar goes
                // before the result is read, even when the result is null.
                SnackbarUtils.withBinding(fragment, new ShowRecallBinding(fragment));
                if (checkCodeResult != null) {
                    // An invalid code clears the field and shows the locale's invalid-code error;
                    // the state is left unchanged.
                    if (!checkCodeResult.isValid()) {
                        SnackbarUtils.withBinding(fragment, new ShowInvalidCode(fragment));
                        return;
                    }
                    // properties[1] backs the authorized flag and [2] backs the allowed
                    // flag, so the indexes must match the delegate order.
                    fragment.isUserLocalAuthorizedDelegate.setValue(fragment, properties[1], Boolean.TRUE);
                    // When the allowed flag is true, the keyboard is hidden and the state becomes
                    // Loading, which this observer maps to the offers screen. Otherwise it becomes
                    // Success, which maps to the games player screen.
                    if (fragment.localAllowedDelegate.getValue(fragment, properties[2])) {
                        SoftKeyboardListener.hideKeyboard(fragment.requireView());
                        fragment.getViewModel().state.setValue(EnterCodeViewModel.EnterCodeState.Loading.INSTANCE);
                        return;
                    } else {
                        fragment.getViewModel().state.setValue(EnterCodeViewModel.EnterCodeState.Success.INSTANCE);
                        return;
                    }
                }
                return;
            default:
                EnterCodeViewModel.EnterCodeState enterCodeState = (EnterCodeViewModel.EnterCodeState) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Idle opens the change-phone dialog as a navigation destination, filled with the
                // locale's change-number title, message and two button labels.
                if (Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Idle.INSTANCE)) {
                    String title = fragment.getConfiguration().getLocale().getDialog().getChangeNumber().getTitle();
                    String message = fragment.getConfiguration().getLocale().getDialog().getChangeNumber().getMessage();
                    String yesLabel = fragment.getConfiguration().getLocale().getDialog().getChangeNumber().getYesLabel();
                    String noLabel = fragment.getConfiguration().getLocale().getDialog().getChangeNumber().getNoLabel();
                    directions = new ChangePhoneDialogAction(title, message, yesLabel, noLabel, null);
                } else if (Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Loading.INSTANCE)) {
                    directions = new ActionOnlyNavDirections(R.id.toOffersFragment);
                } else if (Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Failure.INSTANCE)) {
                    SnackbarUtils.withBinding(fragment, new ShowChangeNumberDialog(fragment));
                    return;
                } else if (Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Verified.INSTANCE)) {
                    SnackbarUtils.withBinding(fragment, new ShowLoadingProgress(fragment));
                    return;
                } else if (Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Initial.INSTANCE)) {
                    return;
                } else {
                    if (!Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Success.INSTANCE)) {
                        return;
                    }
                    directions = new ActionOnlyNavDirections(R.id.toGamesPlayerFragment);
                }
                // Only Idle, Loading and Success reach this call, each with the directions chosen
                // in its branch.
                NavHostFragment.findNavController(fragment).navigate(directions);
                return;
        }
    }
}
