package spiral.bit.dev.gamble.ui.feature.enterCode

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.ViewBindingFragment
import app.prefs.PreferencesProvider
import app.prefs.SoftKeyboardListener
import app.prefs.StringPreference
import app.sequences.SnackbarUtils
import com.pinup.maquinas.caca.niqueis.R
import config.ActionHandler
import config.ConfigurationReader
import keyboard.KeyboardVisibility
import lorviZo.BindClickListeners
import lorviZo.EnterCodeBindingInit
import lorviZo.EnterCodeObserver
import lorviZo.EnterCodeViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import spiral.bit.dev.gamble.data.models.authorize.Action
import spiral.bit.dev.gamble.data.models.configuration.Configuration
import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding
import spiral.bit.dev.gamble.ui.feature.registration.view.RegistrationFragment
import kotlin.reflect.KProperty

/**
 * The code the backend sent to the stored number: four digits are checked, the recall button asks
 * for a new code once the action's cooldown has passed, and the change-number text leads back to
 * registration. The lorviZo observers and listeners do the work.
 */
class EnterCodeFragment :
    ViewBindingFragment<FragmentEnterCodeBinding>({ inflater, _, _ -> FragmentEnterCodeBinding.inflate(inflater) }),
    PreferencesProvider, SoftKeyboardListener.Callback {

    /** The action on screen, set by EnterCodeObserver kind 0. */
    @JvmField
    var action: Action? = null
    // Throws until observer kind 0 has set an action, so read it only after that.
    val globalAction: Action get() = action ?: throw UninitializedPropertyAccessException("globalAction")

    // Resolved from Koin on the first read of value, not at construction.
    @JvmField
    val actionHandler: Lazy<ActionHandler> = inject()
    val viewModel: EnterCodeViewModel by viewModel()
    private val configurationReader: ConfigurationReader by inject()
    // Read once per fragment instance; later changes in preferences are not seen here.
    val configuration: Configuration by lazy { configurationReader.read(getPreferences()) }
    // Lazy because requireContext throws before the fragment is attached.
    private val sharedPreferences by lazy { requireContext().getSharedPreferences(getString(R.string.app_prefs_key), Context.MODE_PRIVATE) }

    // The empty string when no number has been stored.
    private val fullPhoneNumber by StringPreference("", RegistrationFragment.FULL_PHONE_NUMBER_KEY)

    @JvmField
    val isUserLocalAuthorizedDelegate = SnackbarUtils.booleanPreference(this, false, ActionHandler.AUTHORIZED_KEY)
    var isUserLocalAuthorized by isUserLocalAuthorizedDelegate

    /** The splash screen's latch: the configuration allowed access to the offers. */
    @JvmField
    val localAllowedDelegate = SnackbarUtils.booleanPreference(this, false, "is_local_allowed_key")
    var localAllowed by localAllowedDelegate

    private val keyboardVisibility = MutableLiveData<KeyboardVisibility>()

    override fun getPreferences(): SharedPreferences = sharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SnackbarUtils.withBinding(this, EnterCodeBindingInit(this))
        SnackbarUtils.withBinding(this) { BindClickListeners(this).invoke(it) }
        // The action that the splash or registration screen stored comes first.
        actionHandler.value.read(sharedPreferences)?.let { EnterCodeObserver(this, 0).onChanged(it) }
        // Same kind 0 as the stored action above, so a fetched action replaces it through the same
        // path.
        viewModel.mutableAction.observe(viewLifecycleOwner, EnterCodeObserver(this, 0))
        keyboardVisibility.observe(viewLifecycleOwner, EnterCodeObserver(this, 1))
        viewModel.mutableCheckResult.observe(viewLifecycleOwner, EnterCodeObserver(this, 2))
        viewModel.uiStates.observe(viewLifecycleOwner, EnterCodeObserver(this, 3))
        // uiStates and state share kind 3 and feed one handler.
        viewModel.state.observe(viewLifecycleOwner, EnterCodeObserver(this, 3))
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Through LiveData, kind 1 hears of the change only while the view is started; the setter
        // must run on the main thread.
        keyboardVisibility.value = KeyboardVisibility(visible)
    }

    override fun onDestroyView() {
        // Unregistered before the view goes, so no visibility callback reaches a destroyed view.
        SoftKeyboardListener.unregister(this)
        super.onDestroyView()
    }

    companion object {
        /** The delegated properties, in the order the lorviZo files index them. */
        @JvmField
        val properties: Array<KProperty<*>> =
            arrayOf(EnterCodeFragment::fullPhoneNumber, EnterCodeFragment::isUserLocalAuthorized, EnterCodeFragment::localAllowed)

        /**
         * The cast only narrows the delegate's value.
         */
        @JvmStatic
        fun getFullPhoneNumber(fragment: EnterCodeFragment): String = fragment.fullPhoneNumber as String
    }
}
