/*
 * Shows a list of integer values as a fixed-size snapping wheel and keeps its centered row in step
 * with the selected value. A row is chosen either by tapping it or by letting a scroll settle, and
 * both paths report through onDateTimeFieldValueChanged. In the other direction, LaunchedEffects
 * scroll the list to the index of dateTimeFieldValue. The local displayedDateTimeFieldValue links
 * the two: it records the value the wheel settled on, and a change to it reruns the
 * scroll-to-selection effect.
 */
package dk.talromex.screens.composables

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import dk.talromex.components.interaction.ClickableUtils
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import kotlin.math.absoluteValue

@Composable
fun DateTimeFieldRotaryColumn(
    lazyListState: LazyListState,
    onDateTimeFieldValueChanged: (Int) -> Unit,
    dateTimeFieldValue: Int,
    dateTimeFieldValues: List<Int>,
    dateTimeFieldValueColor: (value: Int) -> Color,
    dateTimeFieldValueFormatter: (value: Int) -> String,
    modifier: Modifier = Modifier,
) {
    // Reset to the selected value whenever that value or the list changes, so an older settled
    // value does not outlive a new selection.
    var displayedDateTimeFieldValue by remember(dateTimeFieldValue, dateTimeFieldValues) {
        mutableIntStateOf(dateTimeFieldValue)
    }

    // These sizes center exactly one row: 57dp padding, plus a 58dp row (2dp top padding and 56dp
    // height), plus 57dp padding, makes the 172dp height.
    LazyColumn(
        modifier = modifier
            .width(80.dp)
            .height(172.dp)
            // Consumes any leftover scroll so it is not passed on to parent containers
            .nestedScroll(object : NestedScrollConnection {
                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    return available
                }
            }),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = 57.dp),
        flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState),
    ) {
        itemsIndexed(dateTimeFieldValues) { index, _ ->
            val item = dateTimeFieldValues[index]
            // One interaction source per row is shared by the click handler and the alpha
            // animation, so only the pressed row dims; indication is null, so the dimming is the
            // only press feedback.
            val interactionSource = remember { MutableInteractionSource() }
            val pressedOpacityAnimatedAlpha = ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSource)

            Box(
                modifier = Modifier
                    .width(80.dp)
                    .padding(top = 2.dp)
                    .height(56.dp)
                    .alpha(pressedOpacityAnimatedAlpha.value)
                    // Rows are tapped, never focused: a focused row (the sheet's first focusable when
                    // not in touch mode) is scrolled into view, and the wheel would settle on it.
                    .focusProperties { canFocus = false }
                    .clickableSingle(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            onDateTimeFieldValueChanged.invoke(dateTimeFieldValues[index])
                        }
                    )
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = dateTimeFieldValueFormatter.invoke(item),
                    style = TalroMexTheme.typography.titleM.copy(
                        color = dateTimeFieldValueColor.invoke(item)
                    )
                )
            }
        }
    }

    // If the selected value is not in the list, index is -1 and neither positioning effect runs,
    // so the wheel stays where it is.
    val index = dateTimeFieldValues.indexOf(dateTimeFieldValue)
    if (index != -1) {
        // Jumps to the row without animation when the list is replaced, and on first composition.
        LaunchedEffect(key1 = dateTimeFieldValues) {
            lazyListState.scrollToItem(index = index)
        }

        // Because this is also keyed on displayedDateTimeFieldValue, a scroll that settles on a
        // value the caller does not adopt leaves dateTimeFieldValue unchanged, and this animates
        // the wheel back to the selected row.
        LaunchedEffect(
            key1 = displayedDateTimeFieldValue, dateTimeFieldValue, dateTimeFieldValues
        ) {
            lazyListState.animateScrollToItem(index)
        }
    }

    val isScrollInProgress = lazyListState.isScrollInProgress
    // Once scrolling stops, pick the item closest to the viewport center as the selected value
    LaunchedEffect(isScrollInProgress) {
        if (!isScrollInProgress) {
            // Measures each row's distance from the viewport middle. For example, with a 172-unit
            // viewport, a 58-unit row at offset 57 has its center at 57 + 29 = 86, which is the
            // middle, so its distance is 0. If no row is visible, nothing is updated.
            val firstVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.minByOrNull {
                (it.offset.plus(it.size / 2) - (lazyListState.layoutInfo.viewportEndOffset / 2 + lazyListState.layoutInfo.viewportStartOffset / 2)).absoluteValue
            } ?: return@LaunchedEffect

            displayedDateTimeFieldValue = dateTimeFieldValues[firstVisibleItem.index]
            // Only real changes are reported, so settling on the already selected row, as after
            // the scrolls above, makes no callback.
            if (displayedDateTimeFieldValue != dateTimeFieldValue) {
                onDateTimeFieldValueChanged.invoke(displayedDateTimeFieldValue)
            }
        }
    }
}
