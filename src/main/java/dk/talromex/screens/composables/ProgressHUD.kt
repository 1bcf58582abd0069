/*
 * Shows a progress HUD as a dialog whose floating surface displays an image, an image with a
 * title, a spinner, or a title, chosen by the state's variant. ProgressHUD wraps
 * ProgressHUDSurface in a Dialog and owns dismissal: a back press or outside tap reaches onDismiss
 * only when the state is user-dismissible, and a timed effect calls onDismiss after the state's
 * duration. ProgressHUDSurface only renders, so it can be shown without a dialog, as the preview
 * helper does inside the theme.
 */
package dk.talromex.screens.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.delay

@Composable
public fun ProgressHUD(
    state: ProgressHUDState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = TalroMexTheme.shapes.outer,
    backgroundColor: Color = TalroMexTheme.colors.backgroundFloating,
    contentColor: Color = TalroMexTheme.colors.foregroundGray0,
) {
    // Turning off usePlatformDefaultWidth lets the surface size itself from its content and
    // padding rather than the platform's default dialog width.
    Dialog(
        onDismissRequest = { if (state.userDismissible) onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The shadow uses the same shape as the surface, so its outline follows the surface's
        // rounded corners.
        ProgressHUDSurface(state, modifier = modifier.shadow(20.dp, shape), shape, backgroundColor, contentColor)
        // A duration of -1 means the HUD stays until dismissed explicitly
        LaunchedEffect(state) {
            if (state.duration != -1L) {
                // The effect is keyed on state, so passing a new state cancels the pending delay
                // and starts a new one. For example, a duration of 2000 calls onDismiss after two
                // seconds unless the state changes first.
                delay(state.duration)
                onDismiss()
            }
        }
    }
}

@Composable
public fun ProgressHUDSurface(
    state: ProgressHUDState,
    modifier: Modifier = Modifier,
    shape: Shape = TalroMexTheme.shapes.outer,
    backgroundColor: Color = TalroMexTheme.colors.backgroundFloating,
    contentColor: Color = TalroMexTheme.colors.foregroundGray0,
) {
    Surface(
        modifier = modifier.padding(horizontal = SpacingTokens.spacing5),
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .animateContentSize()
                .padding(SpacingTokens.spacing4),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (state) {
                is ProgressHUDState.Image -> {
                    Image(
                        painter = painterResource(state.asset.drawableResId),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(contentColor),
                    )
                }
                is ProgressHUDState.ImageWithText -> {
                    Image(
                        painter = painterResource(state.asset.drawableResId),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(contentColor),
                    )
                    Title(text = state.text, color = contentColor)
                }
                is ProgressHUDState.Loading -> {
                    // The spinner takes its color from the theme, not from contentColor, so a
                    // custom contentColor does not tint it.
                    Spinner(Modifier.size(64.dp), color = TalroMexTheme.colors.foregroundGray0)
                }
                is ProgressHUDState.Text -> {
                    Title(text = state.text, color = contentColor)
                }
            }
        }
    }
}

@Composable
private fun ProgressHUDSurfacePreview(state: ProgressHUDState) {
    // Runs the surface inside the preview theme so the TalroMexTheme defaults resolve.
    TalroMexThemePreview {
        ProgressHUDSurface(state)
    }
}
