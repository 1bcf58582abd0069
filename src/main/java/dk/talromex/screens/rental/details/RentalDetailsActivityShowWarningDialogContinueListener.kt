/*
 * Dialog button listener that runs the given callback on any click, whichever button it is
 * attached to.
 */
package dk.talromex.screens.rental.details

import android.content.DialogInterface

internal class RentalDetailsActivityShowWarningDialogContinueListener(
    private val onContinue: () -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        onContinue()
    }
}
