/*
 * Exposes the bottom app bar's default container colour, read from the current theme's bar
 * background during composition.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import dk.talromex.components.theme.TalroMexTheme

import kotlin.jvm.JvmName

object BottomAppBarDefaults {
    val ContainerColor: Color
        @Composable
        @JvmName("getContainerColor")
        get() = TalroMexTheme.colors.backgroundBar
}
