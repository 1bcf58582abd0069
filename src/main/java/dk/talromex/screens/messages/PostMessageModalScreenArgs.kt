/*
 * Arguments that set up a post-message modal: its texts, the button's look, whether an empty
 * message may be sent, an optional notice cell with a bullet list, and an optional ride id.
 */
package dk.talromex.screens.messages

import dk.talromex.domain.model.Content
import dk.talromex.screens.ScreenArgs
import dk.talromex.view.widget.component.abstracts.AbstractButton

data class PostMessageModalScreenArgs(
    val title: String,
    val hint: String,
    val footnote: String?,
    val buttonText: String,
    val buttonColor: AbstractButton.Color,
    val allowEmptyMessage: Boolean,
    val noticeCellContents: NoticeCellContents?,
    val rideId: Long?,
) : ScreenArgs {

    data class NoticeCellContents(
        val title: String,
        val bulletList: Content.BulletList,
    )
}
