package spiral.bit.dev.gamble.ui.main.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.l0_2
import androidx.navigation.fragment.NavHostFragment
import app.guest.guestLeaved
import app.network.NetworkStateHolder
import app.prefs.PreferencesProvider
import app.sequences.SnackbarUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pinup.maquinas.caca.niqueis.R
import f.e_2
import g.h_2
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
import y0.l_2
import y0.p_2
import y0.u_2

class MainActivity : h_2(), PreferencesProvider {

    private val binding: ActivityMainBinding by viewBinding()
    lateinit var navController: l_2
    lateinit var navHostFragment: NavHostFragment

    /**
     * Reads false when the key has never been written.
     */
    private val isUserAlreadyAuthorized: Boolean by SnackbarUtils.booleanPreference(this, false,
        "is_user_authorized_local_key"
    )

    /**
     * Deferred so getString and getSharedPreferences run on the first getPreferences() call rather
     * than during construction.
     */
    private val sharedPreferencesLazy = lazy { getSharedPreferences(getString(R.string.app_prefs_key), MODE_PRIVATE) }

    /**
     * There is no else branch and super.onBackPressed() is never called, so back does nothing on a
     * fragment not listed here. L()[0] throws if the list is empty.
     */
    override fun onBackPressed() {
        // in some cases finish app
        when (navHostFragment.l().L()[0]) {
            is RegistrationFragment, is OffersFragment -> {
                finish()
            }
            is ProdFragment -> {
                if (!isUserAlreadyAuthorized) {
                    navController.k(R.id.registrationFragment, null, null)
                } else {
                    navController.k(R.id.offersFragment, null, null)
                }
                return
            }
            is GamesGuestFragment -> {
                // make 'guestLeaved' statement to be TRUE
                guestLeaved = true

                // guestLeaved is set before branching, so it stays true whether back leads to
                // registration or closes the activity.
                if (!isUserAlreadyAuthorized) {
                    navController.k(R.id.registrationFragment, null, null)
                } else {
                    finish()
                }
                return
            }
            is EnterCodeFragment, is GamesPlayerFragment -> {
                finish()
            }
            is PlayGame1Fragment, is PlayGame2Fragment, is PlayGame3Fragment -> {
                // A game screen goes back to the games list that matches the stored authorization
                // flag.
                val fragment =
                    if (isUserAlreadyAuthorized) R.id.gamesPlayerFragment else R.id.gamesGuestFragment

                navController.k(fragment, null, null)
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        with(binding) {
            // The cast throws at runtime if what H returns is not a NavHostFragment.
            navHostFragment = p().H(R.id.mainFragmentContainerView) as NavHostFragment
            // onBackPressed and v() both read navController; used before this line, lateinit
            // throws.
            navController = e_2.d(navHostFragment)
        }

        NetworkStateHolder.liveState.e(this) {
            it.handleState()
        }
    }

    override fun v(): Boolean = with(navController) {
        // The stack is rebuilt only when g() returns exactly 1; any other value uses n(). Every
        // false result here falls through to super.v().
        if (g() == 1) {
            // Our activity is the root navigation destination.
            val extras = b?.intent?.extras
            // Without the deepLinkIds extra, the parent path is taken; with it, the f_4 branch
            // runs.
            if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                // Navigate hierarchically
                var destination = f()!!
                do {
                    val id = destination.m
                    val parent = destination.g ?: return@with false
                    destination = parent
                } while (parent.q == id)
                val deepLinkArgs = Bundle()
                if (b != null && b!!.intent != null && b!!.intent.data != null) {
                    deepLinkArgs.putParcelable(
                        "android-support-nav:controller:deepLinkIntent", b!!.intent
                    )
                    val matchingDeepLink = c_4!!.h(
                        l0_2(b!!.intent)
                    )
                    if (matchingDeepLink != null) {
                        val destinationArgs =
                            matchingDeepLink.f
                                .b(matchingDeepLink.g)
                        deepLinkArgs.putAll(destinationArgs)
                    }
                }
                val builder = p_2(this)
                // Cleared so the new stack holds exactly one entry, destination.m.
                builder.d.clear()
                builder.d.add(p_2.a_2(destination.m, null))
                if (builder.c != null) {
                    builder.c()
                }
                builder.b.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkArgs)
                builder.a().c()
                b?.finish()
                return@with true
            } else if (f_4) {
                // We were started by a deep link, so rebuild its stack without the leaf destination
                val intent = b!!.intent
                // Non-null here, because line 98 found the deepLinkIds array in these extras.
                val intentExtras = intent.extras!!
                val destinationIds: MutableList<Int> =
                    intentExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!.toMutableList()
                val arguments = intentExtras.getParcelableArrayList<Bundle>(
                    "android-support-nav:controller:deepLinkArgs"
                )
                // Drops the leaf id, and its argument in step, so index i in destinationIds still
                // pairs with arguments[i] at line 162.
                val leafDestinationId = destinationIds.removeLast()
                arguments?.removeLast()
                // A single id was only the leaf, so nothing is rebuilt and the result is false.
                if (destinationIds.isNotEmpty()) {
                    val leafDestination = d(
                        h(), leafDestinationId
                    )
                    val calculatedLeafDestinationId =
                        if (leafDestination is u_2) {
                            u_2.p(leafDestination).m
                        } else {
                            leafDestinationId
                        }
                    // Rebuilds only when the leaf, resolved through u_2.p when it is a u_2, equals
                    // f()'s m. Otherwise the result is false.
                    if (calculatedLeafDestinationId == f()?.m) {
                        val builder = p_2(this)
                        val deepLinkExtras = bundleOf(
                            "android-support-nav:controller:deepLinkIntent" to intent
                        )
                        intentExtras.getBundle("android-support-nav:controller:deepLinkExtras")?.let { upExtras ->
                            deepLinkExtras.putAll(upExtras)
                        }
                        builder.b.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras)
                        destinationIds.forEachIndexed { index, destinationId ->
                            builder.d.add(p_2.a_2(destinationId, arguments?.get(index)))
                            if (builder.c != null) {
                                builder.c()
                            }
                        }
                        builder.a().c()
                        b?.finish()
                        return@with true
                    }
                }
            }
            false
        } else {
            n()
        }
    } || super.v()

    override fun getPreferences() = sharedPreferencesLazy.value
}
