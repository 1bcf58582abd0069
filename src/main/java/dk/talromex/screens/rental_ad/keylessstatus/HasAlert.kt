/*
 * Reports whether a normal contents has an alert; any other subtype throws
 * IllegalArgumentException.
 */
package dk.talromex.screens.rental_ad.keylessstatus

fun RentalAdKeylessStatusScreenContents.hasAlert(): Boolean {
    require(this is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)

    return alert != null
}
