package dk.talromex.screens.rental.search

import ab.O_2
import p0.B_2

internal suspend fun O_2.scrollListToTop(
  contents: RentalSearchResultsScreenContents,
  lazyListState: B_2,
  activity: RentalSearchResultsActivity,
) {
  if (contents.scrollToTop) {
    lazyListState.L(0)
    // Runs only when scrollToTop is true, after the suspend call above returns.
    activity.viewModel.onListScrolledToTop()
  }
}
