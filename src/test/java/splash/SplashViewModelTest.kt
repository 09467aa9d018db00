package splash

import android.app.Application
import app.di.ClientModules
import app.di.RetrofitFactory
import backend.BackendServer
import gamble.validatecode.OffersRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import app.startup.KoinInitializer
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import splash.SplashViewModel.SplashEvent
import java.nio.file.Paths
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The splash screen's choice of the first screen, against the backend stand-in, with the two flag
 * writes that SplashObserver makes done here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    private val phone = "+79991234567"
    private val log = CopyOnWriteArrayList<String>()
    private lateinit var server: BackendServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        server = BackendServer(0, 30, Paths.get("stubs", "backend"), log::add)
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.url())
        koin = startKoin(KoinInitializer(RuntimeEnvironment.getApplication())).koin
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty(RetrofitFactory.BASE_URL_PROPERTY)
        server.stop()
    }

    private fun route(phone: String?, localAllowed: Boolean = true): SplashEvent? {
        val viewModel = koin.get<SplashViewModel>()
        viewModel.action.observeForever { action -> action?.let { viewModel.authorized = it.isAuthorized } }
        viewModel.liveData.observeForever { config -> config?.let { viewModel.accessible = localAllowed } }
        runBlocking { viewModel.route(phone) }
        return viewModel.events.value
    }

    @Test
    fun routesByStoredNumberAuthorizationAndAccess() {
        assertEquals(SplashEvent.RegistrationEvent, route(null))
        assertEquals(SplashEvent.EnterCodeEvent, route(phone))
        val code = log.mapNotNull { Regex("code (\\d{4})").find(it)?.groupValues?.get(1) }.single()
        runBlocking { koin.get<OffersRepository>().validateCode(code, "af", "ad", "os", phone).first() }
        assertEquals(SplashEvent.OffersEvent, route(phone))
        assertEquals(SplashEvent.GamesPlayerEvent, route(phone, localAllowed = false))
    }

    @Test
    fun failedRequestLeadsToRegistration() {
        server.stop()
        assertEquals(SplashEvent.RegistrationEvent, route(phone))
    }
}
