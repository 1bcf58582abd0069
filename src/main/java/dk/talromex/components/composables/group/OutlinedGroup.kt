/*
 * Draws content inside a rounded outline, either around one column or spread across the rows of a
 * lazy list. OutlinedGroup pads, clips, borders and fills one Box around the caller's column.
 * outlinedGroupItemsIndexed instead gives each lazy item its own Box, whose padding, clip shape
 * and drawn border piece depend on the row's position (only, first, last or middle), so the
 * stacked rows read as one outline. The four DrawScope functions draw those pieces in pixels, so
 * callers must first convert the border width and corner size with the current density. Preview
 * functions render both forms inside the theme.
 */
package dk.talromex.components.composables.group

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Modifier order sets the layers: the outer background covers the whole area, including the
 * spacing4/spacing1 inset. Clip and border then apply only to the inset area, and the inner
 * background is clipped to the outer shape. The last vertical padding keeps content spacing2 away
 * from the top and bottom edges.
 */
@Composable
public fun OutlinedGroup(
    modifier: Modifier = Modifier,
    outerBackgroundColor: Color = Color.Transparent,
    border: Borders.Border = GroupDefaults.outlinedBorder,
    innerBackgroundColor: Color = Color.Transparent,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .background(color = outerBackgroundColor)
            .padding(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing1,
            )
            .clip(shape = TalroMexTheme.shapes.outer)
            .border(
                border = border,
                shape = TalroMexTheme.shapes.outer,
            )
            .background(color = innerBackgroundColor)
            .padding(vertical = SpacingTokens.spacing2),
        contentAlignment = Alignment.TopStart,
    ) {
        // Children stack from the top-left with no added spacing between them, so any gaps come
        // from the caller's content.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

/**
 * Adds one lazy item per list element instead of one composable, so the outline is assembled from
 * separately drawn pieces. Adjacent rows must touch for the pieces to join, which is why only the
 * first and last rows get vertical padding.
 */
public fun <T> LazyListScope.outlinedGroupItemsIndexed(
    items: List<T>,
    border: Borders.Border,
    outerBackgroundColor: Color = Color.Transparent,
    innerBackgroundColor: Color = Color.Transparent,
    key: ((index: Int, item: T) -> Any)? = null,
    contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) {
    // A caller key is wrapped only when one is given; with null, the lazy list keeps its default
    // keys. Key and content type look up items[index] on demand, so they see the same list that
    // the item bodies read.
    items(
        count = items.size,
        key = key?.let { { index: Int -> key(index, items[index]) } },
        contentType = { index: Int -> contentType(index, items[index]) },
    ) {
        val item = items[it]

        // Converted inside each item because the draw helpers take plain pixel floats; for
        // example, a 1.dp border at density 2.5 becomes 2.5 px.
        val borderWidthInPixels = with(LocalDensity.current) { border.width.toPx() }
        val cornerSizeInPixels = with(LocalDensity.current) { GroupDefaults.cornerSize.toPx() }

        // Each row draws its own part of the outline, so together the rows look like one outlined group.
        val paddings: PaddingValues
        val shape: Shape
        val onDrawBorder: DrawScope.() -> Unit
        // The single-item case must be tested first: with one element, index 0 is both first and
        // last, and the top-row branch would leave the bottom open. For three items, index 0 takes
        // the top branch, index 1 the middle and index 2 the bottom.
        when {
            items.size == 1 -> {
                // Uses the same outer inset as OutlinedGroup, so a one-row list matches the
                // standalone group.
                paddings = PaddingValues(
                    horizontal = SpacingTokens.spacing4,
                    vertical = SpacingTokens.spacing1,
                )
                shape = RoundedCornerShape(
                    size = GroupDefaults.cornerSize,
                )
                onDrawBorder = {
                    onDrawBorderOutlinedGroupSingleRow(
                        border = border,
                        borderWidthInPixels = borderWidthInPixels,
                        cornerSizeInPixels = cornerSizeInPixels,
                    )
                }
            }

            it == 0 -> {
                // There is no bottom padding, so the next row's background and side lines start
                // right where this row ends.
                paddings = PaddingValues(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4,
                    top = SpacingTokens.spacing1,
                )
                // Only the top corners are rounded; the square bottom edge meets the row below.
                shape = RoundedCornerShape(
                    topStart = GroupDefaults.cornerSize,
                    topEnd = GroupDefaults.cornerSize,
                )
                onDrawBorder = {
                    onDrawBorderOutlinedGroupTopRow(
                        border = border,
                        borderWidthInPixels = borderWidthInPixels,
                        cornerSizeInPixels = cornerSizeInPixels,
                    )
                }
            }

            it == items.lastIndex -> {
                // Mirrors the top row: no top padding, so the side lines continue from the row
                // above.
                paddings = PaddingValues(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4,
                    bottom = SpacingTokens.spacing1,
                )
                shape = RoundedCornerShape(
                    bottomStart = GroupDefaults.cornerSize,
                    bottomEnd = GroupDefaults.cornerSize,
                )
                onDrawBorder = {
                    onDrawBorderOutlinedGroupBottomRow(
                        border = border,
                        borderWidthInPixels = borderWidthInPixels,
                        cornerSizeInPixels = cornerSizeInPixels,
                    )
                }
            }

            else -> {
                paddings = PaddingValues(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4,
                )
                // Middle rows stay square so their straight side lines join both neighbours.
                shape = RectangleShape
                onDrawBorder = {
                    onDrawBorderOutlinedGroupMiddleRow(
                        border = border,
                        borderWidthInPixels = borderWidthInPixels,
                    )
                }
            }
        }

        // As in OutlinedGroup, the outer background fills the padded slot and the clip limits the
        // inner fill and the border to the row's shape.
        Box(
            modifier = Modifier
                .background(color = outerBackgroundColor)
                .padding(paddingValues = paddings)
                .clip(shape = shape)
                .drawBehind {
                    // The fill is drawn before the border so the stroke lies on top of it. Because
                    // the Box is already clipped, the fill takes the row's rounded shape.
                    drawRect(
                        color = innerBackgroundColor,
                        size = size,
                    )
                    onDrawBorder()
                }
                .padding(
                    top = if (it == 0) {
                        SpacingTokens.spacing2
                    } else {
                        0.dp
                    },
                    bottom = if (it == items.lastIndex) {
                        SpacingTokens.spacing2
                    } else {
                        0.dp
                    },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            itemContent(it, item)
        }
    }
}

/**
 * Strokes one rounded rectangle over the full bounds; a single-value CornerRadius uses the same
 * radius on both axes. The stroke is centred on the bounds edge, so the row's clip cuts off its
 * outer half.
 */
public fun DrawScope.onDrawBorderOutlinedGroupSingleRow(
    border: Borders.Border,
    borderWidthInPixels: Float,
    cornerSizeInPixels: Float,
) = drawRoundRect(
    color = border.color,
    cornerRadius = CornerRadius(
        x = cornerSizeInPixels,
    ),
    style = Stroke(
        width = borderWidthInPixels,
    ),
)

// Draws the left side, the two rounded top corners, the top edge and the right side; the bottom stays open.
public fun DrawScope.onDrawBorderOutlinedGroupTopRow(
    border: Borders.Border,
    borderWidthInPixels: Float,
    cornerSizeInPixels: Float,
) {
    // The left side runs from the bottom edge up to y = cornerSize, where the top-left arc begins.
    drawLine(
        color = border.color,
        start = Offset(
            x = 0f,
            y = size.height,
        ),
        end = Offset(
            x = 0f,
            y = cornerSizeInPixels,
        ),
        strokeWidth = borderWidthInPixels,
    )
    // Angles are measured clockwise from the positive x axis in screen space, so starting at 180
    // and sweeping 90 gives the top-left quarter. That quarter lies in a 2r-by-2r box at the
    // origin; with r = 24 px it runs from (0, 24) to (24, 0).
    drawArc(
        color = border.color,
        startAngle = 180f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset.Zero,
        size = Size(
            width = cornerSizeInPixels * 2,
            height = cornerSizeInPixels * 2,
        ),
        style = Stroke(
            width = borderWidthInPixels,
        ),
    )
    // The straight top edge lies between the two arcs; with a width of 300 px and r = 24 px it
    // spans x 24 to 276.
    drawLine(
        color = border.color,
        start = Offset(
            x = cornerSizeInPixels,
            y = 0f,
        ),
        end = Offset(
            x = size.width - cornerSizeInPixels,
            y = 0f,
        ),
        strokeWidth = borderWidthInPixels,
    )
    // A sweep from 270 to 360 gives the top-right quarter, in a box pushed left by 2r from the
    // right edge.
    drawArc(
        color = border.color,
        startAngle = 270f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(
            x = size.width - cornerSizeInPixels * 2,
            y = 0f,
        ),
        size = Size(
            width = cornerSizeInPixels * 2,
            height = cornerSizeInPixels * 2,
        ),
        style = Stroke(
            width = borderWidthInPixels,
        ),
    )
    // The right side drops from the end of the arc to the bottom edge and stays open there for the
    // next row.
    drawLine(
        color = border.color,
        start = Offset(
            x = size.width,
            y = cornerSizeInPixels,
        ),
        end = Offset(
            x = size.width,
            y = size.height,
        ),
        strokeWidth = borderWidthInPixels,
    )
}

// Draws the right side, the two rounded bottom corners, the bottom edge and the left side; the top stays open.
public fun DrawScope.onDrawBorderOutlinedGroupBottomRow(
    border: Borders.Border,
    borderWidthInPixels: Float,
    cornerSizeInPixels: Float,
) {
    // The right side runs from the top, where it meets the row above, down to height minus r,
    // where the bottom-right arc begins.
    drawLine(
        color = border.color,
        start = Offset(
            x = size.width,
            y = 0f,
        ),
        end = Offset(
            x = size.width,
            y = size.height - cornerSizeInPixels,
        ),
        strokeWidth = borderWidthInPixels,
    )
    // A sweep from 0 to 90 gives the bottom-right quarter, in a 2r box at the bottom-right corner.
    drawArc(
        color = border.color,
        startAngle = 0f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(
            x = size.width - cornerSizeInPixels * 2,
            y = size.height - cornerSizeInPixels * 2,
        ),
        size = Size(
            width = cornerSizeInPixels * 2,
            height = cornerSizeInPixels * 2,
        ),
        style = Stroke(
            width = borderWidthInPixels,
        ),
    )
    // The bottom edge runs right to left between the two bottom arcs.
    drawLine(
        color = border.color,
        start = Offset(
            x = size.width - cornerSizeInPixels,
            y = size.height,
        ),
        end = Offset(
            x = cornerSizeInPixels,
            y = size.height,
        ),
        strokeWidth = borderWidthInPixels,
    )
    // A sweep from 90 to 180 gives the bottom-left quarter, in a 2r box at the bottom-left corner.
    drawArc(
        color = border.color,
        startAngle = 90f,
        sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(
            x = 0f,
            y = size.height - cornerSizeInPixels * 2,
        ),
        size = Size(
            width = cornerSizeInPixels * 2,
            height = cornerSizeInPixels * 2,
        ),
        style = Stroke(
            width = borderWidthInPixels,
        ),
    )
    // The left side closes the shape from the top edge down to the start of the bottom-left arc.
    drawLine(
        color = border.color,
        start = Offset(
            x = 0f,
            y = 0f,
        ),
        end = Offset(
            x = 0f,
            y = size.height - cornerSizeInPixels,
        ),
        strokeWidth = borderWidthInPixels,
    )
}

// Draws only the left and right sides.
public fun DrawScope.onDrawBorderOutlinedGroupMiddleRow(
    border: Borders.Border,
    borderWidthInPixels: Float,
) {
    // Both lines span the full height so they meet the side lines of the rows above and below.
    drawLine(
        color = border.color,
        start = Offset(
            x = 0f,
            y = 0f,
        ),
        end = Offset(
            x = 0f,
            y = size.height,
        ),
        strokeWidth = borderWidthInPixels,
    )
    drawLine(
        color = border.color,
        start = Offset(
            x = size.width,
            y = 0f,
        ),
        end = Offset(
            x = size.width,
            y = size.height,
        ),
        strokeWidth = borderWidthInPixels,
    )
}

/**
 * The theme follows the system dark setting, so the preview renders in whichever mode is active.
 */
@Preview
@Composable
private fun OutlinedGroupPreviewUncolored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        OutlinedGroup {
            BasicText(text = "OutlinedGroup")
        }
    }
}

