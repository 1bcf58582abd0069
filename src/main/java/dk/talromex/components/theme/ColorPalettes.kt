/*
 * Defines the dark and light Colors palettes, the composition local that carries the active one,
 * and a one-color Material 3 scheme. Both palettes are built from positional arguments, so each
 * slot must line up with the Colors constructor order. Swapping two Color arguments still
 * compiles. Java callers reach these top-level values through the ColorsKt class.
 */
@file:JvmName("ColorsKt")

package dk.talromex.components.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

// Arguments follow the positional order of the Colors constructor.
public val ColorsDarkPalette: Colors = Colors(
    Color(0xFF1C1C1E),
    Color(0xFF001B33),
    Color(0xFF002547),
    StaticColors.Blue60,
    StaticColors.BrandDark,
    Color.Black.copy(alpha = 0.3f),
    Color(0xFF4267B2),
    Color(0xFF121921),
    Color.Black,
    Color(0xFF121921),
    StaticColors.Gray100,
    Color(0xFF0A291E),
    Color(0xFF0E392B),
    Color(0xFF0CC5AA),
    Color(0xFF330012),
    Color(0xFF470000),
    StaticColors.Red60,
    Color(0xFF332400),
    Color(0xFF463201),
    StaticColors.Yellow60,
    Color.Black,
    Color(0xFF1C1C1E),
    StaticColors.Blue60,
    StaticColors.Blue10,
    StaticColors.Gray0,
    StaticColors.Gray40,
    StaticColors.Gray40,
    StaticColors.Gray0,
    StaticColors.Green60,
    StaticColors.Green10,
    StaticColors.Red60,
    StaticColors.Red10,
    StaticColors.Yellow60,
    StaticColors.Yellow10,
    StaticColors.Gray70,
    StaticColors.Gray100,
    true,
)

/**
 * Uses the same slot order as ColorsDarkPalette and draws mostly on StaticColors. The sixth and
 * seventh slots are identical in both palettes, and the final Boolean is false here where the dark
 * palette passes true.
 */
public val ColorsLightPalette: Colors = Colors(
    StaticColors.Gray0,
    StaticColors.Blue5,
    StaticColors.Blue10,
    StaticColors.Blue60,
    StaticColors.BrandLight,
    Color.Black.copy(alpha = 0.3f),
    Color(0xFF4267B2),
    StaticColors.Gray100,
    StaticColors.Gray0,
    StaticColors.Gray10,
    StaticColors.Gray30,
    StaticColors.Green5,
    StaticColors.Green10,
    StaticColors.Green60,
    StaticColors.Red5,
    StaticColors.Red10,
    StaticColors.Red60,
    StaticColors.Yellow5,
    StaticColors.Yellow10,
    StaticColors.Yellow60,
    StaticColors.Gray0,
    StaticColors.Gray0,
    StaticColors.Blue60,
    StaticColors.Blue100,
    StaticColors.Gray0,
    StaticColors.Gray40,
    StaticColors.Gray70,
    StaticColors.Gray100,
    StaticColors.Green60,
    StaticColors.Green100,
    StaticColors.Red60,
    StaticColors.Red100,
    StaticColors.Yellow60,
    StaticColors.Yellow100,
    StaticColors.Gray100,
    StaticColors.Gray30,
    false,
)

/**
 * This is a static local: reading it with no provider above throws IllegalStateException with this
 * message. Changing the provided value recomposes the whole providing subtree rather than only the
 * readers.
 */
public val LocalColors: ProvidableCompositionLocal<Colors> =
    staticCompositionLocalOf { error("No Colors provided") }

/**
 * Fills every ColorScheme role with one color, magenta unless another is passed. Any Material 3
 * component that draws from this scheme rather than from Colors then shows up in that color.
 */
fun colorSchemeM3SystemDebug(debugColor: Color = Color.Magenta): ColorScheme = ColorScheme(
    primary = debugColor,
    onPrimary = debugColor,
    primaryContainer = debugColor,
    onPrimaryContainer = debugColor,
    inversePrimary = debugColor,
    secondary = debugColor,
    onSecondary = debugColor,
    secondaryContainer = debugColor,
    onSecondaryContainer = debugColor,
    tertiary = debugColor,
    onTertiary = debugColor,
    tertiaryContainer = debugColor,
    onTertiaryContainer = debugColor,
    background = debugColor,
    onBackground = debugColor,
    surface = debugColor,
    onSurface = debugColor,
    surfaceVariant = debugColor,
    onSurfaceVariant = debugColor,
    surfaceTint = debugColor,
    inverseSurface = debugColor,
    inverseOnSurface = debugColor,
    error = debugColor,
    onError = debugColor,
    errorContainer = debugColor,
    onErrorContainer = debugColor,
    outline = debugColor,
    outlineVariant = debugColor,
    scrim = debugColor,
    surfaceBright = debugColor,
    surfaceContainer = debugColor,
    surfaceContainerHigh = debugColor,
    surfaceContainerHighest = debugColor,
    surfaceContainerLow = debugColor,
    surfaceContainerLowest = debugColor,
    surfaceDim = debugColor,
)
