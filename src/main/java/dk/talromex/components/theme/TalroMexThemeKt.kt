@file:JvmName("TalroMexThemeKt")

package dk.talromex.components.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Provides the palette for [darkTheme], the base typography, borders, sizes and shapes that
 * [TalroMexTheme] reads. Material 3 gets the M3 system values, so a Material default that is not
 * restyled from the theme stands out.
 */
@Composable
public fun TalroMexTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) ColorsDarkPalette else ColorsLightPalette
    val borders = Borders(
        none = Borders.Border(0.dp, Color.Transparent),
        separator = Borders.Border(1.dp, colors.separator),
        interactive = Borders.Border(1.dp, colors.backgroundGray30),
    )
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides Typography.BASE,
        LocalBorders provides borders,
        LocalSizes provides Sizes.DEFAULT,
        LocalShapes provides Shapes.DEFAULT,
    ) {
        MaterialTheme(
            colorScheme = colorSchemeM3SystemDebug(),
            shapes = ShapesM3System,
            typography = Typography.buildTypographyM3System(Typography.BASE),
            content = content,
        )
    }
}
