package dk.talromex.screens.users

import p0.B_2

internal suspend fun RentalsAllActivity.scrollToTopIfRequested(scrollToTop: Boolean, lazyListState: B_2) {
    if (scrollToTop) {
        lazyListState.L(0)
        // Called only when scrollToTop is true, and only after L(0) returns.
        viewModel.onScrolledToTop()
    }
}
