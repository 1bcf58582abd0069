/*
 * Returns true for whatever contents are passed in.
 */
package dk.talromex.screens.rental.booking

fun moreInformationElementClickedFlag(
    contents: RentalBookingRentalDetailsScreenContents,
) = true
