/*
 * Draws a small secondary button as a centered row: rounded clipping, a background from the given
 * colors and padding from the XS tokens, with an optional icon before the label. The first
 * overload takes an optional click handler, and the second passes null so the row never becomes
 * clickable. A disabled button keeps its colors but is drawn at 30% opacity. The previews show an
 * enabled and a disabled button for the Blue and Red styles inside the app theme.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.buttons.tokens.XsButtonTokens
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme

/**
 * With a null onClick no click modifier is added; with enabled false the click modifier is still
 * attached, but with enabled set to false.
 */
@Composable
fun SecondaryXsButton(
    onClick: (() -> Unit)?,
    text: String,
    colors: SecondaryButtonColors,
    modifier: Modifier = Modifier,
    icon: (@Composable (tint: Color) -> Unit)? = null,
    iconSpacing: Dp = ButtonDefaults.horizontalSeparation,
    enabled: Boolean = true,
) {
    val t = XsButtonTokens
    // Clip comes before background so the fill follows the rounded corners, and alpha comes before
    // both so the background, icon and text all dim together; padding comes after the click
    // modifier, so the padded area is part of the touch target.
    Row(
        modifier = modifier
            .clip(t.cornerRadius)
            .alpha(if (enabled) 1f else 0.3f)
            .background(color = colors.backgroundColor)
            .then(
                // Only clickable when a click handler is given
                if (onClick != null) {
                    Modifier.clickableSingle(enabled = enabled, onClick = onClick)
                } else {
                    Modifier
                }
            )
            .padding(t.paddingValues),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon gets the text color as its tint, and the spacer exists only with an icon, so a
        // text-only button has no leading gap.
        if (icon != null) {
            icon(colors.textColor)
            Spacer(modifier = Modifier.width(iconSpacing))
        }
        // TextStyle.copy takes color as its first parameter, so this keeps the token style but
        // swaps in the style's text color.
        Text(
            text = text,
            style = t.textStyle.copy(colors.textColor),
        )
    }
}

/**
 * Builds a non-interactive button by delegating with onClick set to null.
 */
@Composable
fun SecondaryXsButton(
    text: String,
    colors: SecondaryButtonColors,
    modifier: Modifier = Modifier,
    icon: (@Composable (tint: Color) -> Unit)? = null,
    iconSpacing: Dp = ButtonDefaults.horizontalSeparation,
    enabled: Boolean = true,
) {
    SecondaryXsButton(
        onClick = null,
        text = text,
        colors = colors,
        modifier = modifier,
        icon = icon,
        iconSpacing = iconSpacing,
        enabled = enabled,
    )
}

@Preview(showBackground = true)
@Composable
fun SecondaryXsButtonBluePreview() {
    // The theme follows the system dark setting, so previews render in whichever mode the IDE
    // uses.
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            SecondaryXsButton(
                onClick = {},
                text = "Enabled",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
            SecondaryXsButton(
                onClick = {},
                text = "Disabled",
                enabled = false,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SecondaryXsButtonRedPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            SecondaryXsButton(
                onClick = {},
                text = "Enabled",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
            )
            SecondaryXsButton(
                onClick = {},
                text = "Disabled",
                enabled = false,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
            )
        }
    }
}
