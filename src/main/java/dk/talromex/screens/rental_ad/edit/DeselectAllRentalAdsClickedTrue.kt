package dk.talromex.screens.rental_ad.edit

/**
 * Get a bool to let you know if the rental ads selected should be reset,
 * means unselect all rental ads.
 */
private suspend fun RentalAdEditCoHostViewModel.deselectAllRentalAdsClickedTrue(contents: RentalAdEditCoHostScreenContents): Boolean = true
