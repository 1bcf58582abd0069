/*
 * Shows a Material 3 modal bottom sheet, without a drag handle, whose content is split into three
 * stacked slots: top, body and bottom. The public function wraps each slot in a Box or Column and
 * passes them to a private subcompose layout. That layout measures the top and bottom slots first,
 * each capped at a fraction of the available height. It then gives the body the height that
 * remains, minus a navigation bar allowance when enough room is left. Finally it stacks the three
 * slots with no gaps between them.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.layout.imePadding

/**
 * The two ratio parameters are fractions of the layout's maximum height. That height is measured
 * after the bottom padding is applied, because the padding sits on the layout's modifier and
 * shrinks its constraints. The imePadding on the sheet pads it by the keyboard inset so its
 * content stays above the keyboard.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    topContent: @Composable BoxScope.() -> Unit = {},
    topContentMaxHeightRatio: Float = 0.30f,
    bodyContent: @Composable ColumnScope.() -> Unit = {},
    bodyContentHeightReductionThresholdInDp: Dp = ScreenBottomSheetDefaults.bodyContentHeightReductionThresholdInDp,
    bottomContent: @Composable ColumnScope.() -> Unit = {},
    bottomContentMaxHeightRatio: Float = 0.30f,
    bottomPadding: Dp = ScreenBottomSheetDefaults.bottomPadding,
    containerColor: Color = ScreenBottomSheetDefaults.containerColor,
    scrimColor: Color = ScreenBottomSheetDefaults.scrimColor,
    windowInsets: @Composable () -> WindowInsets = { ScreenBottomSheetDefaults.windowInsetsFullScreen }
) {
    // Dismissing the sheet by swiping it down or tapping the scrim calls onBottomSheetClosed
    // through onDismissRequest; with dragHandle null no handle is drawn.
    ModalBottomSheet(
        onDismissRequest = onBottomSheetClosed,
        sheetState = sheetState,
        shape = TalroMexTheme.shapes.bottomSheet,
        containerColor = containerColor,
        scrimColor = scrimColor,
        dragHandle = null,
        contentWindowInsets = windowInsets,
        content = {
            ScreenModalBottomSheetLayout(
                topContent = {
                    Box(
                        contentAlignment = Alignment.Center,
                        content = { topContent() }
                    )
                },
                topContentMaxHeightRatio = topContentMaxHeightRatio,
                bodyContent = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = { bodyContent() }
                    )
                },
                bodyContentHeightReductionThresholdInDp = bodyContentHeightReductionThresholdInDp,
                bottomContent = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = { bottomContent() }
                    )
                },
                bottomContentMaxHeightRatio = bottomContentMaxHeightRatio,
                modifier = Modifier.padding(bottom = bottomPadding)
            )
        },
        modifier = Modifier.imePadding()
    )
}

@Composable
private fun ScreenModalBottomSheetLayout(
    topContent: @Composable () -> Unit,
    topContentMaxHeightRatio: Float,
    bodyContent: @Composable () -> Unit,
    bodyContentHeightReductionThresholdInDp: Dp,
    bottomContent: @Composable () -> Unit,
    bottomContentMaxHeightRatio: Float,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // The threshold is converted to pixels during composition, because the measure block below
    // works only in pixels.
    val bodyContentHeightReductionThresholdInPixels = with(density) { bodyContentHeightReductionThresholdInDp.roundToPx() }
    // This is the bottom navigation bar inset plus one spacing token, in pixels; it is subtracted
    // from the body only when the body has room to spare.
    val extraHeightFromNavBar =
        with(density) {
            WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues().calculateBottomPadding().roundToPx() +
                SpacingTokens.spacing4.roundToPx()
        }
    // SubcomposeLayout is used so the body can be composed and measured after the top and bottom
    // slots, since its height limit depends on their measured heights.
    SubcomposeLayout(modifier) { constraints ->

        val looseConstraints = constraints.copy(
            minWidth = 0,
            minHeight = 0,
        )

        // For example, a maxHeight of 2000 px with a ratio of 0.30 gives a 600 px cap; toInt
        // truncates any fraction.
        val topContentMaxHeight = (constraints.maxHeight * topContentMaxHeightRatio).toInt()

        val topContentConstraints = looseConstraints.copy(
            maxWidth = constraints.maxWidth,
            maxHeight = topContentMaxHeight,
        )

        // Every root child of the slot is measured with the same constraints, and the slot's
        // height is that of its tallest child, or 0 if the slot emits nothing.
        val topPlaceable = subcompose(CellLayoutContent.TopContent, topContent).map { it.measure(topContentConstraints) }
        val topPlaceableHeight = topPlaceable.maxOfOrNull { it.height } ?: 0

        val bottomContentMaxHeight = (constraints.maxHeight * bottomContentMaxHeightRatio).toInt()
        val bottomContentConstraints = looseConstraints.copy(
            maxWidth = constraints.maxWidth,
            maxHeight = bottomContentMaxHeight,
        )

        // The bottom slot is measured before the body so that the body sees the height left over
        // by both fixed slots.
        val bottomPlaceable = subcompose(CellLayoutContent.BottomContent, bottomContent).map { it.measure(bottomContentConstraints) }
        val bottomPlaceableHeight = bottomPlaceable.maxOfOrNull { it.height } ?: 0

        // For example, with 2000 px available and slots of 400 and 300 px, 1300 px remain. With a
        // 1000 px threshold and a 150 px navigation allowance, the body may use 1150 px. Below the
        // threshold the body gets the whole remainder.
        val availableHeight = constraints.maxHeight - topPlaceableHeight - bottomPlaceableHeight
        val bodyContentMaxHeight = if (availableHeight >= bodyContentHeightReductionThresholdInPixels) {
            (availableHeight - extraHeightFromNavBar)
        } else {
            availableHeight
        }
        val bodyContentConstraints = looseConstraints.copy(
            maxWidth = constraints.maxWidth,
            maxHeight = bodyContentMaxHeight,
        )

        val bodyPlaceable = subcompose(CellLayoutContent.BodyContent, bodyContent).map { it.measure(bodyContentConstraints) }
        val bodyPlaceableHeight = bodyPlaceable.maxOfOrNull { it.height } ?: 0

        // The layout wraps the sum of the slot heights rather than filling maxHeight, so the sheet
        // is only as tall as its content.
        val layoutHeight: Int = topPlaceableHeight + bodyPlaceableHeight + bottomPlaceableHeight
        val layoutWidth: Int = constraints.maxWidth

        layout(layoutWidth, layoutHeight) {
            // Slots are stacked from the top edge; placeRelative puts x = 0 at the leading edge,
            // so the placement mirrors in right-to-left layouts.
            topPlaceable.forEach { it.placeRelative(x = 0, y = 0) }
            bodyPlaceable.forEach { it.placeRelative(x = 0, y = topPlaceableHeight) }
            bottomPlaceable.forEach { it.placeRelative(x = 0, y = topPlaceableHeight + bodyPlaceableHeight) }
        }
    }
}
