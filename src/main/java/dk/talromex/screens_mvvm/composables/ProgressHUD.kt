/*
 * Shows a short-lived status overlay as a modal dialog. ProgressHUD puts ProgressHUDSurface in a
 * Dialog and can close it by itself once the state's duration has passed. ProgressHUDSurface draws
 * one of four state variants on a themed surface. The dialog passes back-press and outside-tap
 * dismissal to the caller only when the state allows the user to dismiss it. A preview shows the
 * bare surface for each state from a parameter provider.
 */
package dk.talromex.screens_mvvm.composables

import androidx.compose.animation.animateContentSize

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize

import androidx.compose.material.Surface
import androidx.compose.material.Text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme

import kotlinx.coroutines.delay

/**
 * Holds no visibility state of its own, so the caller must remove it from composition in
 * onDismiss; until then the dialog stays on screen.
 */
@Composable
fun ProgressHUD(
    state: ProgressHUDState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = TalroMexTheme.shapes.outer,
    backgroundColor: Color = TalroMexTheme.colors.backgroundFloating,
    contentColor: Color = TalroMexTheme.colors.foregroundGray0
) {
    // Turning off the platform default width lets the surface size itself to its content plus its
    // horizontal margin. Dismiss requests are dropped when the state is not user-dismissible.
    Dialog(
        onDismissRequest = { if (state.userDismissible) onDismiss() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        ProgressHUDSurface(
            state = state,
            modifier = modifier,
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor
        )
        // A duration of -1 keeps the HUD open until it is dismissed.
        if (state.duration != -1L) {
            // Keyed on the state, so a recomposition does not start another timer and a new state
            // restarts it; leaving the composition cancels a pending timed dismissal.
            LaunchedEffect(state) {
                // The duration is in milliseconds, so 2000 closes the HUD after two seconds; zero
                // or any other non-positive value resumes at once.
                delay(state.duration)
                // This timed dismissal runs even when the state is not user-dismissible.
                onDismiss()
            }
        }
    }
}

/**
 * Kept apart from the dialog so the content can be previewed or reused without opening a window.
 */
@Composable
fun ProgressHUDSurface(
    state: ProgressHUDState,
    modifier: Modifier = Modifier,
    shape: Shape = TalroMexTheme.shapes.outer,
    color: Color = TalroMexTheme.colors.backgroundFloating,
    contentColor: Color = TalroMexTheme.colors.foregroundGray0
) {
    // The padding comes before the Surface's own background and clipping, so it acts as a margin
    // outside the shape.
    Surface(
        modifier = modifier.padding(horizontal = TalroMexSpacings.spacing5),
        shape = shape,
        color = color,
        contentColor = contentColor,
        content = {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .animateContentSize()
                    .padding(TalroMexSpacings.spacing4),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(TalroMexSpacings.spacing1)
            ) {
                // animateContentSize on the Column smooths the size change when the state switches
                // to a variant with different content.
                when (state) {
                    is ProgressHUDState.Loading -> {
                        Spinner()
                    }
                    is ProgressHUDState.Text -> {
                        Text(
                            text = state.text,
                            color = contentColor,
                            style = TalroMexTheme.typography.bodyMStrong,
                        )
                    }
                    is ProgressHUDState.Image -> {
                        // The tint recolours the drawable with contentColor, so the icon matches
                        // the text whatever its own colours are.
                        Image(
                            painter = painterResource(id = state.asset.drawableResId),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(contentColor)
                        )
                    }
                    is ProgressHUDState.ImageWithText -> {
                        // The icon sits above the text, separated by spacing1 from the Column's
                        // arrangement.
                        Image(
                            painter = painterResource(id = state.asset.drawableResId),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(contentColor)
                        )
                        Text(
                            text = state.text,
                            color = contentColor,
                            style = TalroMexTheme.typography.bodyMStrong,
                        )
                    }
                }
            }
        }
    )
}

@Preview
@Composable
private fun ProgressHUDSurfacePreview(
    @PreviewParameter(ProgressHUDStatePreviewParameterProvider::class)
    state: ProgressHUDState
) {
    // The preview theme follows the system dark mode setting, so both palettes can be checked.
    TalroMexTheme(isSystemInDarkTheme()) {
        ProgressHUDSurface(
            state = state
        )
    }
}
