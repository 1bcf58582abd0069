/*
 * Adds paragraphs to a lazy list, one item per paragraph, each drawn by ParagraphView with a
 * shared link handler and text color. Keys and content types are worked out per index from the
 * paragraph at that index.
 */
package dk.talromex.composables

import io.ktor.http.Url
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import dk.talromex.components.composables.ParagraphView
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

fun LazyListScope.paragraphItemsIndexed(
    paragraphs: List<Paragraph>,
    onLinkClicked: (Url) -> Unit,
    textColor: Color = Color.Unspecified,
    key: ((index: Int, item: Paragraph) -> Any)? = null,
    contentType: (index: Int, item: Paragraph) -> Any = { _, _ -> "paragraph_view" },
) {
    // A key lambda is built only when the caller supplies key; otherwise null leaves items keyed
    // by position. By default, every paragraph shares one content type.
    items(
        count = paragraphs.size,
        key = if (key != null) { index -> key(index, paragraphs[index]) } else null,
        contentType = { index -> contentType(index, paragraphs[index]) }
    ) { index ->
        val item = paragraphs[index]
        // Bottom spacing goes on every paragraph but the last. With three paragraphs, indices 0
        // and 1 get padding and index 2 does not.
        ParagraphView(
            paragraph = item,
            // An unspecified text color falls back to the body style's color.
            color = textColor.takeIf { it != Color.Unspecified } ?: TalroMexTheme.typography.bodyM.color,
            modifier = if (index < paragraphs.lastIndex) Modifier.padding(bottom = SpacingTokens.spacing6) else Modifier,
            onLinkClicked = onLinkClicked,
        )
    }
}
