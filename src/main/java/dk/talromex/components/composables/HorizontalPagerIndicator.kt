package dk.talromex.components.composables

import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 *
 * Dot indicator for pages.
 *
 * @param pagerState the state of the pager
 * @param pageCount the amount of pages
 * @param activeColor the color used by the active page indicator
 * @param inactiveColor the color used by the inactive page indicators
 * @param dotWidth the width of the page indicators
 * @param dotHeight the height of the page indicators
 * @param spacing the spacing between page indicators
 * @param shape the shape of the page indicators
 *
 * @param modifier the modifier to apply to this layout.
 */

@Composable
public fun HorizontalPagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = TalroMexTheme.colors.backgroundBlue60,
    inactiveColor: Color = TalroMexTheme.colors.backgroundGray30,
    dotWidth: Dp = 8.dp,
    dotHeight: Dp = dotWidth,
    spacing: Dp = (dotWidth - 2.dp).coerceAtLeast(2.dp),
    shape: Shape = TalroMexTheme.shapes.circle,
) {
    // Offsets are applied in whole pixels, so the dot size and spacing are converted once here for
    // the offset arithmetic below.
    val dotWidthPx = with(LocalDensity.current) {
        dotWidth.roundToPx()
    }
    val spacingPx = with(LocalDensity.current) {
        spacing.roundToPx()
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(pageCount) {
                Box(
                    modifier = Modifier
                        .size(dotWidth, dotHeight)
                        .background(color = inactiveColor, shape = shape),
                )
            }
        }

        // Moves the active dot between pages while scrolling
        val offsetProvider: Density.() -> IntOffset = remember(pagerState, pageCount, spacingPx, dotWidthPx) {
            {
                val position = pagerState.currentPage
                val offset = pagerState.currentPageOffsetFraction
                val next = position + offset.sign.toInt()
                // This equals currentPage plus the signed fraction. For example, page 2 with
                // fraction -0.3 gives next 1 and (1 - 2) * 0.3 + 2 = 1.7.
                val scrollPosition = (next - position) * offset.absoluteValue + position
                IntOffset(
                    x = ((spacingPx + dotWidthPx) * scrollPosition.coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())).toInt(),
                    y = 0,
                )
            }
        }

        // This is declared after the Row, so it draws on top of the inactive dots. It gets no
        // background when pageCount is 0.
        Box(
            modifier = Modifier
                .offset(offsetProvider)
                .size(dotWidth, dotHeight)
                .then(if (pageCount > 0) Modifier.background(activeColor, shape) else Modifier),
        )
    }
}
