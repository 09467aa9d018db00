/*
 * Launches the real MainActivity under Robolectric against a BackendServer, with Retrofit pointed
 * at the server through a system property. Whole user journeys follow: splash routing,
 * registration and code entry, offers and the support page, guest and player games with back
 * navigation, and the network notice. The server's log lines go into log, where sentCode finds the
 * latest SMS. After each test, Koin is stopped, the property cleared and the server stopped, so
 * the next launch builds its container and client afresh. waitFor advances the looper with real
 * time and just returns on timeout, leaving the check to the next line.
 */
package spiral.bit.dev.gamble.ui.main.view

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.RetrofitFactory
import backend.BackendServer
import com.hbb20.CountryCodePicker
import com.pinup.maquinas.caca.niqueis.R
import config.ActionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import spiral.bit.dev.gamble.ui.feature.registration.view.RegistrationFragment
import start.connectNetwork
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's jobs as a user runs them: the app as its manifest starts it (BaseApp, MainActivity),
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val phone = "+79991234567"
    /**
     * A copy-on-write list lets the server's threads append while the test thread reads.
     */
    private val log = CopyOnWriteArrayList<String>()
    private lateinit var server: BackendServer
    private lateinit var activity: MainActivity

    /**
     * The property must be set before launch so the app's Retrofit client uses this server's URL.
     * Tests that need other data pass their own directory.
     */
    private fun serve(data: Path = Paths.get("stubs", "backend")) {
        server = BackendServer(0, 1, data, log::add)
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.url())
    }

    @Before
    fun start() {
        serve()
        connectNetwork(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // Stopped so the next test's launch starts its own Koin container.
        stopKoin()
        System.clearProperty(RetrofitFactory.BASE_URL_PROPERTY)
        server.stop()
    }

    private val prefs get() = activity.getPreferences()
    private val destination get() = activity.navController.currentDestination!!.id

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every call builds a new activity and returns once the splash has routed elsewhere.
        waitFor { destination != R.id.splashFragment }
    }

    private fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < deadline) {
            // the looper's clock goes with real time, so that the app's timers fire
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // A final idle runs tasks already due even when the condition held on the first check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The cast is unchecked. A nullable T lets callers probe for views that may not exist yet.
     */
    private fun <T : View?> view(id: Int): T = activity.findViewById<View>(id) as T

    private fun tap(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(index: Int): View {
        val list = view<RecyclerView>(R.id.gamesRecyclerView)
        // Rows are laid out after the list gets its data, so this waits for the holder at that
        // position.
        waitFor { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * The code is the last four characters of the newest SMS line for the phone. last throws if
     * none was sent.
     */
    private fun sentCode(): String = log.last { it.startsWith("SMS to $phone") }.takeLast(4)

    private fun register() {
        launch()
        view<CountryCodePicker>(R.id.phoneNumberCountryCodePicker).setFullNumber(phone)
        tap(R.id.registrationButton)
        // Both checks are needed: the destination changes before the enter-code view is inflated.
        waitFor { destination == R.id.enterCodeFragment && view<View?>(R.id.enterCodeEditText) != null }
    }

    private fun typeCode(code: String) {
        // a shown error stays until the field is focused again: drop it to see this code's answer
        view<EditText>(R.id.enterCodeEditText).error = null
        view<EditText>(R.id.enterCodeEditText).setText(code)
        // The wait ends on leaving the screen for a right code or on an error for a wrong one.
        waitFor { destination != R.id.enterCodeFragment || view<EditText>(R.id.enterCodeEditText).error != null }
    }

    private fun balance(): String {
        // The label only holds a digit once the balance has been filled in.
        waitFor { view<TextView?>(R.id.balanceTextView)?.text?.contains(Regex("\\d")) == true }
        return view<TextView>(R.id.balanceTextView).text.toString()
    }

    private fun spinTakesTheBet() {
        val before = balance()
        tap(R.id.spinIconImageView)
        // The balance is read right after the tap's idle, so a change shows that the bet was
        // taken.
        assertNotEquals(before, balance())
    }

    @Test
    fun splashSendsANewUserToRegistrationAndAUserWithANumberToEnterCode() {
        launch()
        assertEquals(R.id.registrationFragment, destination)

        // With a number stored, a fresh launch makes the splash route to enter-code.
        prefs.edit().putString(RegistrationFragment.FULL_PHONE_NUMBER_KEY, phone).commit()
        launch()
        assertEquals(R.id.enterCodeFragment, destination)
    }

    @Test
    fun registrationAndEnterCodeAuthorizeOnlyWithTheSentCode() {
        register()
        assertEquals(phone, prefs.getString(RegistrationFragment.FULL_PHONE_NUMBER_KEY, null))

        // The chosen code always differs from the sent one: 1111 when 0000 was sent, otherwise
        // 0000.
        typeCode(if (sentCode() == "0000") "1111" else "0000")
        assertEquals(R.id.enterCodeFragment, destination)
        assertEquals("The code is wrong", view<EditText>(R.id.enterCodeEditText).error)
        assertFalse(prefs.getBoolean(ActionHandler.AUTHORIZED_KEY, false))

        typeCode(sentCode())
        assertEquals(R.id.offersFragment, destination)
        assertTrue(prefs.getBoolean(ActionHandler.AUTHORIZED_KEY, false))
    }

    @Test
    fun offersShowAndSupportOpensTheWebPage() {
        register()
        typeCode(sentCode())
        val list = view<RecyclerView>(R.id.offersRecyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.adapter!!.itemCount > 0)

        tap(R.id.supportButton)
        waitFor { destination == R.id.prodFragment }
        val page = view<WebView>(R.id.prodWebView)
        // The support page loads under the server's URL, taken from the stub configuration.
        assertEquals(server.url() + "pages/support.html", shadowOf(page).lastLoadedUrl)

        // back on the web page leads an authorized user to the offers
        activity.onBackPressed()
        waitFor { destination == R.id.offersFragment }
        assertEquals(R.id.offersFragment, destination)
    }

    @Test
    fun guestPlaysGameOneAndBackFollowsTheRules() {
        launch()
        tap(R.id.play_as_guest_text_view)
        waitFor { destination == R.id.gamesGuestFragment }
        // Row 0 of the guest list opens game 1.
        row(0).performClick()
        waitFor { destination == R.id.playGame1Fragment }
        spinTakesTheBet()

        activity.onBackPressed()
        waitFor { destination == R.id.gamesGuestFragment }
        assertEquals(R.id.gamesGuestFragment, destination)
        activity.onBackPressed()
        waitFor { destination == R.id.registrationFragment }
        assertEquals(R.id.registrationFragment, destination)
        // After back from the guest list, guestLeaved is set and registration is shown.
        assertTrue(app.guest.guestLeaved)
        activity.onBackPressed()
        // A third back, on registration, finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun playerWithoutAccessPlaysGamesTwoAndThree() {
        // Stops the default server and serves a copy of the stub data with "accessible" set to
        // false. An authorized player then lands on the player games list instead of the offers.
        server.stop()
        val data = Files.createTempDirectory("backend")
        File("stubs/backend").copyRecursively(data.toFile())
        val config = data.resolve("configuration.json").toFile()
        config.writeText(config.readText().replace("\"accessible\": true", "\"accessible\": false"))
        serve(data)

        register()
        typeCode(sentCode())
        assertEquals(R.id.gamesPlayerFragment, destination)

        // On the player list, row 1 opens game 2 and row 2 opens game 3.
        for ((index, game) in listOf(1 to R.id.playGame2Fragment, 2 to R.id.playGame3Fragment)) {
            row(index).performClick()
            waitFor { destination == game }
            spinTakesTheBet()
            activity.onBackPressed()
            waitFor { destination == R.id.gamesPlayerFragment }
        }
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun networkNoticeShowsWhileTheNetworkIsDown() {
        launch()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork
        val notice = { activity.window.decorView.findViewWithText("No internet connection") }
        assertEquals(null, notice())

        // The shadow exposes the registered callbacks, so losing the network is simulated by
        // calling onLost on each.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        waitFor { notice() != null }
        assertTrue(notice()!!.isShown)

        connectNetwork(activity)
        // Allows 3 s for the notice to go once the network is reported connected again.
        waitFor(3000) { notice() == null }
        assertEquals(null, notice())

        // Lost and back before the main thread hears of either: no notice stays.
        val capabilities = manager.getNetworkCapabilities(network)!!
        // Both callbacks are delivered back to back on the test thread before the looper runs. The
        // 1 s wait then expects the notice never to appear.
        connectivity.networkCallbacks.forEach { it.onLost(network); it.onCapabilitiesChanged(network!!, capabilities) }
        waitFor(1000) { notice() != null }
        assertEquals(null, notice())
    }

    private fun View.findViewWithText(text: String): View? {
        // Only shown views match, so a hidden notice counts as absent.
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewWithText(text)?.let { return it }
        return null
    }
}
