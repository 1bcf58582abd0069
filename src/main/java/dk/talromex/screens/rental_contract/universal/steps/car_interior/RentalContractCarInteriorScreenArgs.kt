/*
 * Arguments for the car interior screen: the rental id and a mode, EDIT or NEW.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.screens.ScreenArgs

data class RentalContractCarInteriorScreenArgs(
    val rentalId: Long,
    val mode: Mode
) : ScreenArgs {
    enum class Mode {
        EDIT,
        NEW
    }
}
