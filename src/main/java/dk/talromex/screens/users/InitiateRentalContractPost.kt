/*
 * Saves a received rental contract post alongside its requesting action in the screen contents,
 * publishes them as Updated, then opens the contract when the post is startable with no warning
 * alert.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.screens.ScreenState

private class InitiateRentalContractPost(
    private val viewModel: RentalsAllViewModel,
    private val rentalContractAction: UserRentalAction.Contract,
) : suspend (RentalContractPost) -> Unit {

    override suspend fun invoke(post: RentalContractPost) {
        viewModel.withStateSnapshotRequireContents {
            // Action and post are stored as a pair, and the clear-contract reset nulls both
            // together.
            val contents = it.contents.copy(
                rentalContractAction = rentalContractAction,
                rentalContractPost = post,
            )
            viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
            // Open the contract right away unless a warning must be shown first
            if (post is RentalContractPost.Startable && post.warningAlert == null) {
                viewModel.openRentalContract()
            }
        }
    }
}
