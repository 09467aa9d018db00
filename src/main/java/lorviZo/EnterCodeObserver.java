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

/**
 * Dispatches one LiveData value by kind: 0 takes an Action, 1 a KeyboardVisibility, 2 a
 * CheckCodeResult, and any other value an EnterCodeState.
 */
public final class EnterCodeObserver implements Observer {
    public final int kind;
    public final EnterCodeFragment fragment;

    public EnterCodeObserver(EnterCodeFragment enterCodeFragment, int kind) {
        this.kind = kind;
        this.fragment = enterCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NavDirections directions;
        switch (this.kind) {
            case 0:
                EnterCodeFragment enterCodeFragment = this.fragment;
                Action action = (Action) obj;
                Intrinsics.checkNotNullParameter(enterCodeFragment, "this$0");
                // ShowRecallBinding also hides the loading bar, which
                // ConfirmChangeNumberListener shows while the next action is fetched.
                // It runs before the null check, so a failed fetch (null) gives the recall button
                // back; the rest of the screen stays.
                SnackbarUtils.withBinding(enterCodeFragment, new ShowRecallBinding(enterCodeFragment));
                if (action != null) {
                    // The action is stored before the bindings below run, so anything that reads
                    // fragment.action gets the new one.
                    enterCodeFragment.action = action;
                    enterCodeFragment.actionHandler.getValue().handle(action, enterCodeFragment.getPreferences());
                    // This restarts the recall countdown for the new action.
                    SnackbarUtils.withBinding(enterCodeFragment, new LaunchCodeBinding(enterCodeFragment));
                    SnackbarUtils.withBinding(enterCodeFragment, new BindFragmentViews(enterCodeFragment));
                    return;
                }
                return;
            case 1:
                EnterCodeFragment enterCodeFragment2 = this.fragment;
                KeyboardVisibility keyboardVisibility = (KeyboardVisibility) obj;
                Intrinsics.checkNotNullParameter(enterCodeFragment2, "this$0");
                // The logo is hidden while the keyboard is up and shown again when it closes.
                if (keyboardVisibility.visible) {
                    SnackbarUtils.withBinding(enterCodeFragment2, new HideLogoAnimation(enterCodeFragment2));
                    return;
                } else {
                    SnackbarUtils.withBinding(enterCodeFragment2, new ShowLogoAnimation(enterCodeFragment2));
                    return;
                }
            case 2:
                EnterCodeFragment enterCodeFragment3 = this.fragment;
                CheckCodeResult checkCodeResult = (CheckCodeResult) obj;
                KProperty[] propertyDelegates = EnterCodeFragment.PROPERTY_DELEGATES;
                Intrinsics.checkNotNullParameter(enterCodeFragment3, "this$0");
                // This runs before the null check, so the loading bar is hidden even when the
                // result is null.
                SnackbarUtils.withBinding(enterCodeFragment3, new ShowRecallBinding(enterCodeFragment3));
                if (checkCodeResult != null) {
                    // An invalid code clears the input and shows an error, and the authorized flag
                    // stays unchanged.
                    if (!checkCodeResult.isValid()) {
                        SnackbarUtils.withBinding(enterCodeFragment3, new ShowInvalidCode(enterCodeFragment3));
                        return;
                    }
                    // PROPERTY_DELEGATES[1] backs the authorized flag and [2] backs the allowed
                    // flag, so the indexes must match the delegate order.
                    enterCodeFragment3.isUserLocalAuthorizedDelegate.setValue(enterCodeFragment3, propertyDelegates[1], Boolean.TRUE);
                    // Loading and Success are handled by the state branch below. Loading opens the
                    // offers screen and Success opens the games player.
                    if (enterCodeFragment3.localAllowedDelegate.getValue(enterCodeFragment3, propertyDelegates[2])) {
                        SoftKeyboardListener.hideKeyboard(enterCodeFragment3.requireView());
                        enterCodeFragment3.getViewModel().state.setValue(EnterCodeViewModel.EnterCodeState.Loading.INSTANCE);
                        return;
                    } else {
                        enterCodeFragment3.getViewModel().state.setValue(EnterCodeViewModel.EnterCodeState.Success.INSTANCE);
                        return;
                    }
                }
                return;
            default:
                EnterCodeFragment enterCodeFragment4 = this.fragment;
                EnterCodeViewModel.EnterCodeState enterCodeState = (EnterCodeViewModel.EnterCodeState) obj;
                Intrinsics.checkNotNullParameter(enterCodeFragment4, "this$0");
                // Only Idle, Loading and Success reach navigate(). Failure and Verified act on the
                // current screen, and Initial or any other state does nothing.
                if (Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Idle.INSTANCE)) {
                    String title = enterCodeFragment4.getConfiguration().getLocale().getDialog().getChangeNumber().getTitle();
                    String message = enterCodeFragment4.getConfiguration().getLocale().getDialog().getChangeNumber().getMessage();
                    String yesLabel = enterCodeFragment4.getConfiguration().getLocale().getDialog().getChangeNumber().getYesLabel();
                    String noLabel = enterCodeFragment4.getConfiguration().getLocale().getDialog().getChangeNumber().getNoLabel();
                    // Idle comes from a tap on the change-number text. It opens the change-phone
                    // dialog with the localized texts.
                    directions = new ChangePhoneDialogAction(title, message, yesLabel, noLabel, null);
                } else if (Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Loading.INSTANCE)) {
                    directions = new ActionOnlyNavDirections(R.id.toOffersFragment);
                } else if (Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Failure.INSTANCE)) {
                    // Failure comes from a tap on recall after the cooldown has passed.
                    SnackbarUtils.withBinding(enterCodeFragment4, new ShowChangeNumberDialog(enterCodeFragment4));
                    return;
                } else if (Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Verified.INSTANCE)) {
                    SnackbarUtils.withBinding(enterCodeFragment4, new ShowLoadingProgress(enterCodeFragment4));
                    return;
                } else if (Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Initial.INSTANCE)) {
                    return;
                } else {
                    if (!Intrinsics.areEqual(enterCodeState, EnterCodeViewModel.EnterCodeState.Success.INSTANCE)) {
                        return;
                    }
                    directions = new ActionOnlyNavDirections(R.id.toGamesPlayerFragment);
                }
                NavHostFragment.findNavController(enterCodeFragment4).navigate(directions);
                return;
        }
    }
}
