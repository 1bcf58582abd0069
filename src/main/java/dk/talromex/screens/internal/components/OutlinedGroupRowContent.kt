/*
 * Renders one row of an outlined group in a lazy list. The row's position within groupItems
 * chooses its outer padding, its clip shape and its border drawer, while the cell data comes from
 * items[index]. It then stacks an outer background, a clipped inner fill with a border, and a Cell
 * that holds the preview content. The draw lambdas are remembered under their inputs, so they keep
 * their identity while those inputs stay the same.
 */
package dk.talromex.screens.internal.components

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
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupBottomRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupMiddleRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupSingleRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupTopRow
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens

internal class OutlinedGroupRowContent(
    private val items: List<Any?>,
    private val groupItems: List<Any?>,
    private val border: Borders.Border,
    private val outerBackgroundColor: Color,
    private val innerBackgroundColor: Color,
    private val groupSize: Int,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // This is a hard cast: an item that is not PreviewCellData throws ClassCastException.
        val data = items[index] as PreviewCellData
        // The border functions take Float pixel sizes, so dp values are converted through the
        // current density.
        val borderWidthInPixels = with(LocalDensity.current) { border.width.toPx() }
        val cornerSizeInPixels = with(LocalDensity.current) { GroupDefaults.cornerSize.toPx() }
        // A group of one is handled before the when, so its single row is never treated as both
        // top and bottom. For example, with three group items, index 0 gets the top shape, 1 the
        // middle and 2 the bottom.
        val (padding, shape, onDrawBorder) = if (groupItems.size == 1) {
            Triple(
                PaddingValues(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
                RoundedCornerShape(GroupDefaults.cornerSize),
                remember(border, borderWidthInPixels, cornerSizeInPixels) {
                    { drawScope: DrawScope ->
                        drawScope.onDrawBorderOutlinedGroupSingleRow(
                            border,
                            borderWidthInPixels,
                            cornerSizeInPixels,
                        )
                    }
                },
            )
        } else when (index) {
            // Only the top corners are rounded and only top padding is added, so the row joins the
            // one below it without a gap.
            0 -> Triple(
                PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4, top = SpacingTokens.spacing1),
                RoundedCornerShape(topStart = GroupDefaults.cornerSize, topEnd = GroupDefaults.cornerSize),
                remember(border, borderWidthInPixels, cornerSizeInPixels) {
                    { drawScope: DrawScope ->
                        drawScope.onDrawBorderOutlinedGroupTopRow(
                            border,
                            borderWidthInPixels,
                            cornerSizeInPixels,
                        )
                    }
                },
            )
            // Mirrors the top case, with the bottom corners rounded and bottom padding only.
            groupItems.lastIndex -> Triple(
                PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4, bottom = SpacingTokens.spacing1),
                RoundedCornerShape(bottomStart = GroupDefaults.cornerSize, bottomEnd = GroupDefaults.cornerSize),
                remember(border, borderWidthInPixels, cornerSizeInPixels) {
                    { drawScope: DrawScope ->
                        drawScope.onDrawBorderOutlinedGroupBottomRow(
                            border,
                            borderWidthInPixels,
                            cornerSizeInPixels,
                        )
                    }
                },
            )
            else -> Triple(
                PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4),
                RectangleShape,
                remember(border, borderWidthInPixels) {
                    { drawScope: DrawScope ->
                        drawScope.onDrawBorderOutlinedGroupMiddleRow(
                            border,
                            borderWidthInPixels,
                        )
                    }
                },
            )
        }
        // Keyed on onDrawBorder, which is itself remembered, so the drawBehind block changes only
        // when the colour, the border or the pixel sizes change.
        val onDrawInner = remember(innerBackgroundColor, onDrawBorder) {
            { drawBehind: DrawScope ->
                drawBehind.drawRect(
                    color = innerBackgroundColor,
                    size = drawBehind.size,
                )
                // Drawn after the rectangle so the border stays visible over the fill.
                onDrawBorder(drawBehind)
            }
        }
        // Modifier order matters here. The outer colour fills the whole row before any padding,
        // the clip keeps the inner fill and border inside the padded shape, and the last padding
        // adds spacing2 inside the outline above the first row and below the last. A one-row group
        // at index 0 gets both.
        Box(
            modifier = Modifier
                .background(outerBackgroundColor)
                .padding(padding)
                .clip(shape)
                .drawBehind(onDrawInner)
                .padding(
                    bottom = if (index == groupItems.lastIndex) SpacingTokens.spacing2 else 0.dp,
                    top = if (index == 0) SpacingTokens.spacing2 else 0.dp,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The cell's own background comes from the item data, separately from the group's
            // colours; groupSize is passed through to the content.
            Cell(
                style = Cell.Style.Regular(
                    backgroundColor = data.backgroundColor,
                ),
                content = {
                    GroupExamplesViewCellContent(
                        previewCellData = data,
                        groupSize = groupSize,
                    ).run { invoke() }
                },
            )
        }
    }
}
