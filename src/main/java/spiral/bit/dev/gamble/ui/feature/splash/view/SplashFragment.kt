/*
 * The first screen registers three SplashObservers, one each for the view model's action,
 * configuration and events, and the observers decide where to go. It then starts a five-second
 * progress timer and calls start with the stored phone number, or null when there is none.
 */
package spiral.bit.dev.gamble.ui.feature.splash.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.base.ViewBindingFragment
import app.prefs.PreferencesProvider
import app.sequences.SnackbarUtils
import com.pinup.maquinas.caca.niqueis.R
import config.ActionHandler
import config.ConfigurationReader
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import spiral.bit.dev.gamble.databinding.FragmentSplashBinding
import spiral.bit.dev.gamble.ui.feature.registration.view.RegistrationFragment
import splash.SplashObserver
import splash.SplashViewModel

/**
 * The first screen: fetches the configuration and the stored number's action, then goes where
 * they lead. A timer counts the progress text up while it waits.
 */
class SplashFragment : ViewBindingFragment<FragmentSplashBinding>({ inflater, _, _ -> FragmentSplashBinding.inflate(inflater) }),
    PreferencesProvider {

    val splashViewModel: SplashViewModel by viewModel()
    val actionHandler: Lazy<ActionHandler> = inject()
    val configurationReader: Lazy<ConfigurationReader> = inject()

    /** Set once a configuration allowed access; it stays set. */
    var localAllowed: Boolean by SnackbarUtils.booleanPreference(this, false, "is_local_allowed_key")

    var timer: CountDownTimer? = null

    private val sharedPreferences by lazy { requireContext().getSharedPreferences(getString(R.string.app_prefs_key), Context.MODE_PRIVATE) }

    override fun getPreferences(): SharedPreferences = sharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        splashViewModel.action.observe(viewLifecycleOwner, SplashObserver(this, 0))
        splashViewModel.configuration.observe(viewLifecycleOwner, SplashObserver(this, 1))
        splashViewModel.events.observe(viewLifecycleOwner, SplashObserver(this, 2))
        // 5000 ms total, with a tick every 50 ms.
        timer = object : CountDownTimer(PROGRESS_MILLIS, PROGRESS_MILLIS / 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Multiplying before dividing keeps integer precision; for example, 3000 ms left
                // gives 100 - 300000 / 5000 = 40, shown as "40%".
                binding.splashProgressTextView.text = "${100 - millisUntilFinished * 100 / PROGRESS_MILLIS}%"
            }

            override fun onFinish() {
                // Set explicitly because the last tick can stop short of 100.
                binding.splashProgressTextView.text = "100%"
            }
        }.start()
        // Null when no number has been registered yet.
        splashViewModel.start(sharedPreferences.getString(RegistrationFragment.FULL_PHONE_NUMBER_KEY, null))
    }

    override fun onDestroyView() {
        // Cancelled here because every tick writes to the binding, which is gone after this.
        timer?.cancel()
        super.onDestroyView()
    }

    companion object {
        private const val PROGRESS_MILLIS = 5000L
    }
}
