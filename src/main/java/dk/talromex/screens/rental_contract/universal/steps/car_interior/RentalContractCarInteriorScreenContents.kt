/*
 * Snapshot of the interior step shown on screen: the interior data, one item per picture, and
 * flags for user input in progress and error display.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.screens.ScreenContents

data class RentalContractCarInteriorScreenContents(
    val rentalContractCarInterior: RentalContractCarInterior,
    val rentalContractCarInteriorPictureItems: List<RentalContractCarInteriorPictureItem>,
    val userInputInProgress: Boolean,
    val showError: Boolean = false,
) : ScreenContents
