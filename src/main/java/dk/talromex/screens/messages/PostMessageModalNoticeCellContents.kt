/*
 * Pairs a title with its bullet-list body; instances compare by both values.
 */
package dk.talromex.screens.messages

import dk.talromex.components.domain.model.Paragraph

public data class PostMessageModalNoticeCellContents(
    public val title: String,
    public val bulletList: Paragraph.Content.BulletList
)
