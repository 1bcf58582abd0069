/*
 * Holds a compile-time request code constant for this screen.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditPricingScreenConstants {

    const val REQUEST_CODE_RENTAL_AD_EDIT_PRICING_EDIT_DYNAMIC = 3552
}
