/*
 * Wraps preview content in the app theme with preview dependencies. The function first points
 * L10n's translation helper at a PreviewTranslator built from the current context. It then applies
 * TalroMexTheme, and inside it provides the four managers as composition locals, so content
 * reading them gets the passed values or the preview defaults.
 */
package dk.talromex.composables.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.core.logger.Logger
import dk.talromex.screens.api.ActionManager
import dk.talromex.screens.api.PreviewActionManager
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.utils.L10n
import dk.talromex.utils.PreviewTranslator
import dk.talromex.utils.location.LocationManager
import dk.talromex.utils.location.PreviewLocationManager
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.logger.PreviewLogger
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PreviewPermissionManager
import dk.talromex.utils.permissions.LocalPermissionManager

@Composable
fun TalroMexThemePreview(
    darkTheme: Boolean = isSystemInDarkTheme(),
    actionManager: ActionManager = PreviewActionManager,
    locationManager: LocationManager = PreviewLocationManager,
    logger: Logger = PreviewLogger,
    permissionManager: PermissionManager = PreviewPermissionManager,
    content: @Composable () -> Unit,
) {
    // Runs on every composition of this function, before the theme composes, so L10n lookups made
    // by content go through the preview translator; it sets a global property, not one scoped to
    // this subtree.
    L10n.translationHelper = PreviewTranslator(
        context = LocalContext.current,
    )
    // Providers sit inside the theme lambda, so only content, not the theme's own code, sees these
    // managers.
    TalroMexTheme(darkTheme = darkTheme) {
        // Each manager defaults to a preview stub.
        CompositionLocalProvider(
            LocalActionManager provides actionManager,
            LocalLocationManager provides locationManager,
            LocalLogger provides logger,
            LocalPermissionManager provides permissionManager,
        ) {
            content()
        }
    }
}
