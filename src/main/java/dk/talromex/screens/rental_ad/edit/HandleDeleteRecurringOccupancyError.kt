/*
 * Reports any failed recurring-occupancy deletion as an unknown error, whatever the error carries.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError

@Suppress("UNUSED_PARAMETER")
internal fun RentalAdEditCalendarViewModel.handleDeleteRecurringOccupancyError(e: BackendClientError<Unit>) {
    emitMessageErrorUnknown()
}
