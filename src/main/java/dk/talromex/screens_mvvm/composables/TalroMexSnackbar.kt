/*
 * Shows a snackbar's message as a full-width, text-only progress HUD. A preview wraps a sample
 * snackbar from ComposableSingletons in the app theme.
 */
package dk.talromex.screens_mvvm.composables

import a1.n1_2
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import n1.a_2
import n1.f_2

@Composable
fun TalroMexSnackbar(
    snackbarData: n1_2,
) {
    Box(
        contentAlignment = a_2.a.d(),
        modifier = f_2.s.fillMaxWidth(),
    ) {
        // The snackbar message is shown as a text HUD that stays until the snackbar is dismissed.
        ProgressHUDSurface(
            ProgressHUDState.Text(
                Long.MAX_VALUE,
                snackbarData.message,
                false,
            ),
        )
    }
}

@Composable
fun TalroMexSnackbarPreview() {
    // The theme follows the system dark-mode setting, so the preview uses whichever palette the
    // device is set to.
    TalroMexTheme(
        isSystemInDarkTheme(),
        ComposableSingletons.TalroMexSnackbarKt.`lambda-1`,
    )
}
