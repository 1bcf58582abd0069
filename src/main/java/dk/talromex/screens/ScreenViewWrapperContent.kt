/*
 * Sets up edge-to-edge system bars for the given theme, then draws the screen view with an expand
 * toggle, followed by the rating and permission rationale dialogs.
 */
package dk.talromex.screens

import android.os.Build
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

@Composable
internal fun <Args, Contents, ViewModel> ScreenActivity<Args, Contents, ViewModel>.ScreenViewWrapperContent(
    useDarkTheme: Boolean,
) where Args : ScreenArgs, Contents : ScreenContents, ViewModel : ScreenViewModel<Args, Contents> {
    // Remembered across recompositions and starts expanded; the change callback stores the
    // negation of the value it receives.
    var isExpanded by remember { mutableStateOf(true) }
    // Keyed on useDarkTheme, so the bar styles are reapplied when the theme flips; both bars get
    // transparent scrims and follow the parameter, not the system setting.
    DisposableEffect(useDarkTheme) {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.Transparent.toArgb(),
                darkScrim = Color.Transparent.toArgb(),
            ) { useDarkTheme },
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = Color.Transparent.toArgb(),
                darkScrim = Color.Transparent.toArgb(),
            ) { useDarkTheme },
        )

        // The contrast enforcement flag exists only from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        onDispose { }
    }

    ScreenView(
        isExpanded = isExpanded,
        onIsExpandedChange = { isExpanded = !it },
    )

    AppRatingDialog()
    PermissionRationaleDialog()
}
