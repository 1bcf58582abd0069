/*
 * Draws a tappable filter chip: a text label with an optional tinted icon, inside a border whose
 * width and color show whether it is selected. The icon's side is set by overriding the layout
 * direction for the row's subtree, not by reordering children. The icon comes from a bundled
 * drawable or from a URL loaded asynchronously. Previews show short and long labels, selected and
 * unselected, in light and dark themes.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.modifiers.border
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * selected is only read here, so the caller must change it from onClick for the chip to update; a
 * null onClick is passed to clickableOption as is.
 */
@Composable
fun QuickFilter(
    selected: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    iconColor: Color = TalroMexTheme.colors.foregroundGray100,
    iconImageReference: ImageReference? = null,
    iconSize: Dp = Dp.Unspecified,
    iconPosition: IconPosition = IconPosition.LEFT,
    style: TextStyle = TalroMexTheme.typography.bodySStrong,
    onClick: (() -> Unit)? = null,
) {
    // The icon side is chosen by flipping the layout direction of the row.
    val layoutDirection =
        when (iconPosition) {
            // Text is the row's first child, and under Rtl a Row puts its first child at the right
            // edge, so LEFT leaves the icon on the left; the direction also reaches Text and every
            // other descendant.
            IconPosition.LEFT -> LayoutDirection.Rtl
            // Under Ltr the text is leftmost and the icon follows on its right.
            IconPosition.RIGHT -> LayoutDirection.Ltr
        }

    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        // Clipping comes before the click and border modifiers, so what they draw stays within the
        // inner shape. The fixed 2.dp inset equals the selected border width, so the content keeps
        // the same offset whether selected is true or false.
        Row(
            modifier =
                modifier
                    .clip(TalroMexTheme.shapes.inner)
                    .clickableOption(onClick = onClick)
                    .border(
                        border =
                            Borders.Border(
                                width = if (selected) 2.dp else 1.dp,
                                color = if (selected) TalroMexTheme.colors.backgroundBlue60 else TalroMexTheme.colors.backgroundGray30,
                            ),
                        shape = TalroMexTheme.shapes.inner,
                    )
                    .padding(2.dp)
                    .padding(
                        horizontal = SpacingTokens.spacing2,
                        vertical = SpacingTokens.spacing1,
                    ),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = text, style = style)

            // Both branches tint with ColorFilter.tint, whose default SrcIn blend paints every
            // opaque pixel in iconColor, so even a remote image shows as one color.
            when (iconImageReference) {
                is ImageReference.Local ->
                    Image(
                        painter = painterResource(id = iconImageReference.asset.drawableResId),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        colorFilter = ColorFilter.tint(iconColor),
                    )
                is ImageReference.Remote ->
                    AsyncImage(
                        model =
                            ImageRequest
                                .Builder(LocalContext.current)
                                .data(iconImageReference.url.toString())
                                .build(),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        colorFilter = ColorFilter.tint(iconColor),
                    )
                // With no reference the row holds only the text, and spacedBy adds no gap to a
                // single child.
                null -> Unit
            }
        }
    }
}

/**
 * PreviewLightDark renders this twice, and isSystemInDarkTheme selects the matching theme in each
 * render.
 */
@PreviewLightDark
@Composable
private fun QuickFilterHighlightedFalsePreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Surface {
            Column(
                modifier = Modifier.padding(SpacingTokens.spacing1),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
            ) {
                QuickFilter(
                    text = "Value",
                    selected = false,
                )
                QuickFilter(
                    text = "Value longer than usual",
                    selected = false,
                )
            }
        }
    }
}

/**
 * Uses the same two labels as the unselected preview, so the selected border width and color can
 * be compared side by side.
 */
@PreviewLightDark
@Composable
private fun QuickFilterHighlightedTruePreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Surface {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                QuickFilter(
                    text = "Value",
                    selected = true,
                )
                QuickFilter(
                    text = "Value longer than usual",
                    selected = true,
                )
            }
        }
    }
}
