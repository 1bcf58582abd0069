/*
 * Handles a keystroke in the message field by passing the view model a check and a copy step for
 * the typed text. The check is MessageChangedPredicate and the copy step is
 * MessageUpdatedContents, both bound to the same value.
 */
package dk.talromex.screens.ridesharing.booking

import kotlinx.coroutines.CoroutineScope

internal class MessageValueChangeAction(private val viewModel: RideBookingDetailsViewModel, private val value: String) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = MessageChangedPredicate(value)::invoke,
            newContentsProducer = MessageUpdatedContents(value)::invoke
        )
    }
}
