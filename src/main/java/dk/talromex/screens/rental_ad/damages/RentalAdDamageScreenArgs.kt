/*
 * Names the rental ad, the damage and a mode, either edit or new, for a damage screen.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenArgs

data class RentalAdDamageScreenArgs(
    val rentalAdId: Long,
    val damageId: Long,
    val mode: Mode
) : ScreenArgs {
    enum class Mode {
        EDIT, NEW
    }
}
