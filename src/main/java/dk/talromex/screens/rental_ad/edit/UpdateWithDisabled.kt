/*
 * Returns a step that ignores the contents and calls update with true.
 */
package dk.talromex.screens.rental_ad.edit

internal fun RentalAdEditDeliveryRadiusViewModel.updateWithDisabled(): suspend (RentalAdEditDeliveryRadiusScreenContents) -> Unit = {
    update(true)
}
