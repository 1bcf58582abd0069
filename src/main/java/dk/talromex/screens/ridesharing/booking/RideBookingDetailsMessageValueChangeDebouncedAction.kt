/*
 * Runs a debounced message edit by handing the view model a check and an update, both built from
 * the same message value.
 */
package dk.talromex.screens.ridesharing.booking

import kotlinx.coroutines.CoroutineScope

internal class RideBookingDetailsMessageValueChangeDebouncedAction(
    private val model: RideBookingDetailsViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            DebouncedMessageChangedPredicate(value)::invoke,
            DebouncedMessageUpdatedContents(value)::invoke,
        )
    }
}
