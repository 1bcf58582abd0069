package dk.talromex.screens.composables

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * Snackbar composable
 *
 * @param snackbarData the content of the snackbar
 */
@Composable
fun Snackbar(snackbarData: SnackbarData) {
    Box(modifier = Modifier
        .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Only the message is shown. The action label, duration and dismiss action from visuals
        // are ignored, and it is never user-dismissible. The HUD gets the largest possible duration, so
        // how long it stays visible depends on whoever owns snackbarData.
        ProgressHUDSurface(
            state = ProgressHUDState.Text(
                duration = Long.MAX_VALUE,
                text = snackbarData.visuals.message,
                userDismissible = false
            )
        )
    }
}

/**
 * The action label, callbacks and duration here have no visible effect, since Snackbar renders
 * only the message.
 */
@Preview
@Composable
fun SnackbarPreview() {
    TalroMexThemePreview {
        Snackbar(object : SnackbarData {
            override val visuals: SnackbarVisuals
                get() = object : SnackbarVisuals {
                    override val actionLabel: String?
                        get() = "Message"
                    override val duration: SnackbarDuration
                        get() = SnackbarDuration.Short
                    override val message: String
                        get() = "Message"
                    override val withDismissAction: Boolean
                        get() = false
                }

            override fun dismiss() {}

            override fun performAction() {}
        })
    }
}
