/*
 * Picture returned to the caller, serialized to JSON, after a delete.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail

data class FullScreenRentalAdDamagePictureScreenResult(
    val rentalAdDamagePicture: RentalAdDamageDetail.Picture,
)
