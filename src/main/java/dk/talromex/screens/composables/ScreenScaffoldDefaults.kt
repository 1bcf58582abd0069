package dk.talromex.screens.composables

import androidx.compose.runtime.Composable

import dk.talromex.components.theme.TalroMexTheme

/**
 * Read during composition, so the colour follows the current TalroMexTheme.
 */
object ScreenScaffoldDefaults {

    /** A default layer color of the Scaffold */
    val containerColor @Composable @JvmName("getContainerColor") get() = TalroMexTheme.colors.backgroundPlain
}
