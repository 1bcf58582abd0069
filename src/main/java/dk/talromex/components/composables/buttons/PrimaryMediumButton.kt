package dk.talromex.components.composables.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import dk.talromex.components.R
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.tokens.MediumButtonTokens
import dk.talromex.components.modifiers.combinedClickableSingle
import dk.talromex.components.theme.TalroMexTheme

@Composable
public fun PrimaryMediumButton(
    onClick: (() -> Unit)?,
    containerColor: Color,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    content: @Composable RowScope.() -> Unit,
) {
    // These tokens give only the corner shape and padding. The fill comes from containerColor.
    val colors = MediumButtonTokens
    // Order matters: clip comes before background and the click modifier, so both the fill and the
    // press feedback keep the rounded corners. Padding comes last, so the padded area is part of
    // the click target.
    Row(
        modifier = modifier
            .clip(colors.cornerRadius)
            .alpha(alpha = if (enabled) 1f else 0.3f)
            .background(color = containerColor)
            .then(
                // Only clickable when at least one of the click callbacks is set
                if (onClick == null && onLongClick == null) {
                    // With no callbacks there is no click modifier at all, so there is no press
                    // feedback and no click semantics. A disabled button with callbacks still gets
                    // the modifier, but with enabled = false.
                    Modifier
                } else {
                    // combinedClickableSingle takes a non-null onClick. When only onLongClick is
                    // set, a remembered no-op stands in, and the same instance is reused across
                    // recompositions.
                    Modifier.combinedClickableSingle(
                        enabled = enabled,
                        onLongClick = onLongClick,
                        onClick = onClick ?: remember { {} },
                    )
                }
            )
            .padding(paddingValues = colors.paddingValues),
        horizontalArrangement = Arrangement.spacedBy(horizontalSeparation, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            content()
        },
    )
}

/**
 * Medium button of the primary type
 *
 * The button can contain text, or an icon and text pair as content
 *
 * @param onClick an onClick callback
 * @param text the text to be shown in the button
 * @param colors an instance of [PrimaryButtonColors]
 * @param icon possible image to be shown before the text
 * @param horizontalSeparation the separation between the icon and the text
 */
@Composable
public fun ButtonRowScope.PrimaryMediumButton(
    onClick: () -> Unit,
    text: String,
    colors: PrimaryButtonColors,
    icon: (@Composable (Color) -> Unit)? = null,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    enabled: Boolean = true,
) {
    // weight(1f) comes from the ButtonRowScope receiver, so the button shares the row width with
    // its weighted siblings.
    PrimaryMediumButton(
        onClick = onClick,
        modifier = Modifier.weight(1f),
        enabled = enabled,
        icon = icon,
        text = text,
        horizontalSeparation = horizontalSeparation,
        colors = colors,
    )
}

/**
 * Medium button of the primary type
 *
 * The button can contain text, or an icon and text pair as content
 *
 * @param onClick an onClick callback
 * @param text the text to be shown in the button
 * @param colors an instance of [PrimaryButtonColors]
 * @param icon possible image to be shown before the text
 * @param horizontalSeparation the separation between the icon and the text
 */
@Composable
public fun PrimaryMediumButton(
    onClick: (() -> Unit)?,
    text: String,
    colors: PrimaryButtonColors,
    modifier: Modifier = Modifier,
    icon: (@Composable (Color) -> Unit)? = null,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    val backgroundColor = colors.backgroundColor
    PrimaryMediumButton(
        onClick = onClick,
        containerColor = backgroundColor,
        modifier = modifier,
        onLongClick = onLongClick,
        enabled = enabled,
        horizontalSeparation = horizontalSeparation,
        content = {
            icon?.also {
                // The icon gets the text color so a tinted icon matches the label. Without an
                // icon, the row holds only the text.
                it(colors.textColor)
            }
            MediumButtonText(
                text,
                colors.textColor,
            )
        },
    )
}

/**
 * The previews follow the system dark setting, so they show whichever theme the preview host uses.
 */
@Preview
@Composable
public fun PrimaryMediumButtonBluePreview() {
    TalroMexTheme(
        isSystemInDarkTheme(),
    ) {
        Column {
            PrimaryMediumButton(
                onClick = {},
                text = "Offer from Fleet",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            )
        }
    }
}

@Preview
@Composable
public fun PrimaryMediumButtonIconAndBluePreview() {
    TalroMexTheme(
        isSystemInDarkTheme(),
    ) {
        Column {
            PrimaryMediumButton(
                onClick = {},
                text = "Offer from Fleet",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_vintagecar_2022_equipment_m_24),
                        contentDescription = null,
                        modifier = Modifier.size(size = 24.dp),
                        tint = it,
                    )
                },
            )
        }
    }
}

@Preview
@Composable
public fun PrimaryMediumButtonRedPreview() {
    TalroMexTheme(
        isSystemInDarkTheme(),
    ) {
        Column {
            PrimaryMediumButton(
                onClick = {},
                text = "Offer from Acme",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Red),
            )
        }
    }
}
