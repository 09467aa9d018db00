/*
 * Runs the registration screen in a NavHostFragment. Its FragmentFactory builds only
 * RegistrationFragment and ProdFragment and returns a bare Fragment for every other destination.
 * Setup stores the configuration read from RemoteApi before setting the graph, then waits until
 * the registration view exists. submit fills the form, taps the button and waits for either
 * navigation away or an error on the phone field. The tests then check the destination, the error
 * text and what was written to the app's preferences.
 */
package spiral.bit.dev.gamble.ui.feature.registration.view

import config.ConfigurationReader
import com.google.gson.Gson
import api.RemoteApi
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.pinup.maquinas.caca.niqueis.R
import config.ActionHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import spiral.bit.dev.gamble.data.models.configuration.Configuration
import spiral.bit.dev.gamble.ui.feature.prod.view.ProdFragment

/**
 * Registration in a NavHostFragment with the app's graph, against the backend stand-in. Screens
 * other than registration and the web page are empty fragments here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationFragmentTest {
    @get:Rule
    val backend = Backend()

    private lateinit var config: Configuration
    private lateinit var host: NavHostFragment
    /**
     * Read through the host's context on each access, from the same file the app uses under
     * app_prefs_key.
     */
    private val prefs get() = host.requireContext().getSharedPreferences(host.getString(R.string.app_prefs_key), Context.MODE_PRIVATE)
    /**
     * The !! fails the test at once if no screen is shown.
     */
    private val fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * The cast throws while another screen is current, so use it only while registration is shown.
     */
    private val registration get() = fragment as RegistrationFragment

    @Before
    fun start() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // The nav host's child fragment manager falls back to this factory, so it must be set
        // before the graph makes the controller create fragments.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == RegistrationFragment::class.java.name || className == ProdFragment::class.java.name) {
                    // Only these two screens are built as real fragments. Any other destination
                    // gets a bare Fragment, so its view and its calls never run.
                    super.instantiate(classLoader, className)
                } else {
                    Fragment()
                }
        }
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The splash screen stores the configuration before it leads here.
        config = runBlocking { backend.koin.get<RemoteApi>().getConfiguration() }
        // commit() stores the configuration synchronously before the graph creates the screen that
        // reads it.
        prefs.edit().putString(ConfigurationReader.CONFIG_KEY, Gson().toJson(config)).commit()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph).apply {
            startDestination = R.id.registrationFragment
        }
        // Waits until the registration fragment's view exists before any test touches its binding.
        waitFor { host.childFragmentManager.primaryNavigationFragment?.view != null }
    }


    /**
     * Runs idle(), which does not advance the clock, before each check. On timeout it returns
     * quietly, leaving the failure to the assertions that follow.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition() || System.currentTimeMillis() > deadline) return
            Thread.sleep(20)
        }
    }

    private fun submit(fill: () -> Unit) {
        fill()
        registration.getBinding().registrationButton.performClick()
        // Either outcome ends the wait: leaving the screen on a valid number, or a field error on
        // an invalid one.
        waitFor {
            host.navController.currentDestination!!.id != R.id.registrationFragment ||
                registration.getBinding().phoneNumberEditText.error != null
        }
    }

    @Test
    fun invalidNumberShowsTheConfiguredErrorAndStoresNothing() {
        // "123" is too short to be accepted, so submit ends on the field error.
        submit { registration.getBinding().phoneNumberEditText.setText("123") }
        assertEquals(R.id.registrationFragment, host.navController.currentDestination!!.id)
        assertEquals(config.locale.dialogs.errors.phone, registration.getBinding().phoneNumberEditText.error)
        assertFalse(prefs.contains(RegistrationFragment.FULL_PHONE_NUMBER_KEY))
        // read returns null here because no action was stored.
        assertNull(ActionHandler().read(prefs))
    }

    @Test
    fun validNumberIsStoredWithItsActionBeforeEnteringTheCode() {
        submit { registration.getBinding().phoneNumberCountryCodePicker.setFullNumber("+79991234567") }
        assertEquals(R.id.enterCodeFragment, host.navController.currentDestination!!.id)
        assertEquals("+79991234567", prefs.getString(RegistrationFragment.FULL_PHONE_NUMBER_KEY, null))
        // The stored title keeps its %s placeholder rather than the number.
        assertEquals("We sent a code to %s", ActionHandler().read(prefs)!!.titleText)
    }

    @Test
    fun policyTextOpensThePolicyPageAndGuestTextTheGuestGames() {
        registration.getBinding().clickablePrivacyPolicyTextView.performClick()
        waitFor { fragment is ProdFragment && fragment.view != null }
        val page = shadowOf((fragment as ProdFragment).getBinding().prodWebView).lastLoadedUrl
        assertEquals(config.privacyPolicyLink, page)
        // Popping back recreates the registration fragment, hence the wait for its new view before
        // using the binding.
        host.navController.popBackStack()
        waitFor { fragment is RegistrationFragment && fragment.view != null }
        registration.getBinding().playAsGuestTextView.performClick()
        // No wait is needed, because navigate updates currentDestination synchronously even though
        // the destination is a bare Fragment.
        assertEquals(R.id.gamesGuestFragment, host.navController.currentDestination!!.id)
    }
}
