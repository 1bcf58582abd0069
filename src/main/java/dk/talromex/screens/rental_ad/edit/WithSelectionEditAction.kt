/*
 * Returns a copy holding the given selection edit action; passing null makes
 * hasNoSelectionEditAction return true.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction

internal fun RentalAdEditCalendarScreenContents.withSelectionEditAction(action: RentalAdCalendarSelectionEditAction?) =
    copy(rentalAdCalendarHorizonSelectionEditAction = action)
