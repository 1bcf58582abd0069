/*
 * A Compose cell layout built on ConstraintLayout with four slots: start and end boxes pinned to
 * the parent's edges, a body column between them, and a full-width bottom box underneath. Start,
 * end and bottom report their placed size into remembered state. The body's side margins and the
 * spacer above the bottom slot read that state, so a gap appears only next to a slot whose
 * measured width or height is above zero.
 */
@file:JvmName("CellInnerLayoutKt")

package dk.talromex.components.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.compose.atLeast
import dk.talromex.components.theme.SpacingTokens

@Suppress("MultipleEmitters")
@Composable
fun CellInnerLayout(
    modifier: Modifier = Modifier,
    startContent: @Composable BoxScope.() -> Unit,
    bodyContent: @Composable ColumnScope.() -> Unit,
    endContent: @Composable BoxScope.() -> Unit,
    bottomContent: @Composable BoxScope.() -> Unit,
    bodyContentMinWidth: Dp = CellDefaults.BodyContentMinWidth,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (startRef, bodyRef, endRef, bottomRef, bottomSpacerRef) = createRefs()
        // The barrier follows the lowest bottom edge of start, body and end. The top row is
        // therefore as tall as its tallest slot, and the bottom area begins below it.
        val mainContentBottomBarrier = createBottomBarrier(startRef, bodyRef, endRef)
        // Sizes start at IntSize.Zero, so no gaps are applied until onPlaced has stored a non-zero
        // size.
        var startSize by remember { mutableStateOf(IntSize.Zero) }
        var endSize by remember { mutableStateOf(IntSize.Zero) }
        var bottomSize by remember { mutableStateOf(IntSize.Zero) }

        // The same spacing is used for the horizontal gaps beside the body and for the vertical
        // gap above the bottom slot.
        val slotSeparation = SpacingTokens.spacing3

        Box(
            modifier = Modifier
                .constrainAs(startRef) {
                    start.linkTo(parent.start)
                    // The box wraps its height and is linked to the parent top and the barrier
                    // with the default bias, so a slot shorter than the row is centred vertically
                    // within it.
                    linkTo(top = parent.top, bottom = mainContentBottomBarrier)
                    width = Dimension.preferredWrapContent
                }
                .onPlaced { startSize = it.size },
            contentAlignment = Alignment.TopStart,
        ) {
            startContent()
        }

        // The body sits between start and end with bias 0, so spare width pushes it against the
        // start slot instead of centring it. For example, a start width of 48 px gives a
        // startMargin of spacing3, and 0 px gives 0.dp.
        Column(
            modifier = Modifier
                .constrainAs(bodyRef) {
                    // The margins only apply when the neighbouring slot has content
                    linkTo(
                        start = startRef.end,
                        end = endRef.start,
                        startMargin = if (startSize.width > 0) slotSeparation else 0.dp,
                        endMargin = if (endSize.width > 0) slotSeparation else 0.dp,
                        bias = 0f,
                    )
                    linkTo(top = parent.top, bottom = mainContentBottomBarrier)
                    // The body wraps its content but is never narrower than bodyContentMinWidth.
                    // Within that limit it can still shrink to the room left between the side
                    // slots.
                    width = Dimension.preferredWrapContent.atLeast(bodyContentMinWidth)
                },
            verticalArrangement = Arrangement.Center,
        ) {
            bodyContent()
        }

        Box(
            modifier = Modifier
                .constrainAs(endRef) {
                    end.linkTo(parent.end)
                    linkTo(top = parent.top, bottom = mainContentBottomBarrier)
                    width = Dimension.preferredWrapContent
                }
                .onPlaced { endSize = it.size },
            contentAlignment = Alignment.TopEnd,
        ) {
            endContent()
        }

        // Gap between the main content and the bottom content, gone when the bottom content is empty
        Box(
            modifier = Modifier.constrainAs(bottomSpacerRef) {
                linkTo(start = parent.start, end = parent.end)
                linkTo(top = mainContentBottomBarrier, bottom = bottomRef.top)
                height = Dimension.value(slotSeparation)
                // If the bottom slot measured 0 px high, the spacer is Gone and wraps its content.
                // The bottom box then starts right at the barrier, with no spacing3 gap above it.
                width = if (bottomSize.height > 0) Dimension.fillToConstraints else Dimension.wrapContent
                visibility = if (bottomSize.height > 0) Visibility.Visible else Visibility.Gone
            },
        )

        Box(
            modifier = Modifier
                .constrainAs(bottomRef) {
                    linkTo(start = parent.start, end = parent.end)
                    // Chaining to the spacer's bottom makes the spacer's height the gap, or no gap
                    // when the spacer is Gone.
                    linkTo(top = bottomSpacerRef.bottom, bottom = parent.bottom)
                    width = Dimension.fillToConstraints
                }
                .onPlaced { bottomSize = it.size },
            contentAlignment = Alignment.CenterStart,
        ) {
            // The bottom slot's placed height, stored through onPlaced, decides whether the spacer
            // above it is shown.
            bottomContent()
        }
    }
}
