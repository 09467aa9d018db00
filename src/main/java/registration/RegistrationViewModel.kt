package registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.RegistrationEvent
import gamble.validatecode.OffersRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import spiral.bit.dev.gamble.data.models.authorize.Action

class RegistrationViewModel(val repository: OffersRepository) : ViewModel() {
    /** The registration button's taps, posted by GameClickListener. */
    @JvmField
    val events = MutableLiveData<RegistrationEvent>()

    /** The current action of the number just registered; null when the request failed. */
    val action = MutableLiveData<Action?>()

    fun fetchCurrentAction(phone: String) {
        // Takes the first value only. A flow that emits nothing yields null, which the screen
        // shows as a server error. viewModelScope cancels the request when the model is cleared.
        viewModelScope.launch { action.value = repository.fetchCurrentAction(phone).firstOrNull() }
    }
}
