/*
 * Wraps cell content in two nested boxes, choosing every spacing, shape, color and border from the
 * sealed `Cell.Style` subtype. The outer Box adds the gap around the cell, outside the Surface.
 * The Surface paints the shape, background and border. The inner Box carries the click handling
 * and the inner padding around `content`.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Internal helper that applies the outer Surface wrapper for a Cell based on its [style].
 * Raw has no outer spacing, Regular/Standalone use small outer spacing, and Card/Outline
 * use larger outer spacing, their own shapes and borders.
 */
@Composable
internal fun CellOuterLayout(
    style: Cell.Style,
    modifier: Modifier = Modifier,
    startPadding: Dp? = null,
    endPadding: Dp? = null,
    verticalPadding: Dp? = null,
    hasBackground: Boolean = true,
    fillMaxWidth: Boolean = true,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Width fill comes before the paddings, so the paddings inset the filled width. For example,
    // on a 360dp parent with Card defaults, the Surface gets 360dp minus twice `spacing4`.
    val fillModifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier

    // Horizontal outer padding depends on style; Raw ignores the given values
    val resolvedStartPadding: Dp
    // Both values are assigned in every branch of the `when` below. The `else` branch is what
    // guarantees definite assignment, so keep it when adding styles.
    val resolvedEndPadding: Dp
    when (style) {
        is Cell.Style.Card, is Cell.Style.Outline -> {
            resolvedStartPadding = startPadding ?: SpacingTokens.spacing4
            resolvedEndPadding = endPadding ?: SpacingTokens.spacing4
        }
        is Cell.Style.Raw -> {
            // Raw ignores caller-supplied start and end padding, even when they are non-null.
            resolvedStartPadding = SpacingTokens.spacing0
            resolvedEndPadding = SpacingTokens.spacing0
        }
        else -> {
            resolvedStartPadding = startPadding ?: SpacingTokens.spacing2
            resolvedEndPadding = endPadding ?: SpacingTokens.spacing2
        }
    }

    // Vertical spacing between cells
    val cellSpacing = verticalPadding ?: when (style) {
        is Cell.Style.Card, is Cell.Style.Outline -> SpacingTokens.spacing1
        else -> SpacingTokens.spacing0
    }

    // These paddings sit outside the Surface, so they appear as transparent gaps. `cellSpacing`
    // applies to both top and bottom, so two stacked Card cells end up separated by twice
    // `spacing1`.
    val outerModifier = fillModifier
        .padding(start = resolvedStartPadding, end = resolvedEndPadding)
        .padding(vertical = cellSpacing)

    // `propagateMinConstraints` passes the filled width down as a minimum, so the Surface
    // stretches to it.
    Box(
        modifier = outerModifier,
        contentAlignment = Alignment.CenterStart,
        propagateMinConstraints = true,
    ) {
        // Determine shapes
        val outerShape = when (style) {
            is Cell.Style.Card -> style.shapeOverride ?: CellDefaults.CellCardOuterShape
            is Cell.Style.Outline -> TalroMexTheme.shapes.outer
            else -> TalroMexTheme.shapes.default
        }

        // Determine background color
        val bgColor = if (!hasBackground) Color.Transparent else when (style) {
            is Cell.Style.Card -> style.backgroundColor
            is Cell.Style.Regular -> style.backgroundColor
            is Cell.Style.Standalone -> style.backgroundColor
            else -> CellDefaults.BackgroundColor
        }

        // Only Card and Outline can draw a border, and Card's own `borderStroke` may be null. The
        // selected state swaps Outline's border.
        val outerBorderStroke: BorderStroke? = when (style) {
            is Cell.Style.Card -> style.borderStroke
            is Cell.Style.Outline -> if (style.selected) {
                CellDefaults.CellOutlineSelectedBorder
            } else {
                CellDefaults.CellOutlineDefaultBorder
            }
            else -> null
        }

        Surface(
            shape = outerShape,
            color = bgColor,
            border = outerBorderStroke,
        ) {
            // The click modifier is applied inside the Surface. As a result, the outer spacing is
            // not part of the clickable area.
            val clickModifier = Modifier.clickableOption(onClick)
            // Only Card and Regular get content padding here. Regular falls back to the defaults
            // for each side independently, so setting only `topPadding` keeps the default bottom
            // padding.
            val contentPadding = when (style) {
                is Cell.Style.Card -> style.padding
                is Cell.Style.Regular -> PaddingValues(
                    start = CellDefaults.CellRegularHorizontalPadding,
                    top = style.topPadding ?: CellDefaults.CellRegularVerticalPadding,
                    end = CellDefaults.CellRegularHorizontalPadding,
                    bottom = style.bottomPadding ?: CellDefaults.CellRegularVerticalPadding,
                )
                else -> PaddingValues(0.dp)
            }

            // For each style, at most one of the two inner padding layers is non-zero. Outline and
            // Standalone get extra padding but zero content padding, Card and Regular get the
            // reverse, and Raw gets neither.
            val extraHorizontal = when (style) {
                is Cell.Style.Outline -> CellDefaults.CellOutlineHorizontalPadding
                is Cell.Style.Standalone -> CellDefaults.CellStandaloneHorizontalPadding
                else -> 0.dp
            }
            val extraVertical = when (style) {
                is Cell.Style.Outline -> CellDefaults.CellOutlineVerticalPadding
                is Cell.Style.Standalone -> CellDefaults.CellStandaloneVerticalPadding
                else -> 0.dp
            }

            // The padding follows `clickModifier` in the chain, so the padded area around
            // `content` is clickable too.
            Box(
                modifier = clickModifier
                    .padding(contentPadding)
                    .padding(horizontal = extraHorizontal, vertical = extraVertical),
                contentAlignment = androidx.compose.ui.Alignment.CenterStart,
                propagateMinConstraints = true,
            ) {
                content()
            }
        }
    }
}
