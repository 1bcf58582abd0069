/*
 * Shows and dismisses a text-input bottom sheet on the activity's fragment manager. Callers pick a
 * tag so that several sheets can be addressed separately, and dismiss finds a sheet by that same
 * tag.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.talromex.view.bottomsheetwidgets.EditTextBottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

class EditTextBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity
) {
    companion object {
        private const val TAG = "EDIT_TEXT_BOTTOM_SHEET"
    }

    /**
     * Does nothing when no fragment has the tag or the fragment found is not a
     * BottomSheetDialogFragment.
     */
    fun dismiss(tag: String = TAG) {
        activity.supportFragmentManager.findFragmentByTag(tag).let {
            (it as? BottomSheetDialogFragment)?.dismiss()
        }
    }

    fun go(
        title: String = "",
        subtitle: String = "",
        placeholder: String = "",
        actionText: String = "",
        actionColor: AbstractButton.Color = AbstractButton.Color.GREEN,
        actionListener: ((String) -> Unit)? = null,
        dismissListener: (() -> Unit)? = null,
        tag: String = TAG,
        message: String = ""
    ) {
        // Wraps the listener so a null text from the sheet reaches the caller as an empty string;
        // the dismiss listener passes through as is.
        EditTextBottomSheet.newInstance(
            title = title,

            placeholder = placeholder,
            actionText = actionText,
            actionColor = actionColor,
            actionListener = actionListener?.let { listener -> { text: String? -> listener(text.orEmpty()) } },
            dismissListener = dismissListener,
            message = message
        ).show(activity.supportFragmentManager, tag)
    }
}
