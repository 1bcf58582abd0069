/*
 * Screen contents for the condition photos screen, holding the photos returned by the backend.
 */
package dk.talromex.screens.rental.condition_photos

import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import dk.talromex.screens.ScreenContents

data class RentalConditionPhotosScreenContents(
    val rentalConditionPhotos: RentalConditionPhotos,
) : ScreenContents
