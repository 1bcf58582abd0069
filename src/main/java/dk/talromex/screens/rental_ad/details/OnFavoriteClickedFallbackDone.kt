/*
 * Private suspend function taking the fallback's Unit result; its body is empty.
 */
package dk.talromex.screens.rental_ad.details

private suspend fun onFavoriteClickedFallbackDone(unit: Unit) {
}
