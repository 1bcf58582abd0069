/*
 * Opens and closes the edit-text bottom sheet on the injected activity's fragment manager, with
 * the tag being what links a shown sheet to its dismissal.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity as AppActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetFragment

import dk.talromex.view.bottomsheetwidgets.EditTextBottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

class EditTextBottomSheetPage @Inject constructor(private val activity: AppActivity) {

    /**
     * Dismisses only a fragment found under the tag that is a BottomSheetDialogFragment; a missing
     * fragment or one of another type is silently ignored, so pass the same tag used in go.
     */
    fun dismiss(tag: String = TAG) {
        (activity.supportFragmentManager.findFragmentByTag(tag) as? BottomSheetFragment)?.dismiss()
    }

    /**
     * The tag defaults to TAG; a sheet shown under a custom tag can only be closed by passing that
     * tag to dismiss.
     */
    fun go(
        title: String = "", placeholder: String = "", actionText: String = "",
        actionColor: AbstractButton.Color = AbstractButton.Color.BLUE,
        actionListener: ((String?) -> Unit)? = null, dismissListener: (() -> Unit)? = null, tag: String = TAG, message: String = ""
    ) {
        EditTextBottomSheet.newInstance(
            title,
            placeholder,
            actionText,
            actionColor,
            actionListener,
            dismissListener,
            message
        ).show(activity.supportFragmentManager, tag)
    }

    companion object {
        private const val TAG = "EDIT_TEXT_BOTTOM_SHEET"
    }
}
