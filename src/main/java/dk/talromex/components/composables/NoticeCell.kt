package dk.talromex.components.composables

import coil3.compose.AsyncImage
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.composables.text.Title
import dk.talromex.components.assets.Assets
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.core.text.isNotBlank

object NoticeCell {

    /**
     * NoticeCell highlight color composition choices
     */
    enum class HighlightColor {
        BLUE, GRAY, GREEN, RED, YELLOW;

        @get:Composable
        val backgroundColor: Color
            get() = when (this) {
                BLUE -> TalroMexTheme.colors.backgroundBlue10
                GRAY -> TalroMexTheme.colors.backgroundGray10
                GREEN -> TalroMexTheme.colors.backgroundGreen10
                RED -> TalroMexTheme.colors.backgroundRed10
                YELLOW -> TalroMexTheme.colors.backgroundYellow10
            }

        @get:Composable
        val titleColor: Color
            get() = when (this) {
                BLUE -> TalroMexTheme.colors.foregroundBlue100
                GRAY -> TalroMexTheme.colors.foregroundGray100
                GREEN -> TalroMexTheme.colors.foregroundGreen100
                RED -> TalroMexTheme.colors.foregroundRed100
                YELLOW -> TalroMexTheme.colors.foregroundYellow100
            }

        @get:Composable
        val bodyColor: Color
            get() = when (this) {
                BLUE -> TalroMexTheme.colors.foregroundBlue100
                // GRAY is the only choice whose body color differs from its title and image color:
                // Gray70 instead of Gray100.
                GRAY -> TalroMexTheme.colors.foregroundGray70
                GREEN -> TalroMexTheme.colors.foregroundGreen100
                RED -> TalroMexTheme.colors.foregroundRed100
                YELLOW -> TalroMexTheme.colors.foregroundYellow100
            }

        @get:Composable
        val imageColor: Color
            get() = when (this) {
                BLUE -> TalroMexTheme.colors.foregroundBlue100
                GRAY -> TalroMexTheme.colors.foregroundGray100
                GREEN -> TalroMexTheme.colors.foregroundGreen100
                RED -> TalroMexTheme.colors.foregroundRed100
                YELLOW -> TalroMexTheme.colors.foregroundYellow100
            }
    }
}

/**
 * A Notice made out of a highlight color, an optional image (remote or local), an optional title and rich body content.
 * The body content can be a string, a list of paragraphs, or both
 *
 * @param highlightColor The HighlightColor choice to use for this cell composition
 * @param modifier modifier
 * @param reference Can be a Remote or Local package reference resulting in an optional icon at the left of the cell
 * @param title An optional title for the cell
 * @param body A rich text body with APP styling but a single body part, shown before any paragraphs.
 * @param paragraphs an optional list of paragraphs that makes the body content with all the possibilities of the paragraph system
 *
 * @see Paragraph
 */
@Composable
fun NoticeCell(
    highlightColor: NoticeCell.HighlightColor, modifier: Modifier = Modifier,
    reference: ImageReference? = null,
    title: String? = null,
    body: String? = null,
    paragraphs: List<Paragraph> = emptyList()
) {
    // The caller's modifier comes first, so the spacing2 vertical padding is applied after it,
    // outside the card.
    Cell(
        style = Cell.Style.Card(
            backgroundColor = highlightColor.backgroundColor,
            padding = PaddingValues(SpacingTokens.spacing4)
        ),
        modifier = modifier.padding(vertical = SpacingTokens.spacing2),
        leadingContent = {
            when (reference) {
                is ImageReference.Local -> Image(
                    painter = painterResource(id = reference.asset.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(highlightColor.imageColor)
                )
                is ImageReference.Remote -> AsyncImage(
                    model = reference.url.toString(),
                    contentDescription = null,
                    modifier = Modifier.size(TalroMexTheme.sizes.defaultIcon),
                    colorFilter = ColorFilter.tint(highlightColor.imageColor)
                )
                // No reference leaves the leading slot empty. Both image kinds are tinted with
                // imageColor. Only the remote image is sized to defaultIcon; the local one keeps
                // its drawable's own size.
                null -> Unit
            }
        },
        content = {
            if (title.isNotBlank()) Title(title, color = highlightColor.titleColor)
            val bodyParagraphs = buildList {
                // A non-blank body is wrapped as the first Paragraph, ahead of paragraphs. A null
                // or blank body is dropped.
                if (body.isNotBlank()) add(Paragraph(null, Paragraph.Content.Body(body)))
                // Only items before the last get spacing6 bottom padding. With a body and two
                // paragraphs, the first two are padded and the third is not. With a blank body and
                // no paragraphs, only the title is shown.
                addAll(paragraphs)
            }
            bodyParagraphs.forEachIndexed { index, paragraph ->
                ParagraphView(
                    paragraph = paragraph,
                    color = highlightColor.bodyColor,
                    modifier = if (index < bodyParagraphs.lastIndex) Modifier.padding(bottom = SpacingTokens.spacing6)
                    else Modifier
                )
            }
        }
    )
}

//--- Previews ---
@Composable
@Preview
private fun NoticeCellPreview() {
    // The theme follows the system dark-mode setting, so the preview renders whichever palette is
    // active.
    TalroMexTheme(isSystemInDarkTheme()) {
        NoticeCell(
            highlightColor = NoticeCell.HighlightColor.RED,
            reference = ImageReference.Local(Assets.Stream.thumb),
            title = "Your booking has been cancelled",
            body = "Unfortunately, your booking of for [Reference] to drive this car at this time has been cancelled by the owner. Feel free to contact the owner to find a new time or browse other vehicles near you."
        )
    }
}
