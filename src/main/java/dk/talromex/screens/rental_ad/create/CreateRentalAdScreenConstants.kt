/*
 * Holds the base request code, to which each chooser request index is added.
 */
package dk.talromex.screens.rental_ad.create

object CreateRentalAdScreenConstants {
    const val REQUEST_CODE_ADD_PICTURE_BEGINNING = 100
}
