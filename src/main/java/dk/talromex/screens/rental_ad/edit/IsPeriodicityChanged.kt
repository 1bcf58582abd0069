/*
 * True when the given periodicity differs from the recurring rule's; with no rule the current
 * value counts as null, so passing null reports no change.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity

private fun RentalAdEditCalendarBlockScreenContents.isPeriodicityChanged(
    periodicity: RentalAdCalendarOccupancyPeriodicity?,
) = periodicity != recurring?.periodicity
