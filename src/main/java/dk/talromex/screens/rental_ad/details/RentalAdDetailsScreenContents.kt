/*
 * Wraps a RentalAdDetails as the details screen's contents, exposed through the model property
 * that ApiScreenContents requires.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.screens.api.ApiScreenContents

data class RentalAdDetailsScreenContents(
    override val model: RentalAdDetails
) : ApiScreenContents<RentalAdDetails>
