package dk.talromex.screens.ridesharing.booking

import launch.LaunchScope

internal class MessageValueChangeAction(private val viewModel: RideBookingDetailsViewModel, private val value: String) {
    /**
     * Contents change only when the predicate holds; otherwise the state is left as it is.
     */
    suspend operator fun LaunchScope.invoke() {
        viewModel.updateExistingContentsIfNeeded(
            predicate = MessageChangedPredicate(value)::invoke,
            updater = MessageUpdatedContents(value)::invoke
        )
    }
}
