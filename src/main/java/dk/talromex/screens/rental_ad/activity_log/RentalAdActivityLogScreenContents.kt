/*
 * Screen contents pairing the activity log with a loadingMore flag; data class equality compares
 * both.
 */
package dk.talromex.screens.rental_ad.activity_log

import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import dk.talromex.screens.ScreenContents

data class RentalAdActivityLogScreenContents(
    val loadingMore: Boolean,
    val rentalAdActivityLog: RentalAdActivityLog,
) : ScreenContents
