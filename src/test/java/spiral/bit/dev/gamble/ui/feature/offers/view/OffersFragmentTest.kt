/*
 * Drives the offers screen in a NavHostFragment inside a Robolectric activity. Setup first
 * rebuilds an authorized session through the Backend rule: it fetches the current action,
 * validates the one code sent, and stores the configuration and phone in the app's preferences.
 * Only after that does it set the graph, so these values are in place when the screen is created.
 * waitFor runs the main looper alongside real time until a condition holds. offersScreen uses it
 * to wait for loading to end, and the test then checks the items, the bound rows and the support
 * URL.
 */
package spiral.bit.dev.gamble.ui.feature.offers.view

import config.ConfigurationReader
import com.google.gson.Gson
import android.app.Application
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.offers.ui.CategoryItem
import app.offers.ui.OfferItemUI
import backend.Backend
import com.pinup.maquinas.caca.niqueis.R
import gamble.validatecode.OffersRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import spiral.bit.dev.gamble.databinding.ItemOfferBinding
import spiral.bit.dev.gamble.databinding.ItemOfferSectionBinding
import spiral.bit.dev.gamble.ui.feature.prod.view.ProdFragment
import spiral.bit.dev.gamble.ui.feature.registration.view.RegistrationFragment
import java.time.Duration

/** The offers screen in a NavHostFragment with the app's graph, against the backend stand-in, for a number that has entered its code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersFragmentTest {
    /**
     * Tests take a Koin container and the codes sent to a number from this rule, and JUnit runs
     * its setup and teardown around every test.
     */
    @get:Rule
    val backend = Backend()

    /**
     * The same number is used to ask for a code, to validate it and as the stored full phone
     * number, so the codes the backend records for it match.
     */
    private val phone = "+79991234567"
    private lateinit var supportUrl: String
    private lateinit var host: NavHostFragment
    /**
     * Read afresh on every access, because each navigation replaces the primary fragment.
     */
    private val fragment get() = host.childFragmentManager.primaryNavigationFragment

    @Before
    fun start() {
        val repository = backend.koin.get<OffersRepository>()
        // The theme is set before setup() runs onCreate, so views inflated later resolve the app's
        // theme attributes.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        host = NavHostFragment()
        // commitNow attaches the host at once, so its navController is usable below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // What the splash, registration and enter-code screens leave behind for an authorized user.
        runBlocking {
            // Code validation below expects exactly one code recorded for the phone after this
            // call; single() throws if there are none or several.
            repository.fetchCurrentAction(phone).first()
            val code = backend.codes(phone).single()
            // The assert makes setup fail right away if the backend rejects the code.
            assertTrue(repository.validateCode(code, "af", "ad", "os", phone).first().isValid)
            // Read from the API directly, so the test knows the support URL the web page must
            // load.
            val config = repository.remoteApi.getConfiguration()
            supportUrl = config.supportUrl
            val prefs = activity.getSharedPreferences(activity.getString(R.string.app_prefs_key), Context.MODE_PRIVATE)
            // commit() writes synchronously, so the configuration is stored before the graph
            // creates the screen. The phone's apply() still updates the in-memory preferences at
            // once.
            prefs.edit().putString(ConfigurationReader.CONFIG_KEY, Gson().toJson(config)).commit()
            prefs.edit().putString(RegistrationFragment.FULL_PHONE_NUMBER_KEY, phone).apply()
        }
        // Setting the graph starts navigation, and replacing the start destination opens the
        // offers screen directly.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph).apply {
            startDestination = R.id.offersFragment
        }
    }


    /**
     * Each pass advances the looper's clock by 20 ms and also sleeps 20 ms, so that delayed
     * main-thread tasks and background loads both make progress. After ten seconds the final
     * assert fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun offersScreen(): OffersFragment {
        // The progress bar turning GONE is taken as the end of loading. While another screen is
        // shown the as? cast yields null and the wait continues.
        waitFor { (fragment as? OffersFragment)?.getBinding()?.progressBar?.visibility == View.GONE }
        return fragment as OffersFragment
    }

    @Test
    fun sectionsAndOfferCardsComeFromTheBackendAndLeadToTheSupportPage() {
        val offers = offersScreen()
        val binding = offers.getBinding()
        val items = offers.offerAdapter.items!!
        // Categories are listed by title and offers by id, in adapter order, each section followed
        // by its offers.
        assertEquals(listOf("Popular", "ruby", "comet", "New", "lotus"),
            items.map { if (it is CategoryItem) it.category.titleText else (it as OfferItemUI).offer.id })
        val spans = (binding.offersRecyclerView.layoutManager as GridLayoutManager).spanSizeLookup
        // Section headers span 2 columns and ruby and comet take 1 each to share a row. lotus, the
        // only offer in its section, spans 2.
        assertEquals(listOf(2, 1, 1, 2, 2), items.indices.map(spans::getSpanSize))
        assertEquals("Support", binding.supportButton.text)

        val rows = binding.offersRecyclerView
        // child i equals item i only once every item has a laid-out child, which the bind calls
        // below rely on.
        waitFor { rows.childCount == items.size }
        assertEquals("Popular", ItemOfferSectionBinding.bind(rows.getChildAt(0)).offerSectionTitleTextView.text)
        val ruby = ItemOfferBinding.bind(rows.getChildAt(1))
        val comet = ItemOfferBinding.bind(rows.getChildAt(2))
        assertEquals(listOf("🔥", "Hot", "Play"),
            listOf(ruby.emojiBackgroundTextView.text, ruby.emojiTitleTextView.text, ruby.offerButtonPlay.text).map(CharSequence::toString))
        // ruby carries an emoji, so its layout shows. comet has none and its layout is GONE.
        assertEquals(View.VISIBLE, ruby.itemEmojiLayout.visibility)
        assertEquals(View.GONE, comet.itemEmojiLayout.visibility)
        // Images arrive asynchronously, so the wait ends when the background is a bitmap and the
        // foreground is set.
        waitFor { ruby.offerBackgroundImageView.background is BitmapDrawable && ruby.foregroundOfferImageView.drawable != null }

        // comet's row, reused for ruby, shows ruby's emoji.
        rows.adapter!!.onBindViewHolder(rows.getChildViewHolder(comet.root), 1)
        // Binding must restore visibility that an earlier item hid. Otherwise the reused row would
        // keep comet's GONE.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(comet.itemEmojiLayout, comet.emojiBackgroundTextView, comet.emojiTitleTextView).map(View::getVisibility))

        // Back from the web page, the app opens the offers screen anew (MainActivity.onBackPressed).
        for (tap in listOf({ ruby.offerButtonPlay.performClick() }, { offersScreen().getBinding().supportButton.performClick() })) {
            // The first tap uses ruby's row from the first screen. The second waits for the screen
            // recreated by the navigation below.
            tap()
            waitFor { (fragment as? ProdFragment)?.view != null }
            // The shadow's lastLoadedUrl is the last URL passed to loadUrl.
            assertEquals(supportUrl, shadowOf((fragment as ProdFragment).getBinding().prodWebView).lastLoadedUrl)
            // Pushes a fresh offers screen for the next tap.
            host.navController.navigate(R.id.offersFragment)
        }
    }
}
