/*
 * Handles a click in the change-phone dialog. It hides the soft keyboard under the activity's
 * rootLayout, sets SessionState.phoneChangeRequested, then navigates to the registration fragment.
 */
package ui.changephone

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.pinup.maquinas.caca.niqueis.R
import app.prefs.SoftKeyboardListener
import session.SessionState
import spiral.bit.dev.gamble.ui.feature.changePhoneDialog.view.ChangePhoneDialogFragment

class ChangePhoneDialogClickListener(private val fragment: ChangePhoneDialogFragment) :
    DialogInterface.OnClickListener {
    /**
     * which is ignored, so only the positive button runs this (ChangePhoneDialogFragment).
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        with(fragment) {
            val directions = ActionOnlyNavDirections(R.id.toRegistrationFragment)
            // The cast throws if rootLayout is not found or is not a ViewGroup.
            SoftKeyboardListener.hideKeyboard(requireActivity().findViewById<View>(R.id.rootLayout) as ViewGroup)
            SessionState.phoneChangeRequested = true
            // The nav controller is found from the dialog fragment. navigate throws if the current
            // destination cannot reach toRegistrationFragment.
            NavHostFragment.findNavController(this).navigate(directions)
        }
    }

}
