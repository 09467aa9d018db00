/*
 * Drives EnterCodeFragment inside a NavHostFragment on a Robolectric activity, with Koin and an
 * in-process backend started by the Backend rule. start builds the activity and stores the
 * backend's configuration as JSON in the app preferences; enter stores a number, handles its
 * current action through ActionHandler and opens the graph at the enter-code screen. Tests type
 * codes, tap recall and change-number, and read results through the preferences, the current
 * destination and the backend's log of sent codes, polling the main looper with waitFor.
 */
package spiral.bit.dev.gamble.ui.feature.enterCode

import config.ConfigurationReader
import com.google.gson.Gson
import api.RemoteApi
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.pinup.maquinas.caca.niqueis.R
import config.ActionHandler
import gamble.validatecode.OffersRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import session.SessionState
import spiral.bit.dev.gamble.data.models.configuration.Configuration
import spiral.bit.dev.gamble.ui.feature.changePhoneDialog.view.ChangePhoneDialogFragment
import spiral.bit.dev.gamble.ui.feature.registration.view.RegistrationFragment
import java.time.Duration

/**
 * The enter-code screen in a NavHostFragment with the app's graph, against the backend stand-in
 * (cooldown COOL_DOWN seconds), entered as registration leaves it. Other screens are empty fragments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterCodeFragmentTest {
    @get:Rule
    val backend = Backend(COOL_DOWN)

    private val phone = "+79991234567"
    private lateinit var config: Configuration
    private lateinit var activity: FragmentActivity
    private lateinit var host: NavHostFragment
    /**
     * Read anew on each access from the file named by app_prefs_key, where start and enter write.
     */
    private val prefs get() = activity.getSharedPreferences(activity.getString(R.string.app_prefs_key), Context.MODE_PRIVATE)
    /**
     * primaryNavigationFragment is the current destination's fragment, so this cast fails once
     * navigation leaves the enter-code screen.
     */
    private val enterCode get() = host.childFragmentManager.primaryNavigationFragment as EnterCodeFragment
    private val binding get() = enterCode.getBinding()
    private val destination get() = host.navController.currentDestination!!.id
    /**
     * False while the key has never been written.
     */
    private val authorized get() = prefs.getBoolean(ActionHandler.AUTHORIZED_KEY, false)

    @Before
    fun start() {
        // The theme is set before setup so views inflated later get the app's styles.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == EnterCodeFragment::class.java.name || className == ChangePhoneDialogFragment::class.java.name) {
                    super.instantiate(classLoader, className)
                } else {
                    Fragment()
                }
        }
        // The app's activity root (rootLayout), which the keyboard listener and the dialog look up.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.rootLayout; addView(FrameLayout(activity).apply { id = CONTAINER }) })
        // Taken from the backend through the app's RemoteApi, so expected texts come from the same
        // document the screen reads.
        config = runBlocking { backend.koin.get<RemoteApi>().getConfiguration() }
        // commit writes synchronously, so the JSON is in place before any fragment reads it.
        prefs.edit().putString(ConfigurationReader.CONFIG_KEY, Gson().toJson(config)).commit()
    }


    /** Registration stores the number and its current action (the backend sends a code), then leads here. */
    private fun enter(number: String, accessAllowed: Boolean = false) {
        // is_local_allowed_key decides where a right code leads: offers when true, player games
        // when false.
        prefs.edit().putString(RegistrationFragment.FULL_PHONE_NUMBER_KEY, number).putBoolean("is_local_allowed_key", accessAllowed).commit()
        // Fetching the current action makes the backend send the first code; authorized is still
        // false afterwards.
        ActionHandler().handle(runBlocking { backend.koin.get<OffersRepository>().fetchCurrentAction(number).first()!! }, prefs)
        // A fresh host on each call, so each loop pass in the second test starts again at the
        // enter-code screen.
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().replace(CONTAINER, host).commitNow()
        // Overriding startDestination opens the enter-code screen directly instead of the graph's
        // own start.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph).apply {
            startDestination = R.id.enterCodeFragment
        }
        // The fragment and its view are created through main-looper work, so this waits until the
        // view exists.
        waitFor { host.childFragmentManager.primaryNavigationFragment?.view != null }
    }

    /**
     * Runs due main-looper work, checks condition and sleeps 20 ms so backend requests can
     * progress; after 10 s it returns without failing and leaves the following assertions to
     * report.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition() || System.currentTimeMillis() > deadline) return
            Thread.sleep(20)
        }
    }

    @Test
    fun wrongCodeClearsTheFieldAndShowsTheConfiguredError() {
        enter(phone)
        val code = backend.codes(phone).single()
        // 0000, or 0001 when 0000 was sent, so the entered code is always wrong.
        binding.enterCodeEditText.setText(if (code == "0000") "0001" else "0000")
        waitFor { binding.enterCodeEditText.error != null }
        assertEquals(config.locale.dialogs.errors.invalidCode, binding.enterCodeEditText.error)
        // A refused code also empties the field.
        assertEquals("", binding.enterCodeEditText.text.toString())
        assertFalse(authorized)
        assertEquals(R.id.enterCodeFragment, destination)
    }

    @Test
    fun rightCodeAuthorizesAndLeadsToOffersWhenAccessIsAllowedElseToThePlayerGames() {
        // Two numbers, so each pass gets its own code and cooldown; accessAllowed alone picks the
        // expected target.
        for ((number, accessAllowed, target) in listOf(
            Triple(phone, true, R.id.offersFragment),
            Triple("+79997654321", false, R.id.gamesPlayerFragment),
        )) {
            enter(number, accessAllowed)
            assertFalse(authorized)
            binding.enterCodeEditText.setText(backend.codes(number).single())
            // Waits until navigation leaves the screen, whatever the target.
            waitFor { destination != R.id.enterCodeFragment }
            assertEquals(target, destination)
            assertTrue(authorized)
        }
    }

    @Test
    fun recallCountsDownIsRefusedBeforeTheCooldownAndAfterItSendsANewCode() {
        enter(phone)
        binding.recallTextView.performClick()
        // Advances the looper clock one second so a countdown update can run while still inside
        // the three-second cooldown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // No dialog appears, so a tap inside the cooldown is refused without asking.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // The label must end with a space and a number in parentheses, the seconds counted down.
        assertTrue(binding.recallTextView.text.matches(Regex(".+ \\(\\d+\\)")))
        // Dark grey is the colour both here, inside the first cooldown, and after the new code
        // below.
        assertEquals(Color.DKGRAY, binding.recallTextView.currentTextColor)

        // waitFor gives up after 10 s, longer than the three-second cooldown.
        waitFor { enterCode.globalAction.coolDownPassed() }
        binding.recallTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(config.locale.dialog.next.title, shadowOf(dialog).title)
        // Confirming the next-code dialog requests the next action, which sends a second code.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both must hold: the second code logged and the recall label visible again after the
        // request.
        waitFor { backend.codes(phone).size == 2 && binding.recallTextView.visibility == View.VISIBLE }
        // A set of size 2 shows the new code differs from the first.
        assertEquals(2, backend.codes(phone).toSet().size)
        // The new action starts a fresh cooldown.
        assertFalse(enterCode.globalAction.coolDownPassed())
        assertEquals(Color.DKGRAY, binding.recallTextView.currentTextColor)
    }

    @Test
    fun changeNumberAsksAndOnlyYesLeadsBackToRegistration() {
        // A process-wide flag that outlives a single test, so it is reset before being checked.
        SessionState.phoneChangeRequested = false
        enter(phone)
        binding.changeNumberTextView.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val no = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(config.locale.dialog.changeNumber.title, shadowOf(no).title)
        no.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { destination == R.id.enterCodeFragment }
        assertEquals(R.id.enterCodeFragment, destination)

        binding.changeNumberTextView.performClick()
        // !== compares identity, so this waits for a new dialog rather than the dismissed one.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() !== no }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { destination == R.id.registrationFragment }
        assertEquals(R.id.registrationFragment, destination)
        assertTrue(SessionState.phoneChangeRequested)
    }

    @Test
    fun failedRequestsGiveTheRecallButtonBack() {
        enter(phone)
        // From here every request to the backend fails.
        backend.server.stop()
        // The view model scope's Job; its children are the requests still running.
        val requests = enterCode.viewModel.viewModelScope.coroutineContext.job
        binding.enterCodeEditText.setText("1234")
        // No children left means the failed request has finished.
        waitFor { requests.children.none() }
        assertEquals(View.GONE, binding.loadingProgressBar.visibility)
        assertEquals(View.VISIBLE, binding.recallTextView.visibility)

        waitFor { enterCode.globalAction.coolDownPassed() }
        binding.recallTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming sends a next-code request that also fails with the server stopped.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { requests.children.none() }
        assertEquals(View.GONE, binding.loadingProgressBar.visibility)
        assertEquals(View.VISIBLE, binding.recallTextView.visibility)
        // Failed requests never navigate away.
        assertEquals(R.id.enterCodeFragment, destination)
    }

    @Test
    fun logoHidesWhileTheKeyboardShows() {
        enter(phone)
        // Calls the keyboard callback directly instead of raising a keyboard.
        enterCode.onVisibilityChanged(true)
        assertEquals(View.GONE, binding.logoImageView.visibility)
        enterCode.onVisibilityChanged(false)
        assertEquals(View.VISIBLE, binding.logoImageView.visibility)
    }

    companion object {
        /**
         * Three seconds keeps the first recall tap, one looper second in, inside the cooldown
         * while staying short to wait out.
         */
        private const val COOL_DOWN = 3
        /**
         * One id for the host's container, generated once for the class.
         */
        private val CONTAINER = View.generateViewId()
    }
}
