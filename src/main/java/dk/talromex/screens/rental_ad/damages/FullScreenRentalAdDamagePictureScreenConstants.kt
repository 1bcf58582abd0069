/*
 * Result code set when the user deletes the shown picture.
 */
package dk.talromex.screens.rental_ad.damages

object FullScreenRentalAdDamagePictureScreenConstants {
    const val RESULT_CODE_DELETE = 657
}
