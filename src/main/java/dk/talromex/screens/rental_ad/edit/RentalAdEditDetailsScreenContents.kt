/*
 * Bundles the state the edit screen shows: the initial and current edit details, whether text
 * input editing is in progress, and a location specificity.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails

data class RentalAdEditDetailsScreenContents(
    val initialRentalAdEditDetails: RentalAdEditDetails,
    val rentalAdEditDetails: RentalAdEditDetails,
    val textInputEditionInProgress: Boolean,
    val specificity: Specificity,
)
