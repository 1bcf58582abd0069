/*
 * Tells whether a lazy list currently shows its last item.
 */
package dk.talromex.components.extensions

import androidx.compose.foundation.lazy.LazyListState

object LazyListExtensions {

    fun LazyListState.isLastItemVisible(): Boolean {
        val lastItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
        val lastRowAvailableIndex = layoutInfo.totalItemsCount - 1

        // With no items, null is compared to -1, which gives false.
        return lastItemIndex == lastRowAvailableIndex
    }
}
