/*
 * Sets the block screen to an Updated state built from scratch, so nothing from the prior contents
 * is kept: it holds the given occupancies request, the dates from args and the default time
 * interval.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.screens.ScreenState

internal suspend fun RentalAdEditCalendarBlockViewModel.updateWithOccupancies(
    create: RentalAdCalendarOccupanciesCreate
) {
    updateState(
        ScreenState.ScreenStateWithContents.Updated(
            RentalAdEditCalendarBlockScreenContents(
                true,
                null,
                args.dates,
                null,
                create,
                RentalAdEditCalendarBlockScreenConstants.DEFAULT_TIME_INTERVAL,
            )
        )
    )
}
