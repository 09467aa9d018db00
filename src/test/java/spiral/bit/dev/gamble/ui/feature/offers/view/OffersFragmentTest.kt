package spiral.bit.dev.gamble.ui.feature.offers.view

import android.app.Application
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.di.ClientModules
import app.di.ProfileViewModelFactory
import app.di.RetrofitFactory
import app.offers.OffersViewModel
import app.offers.ui.CategoryItem
import app.offers.ui.OfferItemUI
import backend.BackendServer
import com.pinup.maquinas.caca.niqueis.R
import config.ConfigurationWriter
import gamble.validatecode.OffersRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import app.startup.KoinInitializer
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import spiral.bit.dev.gamble.databinding.ItemOfferBinding
import spiral.bit.dev.gamble.databinding.ItemOfferSectionBinding
import spiral.bit.dev.gamble.ui.feature.prod.view.ProdFragment
import spiral.bit.dev.gamble.ui.feature.registration.view.RegistrationFragment
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The offers screen in a NavHostFragment with the app's graph, against the backend stand-in, for a number that has entered its code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersFragmentTest {
    private val phone = "+79991234567"
    private val log = CopyOnWriteArrayList<String>()
    private lateinit var server: BackendServer
    private lateinit var supportUrl: String
    private lateinit var host: NavHostFragment
    private val fragment get() = host.childFragmentManager.primaryNavigationFragment

    @Before
    fun start() {
        server = BackendServer(0, 30, Paths.get("stubs", "backend"), log::add)
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.url())
        val repository = startKoin(KoinInitializer(RuntimeEnvironment.getApplication())).koin.get<OffersRepository>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // What the splash, registration and enter-code screens leave behind for an authorized user.
        runBlocking {
            repository.fetchCurrentAction(phone).first()
            val code = log.firstNotNullOf { Regex("code (\\d{4})").find(it)?.groupValues?.get(1) }
            assertTrue(repository.validateCode(code, "af", "ad", "os", phone).first().isValid)
            val config = repository.fetchConfiguration().first()!!
            supportUrl = config.supportUrl
            val prefs = activity.getSharedPreferences(activity.getString(R.string.app_prefs_key), Context.MODE_PRIVATE)
            ConfigurationWriter().write(prefs, config)
            prefs.edit().putString(RegistrationFragment.FULL_PHONE_NUMBER_KEY, phone).apply()
        }
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph).apply {
            startDestination = R.id.offersFragment
        }
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty(RetrofitFactory.BASE_URL_PROPERTY)
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun offersScreen(): OffersFragment {
        waitFor { (fragment as? OffersFragment)?.getBinding()?.progressBar?.visibility == View.GONE }
        return fragment as OffersFragment
    }

    @Test
    fun sectionsAndOfferCardsComeFromTheBackendAndLeadToTheSupportPage() {
        val offers = offersScreen()
        val binding = offers.getBinding()
        val items = offers.offerAdapter.items!!
        assertEquals(listOf("Popular", "ruby", "comet", "New", "lotus"),
            items.map { if (it is CategoryItem) it.category.titleText else (it as OfferItemUI).offer.id })
        val spans = (binding.offersRecyclerView.layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(listOf(2, 1, 1, 2, 2), items.indices.map(spans::getSpanSize))
        assertEquals("Support", binding.supportButton.text)

        val rows = binding.offersRecyclerView
        waitFor { rows.childCount == items.size }
        assertEquals("Popular", ItemOfferSectionBinding.bind(rows.getChildAt(0)).offerSectionTitleTextView.text)
        val ruby = ItemOfferBinding.bind(rows.getChildAt(1))
        val comet = ItemOfferBinding.bind(rows.getChildAt(2))
        assertEquals(listOf("🔥", "Hot", "Play"),
            listOf(ruby.emojiBackgroundTextView.text, ruby.emojiTitleTextView.text, ruby.offerButtonPlay.text).map(CharSequence::toString))
        assertEquals(View.VISIBLE, ruby.itemEmojiLayout.visibility)
        assertEquals(View.GONE, comet.itemEmojiLayout.visibility)
        waitFor { ruby.offerBackgroundImageView.background is BitmapDrawable && ruby.foregroundOfferImageView.drawable != null }

        // Back from the web page, the app opens the offers screen anew (MainActivity.onBackPressed).
        for (tap in listOf({ ruby.offerButtonPlay.performClick() }, { offersScreen().getBinding().supportButton.performClick() })) {
            tap()
            waitFor { (fragment as? ProdFragment)?.view != null }
            assertEquals(supportUrl, shadowOf((fragment as ProdFragment).getBinding().prodWebView).lastLoadedUrl)
            host.navController.navigate(R.id.offersFragment)
        }
    }
}
