package spiral.bit.dev.gamble.ui.feature.changePhoneDialog.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import lorviZo.DismissDialogListener
import ui.changephone.ChangePhoneDialogClickListener

/**
 * Asks whether to enter another phone number, with the texts of its arguments (ChangePhoneDialogAction):
 * yes leads back to registration, no closes the dialog.
 */
class ChangePhoneDialogFragment : DialogFragment() {
    /**
     * The dialog is rebuilt from the arguments, so its texts survive recreation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if shown without arguments; a missing key leaves that text or label null.
        val arguments = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString("title"))
            .setMessage(arguments.getString("message"))
            .setPositiveButton(arguments.getString("positiveButtonText"), ChangePhoneDialogClickListener(this))
            .setNegativeButton(arguments.getString("negativeButtonText"), DismissDialogListener.INSTANCE)
            .create()
    }
}
