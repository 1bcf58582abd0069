package dk.talromex.screens.rental_contract.universal.steps.car_interior

// Accepts any contents.
private suspend fun RentalContractCarInteriorScreenContents.onPictureAddedContents(): Boolean = true
