/*
 * Two distinct integer request codes, one for the deactivate-reason result and one for the
 * delete-reason result.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object RentalAdEditBookingSettingsScreenConstants {

  const val REQUEST_CODE_RENTAL_AD_EDIT_DEACTIVATE_REASON: Int = 7345

  const val REQUEST_CODE_RENTAL_AD_EDIT_DELETE_REASON: Int = 8347
}
