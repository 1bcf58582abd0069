package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.screens.ScreenContents

/**
 * Contents of the screens that show a rental ad's edit profile.
 */
interface BaseRentalAdEditProfileScreenContents : ScreenContents {
    val rentalAdEditProfile: RentalAdEditProfile
}
