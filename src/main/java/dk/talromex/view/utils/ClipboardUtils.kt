package dk.talromex.view.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Copies text to the clipboard and confirms it with a snackbar.
 */
object ClipboardUtils {

    /**
     * [label] names the clip for the system; [confirmationMessage] is shown on [snackbarParent].
     */
    fun copyToClipboard(context: Context, label: String, text: String, snackbarParent: View, confirmationMessage: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
        Snackbar.make(snackbarParent, confirmationMessage, Snackbar.LENGTH_SHORT).show()
    }
}
