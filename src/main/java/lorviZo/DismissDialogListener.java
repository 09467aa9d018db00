/*
 * Closes the dialog and does nothing else. One shared instance serves as the negative button of
 * the dialog ShowChangeNumberDialog builds.
 */
package lorviZo;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
