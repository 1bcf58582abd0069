package dk.talromex.screens.rental_contract.universal.steps.car_interior

// Stores the settled description and clears the user input in progress flag.
private suspend fun RentalContractCarInteriorViewModel.onValueChangeDebounced(value: String) {
  updateExistingContentsIfNeeded(
      {
        // Runs for unchanged text while the flag is set, so settling always clears it.
        value != it.rentalContractCarInterior.description || it.userInputInProgress
      },
      {
        it.copy(
            rentalContractCarInterior = it.rentalContractCarInterior.copy(description = value),
            userInputInProgress = false,
        )
      }
  )
}