@Preview
@Composable
private fun OutlinedGroupPreviewColored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        OutlinedGroup {
            BasicText(text = "OutlinedGroup")
        }
    }
}

@Preview
@Composable
private fun OutlinedGroupItemsIndexedPreviewUncolored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        val outlinedBorder = GroupDefaults.outlinedBorder
        // The centred, wrapped width lets rows size to their text; the three strings are
        // identical, so every row has the same width and the outline pieces line up.
        LazyColumn(
            Modifier.wrapContentWidth(
                align = Alignment.CenterHorizontally,
            ),
        ) {
            // Three items exercise the top, middle and bottom branches, but not the single-row
            // branch.
            outlinedGroupItemsIndexed(
                items = listOf(
                    "OutlinedGroup",
                    "OutlinedGroup",
                    "OutlinedGroup",
                ),
                border = outlinedBorder,
            ) { _, item ->
                BasicText(text = item)
            }
        }
    }
}

@Preview
@Composable
private fun OutlinedGroupItemsIndexedPreviewColored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // Uses the same default border as OutlinedGroup, so both previews show matching outlines.
        val outlinedBorder = GroupDefaults.outlinedBorder
        LazyColumn(
            Modifier.wrapContentWidth(
                align = Alignment.CenterHorizontally,
            ),
        ) {
            outlinedGroupItemsIndexed(
                items = listOf(
                    "OutlinedGroup",
                    "OutlinedGroup",
                    "OutlinedGroup",
                ),
                border = outlinedBorder,
            ) { _, item ->
                BasicText(text = item)
            }
        }
    }
}
