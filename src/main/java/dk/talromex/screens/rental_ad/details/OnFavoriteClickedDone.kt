/*
 * Private suspend function that takes the Unit result of a favorite click and runs no code.
 */
package dk.talromex.screens.rental_ad.details

private suspend fun onFavoriteClickedDone(unit: Unit) {

}
