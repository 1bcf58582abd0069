/*
 * Opens a text bottom sheet on the injected activity's support fragment manager and closes it
 * again by tag. Both go overloads build the sheet through TextBottomSheet.newInstance with the
 * same injected ObjectMapper and show it under the given tag. The second overload first converts
 * text colors to button styles and domain paragraphs to component paragraphs. dismiss looks the
 * sheet up by the same tag, so a sheet shown with a custom tag must be dismissed with that tag.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.view.bottomsheetwidgets.TextBottomSheet
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.ButtonCell
import dk.talromex.view.widget.component.color.TextColor
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph as DomainParagraph
import dk.talromex.components.domain.model.Paragraph as ComponentParagraph
import javax.inject.Inject

class TextBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {

    /**
     * Takes component paragraphs and button styles as they are. paragraphs is the only parameter
     * without a default and comes last, so callers that skip any earlier defaults must pass it by
     * name.
     */
    fun go(
        title: String = "",
        actionText: String = "",
        actionStyle: ButtonCell.Style = BottomSheet.DEFAULT_ACTION_STYLE,
        actionListener: (() -> Unit)? = null,
        dismissListener: (() -> Unit)? = null,
        subActionText: String = "",
        subActionStyle: ButtonCell.Style = BottomSheet.DEFAULT_SUB_ACTION_STYLE,
        subActionListener: (() -> Unit)? = null,
        tag: String = TAG,
        paragraphs: List<Paragraph>,
    ) = TextBottomSheet.newInstance(
        title,
        actionText,
        actionStyle,
        actionListener,
        dismissListener,
        subActionText,
        subActionStyle,
        subActionListener,
        paragraphs,
        objectMapper,
    ).show(activity.supportFragmentManager, tag)

    /**
     * Serves callers holding domain Paragraphs and TextColor values: the colors go through
     * toButtonCellStyle and the paragraphs through toComponentParagraph before the sheet is built.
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
    private fun DomainParagraph.toComponentParagraph(): ComponentParagraph? = when (val content = content) {
        is Content.Body -> ComponentParagraph(title, ComponentParagraph.Content.Body(content.body))
        is Content.BulletList -> ComponentParagraph(title, ComponentParagraph.Content.BulletList(content.listItems))
        // The when is an expression without else, so a new Content case will not compile until it
        // gets a branch here.
        Content.Empty -> null
    }

    /**
     * Does nothing when no fragment has the tag or when the one found is not a
     * BottomSheetDialogFragment; the is-check also covers a null lookup result.
     */
    fun dismiss(tag: String = TAG) {
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag)

        if (fragment is BottomSheetDialogFragment) {
            fragment.dismiss()
        }
    }

    companion object {
        /**
         * Both go overloads and dismiss share this default tag, so calling dismiss() with no
         * argument closes a sheet shown without a tag.
         */
        private const val TAG = "TEXT_BOTTOM_SHEET"
    }
}
