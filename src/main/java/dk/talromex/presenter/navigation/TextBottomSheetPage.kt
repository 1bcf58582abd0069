package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.talromex.domain.model.Paragraphs
import dk.talromex.view.bottomsheetwidgets.TextBottomSheet
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.color.TextColor
import javax.inject.Inject

class TextBottomSheetPage @Inject constructor(private val activity: AppCompatActivity) {
    /**
     * Does nothing if no fragment has this tag or if it is not a BottomSheetDialogFragment. A
     * sheet opened with a custom tag must be dismissed with that same tag.
     */
    fun dismiss(tag: String = TAG) {
        (activity.supportFragmentManager.findFragmentByTag(tag) as? BottomSheetDialogFragment)?.dismiss()
    }

    fun go(
        title: String = "",
        subtitle: String = "",
        actionText: String = "",
        actionTextColor: TextColor = BottomSheet.DEFAULT_ACTION_TEXT_COLOR,
        actionListener: (() -> Unit)? = null,
        dismissListener: (() -> Unit)? = null,
        subActionText: String = "",
        subActionTextColor: TextColor = BottomSheet.DEFAULT_SUB_ACTION_TEXT_COLOR,
        subActionListener: (() -> Unit)? = null,
        tag: String = TAG,
        content: Paragraphs
    ) {
        TextBottomSheet.newInstance(
            title,
            subtitle,
            actionText,
            actionTextColor,
            actionListener,
            dismissListener,
            subActionText,
            subActionTextColor,
            subActionListener,
            content
        ).show(activity.supportFragmentManager, tag)
    }

    companion object {
        private const val TAG = "TEXT_BOTTOM_SHEET"
    }
}
