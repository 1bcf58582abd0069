/*
 * Replaces the screen state with an Updated state built from a loaded interior. Each of its
 * pictures is shown as Uploaded, the error is hidden and no user input is marked as in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.screens.ScreenState

private suspend fun RentalContractCarInteriorViewModel.updateWithInterior(
    interior: RentalContractCarInterior,
) {
    updateState(
        ScreenState.ScreenStateWithContents.Updated(
            RentalContractCarInteriorScreenContents(
                rentalContractCarInterior = interior,
                rentalContractCarInteriorPictureItems =
                    interior.pictures.map(RentalContractCarInteriorPictureItem::Uploaded),
                showError = false,
                userInputInProgress = false,
            ),
        ),
    )
}
