package dk.talromex.components.composables.buttons

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle

// Composable lambdas held once so they are not recreated on each composition.
object PrimaryXsButtonPreviewContent {
    /**
     * Blue XS button with a no-op onClick; the text names the style and size shown.
     */
    internal val blueButton: @Composable () -> Unit =
        {
            PrimaryXsButton(
                onClick = {},
                text = "Blue XS",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            )
        }
    /**
     * Red counterpart of blueButton; only the style and text differ.
     */
    internal val redButton: @Composable () -> Unit =
        {
            PrimaryXsButton(
                onClick = {},
                text = "Red XS",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Red),
            )
        }
}
