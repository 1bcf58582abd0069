package dk.talromex.screens.rental_ad.edit

/**
 * Get a bool to let you know if the rental ads selected should be reset,
 * means all rental ads are selected.
 */
private suspend fun RentalAdEditCoHostViewModel.selectAllRentalAdsClickedTrue(contents: RentalAdEditCoHostScreenContents): Boolean = true
