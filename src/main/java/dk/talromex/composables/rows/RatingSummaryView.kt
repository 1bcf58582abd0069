package dk.talromex.composables.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.rows.RatingSummary
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.composables.atoms.ProgressAtomView
import dk.talromex.composables.theme.TalroMexThemePreview

private enum class RatingSummaryViewLayoutContent {
    LeadingContent,
    ProgressContent,
}

@Composable
fun RatingSummaryView(
    ratingSummary: RatingSummary,
    modifier: Modifier = Modifier
) {
    SubcomposeLayout(
        modifier = modifier.padding(
            horizontal = SpacingTokens.spacing4,
            vertical = 0.dp
        )
    ) { constraints ->
        // remove minimum size restrictions so each child determines its own intrinsic size
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // The label slot and the progress slot are paired by index below, so each must yield one
        // measurable per row, in row order.
        val rows = ratingSummary.rows

        // subcompose text labels: place them in a narrower column on the left
        val leadingMeasurables = subcompose(RatingSummaryViewLayoutContent.LeadingContent) {
            rows.forEach { ratingRow ->
                LabelAtomView(ratingRow.leadingLabel)
            }
        }

        // subcompose progress bars: place them in a wider column on the right
        val progressMeasurables = subcompose(RatingSummaryViewLayoutContent.ProgressContent) {
            rows.forEach { ratingRow ->
                ProgressAtomView(ratingRow.progress)
            }
        }

        // An empty list of rows gives a label column of zero width.
        val textPlaceables = leadingMeasurables.map { it.measure(looseConstraints) } // measure each label with loose constraints

        // the widest label determines the label column width
        val labelWidth = textPlaceables.maxOfOrNull { it.width } ?: 0

        val startPadding = SpacingTokens.spacing3.roundToPx()
        val verticalPadding = SpacingTokens.spacing1.roundToPx()
        // Progress bars get only the width left after the label column and the gap between the
        // columns.
        val rowHeightConstraints = looseConstraints.copy(
            maxWidth = constraints.maxWidth - labelWidth - startPadding
        )
        val rowPlaceables = progressMeasurables.map { it.measure(rowHeightConstraints) }
        // Each row is as tall as its taller child.
        val rowHeights = rows.indices.map {
            maxOf(textPlaceables[it].height, rowPlaceables[it].height)
        }
        // One verticalPadding goes above every row, plus one below the last. For example, three
        // 20px rows with 4px padding give 60 + 16 = 76px.
        val totalHeight = rowHeights.sum() + ((rows.size + 1) * verticalPadding)
        layout(constraints.maxWidth, totalHeight) {
            var yPosition = verticalPadding
            rows.indices.forEach { index ->
                val rowHeight = rowHeights[index]
                val textPlaceable = textPlaceables[index]
                // This centers the shorter child in its row. For example, a 16px label in a 24px
                // row sits 4px below the row top; odd differences round down.
                textPlaceable.place(
                    x = 0,
                    y = yPosition + (rowHeight - textPlaceable.height) / 2
                )
                val progressPlaceable = rowPlaceables[index]
                progressPlaceable.place(
                    x = labelWidth + startPadding,
                    y = yPosition + (rowHeight - progressPlaceable.height) / 2
                )
                yPosition += rowHeight + verticalPadding
            }
        }
    }
}

@TalroMexPreviews
@Composable
private fun RatingSummaryViewPreview() {
    TalroMexThemePreview {
    }
}
