package splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gamble.validatecode.OffersRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import spiral.bit.dev.gamble.data.models.authorize.Action
import spiral.bit.dev.gamble.data.models.configuration.Configuration

/**
 * Fetches the configuration and the stored number's current action, then picks the first screen.
 * The splash observers set authorized and accessible from what was fetched before the event is
 * picked.
 */
class SplashViewModel(val repository: OffersRepository) : ViewModel() {
    val configuration = MutableLiveData<Configuration?>()
    val action = MutableLiveData<Action?>()
    val events = MutableLiveData<SplashEvent?>()
    var authorized = false
    var accessible = false

    fun start(phone: String?) {
        // Launched in viewModelScope, so clearing the view model cancels a route still waiting on
        // the network.
        viewModelScope.launch { route(phone) }
    }

    suspend fun route(phone: String?) {
        fetchConfiguration()
        // The action is fetched only with both a configuration and a number; otherwise it keeps
        // its last value.
        if (configuration.value != null && phone != null) {
            action.value = repository.fetchCurrentAction(phone).firstOrNull()
        }
        // A failed request leads to registration.
        events.value = when {
            // The order decides: missing data wins over both flags, and authorization is checked
            // before accessibility.
            phone == null || configuration.value == null || action.value == null -> SplashEvent.RegistrationEvent
            !authorized -> SplashEvent.EnterCodeEvent
            accessible -> SplashEvent.OffersEvent
            else -> SplashEvent.GamesPlayerEvent
        }
    }

    sealed class SplashEvent {
        object RegistrationEvent : SplashEvent()
        object EnterCodeEvent : SplashEvent()
        object OffersEvent : SplashEvent()
        object GamesPlayerEvent : SplashEvent()
    }
}
