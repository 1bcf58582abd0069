/*
 * Jumps the list to its first item when the contents request it.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scrollListToTop(
  contents: RentalSearchResultsScreenContents,
  lazyListState: LazyListState,
  activity: RentalSearchResultsActivity,
) {
  if (contents.scrollToTop) {
    lazyListState.scrollToItem(0)
    // Runs only after the jump completes, since scrollToItem suspends.
    activity.viewModel.onListScrolledToTop()
  }
}
