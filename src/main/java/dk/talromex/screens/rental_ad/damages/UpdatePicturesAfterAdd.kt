/*
 * Calls updatePictures after a picture add, discarding the Unit value it is handed.
 */
package dk.talromex.screens.rental_ad.damages

private suspend fun RentalAdDamageViewModel.updatePicturesAfterAdd(unit: Unit) {
    updatePictures()
}
