/*
 * Carries the single damage picture the caller opens this screen with.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenArgs

data class FullScreenRentalAdDamagePictureScreenArgs(
    val rentalAdDamagePicture: RentalAdDamageDetail.Picture,
) : ScreenArgs
