/*
 * Draws a horizontal row of star images that shows a rating. Each position from 1 to count gets
 * either the on star or the off star, evenly spaced and vertically centred. A preview renders a
 * three-of-five rating inside the app theme.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun RatingView(
    rating: Int,
    starSize: Dp,
    spacing: Dp,
    modifier: Modifier = Modifier,
    count: Int = 5
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A count of zero or less gives an empty range, so the row has no stars.
        for (value in 1..count) {
            // Gaps go only before the second and later stars, so five stars get four gaps.
            if (value > 1) {
                Spacer(Modifier.width(spacing))
            }
            // With rating 3 and count 5, positions 1 to 3 show the on star and positions 4 and 5
            // show the off star.
            Image(
                painter = painterResource(
                    if (value <= rating) {
                        Assets.Profile.Rating.starOn.drawableResId
                    } else {
                        Assets.Profile.Rating.starOff.drawableResId
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentWidth()
                    .height(starSize),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Preview
@Composable
private fun RatingViewPreview() {
    // The preview follows the system dark-mode setting, so it shows whichever theme is active.
    TalroMexTheme(isSystemInDarkTheme()) {
        RatingView(
            rating = 3,
            starSize = 16.dp,
            spacing = 4.dp
        )
    }
}
