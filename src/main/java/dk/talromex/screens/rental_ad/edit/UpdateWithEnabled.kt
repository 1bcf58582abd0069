/*
 * Returns a step that ignores the contents and calls update with false.
 */
package dk.talromex.screens.rental_ad.edit

internal fun RentalAdEditDeliveryRadiusViewModel.updateWithEnabled(): suspend (RentalAdEditDeliveryRadiusScreenContents) -> Unit = {
    update(false)
}
