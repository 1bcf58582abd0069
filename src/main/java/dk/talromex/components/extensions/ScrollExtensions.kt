package dk.talromex.components.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

object ScrollExtensions {

    /**
     * Returns 1 while far from the end and falls to 0 as the last item's bottom reaches the
     * viewport end.
     */
    @Composable
    fun LazyListState.bottomScrollRatioDerivedState(
        overshootMax: Dp
    ): State<Float> {
        val maxPx = with(LocalDensity.current) { overshootMax.roundToPx() }

        // derivedStateOf creates a state that only changes when the result
        // of its calculation changes. this prevents extra recomposition.
        return remember(maxPx) {
            derivedStateOf {
                val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                val viewportEnd = layoutInfo.viewportEndOffset
                val progress = if (lastVisibleItem != null) {
                    val isLastItem = lastVisibleItem.index == layoutInfo.totalItemsCount - 1
                    if (isLastItem) {
                        // Pixels of the last item still below the viewport; e.g. 30 with maxPx 60
                        // gives 0.5.
                        val scrolledPast = (lastVisibleItem.offset + lastVisibleItem.size) - viewportEnd
                        (scrolledPast.toFloat() / maxPx).coerceIn(0f..1f)
                    } else {
                        1f // Full ratio while the last item is not yet visible
                    }
                } else {
                    // No visible items, as with an empty list, gives 0.
                    0f
                }
                progress
            }
        }
    }

    /**
     * Returns 0 at the top and rises to 1 once maxPx pixels of the first item have scrolled off.
     */
    @Composable
    fun LazyListState.topScrollRatioDerivedState(
        overshootMax: Dp
    ): State<Float> {
        val maxPx = with(LocalDensity.current) { overshootMax.roundToPx() }

        // derivedStateOf creates a state that only changes when the result
        // of its calculation changes. this prevents extra recomposition.
        return remember(maxPx) {
            derivedStateOf {
                val firstVisibleItem = layoutInfo.visibleItemsInfo.firstOrNull()
                val progress = if (firstVisibleItem != null) {
                    val isFirstItem = firstVisibleItem.index == 0
                    if (isFirstItem) {
                        // Offset turns negative as the first item scrolls up; e.g. -20 with maxPx
                        // 40 gives 0.5.
                        val scrolledPast = -firstVisibleItem.offset
                        (scrolledPast.toFloat() / maxPx).coerceIn(0f..1f)
                    } else {
                        1f // Full ratio once the first item has scrolled out of view
                    }
                } else {
                    0f
                }
                progress
            }
        }
    }

    @Composable
    fun ScrollState.bottomScrollRatioDerivedState(
        overshootMax: Dp
    ): State<Float> {
        val maxPx = with(LocalDensity.current) { overshootMax.roundToPx() }

        // derivedStateOf creates a state that only changes when the result
        // of its calculation changes. this prevents extra recomposition.
        return remember(maxPx) {
            derivedStateOf {
                // Pixels left before the bottom, which are 0 at the end, so the ratio falls to 0
                // there.
                val bottomDistance = maxValue.toFloat() - value
                (bottomDistance / maxPx).coerceIn(0f..1f)
            }
        }
    }

    @Composable
    fun ScrollState.topScrollRatioDerivedState(
        overshootMax: Dp
    ): State<Float> {
        val maxPx = with(LocalDensity.current) { overshootMax.roundToPx() }

        // derivedStateOf creates a state that only changes when the result
        // of its calculation changes. this prevents extra recomposition.
        return remember(maxPx) {
            // A value of 0 at the top gives 0.
            derivedStateOf {
                (value.toFloat() / maxPx).coerceIn(0f..1f)
            }
        }
    }
}
