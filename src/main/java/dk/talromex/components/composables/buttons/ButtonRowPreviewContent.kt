/*
 * Supplies ready-made ButtonRow layouts filled with PrimaryMediumButton instances, and each tap
 * raises a short Toast. Each lambda reads LocalContext.current while it composes. Its click
 * handlers then close over the Android context of whatever host shows it, and that context is what
 * Toast.makeText needs.
 */
package dk.talromex.components.composables.buttons

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle

// Composable lambdas held once so they are not recreated on each composition.
object ButtonRowPreviewContent {
    /**
     * A single full-width row holding one blue Next button; tapping it shows the Toast "Button
     * clicked".
     */
    internal val oneButtonRow: @Composable () -> Unit =
        {
            val context = LocalContext.current
            ButtonRow(modifier = Modifier.fillMaxWidth()) {
                PrimaryMediumButton(
                    onClick = { Toast.makeText(context, "Button clicked", Toast.LENGTH_SHORT).show() },
                    text = "Next",
                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                )
            }
        }
    /**
     * The same full-width row with two buttons, handed to ButtonRow in the order Left then Right
     * and styled blue and red.
     */
    internal val twoButtonsRow: @Composable () -> Unit =
        {
            val context = LocalContext.current
            ButtonRow(modifier = Modifier.fillMaxWidth()) {
                PrimaryMediumButton(
                    onClick = { Toast.makeText(context, "Left button clicked", Toast.LENGTH_SHORT).show() },
                    text = "Left",
                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                )

                // The red style and a separate Toast text set this button's taps apart from the
                // Left button's.
                PrimaryMediumButton(
                    onClick = { Toast.makeText(context, "Right button clicked", Toast.LENGTH_SHORT).show() },
                    text = "Right",
                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Red),
                )
            }
        }
}
