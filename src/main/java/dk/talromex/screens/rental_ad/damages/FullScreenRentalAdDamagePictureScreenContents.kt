/*
 * Screen contents: the picture to show, copied from args by the presenter.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenContents

data class FullScreenRentalAdDamagePictureScreenContents(
    val rentalAdDamagePicture: RentalAdDamageDetail.Picture,
) : ScreenContents
