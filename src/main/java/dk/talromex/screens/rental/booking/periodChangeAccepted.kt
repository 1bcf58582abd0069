/*
 * Returns true for any contents, without reading the argument.
 */
package dk.talromex.screens.rental.booking

internal suspend fun periodChangeAccepted(
    contents: RentalBookingRentalDetailsScreenContents,
): Boolean = true
