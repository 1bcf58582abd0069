package dk.talromex.screens_mvp.internal.keylessbluetooth

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * Views of the keyless Bluetooth testing screen. The screen has no layout resource, so the views
 * are built in code: the CloudBoxx device name (QNR) field, one button per presenter action and two
 * read-only lines for the session and the last status 1 bytes.
 */
class KeylessBluetoothTestingInnerContentsBinding private constructor(
    private val root: ScrollView,
    val qnrEditText: EditText,
    val retrieveTokenButton: Button,
    val connectButton: Button,
    val disconnectButton: Button,
    val lockButton: Button,
    val unlockButton: Button,
    val sessionTextView: TextView,
    val status1TextView: TextView,
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        /**
         * Builds the views and attaches them to [parent].
         */
        fun inflate(parent: ViewGroup): KeylessBluetoothTestingInnerContentsBinding {
            val context = parent.context
            val padding = (16 * context.resources.displayMetrics.density).toInt()

            // The column itself takes focus when the field is left, so clearing the field's focus
            // does not hand it straight back to the field.
            val column = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                isFocusable = true
                isFocusableInTouchMode = true
            }

            fun button(text: String) = Button(context).apply { this.text = text }.also { column.addView(it) }

            val qnrLabel = TextView(context).apply { text = "CloudBoxx device name (QNR)" }
            column.addView(qnrLabel)
            val qnrEditText = EditText(context).apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                imeOptions = EditorInfo.IME_ACTION_DONE
                isSingleLine = true
            }
            column.addView(qnrEditText)

            val retrieveTokenButton = button("Retrieve token")
            val connectButton = button("Connect")
            val disconnectButton = button("Disconnect")
            val lockButton = button("Lock")
            val unlockButton = button("Unlock")

            val sessionTextView = TextView(context).apply { setPadding(0, padding, 0, 0) }
            column.addView(sessionTextView)
            val status1TextView = TextView(context).apply { setPadding(0, padding, 0, 0) }
            column.addView(status1TextView)

            val root = ScrollView(context).apply { addView(column) }
            parent.addView(
                root,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )

            return KeylessBluetoothTestingInnerContentsBinding(
                root,
                qnrEditText,
                retrieveTokenButton,
                connectButton,
                disconnectButton,
                lockButton,
                unlockButton,
                sessionTextView,
                status1TextView,
            )
        }
    }
}
