/*
 * Returns a step that yields true whatever contents it receives.
 */
package dk.talromex.screens.rental_ad.edit

internal fun enableDeliveryRadiusResult(): suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean = { true }
