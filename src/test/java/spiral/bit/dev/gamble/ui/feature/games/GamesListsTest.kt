/*
 * Opens the guest and player games lists through the app's navigation graph, with Koin started
 * from the app's modules and configuration.json from the test files stored in the preferences
 * before any list opens. open navigates to a list, drains the main looper and returns its binding
 * with its RecyclerView; tap clicks a laid-out row and drains again. The tests read labels that
 * come from that configuration and check which rows change the destination and to which game
 * screen.
 */
package spiral.bit.dev.gamble.ui.feature.games

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.base.ViewBindingFragment
import app.di.FavoritesViewModelFactory
import app.di.HistoryViewModelFactory
import app.ui.guest.GuestViewModel
import app.ui.player.PlayerViewModel
import com.pinup.maquinas.caca.niqueis.R
import config.ConfigurationReader
import org.junit.After
import org.junit.Assert.assertEquals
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
import spiral.bit.dev.gamble.databinding.FragmentGamesGuestBinding
import spiral.bit.dev.gamble.databinding.FragmentGamesPlayerBinding
import spiral.bit.dev.gamble.ui.feature.games.guest.view.GamesGuestFragment
import spiral.bit.dev.gamble.ui.feature.games.player.view.GamesPlayerFragment
import java.io.File

/** The guest and player games lists in a NavHostFragment with the app's graph; the screens they lead to are empty fragments here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GamesListsTest {
    private lateinit var host: NavHostFragment
    /**
     * Id of the destination now shown; the !! throws if no graph is set.
     */
    private val destination get() = host.navController.currentDestination!!.id

    @Before
    fun start() {
        // Started here and stopped in stop, since Koin refuses a second start while one is
        // running.
        startKoin(KoinInitializer(RuntimeEnvironment.getApplication()))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Any other class becomes a plain Fragment, which is enough for reading the
            // destination id after a tap.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("spiral.bit.dev.gamble.ui.feature.games.")) super.instantiate(classLoader, className) else Fragment()
        }
        // What the splash screen stores before any list opens.
        activity.getSharedPreferences(activity.getString(R.string.app_prefs_key), Context.MODE_PRIVATE).edit()
            .putString(ConfigurationReader.CONFIG_KEY, File("stubs/backend/configuration.json").readText()).commit()
        host = NavHostFragment()
        // Hosted in android.R.id.content, the activity's own content frame, with no layout of its
        // own.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The graph's own start destination opens first; each test then navigates to its list.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph)
    }

    @After
    fun stop() = stopKoin()

    /** Opens the list anew, as the app does when it comes back to it, and returns its laid-out rows. */
    private fun <B : androidx.viewbinding.ViewBinding> open(list: Int, rows: (B) -> RecyclerView): Pair<B, RecyclerView> {
        host.navController.navigate(list)
        // Runs the transaction and first layout so rows have view holders before rows() is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast trusts the caller to pass the binding type of the list it names.
        @Suppress("UNCHECKED_CAST")
        val binding = (host.childFragmentManager.primaryNavigationFragment as ViewBindingFragment<B>).getBinding()
        return binding to rows(binding)
    }

    private fun tap(rows: RecyclerView, position: Int) {
        // Only rows already laid out have a view holder, so the !! fails for a row off screen.
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the text of view id inside the row at position, with the same laid-out-row limit as
     * tap.
     */
    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun guestOpensGameOneAndRegistrationOnly() {
        val (binding, rows) = open<FragmentGamesGuestBinding>(R.id.gamesGuestFragment) { it.gamesRecyclerView }
        // Expected texts follow configuration.json, so a change there changes these assertions.
        assertEquals("Welcome to the demo", binding.titleLabelTextView.text.toString())
        assertEquals("Available after sign-up", rows.text(1, R.id.availableAfterRegistrationTextView))
        assertEquals("LVL 2", rows.text(3, R.id.levelTextView))
        // Games 2 and 3 (after registration) and game 4 (locked) open nothing.
        for (position in 1..3) {
            // Each tap is followed by a check that the destination stayed on the list.
            tap(rows, position)
            assertEquals(R.id.gamesGuestFragment, destination)
        }
        binding.registerButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the register button leaves the guest list, for registration.
        assertEquals(R.id.registrationFragment, destination)

        // Reopened because the screen is now registration; row 0 is the one game the guest may
        // start.
        tap(open<FragmentGamesGuestBinding>(R.id.gamesGuestFragment) { it.gamesRecyclerView }.second, 0)
        assertEquals(R.id.playGame1Fragment, destination)
    }

    @Test
    fun playerOpensGamesOneToThreeAndNoLockedGame() {
        val (binding, rows) = open<FragmentGamesPlayerBinding>(R.id.gamesPlayerFragment) { it.gamesRecyclerView }
        assertEquals("Your level", binding.currentLevelTextView.text.toString())
        // The player list has 14 rows with this configuration.
        assertEquals(14, rows.adapter!!.itemCount)
        // Rows 3 and 4 carry level labels 2 and 3, and the loop below shows they open nothing.
        assertEquals(listOf("LVL 2", "LVL 3"), listOf(3, 4).map { rows.text(it, R.id.levelTextView) })
        for (position in 3..4) {
            tap(rows, position)
            assertEquals(R.id.gamesPlayerFragment, destination)
        }
        // withIndex pairs rows 0, 1 and 2 with the three game destinations in order.
        for ((position, game) in listOf(R.id.playGame1Fragment, R.id.playGame2Fragment, R.id.playGame3Fragment).withIndex()) {
            // Reopened on each pass because the previous tap left the list.
            tap(open<FragmentGamesPlayerBinding>(R.id.gamesPlayerFragment) { it.gamesRecyclerView }.second, position)
            assertEquals(game, destination)
        }
    }
}
