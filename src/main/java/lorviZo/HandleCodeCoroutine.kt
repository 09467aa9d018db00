/*
 * Checks an SMS code. It fetches the advertising id on the IO dispatcher, sends Verified to the
 * view model's state channel, then stores the first result of repository.validateCode in
 * mutableCheckResult. launchHandleCode runs this in viewModelScope.
 */
package lorviZo

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

suspend fun handleCode(
    viewModel: EnterCodeViewModel,
    activity: FragmentActivity,
    smsCode: String,
    appsFlyerId: String,
    oneSignalId: String,
    phoneNumber: String
) {
    val advertisingId = viewModel.fetchAdvertisingId(activity)
    viewModel.stateChannel.trySend(
        EnterCodeViewModel.EnterCodeState.Verified
    )
    // Setting value needs the main thread; viewModelScope runs on Main and withContext returns
    // there. If the flow completes empty, null is stored.
    viewModel.mutableCheckResult.value = viewModel.repository.validateCode(
        smsCode, appsFlyerId, advertisingId, oneSignalId, phoneNumber
    ).firstOrNull()
}

/** Starts handleCode in the view model's scope (CodeTextWatcher's launch). */
fun launchHandleCode(
    viewModel: EnterCodeViewModel,
    activity: FragmentActivity,
    smsCode: String,
    appsFlyerId: String,
    oneSignalId: String,
    phoneNumber: String
) = viewModel.viewModelScope.launch { handleCode(viewModel, activity, smsCode, appsFlyerId, oneSignalId, phoneNumber) }
