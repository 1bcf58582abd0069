package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.utils.L10n

/**
 * A null periodicity means no repeat. Adding an enum value makes this when non-exhaustive,
 * breaking compilation.
 */
val RentalAdCalendarOccupancyPeriodicity?.localizedTitle: String get() = when (this) {
    null -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.not
    RentalAdCalendarOccupancyPeriodicity.WEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.weekly
    RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.biweekly
    RentalAdCalendarOccupancyPeriodicity.MONTHLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.monthly
}
