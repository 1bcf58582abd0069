package dk.talromex.screens.rental_ad.edit

/**
 * Get a bool to let you know if the rental ads state has been clicked in any way.
 */
private suspend fun RentalAdEditCoHostViewModel.rentalAdClickedTrue(contents: RentalAdEditCoHostScreenContents): Boolean = true
