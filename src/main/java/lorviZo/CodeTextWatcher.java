/*
 * Watches the code field and, once its text is exactly four characters, sends the code to the view
 * model's handle-code coroutine. It sends the code with the AppsFlyer id, the OneSignal user id
 * and the full phone number. Only the after-change callback does work; the other two are empty.
 */
package lorviZo;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import com.appsflyer.AppsFlyerLib;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

public final class CodeTextWatcher implements TextWatcher {
    public final EnterCodeFragment fragment;

    public CodeTextWatcher(EnterCodeFragment enterCodeFragment) {
        this.fragment = enterCodeFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String code = String.valueOf(editable);
        boolean notEmpty = true;
        if (code.length() <= 0) {
            notEmpty = false;
        }
        // Any length but four does nothing, so three or five characters send no request. Each edit
        // that brings the text back to four characters submits again.
        if (notEmpty && code.length() == 4) {
            EnterCodeViewModel viewModel = this.fragment.getViewModel();
            FragmentActivity activity = this.fragment.requireActivity();
            // A null AppsFlyer id makes this check throw before any request is sent.
            String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(this.fragment.requireContext());
            Intrinsics.checkNotNullExpressionValue(appsFlyerUID, "getInstance().getAppsFlyerUID(requireContext())");
            // Reads the OneSignal device state to get its user id, falling back to "none"
            OSDeviceState deviceState = OneSignal.getDeviceState();
            String oneSignalId;
            if (deviceState == null || (oneSignalId = deviceState.getUserId()) == null) {
                oneSignalId = "none";
            }
            String fullPhoneNumber = EnterCodeFragment.getFullPhoneNumber(this.fragment);
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(fullPhoneNumber, "phoneNumber");
            // The request runs in a coroutine, so this returns at once; EnterCodeObserver later
            // receives its result.
            HandleCodeCoroutineKt.launchHandleCode(viewModel, activity, code, appsFlyerUID, oneSignalId, fullPhoneNumber);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
