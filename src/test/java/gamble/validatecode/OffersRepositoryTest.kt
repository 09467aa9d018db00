/*
 * Exercises OffersRepository, taken from Koin as the app binds it, against the in-process Backend
 * with a one-second cooldown. Each test first fetches the current action, after which the backend
 * logs a sent code that codes() reads back; the tests then check code validation, that offers need
 * an accepted code, and that a second code comes only after the cooldown.
 */
package gamble.validatecode

import android.app.Application
import backend.Backend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The repository against the backend stand-in, through the app's Koin client module. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersRepositoryTest {
    @get:Rule
    val backend = Backend(1)

    private val phone = "+79991234567"
    private lateinit var repository: OffersRepository

    @Before
    fun start() {
        // The repository as the app's modules bind it.
        repository = backend.koin.get()
    }


    private fun codes() = backend.codes(phone)

    /**
     * Only isValid of the first result is returned.
     */
    private fun check(code: String) = runBlocking { repository.validateCode(code, "af", "ad", "os", phone).first().isValid }

    @Test
    fun wrongCodeIsRefusedAndTheSentOneAccepted() = runBlocking {
        assertFalse(repository.fetchCurrentAction(phone).first()!!.isAuthorized)
        val code = codes().single()
        // 0000, or 0001 when 0000 was the code sent, so the checked code always differs from the
        // real one.
        assertFalse(check(if (code == "0000") "0001" else "0000"))
        assertTrue(check(code))
        assertTrue(repository.fetchCurrentAction(phone).first()!!.isAuthorized)
    }

    @Test
    fun offersComeOnlyAfterTheCodeIsAccepted() = runBlocking {
        repository.fetchCurrentAction(phone).first()
        // firstOrNull turns both an empty flow and a null first value into null.
        assertNull(repository.fetchOffersSections(phone).firstOrNull())
        check(codes().single())
        val offers = repository.fetchOffersSections(phone).first()!!.categories.flatMap { it.offersList }
        assertTrue(offers.isNotEmpty() && offers.all { it.backgroundImage.startsWith(backend.server.url()) })
    }

    @Test
    fun newCodeIsIssuedOnlyAfterTheCooldown() = runBlocking {
        val action = repository.fetchCurrentAction(phone).first()!!
        assertEquals(1, action.coolDown)
        // A request inside the cooldown gives an action whose cooldown has not passed, and no
        // second code is logged.
        assertFalse(repository.fetchNextAction(phone).first()!!.coolDownPassed())
        assertEquals(1, codes().size)
        // 1100 ms outlasts the one-second cooldown; the same action object then reports it passed,
        // so the check follows the clock rather than a refetch.
        Thread.sleep(1100)
        assertTrue(action.coolDownPassed())
        assertEquals(action.nextActionText, action.nextCaption())
        repository.fetchNextAction(phone).first()
        // Destructuring needs at least two codes; the next-action fetch after the cooldown
        // supplies the second.
        val (first, second) = codes()
        assertNotEquals(first, second)
        // The older code stops validating once a newer one is sent.
        assertFalse(check(first))
        assertTrue(check(second))
    }
}
