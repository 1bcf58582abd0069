/*
 * Contents of the single-car tab, supplying the rental ad's edit profile through the shared
 * edit-profile contents property.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.screens.rental_ad.edit.BaseRentalAdEditProfileScreenContents

data class YourCarTabScreenContents(
    override val rentalAdEditProfile: RentalAdEditProfile,
) : BaseRentalAdEditProfileScreenContents
