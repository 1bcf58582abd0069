package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.grid.LazyGridState

// Scrolls the calendar grid to the requested date, if any, and then reports the scroll as done.
internal suspend fun scrollToDate(scrollDateIndex: kotlin.Int?, lazyGridState: LazyGridState, activity: RentalAdEditCalendarActivity) {
	scrollDateIndex?.let {
		lazyGridState.animateScrollToItem(index = it)
		// Reached only after the suspending scroll returns; a null index reports nothing.
		activity.viewModel.onScrollDateScrolled()
	}
}
