/*
 * Bundles two nullable ids, co-host relationship and rental ad, as screen arguments.
 */
package dk.talromex.screens.rental_ad.activity_log

import dk.talromex.screens.ScreenArgs

data class RentalAdActivityLogScreenArgs(
    val coHostRelationshipId: Long?,
    val rentalAdId: Long?,
) : ScreenArgs
