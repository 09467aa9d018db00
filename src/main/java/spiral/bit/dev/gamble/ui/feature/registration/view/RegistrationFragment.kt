/*
 * Collects and checks a phone number, then hands off to the enter-code screen. The button's
 * listener posts a RegistrationEvent. For a valid number, the full number with its plus is stored
 * under FULL_PHONE_NUMBER_KEY and the view model fetches its current action. A received action
 * goes to ActionHandler with the same preferences before navigation; a null one shows the server
 * error. Locale texts, some with coloured ranges, label the views.
 */
package spiral.bit.dev.gamble.ui.feature.registration.view

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.base.ViewBindingFragment
import app.games.GameClickListener
import app.prefs.PreferencesProvider
import app.sequences.SnackbarUtils
import com.google.android.material.snackbar.Snackbar
import com.pinup.maquinas.caca.niqueis.R
import config.ActionHandler
import config.ConfigurationReader
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import registration.RegistrationViewModel
import spiral.bit.dev.gamble.data.models.configuration.Configuration
import spiral.bit.dev.gamble.databinding.FragmentRegistrationBinding
import spiral.bit.dev.gamble.ui.shared.models.ColoredString

/**
 * A new user's phone number: a valid one is stored and its current action fetched before the code
 * is entered. The policy text opens the policy page, the guest text the games for guests.
 */
class RegistrationFragment :
    ViewBindingFragment<FragmentRegistrationBinding>({ inflater, _, _ -> FragmentRegistrationBinding.inflate(inflater) }),
    PreferencesProvider {

    val registrationViewModel: RegistrationViewModel by viewModel()
    private val configurationReader: ConfigurationReader by inject()
    private val actionHandler: ActionHandler by inject()
    // Read once per fragment instance, on first use.
    private val configuration: Configuration by lazy { configurationReader.read(getPreferences()) }
    // Deferred, because requireContext throws before attachment.
    private val sharedPreferences by lazy { requireContext().getSharedPreferences(getString(R.string.app_prefs_key), Context.MODE_PRIVATE) }

    override fun getPreferences(): SharedPreferences = sharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SnackbarUtils.withBinding(this) { binding ->
            val locale = configuration.locale
            binding.titleTextView.text = locale.authTitle.toSpanned()
            binding.subtitleLabelTextView.text = locale.authSubTitle.toSpanned()
            binding.registrationButton.text = locale.buttonLabel
            binding.playAsGuestTextView.text = locale.playAsGuestLabel
            binding.privacyPolicyTextView.text = locale.privacyPolicyLabel
            binding.clickablePrivacyPolicyTextView.text = locale.clickablePrivacyPolicyLabel.toSpanned()
            // Limits the picker to the configured countries.
            binding.phoneNumberCountryCodePicker.setCustomMasterCountries(configuration.countries)
            // Links the picker to the edit text, so fullNumberWithPlus joins the chosen country
            // code to the typed digits.
            binding.phoneNumberCountryCodePicker.registerCarrierNumberEditText(binding.phoneNumberEditText)
            binding.registrationButton.setOnClickListener(GameClickListener(this, binding))
            binding.clickablePrivacyPolicyTextView.setOnClickListener {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.toProdFragment, bundleOf("url" to configuration.privacyPolicyLink))
            }
            binding.playAsGuestTextView.setOnClickListener {
                NavHostFragment.findNavController(this).navigate(R.id.toGamesGuestFragment)
            }
        }
        registrationViewModel.events.observe(viewLifecycleOwner) { event ->
            SnackbarUtils.withBinding(this) { binding ->
                if (!event.isValidNumber) {
                    // For an invalid number the field shows the error; nothing is stored or
                    // requested.
                    binding.phoneNumberEditText.error = configuration.locale.dialogs.errors.phone
                } else {
                    val phone = binding.phoneNumberCountryCodePicker.fullNumberWithPlus
                    // apply updates the in-memory preferences at once, so screens reading this
                    // file see the number straight away.
                    sharedPreferences.edit().putString(FULL_PHONE_NUMBER_KEY, phone).apply()
                    // The result arrives through the action LiveData observed below.
                    registrationViewModel.fetchCurrentAction(phone)
                }
            }
        }
        registrationViewModel.action.observe(viewLifecycleOwner) { action ->
            if (action == null) {
                // Null means the request failed, so the user stays here and can tap again.
                SnackbarUtils.showSnackbar(view, configuration.locale.dialogs.errors.server, Snackbar.LENGTH_LONG, 0)
            } else {
                // Must come before navigation: EnterCodeFragment reads the stored action through
                // ActionHandler when its view is created.
                actionHandler.handle(action, sharedPreferences)
                NavHostFragment.findNavController(this).navigate(R.id.toEnterCodeFragment)
            }
        }
    }

    // Each colour range becomes a span. For example, text "Hello world" with range 6 to 11 and
    // "#FF0000" turns "world" red. parseColor throws on an unknown colour, and setSpan throws if a
    // range falls outside the text.
    private fun ColoredString.toSpanned(): Spanned = SpannableString(text).apply {
        colors.forEach { setSpan(ForegroundColorSpan(Color.parseColor(it.color)), it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    companion object {
        /**
         * The same key is read by the splash, enter-code and offers screens.
         */
        const val FULL_PHONE_NUMBER_KEY = "full_phone_number_key"
    }
}
