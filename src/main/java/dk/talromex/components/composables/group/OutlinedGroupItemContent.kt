/*
 * Draws one row of a lazy list as a segment of an outlined group. The row's index, checked against
 * itemsInlined, picks its padding, clip shape and border-drawing lambda. A lone row is rounded on
 * all corners, the first row on its top corners, the last row on its bottom corners, and middle
 * rows stay square. The outer colour fills the padded margin, while the inner colour and the
 * border are drawn behind the clipped area.
 */
package dk.talromex.components.composables.group

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens

/**
 * Holds the row data and colours for a whole group and is invoked once per row with that row's
 * index, so one instance can serve every row.
 */
internal class OutlinedGroupItemContent(
    private val items: List<Any?>,
    private val itemsInlined: List<Any?>,
    private val border: Borders.Border,
    private val outerBackgroundColor: Color,
    private val innerBackgroundColor: Color,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val composedInclusionPadding: PaddingValues
        val clipShape: Shape
        val density = LocalDensity.current
        // Pixel sizes come from the current density and are remember keys below, so a density
        // change rebuilds the border lambdas.
        val borderWidthPx = with(density) { border.width.toPx() }
        val cornerRadiusPx = with(density) { GroupDefaults.CornerSize.toPx() }

        val drawBorder: DrawScope.() -> Unit
        // The single-item case must be checked first: with one item, index 0 is also lastIndex,
        // and the first-row branch would leave the bottom corners square. With two items, index 0
        // takes the first-row branch and index 1 the last-row branch.
        when {
            itemsInlined.size == 1 -> {
                // Composed group only has one item
                composedInclusionPadding =
                    PaddingValues(horizontal = SpacingTokens.Spacing4, vertical = SpacingTokens.Spacing1)
                clipShape = RoundedCornerShape(GroupDefaults.CornerSize)
                // Remembering the lambda keeps its identity stable across recompositions, which in
                // turn keeps the drawBehind remember key below stable.
                drawBorder = remember(border, borderWidthPx, cornerRadiusPx) {
                    { itemBorderSingle(border, borderWidthPx, cornerRadiusPx) }
                }
            }
            index == 0 -> {
                composedInclusionPadding =
                    PaddingValues(start = SpacingTokens.Spacing4, top = SpacingTokens.Spacing1, end = SpacingTokens.Spacing4)
                clipShape = RoundedCornerShape(topStart = GroupDefaults.CornerSize, topEnd = GroupDefaults.CornerSize)
                drawBorder = remember(border, borderWidthPx, cornerRadiusPx) {
                    { itemBorderFirst(border, borderWidthPx, cornerRadiusPx) }
                }
            }
            index == itemsInlined.lastIndex -> {
                composedInclusionPadding =
                    PaddingValues(start = SpacingTokens.Spacing4, end = SpacingTokens.Spacing4, bottom = SpacingTokens.Spacing1)
                clipShape =
                    RoundedCornerShape(bottomStart = GroupDefaults.CornerSize, bottomEnd = GroupDefaults.CornerSize)
                drawBorder = remember(border, borderWidthPx, cornerRadiusPx) {
                    { itemBorderLast(border, borderWidthPx, cornerRadiusPx) }
                }
            }
            else -> {
                composedInclusionPadding = PaddingValues(start = SpacingTokens.Spacing4, end = SpacingTokens.Spacing4)
                clipShape = RectangleShape
                // Only the width is a key here, because the middle-row border is never given a
                // corner radius.
                drawBorder = remember(border, borderWidthPx) {
                    { itemBorderMiddle(border, borderWidthPx) }
                }
            }
        }
        // Modifier order matters. The background comes before the padding, so the outer colour
        // fills the padding band. The clip comes after it, so the inner drawing follows the inset
        // shape.
        Box(
            modifier = Modifier
                .background(outerBackgroundColor)
                .padding(composedInclusionPadding)
                .clip(clipShape)
                .drawBehind(remember(innerBackgroundColor, drawBorder) {
                    {
                        innerBackground(innerBackgroundColor, drawBorder)
                    }
                })
                .padding(
                    top = if (index == 0) SpacingTokens.Spacing2 else 0.dp,
                    bottom = if (index == itemsInlined.lastIndex) SpacingTokens.Spacing2 else 0.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Row 0 shows OutlinedGroupLambda12 and every other row shows OutlinedGroupLambda13.
            when (index) {
                0 -> Cell(style = Cell.Style.Regular(), content = { OutlinedGroupLambda12() })
                else -> Cell(style = Cell.Style.Regular(), content = { OutlinedGroupLambda13() })
            }
        }
    }
}
