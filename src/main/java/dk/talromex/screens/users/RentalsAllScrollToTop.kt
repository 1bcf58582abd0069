package dk.talromex.screens.users

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun RentalsAllActivity.scrollToTopIfRequested(scrollToTop: Boolean, lazyListState: LazyListState) {
    if (scrollToTop) {
        lazyListState.animateScrollToItem(0)
        // Called only when scrollToTop is true, and only after animateScrollToItem(0) returns.
        viewModel.onScrolledToTop()
    }
}
