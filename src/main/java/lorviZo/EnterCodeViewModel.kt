/*
 * Keeps the enter-code screen's state as LiveData: the next action and the code-check result (both
 * null until set), a UI state that starts with the button enabled, and states sent through a
 * channel and exposed as uiStates. fetchAdvertisingId loads the activity's advertising id on the
 * IO dispatcher.
 */
package lorviZo

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import spiral.bit.dev.gamble.data.models.authorize.Action
import spiral.bit.dev.gamble.data.models.authorize.CheckCodeResult
import uistate.UiState
import gamble.validatecode.OffersRepository

class EnterCodeViewModel(
    val repository: OffersRepository
) : ViewModel() {

    val mutableAction = MutableLiveData<Action?>(null)
    val mutableCheckResult = MutableLiveData<CheckCodeResult?>(null)
    val mutableUiState = MutableLiveData(UiState(isButtonEnabled = true))
    /** The screen's steps that the fragment sets itself: taps and the check's outcome. */
    @JvmField
    val state = MutableLiveData<EnterCodeState>()
    /**
     * The default Channel() is a rendezvous channel, so trySend delivers a state only while
     * uiStates is being collected. At any other time the send fails and the state is not
     * delivered.
     */
    val stateChannel = Channel<EnterCodeState>()
    val uiStates = stateChannel.receiveAsFlow().asLiveData()

    suspend fun fetchAdvertisingId(activity: FragmentActivity): String =
        withContext(Dispatchers.IO) {
            activity.loadAdvertisingId()
        }

    sealed class EnterCodeState {
        object Idle : EnterCodeState()
        object Initial : EnterCodeState()
        object Loading : EnterCodeState()
        object Verified : EnterCodeState()
        object Success : EnterCodeState()
        object Failure : EnterCodeState()
    }


}
