/*
 * Checks which SplashEvent SplashViewModel.route ends on for no number, an unconfirmed number, a
 * confirmed one, a confirmed one with local access refused, and a stopped server. The route helper
 * takes the view model from the rule's koin, sets its two flags from the action and configuration
 * it observes, runs route to completion and reads the last event.
 */
package splash

import android.app.Application
import backend.Backend
import gamble.validatecode.OffersRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import splash.SplashViewModel.SplashEvent

/**
 * The splash screen's choice of the first screen, against the backend stand-in, with the two flag
 * writes that SplashObserver makes done here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    @get:Rule
    val backend = Backend()

    private val phone = "+79991234567"


    private fun route(phone: String?, localAllowed: Boolean = true): SplashEvent? {
        val viewModel = backend.koin.get<SplashViewModel>()
        viewModel.action.observeForever { action -> action?.let { viewModel.authorized = it.isAuthorized } }
        viewModel.configuration.observeForever { config -> config?.let { viewModel.accessible = localAllowed } }
        runBlocking { viewModel.route(phone) }
        return viewModel.events.value
    }

    @Test
    fun routesByStoredNumberAuthorizationAndAccess() {
        assertEquals(SplashEvent.RegistrationEvent, route(null))
        assertEquals(SplashEvent.EnterCodeEvent, route(phone))
        // single() fails unless the backend issued exactly one code for this number so far.
        val code = backend.codes(phone).single()
        runBlocking { backend.koin.get<OffersRepository>().validateCode(code, "af", "ad", "os", phone).first() }
        assertEquals(SplashEvent.OffersEvent, route(phone))
        // The number is already confirmed, so refusing local access alone turns OffersEvent into
        // GamesPlayerEvent.
        assertEquals(SplashEvent.GamesPlayerEvent, route(phone, localAllowed = false))
    }

    @Test
    fun failedRequestLeadsToRegistration() {
        backend.server.stop()
        assertEquals(SplashEvent.RegistrationEvent, route(phone))
    }
}
