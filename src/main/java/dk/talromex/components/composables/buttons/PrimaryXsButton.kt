/*
 * Draws an extra-small primary button as a rounded, padded Column that takes its background and
 * label colour from a PrimaryButtonColors. The overload without onClick forwards null, so it draws
 * the same surface with no click handling. The other overload adds clickableSingle only when it
 * gets a handler. A disabled button drops to 30% opacity, and enabled is also passed to the click
 * modifier. The previews wrap the button in TalroMexTheme, which follows the system dark setting.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.tokens.XsButtonTokens
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme

/**
 * Because onClick is null here, enabled only changes the opacity.
 */
@Composable
fun PrimaryXsButton(
    text: String,
    colors: PrimaryButtonColors,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable (color: Color) -> Unit)? = null,
    spacing: Dp = ButtonDefaults.horizontalSeparation,
    enabled: Boolean = true
) = PrimaryXsButton(
    onClick = null,
    text = text,
    colors = colors,
    modifier = modifier,
    leadingContent = leadingContent,
    spacing = spacing,
    enabled = enabled
)

/**
 * Modifier order matters: clip comes first so the background and click area stay inside the corner
 * radius. Padding comes last so the whole padded surface responds to clicks.
 */
@Composable
fun PrimaryXsButton(
    onClick: (() -> Unit)?,
    text: String,
    colors: PrimaryButtonColors,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable (color: Color) -> Unit)? = null,
    spacing: Dp = ButtonDefaults.horizontalSeparation,
    enabled: Boolean = true
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier
        .clip(XsButtonTokens.cornerRadius)
        .alpha(if (enabled) 1f else 0.3f)
        .background(colors.backgroundColor)
        .then(
            if (onClick == null) Modifier else Modifier.clickableSingle(
                onClick = onClick,
                enabled = enabled
            )
        )
        .padding(XsButtonTokens.paddingValues)
) {
    // The leading content receives the label colour so it can match the text.
    if (leadingContent != null) {
        leadingContent(colors.textColor)
        // Size sets both width and height, so inside this Column it leaves a gap of spacing
        // between the leading content and the text below it.
        Spacer(Modifier.size(spacing))
    }
    // The copy keeps the token text style but replaces its colour with colors.textColor.
    Text(
        text = text,
        style = XsButtonTokens.textStyle.copy(color = colors.textColor)
    )
}

@Preview
@Composable
internal fun PrimaryXsButtonBluePreview() = TalroMexTheme(
    isSystemInDarkTheme()
) {
    PrimaryXsButton(
        onClick = {},
        text = "Hey",
        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
        leadingContent = {
            Text("Hello")
        }
    )
}

/**
 * This preview is the same as the blue one except for the style it passes.
 */
@Preview
@Composable
internal fun PrimaryXsButtonRedPreview() = TalroMexTheme(
    isSystemInDarkTheme()
) {
    PrimaryXsButton(
        onClick = {},
        leadingContent = {
            Text("Hello")
        },
        text = "Hey",
        colors = ButtonDefaults.colors(PrimaryButtonStyle.Red)
    )
}
