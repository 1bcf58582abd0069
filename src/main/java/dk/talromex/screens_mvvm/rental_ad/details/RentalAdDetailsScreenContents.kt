/*
 * Bundles what the details screen shows: the ad details, an optional renter verification, optional
 * search coordinates, and a flag for whether to show the fraud dialog.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.rentervalidation.RenterVerification

data class RentalAdDetailsScreenContents(
    val rentalAdDetails: RentalAdDetails,
    val renterVerification: RenterVerification?,
    val searchCoordinates: Coordinates?,
    val showFraudDialog: Boolean
)
