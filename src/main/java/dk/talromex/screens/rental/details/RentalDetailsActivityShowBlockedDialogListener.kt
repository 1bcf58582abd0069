package dk.talromex.screens.rental.details

import android.content.DialogInterface

/**
 * Dialog button listener that ignores every click, since its onClick body is empty.
 */
internal object RentalDetailsActivityShowBlockedDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
