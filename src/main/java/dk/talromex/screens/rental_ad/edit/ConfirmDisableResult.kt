/*
 * Returns a step that answers true for any contents given.
 */
package dk.talromex.screens.rental_ad.edit

internal fun confirmDisableResult(): suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean = { true }
