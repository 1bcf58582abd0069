/*
 * After a rating request succeeds, marks the action done and may navigate onward.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenNavigation

private suspend fun StreamViewModel.onSendRatingRequestSucceeded(starsRating: Int) {
	onActionSucceeded()

	// Only exactly 5 stars opens the app-rating request; any other value stays here.
	val navigateToSubmitRating = starsRating == 5
	if (navigateToSubmitRating) {
		navigate(ScreenNavigation.RequestAppRating)
	}
}
