/*
 * Hosts the app's navigation graph in one activity, sends the back button along a fixed route
 * chosen by the fragment on screen, and shows a lasting no-connection notice while the network is
 * down. onCreate must run before anything else, because it fills navHostFragment and
 * navController, which the back and up handlers read. The authorized flag chooses the back route:
 * registration or offers, guest or player games, or closing the app. The activity also supplies
 * its own private shared preferences through PreferencesProvider.
 */
package spiral.bit.dev.gamble.ui.main.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import app.guest.guestLeaved
import app.network.NetworkStateHolder
import app.prefs.PreferencesProvider
import app.sequences.SnackbarUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pinup.maquinas.caca.niqueis.R
import config.ActionHandler
import spiral.bit.dev.gamble.databinding.ActivityMainBinding
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment
import spiral.bit.dev.gamble.ui.feature.games.guest.view.GamesGuestFragment
import spiral.bit.dev.gamble.ui.feature.games.player.view.GamesPlayerFragment
import spiral.bit.dev.gamble.ui.feature.offers.view.OffersFragment
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment
import spiral.bit.dev.gamble.ui.feature.prod.view.ProdFragment
import spiral.bit.dev.gamble.ui.feature.registration.view.RegistrationFragment

class MainActivity : AppCompatActivity(), PreferencesProvider {

    private val binding: ActivityMainBinding by viewBinding()
    lateinit var navController: NavController
    lateinit var navHostFragment: NavHostFragment

    /**
     * The flag is read through the delegate each time a back press checks it, with false passed
     * alongside ActionHandler.AUTHORIZED_KEY.
     */
    private val isUserAlreadyAuthorized: Boolean by SnackbarUtils.booleanPreference(this, false,
        ActionHandler.AUTHORIZED_KEY
    )

    /**
     * Lazy, so getString and getSharedPreferences run on the first getPreferences call, not while
     * the activity is being constructed and has no context yet.
     */
    private val sharedPreferencesLazy = lazy { getSharedPreferences(getString(R.string.app_prefs_key), MODE_PRIVATE) }

    /**
     * There is no else branch and super.onBackPressed() is never called, so back does nothing on a
     * fragment not listed here. fragments[0] throws if the list is empty.
     */
    override fun onBackPressed() {
        // in some cases finish app
        when (navHostFragment.childFragmentManager.fragments[0]) {
            is RegistrationFragment, is OffersFragment -> {
                // These screens act as roots, so back closes the activity instead of moving to
                // another screen.
                finish()
            }
            is ProdFragment -> {
                // Leaving the prod screen goes to registration for a user who is not authorized,
                // and to offers for one who is.
                if (!isUserAlreadyAuthorized) {
                    navController.navigate(R.id.registrationFragment, null, null)
                } else {
                    navController.navigate(R.id.offersFragment, null, null)
                }
                return
            }
            is GamesGuestFragment -> {
                // make 'guestLeaved' statement to be TRUE
                guestLeaved = true

                // A guest who is not authorized is sent to registration, while an authorized one
                // closes the app.
                if (!isUserAlreadyAuthorized) {
                    navController.navigate(R.id.registrationFragment, null, null)
                } else {
                    finish()
                }
                return
            }
            is EnterCodeFragment, is GamesPlayerFragment -> {
                finish()
            }
            is PlayGame1Fragment, is PlayGame2Fragment, is PlayGame3Fragment -> {
                // For example, with the flag true back goes to gamesPlayerFragment, and with it
                // false to gamesGuestFragment.
                val destination =
                    if (isUserAlreadyAuthorized) R.id.gamesPlayerFragment else R.id.gamesGuestFragment

                navController.navigate(destination, null, null)
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        with(binding) {
            // The cast throws at runtime if what findFragmentById returns is not a NavHostFragment.
            navHostFragment = supportFragmentManager.findFragmentById(R.id.mainFragmentContainerView) as NavHostFragment
            // onBackPressed and onSupportNavigateUp both read navController; used before this line, lateinit
            // throws.
            navController = navHostFragment.navController
        }

        // The observer is bound to this activity's lifecycle, so states arrive only while it is
        // active and stop when it is destroyed.
        NetworkStateHolder.liveState.observe(this) {
            it.handleState()
        }
    }

    /**
     * Pops the back stack first and falls back to the default handling only when there is nothing
     * left to pop.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    override fun getPreferences() = sharedPreferencesLazy.value

    /** The notice shown while the network is down. */
    private var networkNotice: Snackbar? = null

    /** 0 from NetworkStateHolder: the network is down, and a notice stays until it is back (1). */
    private fun Int.handleState() {
        if (this == 0) {
            // This null check keeps repeated 0 states from stacking a new Snackbar for each
            // emission.
            if (networkNotice == null) {
                networkNotice = Snackbar.make(binding.root, R.string.no_connection, Snackbar.LENGTH_INDEFINITE)
                networkNotice!!.show()
            }
        } else {
            // Any non-zero state clears the notice. For 0, 0, 1, one notice is shown and then
            // dismissed, and resetting it to null lets the next 0 show a fresh one.
            networkNotice?.dismiss()
            networkNotice = null
        }
    }
}
