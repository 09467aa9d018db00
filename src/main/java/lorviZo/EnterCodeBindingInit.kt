/*
 * Prepares the code-entry screen when applied to its binding: registers the soft-keyboard listener
 * for the fragment's activity, toggles the soft input, focuses the code field, clears the field's
 * error on focus, and watches its text with CodeTextWatcher.
 */
package lorviZo

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.prefs.SoftKeyboardListener
import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment
import ui.focus.EditTextErrorClearer

class EnterCodeBindingInit(
    private val fragment: EnterCodeFragment
) : (FragmentEnterCodeBinding) -> Unit {
    override fun invoke(binding: FragmentEnterCodeBinding) {
        SoftKeyboardListener
            .register(fragment.requireActivity(), fragment)

        (fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY)

        // This runs before the focus listener is attached, so EditTextErrorClearer does not fire
        // for this first focus.
        binding.enterCodeEditText.requestFocus()

        binding.enterCodeEditText.onFocusChangeListener = EditTextErrorClearer
        binding.enterCodeEditText.addTextChangedListener(CodeTextWatcher(fragment))
    }
}
