package dk.talromex.components.modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.Sizes

/**
 * Convenient way to optionally add a clickable modifier.
 */
internal fun Modifier.clickableOption(onClick: (() -> Unit)?) =
    then(onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier)

/**
 * Convenient way to optionally add a clickable modifier with the given interaction source and indication.
 */
internal fun Modifier.clickableOption(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    onClick: (() -> Unit)?,
) = then(onClick?.let { Modifier.clickable(interactionSource = interactionSource, indication = indication, onClick = it) } ?: Modifier)

/**
 * Applies a border style.
 */
internal fun Modifier.border(
    border: Borders.Border,
    shape: Shape,
) = this.border(
    width = border.width,
    color = border.color,
    shape = shape,
)

/**
 * Draws a dashed border in a single color along the outline of [shape], on top of the content.
 */
fun Modifier.dashedBorder(
    color: Color,
    shape: Shape,
    strokeWidth: Dp = 1.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
    cap: StrokeCap = StrokeCap.Butt,
): Modifier = dashedBorder(
    brush = SolidColor(color),
    shape = shape,
    strokeWidth = strokeWidth,
    dashLength = dashLength,
    gapLength = gapLength,
    cap = cap,
)

/**
 * Draws a dashed border with [brush] along the outline of [shape], on top of the content.
 */
fun Modifier.dashedBorder(
    brush: Brush,
    shape: Shape,
    strokeWidth: Dp = 2.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
    cap: StrokeCap = StrokeCap.Butt,
): Modifier = drawWithContent {
    // The outline is rebuilt on every draw from the current size, so the border follows resizes.
    val outline = shape.createOutline(size, layoutDirection, this)
    val strokeWidthPx = strokeWidth.toPx()
    // Alternating on and off lengths. With the defaults at density 2, that is 8 px dash, then 8 px
    // gap.
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(
            dashLength.toPx(),
            gapLength.toPx(),
        ),
    )
    // The stroke is centred on the outline, so half its width falls outside the shape edge.
    val stroke = Stroke(
        width = strokeWidthPx,
        cap = cap,
        pathEffect = pathEffect,
    )
    // Content is drawn first so the dashes sit on top of it.
    drawContent()
    drawOutline(
        outline = outline,
        brush = brush,
        style = stroke,
    )
}

/**
 * Applies a set width and height.
 */
internal fun Modifier.size(size: Sizes.Size) = this
    .width(size.width)
    .height(size.height)
