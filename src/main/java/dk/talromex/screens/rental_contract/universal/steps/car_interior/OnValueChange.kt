package dk.talromex.screens.rental_contract.universal.steps.car_interior

// Stores the typed description right away and marks user input as in progress.
private suspend fun RentalContractCarInteriorViewModel.onValueChange(value: String) {
  // Skips the update only when the text already matches and the in-progress flag is already set.
  updateExistingContentsIfNeeded(
      { value != it.rentalContractCarInterior.description || !it.userInputInProgress },
      {
        it.copy(
            rentalContractCarInterior = it.rentalContractCarInterior.copy(description = value),
            userInputInProgress = true,
        )
      }
  )
}
