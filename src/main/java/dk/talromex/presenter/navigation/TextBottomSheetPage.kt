/*
 * Shows and dismisses text bottom sheets built from Paragraphs. go turns each domain paragraph
 * into a component paragraph and drops those with empty content. It also converts both TextColor
 * arguments to button cell styles and adds the sheet to the activity's fragment manager under a
 * tag the caller can choose. dismiss looks the sheet up by that same tag, so a sheet shown with a
 * custom tag must be dismissed with that tag.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.talromex.domain.model.Paragraphs
import dk.talromex.view.bottomsheetwidgets.TextBottomSheet
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.color.TextColor
import javax.inject.Inject
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Content
import dk.talromex.components.domain.model.Paragraph as ComponentParagraph

class TextBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {
    /**
     * If no fragment has the tag, or the fragment is not a BottomSheetDialogFragment, the call
     * does nothing.
     */
    fun dismiss(tag: String = TAG) {
        (activity.supportFragmentManager.findFragmentByTag(tag) as? BottomSheetDialogFragment)?.dismiss()
    }

    /**
     * The action, dismiss and sub-action listeners are optional, and they are passed to the sheet
     * factory as given, nulls included.
     */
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
        // The sheet has no subtitle line any more; the old pages' subtitle is dropped. The
        // Serializable domain paragraphs are mapped onto the component paragraphs the sheet draws.
        TextBottomSheet.newInstance(
            title,
            actionText,
            actionTextColor.toButtonCellStyle(),
            actionListener,
            dismissListener,
            subActionText,
            subActionTextColor.toButtonCellStyle(),
            subActionListener,
            content.items.mapNotNull { it.toComponentParagraph() },
            objectMapper,
        ).show(activity.supportFragmentManager, tag)
    }

    /** Content.Empty has no component counterpart and is left out. */
    private fun Paragraph.toComponentParagraph(): ComponentParagraph? = when (val content = content) {
        is Content.Body -> ComponentParagraph(title, ComponentParagraph.Content.Body(content.body))
        is Content.BulletList -> ComponentParagraph(title, ComponentParagraph.Content.BulletList(content.listItems))
        // For example, paragraphs Body, Empty and BulletList give two component paragraphs, and
        // each keeps its title.
        Content.Empty -> null
    }

    companion object {
        private const val TAG = "TEXT_BOTTOM_SHEET"
    }
}
