/*
 * Provides preview content for PrimaryMediumButton: blue and red variants whose onClick does
 * nothing, plus a blue variant that fills the icon slot with googleLogoIcon. Each variant gets its
 * colors from ButtonDefaults.colors with a PrimaryButtonStyle value, so the style passed there is
 * what sets the variants apart visually.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle

// Composable lambdas held once so they are not recreated on each composition.
object PrimaryMediumButtonPreviewContent {
    /**
     * The baseline variant that the KDoc of the other variants refers to; the empty onClick makes
     * a tap do nothing, so only the look is shown.
     */
    internal val blueButton: @Composable () -> Unit =
        {
            PrimaryMediumButton(
                onClick = {},
                text = "Blue M",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            )
        }
    /**
     * Takes a Color so it fits the (Color) -> Unit shape of the icon parameter, and draws the
     * Google logo drawable from Assets; the null contentDescription marks the image as decorative
     * for accessibility services.
     */
    internal val googleLogoIcon: @Composable (Color) -> Unit =
        { tintColor ->
            Image(
                painter = painterResource(id = Assets.Other.Google.logo.drawableResId),
                contentDescription = null,
            )
        }
    /**
     * Same blue button as blueButton, with googleLogoIcon as its icon.
     */
    internal val blueButtonWithIcon: @Composable () -> Unit =
        {
            val colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue)
            PrimaryMediumButton(
                onClick = {},
                text = "Blue M",
                colors = colors,
                icon = googleLogoIcon,
            )
        }
    /**
     * Red style; everything else matches blueButton.
     */
    internal val redButton: @Composable () -> Unit =
        {
            PrimaryMediumButton(
                onClick = {},
                text = "Red M",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Red),
            )
        }
}
