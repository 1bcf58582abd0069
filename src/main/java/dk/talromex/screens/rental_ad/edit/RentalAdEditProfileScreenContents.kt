/*
 * Wraps a loaded rental-ad edit profile as contents for the shared edit-profile screen types.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile

data class RentalAdEditProfileScreenContents(
    override val rentalAdEditProfile: RentalAdEditProfile,
) : BaseRentalAdEditProfileScreenContents
