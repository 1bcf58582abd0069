/*
 * Builds an option's title as one horizontal row of elements supplied by the data model, followed
 * by an optional subtitle. Each title element is drawn according to its type: a remotely loaded
 * tinted icon, the main title text, or a small rounded pill label. Enumerated colors from the
 * model are mapped to theme tokens. All elements align on their text baseline, and the title text
 * takes only the width left over, so a long title is ellipsized instead of pushing the later
 * elements out of the row.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import androidx.compose.material3.Text

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes
import dk.talromex.components.theme.SpacingTokens

import androidx.compose.foundation.layout.ColumnScope

class RentalAdTitleContent(
    private val option: RentalAdEditCoHost.Section.Element.RentalAds.Option,
) {
    /**
     * The Row and the subtitle are emitted one after the other into the caller's layout, so inside
     * a column the subtitle sits below the title row.
     */
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // spacedBy puts spacing1 between neighbouring elements only, with none before the first or
        // after the last.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1)
        ) {
            // Elements are drawn in list order. An empty list gives an empty row, but the subtitle
            // is still shown.
            option.titleElements.forEach {
                when (it) {
                    is RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image -> {
                        // Coil loads the image from it.url using a request built with the current
                        // Context. The fixed 16x16 dp size plus 2 dp vertical padding makes the
                        // icon slot 20 dp tall.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current).data(it.url).build(),
                            contentDescription = null,
                            modifier = Modifier
                                .alignByBaseline()
                                .padding(vertical = 2.dp)
                                .size(size = Sizes.Size(width = 16.dp, height = 16.dp)),
                            colorFilter = ColorFilter.tint(
                                color = when (it.color) {
                                    // This when has no else branch, so adding an Image.Color
                                    // constant fails compilation here until it is mapped to a
                                    // theme color.
                                    RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image.Color.YELLOW -> TalroMexTheme.colors.foregroundYellow60
                                    RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                                    RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                                    RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image.Color.GREEN -> TalroMexTheme.colors.foregroundGreen60
                                    RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Image.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                }
                            )
                        )
                    }
                    is RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label -> {
                        // Style and Label.Color are matched exhaustively here and in the branches
                        // below, so every new constant has to be handled in each of these when
                        // expressions.
                        when (it.style) {
                            RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Style.REGULAR_TITLE -> {
                                // weight(1f, fill = false) makes Row measure this text after the
                                // unweighted elements, limited to the width they leave. Because
                                // fill is false, a short title keeps its natural width. For
                                // example, a long title beside a 16 dp icon and a pill gets only
                                // the rest of the row and ends in an ellipsis on one line.
                                Text(
                                    text = it.text,
                                    modifier = Modifier
                                        .alignByBaseline()
                                        .weight(
                                            weight = 1f,
                                            fill = false
                                        ),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TitleDefaults.style.copy(
                                        color = when (it.color) {
                                            // DEFAULT uses TitleDefaults.color rather than leaving
                                            // the copied style's color unchanged.
                                            RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.DEFAULT -> TitleDefaults.color
                                            RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                        }
                                    )
                                )
                            }
                            RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Style.BODY_SMALL -> {
                                // The modifier order matters. Clipping comes before background, so
                                // the fill gets 8 dp rounded corners. Padding comes after
                                // background, so the fill also covers the spacing2 by 3 dp inset
                                // around the text.
                                Box(
                                    modifier = Modifier
                                        .alignByBaseline()
                                        .clip(shape = TalroMexTheme.shapes.custom(8.dp))
                                        .background(
                                            color = when (it.color) {
                                                RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.DEFAULT -> TalroMexTheme.colors.backgroundGray10
                                                RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.RED -> TalroMexTheme.colors.backgroundRed5
                                            }
                                        )
                                        .padding(
                                            horizontal = SpacingTokens.spacing2,
                                            vertical = 3.dp
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // This text has no weight or ellipsis, so the pill is measured
                                    // at its natural width before the weighted title text.
                                    Text(
                                        text = it.text,
                                        maxLines = 1,
                                        style = TalroMexTheme.typography.bodyXs.copy(
                                            color = when (it.color) {
                                                // DEFAULT keeps bodyXs's own color. RED switches the
                                                // text to foregroundRed60, matching the
                                                // backgroundRed5 fill chosen above.
                                                RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.DEFAULT -> TalroMexTheme.typography.bodyXs.color
                                                RentalAdEditCoHost.Section.Element.RentalAds.Option.TitleElement.Label.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                            }
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The subtitle is emitted only when it is non-null.
        option.subtitle?.let { Subtitle(text = it) }
    }
}
