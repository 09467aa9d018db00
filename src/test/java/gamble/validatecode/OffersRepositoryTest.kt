package gamble.validatecode

import android.app.Application
import app.di.ClientModules
import app.di.RemoteRepositoryFactory
import app.di.RetrofitFactory
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import app.startup.KoinInitializer
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.nio.file.Paths
import java.util.concurrent.CopyOnWriteArrayList

/** The repository against the backend stand-in, through the app's Koin client module. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersRepositoryTest {
    private val phone = "+79991234567"
    private val log = CopyOnWriteArrayList<String>()
    private lateinit var server: BackendServer
    private lateinit var repository: OffersRepository

    @Before
    fun start() {
        server = BackendServer(0, 1, Paths.get("stubs", "backend"), log::add)
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.url())
        // The repository as the app's modules, which BaseApp loads, bind it.
        repository = startKoin(KoinInitializer(RuntimeEnvironment.getApplication())).koin.get()
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty(RetrofitFactory.BASE_URL_PROPERTY)
        server.stop()
    }

    private fun codes() = log.mapNotNull { Regex("code (\\d{4})").find(it)?.groupValues?.get(1) }

    private fun check(code: String) = runBlocking { repository.validateCode(code, "af", "ad", "os", phone).first().isValid }

    @Test
    fun configurationIsFetched() = runBlocking {
        val config = repository.fetchConfiguration().first()!!
        assertTrue(config.privacyPolicyLink.startsWith(server.url()))
        assertEquals("The code is wrong", config.locale.dialogs.errors.invalidCode)
    }

    @Test
    fun wrongCodeIsRefusedAndTheSentOneAccepted() = runBlocking {
        assertFalse(repository.fetchCurrentAction(phone).first()!!.isAuthorized)
        val code = codes().single()
        assertFalse(check(if (code == "0000") "0001" else "0000"))
        assertTrue(check(code))
        assertTrue(repository.fetchCurrentAction(phone).first()!!.isAuthorized)
    }

    @Test
    fun offersComeOnlyAfterTheCodeIsAccepted() = runBlocking {
        repository.fetchCurrentAction(phone).first()
        assertNull(repository.fetchOffersSections(phone).firstOrNull())
        check(codes().single())
        val offers = repository.fetchOffersSections(phone).first()!!.categories.flatMap { it.offersList }
        assertTrue(offers.isNotEmpty() && offers.all { it.backgroundImage.startsWith(server.url()) })
    }

    @Test
    fun newCodeIsIssuedOnlyAfterTheCooldown() = runBlocking {
        val action = repository.fetchCurrentAction(phone).first()!!
        assertEquals(1, action.coolDown)
        assertFalse(repository.fetchNextAction(phone).first()!!.coolDownPassed())
        assertEquals(1, codes().size)
        Thread.sleep(1100)
        assertTrue(action.coolDownPassed())
        assertEquals(action.nextActionText, action.nextCaption())
        repository.fetchNextAction(phone).first()
        val (first, second) = codes()
        assertNotEquals(first, second)
        assertFalse(check(first))
        assertTrue(check(second))
    }
}
