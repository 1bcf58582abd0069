/*
 * Builds new rentals screen contents from loaded rentals and the current screen state, then pushes
 * them to the model as an Updated state with contents.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.ScreenState

internal class StateUpdateLambda(
    private val model: RentalsAllViewModel,
    private val resetPagination: Boolean,
    private val userRentalsAll: UserRentalsAll,
    private val updatedServerKeyValues: RentalsAllScreenContents.ServerKeyValues,
) : suspend (ScreenState<RentalsAllScreenContents>) -> Unit {
    override suspend operator fun invoke(state: ScreenState<RentalsAllScreenContents>) {
        // When the state yields no contents, both carried fields below become null.
        val contents = state.contentsOrNull()
        val rentalContractAction = contents?.rentalContractAction
        val rentalContractPost = contents?.rentalContractPost
        // Only the contract action and post survive from the old contents; the loading-more
        // flag is always cleared and the rentals are replaced.
        val newContents = RentalsAllScreenContents(
            bottomSheetContent = null,
            loadingMore = false,
            userRentalsAll = userRentalsAll,
            rentalContractAction = rentalContractAction,
            rentalContractPost = rentalContractPost,
            scrollToTop = resetPagination,
            updatedServerKeyValues = updatedServerKeyValues,
        )

        // scrollToTop follows resetPagination, so a reset load (true) asks for a scroll to the top
        // and any other load (false) does not; the bottom sheet is always closed.
        val newState = ScreenState.ScreenStateWithContents.Updated(newContents)
        model.updateState(newState)
    }
}
