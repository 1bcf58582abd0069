/*
 * Ends a refresh on the rental-details screen by writing new contents with isRefreshing set to
 * false back to the presenter.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

internal class ProfilePictureUpdatedAction(private val presenter: RentalBookingRentalDetailsPresenter) : () -> Unit {
    override fun invoke() {
        val state = presenter.state
        // require throws IllegalArgumentException when the current state holds no contents.
        require(state is ScreenState.ScreenStateWithContents<RentalBookingRentalDetailsScreenContents>)

        val contents = state.contents
        // Only isRefreshing changes; the rest of the state comes from withNewContents and the
        // contents from copy.
        presenter.state = state.withNewContents(
            contents.copy(
                isRefreshing = false
            )
        )
    }
}
