/*
 * Snapshot of the damage screen; canProceed in RentalAdDamageScreenLogic reads the detail and the
 * upload and input flags, but not the dialog flag.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenContents

data class RentalAdDamageScreenContents(
    val rentalAdDamageDetail: RentalAdDamageDetail,
    val showDeleteDamageDialog: Boolean,
    val uploadingRentalAdDamagePicture: Boolean,
    val userInputInProgress: Boolean
) : ScreenContents
