/*
 * Draws up to four border sides behind the content, each as a filled four-point path rather than a
 * stroked line. The border modifier calls a side's helper only when that side is non-null, and it
 * tells the helper which neighbouring sides exist. Where a neighbour exists, the helper shortens
 * its inner edge by the border width, forming the diagonal joint. Sides are painted in start, top,
 * end, bottom order.
 */
package dk.talromex.components.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import dk.talromex.components.theme.Borders.Border

// Where two borders meet, each one is bevelled so the corners join cleanly
fun Modifier.border(
    start: Border? = null,
    top: Border? = null,
    end: Border? = null,
    bottom: Border? = null
) = drawBehind {
    if (start != null) {
        drawStartBorder(
            border = start,
            shareTop = top != null,
            shareBottom = bottom != null
        )
    }

    if (top != null) {
        drawTopBorder(
            border = top,
            shareStart = start != null,
            shareEnd = end != null
        )
    }

    if (end != null) {
        drawEndBorder(
            border = end,
            shareTop = top != null,
            shareBottom = bottom != null
        )
    }

    if (bottom != null) {
        drawBottomBorder(
            border = bottom,
            shareStart = start != null,
            shareEnd = end != null
        )
    }
}

private fun DrawScope.drawBottomBorder(
    border: Border,
    shareStart: Boolean,
    shareEnd: Boolean
) {
    val width = border.width.toPx()
    // A zero-pixel width returns early so no degenerate path is drawn; every side helper opens
    // with this same guard.
    if (width == 0f) return

    val path = Path()

    val drawingWidth = size.width
    val drawingHeight = size.height

    val heightWithoutBorderWidth = drawingHeight - width // move border up
    val widthWithoutBorderWidth = drawingWidth - width // end border inside drawing area
    // Example: a 100x40 box with a 4px bottom border and both neighbours gives the points (0,40),
    // (4,36), (96,36), (100,40). Without neighbours, the inner edge runs from (0,36) to (100,36),
    // which is a plain rectangle.
    val startBorderX = if (shareStart) width else 0f

    // (0, height) -> (end, height)
    path.moveTo(0f, drawingHeight)

    // (width, height - border.width) -> (width - end.border, height - border.width)
    path.lineTo(startBorderX, heightWithoutBorderWidth) // Use border width to start in the correct x
    // The inset uses this side's own width, so the diagonal lines up with a neighbour's diagonal
    // only when both borders have the same width.
    path.lineTo(
        if (shareEnd) widthWithoutBorderWidth else drawingWidth,
        heightWithoutBorderWidth
    )

    path.lineTo(drawingWidth, drawingHeight)
    path.close()

    drawPath(
        path = path,
        color = border.color,
    )
}

private fun DrawScope.drawEndBorder(
    border: Border,
    shareTop: Boolean = true,
    shareBottom: Boolean = true
) {
    val width = border.width.toPx()
    if (width == 0f) return

    val path = Path()

    val drawingWidth = size.width
    val drawingHeight = size.height

    val widthWithoutBorderWidth = drawingWidth - width // end border inside drawing area
    val heightWithoutBorderWidth = drawingHeight - width // move border up
    // The outer edge at x = size.width always spans the full height, while the inner edge at
    // size.width minus the border width is shortened at each end that has a neighbour.
    val startBorderY = if (shareTop) width else 0f

    path.moveTo(drawingWidth, 0f)

    // (width - end.border, 0) -> (width - end.border, height)
    path.lineTo(widthWithoutBorderWidth, startBorderY) // Use border width to start in the correct y
    path.lineTo(
        widthWithoutBorderWidth,
        if (shareBottom) heightWithoutBorderWidth else drawingHeight
    )

    path.lineTo(drawingWidth, drawingHeight)
    path.close()

    drawPath(
        path = path,
        color = border.color,
    )
}

private fun DrawScope.drawStartBorder(
    border: Border,
    shareTop: Boolean = true,
    shareBottom: Boolean = true
) {
    val width = border.width.toPx()
    if (width == 0f) return

    val path = Path()

    val heightWithoutBorderWidth = size.height - width
    val secondX = width
    val startBorderY = if (shareTop) width else 0f

    // (0, 0) -> (0, height)
    path.moveTo(0f, 0f)

    // (0, 0) -> (width, 0)
    path.lineTo(secondX, startBorderY)
    // Without a bottom neighbour, the inner edge runs to the full height, so the start border
    // alone covers that corner.
    path.lineTo(secondX, if (shareBottom) heightWithoutBorderWidth else size.height)

    path.lineTo(0f, size.height)

    path.close()

    drawPath(
        path = path,
        color = border.color,
    )
}

private fun DrawScope.drawTopBorder(
    border: Border,
    shareStart: Boolean = true,
    shareEnd: Boolean = true
) {
    val width = border.width.toPx()
    if (width == 0f) return

    val path = Path()

    val widthWithoutBorderWidth = size.width - width
    val startBorderX = if (shareStart) width else 0f

    // (0, 0) -> (width, 0)
    path.moveTo(0f, 0f)

    // (0, 0) -> (width, width)
    path.lineTo(startBorderX, width)
    path.lineTo(
        if (shareEnd) widthWithoutBorderWidth else size.width,
        width
    )

    // Closing back along y = 0 keeps the outer edge at full width, so only the inner edge is
    // shortened.
    path.lineTo(size.width, 0f)

    path.close()

    drawPath(
        path = path,
        color = border.color,
    )
}
