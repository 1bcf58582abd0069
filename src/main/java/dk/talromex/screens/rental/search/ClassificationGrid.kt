/*
 * Lays out every available classification as a tappable tile, three to a row, with an icon above a
 * one-line label. A tile's 2dp border is blue when its classification is in the current search
 * selection and transparent otherwise. Taps are forwarded to the activity's view model. The grid
 * holds no state of its own and rebuilds from contents each time it composes.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.Classification
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.extensions.presentationIcon
import dk.talromex.utils.extensions.presentationString

/**
 * Content of a column slot; invoke it with the slot's ColumnScope.
 */
@Suppress("LongMethod")
internal class ClassificationGrid(
    private val contents: RentalAdSearchFilterScreenContents,
    private val activity: RentalAdSearchFilterActivity,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Rows are stacked with spacing1 between them, the same gap used between tiles in a row,
        // so spacing is even in both directions.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
            horizontalAlignment = Alignment.Start,
        ) {
            // Three classifications per row
            contents.rentalAdsFilter.classifications.chunked(3).forEach { classifications ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The last chunk may hold only one or two classifications, and each tile takes
                    // weight 1 of a full-width row, so those tiles come out wider. For example,
                    // seven classifications give rows of 3, 3 and 1, and the single tile spans the
                    // whole width.
                    classifications.forEach { classification: Classification ->
                        val isSelected = contents.searchRentalAdsFilter.selectedClassifications
                            .contains(classification)

                        // Modifier order matters here. clip comes first so later drawing is cut to
                        // the outer shape. padding comes after clickableSingle, so the padded area
                        // still responds to taps and lies inside the border.
                        Column(
                            modifier = Modifier
                                .weight(1F)
                                .clip(TalroMexTheme.shapes.outer)
                                .border(
                                    Borders.Border(
                                        2.dp,
                                        if (isSelected) {
                                            TalroMexTheme.colors.backgroundBlue60
                                        } else {
                                            // A transparent border is still drawn at 2dp, so
                                            // selecting a tile changes only its border colour.
                                            Color.Transparent
                                        },
                                    ),
                                    TalroMexTheme.shapes.outer,
                                )
                                .clickableSingle {
                                    // The tapped classification goes to the view model, which
                                    // decides whether to add or remove it. The border reflects the
                                    // result through selectedClassifications on the next
                                    // composition.
                                    activity.viewModel.onClassificationItemClicked(classification)
                                }
                                .padding(
                                    vertical = SpacingTokens.spacing2,
                                    horizontal = SpacingTokens.spacing3,
                                ),
                            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Equal min and max heights pin every icon to 46dp, so icons line up
                            // across a row. The description is null, leaving the label below to
                            // name the tile.
                            Image(
                                painter = painterResource(
                                    classification.presentationIcon,
                                ),
                                modifier = Modifier.sizeIn(minHeight = 46.dp, maxHeight = 46.dp),
                                contentDescription = null,
                            )
                            // Limited to one line, so a long label does not wrap and tiles in a
                            // row keep the same height.
                            Text(
                                text = classification.presentationString,
                                maxLines = 1,
                                style = TalroMexTheme.typography.bodyXsStrong.copy(
                                    color = TalroMexTheme.colors.foregroundGray100,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
