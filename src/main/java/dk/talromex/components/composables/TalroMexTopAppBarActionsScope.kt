package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Asset
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme

/**
 * Scope for the actions content in a TalroMex top app bar.
 *
 * Call [ImageAction] or [TextAction] from within the scope.
 */
sealed interface TalroMexTopAppBarActionsScope : RowScope {

    /**
     * A text action in the top app bar actions.
     *
     * @param text The action label.
     * @param onClick Callback when the action is clicked.
     * @param modifier Optional [Modifier] applied to the action.
     */
    @Composable
    fun TextAction(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val backgroundStyle = TalroMexTheme.shapes.inner
        val background = TalroMexTheme.colors.backgroundGray10

        // Modifier order matters. Clip comes before background and clickable, so both the fill and
        // the ripple stay inside the inner shape. Padding comes last, so it falls inside the
        // clickable area and enlarges the touch target.
        Row(
            modifier = modifier
                .clip(backgroundStyle)
                .background(background)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                ) { onClick.invoke() }
                .padding(
                    horizontal = TalroMexSpacings.spacing3,
                    vertical = 6.dp,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One line with an ellipsis keeps a long label from making the action taller.
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = text,
                color = TalroMexTheme.colors.foregroundBlue60,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TalroMexTheme.typography.bodySStrong,
            )
        }
    }

    /**
     * An icon action in the top app bar actions.
     *
     * @param asset The [Asset] to show.
     * @param contentDescription Description for accessibility.
     * @param onClick Callback when the action is clicked.
     * @param modifier Optional [Modifier] applied to the action.
     * @param colorFilter Optional [ColorFilter] applied to the asset.
     */
    @Composable
    fun ImageAction(
        asset: Asset,
        contentDescription: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        colorFilter: ColorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
    ) {
        // Start padding comes before clip and background, so the spacing2 gap lies outside the
        // gray circle. Size comes after clip, so the circle itself is 40dp across.
        IconButton(
            modifier = modifier
                .padding(start = TalroMexSpacings.spacing2)
                .clip(TalroMexTheme.shapes.circle)
                .background(TalroMexTheme.colors.backgroundGray10)
                .size(40.dp),
            onClick = onClick,
            content = {
                Image(
                    painter = painterResource(id = asset.drawableResId),
                    contentDescription = contentDescription,
                    colorFilter = colorFilter,
                )
            },
        )
    }
}
