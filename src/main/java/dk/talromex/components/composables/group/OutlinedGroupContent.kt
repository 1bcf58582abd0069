/*
 * Renders a two-row sample of an outlined group in a lazy list, layering a gray outer backdrop, a
 * red inner fill with a border, and a colored Cell per row. Each row picks its padding, clip shape
 * and border-drawing call from its position in the list, then chains them into one modifier around
 * its Cell. The position branches are meant to make adjacent rows join into a single rounded
 * outline, with corners only at the group's ends.
 */
package dk.talromex.components.composables.group

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * The invoke operator lets code in this file call the private object like a function, as
 * OutlinedGroupContent().
 */
private object OutlinedGroupContent {
    @Composable
    operator fun invoke() {
        val outerBackgroundColor = TalroMexTheme.colors.backgroundGray30
        val innerBackgroundColor = TalroMexTheme.colors.backgroundRed60
        // Read once outside the lazy list, so every row draws with the same border.
        val border = GroupDefaults.outlinedBorder
        LazyColumn {
            // Gives the list [0, 1], so size is 2 and lastIndex is 1.
            val items = (0..1).toList()
            itemsIndexed(items) { index, _ ->
                val density = LocalDensity.current
                val borderWidth = border.width
                val borderWidthInPixels = density.run {
                    borderWidth.toPx()
                }
                val cornerSizeInPixels = density.run {
                    GroupDefaults.cornerSize.toPx()
                }
                // Branch order matters: the size check comes first so a one-item list rounds all
                // four corners instead of taking the top-row branch. With two items, index 0 takes
                // the top branch and index 1 the bottom branch.
                val (outerPadding, outerShape, onDrawBorder) = when {
                    items.size == 1 -> { // Only cell.
                        Triple(
                            PaddingValues(
                                horizontal = SpacingTokens.spacing4,
                                vertical = SpacingTokens.spacing1,
                            ),
                            RoundedCornerShape(GroupDefaults.cornerSize),
                            { drawScope: DrawScope ->
                                drawScope.onDrawBorderOutlinedGroupSingleRow(
                                    border,
                                    borderWidthInPixels,
                                    cornerSizeInPixels,
                                )
                            },
                        )
                    }
                    // The top row gets vertical padding only above it and rounds only its top
                    // corners, leaving its bottom edge open to the next row.
                    index == 0 -> { // Top cell.
                        Triple(
                            PaddingValues(
                                start = SpacingTokens.spacing4,
                                top = SpacingTokens.spacing1,
                                end = SpacingTokens.spacing4,
                            ),
                            RoundedCornerShape(
                                topStart = GroupDefaults.cornerSize,
                                topEnd = GroupDefaults.cornerSize,
                            ),
                            { drawScope: DrawScope ->
                                drawScope.onDrawBorderOutlinedGroupTopRow(
                                    border,
                                    borderWidthInPixels,
                                    cornerSizeInPixels,
                                )
                            },
                        )
                    }
                    // Mirrors the top row, so spacing1 appears once above the whole group and once
                    // below it.
                    index == items.lastIndex -> { // Bottom cell.
                        Triple(
                            PaddingValues(
                                start = SpacingTokens.spacing4,
                                end = SpacingTokens.spacing4,
                                bottom = SpacingTokens.spacing1,
                            ),
                            RoundedCornerShape(
                                bottomEnd = GroupDefaults.cornerSize,
                                bottomStart = GroupDefaults.cornerSize,
                            ),
                            { drawScope: DrawScope ->
                                drawScope.onDrawBorderOutlinedGroupBottomRow(
                                    border,
                                    borderWidthInPixels,
                                    cornerSizeInPixels,
                                )
                            },
                        )
                    }
                    else -> { // Middle
                        // Middle rows have no vertical padding and a square shape, so their border
                        // helper gets no corner size.
                        Triple(
                            PaddingValues(
                                start = SpacingTokens.spacing4,
                                end = SpacingTokens.spacing4,
                            ),
                            RectangleShape,
                            { drawScope: DrawScope ->
                                drawScope.onDrawBorderOutlinedGroupMiddleRow(
                                    border,
                                    borderWidthInPixels,
                                )
                            },
                        )
                    }
                }
                // The inner color fills the whole clipped area first, so the border is drawn on
                // top of it.
                val backgroundDrawBehind: DrawScope.() -> Unit = {
                    drawRect(
                        color = innerBackgroundColor,
                        size = size,
                    )
                    onDrawBorder(this)
                }
                // Order matters here: background before padding lets the gray fill the outer
                // gutter; clip before drawBehind cuts the red fill and border to the row's shape;
                // the last padding insets the Cell by spacing2 from the group's top edge on the
                // first row and from its bottom edge on the last.
                val containerModifier = Modifier
                    .background(outerBackgroundColor)
                    .padding(outerPadding)
                    .clip(outerShape)
                    .drawBehind(backgroundDrawBehind)
                    .padding(
                        top = if (index == 0) SpacingTokens.spacing2 else 0.dp,
                        bottom = if (index == items.lastIndex) SpacingTokens.spacing2 else 0.dp,
                    )
                // The Cell sits inside all of the layers above, so its own background covers the
                // red fill except where the inner padding leaves it showing.
                Box(modifier = containerModifier) {
                    // Row 0 uses the brand color and every other row uses Green10; each subtitle
                    // names the colors of the three layers.
                    if (index == 0) {
                        Cell(
                            style = Cell.Style.Regular(
                                backgroundColor = TalroMexTheme.colors.backgroundBrand,
                            ),
                        ) {
                            Title("Cell 1 in outlinedGroupItemsIndexed")
                            Subtitle("outer: Gray30, inner: Red60, cell: Brand")
                        }
                    } else {
                        Cell(
                            style = Cell.Style.Regular(
                                backgroundColor = TalroMexTheme.colors.backgroundGreen10,
                            ),
                        ) {
                            Title("Cell 2 in outlinedGroupItemsIndexed")
                            Subtitle("outer: Gray30, inner: Red60, cell: Green10")
                        }
                    }
                }
            }
        }
    }
}
