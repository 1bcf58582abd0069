/*
 * State payload for the edit screen, wrapping the ad's edit profile.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile

data class RentalAdEditProfileScreenContents(
    val rentalAdEditProfile: RentalAdEditProfile
)
