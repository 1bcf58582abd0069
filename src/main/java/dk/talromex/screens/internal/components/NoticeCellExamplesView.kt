/*
 * Builds a scrollable preview gallery of NoticeCell variants, one group of six cells for each
 * value of NoticeCell.HighlightColor. An outer Column holds DividerOnScrollTop above an inner
 * Column, and both use the same scroll state. Each group runs from title-only to title, body,
 * bullet list and image, and four localized strings are reused as the bullet items. The preview
 * function wraps the gallery in the preview theme.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.utils.L10n

/**
 * Composable view for showcasing all available [NoticeCell] examples
 */
@Composable
fun NoticeCellExamplesView(modifier: Modifier = Modifier) {
//region Presentation
    val strings = L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body
    // The four strings are read once and reused as the same bullet items in the two list examples
    // of every color group.
    val p1 = strings.p1
    val p2 = strings.p2
    val p3 = strings.p3
    val p4 = strings.p4
    Column(modifier = modifier.fillMaxSize()) {
        // The state is created outside the scrolling Column so that one instance reaches both
        // DividerOnScrollTop and verticalScroll, and rememberScrollState keeps it across
        // recompositions.
        val scrollableContentState = rememberScrollState()
        DividerOnScrollTop(scrollableContentState)
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollableContentState),
        ) {
            // Groups appear in enum declaration order, as given by values(). For example, three
            // constants would give eighteen cells and eighteen dividers.
            NoticeCell.HighlightColor.values().forEach { highlightColor: NoticeCell.HighlightColor ->
                val color = highlightColor.name
                // The constant's name goes into every label, so each cell shows which highlight it
                // uses; this first variant sets only a title.
                NoticeCell(
                    highlightColor = highlightColor,
                    title = "NoticeCell ($color)",
                )
                Divider()
                NoticeCell(
                    highlightColor = highlightColor,
                    body = "NoticeCell ($color)",
                )
                Divider()
                NoticeCell(
                    highlightColor = highlightColor,
                    title = "NoticeCell ($color)",
                    body = "This is a NoticeCell with $color highlight"
                )
                Divider()
                // This cell has a title and a bullet list but no body; the next cell adds the body
                // so the two can be compared.
                NoticeCell(
                    highlightColor = highlightColor,
                    title = "NoticeCell ($color)",
                    paragraphs = listOf(
                        Paragraph(
                            content = Paragraph.Content.BulletList(
                                listOf(
                                    p1,
                                    p2,
                                    p3,
                                    p4,
                                )
                            )
                        )
                    )
                )
                Divider()
                NoticeCell(
                    highlightColor = highlightColor,
                    title = "NoticeCell ($color)",
                    body = "This is a NoticeCell with $color highlight",
                    paragraphs = listOf(
                        Paragraph(
                            content = Paragraph.Content.BulletList(
                                listOf(
                                    p1,
                                    p2,
                                    p3,
                                    p4,
                                )
                            )
                        )
                    )
                )
                Divider()
                // This variant adds a local image asset next to the title and body.
                NoticeCell(
                    highlightColor = highlightColor,
                    title = "NoticeCell ($color)",
                    reference = ImageReference.Local(Assets.Rental.SearchResults.highDemand),
                    body = "This is a NoticeCell with $color highlight"
                )
                // A Divider also follows the last cell of each group, which separates one color
                // group from the next.
                Divider()

            }
        }
    }
//endregion
}

//region Preview
@Preview
@Composable
fun NoticeCellExamplesViewPreview() {
    // The view is wrapped in TalroMexThemePreview so it renders with the theme in the tooling
    // preview.
    TalroMexThemePreview {
        NoticeCellExamplesView()
    }
}
//endregion
