/*
 * Runs OffersViewModel under Robolectric against an in-memory RemoteApi whose offers answer each
 * test supplies as a lambda. load wires that API into a real OffersRepository, starts loading for
 * one number and drains the main looper, so offerItems and sectionIndices hold their final values
 * before any assertion. The first test checks the flattened header-and-offer rows and the span of
 * each position in a two-column grid; the second feeds an empty answer and a thrown IOException in
 * turn.
 */
package app.offers

import android.app.Application
import android.os.Looper
import api.RemoteApi
import app.offers.ui.CategoryItem
import app.offers.ui.OfferItemUI
import app.prefs.PositionSpanSizeLookup
import gamble.validatecode.OffersRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import spiral.bit.dev.gamble.data.models.authorize.Action
import spiral.bit.dev.gamble.data.models.authorize.CheckCodeResult
import spiral.bit.dev.gamble.data.models.authorize.Code
import spiral.bit.dev.gamble.data.models.configuration.Configuration
import spiral.bit.dev.gamble.data.models.offers.Categories
import spiral.bit.dev.gamble.data.models.offers.Category
import spiral.bit.dev.gamble.data.models.offers.Offer
import java.io.IOException

/** The rules the offers grid rests on: which rows span both columns, and what empty or failed answers give. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersViewModelTest {

    /** A backend whose offers answer is [answer]; the other calls are not made here. */
    private class Offers(private val answer: () -> Categories) : RemoteApi {
        /**
         * Evaluates answer on every call, so whatever the lambda returns or throws reaches the
         * repository as the backend's reply.
         */
        override suspend fun getOfferSections(phone: String?) = answer()
        /**
         * Each of these calls throws UnsupportedOperationException, so getOfferSections is the
         * only one that gives a usable answer.
         */
        override suspend fun getConfiguration(): Configuration = throw UnsupportedOperationException()
        override suspend fun getCurrentAction(phone: String): Action = throw UnsupportedOperationException()
        override suspend fun getNextAction(phone: String?): Action = throw UnsupportedOperationException()
        override suspend fun checkCode(code: Code): CheckCodeResult = throw UnsupportedOperationException()
    }

    private fun load(answer: () -> Categories): OffersViewModel {
        val viewModel = OffersViewModel(OffersRepository(Offers(answer)))
        viewModel.loadOfferSections("+79991234567")
        // Loading runs as main-looper work, so draining the looper lets it finish; without this
        // the assertions could run before the results are posted.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    /**
     * The assertions compare freshly built offers with loaded ones, so they depend on equal
     * arguments giving equal values.
     */
    private fun offer(id: String) = Offer(id, "$id.png", "$id-fg.png", "", "", "Play")

    /**
     * Category id is always 0; passing no ids gives an empty category.
     */
    private fun category(title: String, vararg ids: String) = Category(0, title, ids.map(::offer))

    @Test
    fun sectionTitlesAndEachSectionsOddLastOfferSpanTheRow() {
        // Sizes 3, 2, 1 and 0 cover an odd count, an even count, a single offer and an empty
        // section.
        val sections = listOf(category("Three", "a", "b", "c"), category("Two", "d", "e"), category("One", "f"), category("None"))
        val viewModel = load { Categories(sections) }

        val items = viewModel.offerItems.value!!
        // Each header is followed directly by its offers, and the empty category still yields its
        // header.
        assertEquals(listOf(CategoryItem(sections[0]), OfferItemUI(offer("a")), OfferItemUI(offer("b")), OfferItemUI(offer("c")),
                CategoryItem(sections[1]), OfferItemUI(offer("d")), OfferItemUI(offer("e")),
                CategoryItem(sections[2]), OfferItemUI(offer("f")), CategoryItem(sections[3])), items)
        val spans = PositionSpanSizeLookup(viewModel.sectionIndices.value!!, 2)
        // Headers sit at 0, 4, 7 and 9 and span 2; c at 3 and f at 8 are the odd last offer of
        // their section and span 2; a, b, d and e share rows at span 1.
        assertEquals(listOf(2, 1, 1, 2, 2, 1, 1, 2, 2, 2), items.indices.map(spans::getSpanSize))
    }

    @Test
    fun emptyOrFailedAnswersGiveAnEmptyGridWithoutACrash() {
        // On a device an exception that escapes the view model's scope ends the app.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Exceptions passed to this thread's uncaught handler are collected in crashes instead of
        // failing the run at once.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            for (answer in listOf({ Categories(emptyList()) }, { throw IOException("no network") })) {
                val viewModel = load(answer)
                // Comparing with emptyList makes a null value, from loading that never finished,
                // fail as well.
                assertEquals(emptyList<Any>(), viewModel.offerItems.value)
                assertEquals(emptyList<Int>(), viewModel.sectionIndices.value)
            }
        } finally {
            // Restored in finally so a failed assertion does not leave the collecting handler on
            // the thread for later tests.
            thread.uncaughtExceptionHandler = handler
        }
        // Checked only after the loop, so both answers have run before crashes are judged.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
