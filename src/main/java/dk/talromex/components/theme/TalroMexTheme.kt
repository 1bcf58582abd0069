/*
 * Gives composables one entry point to the theme. Each getter reads the current value of a
 * composition local, so it works only inside a composition under the matching providers. Slider
 * and switch colors are rebuilt from the current Colors on every read, so they follow a palette
 * change without separate state.
 */
package dk.talromex.components.theme

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

public object TalroMexTheme {

    public val colors: Colors
        @Composable
        get() = LocalColors.current

    public val typography: Typography
        @Composable
        get() = LocalTypography.current

    public val borders: Borders
        @Composable
        get() = LocalBorders.current

    public val sizes: Sizes
        @Composable
        get() = LocalSizes.current

    public val shapes: Shapes
        @Composable
        get() = LocalShapes.current

    /**
     * Transparent tick colors hide the step marks, leaving only the blue active track and the gray
     * inactive track.
     */
    public val sliderColors: SliderColors
        @Composable
        get() = SliderDefaults.colors(
            thumbColor = colors.backgroundBlue60,
            activeTrackColor = colors.backgroundBlue60,
            activeTickColor = Color.Transparent,
            inactiveTrackColor = colors.backgroundGray10,
            inactiveTickColor = Color.Transparent,
        )

    /**
     * Each disabled thumb takes a foreground color at 38% alpha and composites it over
     * backgroundPlain. The result is one blended color rather than a translucent thumb.
     */
    public val switchColors: SwitchColors
        @Composable
        get() = SwitchDefaults.colors(
            checkedThumbColor = colors.foregroundGray0,
            checkedTrackColor = colors.backgroundBlue60,
            uncheckedThumbColor = colors.foregroundGray40,
            uncheckedTrackColor = colors.backgroundPlain,
            uncheckedBorderColor = colors.backgroundGray30,
            disabledCheckedThumbColor = colors.foregroundGray40.copy(alpha = 0.38f)
                .compositeOver(colors.backgroundPlain),
            disabledCheckedTrackColor = colors.backgroundBlue10,
            disabledUncheckedThumbColor = colors.foregroundGray100.copy(alpha = 0.38f)
                .compositeOver(colors.backgroundPlain),
            disabledUncheckedTrackColor = colors.backgroundGray10,
            disabledUncheckedBorderColor = colors.backgroundGray30,
        )
}
