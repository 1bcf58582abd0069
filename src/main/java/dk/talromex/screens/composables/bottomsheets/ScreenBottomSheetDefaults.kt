/*
 * Collects the sizes, ratios, colors, shape and bottom padding shared by the screen bottom sheets.
 * Plain constants and Dp values can be read anywhere. The colors, shape and bottom padding are
 * composable getters that read the current theme or window insets, so they can only be read during
 * composition.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme

/**
 * Object for shared bottom sheet defaults and constants.
 */
object ScreenBottomSheetDefaults {
    const val BottomContentMaxHeightRatioDefault = 0.3f
    const val TopContentMaxHeightRatioDefault = 0.3f

    val sheetPeekHeight = 80.dp
    val bodyContentHeightReductionThresholdInDp = 200.dp
    val dragHandleWidth = 32.dp
    val dragHandleHeight = 4.dp
    val dragHandleVerticalPadding = 22.dp
    /**
     * Zero on every side, so a sheet given these insets adds no system bar padding.
     */
    val windowInsetsFullScreen = WindowInsets(0.dp)

    val dragHandleColor: Color
        @Composable
        @JvmName("getDragHandleColor")
        get() = TalroMexTheme.colors.foregroundGray40

    val containerColor: Color
        @Composable
        @JvmName("getContainerColor")
        get() = TalroMexTheme.colors.backgroundPlain

    val scrimColor: Color
        @Composable
        @JvmName("getScrimColor")
        get() = TalroMexTheme.colors.backgroundDimmed

    val sheetShape: CornerBasedShape
        @Composable
        @JvmName("getSheetShape")
        get() = TalroMexTheme.shapes.bottomSheet

    /**
     * Returns 0.dp while the keyboard is shown and otherwise the navigation bar's bottom inset;
     * for example, a 48.dp navigation bar gives 48.dp.
     */
    @OptIn(ExperimentalLayoutApi::class)
    val bottomPadding: Dp
        @Composable
        @JvmName("getBottomPadding")
        get() =
            if (WindowInsets.isImeVisible) {
                0.dp
            } else {
                WindowInsets.navigationBars
                    .asPaddingValues()
                    .calculateBottomPadding()
            }
}
