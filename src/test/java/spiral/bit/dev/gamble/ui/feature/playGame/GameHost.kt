package spiral.bit.dev.gamble.ui.feature.playGame

import app.startup.KoinInitializer
import org.koin.core.context.startKoin
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.slot.game1.PlayGameClickListener
import app.slot.game1.SlotGameViewModel
import app.slots.SlotAdapter
import binding.Game2ViewModel
import com.pinup.maquinas.caca.niqueis.R
import config.ActionHandler
import config.ConfigurationReader
import game3.slots.GameViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The labels of the stored configuration that the game screens show. */
const val SLOTS_CONFIG = """{"locale": {"slots": {"balance_text": "Balance: %d", "win_text": "Win: %d",
    "authorize_text": "Sign up", "min_rate_error_text": "Min bet %d"}}}"""

/** The values a game screen keeps under its preference keys. */
fun savedValues(game: Int, bet: Int, balance: Int, win: Int) = mapOf(
    "bet_scores_game_${game}_key" to "$bet", "balance_scores_game_${game}_key" to "$balance",
    "win_scores_game_${game}_key" to "$win")

/**
 * A game screen in an activity as the app runs it: the configuration and saved values in the app's
 * preferences, the games' view models in Koin, and the app's navigation graph on the screen's view
 * (its screens are plain destinations here).
 */
class GameHost(val fragment: Fragment, saved: Map<String, String> = emptyMap(), authorized: Boolean = true) {
    // The same preferences file the app reads its configuration and scores from.
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = context.getSharedPreferences(context.getString(R.string.app_prefs_key), Context.MODE_PRIVATE)
    val activity: AppCompatActivity
    val nav: NavHostController

    /** Whether spin came back while a reel was still turning. */
    var spinBackEarly = false
        private set

    init {
        // Saved entries go in after the configuration and authorized flag, so a saved key with
        // either name replaces it; commit() finishes before the fragment is created.
        prefs.edit().putString(ConfigurationReader.CONFIG_KEY, SLOTS_CONFIG).putBoolean(ActionHandler.AUTHORIZED_KEY, authorized)
            .apply { saved.forEach { (key, value) -> putString(key, value) } }.commit()
        // Koin starts only when none is running; the tests stop it afterwards, so each host gets a
        // fresh one.
        GlobalContext.getOrNull() ?: startKoin(KoinInitializer(context))
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow() creates the view at once, which requireView() below needs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Registered under both names so that every destination in the graph inflates, and
        // navigating creates no fragments; only currentDestination changes.
        nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", PlainNavigator())
            navigatorProvider.addNavigator("dialog", PlainNavigator())
            setGraph(R.xml.nav_graph)
        }
        // The screen finds its controller through its view, as it would in a NavHostFragment.
        Navigation.setViewNavController(fragment.requireView(), nav)
        val reels = listOf(R.id.slot_one, R.id.slot_two, R.id.slot_three).map { activity.findViewById<RecyclerView>(it) }
        val watch = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(reel: RecyclerView, state: Int) {
                // Once set the flag stays set: it records the spin button being enabled while any
                // reel was not idle.
                spinBackEarly = spinBackEarly ||
                    isEnabled(R.id.spinIconImageView) && reels.any { it.scrollState != RecyclerView.SCROLL_STATE_IDLE }
            }
        }
        reels.forEach { it.addOnScrollListener(watch) }
        // Lets the screen's startup work run before the test begins.
        settle(Duration.ofMillis(100))
    }

    fun text(id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun saved(key: String): String? = prefs.getString(key, null)

    fun isEnabled(id: Int) = activity.findViewById<View>(id).isEnabled

    /** Clicks a view and lets what follows run. */
    fun click(id: Int) {
        press(id)
        settle(Duration.ofSeconds(1))
    }

    /** Clicks a view and lets nothing else run yet. */
    fun press(id: Int) = activity.findViewById<View>(id).performClick()

    /** Clicks spin and waits until the reels have stopped and the lines are paid. */
    fun spinToTheEnd() {
        click(R.id.spinIconImageView)
        // Ten seconds covers the last reel's stop after 3 s and the payout after it.
        settle(Duration.ofSeconds(10))
    }

    /** Gives each reel its own symbols in this order, so that the rows it shows are known. */
    fun fillReels(vararg symbols: List<Int>) {
        listOf(R.id.slot_one, R.id.slot_two, R.id.slot_three).forEachIndexed { reel, id ->
            val adapter = activity.findViewById<RecyclerView>(id).adapter as SlotAdapter
            // With one symbol per reel, every row of that reel shows it.
            adapter.symbols.clear()
            adapter.symbols.addAll(symbols[reel])
            adapter.notifyDataSetChanged()
        }
        settle(Duration.ofMillis(100))
    }

    /** The screen's slot machine, as its spin button holds it. */
    val machine get() = (shadowOf(activity.findViewById<View>(R.id.spinIconImageView)).onClickListener as PlayGameClickListener).controller

    /** Tells the machine its reels stopped where they stand, as the last reel's stop does. */
    fun reelsStopped() {
        // Calls the stop callback directly, so the reels never turn and no bet is taken.
        machine.callback.onAllStopped()
        settle(Duration.ofSeconds(1))
    }

    /** Whether some view on screen, such as a snackbar, shows this text. */
    fun shows(text: String): Boolean = texts(activity.window.decorView).contains(text)

    // Depth-first; hidden TextViews count too.
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // Moves the looper's clock on by this time and runs what falls due; no real time passes.
    fun settle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)
}

/** Stands in for the fragment and dialog navigators: it only moves the controller to the destination. */
@Navigator.Name("fragment")
class PlainNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)

    /**
     * Returning the destination is enough for the controller to push it onto its back stack.
     */
    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
        destination

    override fun popBackStack() = true
}
