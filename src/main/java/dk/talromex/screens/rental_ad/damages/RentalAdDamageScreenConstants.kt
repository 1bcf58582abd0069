/*
 * Two different integer request codes, so that their results can be told apart.
 */
package dk.talromex.screens.rental_ad.damages

object RentalAdDamageScreenConstants {
    const val REQUEST_CODE_ADD_RENTAL_AD_DAMAGE_PICTURE = 108
    const val REQUEST_CODE_FULL_SCREEN_RENTAL_CAR_DAMAGE_PICTURE = 1109
}
