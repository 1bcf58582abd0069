/*
 * Shows a small blue secondary button that asks the view model to reset the refined location. It
 * is an AnimatedVisibilityScope extension, so it can slide and fade with an enclosing
 * AnimatedVisibility. Its enabled state follows the refining state held in the screen contents.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import dk.talromex.R
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class ResetButtonContent(
    private val activity: SelectLocationActivity,
    private val contents: SelectLocationScreenContents
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {

        val buttonText = L10n.Location.Refine.resetLocation
        // The button is disabled only while the user is interacting with the map, and this when
        // must list every LocationRefiningState because its value is used.
        val buttonEnabled: Boolean = when (contents.locationRefiningState) {
            LocationRefiningState.Idle,
            LocationRefiningState.Fetching -> true

            LocationRefiningState.UserInteraction -> false
        }
        val colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue)
        // The lambda receives the button's full width, so the button enters from half its width to
        // the right: a 200 px button starts 100 px over.
        val enter = fadeIn() + slideInHorizontally(initialOffsetX = { it / 2 })
        val exit = fadeOut() + slideOutHorizontally(targetOffsetX = { it / 2 })
        SecondaryXsButton(
            onClick = { activity.viewModel.onResetButtonClicked() },
            modifier = Modifier.animateEnterExit(enter = enter, exit = exit),
            text = buttonText,
            colors = colors,
            icon = { tint ->
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_reset_location),
                    contentDescription = null,
                    tint = tint,
                )
            },
            enabled = buttonEnabled,
        )
    }
}
