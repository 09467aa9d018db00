/*
 * Handles three kinds of splash-screen data, and kind picks which one. Kind 0 handles an
 * authorization action, kind 1 applies a fetched configuration, and any other kind navigates on a
 * splash event. A configuration update sets up AppsFlyer and OneSignal, copies the fragment's
 * local access flag into the view model and stores the configuration as JSON in the fragment's
 * preferences. A splash event navigates to the matching destination and cancels the fragment's
 * timer.
 */
package splash

import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.onesignal.OneSignal
import com.pinup.maquinas.caca.niqueis.R
import config.ConfigurationReader
import spiral.bit.dev.gamble.BaseApp
import spiral.bit.dev.gamble.data.models.authorize.Action
import spiral.bit.dev.gamble.data.models.configuration.Configuration
import spiral.bit.dev.gamble.ui.feature.splash.view.SplashFragment

/**
 * kind is fixed per instance, so each observer must watch only a source emitting the matching
 * type, or the cast in onChanged throws.
 */
class SplashObserver(
    private val fragment: SplashFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // A null action is ignored. The authorized flag is set before the action handler
            // handles the action.
            0 -> (value as Action?)?.let { action ->
                fragment.splashViewModel.authorized = action.isAuthorized
                fragment.actionHandler.value.handle(action, fragment.getPreferences())
            }
            1 -> {
                val app = (fragment.requireActivity().application as BaseApp)
                (value as Configuration?)?.let { config ->
                    if (!fragment.localAllowed && config.accessible) {
                        // Once access is granted locally it is never revoked here, so an
                        // inaccessible configuration leaves a true flag unchanged.
                        fragment.localAllowed = true
                    }
                    // Appsflyer
                    AppsFlyerLib.getInstance().setAppId(config.appsflyerAppId)
                    AppsFlyerLib.getInstance().start(app)

                    // OneSignal
                    val appId = config.oneSignalAppId
                    OneSignal.setLogLevel(OneSignal.LOG_LEVEL.ERROR, OneSignal.LOG_LEVEL.NONE)
                    OneSignal.setAppId(appId)
                    OneSignal.initWithContext(app)

                    // This is copied after the check above, so the view model sees true if this
                    // configuration or an earlier one allowed access.
                    fragment.splashViewModel.accessible = fragment.localAllowed

                    val configurationReader = fragment.configurationReader.value
                    // Stored under ConfigurationReader.CONFIG_KEY as Gson JSON, and apply() writes
                    // it asynchronously.
                    fragment.getPreferences().edit()
                        .putString(ConfigurationReader.CONFIG_KEY, Gson().toJson(config))
                        .apply()
                }
            }
            else -> {
                (value as SplashViewModel.SplashEvent?)?.let { event ->
                    when (event) {
                        SplashViewModel.SplashEvent.RegistrationEvent -> {
                            NavHostFragment.findNavController(fragment).navigate(
                                ActionOnlyNavDirections(R.id.toRegistrationFragment)
                            )
                        }
                        SplashViewModel.SplashEvent.EnterCodeEvent -> {
                            NavHostFragment.findNavController(fragment).navigate(
                                ActionOnlyNavDirections(R.id.toEnterCodeFragment)
                            )
                        }
                        SplashViewModel.SplashEvent.OffersEvent -> {
                            NavHostFragment.findNavController(fragment).navigate(
                                ActionOnlyNavDirections(R.id.toOffersFragment)
                            )
                        }
                        SplashViewModel.SplashEvent.GamesPlayerEvent -> {
                            NavHostFragment.findNavController(fragment).navigate(
                                ActionOnlyNavDirections(R.id.toGamesPlayerFragment)
                            )
                        }
                    }
                }
                // This runs for every value of this kind, even a null event, so the timer is
                // cancelled whenever this source emits.
                fragment.timer?.cancel()
            }
        }
    }
}
