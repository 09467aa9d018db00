package lorviZo

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first

suspend fun handleCode(
    viewModel: EnterCodeViewModel,
    activity: FragmentActivity,
    smsCode: String,
    appsFlyerId: String,
    oneSignalId: String,
    phoneNumber: String
) {
    val advertisingId = viewModel.fetchAdvertisingId(activity)
    // Sent before validation starts, and dropped if nothing is collecting.
    viewModel.actionChannel.trySend(
        EnterCodeViewModel.EnterCodeState.Verified
    )
    // Must resume on the main thread, because setting value asserts it.
    viewModel.mutableCheckResult.value = viewModel.remoteRepository.validateCode(
        smsCode, appsFlyerId, advertisingId, oneSignalId, phoneNumber
    ).first()
}
