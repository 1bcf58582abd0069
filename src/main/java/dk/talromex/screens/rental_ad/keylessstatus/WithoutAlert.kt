/*
 * Returns a copy of a normal contents with the alert cleared, so hasAlert then reports false.
 */
package dk.talromex.screens.rental_ad.keylessstatus

fun RentalAdKeylessStatusScreenContents.withoutAlert(): RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents {
    require(this is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)

    return copy(alert = null)
}
